/*
 * Binds a home screen of six clickable cards to a HomeCardsViewModel and nests an included
 * premium_head layout inside it. The constructor maps 28 views, registers the included binding as
 * its only observed field, creates six ClickDispatchListeners and invalidates everything.
 * executeBindings attaches the listeners to the cards on a full rebind and runs the included
 * layout's pending bindings on every pass. A click on card n calls the view model's matching card
 * method. onClick reads the view model at click time, so a later setViewModel needs no
 * reattachment. Dirty bits: 0x1 means the included layout changed, 0x2 a new view model and 0x4 a
 * full rebind.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.midanor.samvat.samvat.LayoutIds2;
import com.midanor.samvat.samvat.ViewIds;
import app.callback.ClickDispatchListener;
import viewmodel.HomeCardsViewModel;

public class HomeCardsBinding extends HomeCardsBaseBinding implements ClickDispatchListener.OnClickCallback {

  /**
   * Sized for all 28 binding slots; only slot 1 hosts an included layout.
   */
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(
      28);

  private static final SparseIntArray sViewsWithIds;

  private final OnClickListener mCallback3;

  private final OnClickListener mCallback1;

  private final OnClickListener mCallback5;

  private final OnClickListener mCallback6;

  private final OnClickListener mCallback4;

  private final OnClickListener mCallback2;

  private final ConstraintLayout mboundView1;

  private final CardView mboundView2;

  private final CardView mboundView3;

  private final CardView mboundView4;

  private final CardView mboundView5;

  private final CardView mboundView6;

  private final CardView mboundView7;

  private final LinearLayout mboundView0;

  private long mDirtyFlags;

  static {
    // The premium_head layout is included inside view 1, and its binding goes to slot 8, which the
    // constructor casts to PremiumHeadBinding.
    sIncludes.setIncludes(1, new String[] { "premium_head" }, new int[] { 8 }, new int[] { LayoutIds2.premium_head });
    sViewsWithIds = new SparseIntArray();
    // Views with ids take slots 9 to 27; the constructor passes them to the base class in that
    // class's parameter order, not in slot order.
    sViewsWithIds.put(ViewIds.llBottom, 9);
    sViewsWithIds.put(ViewIds.imgSamvat, 10);
    sViewsWithIds.put(ViewIds.lang_english, 11);
    sViewsWithIds.put(ViewIds.lang_hindi, 12);
    sViewsWithIds.put(ViewIds.imgCalander, 13);
    sViewsWithIds.put(ViewIds.lang_guj, 14);
    sViewsWithIds.put(ViewIds.lang_bangali, 15);
    sViewsWithIds.put(ViewIds.imgHoroscope, 16);
    sViewsWithIds.put(ViewIds.lang_french, 17);
    sViewsWithIds.put(ViewIds.lang_spanish, 18);
    sViewsWithIds.put(ViewIds.imgNotes, 19);
    sViewsWithIds.put(ViewIds.llManageKundli, 20);
    sViewsWithIds.put(ViewIds.imgKundli, 21);
    sViewsWithIds.put(ViewIds.imgAstrology, 22);
    sViewsWithIds.put(ViewIds.imgKundliMatching, 23);
    sViewsWithIds.put(ViewIds.imgChart, 24);
    sViewsWithIds.put(ViewIds.imgCalendarSetting, 25);
    sViewsWithIds.put(ViewIds.llName, 26);
    sViewsWithIds.put(ViewIds.lang_name, 27);
  }

  public HomeCardsBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
  }

  /**
   * Reached through onFieldChange for local field 0. A field id of 0 marks the included layout
   * dirty and returns true so a rebind is scheduled; any other id is ignored.
   */
  private boolean onIncludedChanged(PremiumHeadBinding includedView, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void setViewModel(HomeCardsViewModel viewModel) {
    mViewModel = viewModel;
    synchronized(this) {
      // onClick reads mViewModel when a click arrives, so the new view model applies to the next
      // click without reattaching listeners.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(67);
    super.requestRebind();
  }

  @Override
  public final void onClick(int sourceId, View callbackArg_0) {
    // Source ids 1 to 6 match mCallback1 to mCallback6, which executeBindings attaches to cards
    // mboundView2 to mboundView7 in that order. For example, a click on mboundView4 arrives as id
    // 3 and calls onThirdCardClick. A null view model or an unknown id does nothing.
    switch(sourceId) {
      case 1: {
        HomeCardsViewModel viewModel = mViewModel;
        if ((viewModel) != null) {
          viewModel.onFirstCardClick();
        }
        break;
      }
      case 2: {
        HomeCardsViewModel viewModel = mViewModel;
        if ((viewModel) != null) {
          viewModel.onSecondCardClick();
        }
        break;
      }
      case 3: {
        HomeCardsViewModel viewModel = mViewModel;
        if ((viewModel) != null) {
          viewModel.onThirdCardClick();
        }
        break;
      }
      case 4: {
        HomeCardsViewModel viewModel = mViewModel;
        if ((viewModel) != null) {
          viewModel.onFourthCardClick();
        }
        break;
      }
      case 5: {
        HomeCardsViewModel viewModel = mViewModel;
        if ((viewModel) != null) {
          viewModel.onFifthCardClick();
        }
        break;
      }
      case 6: {
        HomeCardsViewModel viewModel = mViewModel;
        if ((viewModel) != null) {
          viewModel.onSixthCardClick();
        }
        break;
      }
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Only a full rebind (0x4) attaches the card listeners, and they stay attached after that.
    if ((dirtyFlags & 0x4) != 0) {
      this.mboundView2.setOnClickListener(mCallback1);
      this.mboundView3.setOnClickListener(mCallback2);
      this.mboundView4.setOnClickListener(mCallback3);
      this.mboundView5.setOnClickListener(mCallback4);
      this.mboundView6.setOnClickListener(mCallback5);
      this.mboundView7.setOnClickListener(mCallback6);
    }
    // Runs on every pass regardless of flags, so pending changes in the included header are
    // flushed together with this binding.
    executeBindingsOn(premiumHead);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // A pending change inside the included layout counts as pending here too, even when this
    // binding's own flags are clear.
    if (premiumHead.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x4;
    }
    // Invalidates the included binding as well, so a full rebind also rebuilds the header.
    premiumHead.invalidateAll();
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object variable, int variableId) {
    // Local field 0 is the included PremiumHeadBinding registered by setContainedBinding; no other
    // field is observed.
    switch(localFieldId) {
      case 0: 
        return onIncludedChanged((PremiumHeadBinding) variable, variableId);
    }
    return false;
  }

  private HomeCardsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Passes 1 as the local field count for the included header, then casts each slot to the view
    // type the base class expects.
    super(bindingComponent, root, 1, (PremiumHeadBinding) bindings[8], (LinearLayout) bindings[23], (LinearLayout) bindings[26], (TextView) bindings[24], (ImageView) bindings[22], (ImageView) bindings[25], (ImageView) bindings[16], (ImageView) bindings[13], (ImageView) bindings[19], (ImageView) bindings[10], (LinearLayout) bindings[17], (TextView) bindings[18], (TextView) bindings[15], (LinearLayout) bindings[14], (LinearLayout) bindings[11], (TextView) bindings[21], (LinearLayout) bindings[9], (LinearLayout) bindings[20], (TextView) bindings[12], (TextView) bindings[27]);
    mDirtyFlags = -1;
    // Registers the header as local field 0 so that its changes reach onFieldChange.
    setContainedBinding(this.premiumHead);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (ConstraintLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (CardView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (CardView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (CardView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (CardView) bindings[5];
    this.mboundView5.setTag(null);
    this.mboundView6 = (CardView) bindings[6];
    this.mboundView6.setTag(null);
    this.mboundView7 = (CardView) bindings[7];
    this.mboundView7.setTag(null);
    setRootTag(root);
    // listeners
    mCallback3 = new ClickDispatchListener(this, 3);
    mCallback1 = new ClickDispatchListener(this, 1);
    mCallback5 = new ClickDispatchListener(this, 5);
    mCallback6 = new ClickDispatchListener(this, 6);
    mCallback4 = new ClickDispatchListener(this, 4);
    mCallback2 = new ClickDispatchListener(this, 2);
    // Replaces the -1 with 0x4, so the first pass attaches all six card listeners.
    invalidateAll();
  }
}
