/*
 * Abstract binding for a screen with a tab strip, a list, an empty-state text and an included
 * toolbar. Subclasses store the handler given to setClickHandler in mClickHandler.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.midanor.samvat.ClickHandler;

public abstract class ShubActivityBinding extends ViewDataBinding {

  protected ClickHandler mClickHandler;

  public final TextView noDataView;

  public final RecyclerView shubRecyclerView;

  public final TabLayout tabLayout;

  /**
   * A nested binding, so the toolbar's views are reached through its own fields and not through
   * this class.
   */
  public final TabsBinding toolbarLayout;

  protected ShubActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView noDataView, RecyclerView shubRecyclerView, TabLayout tabLayout, TabsBinding toolbarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noDataView = noDataView;
    this.shubRecyclerView = shubRecyclerView;
    this.tabLayout = tabLayout;
    this.toolbarLayout = toolbarLayout;
  }

  public abstract void setClickHandler(ClickHandler clickHandler);
}
