/*
 * Base binding for a screen with a back button, a title, a tab layout and a ViewPager2, each
 * exposed as a final field that is set once when the subclass is built.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public abstract class ActivityAboutProfileBinding extends ViewDataBinding {

  public final ImageView backButton;

  public final TabLayout tabLayout;

  public final TextView title;

  public final ViewPager2 viewPager;

  /**
   * The views come from the subclass's mapped bindings array and cannot be replaced afterwards;
   * this binding declares no variables.
   */
  protected ActivityAboutProfileBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView backButton, TabLayout tabLayout, TextView title, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.tabLayout = tabLayout;
    this.title = title;
    this.viewPager = viewPager;
  }
}
