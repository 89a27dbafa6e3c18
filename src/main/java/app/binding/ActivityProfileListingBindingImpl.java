/*
 * Binds a list layout that embeds kundali_head at slot 2 beside a RecyclerView at slot 1. The
 * header is registered as a contained binding, and invalidation, pending checks and binding passes
 * on this object are all passed on to it, so callers only drive the outer binding.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.midanor.samvat.samvat.LayoutIds2;
import com.midanor.samvat.samvat.R;

public class ActivityProfileListingBindingImpl extends ActivityProfileListingBinding {

  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);

  private static final SparseIntArray sViewsWithIds;

  static {
    // IncludedLayouts(3) matches the three slots; the include sits in the root (index 0) and its
    // binding goes to slot 2.
    sIncludes.setIncludes(0, new String[] { "kundali_head" }, new int[] { 2 }, new int[] { LayoutIds2.kundali_head });
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.recycler_view, 1);
  }

  private final LinearLayout mboundView0;

  private long mDirtyFlags;

  public ActivityProfileListingBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ActivityProfileListingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1, (KundaliHeadBinding) bindings[2], (RecyclerView) bindings[1]);
    mDirtyFlags = -1;
    setContainedBinding(this.header);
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
    // Invalidating the header here means one call refreshes both the outer layout and the include.
    header.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (header.hasPendingBindings()) {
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
    synchronized(this) {
      mDirtyFlags = 0;
    }
    // The outer layout has nothing of its own to bind; the pass exists to run the header's pending
    // bindings.
    executeBindingsOn(header);
  }
}
