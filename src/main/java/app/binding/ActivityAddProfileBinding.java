/*
 * Base binding for a form with a name field, a gender radio group, date, time and place rows, a
 * save button and an included header binding. It declares one ClickHandler variable, kept in
 * mClickHandler, whose setter the subclass supplies. getClickHandler returns whatever was last
 * set, or null before any set.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.midanor.samvat.ClickHandler;

public abstract class ActivityAddProfileBinding extends ViewDataBinding {

  /**
   * The subclass reads this at click time, so a new handler takes effect on the next click.
   */
  protected ClickHandler mClickHandler;

  public final LinearLayout dateLayout;

  public final TextView dateTextView;

  public final EditText editName;

  /**
   * A nested binding rather than a view; the subclass registers it as contained, so invalidation
   * and rebinds reach it too.
   */
  public final KundaliHeadBinding header;

  public final TextView locationTxtView;

  public final LinearLayout placeLayout;

  public final RadioButton radioFemale;

  public final RadioGroup radioGroupGender;

  public final RadioButton radioMale;

  public final Button saveButton;

  public final LinearLayout timeLayout;

  public final TextView timeTxtView;

  /**
   * Each view comes from the subclass's bindings array, with the header taken from slot 12.
   */
  protected ActivityAddProfileBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout dateLayout, TextView dateTextView, EditText editName, KundaliHeadBinding header, TextView locationTxtView, LinearLayout placeLayout, RadioButton radioFemale, RadioGroup radioGroupGender, RadioButton radioMale, Button saveButton, LinearLayout timeLayout, TextView timeTxtView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dateLayout = dateLayout;
    this.dateTextView = dateTextView;
    this.editName = editName;
    this.header = header;
    this.locationTxtView = locationTxtView;
    this.placeLayout = placeLayout;
    this.radioFemale = radioFemale;
    this.radioGroupGender = radioGroupGender;
    this.radioMale = radioMale;
    this.saveButton = saveButton;
    this.timeLayout = timeLayout;
    this.timeTxtView = timeTxtView;
  }

  public ClickHandler getClickHandler() {
    return mClickHandler;
  }

  public abstract void setClickHandler(ClickHandler clickHandler);
}
