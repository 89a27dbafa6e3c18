/*
 * Binds a row of four image views inside a LinearLayout so that every click goes to one shared
 * ClickHandler. The constructor wraps itself in four ClickDispatchListener objects, each carrying
 * an id from 1 to 4. invalidateAll then schedules a pass in which executeBindings attaches them to
 * the views. A click comes back through onClick with its id, and onClick reads the listener field
 * at that moment, so a handler set later takes effect without reattaching anything.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.midanor.samvat.ClickHandler;

import app.callback.ClickDispatchListener;

public class ListenerImageBinding extends ShareIconsBinding implements ClickDispatchListener.OnClickCallback {

    private static final ViewDataBinding.IncludedLayouts includes = null;

    private static final SparseIntArray viewIds = null;

    private final LinearLayout rootLayout;

    /**
     * The number in each callback's name is the id it passes back to onClick. It is also the
     * bindings slot of the view it is attached to, so imageView3 (slot 4) gets callback4 and
     * imageView4 (slot 3) gets callback3.
     */
    private final View.OnClickListener callback3;
    private final View.OnClickListener callback4;
    private final View.OnClickListener callback1;
    private final View.OnClickListener callback2;

    /**
     * Bit 0x1 marks a new listener and bit 0x2 a full invalidation; the initial -1 lasts only
     * until the constructor calls invalidateAll.
     */
    private long dirtyFlags = -1;

    public ListenerImageBinding(DataBindingComponent bindingComponent, View root) {
        // Five slots: slot 0 is the root LinearLayout, and slots 1 to 4 are the image views in the
        // order the private constructor casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewIds));
    }

    @Override
    public void setListener(ClickHandler listener) {
        // Raises bit 0x1, but executeBindings acts only on 0x2, so nothing is reattached. The new
        // handler still takes effect because onClick reads this field on every click.
        this.listener = listener;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits with 0x2, which by itself makes the next pass attach all
            // four click listeners.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step, so a flag raised while the bindings run
        // is kept for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // click listeners are attached only on a full rebind
        if ((dirtyFlags & 0x2L) != 0) {
            // Example: after construction the flags are 0x2, and 0x2 & 0x2 is nonzero, so the
            // listeners are attached. After only setListener the flags are 0x1, and 0x1 & 0x2 is
            // 0, so nothing is redone.
            this.imageView1.setOnClickListener(this.callback1);
            this.imageView2.setOnClickListener(this.callback2);
            this.imageView3.setOnClickListener(this.callback4);
            this.imageView4.setOnClickListener(this.callback3);
        }
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // All four ids do the same thing: they forward the clicked view to the listener when it is
        // not null. A null listener turns the click into a no-op, and an id outside 1 to 4 matches
        // no case and is ignored.
        switch(sourceId) {
            case 4: {
                // Reading the field once into a local makes the null check and the call use the
                // same object.
                ClickHandler listener = this.listener;
                boolean listenerJavaLangObjectNull = false;
                boolean androidViewViewOnClickListenerCallbackArg0 = false;

                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    androidViewViewOnClickListenerCallbackArg0 = true;
                }
                if (androidViewViewOnClickListenerCallbackArg0) {
                    listener.onClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                ClickHandler listener = this.listener;
                boolean listenerJavaLangObjectNull = false;
                boolean androidViewViewOnClickListenerCallbackArg0 = false;

                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    androidViewViewOnClickListenerCallbackArg0 = true;
                }
                if (androidViewViewOnClickListenerCallbackArg0) {
                    listener.onClick(callbackArg_0);
                }
                break;
            }
            case 1: {
                ClickHandler listener = this.listener;
                boolean listenerJavaLangObjectNull = false;
                boolean androidViewViewOnClickListenerCallbackArg0 = false;

                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    androidViewViewOnClickListenerCallbackArg0 = true;
                }
                if (androidViewViewOnClickListenerCallbackArg0) {
                    listener.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                boolean listenerJavaLangObjectNull = false;
                ClickHandler listener = this.listener;
                boolean androidViewViewOnClickListenerCallbackArg0 = false;

                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    androidViewViewOnClickListenerCallbackArg0 = true;
                }
                if (androidViewViewOnClickListenerCallbackArg0) {
                    listener.onClick(callbackArg_0);
                }
                break;
            }
        }
    }

    private ListenerImageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[3]
        );

        // initialize components
        this.imageView1.setTag(null);
        // Slot 0 is the root layout, which only this subclass keeps a field for.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.imageView2.setTag(null);
        this.imageView3.setTag(null);
        this.imageView4.setTag(null);
        setRootTag(root);
        // listeners
        this.callback3 = new ClickDispatchListener(this, 3);
        this.callback4 = new ClickDispatchListener(this, 4);
        this.callback1 = new ClickDispatchListener(this, 1);
        this.callback2 = new ClickDispatchListener(this, 2);
        invalidateAll();
    }

}
