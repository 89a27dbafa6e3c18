/*
 * Abstract binding for the home cards screen that exposes its image, text and layout views, an
 * included PremiumHeadBinding, and a HomeCardsViewModel variable that subclasses bind through
 * setViewModel. The constructor only stores each argument in the matching field; it reads no view
 * and registers no listener.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import viewmodel.HomeCardsViewModel;

public abstract class HomeCardsBaseBinding extends ViewDataBinding {

  public final ImageView imgAstrology;

  public final ImageView imgCalander;

  public final ImageView imgCalendarSetting;

  public final TextView imgChart;

  public final ImageView imgHoroscope;

  public final TextView imgKundli;

  public final LinearLayout imgKundliMatching;

  public final ImageView imgNotes;

  public final ImageView imgSamvat;

  public final TextView langBangali;

  public final LinearLayout langEnglish;

  public final LinearLayout langFrench;

  public final LinearLayout langGuj;

  public final TextView langHindi;

  public final TextView langName;

  public final TextView langSpanish;

  public final LinearLayout llBottom;

  public final LinearLayout llManageKundli;

  public final LinearLayout llName;

  /**
   * Binding of an included layout, passed in already built. Its views are reached through this
   * object rather than as direct fields here.
   */
  public final PremiumHeadBinding premiumHead;

  protected HomeCardsViewModel mViewModel;

  /**
   * The parameter order differs from the field order: premiumHead comes first, then the views in
   * no shared sequence. A subclass must pass arguments in exactly this order. Swapping two views
   * of the same type, such as two TextViews, still compiles but puts the wrong view in a field.
   */
  protected HomeCardsBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PremiumHeadBinding premiumHead,
      LinearLayout imgKundliMatching,
      LinearLayout llName,
      TextView imgChart,
      ImageView imgAstrology,
      ImageView imgCalendarSetting,
      ImageView imgHoroscope,
      ImageView imgCalander,
      ImageView imgNotes,
      ImageView imgSamvat,
      LinearLayout langFrench,
      TextView langSpanish,
      TextView langBangali,
      LinearLayout langGuj,
      LinearLayout langEnglish,
      TextView imgKundli,
      LinearLayout llBottom,
      LinearLayout llManageKundli,
      TextView langHindi,
      TextView langName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgAstrology = imgAstrology;
    this.imgCalander = imgCalander;
    this.imgCalendarSetting = imgCalendarSetting;
    this.imgChart = imgChart;
    this.imgHoroscope = imgHoroscope;
    this.imgKundli = imgKundli;
    this.imgKundliMatching = imgKundliMatching;
    this.imgNotes = imgNotes;
    this.imgSamvat = imgSamvat;
    this.langBangali = langBangali;
    this.langEnglish = langEnglish;
    this.langFrench = langFrench;
    this.langGuj = langGuj;
    this.langHindi = langHindi;
    this.langName = langName;
    this.langSpanish = langSpanish;
    this.llBottom = llBottom;
    this.llManageKundli = llManageKundli;
    this.llName = llName;
    this.premiumHead = premiumHead;
  }

  public abstract void setViewModel(HomeCardsViewModel viewModel);
}
