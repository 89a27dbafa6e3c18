/*
 * Binds a dialog of four icons and three containers under a root LinearLayout, with no variables.
 * The id map puts each view in its own slot, and the constructor passes them to the
 * IconGridBinding constructor. executeBindings only clears the pending flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

import com.midanor.samvat.samvat.R;

public class ThemeDialogBindingImpl extends IconGridBinding {

  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // icon4 takes slot 1, then each container is followed by its icon: container1 at 2, icon1 at
    // 3, and so on up to icon3 at 7.
    sViewsWithIds.put(R.id.icon4, 1);
    sViewsWithIds.put(R.id.container1, 2);
    sViewsWithIds.put(R.id.icon1, 3);
    sViewsWithIds.put(R.id.container2, 4);
    sViewsWithIds.put(R.id.icon2, 5);
    sViewsWithIds.put(R.id.container3, 6);
    sViewsWithIds.put(R.id.icon3, 7);
  }

  private final LinearLayout mboundView0;

  private long mDirtyFlags;

  public ThemeDialogBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Eight slots: the root at 0 plus the seven ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private ThemeDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The icons come first, from slots 3, 5, 7 and 1 (icon1 to icon4), then the containers from 2,
    // 4 and 6; these indexes must follow any change to the id map.
    super(bindingComponent, root, 0, (AppCompatImageView) bindings[3], (AppCompatImageView) bindings[5], (AppCompatImageView) bindings[7], (AppCompatImageView) bindings[1], (LinearLayout) bindings[2], (LinearLayout) bindings[4], (LinearLayout) bindings[6]);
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
