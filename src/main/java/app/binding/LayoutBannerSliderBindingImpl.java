/*
 * Concrete BannerSliderBinding. mapBindings fills a five-slot array with the root LinearLayout and
 * four id'd views: a placeholder image, a slider layout, a ViewPager and a TabLayout indicator,
 * which the constructor passes to the base class. One dirty bit, 0x1, marks a full invalidate;
 * executeBindings clears it and sets nothing on the pager or tabs.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.midanor.samvat.samvat.R;

public class LayoutBannerSliderBindingImpl extends BannerSliderBinding {

  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.placeholder, 1);
    sViewsWithIds.put(R.id.slider_layout, 2);
    sViewsWithIds.put(R.id.view_pager, 3);
    sViewsWithIds.put(R.id.indicator, 4);
  }

  private final LinearLayout mboundView0;

  private long mDirtyFlags;

  public LayoutBannerSliderBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private LayoutBannerSliderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The base constructor's order puts slot 4 (indicator, the TabLayout) first, then slot 1
    // (placeholder), slot 2 (slider_layout) and slot 3 (view_pager). Each cast must match the
    // inflated widget, or construction throws ClassCastException.
    super(bindingComponent, root, 0, (TabLayout) bindings[4], (ImageView) bindings[1], (LinearLayout) bindings[2], (ViewPager) bindings[3]);
    mDirtyFlags = -1;
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object variable, int variableId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
