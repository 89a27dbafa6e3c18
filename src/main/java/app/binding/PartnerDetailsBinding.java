/*
 * Abstract binding for partner details, made of a LinearLayout and a PartnerDetails variable that
 * subclasses set and display. The static inflate methods inflate a fixed layout into an optional
 * parent and cast the result to this type.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.midanor.samvat.kundali.data.network.models.response.PartnerDetails;
import com.midanor.samvat.samvat.LayoutIds2;

public abstract class PartnerDetailsBinding extends ViewDataBinding {

    public final LinearLayout layout;
    protected PartnerDetails partnerDetails;

    protected PartnerDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout layout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layout = layout;
    }

    public abstract void setPartnerDetails(PartnerDetails partnerDetails);

    public static PartnerDetailsBinding inflate (LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        DataBindingUtil.getDefaultComponent();
        // Same as the four-argument form, with a null component.
        return inflate(inflater, parent, attachToParent, null);
    }


    public static PartnerDetailsBinding inflate (LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object component) {
        // With attachToParent true the root is added to parent directly; with false, parent only
        // supplies layout parameters, as in LayoutInflater.
        return (PartnerDetailsBinding)ViewDataBinding
                .inflateInternal(inflater, LayoutIds2.partnerDetails, parent, attachToParent, component);
    }
}
