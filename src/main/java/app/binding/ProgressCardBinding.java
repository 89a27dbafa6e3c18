/*
 * Exposes the views of a card: date, tithi, nakshatra and muhurth texts, four tab labels in a tabs
 * layout, and loading and empty views. All twelve fields are final and set once by the subclass
 * constructor.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ProgressCardBinding extends ViewDataBinding {

  public final TextView dateText;

  public final TextView emptyView;

  public final TextView firstTab;

  public final TextView fourthTab;

  public final ProgressBar loadingView;

  public final LinearLayout muhurthContent;

  public final TextView muhurthText;

  public final TextView nakshatraText;

  public final TextView secondTab;

  public final LinearLayout tabsLayout;

  public final TextView thirdTab;

  public final TextView tithiText;

  /**
   * Parameters follow alphabetical name order, not screen order, so a subclass must pass views by
   * name. For example, fourthTab comes before loadingView, and secondTab comes after
   * nakshatraText.
   */
  protected ProgressCardBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView dateText, TextView emptyView, TextView firstTab, TextView fourthTab, ProgressBar loadingView, LinearLayout muhurthContent, TextView muhurthText, TextView nakshatraText, TextView secondTab, LinearLayout tabsLayout, TextView thirdTab, TextView tithiText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dateText = dateText;
    this.emptyView = emptyView;
    this.firstTab = firstTab;
    this.fourthTab = fourthTab;
    this.loadingView = loadingView;
    this.muhurthContent = muhurthContent;
    this.muhurthText = muhurthText;
    this.nakshatraText = nakshatraText;
    this.secondTab = secondTab;
    this.tabsLayout = tabsLayout;
    this.thirdTab = thirdTab;
    this.tithiText = tithiText;
  }
}
