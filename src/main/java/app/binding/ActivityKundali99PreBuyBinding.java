/*
 * Base for a screen binding exposing no views or variables; it only forwards construction
 * arguments to ViewDataBinding.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityKundali99PreBuyBinding extends ViewDataBinding {

  protected ActivityKundali99PreBuyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
