/*
 * Shows a PartnerDetails object as three text views, title, message and tags, inside a scroll
 * view. setPartnerDetails stores the value, raises dirty bit 0x1 and asks for a rebind, while
 * invalidateAll raises bit 0x8. executeBindings reads and clears the bits together and, if either
 * is set, writes all three texts through TextBindingAdapter.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.midanor.samvat.kundali.data.network.models.response.PartnerDetails;
import com.midanor.samvat.samvat.ViewIds;

import adapters.TextBindingAdapter;

public class PartnerDetailsTextBinding extends PartnerDetailsBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;

    private static final SparseIntArray viewIds = new SparseIntArray();
    static {
        // The layout found by this view id goes into slot 4 of the five-slot array; slots 0 to 3
        // hold the scroll view and the three text views.
        viewIds.put(ViewIds.partnerDetailsLayout, 4);
    }

    private final TextView messageView;
    private final TextView tagsView;
    private final TextView titleView;
    private final ScrollView scrollView;

    private long dirtyFlags = -1;

    public PartnerDetailsTextBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewIds));
    }

    @Override
    public void setPartnerDetails(PartnerDetails partnerDetails) {
        this.partnerDetails = partnerDetails;
        synchronized (this) {
            // ORs the bit in, so a pending 0x8 from invalidateAll survives.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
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
            // Assigns 0x8, replacing any pending 0x1; either bit leads to the same full write in
            // executeBindings.
            dirtyFlags = 0x8L;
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
        // Reads and clears the flags under one lock, so a setter that runs during the pass leaves
        // its bit for the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        PartnerDetails partnerDetails = this.partnerDetails;

        // rebind when the details changed or everything was invalidated
        if ((dirtyFlags & 0x9L) != 0) {
            // Example: after only setPartnerDetails the flags are 0x1, and 0x1 & 0x9 is 1, so all
            // three texts are written. A null object passes null to each view instead of failing.
            TextBindingAdapter.setText(this.titleView, partnerDetails != null ? partnerDetails.getTitle() : null);
            TextBindingAdapter.setText(this.messageView, partnerDetails != null ? partnerDetails.getMsg() : null);
            TextBindingAdapter.setText(this.tagsView, partnerDetails != null ? partnerDetails.getTags() : null);
        }
    }

    private PartnerDetailsTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[4]
        );

        // initialize components
        this.scrollView = (ScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.titleView = (TextView) bindings[1];
        this.titleView.setTag(null);
        this.messageView = (TextView) bindings[2];
        this.messageView.setTag(null);
        this.tagsView = (TextView) bindings[3];
        this.tagsView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
