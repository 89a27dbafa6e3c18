/*
 * Binding base for a store screen with a back button and a RecyclerView; it only stores the two
 * views a subclass finds and has no variables.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class BakthiStoreBinding extends ViewDataBinding {

  public final ImageView backButton;

  public final RecyclerView recyclerView;

  protected BakthiStoreBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView backButton, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.recyclerView = recyclerView;
  }
}
