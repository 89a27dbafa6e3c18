/*
 * Binding base for a calendar day card that shows the date, sun and moon times, tithi, paksha,
 * chandramasa and shaka samvat texts, plus an icon, an open button and an anchor view. It only
 * stores the fourteen views a subclass finds and declares no variables.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class CalendarDayLayoutBinding extends ViewDataBinding {

  public final TextView chandramasaText;

  public final TextView dayText;

  public final TextView monthText;

  public final TextView moonriseText;

  public final TextView moonsetText;

  /**
   * Typed as a plain View, so nothing about it beyond the View API is available here.
   */
  public final View muhurthAnchor;

  /**
   * Filled from the view with id panchang, not one named after the field.
   */
  public final Button openButton;

  public final TextView pakshaText;

  public final ImageView panchangIcon;

  public final TextView shakaSamvatText;

  public final TextView sunriseText;

  public final TextView sunsetText;

  public final TextView tithiText;

  public final TextView yearText;

  /**
   * Parameters are in alphabetical order, not layout order, so a subclass must match each found
   * view to the right parameter.
   */
  protected CalendarDayLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView chandramasaText, TextView dayText, TextView monthText, TextView moonriseText, TextView moonsetText, View muhurthAnchor, Button openButton, TextView pakshaText, ImageView panchangIcon, TextView shakaSamvatText, TextView sunriseText, TextView sunsetText, TextView tithiText, TextView yearText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chandramasaText = chandramasaText;
    this.dayText = dayText;
    this.monthText = monthText;
    this.moonriseText = moonriseText;
    this.moonsetText = moonsetText;
    this.muhurthAnchor = muhurthAnchor;
    this.openButton = openButton;
    this.pakshaText = pakshaText;
    this.panchangIcon = panchangIcon;
    this.shakaSamvatText = shakaSamvatText;
    this.sunriseText = sunriseText;
    this.sunsetText = sunsetText;
    this.tithiText = tithiText;
    this.yearText = yearText;
  }
}
