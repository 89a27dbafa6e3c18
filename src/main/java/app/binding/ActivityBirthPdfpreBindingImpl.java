/*
 * Maps a layout with close and sample buttons into the base binding. Nothing is bound from
 * variables, so invalidateAll sets one dirty bit and requests a rebind, and the pass that follows
 * only clears that bit.
 */
package app.binding;

import android.view.View;
import android.util.SparseIntArray;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import com.midanor.samvat.samvat.R;

public class ActivityBirthPdfpreBindingImpl extends ActivityBirthPdfpreBinding {

  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;

  static {
    // Close button to slot 1 and sample button to slot 2; the constructor's casts use these
    // numbers.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.close_button, 1);
    sViewsWithIds.put(R.id.sample_button, 2);
  }

  private final LinearLayout mboundView0;

  private long mDirtyFlags;

  public ActivityBirthPdfpreBindingImpl(DataBindingComponent bindingComponent, View root) {
    // 3 slots: the root plus the two buttons.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ActivityBirthPdfpreBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (Button) bindings[1], (Button) bindings[2]);
    mDirtyFlags = -1;
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Overwrites rather than ORs, since this class uses only one bit.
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
      // There is nothing to apply, so a pass only marks the binding clean.
      mDirtyFlags = 0;
    }
  }
}
