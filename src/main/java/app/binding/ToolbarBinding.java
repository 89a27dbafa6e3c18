/*
 * Abstract binding for a toolbar with menu and search buttons and a title text; subclasses store
 * the handler given to setHandler in mHandler.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.midanor.samvat.ClickHandler;

public abstract class ToolbarBinding extends ViewDataBinding {

  protected ClickHandler mHandler;

  public final ImageView menuButton;

  public final ImageView searchButton;

  public final TextView titleText;

  protected ToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView menuButton, ImageView searchButton, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.menuButton = menuButton;
    this.searchButton = searchButton;
    this.titleText = titleText;
  }

  /**
   * The three views are final and fixed at construction, so only the handler can change later.
   */
  public abstract void setHandler(ClickHandler handler);
}
