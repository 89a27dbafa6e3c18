/*
 * Abstract binding exposing a content LinearLayout and a ClickHandler slot that subclasses must
 * fill through setHandler. The handler field is null until that call.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.midanor.samvat.ClickHandler;

public abstract class ClickBindingBase extends ViewDataBinding {

  public final LinearLayout contentLayout;

  protected ClickHandler handler;

  protected ClickBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout contentLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
  }

  public abstract void setHandler(ClickHandler handler);
}
