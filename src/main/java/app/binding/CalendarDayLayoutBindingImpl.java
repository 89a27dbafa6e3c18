/*
 * Binds the calendar day layout into the CalendarDayLayoutBinding fields; there are no variables.
 * It finds fourteen views by id and keeps a one-bit dirty flag. invalidateAll sets the flag,
 * executeBindings clears it, and hasPendingBindings reports whether it is still set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.midanor.samvat.samvat.R;

public class CalendarDayLayoutBindingImpl extends CalendarDayLayoutBinding {

  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slots 1 to 14 follow layout order from day_text to panchang; slot 0 is the root LinearLayout.
   */
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.day_text, 1);
    sViewsWithIds.put(R.id.month_text, 2);
    sViewsWithIds.put(R.id.year_text, 3);
    sViewsWithIds.put(R.id.panchang_icon, 4);
    sViewsWithIds.put(R.id.sunrise_text, 5);
    sViewsWithIds.put(R.id.sunset_text, 6);
    sViewsWithIds.put(R.id.moonrise_text, 7);
    sViewsWithIds.put(R.id.moonset_text, 8);
    sViewsWithIds.put(R.id.chandramasa_text, 9);
    sViewsWithIds.put(R.id.tithi_text, 10);
    sViewsWithIds.put(R.id.paksha_text, 11);
    sViewsWithIds.put(R.id.shaka_samvat_text, 12);
    sViewsWithIds.put(R.id.muhurth_anchor, 13);
    // The panchang id fills slot 14, which the constructor casts to Button and passes as
    // openButton.
    sViewsWithIds.put(R.id.panchang, 14);
  }

  private final LinearLayout mboundView0;

  private long mDirtyFlags;

  public CalendarDayLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
    // The count 15 is the root plus the fourteen mapped views; a smaller count would not hold slot
    // 14.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }

  private CalendarDayLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the base constructor's alphabetical order, not slot order: chandramasaText
    // comes from slot 9 but is passed first, dayText from slot 1 is passed second, and yearText
    // from slot 3 is passed last.
    super(bindingComponent, root, 0, (TextView) bindings[9], (TextView) bindings[1], (TextView) bindings[2], (TextView) bindings[7], (TextView) bindings[8], (View) bindings[13], (Button) bindings[14], (TextView) bindings[11], (ImageView) bindings[4], (TextView) bindings[12], (TextView) bindings[5], (TextView) bindings[6], (TextView) bindings[10], (TextView) bindings[3]);
    // Starts fully dirty until invalidateAll replaces the value with the single bit.
    mDirtyFlags = -1;
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Schedules the first rebind right away, so pending work is reported until executeBindings
    // clears the flag.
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
