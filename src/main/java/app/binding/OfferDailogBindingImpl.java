/*
 * Binds a dialog layout with two images, a nested layout and four texts, all exposed through
 * PanchangHeaderBinding fields. The constructor sets the views once, from the slots that
 * mapBindings fills. No variables are defined, so the binding pass only clears the dirty flag. The
 * constructor ends with invalidateAll, so hasPendingBindings reports true until the first pass
 * runs.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.midanor.samvat.samvat.R;

public class OfferDailogBindingImpl extends PanchangHeaderBinding {

  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Seven views map to slots 1 to 7 and the root takes slot 0, which is why mapBindings is asked
   * for eight slots.
   */
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.image_view1, 1);
    sViewsWithIds.put(R.id.text_view1, 2);
    sViewsWithIds.put(R.id.text_view2, 3);
    sViewsWithIds.put(R.id.layout, 4);
    sViewsWithIds.put(R.id.text_view3, 5);
    sViewsWithIds.put(R.id.text_view4, 6);
    sViewsWithIds.put(R.id.image_view2, 7);
  }

  private final LinearLayout mboundView0;

  private long mDirtyFlags;

  public OfferDailogBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private OfferDailogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the superclass parameter order, not slot order. image_view2 in slot 7 comes
    // second, and the layout in slot 4 comes before the texts in slots 2, 3, 5 and 6.
    super(bindingComponent, root, 0, (ImageView) bindings[1], (ImageView) bindings[7], (LinearLayout) bindings[4], (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[5], (TextView) bindings[6]);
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
