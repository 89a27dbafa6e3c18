/*
 * Abstract binding for a place search screen exposing a SearchView, a RecyclerView and, as
 * toolbar, the binding of the included kundali_head layout; it declares no variables.
 */
package app.binding;

import android.view.View;
import android.widget.SearchView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityPlaceSearchBinding extends ViewDataBinding {

  public final RecyclerView recyclerView;

  public final SearchView searchText;

  public final KundaliHeadBinding toolbar;

  protected ActivityPlaceSearchBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView, SearchView searchText, KundaliHeadBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.searchText = searchText;
    this.toolbar = toolbar;
  }
}
