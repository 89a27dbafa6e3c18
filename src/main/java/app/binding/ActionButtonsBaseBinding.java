/*
 * Base binding for a layout with two buttons, an icon and five linear layouts, each kept as a
 * final view reference. It also declares a ClickHandler variable, which subclasses store in
 * mListener through setListener.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.midanor.samvat.ClickHandler;

public abstract class ActionButtonsBaseBinding extends ViewDataBinding {

  public final Button firstButton;

  public final ImageView iconView;

  protected ClickHandler mListener;

  public final Button secondButton;

  public final LinearLayout view;

  public final LinearLayout view1;

  public final LinearLayout view2;

  public final LinearLayout view3;

  public final LinearLayout view4;

  /**
   * The layouts arrive in the order view1, view4, view2, view3 but are stored by name, so a caller
   * must pass each layout in its named parameter, not in field order.
   */
  protected ActionButtonsBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button firstButton, Button secondButton, ImageView iconView, LinearLayout view,
      LinearLayout view1, LinearLayout view4, LinearLayout view2, LinearLayout view3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstButton = firstButton;
    this.iconView = iconView;
    this.secondButton = secondButton;
    this.view = view;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
  }

  public abstract void setListener(ClickHandler listener);
}
