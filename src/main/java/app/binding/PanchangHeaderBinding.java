package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.midanor.samvat.samvat.LayoutIds2;

/**
 * Header with two image views, a container and four text views.
 */
public abstract class PanchangHeaderBinding extends ViewDataBinding {

    public final android.widget.ImageView imageView1;
    public final android.widget.ImageView imageView2;
    public final android.widget.LinearLayout layout;
    public final android.widget.TextView textView1;
    public final android.widget.TextView textView2;
    public final android.widget.TextView textView3;
    public final android.widget.TextView textView4;

    /**
     * The images and the texts each share a type, so a swapped argument compiles and the wrong
     * view lands in a field.
     */
    protected PanchangHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imageView1
        , ImageView imageView2
        , LinearLayout layout
        , TextView textView1
        , TextView textView2
        , TextView textView3
        , TextView textView4
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView1 = imageView1;
        this.imageView2 = imageView2;
        this.layout = layout;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
    }

    public static PanchangHeaderBinding inflate (LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }


    /**
     * Inflated without a parent and not attached. The caller adds the root to a container, and
     * with no parent the root's layout_ attributes are not applied.
     */
    public static PanchangHeaderBinding inflate (LayoutInflater inflater, Object component) {
        return (PanchangHeaderBinding)ViewDataBinding
                .inflateInternal(inflater, LayoutIds2.panchangHeader, null, false, component);
    }
}
