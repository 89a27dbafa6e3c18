/*
 * Abstract binding for a sub-screen with a close button, a title and a RecyclerView, plus one
 * ClickHandler variable that the Impl stores in mClickHandler and routes the close button's clicks
 * to.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.midanor.samvat.ClickHandler;

public abstract class ActivityPanchangSubBinding extends ViewDataBinding {

  protected ClickHandler mClickHandler;

  public final ImageView closeButton;

  public final RecyclerView recyclerView;

  public final TextView titleText;

  protected ActivityPanchangSubBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView closeButton, RecyclerView recyclerView, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
  }

  public abstract void setClickHandler(ClickHandler clickHandler);
}
