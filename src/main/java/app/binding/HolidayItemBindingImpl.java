/*
 * Fills one holiday row: executeBindings copies the stored bean's date, week and title into three
 * text views. mapBindings finds those views by tag, because no view id table is given.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.midanor.samvat.mainFeatures.holiday.HolidaysDaysBean;

public class HolidayItemBindingImpl extends ItemHolidayBinding {

  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final android.util.SparseIntArray sViewsWithIds = null;

  private final LinearLayout mboundView0;

  private long mDirtyFlags;

  public HolidayItemBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private HolidayItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (TextView) bindings[1], (TextView) bindings[2], (TextView) bindings[3]);
    mDirtyFlags = -1;
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.dateView.setTag(null);
    this.weekView.setTag(null);
    this.titleView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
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
  public void setHoliday(HolidaysDaysBean holiday) {
    this.mHoliday = holiday;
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
      // Reading and clearing the flags under one lock means a setHoliday that lands after this
      // point sets a fresh bit and causes another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String holidayDate = null;
    String holidayWeek = null;
    String holidayTitle = null;
    HolidaysDaysBean holiday = mHoliday;
    // The mask 0x3 covers both bits. For example, invalidateAll in the constructor followed by
    // setHoliday gives 0x2 | 0x1 = 0x3, and a later setHoliday alone gives 0x1; both pass this
    // test.
    if ((dirtyFlags & 0x3L) != 0) {
      if (holiday != null) {
        // read holiday.date, holiday.week and holiday.title
        holidayDate = holiday.getDate();
        holidayWeek = holiday.getWeek();
        holidayTitle = holiday.getTitle();
      }
      // A null holiday leaves all three strings null, so the texts are cleared instead of keeping
      // a previous row's values.
      this.dateView.setText(holidayDate);
      this.weekView.setText(holidayWeek);
      this.titleView.setText(holidayTitle);
    }
  }
}
