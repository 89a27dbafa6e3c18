/*
 * Routes clicks on four of the panchang detail text views to one ClickHandler. The constructor
 * maps eight views, creates four ClickDispatchListeners and invalidates, so the first
 * executeBindings attaches them. After that, executeBindings does nothing unless invalidateAll
 * runs again. Each click reaches onClick with its listener's id and is passed to the handler held
 * in mListener at that moment.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.midanor.samvat.ClickHandler;
import com.midanor.samvat.samvat.ViewIds;
import app.callback.ClickDispatchListener;

public class PanchangDetailBindingImpl extends PanchangDetailBinding implements ClickDispatchListener.OnClickCallback {

  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;

  private final OnClickListener mCallback2;

  private final OnClickListener mCallback4;

  private final OnClickListener mCallback3;

  private final OnClickListener mCallback1;

  private final ConstraintLayout mboundView0;

  private long mDirtyFlags;

  static {
    // Slots 5 to 7 come from these ids; slots 0 to 4 come from layout tags.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.primary_label, 5);
    sViewsWithIds.put(ViewIds.secondary_label, 6);
    sViewsWithIds.put(ViewIds.tertiary_label, 7);
  }

  public PanchangDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  @Override
  public void setListener(ClickHandler listener) {
    mListener = listener;
    synchronized(this) {
      // Bit 0x1 alone does not reattach the listeners; they read mListener when a click arrives,
      // so the new handler applies to the next click.
      mDirtyFlags |= 1;
    }
    notifyPropertyChanged(5);
    super.requestRebind();
  }

  @Override
  public final void onClick(int sourceId, View callbackArg_0) {
    // All four ids pass the clicked view on unchanged, so the handler must tell the views apart by
    // the View it receives. A null handler or any other id drops the click.
    switch(sourceId) {
      case 1: {
        ClickHandler listener = mListener;
        if ((listener) != null) {
          listener.onClick(callbackArg_0);
        }
        break;
      }
      case 2: {
        ClickHandler listener = mListener;
        if ((listener) != null) {
          listener.onClick(callbackArg_0);
        }
        break;
      }
      case 3: {
        ClickHandler listener = mListener;
        if ((listener) != null) {
          listener.onClick(callbackArg_0);
        }
        break;
      }
      case 4: {
        ClickHandler listener = mListener;
        if ((listener) != null) {
          listener.onClick(callbackArg_0);
        }
        break;
      }
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Callbacks are paired with views as follows: primaryText gets id 4, secondaryText id 2,
    // tertiaryText id 1 and seventhText id 3. Because every id goes to the same handler, this
    // pairing does not change behaviour.
    if ((dirtyFlags & 0x2) != 0) {
      this.primaryText.setOnClickListener(mCallback4);
      this.secondaryText.setOnClickListener(mCallback2);
      this.tertiaryText.setOnClickListener(mCallback1);
      this.seventhText.setOnClickListener(mCallback3);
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

  private PanchangDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots map to fields as follows: primaryText 4, secondaryText 2, tertiaryText 1,
    // quaternaryText 5, fifthText 6, sixthText 7 and seventhText 3. As a result, quaternaryText,
    // fifthText and sixthText get the views with the primary_label, secondary_label and
    // tertiary_label ids.
    super(bindingComponent, root, 0, (TextView) bindings[4], (TextView) bindings[2], (TextView) bindings[1], (TextView) bindings[5], (TextView) bindings[6], (TextView) bindings[7], (TextView) bindings[3]);
    mDirtyFlags = -1;
    this.primaryText.setTag(null);
    this.secondaryText.setTag(null);
    this.tertiaryText.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.seventhText.setTag(null);
    setRootTag(root);
    // listeners
    mCallback2 = new ClickDispatchListener(this, 2);
    mCallback4 = new ClickDispatchListener(this, 4);
    mCallback3 = new ClickDispatchListener(this, 3);
    mCallback1 = new ClickDispatchListener(this, 1);
    // Replaces the -1 with 0x2 and requests the first pass, which attaches the four listeners.
    invalidateAll();
  }
}
