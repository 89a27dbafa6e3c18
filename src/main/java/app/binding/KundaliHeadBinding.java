package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class KundaliHeadBinding extends ViewDataBinding {

  public final ImageView actionButton;

  public final ImageView backButton;

  public final TextView titleText;

  protected KundaliHeadBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView actionButton, ImageView backButton, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.backButton = backButton;
    this.titleText = titleText;
  }
}
