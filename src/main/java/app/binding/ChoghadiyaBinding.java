/*
 * Abstract base for the calendar head layout, holding the calendar grid and the nested bindings
 * for the month header and the panchang card. CalendarHeadLayoutBindingImpl fills all three from
 * its mapped slots.
 */
package app.binding;

import android.view.View;
import android.widget.GridView;

import androidx.databinding.ViewDataBinding;

public abstract class ChoghadiyaBinding extends ViewDataBinding {

  public final GridView calendarGrid;

  public final CategoryHeadBinding monthHeader;

  public final CalendarDayLayoutBinding panchangCard;

  protected ChoghadiyaBinding(Object _bindingComponent, View _root, int _localFieldCount, GridView calendarGrid, CategoryHeadBinding monthHeader, CalendarDayLayoutBinding panchangCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calendarGrid = calendarGrid;
    this.monthHeader = monthHeader;
    this.panchangCard = panchangCard;
  }
}
