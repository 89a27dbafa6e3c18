/*
 * Abstract binding that stores an image view, a spinner and a web view passed to its constructor;
 * it declares no data variables.
 */
package app.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.Spinner;

import androidx.databinding.ViewDataBinding;

public abstract class WebSpinnerBaseBinding extends ViewDataBinding {

    public final android.widget.ImageView imageView;
    public final android.widget.Spinner spinner;
    public final android.webkit.WebView webView;

    protected WebSpinnerBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imageView
        , Spinner spinner
        , WebView webView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.spinner = spinner;
        this.webView = webView;
    }
}
