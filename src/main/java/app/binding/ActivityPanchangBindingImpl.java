/*
 * Wires the panchang layout to its two variables. The constructor captures 22 views, builds one
 * click listener per clickable view and calls invalidateAll. Setters store the value, set a bit in
 * mDirtyFlags and request a rebind; executeBindings snapshots and clears the bits, attaches
 * listeners on a full invalidation and refills the text views from PanchangBeen. Every click goes
 * through onClick to the current ClickHandler.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import androidx.databinding.DataBindingComponent;

import app.callback.ClickDispatchListener;
import com.midanor.samvat.ClickHandler;
import com.midanor.samvat.panchang.PanchangBeen;
import com.midanor.samvat.samvat.R;

public class ActivityPanchangBindingImpl extends ActivityPanchangBinding implements ClickDispatchListener.OnClickCallback {

  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps layout ids to slots in the bindings array; only the clickable header views and section
   * layouts are listed, so these slot numbers must agree with the casts in the private
   * constructor.
   */
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.back_button, 1);
    sViewsWithIds.put(R.id.share_button, 2);
    sViewsWithIds.put(R.id.whatsapp_share, 3);
    sViewsWithIds.put(R.id.previous_button, 4);
    sViewsWithIds.put(R.id.date_text, 5);
    sViewsWithIds.put(R.id.select_date, 6);
    sViewsWithIds.put(R.id.next_button, 7);
    sViewsWithIds.put(R.id.tarabalam_layout, 8);
    sViewsWithIds.put(R.id.chandrabalam_layout, 9);
    sViewsWithIds.put(R.id.panchaka_layout, 10);
    sViewsWithIds.put(R.id.lagna_layout, 11);
  }

  private final LinearLayout mboundView0;

  private final View.OnClickListener mCallback1;

  private final View.OnClickListener mCallback2;

  private final View.OnClickListener mCallback3;

  private final View.OnClickListener mCallback4;

  private final View.OnClickListener mCallback5;

  private final View.OnClickListener mCallback6;

  private final View.OnClickListener mCallback7;

  private final View.OnClickListener mCallback8;

  private final View.OnClickListener mCallback9;

  private final View.OnClickListener mCallback10;

  /**
   * Bit 0x1 marks a new click handler, 0x2 a full invalidation and 0x4 new panchang data; always
   * read and written under synchronized(this).
   */
  private long mDirtyFlags;

  public ActivityPanchangBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
  }

  private ActivityPanchangBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are passed in the parent constructor's parameter order, not slot order:
    // chandrabalamLayout comes from slot 9 and dateText from slot 5, while the ten text views take
    // slots 12 to 21 in turn.
    super(bindingComponent, root, 0, (ImageView) bindings[1], (LinearLayout) bindings[9], (TextView) bindings[5], (LinearLayout) bindings[11], (ImageView) bindings[7], (LinearLayout) bindings[10], (ImageView) bindings[4], (ImageView) bindings[6], (ImageView) bindings[2], (LinearLayout) bindings[8], (ImageView) bindings[3], (TextView) bindings[12], (TextView) bindings[13], (TextView) bindings[14], (TextView) bindings[15], (TextView) bindings[16], (TextView) bindings[17], (TextView) bindings[18], (TextView) bindings[19], (TextView) bindings[20], (TextView) bindings[21]);
    mDirtyFlags = -1;
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // The text views at slots 12 to 21 have no entry in sViewsWithIds; like the root, their tags
    // are cleared once they are captured.
    this.sunriseText.setTag(null);
    this.sunsetText.setTag(null);
    this.moonriseText.setTag(null);
    this.moonsetText.setTag(null);
    this.chandramasaText.setTag(null);
    this.tithiText.setTag(null);
    this.pakshaText.setTag(null);
    this.shakaSamvatText.setTag(null);
    this.nakshatraText.setTag(null);
    this.festivalsText.setTag(null);
    setRootTag(root);
    // Each listener is numbered 1 to 10 in the order the views get them in executeBindings;
    // onClick receives that number but does not use it.
    mCallback1 = new ClickDispatchListener(this, 1);
    mCallback2 = new ClickDispatchListener(this, 2);
    mCallback3 = new ClickDispatchListener(this, 3);
    mCallback4 = new ClickDispatchListener(this, 4);
    mCallback5 = new ClickDispatchListener(this, 5);
    mCallback6 = new ClickDispatchListener(this, 6);
    mCallback7 = new ClickDispatchListener(this, 7);
    mCallback8 = new ClickDispatchListener(this, 8);
    mCallback9 = new ClickDispatchListener(this, 9);
    mCallback10 = new ClickDispatchListener(this, 10);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Sets only 0x2, but executeBindings tests 0x6 for the text views, so a full invalidation
      // both reattaches listeners and refreshes the text.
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
  public void setClickHandler(ClickHandler clickHandler) {
    mClickHandler = clickHandler;
    synchronized(this) {
      // executeBindings never tests 0x1, because onClick reads mClickHandler on each click; the
      // bit only keeps hasPendingBindings true until the next pass.
      mDirtyFlags |= 0x1L;
    }
    super.requestRebind();
  }

  @Override
  public void setPanchangBeen(PanchangBeen panchangBeen) {
    mPanchangBeen = panchangBeen;
    synchronized(this) {
      // With only this bit set, 0x4 & 0x2 is 0 so the listeners are left alone, while 0x4 & 0x6 is
      // 4 so the text views are refilled.
      mDirtyFlags |= 0x4L;
    }
    super.requestRebind();
  }

  /**
   * Turns a list into one comma-separated string: ["a", "b"] gives "a, b", an empty list gives "",
   * and a null list stays null.
   */
  private static String join(List<String> values) {
    return values == null ? null : String.join(", ", values);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object variable, int variableId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copying and clearing under the lock means a setter that runs during the pass sets its bit
    // for the next pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x2L) != 0) {
      this.backButton.setOnClickListener(mCallback1);
      this.shareButton.setOnClickListener(mCallback2);
      this.whatsappShare.setOnClickListener(mCallback3);
      this.previousButton.setOnClickListener(mCallback4);
      this.selectDate.setOnClickListener(mCallback5);
      this.nextButton.setOnClickListener(mCallback6);
      this.tarabalamLayout.setOnClickListener(mCallback7);
      this.chandrabalamLayout.setOnClickListener(mCallback8);
      this.panchakaLayout.setOnClickListener(mCallback9);
      this.lagnaLayout.setOnClickListener(mCallback10);
    }
    PanchangBeen panchangBeen = mPanchangBeen;
    // When panchangBeen is null the text views keep what they showed before; they are not cleared.
    if ((dirtyFlags & 0x6L) != 0 && panchangBeen != null) {
      this.sunriseText.setText(join(panchangBeen.getSunrise()));
      this.sunsetText.setText(join(panchangBeen.getSunset()));
      this.moonriseText.setText(join(panchangBeen.getMoonrise()));
      this.moonsetText.setText(join(panchangBeen.getMoonset()));
      this.chandramasaText.setText(join(panchangBeen.getChandramasa()));
      this.tithiText.setText(join(panchangBeen.getTithi()));
      this.pakshaText.setText(join(panchangBeen.getPaksha()));
      this.shakaSamvatText.setText(join(panchangBeen.getShakaSamvat()));
      this.nakshatraText.setText(join(panchangBeen.getNakshatra()));
      this.festivalsText.setText(join(panchangBeen.getFestivals()));
    }
  }

  @Override
  public final void onClick(int sourceId, View view) {
    // Read into a local once so the null check and the call see the same handler; because sourceId
    // is ignored, the handler must tell clicks apart by the view.
    ClickHandler clickHandler = mClickHandler;
    if (clickHandler != null) {
      clickHandler.onClick(view);
    }
  }
}
