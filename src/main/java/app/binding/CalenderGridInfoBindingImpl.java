package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.midanor.samvat.CalendarDay;
import com.midanor.samvat.samvat.R;

public class CalenderGridInfoBindingImpl extends DayDetailBinding {

  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.header_text, 1);
    sViewsWithIds.put(R.id.day_text, 2);
    sViewsWithIds.put(R.id.month_year_text, 3);
    sViewsWithIds.put(R.id.year_text, 4);
    sViewsWithIds.put(R.id.chandramasa_text, 5);
    sViewsWithIds.put(R.id.tithi_icon, 6);
    sViewsWithIds.put(R.id.festival_icon, 7);
    sViewsWithIds.put(R.id.panchang_icon, 8);
    sViewsWithIds.put(R.id.add_emoji_button, 9);
    sViewsWithIds.put(R.id.delete_emoji_button, 10);
    sViewsWithIds.put(R.id.public_holiday_list, 11);
    sViewsWithIds.put(R.id.bank_holiday_list, 12);
    sViewsWithIds.put(R.id.observance_list, 13);
    sViewsWithIds.put(R.id.festival_list, 14);
    sViewsWithIds.put(R.id.holiday_festival_list, 15);
  }

  private final LinearLayout mboundView0;

  private long mDirtyFlags;

  public CalenderGridInfoBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }

  private CalenderGridInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (Button) bindings[9], (ListView) bindings[12], (TextView) bindings[5], (TextView) bindings[2], (Button) bindings[10], (ImageView) bindings[7], (ListView) bindings[14], (TextView) bindings[1], (ListView) bindings[15], (TextView) bindings[3], (ListView) bindings[13], (ImageView) bindings[8], (ListView) bindings[11], (ImageView) bindings[6], (TextView) bindings[4]);
    mDirtyFlags = -1;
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
  public void setPanchang(CalendarDay panchang) {
    mPanchang = panchang;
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
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
