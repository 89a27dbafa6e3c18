/*
 * Exposes the add button and RecyclerView of the profile selection fragment layout and offers
 * static inflate helpers. Both inflate overloads create the binding detached from any parent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.midanor.samvat.samvat.LayoutIds2;

public abstract class ProfileSelectionBinding extends ViewDataBinding {

  public final Button btnAdd;

  public final RecyclerView recyclerView;

  protected ProfileSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnAdd, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAdd = btnAdd;
    this.recyclerView = recyclerView;
  }

  /**
   * Uses the default DataBindingComponent; the other overload lets the caller pass one.
   */
  public static ProfileSelectionBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ProfileSelectionBinding inflate(LayoutInflater inflater, Object component) {
    // A null parent and attach set to false mean the caller must add the returned root view to a
    // container itself.
    return ViewDataBinding.<ProfileSelectionBinding>inflateInternal(inflater, LayoutIds2.fragment_profile_selection, null, false, component);
  }
}
