/*
 * Abstract binding that holds three text views and a fasting info object; a subclass implements
 * setFastingInfo to store the value and decide how the views update.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.midanor.samvat.mainFeatures.fasting.FastingHelper;

public abstract class FastingBinding extends ViewDataBinding {

    public final android.widget.TextView textView1;
    public final android.widget.TextView textView2;
    /**
     * Protected so subclasses can read it; this class only declares it and never reads it.
     */
    protected FastingHelper fastingInfo;
    public final android.widget.TextView textView3;

    protected FastingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView textView1
        , TextView textView2
        , TextView textView3
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView3 = textView3;
    }

    public abstract void setFastingInfo(FastingHelper fastingInfo);

}
