/*
 * Binds the kundali dashboard screen. mapBindings fills 10 slots: the root at 0, eight text views
 * at 1–8, and the binding of the included kundali_head layout at 9. A single click callback is
 * attached to all six tiles, and onClick chooses the DashboardActionListener method from the
 * clicked view's id. In the flags, 0x2 records a new listener and 0x4 a full invalidation. Only
 * 0x4 attaches the callback, so setting the listener later just changes who onClick calls. The
 * included toolbar is invalidated, checked and executed together with this binding.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import app.callback.ClickDispatchListener;
import com.midanor.samvat.samvat.LayoutIds2;
import com.midanor.samvat.samvat.R;

import dashboard.DashboardActionListener;

public class ActivityKundaliBindingImpl extends ActivityKundaliDashboardBinding implements ClickDispatchListener.OnClickCallback {

  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes.setIncludes(0, new String[] { "kundali_head" }, new int[] { 9 }, new int[] { LayoutIds2.kundali_head });
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.profile_title, 1);
    sViewsWithIds.put(R.id.profile_name, 2);
    sViewsWithIds.put(R.id.add_profile_tile, 3);
    sViewsWithIds.put(R.id.about_tile, 4);
    sViewsWithIds.put(R.id.dosha_tile, 5);
    sViewsWithIds.put(R.id.suggestion_tile, 6);
    sViewsWithIds.put(R.id.match_tile, 7);
    sViewsWithIds.put(R.id.profile_list_tile, 8);
  }

  private final LinearLayout mboundView0;

  private final View.OnClickListener mCallback1;

  private long mDirtyFlags;

  public ActivityKundaliBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private ActivityKundaliBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are passed in superclass parameter order, not slot order. For example, slot 4
    // (about_tile) arrives as aboutTile and slot 3 (add_profile_tile) as addProfileTile.
    super(bindingComponent, root, 1, (TextView) bindings[4], (TextView) bindings[3], (TextView) bindings[5], (TextView) bindings[7], (TextView) bindings[8], (TextView) bindings[2], (TextView) bindings[1], (TextView) bindings[6], (KundaliHeadBinding) bindings[9]);
    mDirtyFlags = -1;
    setContainedBinding(this.toolbarLayout);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // One callback serves every tile and always reports sourceId 1, so onClick dispatches on the
    // view id instead.
    mCallback1 = new ClickDispatchListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Writing 0x4 replaces any pending 0x2, which is harmless because executeBindings tests only
      // 0x4.
      mDirtyFlags = 0x4L;
    }
    toolbarLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (toolbarLayout.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void setListener(DashboardActionListener listener) {
    mListener = listener;
    synchronized(this) {
      // onClick reads mListener at click time, so this bit needs no view work in executeBindings.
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
    // The callback goes on the six tiles only; profileName and profileTitle never receive it.
    if ((dirtyFlags & 0x4L) != 0) {
      this.aboutTile.setOnClickListener(mCallback1);
      this.addProfileTile.setOnClickListener(mCallback1);
      this.doshaTile.setOnClickListener(mCallback1);
      this.matchTile.setOnClickListener(mCallback1);
      this.profileListTile.setOnClickListener(mCallback1);
      this.suggestionTile.setOnClickListener(mCallback1);
    }
    // The included toolbar runs on every pass, independent of this binding's flags.
    executeBindingsOn(toolbarLayout);
  }

  @Override
  public final void onClick(int sourceId, View view) {
    DashboardActionListener listener = mListener;
    // With no listener set, clicks are ignored.
    if (listener == null) {
      return;
    }
    // An id matching none of the six tiles falls through every branch, and nothing happens.
    int id = view.getId();
    if (id == R.id.add_profile_tile) {
      listener.onAddOrSelectProfile();
    } else if (id == R.id.about_tile) {
      listener.onAboutClicked();
    } else if (id == R.id.dosha_tile) {
      listener.onHoroscopeDoshaClicked();
    } else if (id == R.id.suggestion_tile) {
      listener.onSuggestionClicked();
    } else if (id == R.id.match_tile) {
      listener.onMatchClicked();
    } else if (id == R.id.profile_list_tile) {
      listener.onProfileListingClicked();
    }
  }
}
