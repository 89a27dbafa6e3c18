/*
 * Declares the kundali dashboard's text views, its included header binding and a
 * DashboardActionListener variable. A subclass locates each view once and passes it to the
 * constructor. setListener is left abstract so that the subclass can both store the value and mark
 * its bindings dirty.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import dashboard.DashboardActionListener;

public abstract class ActivityKundaliDashboardBinding extends ViewDataBinding {

  /**
   * ActivityKundaliBindingImpl sets this field in setListener and reads it at each click; while it
   * is null, clicks there do nothing.
   */
  protected DashboardActionListener mListener;

  public final TextView aboutTile;

  public final TextView addProfileTile;

  public final TextView doshaTile;

  public final TextView matchTile;

  public final TextView profileListTile;

  public final TextView profileName;

  public final TextView profileTitle;

  public final TextView suggestionTile;

  /**
   * This is a child binding rather than a view, so the owning binding must forward invalidation
   * and execution to it.
   */
  public final KundaliHeadBinding toolbarLayout;

  protected ActivityKundaliDashboardBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView aboutTile, TextView addProfileTile, TextView doshaTile, TextView matchTile, TextView profileListTile, TextView profileName, TextView profileTitle, TextView suggestionTile, KundaliHeadBinding toolbarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aboutTile = aboutTile;
    this.addProfileTile = addProfileTile;
    this.doshaTile = doshaTile;
    this.matchTile = matchTile;
    this.profileListTile = profileListTile;
    this.profileName = profileName;
    this.profileTitle = profileTitle;
    this.suggestionTile = suggestionTile;
    this.toolbarLayout = toolbarLayout;
  }

  public DashboardActionListener getListener() {
    return mListener;
  }

  public abstract void setListener(DashboardActionListener listener);
}
