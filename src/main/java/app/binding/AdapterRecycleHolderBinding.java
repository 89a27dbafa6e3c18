/*
 * Binding base for a list holder that exposes a nested RecyclerView and carries one
 * PanchangSubBeen item in mItem. setItem is left to the concrete subclass, which decides how the
 * item reaches the views.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.midanor.samvat.panchang.PanchangSubBeen;

public abstract class AdapterRecycleHolderBinding extends ViewDataBinding {

  public final RecyclerView valuesRecycler;

  protected PanchangSubBeen mItem;

  protected AdapterRecycleHolderBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView valuesRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.valuesRecycler = valuesRecycler;
  }

  public abstract void setItem(PanchangSubBeen item);
}
