/*
 * Abstract binding for four image views and the ClickHandler that receives their clicks; a
 * subclass implements setListener and wires the views to it.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.midanor.samvat.ClickHandler;

public abstract class ShareIconsBinding extends ViewDataBinding {

    public final android.widget.ImageView imageView1;
    public final android.widget.ImageView imageView2;
    public final android.widget.ImageView imageView3;
    /**
     * ListenerImageBinding reads this field on each click instead of copying it into its
     * listeners, so replacing the handler needs no rebind there.
     */
    protected ClickHandler listener;
    public final android.widget.ImageView imageView4;

    protected ShareIconsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imageView1
        , ImageView imageView2
        , ImageView imageView3
        , ImageView imageView4
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView1 = imageView1;
        this.imageView2 = imageView2;
        this.imageView3 = imageView3;
        this.imageView4 = imageView4;
    }

    public abstract void setListener(ClickHandler listener);

}
