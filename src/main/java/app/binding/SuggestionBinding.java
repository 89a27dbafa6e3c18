/*
 * Abstract binding for a tabbed screen with a TabLayout, a ViewPager2 and an included header whose
 * own KundaliHeadBinding is exposed as toolbar. The constructor sets all three once.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public abstract class SuggestionBinding extends ViewDataBinding {

  public final TabLayout tabLayout;

  public final KundaliHeadBinding toolbar;

  public final ViewPager2 viewPager;

  protected SuggestionBinding(Object _bindingComponent, View _root, int _localFieldCount, TabLayout tabLayout, KundaliHeadBinding toolbar, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }
}
