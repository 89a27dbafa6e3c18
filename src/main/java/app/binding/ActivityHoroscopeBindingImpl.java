/*
 * Binds the horoscope screen's layout and routes presses on its back and share buttons to a
 * ClickHandler. At construction, mapBindings scans the view tree once into a 14-slot array: slot 0
 * holds the root LinearLayout and slots 1–13 hold the views listed in sViewsWithIds. The
 * constructor then hands those views to the superclass as fields. mDirtyFlags records what must be
 * reapplied: 0x1 means the handler changed and 0x2 means a full invalidation. executeBindings
 * consumes and clears the flags, and only a full invalidation attaches the two click callbacks.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import app.callback.ClickDispatchListener;
import com.midanor.samvat.ClickHandler;
import com.midanor.samvat.samvat.R;

public class ActivityHoroscopeBindingImpl extends ActivityHoroscopeBinding implements ClickDispatchListener.OnClickCallback {

  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Each value is the slot index that mapBindings fills. The super call reads the same slots by
    // these numbers, so changing an index here means changing the matching cast there.
    sViewsWithIds.put(R.id.back_button, 1);
    sViewsWithIds.put(R.id.share_button, 2);
    sViewsWithIds.put(R.id.sign_spinner, 3);
    sViewsWithIds.put(R.id.period_spinner, 4);
    sViewsWithIds.put(R.id.progress_view, 5);
    sViewsWithIds.put(R.id.message_text, 6);
    sViewsWithIds.put(R.id.content_layout, 7);
    sViewsWithIds.put(R.id.description_text, 8);
    sViewsWithIds.put(R.id.health_text, 9);
    sViewsWithIds.put(R.id.love_life_text, 10);
    sViewsWithIds.put(R.id.monetary_gains_text, 11);
    sViewsWithIds.put(R.id.lucky_number_text, 12);
    sViewsWithIds.put(R.id.lucky_colour_text, 13);
  }

  private final LinearLayout mboundView0;

  private final View.OnClickListener mCallback1;

  private final View.OnClickListener mCallback2;

  private long mDirtyFlags;

  public ActivityHoroscopeBindingImpl(DataBindingComponent bindingComponent, View root) {
    // The array size is 14: slot 0 for the root plus the 13 ids registered above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }

  private ActivityHoroscopeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (ImageView) bindings[1], (LinearLayout) bindings[7], (TextView) bindings[8], (TextView) bindings[9], (TextView) bindings[10], (TextView) bindings[13], (TextView) bindings[12], (TextView) bindings[6], (TextView) bindings[11], (Spinner) bindings[4], (ProgressBar) bindings[5], (ImageView) bindings[2], (Spinner) bindings[3]);
    // -1 sets every bit, so the binding counts as dirty until invalidateAll narrows the flags at
    // the end of the constructor.
    mDirtyFlags = -1;
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // The second argument comes back to onClick as sourceId. onClick ignores it and forwards only
    // the view, so the handler must tell back and share apart by the view.
    mCallback1 = new ClickDispatchListener(this, 1);
    mCallback2 = new ClickDispatchListener(this, 2);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // This is an assignment rather than an OR, so a pending 0x1 is dropped. That loses nothing,
      // because executeBindings tests only 0x2.
      mDirtyFlags = 0x2L;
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
  public void setClickHandler(ClickHandler clickHandler) {
    mClickHandler = clickHandler;
    synchronized(this) {
      // No view has to be rebound for this bit, because onClick reads mClickHandler at the moment
      // of each click.
      mDirtyFlags |= 0x1L;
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
      // The flags are copied and cleared under the lock. A setter that runs during the pass then
      // sets its bit for the next pass instead of having it erased.
      mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x2L) != 0) {
      this.backButton.setOnClickListener(mCallback1);
      this.shareButton.setOnClickListener(mCallback2);
    }
  }

  @Override
  public final void onClick(int sourceId, View view) {
    // The handler is read once into a local, so a concurrent setClickHandler(null) cannot slip in
    // between the null check and the call.
    ClickHandler clickHandler = mClickHandler;
    if (clickHandler != null) {
      clickHandler.onClick(view);
    }
  }
}
