/*
 * Base binding for a list item with an icon, a title and a subtitle, plus a ClickHandler that a
 * subclass sets through setListener and getListener returns.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.midanor.samvat.ClickHandler;

public abstract class ItemActionBinding extends ViewDataBinding {

  public final ImageView iconView;

  protected ClickHandler mListener;

  public final TextView subtitleText;

  public final TextView titleText;

  protected ItemActionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconView, TextView titleText, TextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  public abstract void setListener(ClickHandler listener);

  /**
   * Returns null until a handler has been stored in mListener.
   */
  public ClickHandler getListener() {
    return mListener;
  }
}
