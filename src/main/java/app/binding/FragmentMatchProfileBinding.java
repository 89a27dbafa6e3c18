/*
 * Holds the tab layout and view pager of the match-profile screen and offers static inflate
 * helpers. The three-argument inflate uses the data-binding default component and delegates to the
 * four-argument form. That form inflates the fragment_match_profile layout through
 * ViewDataBinding.inflateInternal and returns the resulting binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.midanor.samvat.samvat.LayoutIds2;

public abstract class FragmentMatchProfileBinding extends ViewDataBinding {

  public final TabLayout tabLayout;

  public final ViewPager2 viewPager;

  protected FragmentMatchProfileBinding(Object _bindingComponent, View _root, int _localFieldCount, TabLayout tabLayout, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  public static FragmentMatchProfileBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentMatchProfileBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
      Object component) {
    // attachToRoot is passed straight through, so when it is false the caller must add the
    // returned root view itself.
    return ViewDataBinding.<FragmentMatchProfileBinding>inflateInternal(inflater, LayoutIds2.fragment_match_profile, root, attachToRoot, component);
  }
}
