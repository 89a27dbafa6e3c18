/*
 * Binds the recycler layout: a root LinearLayout, a close image and a RecyclerView, the last two
 * found by view id. There are no data variables, so executeBindings only clears the flag that the
 * constructor's invalidateAll set. hasPendingBindings is therefore true only until that first pass
 * runs.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.midanor.samvat.samvat.ViewIds;

public class RecyclerImageBinding extends RecyclerBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;

    private static final SparseIntArray viewIds = new SparseIntArray();
    static {
        // These ids map to slots 1 and 2 of the three-slot array, and slot 0 is the root. The
        // private constructor passes slot 2 before slot 1 because the base constructor takes the
        // RecyclerView first.
        viewIds.put(ViewIds.recyclerImage, 1);
        viewIds.put(ViewIds.recyclerList, 2);
    }

    private final LinearLayout rootLayout;

    private long dirtyFlags = -1;

    public RecyclerImageBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewIds));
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
        // No observable fields are tracked, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    private RecyclerImageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.recyclerview.widget.RecyclerView) bindings[2]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        );

        // initialize components
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
