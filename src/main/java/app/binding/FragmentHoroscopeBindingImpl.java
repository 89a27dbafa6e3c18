/*
 * Binds the horoscope screen. The constructor maps the root and twelve id views into a 13-slot
 * array, passes the twelve to the base class in its own argument order, and creates one click
 * callback for the share button. The callback is attached on the first rebind after invalidateAll.
 * Every click goes through onClick to whatever ClickHandler is stored at that moment, so replacing
 * the handler later needs no new listener.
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

public class FragmentHoroscopeBindingImpl extends FragmentHoroscopeBinding implements ClickDispatchListener.OnClickCallback {

  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.share_button, 1);
    sViewsWithIds.put(R.id.rashi_spinner, 2);
    sViewsWithIds.put(R.id.period_spinner, 3);
    sViewsWithIds.put(R.id.progress_bar, 4);
    sViewsWithIds.put(R.id.message_text, 5);
    sViewsWithIds.put(R.id.content_layout, 6);
    sViewsWithIds.put(R.id.description_text, 7);
    sViewsWithIds.put(R.id.health_text, 8);
    sViewsWithIds.put(R.id.love_life_text, 9);
    sViewsWithIds.put(R.id.monetary_gains_text, 10);
    sViewsWithIds.put(R.id.lucky_number_text, 11);
    sViewsWithIds.put(R.id.lucky_colour_text, 12);
  }

  private final LinearLayout mboundView0;

  private final View.OnClickListener mCallback1;

  private long mDirtyFlags;

  public FragmentHoroscopeBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }

  private FragmentHoroscopeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The base-class argument order differs from slot order. For example, the lucky colour text is
    // slot 12 and the lucky number text is slot 11, matching the table above, so the table and
    // this list must change together.
    super(bindingComponent, root, 0, (LinearLayout) bindings[6], (TextView) bindings[7], (TextView) bindings[8], (TextView) bindings[9], (TextView) bindings[12], (TextView) bindings[11], (TextView) bindings[5], (TextView) bindings[10], (Spinner) bindings[3], (ProgressBar) bindings[4], (Spinner) bindings[2], (ImageView) bindings[1]);
    mDirtyFlags = -1;
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // The callback is created with this binding as its target and source id 1; onClick below
    // ignores the id.
    mCallback1 = new ClickDispatchListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
      mDirtyFlags = 0;
    }
    // Only the full-refresh bit 0x2 attaches the listener. setClickHandler sets only 0x1, which
    // leaves the attached callback alone because the callback reads the handler at click time.
    if ((dirtyFlags & 0x2L) != 0) {
      this.shareButton.setOnClickListener(mCallback1);
    }
  }

  @Override
  public final void onClick(int sourceId, View view) {
    // The handler is copied to a local so that a concurrent setClickHandler cannot change it
    // between the null check and the call; with no handler the click is ignored.
    ClickHandler clickHandler = mClickHandler;
    if (clickHandler != null) {
      clickHandler.onClick(view);
    }
  }
}
