/*
 * Binds the popular affiliate products layout into the AffiliateProductsBinding fields; there are
 * no variables. It finds four views by id, keeps a one-bit dirty flag that invalidateAll sets and
 * executeBindings clears, and reports pending work while that bit is set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.midanor.samvat.samvat.R;

public class BakthiAffiliatePopularLayoutBindingImpl extends AffiliateProductsBinding {

  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slots follow layout order: affiliate_card 1, amazon_label 2, view_all_button 3, product_list
   * 4, with the root in slot 0.
   */
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.affiliate_card, 1);
    sViewsWithIds.put(R.id.amazon_label, 2);
    sViewsWithIds.put(R.id.view_all_button, 3);
    sViewsWithIds.put(R.id.product_list, 4);
  }

  private final LinearLayout mboundView0;

  private long mDirtyFlags;

  public BakthiAffiliatePopularLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
    // The count 5 is the root plus the four mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private BakthiAffiliatePopularLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the base constructor's order, not slot order: product_list comes from slot
    // 4 but is passed third, and view_all_button from slot 3 is passed last.
    super(bindingComponent, root, 0, (LinearLayout) bindings[1], (TextView) bindings[2], (RecyclerView) bindings[4], (TextView) bindings[3]);
    // Starts fully dirty until invalidateAll replaces the value with the single bit.
    mDirtyFlags = -1;
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Schedules the first rebind right away, so the new binding reports pending work until it
    // runs.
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
