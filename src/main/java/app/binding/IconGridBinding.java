package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the icon_grid layout: four icon views and three containers, with no bound variables.
 */
public abstract class IconGridBinding extends ViewDataBinding {

    @androidx.annotation.NonNull
    public final AppCompatImageView icon1;
    @androidx.annotation.NonNull
    public final AppCompatImageView icon2;
    @androidx.annotation.NonNull
    public final AppCompatImageView icon3;
    @androidx.annotation.NonNull
    public final AppCompatImageView icon4;
    @androidx.annotation.NonNull
    public final LinearLayout container1;
    @androidx.annotation.NonNull
    public final LinearLayout container2;
    @androidx.annotation.NonNull
    public final LinearLayout container3;

    protected IconGridBinding(Object _bindingComponent, View _root, int _localFieldCount
            , AppCompatImageView icon1
            , AppCompatImageView icon2
            , AppCompatImageView icon3
            , AppCompatImageView icon4
            , LinearLayout container1
            , LinearLayout container2
            , LinearLayout container3
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon1 = icon1;
        this.icon2 = icon2;
        this.icon3 = icon3;
        this.icon4 = icon4;
        this.container1 = container1;
        this.container2 = container2;
        this.container3 = container3;
    }

    @androidx.annotation.NonNull
    public static IconGridBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        // Always inflates without a parent. The caller must add the returned root view to a
        // hierarchy itself.
        return inflate(inflater, null);
    }

    /**
     * This varient inflates the bindings with the given {@code bindingComponent}.
     */
    @androidx.annotation.NonNull
    public static IconGridBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable Object bindingComponent) {
        // The parent is null and attachToRoot is false, so no parent layout params are applied and
        // the view stays detached.
        return (IconGridBinding)ViewDataBinding.<IconGridBinding>inflateInternal(inflater, com.midanor.samvat.samvat.LayoutIds2.icon_grid, null, false, bindingComponent);
    }

}
