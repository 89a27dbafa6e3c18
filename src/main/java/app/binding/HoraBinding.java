/*
 * Abstract binding that exposes one text view, holidaysText, set once by the constructor and never
 * reassigned because the field is final.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class HoraBinding extends ViewDataBinding {

  public final TextView holidaysText;

  protected HoraBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView holidaysText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.holidaysText = holidaysText;
  }
}
