/*
 * Abstract header binding that exposes back, add and action image buttons and two title text
 * views.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class KundaliHeadBinding extends ViewDataBinding {

  public final ImageView actionButton;

  public final ImageView addButton;

  public final ImageView backButton;

  public final TextView titleText;

  public final TextView titleView;

  /**
   * Not a separate view: the constructor points btnBack at the same object as backButton, and
   * tvTitle at titleText, so each pair of names refers to one widget.
   */
  public final ImageView btnBack;

  public final TextView tvTitle;

  protected KundaliHeadBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView actionButton, ImageView addButton, ImageView backButton, TextView titleText, TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.addButton = addButton;
    this.backButton = backButton;
    this.titleText = titleText;
    this.titleView = titleView;
    this.btnBack = backButton;
    this.tvTitle = titleText;
  }
}
