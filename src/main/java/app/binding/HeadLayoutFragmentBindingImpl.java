/*
 * Binds a header layout. The constructor has mapBindings place the root LinearLayout and four id'd
 * views into a five-slot array, hands slots 1 to 4 to the base class, and schedules a first
 * binding pass. A bit field tracks pending work: bit 0x1 for a new listener and 0x2 for a full
 * invalidate. executeBindings clears these bits without writing to any view.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.midanor.samvat.ClickHandler;
import com.midanor.samvat.samvat.R;

public class HeadLayoutFragmentBindingImpl extends HeadLayoutFragmentBinding {

  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to its slot in the array that mapBindings returns. For example,
   * month_spinner lands in slot 3, which the constructor passes as monthSpinner.
   */
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.head_title, 1);
    sViewsWithIds.put(R.id.title_view, 2);
    sViewsWithIds.put(R.id.month_spinner, 3);
    sViewsWithIds.put(R.id.year_spinner, 4);
  }

  private final LinearLayout mboundView0;

  private long mDirtyFlags;

  public HeadLayoutFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private HeadLayoutFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (TextView) bindings[1], (Spinner) bindings[3], (TextView) bindings[2], (Spinner) bindings[4]);
    // The value -1 sets every bit until invalidateAll, at the end of the constructor, narrows it
    // to 0x2.
    mDirtyFlags = -1;
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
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
  public void setListener(ClickHandler listener) {
    mListener = listener;
    synchronized(this) {
      // OR-ing the bit keeps any invalidate bit that is still pending. hasPendingBindings then
      // reports true until executeBindings runs.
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
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
