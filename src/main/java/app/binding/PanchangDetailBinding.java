/*
 * Base binding for the panchang_detail layout, with seven text views and a ClickHandler.
 * maleNameText and femaleNameText are not separate views but second names for tertiaryText and
 * secondaryText, so text set through either name appears in the same view. The static inflate
 * methods create the concrete binding for the layout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.midanor.samvat.ClickHandler;
import com.midanor.samvat.samvat.LayoutIds2;

public abstract class PanchangDetailBinding extends ViewDataBinding {

  public final TextView primaryText;

  public final TextView quaternaryText;

  public final TextView secondaryText;

  public final TextView seventhText;

  public final TextView fifthText;

  public final TextView sixthText;

  public final TextView tertiaryText;

  public final TextView maleNameText;

  public final TextView femaleNameText;

  protected ClickHandler mListener;

  protected PanchangDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView primaryText, TextView secondaryText, TextView tertiaryText, TextView quaternaryText,
      TextView fifthText, TextView sixthText, TextView seventhText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
    this.tertiaryText = tertiaryText;
    this.quaternaryText = quaternaryText;
    this.fifthText = fifthText;
    this.sixthText = sixthText;
    this.seventhText = seventhText;
    // These are aliases: anything done to maleNameText happens to tertiaryText's view, and
    // femaleNameText is secondaryText's view.
    this.maleNameText = tertiaryText;
    this.femaleNameText = secondaryText;
  }

  public abstract void setListener(ClickHandler listener);

  /**
   * Delegates to the four-argument overload with a null component.
   */
  public static PanchangDetailBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  public static PanchangDetailBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Builds the binding for the panchang_detail layout; attachToRoot decides whether the view is
    // added to root.
    return ViewDataBinding.<PanchangDetailBinding>inflateInternal(inflater, LayoutIds2.panchang_detail, root, attachToRoot, component);
  }
}
