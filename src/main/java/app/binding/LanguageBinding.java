/*
 * Abstract binding for a language screen. It exposes a back button, English and Telugu option
 * texts, and content and loading layouts. It also holds a ClickHandler and an ObservableText model
 * that subclasses receive through the two abstract setters.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.midanor.samvat.ClickHandler;
import com.midanor.samvat.ObservableText;

public abstract class LanguageBinding extends ViewDataBinding {

  public final ImageView backButton;

  public final LinearLayout contentLayout;

  public final TextView englishOption;

  protected ClickHandler mHandler;

  public final LinearLayout loadingLayout;

  protected ObservableText mModel;

  public final TextView teluguOption;

  /**
   * The views arrive already cast and are stored in fields of the same names; no handler or model
   * is touched during construction.
   */
  protected LanguageBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView backButton, LinearLayout contentLayout, TextView englishOption, LinearLayout loadingLayout, TextView teluguOption) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.contentLayout = contentLayout;
    this.englishOption = englishOption;
    this.loadingLayout = loadingLayout;
    this.teluguOption = teluguOption;
  }

  public abstract void setHandler(ClickHandler handler);

  public abstract void setModel(ObservableText model);
}
