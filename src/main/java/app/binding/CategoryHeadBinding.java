package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class CategoryHeadBinding extends ViewDataBinding {

  public final TextView monthTitle;

  public final ImageView nextMonth;

  public final ImageView prevMonth;

  protected CategoryHeadBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView monthTitle, ImageView nextMonth, ImageView prevMonth) {
    super(_bindingComponent, _root, _localFieldCount);
    this.monthTitle = monthTitle;
    this.nextMonth = nextMonth;
    this.prevMonth = prevMonth;
  }
}
