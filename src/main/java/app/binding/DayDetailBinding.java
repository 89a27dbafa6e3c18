package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.midanor.samvat.CalendarDay;
import com.midanor.samvat.samvat.LayoutIds2;

public abstract class DayDetailBinding extends ViewDataBinding {

  public final Button addEmojiButton;

  public final ListView bankHolidayList;

  public final TextView chandramasaText;

  public final TextView dayText;

  public final Button deleteEmojiButton;

  public final ImageView festivalIcon;

  public final ListView festivalList;

  public final TextView headerText;

  public final ListView holidayFestivalList;

  public final TextView monthYearText;

  public final ListView observanceList;

  protected CalendarDay mPanchang;

  public final ImageView panchangIcon;

  public final ListView publicHolidayList;

  public final ImageView tithiIcon;

  public final TextView yearText;

  protected DayDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, Button addEmojiButton, ListView bankHolidayList, TextView chandramasaText, TextView dayText, Button deleteEmojiButton, ImageView festivalIcon, ListView festivalList, TextView headerText, ListView holidayFestivalList, TextView monthYearText, ListView observanceList, ImageView panchangIcon, ListView publicHolidayList, ImageView tithiIcon, TextView yearText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addEmojiButton = addEmojiButton;
    this.bankHolidayList = bankHolidayList;
    this.chandramasaText = chandramasaText;
    this.dayText = dayText;
    this.deleteEmojiButton = deleteEmojiButton;
    this.festivalIcon = festivalIcon;
    this.festivalList = festivalList;
    this.headerText = headerText;
    this.holidayFestivalList = holidayFestivalList;
    this.monthYearText = monthYearText;
    this.observanceList = observanceList;
    this.panchangIcon = panchangIcon;
    this.publicHolidayList = publicHolidayList;
    this.tithiIcon = tithiIcon;
    this.yearText = yearText;
  }

  public abstract void setPanchang(CalendarDay panchang);

  public static DayDetailBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static DayDetailBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<DayDetailBinding>inflateInternal(inflater, LayoutIds2.calender_grid_info, null, false, component);
  }
}
