/*
 * Binds a report layout with a loader and a report text, whose base class holds a details
 * variable. setDetails stores the value, sets bit 0x10 and requests a rebind. executeBindings then
 * clears every bit and passes the report text and the stored details to ReportText.show. Because
 * executeBindings ignores which bit was set, the first pass after construction, triggered by
 * invalidateAll's 0x1, also calls show with whatever details are stored at that time.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;

import com.midanor.samvat.samvat.R;

public class FragmentMatchAstroDetailsBindingImpl extends AstroDetailsBinding {

  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.loader, 1);
    sViewsWithIds.put(R.id.report_text, 2);
  }

  private final LinearLayout mboundView0;

  private long mDirtyFlags;

  public FragmentMatchAstroDetailsBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private FragmentMatchAstroDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots 1 and 2 follow the id table above; slot 0 is the root.
    super(bindingComponent, root, 0, (ProgressBar) bindings[1], (android.widget.TextView) bindings[2]);
    mDirtyFlags = -1;
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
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
  public void setDetails(com.midanor.samvat.kundali.data.network.models.response.MatchAstroDetails details) {
    mDetails = details;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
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
    // mDetails is read at bind time, so several setDetails calls before a frame produce one show
    // call with the last value.
    com.midanor.samvat.kundali.ui.adapter.ReportText.show(this.reportText, mDetails);
  }
}
