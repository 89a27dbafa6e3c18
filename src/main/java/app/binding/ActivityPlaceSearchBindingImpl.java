/*
 * Binds a layout that embeds kundali_head and keeps that child binding in step with this one.
 * mapBindings fills four slots: root, search view, recycler view and the include at slot 3. The
 * constructor registers the include as a contained binding, and invalidateAll, hasPendingBindings
 * and executeBindings each pass through to it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.SearchView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.midanor.samvat.samvat.LayoutIds2;
import com.midanor.samvat.samvat.R;

public class ActivityPlaceSearchBindingImpl extends ActivityPlaceSearchBinding {

  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);

  private static final SparseIntArray sViewsWithIds;

  static {
    // Declares that the root (slot 0) contains one kundali_head include whose binding lands in
    // slot 3, matching the KundaliHeadBinding cast in the constructor.
    sIncludes.setIncludes(0, new String[] { "kundali_head" }, new int[] { 3 }, new int[] { LayoutIds2.kundali_head });
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.search_text, 1);
    sViewsWithIds.put(R.id.recycler_view, 2);
  }

  private final LinearLayout mboundView0;

  private long mDirtyFlags;

  public ActivityPlaceSearchBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ActivityPlaceSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1, (RecyclerView) bindings[2], (SearchView) bindings[1], (KundaliHeadBinding) bindings[3]);
    mDirtyFlags = -1;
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
    // The parent reports pending work whenever the toolbar has any, even when its own flags are
    // clear.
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
    // Runs any pending toolbar bindings within this pass, so the include updates together with its
    // parent.
    executeBindingsOn(toolbar);
  }
}
