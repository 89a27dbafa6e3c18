/*
 * Base binding for the suggestion_item layout that holds one Suggestion. A subclass implements
 * setSuggestion, and the static inflate methods create the concrete binding for the layout through
 * ViewDataBinding.inflateInternal.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.midanor.samvat.kundali.data.network.models.response.Suggestion;
import com.midanor.samvat.samvat.LayoutIds2;

public abstract class SuggestionItemBinding extends ViewDataBinding {

  protected Suggestion mSuggestion;

  protected SuggestionItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setSuggestion(Suggestion suggestion);

  /**
   * Delegates to the four-argument overload with a null component.
   */
  public static SuggestionItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  public static SuggestionItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<SuggestionItemBinding>inflateInternal(inflater, LayoutIds2.suggestion_item, root, attachToRoot, component);
  }
}
