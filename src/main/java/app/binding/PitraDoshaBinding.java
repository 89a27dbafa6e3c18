/*
 * Abstract binding for a dosha section made of a LinearLayout and three NoScrollListView lists,
 * plus a PitraDosha variable that subclasses set. The inflate pair inflates a fixed layout into an
 * optional parent and casts the result; the three-argument form passes a null component.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.midanor.samvat.kundali.data.network.models.response.PitraDosha;
import com.midanor.samvat.kundali.ui.adapter.NoScrollListView;
import com.midanor.samvat.samvat.LayoutIds2;

public abstract class PitraDoshaBinding extends ViewDataBinding {

    public final LinearLayout layout;
    public final NoScrollListView list1;
    /**
     * Holds the value given to setPitraDosha for subclasses; this class never reads it.
     */
    protected PitraDosha pitraDosha;
    public final NoScrollListView list2;
    public final NoScrollListView list3;

    protected PitraDoshaBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout layout
        , NoScrollListView list1
        , NoScrollListView list2
        , NoScrollListView list3
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layout = layout;
        this.list1 = list1;
        this.list2 = list2;
        this.list3 = list3;
    }

    public abstract void setPitraDosha(PitraDosha pitraDosha);

    public static PitraDoshaBinding inflate (LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, parent, attachToParent, null);
    }


    public static PitraDoshaBinding inflate (LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object component) {
        // Throws ClassCastException if the layout's binding is not a PitraDoshaBinding; whether
        // the root joins parent depends on attachToParent.
        return (PitraDoshaBinding)ViewDataBinding
                .inflateInternal(inflater, LayoutIds2.pitraDosha, parent, attachToParent, component);
    }
}
