/*
 * Binds the holiday tab screen, whose root LinearLayout holds tabs, a title, a list and an
 * included header layout with its own child binding. The listener stored here is not applied to
 * any view directly. executeBindings forwards it to the header binding and then runs that
 * binding's pending work. invalidateAll and hasPendingBindings also cascade to the header, so
 * parent and child refresh together.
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

public class FragmentHolidayBindingImpl extends HomeTabsContentBinding {

  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);

  private static final SparseIntArray sViewsWithIds;

  static {
    // The include sits under view slot 0, and its child binding lands in slot 4 of the mapped
    // array after the three id views, which gives the count of 5.
    sIncludes.setIncludes(0, new String[] { "head_layout_fragment" }, new int[] { 4 }, new int[] { LayoutIds2.head_layout_fragment });
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tabs, 1);
    sViewsWithIds.put(R.id.title_text, 2);
    sViewsWithIds.put(R.id.list_tab, 3);
  }

  private final LinearLayout mboundView0;

  private long mDirtyFlags;

  public FragmentHolidayBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private FragmentHolidayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1, (TextView) bindings[2], (HeadLayoutFragmentBinding) bindings[4], (RecyclerView) bindings[3], (TabLayout) bindings[1]);
    mDirtyFlags = -1;
    // The header is registered as contained before the first invalidate, so its rebind requests go
    // through this binding.
    setContainedBinding(this.headLayout);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
    }
    headLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (headLayout.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void setListener(ClickHandler listener) {
    mListener = listener;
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
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Mask 0x3 covers the listener bit 0x1 and the full-refresh bit 0x2. After setListener the
    // flags are 0x1, and 0x1 & 0x3 = 1, so the header receives the new listener. After
    // invalidateAll the flags are 0x2, so the current listener, possibly null, is pushed again.
    if ((dirtyFlags & 0x3L) != 0) {
      this.headLayout.setListener(mListener);
    }
    executeBindingsOn(headLayout);
  }
}
