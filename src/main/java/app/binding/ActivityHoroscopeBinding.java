/*
 * Base binding for a screen with back and share buttons, sign and period spinners, a progress bar
 * and a content layout. It also has text views for a description, health, love life, lucky colour,
 * lucky number, a message and monetary gains. It declares a ClickHandler variable kept in
 * mClickHandler, which only a subclass's setClickHandler assigns.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.midanor.samvat.ClickHandler;

public abstract class ActivityHoroscopeBinding extends ViewDataBinding {

  public final ImageView backButton;

  /**
   * Stored by the subclass's setClickHandler; this class declares no getter for it.
   */
  protected ClickHandler mClickHandler;

  public final LinearLayout contentLayout;

  public final TextView descriptionText;

  public final TextView healthText;

  public final TextView loveLifeText;

  public final TextView luckyColourText;

  public final TextView luckyNumberText;

  public final TextView messageText;

  public final TextView monetaryGainsText;

  public final Spinner periodSpinner;

  public final ProgressBar progressView;

  public final ImageView shareButton;

  public final Spinner signSpinner;

  /**
   * All thirteen views arrive already found by the subclass and stay fixed for this binding's
   * life.
   */
  protected ActivityHoroscopeBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView backButton, LinearLayout contentLayout, TextView descriptionText, TextView healthText, TextView loveLifeText, TextView luckyColourText, TextView luckyNumberText, TextView messageText, TextView monetaryGainsText, Spinner periodSpinner, ProgressBar progressView, ImageView shareButton, Spinner signSpinner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.contentLayout = contentLayout;
    this.descriptionText = descriptionText;
    this.healthText = healthText;
    this.loveLifeText = loveLifeText;
    this.luckyColourText = luckyColourText;
    this.luckyNumberText = luckyNumberText;
    this.messageText = messageText;
    this.monetaryGainsText = monetaryGainsText;
    this.periodSpinner = periodSpinner;
    this.progressView = progressView;
    this.shareButton = shareButton;
    this.signSpinner = signSpinner;
  }

  /**
   * Abstract, so each subclass decides where the handler is stored and which views use it.
   */
  public abstract void setClickHandler(ClickHandler clickHandler);
}
