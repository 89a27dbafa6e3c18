/*
 * Concrete binding for a layout of root LinearLayout, loader ProgressBar and reportText TextView,
 * with no variables. The public constructor gets a three-slot array from mapBindings, and the
 * private one casts slots 1 and 2 for the base class. invalidateAll then schedules a pass in which
 * executeBindings only clears mDirtyFlags.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import com.midanor.samvat.samvat.R;

public class FragmentSadhesatiLifeDetailsBindingImpl extends FragmentSadhesatiLifeDetailsBinding {

  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.loader, 1);
    sViewsWithIds.put(R.id.report_text, 2);
  }

  private final LinearLayout mboundView0;

  private long mDirtyFlags;

  public FragmentSadhesatiLifeDetailsBindingImpl(DataBindingComponent bindingComponent, View root) {
    // The count 3 is the root slot plus the two ids in sViewsWithIds; adding an id there needs a
    // bigger count.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private FragmentSadhesatiLifeDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (android.widget.ProgressBar) bindings[1], (android.widget.TextView) bindings[2]);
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

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // True whenever a pass is scheduled but has not run yet.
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
