/*
 * Binds the match profile screen. mapBindings fills 2 slots: the root LinearLayout at 0 and the
 * binding of the included kundali_head layout at 1. There are no ids or variables at this level.
 * Its flags only record whether a pass is owed, and each method also forwards to the toolbar child
 * so that the header is invalidated and executed together with the screen.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import com.midanor.samvat.samvat.LayoutIds2;

public class ActivityMatchProfileBindingImpl extends ActivityMatchProfileBinding {

  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(2);

  private static final android.util.SparseIntArray sViewsWithIds = null;

  static {
    // The include lies under the root (index 0), and its binding goes to slot 1.
    sIncludes.setIncludes(0, new String[] { "kundali_head" }, new int[] { 1 }, new int[] { LayoutIds2.kundali_head });
  }

  private final LinearLayout mboundView0;

  private long mDirtyFlags;

  public ActivityMatchProfileBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private ActivityMatchProfileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count 1 matches the single contained child binding.
    super(bindingComponent, root, 1, (KundaliHeadBinding) bindings[1]);
    mDirtyFlags = -1;
    // Registers the toolbar as a child binding; the forwarding in the methods below depends on
    // this pairing.
    setContainedBinding(this.toolbar);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    // The child is invalidated before the rebind request, so the scheduled pass finds it dirty as
    // well.
    toolbar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // The screen reports pending work while the header still has some, even after this binding's
    // own flags are cleared.
    if (toolbar.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object variable, int variableId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // The header runs on every pass; this binding's own flags, just read, decide nothing here.
    executeBindingsOn(toolbar);
  }
}
