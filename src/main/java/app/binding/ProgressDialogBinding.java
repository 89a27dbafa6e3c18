/*
 * Base binding for the progress_dialog layout, exposing no views, with static helpers that inflate
 * it through ViewDataBinding.inflateInternal.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.midanor.samvat.samvat.LayoutIds2;

public abstract class ProgressDialogBinding extends ViewDataBinding {

  protected ProgressDialogBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static ProgressDialogBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ProgressDialogBinding inflate(LayoutInflater inflater, Object component) {
    // Inflates with no parent and without attaching, so the returned root is not yet part of any
    // container.
    return ViewDataBinding.<ProgressDialogBinding>inflateInternal(inflater, LayoutIds2.progress_dialog, null, false, component);
  }
}
