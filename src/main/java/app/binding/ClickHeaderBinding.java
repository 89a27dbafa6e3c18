/*
 * Base for a header layout binding. It holds the header container with its title and subtitle text
 * views, plus the handler field that subclasses set through setHandler.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.midanor.samvat.ClickHandler;

public abstract class ClickHeaderBinding extends ViewDataBinding {

    @androidx.annotation.NonNull
    public final LinearLayout headerLayout;
    @androidx.annotation.NonNull
    public final TextView subtitleView;
    /** The subtitle as the home's festival card names it. */
    public final TextView festivalsText;
    @androidx.annotation.NonNull
    public final TextView titleView;

    protected ClickHandler mHandler;

    protected ClickHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
            , LinearLayout headerLayout
            , TextView titleView, TextView subtitleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerLayout = headerLayout;
        this.subtitleView = subtitleView;
        // festivalsText and subtitleView refer to the same TextView object, so text set through
        // either field lands on one view.
        this.festivalsText = subtitleView;
        this.titleView = titleView;
    }

    public abstract void setHandler (@androidx.annotation.Nullable ClickHandler handler);
}
