/*
 * Declares only the included header binding for the match profile screen, which a subclass finds
 * and passes in once at construction.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityMatchProfileBinding extends ViewDataBinding {

  public final KundaliHeadBinding toolbar;

  protected ActivityMatchProfileBinding(Object _bindingComponent, View _root, int _localFieldCount, KundaliHeadBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
  }
}
