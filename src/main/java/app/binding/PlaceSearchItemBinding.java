/*
 * Exposes the place name text view of a search result row, assigned once by the subclass
 * constructor.
 */
package app.binding;

import android.view.View;

import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class PlaceSearchItemBinding extends ViewDataBinding {

  public final TextView placeName;

  protected PlaceSearchItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView placeName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.placeName = placeName;
  }
}
