/*
 * Binds a screen built from a circular progress ring, a content layout with an icon, title and
 * subtitle, a list and an action button. The constructor maps the root and those seven views into
 * an 8-slot array and hands the seven to the base class. No variables are bound, so the dirty-flag
 * cycle only records that a rebind was requested, and executeBindings clears it without touching a
 * view.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.midanor.samvat.samvat.R;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;

public class FragmentMatchPercentageBindingImpl extends ProgressListBinding {

  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.progress_ring, 1);
    sViewsWithIds.put(R.id.content_layout, 2);
    sViewsWithIds.put(R.id.icon_view, 3);
    sViewsWithIds.put(R.id.title_text, 4);
    sViewsWithIds.put(R.id.subtitle_text, 5);
    sViewsWithIds.put(R.id.item_list, 6);
    sViewsWithIds.put(R.id.action_button, 7);
  }

  private final LinearLayout mboundView0;

  private long mDirtyFlags;

  public FragmentMatchPercentageBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private FragmentMatchPercentageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The base class takes the views in a different order from their slots: button (7), progress
    // ring (1), icon (3), content layout (2), list (6), title (4), subtitle (5). Moving an id
    // therefore means changing both the table and this list.
    super(bindingComponent, root, 0, (Button) bindings[7], (CircularProgressBar) bindings[1], (ImageView) bindings[3], (LinearLayout) bindings[2], (RecyclerView) bindings[6], (TextView) bindings[4], (TextView) bindings[5]);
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
