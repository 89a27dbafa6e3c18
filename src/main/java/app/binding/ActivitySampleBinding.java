/*
 * Abstract binding for a screen with a close button, a ProgressBar and a WebView; it exposes those
 * three views and declares no variables.
 */
package app.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

public abstract class ActivitySampleBinding extends ViewDataBinding {

  public final ImageView closeButton;

  public final ProgressBar loadingView;

  public final WebView webView;

  protected ActivitySampleBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView closeButton, ProgressBar loadingView, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.loadingView = loadingView;
    this.webView = webView;
  }
}
