/*
 * Abstract binding for a header made of close and offer images, a buy button container and four
 * text lines. The static inflate methods build it from a fixed layout id without a parent. The
 * constructor assigns the positional view parameters to fields named for their roles on screen.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.midanor.samvat.samvat.LayoutIds2;

public abstract class PanchangHeaderBinding extends ViewDataBinding {

    public final android.widget.ImageView closeButton;
    public final android.widget.ImageView offerImage;
    public final android.widget.LinearLayout buyButton;
    public final android.widget.TextView titleText;
    public final android.widget.TextView descriptionText;
    public final android.widget.TextView startDateText;
    public final android.widget.TextView endDateText;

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
        // Parameters are positional: the first image is the close button and the second the offer
        // image. The text views are title, description, start date and end date in that order, so
        // views must be passed in exactly this order.
        this.closeButton = imageView1;
        this.offerImage = imageView2;
        this.buyButton = layout;
        this.titleText = textView1;
        this.descriptionText = textView2;
        this.startDateText = textView3;
        this.endDateText = textView4;
    }

    public static PanchangHeaderBinding inflate (LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        // Delegates to the two-argument form with a null component.
        return inflate(inflater, null);
    }


    public static PanchangHeaderBinding inflate (LayoutInflater inflater, Object component) {
        // With no parent and attachToParent false, the root is returned detached and the caller
        // must add it to a view hierarchy. The cast throws ClassCastException if the layout id
        // yields a binding of another type.
        return (PanchangHeaderBinding)ViewDataBinding
                .inflateInternal(inflater, LayoutIds2.panchangHeader, null, false, component);
    }
}
