/*
 * Binds one row of three text views to a FastingHelper: day, weekday and title. setFastingInfo
 * stores the helper and sets bit 0x1, and invalidateAll sets bit 0x2. executeBindings writes only
 * when either bit is set, reading the three getters into text_view1 to text_view3. A null helper
 * writes null to all three views, which shows them empty.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.midanor.samvat.mainFeatures.fasting.FastingHelper;
import com.midanor.samvat.samvat.R;

public class FestivalItemBindingImpl extends FastingBinding {

  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.text_view1, 1);
    sViewsWithIds.put(R.id.text_view2, 2);
    sViewsWithIds.put(R.id.text_view3, 3);
  }

  private final LinearLayout mboundView0;

  private long mDirtyFlags;

  public FestivalItemBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private FestivalItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (TextView) bindings[1], (TextView) bindings[2], (TextView) bindings[3]);
    mDirtyFlags = -1;
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x2 stands for a full refresh. It replaces the flags instead of OR-ing into them.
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
  public void setFastingInfo(FastingHelper fastingInfo) {
    this.fastingInfo = fastingInfo;
    synchronized(this) {
      // Bit 0x1 marks the fastingInfo variable as changed. It is OR-ed in so that a pending 0x2 is
      // kept.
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
    // The flags are copied and cleared under the lock. A setFastingInfo arriving mid-pass then
    // sets a fresh bit and schedules another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String fastingInfoDay = null;
    String fastingInfoWeekday = null;
    String fastingInfoTitle = null;
    // Reading the field once means all three texts come from the same helper even if it is
    // replaced during the pass.
    FastingHelper fastingInfo = this.fastingInfo;
    // The 0x3 mask covers both bits. Right after construction the flags are 0x2, so the texts are
    // written even with no helper. After setFastingInfo alone the flags are 0x1. A pass with the
    // flags already 0 writes nothing.
    if ((dirtyFlags & 0x3L) != 0) {
      if (fastingInfo != null) {
        // read fastingInfo.day, fastingInfo.weekday and fastingInfo.title
        fastingInfoDay = fastingInfo.getDay();
        fastingInfoWeekday = fastingInfo.getWeekday();
        fastingInfoTitle = fastingInfo.getTitle();
      }
      this.textView1.setText(fastingInfoDay);
      this.textView2.setText(fastingInfoWeekday);
      this.textView3.setText(fastingInfoTitle);
    }
  }
}
