/*
 * Implements the tabbed-screen binding by passing the screen's ClickHandler down to its included
 * header binding. The constructor maps six views, registers the header as local field 0 and
 * invalidates everything. executeBindings forwards mListener to the header when the listener
 * changed or on a full rebind, then flushes the header's own pending bindings on every pass. Dirty
 * bits: 0x1 means the header changed, 0x2 a new listener and 0x4 a full rebind.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.midanor.samvat.ClickHandler;
import com.midanor.samvat.samvat.LayoutIds2;
import com.midanor.samvat.samvat.ViewIds;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

public class HomeTabsBindingImpl extends HomeTabsBinding {

  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(
      6);

  private static final SparseIntArray sViewsWithIds;

  private final AppBarLayout mboundView1;

  private final LinearLayout mboundView0;

  private long mDirtyFlags;

  static {
    // The head_layout_fragment layout is included inside the AppBarLayout in slot 1, and its
    // binding lands in slot 2.
    sIncludes.setIncludes(1, new String[] { "head_layout_fragment" }, new int[] { 2 }, new int[] { LayoutIds2.head_layout_fragment });
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.tabs, 3);
    sViewsWithIds.put(ViewIds.listTab, 4);
    sViewsWithIds.put(ViewIds.titleText, 5);
  }

  public HomeTabsBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  /**
   * A field id of 0 from the header marks bit 0x1 and returns true so a rebind is scheduled; other
   * ids are ignored.
   */
  private boolean onIncludedChanged(HeadLayoutFragmentBinding includedView, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void setListener(ClickHandler listener) {
    mListener = listener;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(5);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ClickHandler listener = mListener;
    // The mask covers both a new listener (0x2) and a full rebind (0x4). After setListener the
    // flags are 0x2, and 0x2 & 0x6 is non-zero, so the listener is forwarded. A header-only change
    // (0x1) skips this and only flushes the header. After invalidateAll the listener is forwarded
    // even when it is null.
    if ((dirtyFlags & 0x6) != 0) {
      headLayout.setListener(listener);
    }
    executeBindingsOn(headLayout);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // A pending change in the header counts as pending here even when this binding's own flags are
    // clear.
    if (headLayout.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x4L;
    }
    // Invalidates the header too, so its views are rebuilt in the same pass.
    headLayout.invalidateAll();
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object variable, int variableId) {
    switch(localFieldId) {
      case 0: 
        return onIncludedChanged((HeadLayoutFragmentBinding) variable, variableId);
    }
    return false;
  }

  private HomeTabsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots 2 to 5 hold the header binding, tab strip, tab list and title; the base constructor
    // takes them in the order title, header, list, tabs.
    super(bindingComponent, root, 1, (TextView) bindings[5], (HeadLayoutFragmentBinding) bindings[2], (RecyclerView) bindings[4], (TabLayout) bindings[3]);
    mDirtyFlags = -1;
    // Registers the header as local field 0 so that its changes reach onFieldChange.
    setContainedBinding(this.headLayout);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (AppBarLayout) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
}
