/*
 * Maps the screen's six identified views into the base binding. No variables are bound, so
 * invalidateAll sets one dirty bit and requests a rebind. The pass that follows clears that bit
 * without touching any view.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import com.midanor.samvat.samvat.R;

public class ActivityAstrologySubscriptionBindingImpl extends ActivityAstrologySubscriptionBinding {

  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;

  static {
    // Slots follow the layout: back button 1, the plans 2 to 5 from shortest to longest, and
    // reward button 6.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.back_button, 1);
    sViewsWithIds.put(R.id.one_month_plan, 2);
    sViewsWithIds.put(R.id.three_month_plan, 3);
    sViewsWithIds.put(R.id.six_month_plan, 4);
    sViewsWithIds.put(R.id.twelve_month_plan, 5);
    sViewsWithIds.put(R.id.reward_button, 6);
  }

  private final LinearLayout mboundView0;

  private long mDirtyFlags;

  public ActivityAstrologySubscriptionBindingImpl(DataBindingComponent bindingComponent, View root) {
    // 7 slots: the root plus the six ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private ActivityAstrologySubscriptionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The casts must match the table: threeMonthPlan is slot 3 and sixMonthPlan is slot 4,
    // although the base constructor takes six before three.
    super(bindingComponent, root, 0, (ImageView) bindings[1], (LinearLayout) bindings[2], (Button) bindings[6], (LinearLayout) bindings[4], (LinearLayout) bindings[3], (LinearLayout) bindings[5]);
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
      // No view takes a value from a variable, so a pass only marks the binding clean.
      mDirtyFlags = 0;
    }
  }
}
