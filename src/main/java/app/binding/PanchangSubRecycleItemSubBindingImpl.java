/*
 * Binds a row holding a title text and a nested RecyclerView to a PanchangSubBeen item. setItem
 * stores the item in mItem, sets dirty bit 0x2 and requests a rebind. executeBindings then copies
 * the item's title into the text view in slot 2. The RecyclerView is only handed to
 * AdapterRecycleHolderBinding and is not filled here.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.midanor.samvat.panchang.PanchangSubBeen;
import com.midanor.samvat.samvat.R;

public class PanchangSubRecycleItemSubBindingImpl extends AdapterRecycleHolderBinding {

  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Only values_recycler has an id entry. The title text sits in slot 2 without one, yet
   * mapBindings still needs three slots: root, recycler and text.
   */
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.values_recycler, 1);
  }

  private final LinearLayout mboundView0;

  private final TextView mboundView2;

  private long mDirtyFlags;

  public PanchangSubRecycleItemSubBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private PanchangSubRecycleItemSubBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (RecyclerView) bindings[1]);
    mDirtyFlags = -1;
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Sets only 0x1, which executeBindings does not test. invalidateAll alone therefore leaves
      // the title unchanged until setItem is called.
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
  public void setItem(PanchangSubBeen item) {
    mItem = item;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object variable, int variableId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    PanchangSubBeen item = mItem;
    // The title is written only when setItem ran since the last pass and the item is non-null.
    // With a null item, the text keeps its previous value.
    if ((dirtyFlags & 0x2L) != 0 && item != null) {
      this.mboundView2.setText(item.getTitle());
    }
  }
}
