/*
 * Abstract binding that exposes a header's two text views and two spinners as public final fields
 * and holds a click listener for subclasses. Each concrete subclass finds the views and decides
 * what setListener triggers.
 */
package app.binding;

import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.midanor.samvat.ClickHandler;

public abstract class HeadLayoutFragmentBinding extends ViewDataBinding {

  public final TextView headTitle;

  /**
   * The subclass setter stores the listener here; assigning the field directly skips the rebind
   * request that setListener makes.
   */
  protected ClickHandler mListener;

  public final Spinner monthSpinner;

  public final TextView titleView;

  public final Spinner yearSpinner;

  protected HeadLayoutFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView headTitle, Spinner monthSpinner, TextView titleView, Spinner yearSpinner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headTitle = headTitle;
    this.monthSpinner = monthSpinner;
    this.titleView = titleView;
    this.yearSpinner = yearSpinner;
  }

  public abstract void setListener(ClickHandler listener);
}
