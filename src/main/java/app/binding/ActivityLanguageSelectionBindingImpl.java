/*
 * Binds the language selection screen. mapBindings fills 6 slots: the root FrameLayout at 0 and
 * the registered ids at 1–5. The constructor hands these to LanguageBinding. Three click
 * callbacks, for the back button and the two language options, all pass through onClick to the
 * ClickHandler. Bit 0x1 records a new handler and 0x4 a full invalidation, and only 0x4 triggers
 * work: attaching the three callbacks.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import app.callback.ClickDispatchListener;
import com.midanor.samvat.ClickHandler;
import com.midanor.samvat.ObservableText;
import com.midanor.samvat.samvat.R;

public class ActivityLanguageSelectionBindingImpl extends LanguageBinding implements ClickDispatchListener.OnClickCallback {

  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // These indexes are slot positions. The super call casts slots 2, 1, 3, 5 and 4 in its own
    // parameter order, so the two must stay in step.
    sViewsWithIds.put(R.id.content_layout, 1);
    sViewsWithIds.put(R.id.back_button, 2);
    sViewsWithIds.put(R.id.english_option, 3);
    sViewsWithIds.put(R.id.telugu_option, 4);
    sViewsWithIds.put(R.id.loading_layout, 5);
  }

  private final FrameLayout mboundView0;

  private final View.OnClickListener mCallback1;

  private final View.OnClickListener mCallback2;

  private final View.OnClickListener mCallback3;

  private long mDirtyFlags;

  public ActivityLanguageSelectionBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ActivityLanguageSelectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (ImageView) bindings[2], (LinearLayout) bindings[1], (TextView) bindings[3], (LinearLayout) bindings[5], (TextView) bindings[4]);
    mDirtyFlags = -1;
    this.mboundView0 = (FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    mCallback1 = new ClickDispatchListener(this, 1);
    mCallback2 = new ClickDispatchListener(this, 2);
    // The ids 1–3 reach onClick as sourceId but are ignored. The handler receives only the view
    // and must tell the buttons apart from it.
    mCallback3 = new ClickDispatchListener(this, 3);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x4 marks a full rebind; assigning it drops any pending lower bits.
      mDirtyFlags = 0x4L;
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
  public void setHandler(ClickHandler handler) {
    mHandler = handler;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // No listener needs reattaching here, because onClick reads mHandler when a click happens.
    super.requestRebind();
  }

  @Override
  public void setModel(ObservableText model) {
    mModel = model;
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
      // The copy and clear happen under the lock, so a setter running during the pass keeps its
      // bit for the next pass.
      mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x4L) != 0) {
      this.backButton.setOnClickListener(mCallback1);
      this.englishOption.setOnClickListener(mCallback2);
      this.teluguOption.setOnClickListener(mCallback3);
    }
  }

  @Override
  public final void onClick(int sourceId, View view) {
    // The local copy guards against the handler being cleared between the null check and the call.
    ClickHandler handler = mHandler;
    if (handler != null) {
      handler.onClick(view);
    }
  }
}
