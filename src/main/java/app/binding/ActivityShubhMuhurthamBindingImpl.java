/*
 * Binds the shubh muhurtham screen: a tab strip, a list, an empty-state text and an included
 * head_layout whose binding receives the screen's ClickHandler. setClickHandler stores the handler
 * and sets bit 0x1, and invalidateAll sets bit 0x2 and also invalidates the included binding.
 * executeBindings snapshots and clears the flags under the lock, passes the handler down when
 * either bit is set, then runs the included binding's own pending work. hasPendingBindings stays
 * true while either binding has work left.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.midanor.samvat.ClickHandler;
import com.midanor.samvat.samvat.LayoutIds2;
import com.midanor.samvat.samvat.R;

public class ActivityShubhMuhurthamBindingImpl extends ShubActivityBinding {

  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);

  private static final SparseIntArray sViewsWithIds;

  static {
    // The included head_layout sits under the root in slot 0, and its binding is stored in slot 4,
    // after the three id-mapped views in slots 1 to 3.
    sIncludes.setIncludes(0, new String[] { "head_layout" }, new int[] { 4 }, new int[] { LayoutIds2.head_layout });
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tab_layout, 1);
    sViewsWithIds.put(R.id.shub_recycler_view, 2);
    sViewsWithIds.put(R.id.no_data_view, 3);
  }

  private final LinearLayout mboundView0;

  private long mDirtyFlags;

  public ActivityShubhMuhurthamBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ActivityShubhMuhurthamBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field is declared, but onFieldChange ignores every change, so only the setter and
    // invalidateAll lead to a rebind.
    super(bindingComponent, root, 1, (TextView) bindings[3], (RecyclerView) bindings[2], (TabLayout) bindings[1], (TabsBinding) bindings[4]);
    mDirtyFlags = -1;
    setContainedBinding(this.toolbarLayout);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Uses bit 0x2, separate from the handler bit 0x1, so a full refresh still passes the 0x3
      // test in executeBindings and re-sends the current handler.
      mDirtyFlags = 0x2L;
    }
    toolbarLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (toolbarLayout.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void setClickHandler(ClickHandler clickHandler) {
    mClickHandler = clickHandler;
    // The flag is set under the same lock that executeBindings uses, so a change made while a
    // rebind is pending is not wiped out when that rebind clears the flags.
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object variable, int variableId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copying and zeroing in one locked step means any flag set after this point schedules its own
    // rebind instead of being erased unseen.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Example: after setClickHandler alone the snapshot is 0x1, and 0x1 & 0x3 is non-zero, so the
    // handler is passed on, null included; a snapshot of 0 skips this step.
    if ((dirtyFlags & 0x3L) != 0) {
      this.toolbarLayout.setHandler(mClickHandler);
    }
    // Runs even when no local flag was set, so pending changes inside the included binding are
    // still applied.
    executeBindingsOn(toolbarLayout);
  }
}
