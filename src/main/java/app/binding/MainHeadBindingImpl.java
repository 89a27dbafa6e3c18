/*
 * Binds a toolbar layout whose menu and search buttons both forward clicks to one ClickHandler.
 * The constructor maps the inflated views into slots, wraps each button in a ClickDispatchListener
 * numbered 1 or 2, and calls invalidateAll, which sets dirty bit 0x2 and requests a rebind.
 * executeBindings attaches both listeners once it sees that bit. The mDirtyFlags field is shared
 * by the setters and the binding pass and is only touched under the instance lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import app.callback.ClickDispatchListener;
import com.midanor.samvat.ClickHandler;
import com.midanor.samvat.samvat.R;

public class MainHeadBindingImpl extends ToolbarBinding implements ClickDispatchListener.OnClickCallback {

  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps view ids to slots in the bindings array: menu to 1, title_text to 2, search to 3. The
   * root takes slot 0, so mapBindings is asked for four slots.
   */
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.menu, 1);
    sViewsWithIds.put(R.id.title_text, 2);
    sViewsWithIds.put(R.id.search, 3);
  }

  private final LinearLayout mboundView0;

  private final View.OnClickListener mCallback1;

  private final View.OnClickListener mCallback2;

  private long mDirtyFlags;

  public MainHeadBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private MainHeadBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the superclass parameter order, not slot order: search in slot 3 is passed
    // before title_text in slot 2.
    super(bindingComponent, root, 0, (ImageView) bindings[1], (ImageView) bindings[3], (TextView) bindings[2]);
    mDirtyFlags = -1;
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    mCallback1 = new ClickDispatchListener(this, 1);
    mCallback2 = new ClickDispatchListener(this, 2);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x2 marks the click listeners as needing to be set. It is assigned rather than OR-ed,
      // so it replaces the -1 set in the constructor.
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
      // Bit 0x1 is never tested in executeBindings. A new handler still takes effect, because
      // onClick reads mHandler on every click.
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
      // The flags are read and cleared under the lock, so a flag set while a pass runs is kept for
      // the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x2L) != 0) {
      this.menuButton.setOnClickListener(mCallback1);
      this.searchButton.setOnClickListener(mCallback2);
    }
  }

  @Override
  public final void onClick(int sourceId, View view) {
    // Both buttons share this path and sourceId 1 or 2 is ignored, so the handler has to tell the
    // buttons apart by the view. When no handler is set, the click is dropped.
    ClickHandler handler = mHandler;
    if (handler != null) {
      handler.onClick(view);
    }
  }
}
