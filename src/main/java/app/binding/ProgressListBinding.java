/*
 * Base binding that only holds references to a progress-list screen's views: an action button, a
 * circular progress ring, an icon, a content container, an item list, and title and subtitle
 * texts. It declares no variables or setters, so callers fill these views directly.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mikhaellopez.circularprogressbar.CircularProgressBar;

public abstract class ProgressListBinding extends ViewDataBinding {

  public final Button actionButton;

  public final LinearLayout contentLayout;

  public final ImageView iconView;

  public final RecyclerView itemList;

  public final CircularProgressBar progressRing;

  public final TextView subtitleText;

  public final TextView titleText;

  /**
   * Each argument is stored in the public field of the same name.
   */
  protected ProgressListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button actionButton, CircularProgressBar progressRing, ImageView iconView,
      LinearLayout contentLayout, RecyclerView itemList, TextView titleText, TextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.progressRing = progressRing;
    this.iconView = iconView;
    this.contentLayout = contentLayout;
    this.itemList = itemList;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }
}
