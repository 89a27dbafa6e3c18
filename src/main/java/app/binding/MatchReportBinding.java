/*
 * Base binding for the match_report layout. That layout shows a MatchSimpleReport with two
 * progress bars, primary and secondary text, a loader, and summary and content containers. The
 * static inflate methods build the concrete binding for the layout through
 * ViewDataBinding.inflateInternal. setReport is left to a subclass, and getReport returns whatever
 * report it stored.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.midanor.samvat.kundali.data.network.models.response.MatchSimpleReport;
import com.midanor.samvat.samvat.LayoutIds2;

public abstract class MatchReportBinding extends ViewDataBinding {

  public final ConstraintLayout contentLayout;

  public final ProgressBar firstProgress;

  public final ProgressBar loader;

  public final TextView primaryText;

  public final ConstraintLayout progressLayout;

  protected MatchSimpleReport mReport;

  public final ProgressBar secondProgress;

  public final TextView secondaryText;

  public final LinearLayout summaryLayout;

  /**
   * Each argument is copied into the public field of the same name; the order of the assignments
   * has no effect.
   */
  protected MatchReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout summaryLayout, ConstraintLayout contentLayout, ProgressBar firstProgress,
      ProgressBar secondProgress, ConstraintLayout progressLayout, TextView primaryText,
      TextView secondaryText, ProgressBar loader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loader = loader;
    this.summaryLayout = summaryLayout;
    this.contentLayout = contentLayout;
    this.firstProgress = firstProgress;
    this.secondProgress = secondProgress;
    this.progressLayout = progressLayout;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
  }

  public abstract void setReport(MatchSimpleReport report);

  public MatchSimpleReport getReport() {
    return mReport;
  }

  /**
   * Delegates to the four-argument overload with a null component.
   */
  public static MatchReportBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  public static MatchReportBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // attachToRoot decides whether the inflated view is added to root; the binding is returned
    // either way.
    return ViewDataBinding.<MatchReportBinding>inflateInternal(inflater, LayoutIds2.match_report, root, attachToRoot, component);
  }
}
