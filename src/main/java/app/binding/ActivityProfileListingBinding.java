/*
 * Abstract binding for a list screen exposing the included kundali_head binding as header and a
 * RecyclerView; it has no variables.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityProfileListingBinding extends ViewDataBinding {

  public final KundaliHeadBinding header;

  public final RecyclerView recyclerView;

  protected ActivityProfileListingBinding(Object _bindingComponent, View _root, int _localFieldCount, KundaliHeadBinding header, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.recyclerView = recyclerView;
  }
}
