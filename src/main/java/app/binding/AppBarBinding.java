/*
 * Binds a layout whose root linear layout holds an app bar with an included tabs layout, a title
 * and a list, and forwards a click handler to the included tabs binding. Setters and tab changes
 * set bits in dirtyFlags and request a rebind. executeBindings takes and clears those bits under
 * the lock, pushes the handler when needed, then runs the tabs binding's own pending work.
 */
package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.midanor.samvat.ClickHandler;

public class AppBarBinding extends RecyclerViewBinding  {

    /**
     * Five slots match the count given to mapBindings: 0 root, 1 app bar, 2 included tabs, 3 list,
     * 4 title. The include is registered under index 1, so the tabs layout is looked for inside
     * the app bar.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(5);
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes.setIncludes(1, new String[] {"head_layout"}, new int[] {2}, new int[] {com.midanor.samvat.samvat.LayoutIds2.head_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.midanor.samvat.samvat.ViewIds.list_view, 3);
        sViewsWithIds.put(com.midanor.samvat.samvat.ViewIds.title_view, 4);
    }
    private final android.widget.LinearLayout rootLayout;
    private final com.google.android.material.appbar.AppBarLayout appBarLayout;
    // dirty flag
    private long dirtyFlags = -1L;

    public AppBarBinding(DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private AppBarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (android.widget.TextView) bindings[4]
                , (TabsBinding) bindings[2]
                , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        );
        this.setContainedBinding(this.tabsView);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        appBarLayout = (com.google.android.material.appbar.AppBarLayout) bindings[1];
        appBarLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The bits used here are 0x1 for tabs changed, 0x2 for a new handler and 0x4 for a
            // full rebind. Setting 0x4 makes the next pass forward the handler again.
            dirtyFlags = 0x4L;
        }
        tabsView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the tabs binding also counts, since executeBindings runs it.
        if (tabsView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setHandler(@androidx.annotation.Nullable ClickHandler handler) {
        this.mHandler = handler;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onTabsChanged((TabsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onTabsChanged(TabsBinding tabs, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the lock means a setter that runs mid-pass sets fresh
            // bits for the next pass rather than having them wiped.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ClickHandler handler = this.mHandler;

        // Mask 0x6 covers the handler bit and the full-rebind bit. After setHandler alone the
        // flags are 0x2, and 0x2 & 0x6 is nonzero, so the handler is forwarded.
        if ((dirtyFlags & 0x6L) != 0) {

                // read tabs.setHandler(handler)
                tabsView.setHandler(handler);
        }
        // batch finished
        executeBindingsOn(tabsView);
    }
}
