/*
 * Shows one Suggestion in a card of five text views. setSuggestion stores it and sets bit 0x1, and
 * invalidateAll sets bit 0x2. executeBindings runs when either bit is set: it reads the title,
 * summary, one-line text, priority and status and passes them to text and suggestion binding
 * adapters. A null suggestion binds null texts, priority 0 and status false.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import com.midanor.samvat.kundali.data.network.models.response.Suggestion;
import adapters.TextBindingAdapter;
import bindingadapters.SuggestionBindingAdapters;

public class SuggestionItemBindingImpl extends SuggestionItemBinding {

  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Null because every bound view is found through its layout tag and none is looked up by id.
   */
  private static final SparseIntArray sViewsWithIds = null;

  private final CardView mboundView0;

  private final TextView mboundView1;

  private final TextView mboundView2;

  private final TextView mboundView3;

  private final TextView mboundView4;

  private final TextView mboundView5;

  private long mDirtyFlags;

  public SuggestionItemBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  @Override
  public void setSuggestion(Suggestion suggestion) {
    mSuggestion = suggestion;
    synchronized(this) {
      mDirtyFlags |= 0x1;
    }
    notifyPropertyChanged(23);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String suggestionTitle = null;
    String suggestionSummary = null;
    String suggestionOne_line = null;
    int suggestionPriority = 0;
    boolean suggestionStatus = false;
    Suggestion suggestion = mSuggestion;
    // The mask 0x3 covers both a new suggestion (0x1) and a full rebind (0x2), so either one
    // refreshes all five views.
    if ((dirtyFlags & 0x3) != 0) {
      // With no suggestion, the defaults declared above are passed to the adapters unchanged.
      if (suggestion != null) {
        suggestionTitle = suggestion.getTitle();
        suggestionSummary = suggestion.getSummary();
        suggestionOne_line = suggestion.getOne_line();
        suggestionPriority = suggestion.getPriority();
        suggestionStatus = suggestion.getStatus();
      }
    }
    if ((dirtyFlags & 0x3) != 0) {
      TextBindingAdapter.setText(this.mboundView1, suggestionTitle);
      TextBindingAdapter.setText(this.mboundView2, suggestionSummary);
      // Priority and status go through SuggestionBindingAdapters instead of plain text setting:
      // slot 3 gets the priority and slot 5 the status.
      SuggestionBindingAdapters.setPriority(this.mboundView3, suggestionPriority);
      TextBindingAdapter.setText(this.mboundView4, suggestionOne_line);
      SuggestionBindingAdapters.setStatus(this.mboundView5, suggestionStatus);
    }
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
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object variable, int variableId) {
    // No local fields are observed, so a field change never triggers a rebind here.
    return false;
  }

  private SuggestionItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    mDirtyFlags = -1;
    this.mboundView0 = (CardView) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (TextView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (TextView) bindings[5];
    this.mboundView5.setTag(null);
    setRootTag(root);
    // Replaces the -1 with 0x2, so the first pass binds the views, using the defaults if no
    // suggestion has been set yet.
    invalidateAll();
  }
}
