/*
 * Abstract binding for the force_update_dialog layout with close and update buttons, which
 * ForceUpdateDialogBindingImpl supplies from its mapped slots. The inflate overloads create the
 * view detached from any parent, and the single-argument form uses the default binding component.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.midanor.samvat.samvat.LayoutIds2;

public abstract class ExpiredDialogBinding extends ViewDataBinding {

  public final Button closeButton;

  public final Button updateButton;

  /**
   * Close comes before update here, the reverse of their slot numbers in the implementation.
   */
  protected ExpiredDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, Button closeButton, Button updateButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.updateButton = updateButton;
  }

  public static ExpiredDialogBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ExpiredDialogBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<ExpiredDialogBinding>inflateInternal(inflater, LayoutIds2.force_update_dialog, null, false, component);
  }
}
