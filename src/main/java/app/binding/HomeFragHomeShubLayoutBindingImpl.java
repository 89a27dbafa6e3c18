/*
 * Concrete ProgressCardBinding over a layout with twelve id'd views, which mapBindings places in
 * slots 1 to 12 of a thirteen-slot array, with the root in slot 0. The constructor casts each slot
 * and passes it to the base class. The single dirty bit 0x1 is set by invalidateAll and cleared by
 * executeBindings, which sets no view property.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.midanor.samvat.samvat.R;

public class HomeFragHomeShubLayoutBindingImpl extends ProgressCardBinding {

  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.date_text, 1);
    sViewsWithIds.put(R.id.tabs_layout, 2);
    sViewsWithIds.put(R.id.muhurth_tab_0, 3);
    sViewsWithIds.put(R.id.muhurth_tab_1, 4);
    sViewsWithIds.put(R.id.muhurth_tab_2, 5);
    sViewsWithIds.put(R.id.muhurth_tab_3, 6);
    sViewsWithIds.put(R.id.loading_view, 7);
    sViewsWithIds.put(R.id.empty_view, 8);
    sViewsWithIds.put(R.id.muhurth_content, 9);
    sViewsWithIds.put(R.id.muhurth_text, 10);
    sViewsWithIds.put(R.id.nakshatra_text, 11);
    sViewsWithIds.put(R.id.tithi_text, 12);
  }

  private final LinearLayout mboundView0;

  private long mDirtyFlags;

  public HomeFragHomeShubLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
    // The 13 must be one more than the highest slot in the id table, here 12 for tithi_text;
    // otherwise that view has no place in the array.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }

  private HomeFragHomeShubLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the base constructor's parameter order, not slot order. Slot 8 (empty_view)
    // goes second and slot 7 (loading_view, the only ProgressBar) goes fifth. A cast that does not
    // match the inflated view throws ClassCastException here.
    super(bindingComponent, root, 0, (TextView) bindings[1], (TextView) bindings[8], (TextView) bindings[3], (TextView) bindings[6], (ProgressBar) bindings[7], (LinearLayout) bindings[9], (TextView) bindings[10], (TextView) bindings[11], (TextView) bindings[4], (LinearLayout) bindings[2], (TextView) bindings[5], (TextView) bindings[12]);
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
