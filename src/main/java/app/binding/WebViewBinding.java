/*
 * Base binding holding an image view and a web view from one layout. It declares no variables or
 * setters and only gives typed access to those two views.
 */
package app.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class WebViewBinding extends ViewDataBinding {

    @androidx.annotation.NonNull
    public final ImageView imageView;
    @androidx.annotation.NonNull
    public final WebView webView;

    protected WebViewBinding(
            Object _bindingComponent
            , View _root
            , int _localFieldCount
            , ImageView imageView
            , WebView webView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.webView = webView;
    }

}
