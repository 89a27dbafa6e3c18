/*
 * Exposes the label and value text views of a list row as final fields, assigned once by the
 * subclass constructor from mapped views.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class PanchangSubRecycleItemBinding extends ViewDataBinding {

  public final TextView labelText;

  public final TextView valueText;

  protected PanchangSubRecycleItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView labelText, TextView valueText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.labelText = labelText;
    this.valueText = valueText;
  }
}
