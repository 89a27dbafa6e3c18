/*
 * Abstract binding with no named child views; its constructor only forwards the root and field
 * count to ViewDataBinding.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class Rate5LayoutBinding extends ViewDataBinding {

  protected Rate5LayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
