package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityKundaliDashboardBinding extends ViewDataBinding {

  public final TextView profileName;

  public final TextView profileTitle;

  public final KundaliHeadBinding toolbarLayout;

  protected ActivityKundaliDashboardBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView profileName, TextView profileTitle, KundaliHeadBinding toolbarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.profileName = profileName;
    this.profileTitle = profileTitle;
    this.toolbarLayout = toolbarLayout;
  }
}
