/*
 * Concrete FooterBinding. mapBindings fills a two-slot array with the root LinearLayout and, in
 * slot 1, the feature_grid RecyclerView that is handed to the base class. A single dirty bit, 0x1,
 * tracks a full invalidate; executeBindings clears it and sets nothing on the grid.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

public class HomeFragNamesLayoutBindingImpl extends FooterBinding {

  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(com.midanor.samvat.samvat.R.id.feature_grid, 1);
  }

  private final LinearLayout mboundView0;

  private long mDirtyFlags;

  public HomeFragNamesLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private HomeFragNamesLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The cast must match the view inflated for feature_grid; any other widget type throws
    // ClassCastException during construction.
    super(bindingComponent, root, 0, (androidx.recyclerview.widget.RecyclerView) bindings[1]);
    mDirtyFlags = -1;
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
    requestRebind();
  }

  /**
   * True from construction until the first executeBindings, and again after each invalidateAll.
   */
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
