/*
 * Abstract binding for a toolbar with a back button, a title and month and year spinners;
 * subclasses store the handler given to setHandler in mHandler.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.midanor.samvat.ClickHandler;

public abstract class TabsBinding extends ViewDataBinding {

  public final ImageView backButton;

  protected ClickHandler mHandler;

  public final Spinner monthSpinner;

  public final TextView titleView;

  public final TextView titleText;

  public final Spinner yearSpinner;

  protected TabsBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView backButton, Spinner monthSpinner, TextView titleView, Spinner yearSpinner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.monthSpinner = monthSpinner;
    this.titleView = titleView;
    // titleText gets the same TextView as titleView, so both names reach one view.
    this.titleText = titleView;
    this.yearSpinner = yearSpinner;
  }

  public abstract void setHandler(ClickHandler handler);
}
