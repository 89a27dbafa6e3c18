/*
 * Holds the back button and two map images of a map layout as public fields, set once by a
 * subclass constructor; it adds no binding logic of its own.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class MapBinding extends ViewDataBinding {

  public final ImageView backButton;

  public final ImageView mapImage;

  public final ImageView secondMapImage;

  protected MapBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView backButton, ImageView mapImage, ImageView secondMapImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.mapImage = mapImage;
    this.secondMapImage = secondMapImage;
  }
}
