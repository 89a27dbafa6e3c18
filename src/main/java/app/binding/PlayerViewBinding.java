/*
 * Exposes the views of a player screen. These are a bottom sheet with channel image, name and
 * frequency; previous, play/pause, next and collapse buttons; and miniPlayer, a nested
 * BottomSheetControllerBinding for an included layout. All fields are final and set once by the
 * subclass constructor.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class PlayerViewBinding extends ViewDataBinding {

  public final LinearLayout bottomSheet;

  public final ImageView channelImage;

  public final TextView channelName;

  public final ImageView collapseButton;

  public final TextView frequency;

  /**
   * This is a binding object rather than a view, so the included layout's views are reached
   * through it.
   */
  public final BottomSheetControllerBinding miniPlayer;

  public final ImageView nextButton;

  public final ImageView playPauseButton;

  public final ImageView previousButton;

  protected PlayerViewBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout bottomSheet, ImageView channelImage, TextView channelName, ImageView collapseButton, TextView frequency, BottomSheetControllerBinding miniPlayer, ImageView nextButton, ImageView playPauseButton, ImageView previousButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSheet = bottomSheet;
    this.channelImage = channelImage;
    this.channelName = channelName;
    this.collapseButton = collapseButton;
    this.frequency = frequency;
    this.miniPlayer = miniPlayer;
    this.nextButton = nextButton;
    this.playPauseButton = playPauseButton;
    this.previousButton = previousButton;
  }
}
