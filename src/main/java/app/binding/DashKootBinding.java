/*
 * Abstract binding for the fragment_match_dash_koot layout, holding a report TextView, a
 * ProgressBar and the MatchDashKootDetails to show. The static inflate overloads build it through
 * ViewDataBinding.inflateInternal, and the three-argument form uses the default binding component.
 * The subclass implements setDetails, while getDetails reads the stored field.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingUtil;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.midanor.samvat.samvat.LayoutIds2;

public abstract class DashKootBinding extends ViewDataBinding {

  public final TextView reportText;

  protected com.midanor.samvat.kundali.data.network.models.response.MatchDashKootDetails mDetails;

  public final ProgressBar loader;

  protected DashKootBinding(Object _bindingComponent, View _root, int _localFieldCount, ProgressBar loader, TextView reportText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.reportText = reportText;
    this.loader = loader;
  }

  public static DashKootBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil.getDefaultComponent(), which is null unless a default component has
    // been set app-wide.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static DashKootBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
      Object component) {
    // With attachToRoot true the new view is added to root. With false, root only supplies layout
    // parameters.
    return ViewDataBinding.<DashKootBinding>inflateInternal(inflater, LayoutIds2.fragment_match_dash_koot, root, attachToRoot, component);
  }

  /**
   * Returns null until setDetails has stored a value.
   */
  public com.midanor.samvat.kundali.data.network.models.response.MatchDashKootDetails getDetails() {
    return mDetails;
  }

  public abstract void setDetails(com.midanor.samvat.kundali.data.network.models.response.MatchDashKootDetails details);
}
