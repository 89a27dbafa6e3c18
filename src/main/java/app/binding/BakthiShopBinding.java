/*
 * Binding base for a shop screen with a back button and a WebView; it only stores the two views a
 * subclass finds.
 */
package app.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class BakthiShopBinding extends ViewDataBinding {

  public final ImageView backButton;

  public final WebView webView;

  protected BakthiShopBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView backButton, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.webView = webView;
  }
}
