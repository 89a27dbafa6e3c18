/*
 * Base binding for the match detail layout. It exposes the layout's root linear layout and a
 * MatchDetailReport field that subclasses fill through setDetail. The two inflate overloads differ
 * only in the binding component: the shorter one passes null and delegates to the longer, which
 * inflates the layout against the given parent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.midanor.samvat.kundali.data.network.models.response.MatchDetailReport;

public abstract class MatchDetailBinding extends ViewDataBinding {

    @androidx.annotation.NonNull
    public final LinearLayout rootLayout;

    protected MatchDetailReport mDetail;

    protected MatchDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
            , LinearLayout rootLayout
            ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
    }

    public abstract void setDetail (@androidx.annotation.Nullable MatchDetailReport detail);

    @androidx.annotation.NonNull
    public static MatchDetailBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
            boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    /**
     * This varient inflates the bindings with the given {@code bindingComponent}.
     */
    @androidx.annotation.NonNull
    public static MatchDetailBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
            boolean attachToRoot, @androidx.annotation.Nullable Object bindingComponent) {
        // When attachToRoot is true, the inflated view is added to root at once. When it is false,
        // root only supplies layout parameters and the caller adds the view later.
        return (MatchDetailBinding)ViewDataBinding.<MatchDetailBinding>inflateInternal(inflater, com.midanor.samvat.samvat.LayoutIds2.match_detail, root, attachToRoot, bindingComponent);
    }
}
