/*
 * Binds the radio layout, whose root is a FrameLayout, with player_view embedded in the player
 * container. mapBindings fills five slots: root, back button 1, recycler view 2, container 3 and
 * the included binding 4. That binding is registered as contained and receives every invalidation,
 * pending check and binding pass made on this one.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.midanor.samvat.samvat.LayoutIds2;
import com.midanor.samvat.samvat.R;

public class ActivityRadioBindingImpl extends ActivityRadioBinding {

  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);

  private static final SparseIntArray sViewsWithIds;

  static {
    // Here the include's parent is slot 3, the player container, not the root; the child binding
    // goes to slot 4.
    sIncludes.setIncludes(3, new String[] { "player_view" }, new int[] { 4 }, new int[] { LayoutIds2.player_view });
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.back_button, 1);
    sViewsWithIds.put(R.id.radio_recycler_view, 2);
    sViewsWithIds.put(R.id.player_container, 3);
  }

  private final FrameLayout mboundView0;

  private long mDirtyFlags;

  public ActivityRadioBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ActivityRadioBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1, (ImageView) bindings[1], (FrameLayout) bindings[3], (PlayerViewBinding) bindings[4], (RecyclerView) bindings[2]);
    mDirtyFlags = -1;
    setContainedBinding(this.playerSheet);
    this.mboundView0 = (FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    playerSheet.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the player sheet counts as pending here, so a caller waiting on this binding
    // also waits on the sheet.
    if (playerSheet.hasPendingBindings()) {
      return true;
    }
    return false;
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
    // Only the player sheet is updated; this layout binds nothing itself.
    executeBindingsOn(playerSheet);
  }
}
