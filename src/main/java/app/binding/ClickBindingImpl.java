/*
 * Binds a layout whose root holds one clickable content layout, turning clicks on it into calls on
 * whichever click handler is currently set. The constructor builds one ClickDispatchListener that
 * points back to this object with source id 1. The first executeBindings, triggered by the
 * full-rebind bit 0x2, attaches that listener to the content layout. Each click then reaches
 * onClick, which reads the handler at that moment, so a later setHandler needs no new listener.
 */
package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.midanor.samvat.ClickHandler;

import app.callback.ClickDispatchListener;

public class ClickBindingImpl extends ClickBindingBase implements ClickDispatchListener.OnClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    private final android.widget.LinearLayout rootLayout;
    private final android.view.View.OnClickListener clickListener;
    /**
     * Bit 0x1 marks a new handler and 0x2 a full rebind. The all-ones start keeps
     * hasPendingBindings true until the first pass.
     */
    private long dirtyFlags = -1L;

    public ClickBindingImpl(DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ClickBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[1]
        );
        this.contentLayout.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new ClickDispatchListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setHandler(@androidx.annotation.Nullable ClickHandler handler) {
        this.handler = handler;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Only the full-rebind bit attaches the listener. A handler change alone (flags 0x1) skips
        // this, since onClick reads the field directly.
        if ((dirtyFlags & 0x2L) != 0) {
            this.contentLayout.setOnClickListener(this.clickListener);
        }
    }

    // Listener Stub Implementations
    // callback impls
    @Override
    public final void onClick(int sourceId, android.view.View view) {
        // When no handler is set, the click is dropped without any effect.
        ClickHandler handler = this.handler;
        // localize variables for thread safety
        // handler != null
        if (handler != null) {
            // handler.onClick(view)
            handler.onClick(view);
        }
    }
}
