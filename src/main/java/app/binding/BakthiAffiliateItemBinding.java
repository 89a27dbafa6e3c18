/*
 * Binding base for one affiliate list item that exposes only its name TextView, which a subclass
 * finds and passes in.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class BakthiAffiliateItemBinding extends ViewDataBinding {

  public final TextView itemName;

  protected BakthiAffiliateItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView itemName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemName = itemName;
  }
}
