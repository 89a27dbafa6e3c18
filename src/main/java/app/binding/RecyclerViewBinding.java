/*
 * Base for a binding with a title, an included tabs binding and a list, the shape AppBarBinding
 * fills. AppBarBinding stores the handler in mHandler and forwards it to tabsView.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.midanor.samvat.ClickHandler;

public abstract class RecyclerViewBinding extends ViewDataBinding {

    @androidx.annotation.NonNull
    public final TextView titleView;
    /**
     * tabsView is a nested binding rather than a view, so the outer binding drives its rebinds.
     */
    @androidx.annotation.NonNull
    public final TabsBinding tabsView;
    @androidx.annotation.NonNull
    public final RecyclerView listView;

    protected ClickHandler mHandler;

    protected RecyclerViewBinding(
            Object _bindingComponent
            , View _root
            , int _localFieldCount
            , TextView titleView
            , TabsBinding tabsView
            , RecyclerView listView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.tabsView = tabsView;
        this.listView = listView;
    }

    public abstract void setHandler (@androidx.annotation.Nullable ClickHandler handler);
}
