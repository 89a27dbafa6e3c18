/*
 * Binds the calendar head layout: a root LinearLayout holding a GridView and two included
 * sub-layouts whose bindings this class owns as children. The public constructor runs mapBindings
 * over four slots. sIncludes creates the nested bindings at slots 2 and 3, and sViewsWithIds
 * places the grid at slot 1. The private constructor then casts each slot into the
 * ChoghadiyaBinding fields. invalidateAll, hasPendingBindings and executeBindings all forward to
 * both children, so the head counts as settled only when its own flag and both children are clear.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import com.midanor.samvat.samvat.LayoutIds2;
import com.midanor.samvat.samvat.R;

public class CalendarHeadLayoutBindingImpl extends ChoghadiyaBinding {

  /**
   * Sized for four slots in total: the root at 0, the grid at 1 and the two includes at 2 and 3.
   */
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);

  private static final SparseIntArray sViewsWithIds;

  static {
    // The three arrays are parallel and matched by position: category_head goes to slot 2 and
    // calendar_day_layout to slot 3. Reordering one array without the others would make the
    // constructor cast the wrong binding.
    sIncludes.setIncludes(0, new String[] { "category_head", "calendar_day_layout" }, new int[] { 2, 3 }, new int[] { LayoutIds2.category_head, LayoutIds2.calendar_day_layout });
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.calendar_grid, 1);
  }

  private final LinearLayout mboundView0;

  private long mDirtyFlags;

  public CalendarHeadLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private CalendarHeadLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 2 is the local field count handed to the base. The casts must match the slot numbers
    // fixed in the static block.
    super(bindingComponent, root, 2, (GridView) bindings[1], (CategoryHeadBinding) bindings[2], (CalendarDayLayoutBinding) bindings[3]);
    mDirtyFlags = -1;
    // Marking both included bindings as contained links them to this binding as their container.
    setContainedBinding(this.monthHeader);
    setContainedBinding(this.panchangCard);
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clears the layout tag that mapBindings used to locate the root view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns instead of OR-ing, so any earlier bits are replaced. The children are invalidated
      // after the lock is released.
      mDirtyFlags = 0x1L;
    }
    monthHeader.invalidateAll();
    panchangCard.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // The root is not done binding while either child still has pending work.
    if (monthHeader.hasPendingBindings()) {
      return true;
    }
    if (panchangCard.hasPendingBindings()) {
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
    // Both children are executed on every pass, header first and then the card, whatever the flag
    // snapshot holds.
    executeBindingsOn(monthHeader);
    executeBindingsOn(panchangCard);
  }
}
