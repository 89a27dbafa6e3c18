/*
 * Binds a layout whose only view is a bottom navigation view, and passes the root itself to the
 * base class as that view. No data variables are declared, so the dirty flag only records whether
 * the first binding pass has run. The constructor calls invalidateAll, which sets the flag and
 * schedules a rebind, and executeBindings clears it again.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;

public class BottomNavigationBinding extends BottomBarBaseBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;

    private static final SparseIntArray viewIds = null;

    /**
     * Starts with all bits set. The constructor's invalidateAll replaces this with 1, and
     * executeBindings sets it to 0.
     */
    private long dirtyFlags = -1;

    public BottomNavigationBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings collects a single slot, slot 0, which is the root; the private constructor
        // casts it to BottomNavigationView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, includes, viewIds));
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
        // No observable fields are tracked, so a field change never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    private BottomNavigationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (BottomNavigationView) bindings[0]
        );

        // initialize components
        this.bottomNavigation.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
