/*
 * Abstract binding for a holiday row. It exposes date, week and title text views and keeps the
 * current HolidaysDaysBean, which subclasses store through setHoliday and read when filling the
 * views.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.midanor.samvat.mainFeatures.holiday.HolidaysDaysBean;

public abstract class ItemHolidayBinding extends ViewDataBinding {

  public final TextView dateView;

  public final TextView weekView;

  public final TextView titleView;

  protected HolidaysDaysBean mHoliday;

  protected ItemHolidayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView dateView, TextView weekView, TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dateView = dateView;
    this.weekView = weekView;
    this.titleView = titleView;
  }

  public abstract void setHoliday(HolidaysDaysBean holiday);
}
