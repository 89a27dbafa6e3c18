/*
 * Wires the form's clicks and its included header. The date, time and place rows and the save
 * button share one listener, which forwards each click to whatever ClickHandler is current. The
 * listeners are attached in the first rebind pass after invalidateAll. The header is invalidated,
 * checked and rebound along with this binding so that both stay in step.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import app.callback.ClickDispatchListener;

import com.midanor.samvat.ClickHandler;
import com.midanor.samvat.samvat.LayoutIds2;
import com.midanor.samvat.samvat.R;

public class ActivityAddProfileBindingImpl extends ActivityAddProfileBinding implements ClickDispatchListener.OnClickCallback {

  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);

  private static final SparseIntArray sViewsWithIds;

  static {
    // The root (index 0) includes the header layout into bindings slot 12. The id table fills
    // slots 1 to 11, so together with the root that gives the 13 slots requested below.
    sIncludes.setIncludes(0, new String[] { "kundali_head" }, new int[] { 12 }, new int[] { LayoutIds2.kundali_head });
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.edit_name, 1);
    sViewsWithIds.put(R.id.radio_group_gender, 2);
    sViewsWithIds.put(R.id.radio_male, 3);
    sViewsWithIds.put(R.id.radio_female, 4);
    sViewsWithIds.put(R.id.date_layout, 5);
    sViewsWithIds.put(R.id.date_text_view, 6);
    sViewsWithIds.put(R.id.time_layout, 7);
    sViewsWithIds.put(R.id.time_txt_view, 8);
    sViewsWithIds.put(R.id.place_layout, 9);
    sViewsWithIds.put(R.id.location_txt_view, 10);
    sViewsWithIds.put(R.id.save_button, 11);
  }

  private final LinearLayout mboundView0;

  private final View.OnClickListener mCallback1;

  private long mDirtyFlags;

  public ActivityAddProfileBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }

  private ActivityAddProfileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1, (LinearLayout) bindings[5], (TextView) bindings[6], (EditText) bindings[1], (KundaliHeadBinding) bindings[12], (TextView) bindings[10], (LinearLayout) bindings[9], (RadioButton) bindings[4], (RadioGroup) bindings[2], (RadioButton) bindings[3], (Button) bindings[11], (LinearLayout) bindings[7], (TextView) bindings[8]);
    mDirtyFlags = -1;
    // Marks the header as owned by this binding; the methods below still invalidate, check and
    // rebind it explicitly.
    setContainedBinding(this.header);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // One listener serves every clickable view; it is made with this binding as its callback and
    // with source id 1.
    mCallback1 = new ClickDispatchListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x4 is the full-refresh bit: executeBindings attaches the listeners only when it is set,
      // which happens on the first pass.
      mDirtyFlags = 0x4L;
    }
    header.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (header.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void setClickHandler(ClickHandler clickHandler) {
    mClickHandler = clickHandler;
    synchronized(this) {
      // Sets 0x2, which executeBindings does not test. No listener needs reattaching, because
      // onClick reads mClickHandler on every click.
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
      mDirtyFlags = 0;
    }
    // Tested on the copy taken under the lock, so a flag set during this pass stays in mDirtyFlags
    // for the next one.
    if ((dirtyFlags & 0x4L) != 0) {
      this.dateLayout.setOnClickListener(mCallback1);
      this.placeLayout.setOnClickListener(mCallback1);
      this.saveButton.setOnClickListener(mCallback1);
      this.timeLayout.setOnClickListener(mCallback1);
    }
    // Runs the header's own pending pass after this binding's.
    executeBindingsOn(header);
  }

  @Override
  public final void onClick(int sourceId, View view) {
    // Copied to a local, so a concurrent setClickHandler(null) between the check and the call
    // cannot throw. With no handler the click is dropped. sourceId is ignored because every view
    // goes to the same handler.
    ClickHandler clickHandler = mClickHandler;
    if (clickHandler != null) {
      clickHandler.onClick(view);
    }
  }
}
