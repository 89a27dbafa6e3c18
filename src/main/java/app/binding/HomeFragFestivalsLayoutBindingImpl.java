/*
 * Makes a header row clickable. During the first full binding pass, a ClickDispatchListener built
 * around this object is attached to the header layout. Each click then goes to whatever
 * ClickHandler is stored at that moment. The three id'd views fill slots 1 to 3 of a four-slot
 * array, with the root in slot 0.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import app.callback.ClickDispatchListener;
import com.midanor.samvat.ClickHandler;
import com.midanor.samvat.samvat.R;

public class HomeFragFestivalsLayoutBindingImpl extends ClickHeaderBinding implements ClickDispatchListener.OnClickCallback {

  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.header_layout, 1);
    sViewsWithIds.put(R.id.title_view, 2);
    sViewsWithIds.put(R.id.subtitle_view, 3);
  }

  private final LinearLayout mboundView0;

  private final View.OnClickListener mCallback1;

  private long mDirtyFlags;

  public HomeFragFestivalsLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private HomeFragFestivalsLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (LinearLayout) bindings[1], (TextView) bindings[2], (TextView) bindings[3]);
    mDirtyFlags = -1;
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // The listener is built once, with this object as the callback and 1 as the source id. It is
    // built before invalidateAll so that the first binding pass has a listener to attach.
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
  public void setHandler(ClickHandler handler) {
    mHandler = handler;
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
    // Only the invalidate bit 0x2 attaches the listener; setHandler's bit 0x1 alone does not. This
    // works because onClick reads mHandler at click time and sees a new handler without a rebind.
    if ((dirtyFlags & 0x2L) != 0) {
      this.headerLayout.setOnClickListener(mCallback1);
    }
  }

  @Override
  public final void onClick(int sourceId, View view) {
    ClickHandler handler = mHandler;
    // With no handler set, a click is ignored.
    if (handler != null) {
      handler.onClick(view);
    }
  }
}
