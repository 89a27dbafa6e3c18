/*
 * Abstract binding for one row showing day, week, nakshatra, muhurat and tithi texts. Subclasses
 * pass the five views in that constructor order and keep the row's ShubMuhuruthBean in bean.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.midanor.samvat.mainFeatures.shubMuhuruth.ShubMuhuruthBean;

public abstract class ShubItemBinding extends ViewDataBinding {

  public final TextView dayView;

  public final TextView weekView;

  public final TextView nakshatraView;

  public final TextView muhuratView;

  public final TextView tithiView;

  protected ShubMuhuruthBean bean;

  protected ShubItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView dayView, TextView weekView, TextView nakshatraView, TextView muhuratView,
      TextView tithiView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dayView = dayView;
    this.weekView = weekView;
    this.nakshatraView = nakshatraView;
    this.muhuratView = muhuratView;
    this.tithiView = tithiView;
  }

  /**
   * ShubhItemBindingImpl also registers the bean for change notifications and schedules a rebind.
   */
  public abstract void setBean(ShubMuhuruthBean bean);
}
