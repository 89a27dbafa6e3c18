/*
 * Base binding with the same header, tab strip, tab list and title fields as HomeTabsBinding, plus
 * a ClickHandler that setListener receives and that subclasses can keep in mListener.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.midanor.samvat.ClickHandler;
import com.google.android.material.tabs.TabLayout;

public abstract class HomeTabsContentBinding extends ViewDataBinding {

  /**
   * Binding of the included header layout, exposed so callers can reach its views.
   */
  public final HeadLayoutFragmentBinding headLayout;

  protected ClickHandler mListener;

  public final RecyclerView tabList;

  public final TabLayout tabs;

  public final TextView titleText;

  protected HomeTabsContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, HeadLayoutFragmentBinding headLayout, RecyclerView tabList,
      TabLayout tabs) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headLayout = headLayout;
    this.tabList = tabList;
    this.tabs = tabs;
    this.titleText = titleText;
  }

  public abstract void setListener(ClickHandler listener);
}
