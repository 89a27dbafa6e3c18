/*
 * Binds the web layout: a root LinearLayout plus an image, a spinner and a web view found through
 * view ids. With no data variables, the dirty flag only records whether the first pass after
 * construction has run.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.midanor.samvat.samvat.ViewIds;

public class WebSpinnerBinding extends WebSpinnerBaseBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;

    private static final SparseIntArray viewIds = new SparseIntArray();
    static {
        // Each id selects the slot its view occupies in the four-slot array from mapBindings, and
        // slot 0 is the root. The private constructor casts slots 1 to 3 to ImageView, Spinner and
        // WebView, so a view placed in the wrong slot fails with ClassCastException.
        viewIds.put(ViewIds.webImage, 1);
        viewIds.put(ViewIds.webSpinner, 2);
        viewIds.put(ViewIds.webView, 3);
    }

    private final LinearLayout rootLayout;

    /**
     * Starts at -1, with all bits set. The constructor's invalidateAll sets it to 1, and
     * executeBindings clears it to 0.
     */
    private long dirtyFlags = -1;

    public WebSpinnerBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewIds));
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
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // There is nothing to bind, so the pass only clears the flag, after which
        // hasPendingBindings returns false.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    private WebSpinnerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (Spinner) bindings[2]
                , (WebView) bindings[3]
        );

        // initialize components
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
