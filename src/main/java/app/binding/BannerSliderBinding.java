/*
 * Binding base for a banner slider: a ViewPager, a TabLayout used as its indicator, a placeholder
 * image and the slider container. It only stores the four views a subclass finds and declares no
 * variables.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public abstract class BannerSliderBinding extends ViewDataBinding {

  public final TabLayout indicator;

  public final ImageView placeholder;

  public final LinearLayout sliderLayout;

  public final ViewPager viewPager;

  protected BannerSliderBinding(Object _bindingComponent, View _root, int _localFieldCount, TabLayout indicator, ImageView placeholder, LinearLayout sliderLayout, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indicator = indicator;
    this.placeholder = placeholder;
    this.sliderLayout = sliderLayout;
    this.viewPager = viewPager;
  }
}
