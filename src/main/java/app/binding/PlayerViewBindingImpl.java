/*
 * Binds a player layout with a CoordinatorLayout root and an included bottom_sheet_controller
 * layout. The static block tells mapBindings that the view in slot 1 includes that layout and that
 * its binding lands in slot 9. The constructor passes that binding to the superclass as miniPlayer
 * and registers it as a contained binding. invalidateAll, hasPendingBindings and executeBindings
 * each forward to miniPlayer, so work on this binding also covers the nested one.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.midanor.samvat.samvat.LayoutIds2;
import com.midanor.samvat.samvat.R;

public class PlayerViewBindingImpl extends PlayerViewBinding {

  /**
   * Ten slots: the root at 0, eight views with ids at 1 to 8, and the included binding at 9.
   */
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);

  private static final SparseIntArray sViewsWithIds;

  static {
    // Index 1 is the bottom_sheet slot, so the include sits inside that view, and its binding goes
    // to slot 9.
    sIncludes.setIncludes(1, new String[] { "bottom_sheet_controller" }, new int[] { 9 }, new int[] { LayoutIds2.bottom_sheet_controller });
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.bottom_sheet, 1);
    sViewsWithIds.put(R.id.channel_image, 2);
    sViewsWithIds.put(R.id.channel_name, 3);
    sViewsWithIds.put(R.id.frequency, 4);
    sViewsWithIds.put(R.id.previous_button, 5);
    sViewsWithIds.put(R.id.play_pause_button, 6);
    sViewsWithIds.put(R.id.next_button, 7);
    sViewsWithIds.put(R.id.collapse_button, 8);
  }

  private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

  private long mDirtyFlags;

  public PlayerViewBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private PlayerViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The local field count here is 1, unlike the 0 passed by the other bindings in this package.
    super(bindingComponent, root, 1, (LinearLayout) bindings[1], (ImageView) bindings[2], (TextView) bindings[3], (ImageView) bindings[8], (TextView) bindings[4], (BottomSheetControllerBinding) bindings[9], (ImageView) bindings[7], (ImageView) bindings[6], (ImageView) bindings[5]);
    mDirtyFlags = -1;
    setContainedBinding(this.miniPlayer);
    this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    // The nested binding is invalidated too, so a full refresh also covers the included layout.
    miniPlayer.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the nested binding counts as pending for this one, even when mDirtyFlags is
    // 0.
    if (miniPlayer.hasPendingBindings()) {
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
    // Runs the nested binding's pending work as part of this pass; this class binds nothing
    // itself.
    executeBindingsOn(miniPlayer);
  }
}
