/*
 * Abstract binding for the radio screen: a back button, a RecyclerView, a FrameLayout that hosts
 * the player, and playerSheet, the binding of the player_view layout included in that container.
 * No variables are declared.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityRadioBinding extends ViewDataBinding {

  public final ImageView backButton;

  public final FrameLayout playerContainer;

  public final PlayerViewBinding playerSheet;

  public final RecyclerView radioRecyclerView;

  protected ActivityRadioBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView backButton, FrameLayout playerContainer, PlayerViewBinding playerSheet, RecyclerView radioRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.playerContainer = playerContainer;
    this.playerSheet = playerSheet;
    this.radioRecyclerView = radioRecyclerView;
  }
}
