/*
 * Binds a match summary layout to a MatchSimpleReport variable held in the base class. mapBindings
 * gathers nine slots, the root plus eight ids, which the private constructor casts into the base's
 * layouts, progress bars and texts. setReport stores the report, sets dirty bit 0x1 and requests a
 * rebind, while invalidateAll uses bit 0x2. executeBindings rebinds everything from the current
 * report whichever bit is set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.midanor.samvat.kundali.data.network.models.response.MatchSimpleReport;
import com.midanor.samvat.kundali.ui.adapter.ReportText;
import com.midanor.samvat.samvat.R;

public class FragmentSimpleReportBindingImpl extends MatchReportBinding {

  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.summary_layout, 1);
    sViewsWithIds.put(R.id.content_layout, 2);
    sViewsWithIds.put(R.id.first_progress, 3);
    sViewsWithIds.put(R.id.second_progress, 4);
    sViewsWithIds.put(R.id.progress_layout, 5);
    sViewsWithIds.put(R.id.primary_text, 6);
    sViewsWithIds.put(R.id.secondary_text, 7);
    sViewsWithIds.put(R.id.loader, 8);
  }

  private final LinearLayout mboundView0;

  private long mDirtyFlags;

  public FragmentSimpleReportBindingImpl(DataBindingComponent bindingComponent, View root) {
    // The count 9 is root slot 0 plus the eight ids in sViewsWithIds, numbered 1 to 8.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private FragmentSimpleReportBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (LinearLayout) bindings[1], (ConstraintLayout) bindings[2], (ProgressBar) bindings[3], (ProgressBar) bindings[4], (ConstraintLayout) bindings[5], (TextView) bindings[6], (TextView) bindings[7], (ProgressBar) bindings[8]);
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
  public void setReport(MatchSimpleReport report) {
    // Stored outside the lock; executeBindings copies this field into a local once, so a single
    // pass uses a single report.
    mReport = report;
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
    synchronized(this) {
      mDirtyFlags = 0;
    }
    MatchSimpleReport report = mReport;
    // When the report or its ashtakoota part is null, firstProgress keeps whatever values it
    // already had.
    if (report != null && report.getAshtakoota() != null) {
      // The int casts drop any fractional part, so a total of 36.0 and received 24.5 would show as
      // max 36 and progress 24.
      this.firstProgress.setMax((int) report.getAshtakoota().getTotal_points());
      this.firstProgress.setProgress((int) report.getAshtakoota().getReceived_points());
    }
    if (report != null && report.getManglik() != null) {
      // Manglik status becomes an all-or-nothing bar: max 1, with progress 1 when true and 0 when
      // false.
      this.secondProgress.setMax(1);
      this.secondProgress.setProgress(report.getManglik().getStatus() ? 1 : 0);
    }
    // Unlike the bars, the texts are updated even with a null report, which passes null to
    // ReportText.show.
    ReportText.show(this.primaryText, report == null ? null : report.getAshtakoota());
    ReportText.show(this.secondaryText, report == null ? null : report.getConclusion());
  }
}
