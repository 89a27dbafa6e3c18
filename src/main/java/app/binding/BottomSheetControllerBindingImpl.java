/*
 * Binds the player control sheet layout into the BottomSheetControllerBinding fields; there are no
 * variables. It finds six views by id, keeps a one-bit dirty flag that invalidateAll sets and
 * executeBindings clears, and reports pending work while the bit is set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.midanor.samvat.samvat.R;

public class BottomSheetControllerBindingImpl extends BottomSheetControllerBinding {

  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slots follow layout order: player_layout 1, previous_button 2, play_pause_button 3,
   * next_button 4, channel_image 5, channel_name 6, with the root in slot 0.
   */
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.player_layout, 1);
    sViewsWithIds.put(R.id.previous_button, 2);
    sViewsWithIds.put(R.id.play_pause_button, 3);
    sViewsWithIds.put(R.id.next_button, 4);
    sViewsWithIds.put(R.id.channel_image, 5);
    sViewsWithIds.put(R.id.channel_name, 6);
  }

  private final LinearLayout mboundView0;

  private long mDirtyFlags;

  public BottomSheetControllerBindingImpl(DataBindingComponent bindingComponent, View root) {
    // The count 7 is the root plus the six mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private BottomSheetControllerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the base constructor's order, not slot order: channel_image comes from slot
    // 5 but is passed first, and player_layout from slot 1 is passed fifth.
    super(bindingComponent, root, 0, (ImageView) bindings[5], (TextView) bindings[6], (ImageView) bindings[4], (ImageView) bindings[3], (LinearLayout) bindings[1], (ImageView) bindings[2]);
    // Starts fully dirty until invalidateAll replaces the value with the single bit.
    mDirtyFlags = -1;
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Schedules the first rebind right away, so pending work is reported until it runs.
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
