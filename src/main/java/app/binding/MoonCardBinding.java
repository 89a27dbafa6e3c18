/*
 * Base binding for a layout that exposes no views and no variables beyond what ViewDataBinding
 * provides.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class MoonCardBinding extends ViewDataBinding {

  protected MoonCardBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
