/*
 * Abstract binding for a footer layout whose only exposed view is a RecyclerView feature grid,
 * assigned once in the constructor.
 */
package app.binding;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.ViewDataBinding;

public abstract class FooterBinding extends ViewDataBinding {

  public final RecyclerView featureGrid;

  protected FooterBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView featureGrid) {
    super(_bindingComponent, _root, _localFieldCount);
    this.featureGrid = featureGrid;
  }
}
