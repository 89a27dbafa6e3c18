/*
 * Concrete binding for the astro-detail form. It maps seven slots (the root plus scroll view,
 * name, phone, spinner, submit and cancel) and casts them into FragmentAstroDetailBinding's
 * fields. It tracks one dirty bit that invalidateAll sets and executeBindings clears. No view is
 * written during a pass.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;

import androidx.databinding.DataBindingComponent;

import com.midanor.samvat.samvat.R;

public class FragmentAstroDetailBindingImpl extends FragmentAstroDetailBinding {

  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Slot numbers follow this order, not the base constructor's parameter order.
    sViewsWithIds.put(R.id.scroll_view, 1);
    sViewsWithIds.put(R.id.name_input, 2);
    sViewsWithIds.put(R.id.phone_input, 3);
    sViewsWithIds.put(R.id.religion_spinner, 4);
    sViewsWithIds.put(R.id.submit_button, 5);
    sViewsWithIds.put(R.id.cancel_button, 6);
  }

  private final LinearLayout mboundView0;

  private long mDirtyFlags;

  public FragmentAstroDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
    // 7 is the root slot 0 plus the six ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private FragmentAstroDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 6 (cancel) comes first, then 2, 3, 4, 1 and 5. The base expects cancelButton,
    // nameInput, phoneInput, religionSpinner, scrollView and submitButton.
    super(bindingComponent, root, 0, (Button) bindings[6], (EditText) bindings[2], (EditText) bindings[3], (Spinner) bindings[4], (ScrollView) bindings[1], (Button) bindings[5]);
    mDirtyFlags = -1;
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Replaces the -1 from the constructor with the single bit 0x1.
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
    // There is nothing to bind, so the pass only resets the flag.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
