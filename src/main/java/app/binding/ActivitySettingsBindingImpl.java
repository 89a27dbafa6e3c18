/*
 * Binds the settings layout, which has no variables or expressions. It finds the three views that
 * carry ids, hands them to the base class and keeps a one-bit dirty flag. invalidateAll sets the
 * flag and requests a rebind, executeBindings only clears it, and hasPendingBindings reports
 * whether it is still set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;

import com.midanor.samvat.samvat.R;

public class ActivitySettingsBindingImpl extends ActivitySettingsBinding {

  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to its slot in the array that mapBindings fills; slot 0 is the root
   * LinearLayout, so the ids take slots 1 to 3.
   */
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.back_button, 1);
    sViewsWithIds.put(R.id.notification_switch, 2);
    sViewsWithIds.put(R.id.language_button, 3);
  }

  private final LinearLayout mboundView0;

  private long mDirtyFlags;

  public ActivitySettingsBindingImpl(DataBindingComponent bindingComponent, View root) {
    // The count 4 sizes that array: the root plus the three mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ActivitySettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The casts pick slots by the map above, not by argument order; for example, language_button
    // is slot 3 but is the second view argument.
    super(bindingComponent, root, 0, (ImageView) bindings[1], (Button) bindings[3], (SwitchCompat) bindings[2]);
    // All bits set marks everything dirty until invalidateAll below replaces the value with the
    // single bit.
    mDirtyFlags = -1;
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clearing the root's tag removes the layout marker that mapBindings read, and setRootTag then
    // stores this binding on the root view so it can be looked up from it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object variable, int variableId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
