/*
 * Abstract binding for the remove_emoji_layout view, exposing its cancel button and emoji image as
 * final fields. Both inflate overloads go through inflateInternal with no parent and attachToRoot
 * false. The returned root is therefore detached, and the caller decides where it goes.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.midanor.samvat.samvat.LayoutIds2;

public abstract class EmojiDeleteDialogBinding extends ViewDataBinding {

  public final Button cancelButton;

  public final ImageView emojiImage;

  /**
   * The subclass supplies both views already cast from its mapped slots.
   */
  protected EmojiDeleteDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, Button cancelButton, ImageView emojiImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.emojiImage = emojiImage;
  }

  public static EmojiDeleteDialogBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static EmojiDeleteDialogBinding inflate(LayoutInflater inflater, Object component) {
    // A null parent means layout parameters in the layout's root element are not resolved against
    // any container.
    return ViewDataBinding.<EmojiDeleteDialogBinding>inflateInternal(inflater, LayoutIds2.remove_emoji_layout, null, false, component);
  }
}
