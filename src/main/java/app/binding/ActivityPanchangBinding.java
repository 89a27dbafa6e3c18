/*
 * Abstract binding for the panchang screen: it holds final references to the header buttons, the
 * four clickable section layouts and ten text views, plus the two bound variables. Subclasses pass
 * every view into the constructor in its parameter order and implement the two setters, which
 * store the value in mClickHandler or mPanchangBeen so the binding pass and click dispatch can
 * read it.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.midanor.samvat.ClickHandler;
import com.midanor.samvat.panchang.PanchangBeen;

public abstract class ActivityPanchangBinding extends ViewDataBinding {

  public final ImageView backButton;

  public final LinearLayout chandrabalamLayout;

  /**
   * Set only through setClickHandler; the Impl reads it at click time, so it may be null until a
   * handler is supplied.
   */
  protected ClickHandler mClickHandler;

  /**
   * Holds the data whose list fields fill the ten text views; getPanchangBeen returns it as last
   * set, or null before any call.
   */
  protected PanchangBeen mPanchangBeen;

  public final TextView dateText;

  public final LinearLayout lagnaLayout;

  public final ImageView nextButton;

  public final LinearLayout panchakaLayout;

  public final ImageView previousButton;

  public final ImageView selectDate;

  public final ImageView shareButton;

  public final LinearLayout tarabalamLayout;

  public final ImageView whatsappShare;

  public final TextView sunriseText;

  public final TextView sunsetText;

  public final TextView moonriseText;

  public final TextView moonsetText;

  public final TextView chandramasaText;

  public final TextView tithiText;

  public final TextView pakshaText;

  public final TextView shakaSamvatText;

  public final TextView nakshatraText;

  public final TextView festivalsText;

  /**
   * Only assigns the arguments; the order must match the subclass call, since neighbouring
   * parameters share types and a swap would compile but put a view in the wrong field.
   */
  protected ActivityPanchangBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView backButton, LinearLayout chandrabalamLayout, TextView dateText, LinearLayout lagnaLayout, ImageView nextButton, LinearLayout panchakaLayout, ImageView previousButton, ImageView selectDate, ImageView shareButton, LinearLayout tarabalamLayout, ImageView whatsappShare, TextView sunriseText, TextView sunsetText, TextView moonriseText, TextView moonsetText, TextView chandramasaText, TextView tithiText, TextView pakshaText, TextView shakaSamvatText, TextView nakshatraText, TextView festivalsText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.chandrabalamLayout = chandrabalamLayout;
    this.dateText = dateText;
    this.lagnaLayout = lagnaLayout;
    this.nextButton = nextButton;
    this.panchakaLayout = panchakaLayout;
    this.previousButton = previousButton;
    this.selectDate = selectDate;
    this.shareButton = shareButton;
    this.tarabalamLayout = tarabalamLayout;
    this.whatsappShare = whatsappShare;
    this.sunriseText = sunriseText;
    this.sunsetText = sunsetText;
    this.moonriseText = moonriseText;
    this.moonsetText = moonsetText;
    this.chandramasaText = chandramasaText;
    this.tithiText = tithiText;
    this.pakshaText = pakshaText;
    this.shakaSamvatText = shakaSamvatText;
    this.nakshatraText = nakshatraText;
    this.festivalsText = festivalsText;
  }

  public abstract void setClickHandler(ClickHandler clickHandler);

  public abstract void setPanchangBeen(PanchangBeen panchangBeen);

  public PanchangBeen getPanchangBeen() {
    return mPanchangBeen;
  }
}
