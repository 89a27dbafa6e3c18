/*
 * Abstract binding for an update dialog with cancel, later and update buttons, plus static
 * factories that inflate its layout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.midanor.samvat.samvat.LayoutIds2;

public abstract class UpdateDialogBinding extends ViewDataBinding {

  public final Button cancelButton;

  public final Button laterButton;

  public final Button updateButton;

  protected UpdateDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, Button cancelButton, Button laterButton, Button updateButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.laterButton = laterButton;
    this.updateButton = updateButton;
  }

  public static UpdateDialogBinding inflate(LayoutInflater inflater) {
    // Uses DataBindingUtil's default component as the binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static UpdateDialogBinding inflate(LayoutInflater inflater, Object component) {
    // There is no parent and attachToParent is false, so the root comes back unattached and the
    // caller must place it, for example as a dialog's content.
    return ViewDataBinding.<UpdateDialogBinding>inflateInternal(inflater, LayoutIds2.optional_update_dialog, null, false, component);
  }
}
