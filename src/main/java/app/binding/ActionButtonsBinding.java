/*
 * Wires three clickable views of an action-button layout to a single ClickHandler. The constructor
 * finds the views through mapBindings, creates one ClickDispatchListener per clickable view and
 * calls invalidateAll, whose 0x2 bit makes the next executeBindings attach those listeners. A
 * click comes back through onClick with that listener's id, and each of the three ids passes the
 * clicked view to whatever handler mListener holds at that moment. mDirtyFlags is the state shared
 * by the setter, invalidateAll and executeBindings, and every access to it synchronizes on this.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;

import com.midanor.samvat.ClickHandler;
import com.midanor.samvat.samvat.ViewIds;
import app.callback.ClickDispatchListener;

public class ActionButtonsBinding extends ActionButtonsBaseBinding implements ClickDispatchListener.OnClickCallback {

  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps layout view ids to slots in the array from mapBindings; the id'd containers take slots 4
   * to 8.
   */
  private static final SparseIntArray sViewsWithIds;

  private final OnClickListener mCallback2;

  private final OnClickListener mCallback3;

  private final OnClickListener mCallback1;

  private final CoordinatorLayout mboundView0;

  /**
   * Bit 0x1 marks a new listener and bit 0x2 a full rebind; only 0x2 makes executeBindings do any
   * work.
   */
  private long mDirtyFlags;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.view1, 4);
    sViewsWithIds.put(ViewIds.view, 5);
    sViewsWithIds.put(ViewIds.view2, 6);
    sViewsWithIds.put(ViewIds.view3, 7);
    sViewsWithIds.put(ViewIds.view4, 8);
  }

  public ActionButtonsBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  @Override
  public void setListener(ClickHandler listener) {
    mListener = listener;
    synchronized(this) {
      // Bit 0x1 does not reattach click listeners; they read mListener when a click arrives, so
      // the new handler applies to the next click.
      mDirtyFlags |= 1;
    }
    notifyPropertyChanged(5);
    super.requestRebind();
  }

  @Override
  public final void onClick(int sourceId, View callbackArg_0) {
    // Ids 1, 2 and 3 all pass the clicked view to the current handler; a null handler or any other
    // id drops the click.
    if (sourceId != 1) {
      if (sourceId != 2) {
        if (sourceId == 3) {
          ClickHandler listener = mListener;
          if ((listener) != null) {
            listener.onClick(callbackArg_0);
          }
        }
      } else  {
        ClickHandler listener = mListener;
        if ((listener) != null) {
          listener.onClick(callbackArg_0);
        }
      }
    } else  {
      ClickHandler listener = mListener;
      if ((listener) != null) {
        listener.onClick(callbackArg_0);
      }
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Flags are copied and cleared under the lock, so a setter that runs during binding sets
      // fresh bits and requests another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x2) != 0) {
      firstButton.setOnClickListener(mCallback2);
      secondButton.setOnClickListener(mCallback3);
      iconView.setOnClickListener(mCallback1);
    }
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
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object variable, int variableId) {
    return false;
  }

  private ActionButtonsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots 1 to 3 hold the icon and the two buttons, found through layout tags, and slots 4 to 8
    // hold the containers located by sViewsWithIds.
    super(bindingComponent, root, 0, (Button) bindings[2], (Button) bindings[3], (ImageView) bindings[1], (LinearLayout) bindings[5], (LinearLayout) bindings[4], (LinearLayout) bindings[8], (LinearLayout) bindings[6], (LinearLayout) bindings[7]);
    mDirtyFlags = -1;
    // Clears the tag each bound view carried in the layout, which mapBindings used to place it in
    // the array.
    this.firstButton.setTag(null);
    this.secondButton.setTag(null);
    this.iconView.setTag(null);
    this.mboundView0 = (CoordinatorLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // listeners
    mCallback2 = new ClickDispatchListener(this, 2);
    mCallback3 = new ClickDispatchListener(this, 3);
    mCallback1 = new ClickDispatchListener(this, 1);
    // Overwrites the -1 set above with 0x2 and requests the first binding pass, which attaches the
    // three listeners.
    invalidateAll();
  }
}
