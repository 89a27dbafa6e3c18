/*
 * Binding base for a player control sheet: previous, play/pause and next buttons, a channel image
 * and name, and their container. It only stores the six views a subclass finds and declares no
 * variables.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class BottomSheetControllerBinding extends ViewDataBinding {

  public final ImageView channelImage;

  public final TextView channelName;

  public final ImageView nextButton;

  public final LinearLayout playerLayout;

  public final ImageView playPauseButton;

  public final ImageView previousButton;

  /**
   * Parameter order differs from layout order, so a subclass must match each found view to the
   * right parameter.
   */
  protected BottomSheetControllerBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView channelImage, TextView channelName, ImageView nextButton, ImageView playPauseButton, LinearLayout playerLayout, ImageView previousButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.channelImage = channelImage;
    this.channelName = channelName;
    this.nextButton = nextButton;
    this.playPauseButton = playPauseButton;
    this.playerLayout = playerLayout;
    this.previousButton = previousButton;
  }
}
