/*
 * Keeps one row's five text views in step with its ShubMuhuruthBean. setBean, or a change
 * notification from the registered bean, sets bit 0x1 and requests a rebind, while invalidateAll
 * sets bit 0x2. executeBindings takes and clears the flags under the lock and reads the bean only
 * when a tested bit is set. It writes day and week as plain text and the three lists as joined
 * text.
 */
package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.midanor.samvat.mainFeatures.shubMuhuruth.ShubMuhuruthBean;

/**
 * Binds one ShubMuhuruthBean to five text views. The bean is the single observed field, id 0.
 */
public class ShubhItemBindingImpl extends ShubItemBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * Slot 0; it is used only to clear its tag in the constructor.
     */
    private final android.widget.LinearLayout rootLayout;
    // dirty flag
    private long dirtyFlags = -1L;

    public ShubhItemBindingImpl(DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Six slots: the root at 0 and the five text views at 1 to 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ShubhItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the super constructor's order, not slot order. Nakshatra comes from
        // slot 4 and muhurat from slot 3, so the indexes must stay matched to the views.
        super(bindingComponent, root, 1
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[5]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // All six mapped views have their tags cleared; the text views are reached through the
        // superclass fields assigned just above.
        this.dayView.setTag(null);
        this.weekView.setTag(null);
        this.nakshatraView.setTag(null);
        this.muhuratView.setTag(null);
        this.tithiView.setTag(null);
        setRootTag(root);
        // The first scheduled pass runs before any setBean call, with bean still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 forces a full refresh and 0x1 marks a bean change. executeBindings tests
            // both with mask 0x3.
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
    public void setBean(@androidx.annotation.Nullable ShubMuhuruthBean bean) {
        // Registers the new bean as observed field 0, so its change notifications reach
        // onFieldChange.
        updateRegistration(0, bean);
        this.bean = bean;
        synchronized (this) {
            // This ORs the bit in, so a pending 0x2 from invalidateAll is kept.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the bean, is registered, so any other id returns false and reports
        // no change.
        switch (localFieldId) {
            case 0 :
                // The cast holds because setBean registers only ShubMuhuruthBean objects at id 0.
                return onBeanChanged((ShubMuhuruthBean) object, fieldId);
        }
        return false;
    }
    private boolean onBeanChanged(ShubMuhuruthBean bean, int fieldId) {
        switch (fieldId) {
            // Field id 0 marks the whole bean dirty. Any other id returns false and schedules
            // nothing.
            case 0: {
                synchronized (this) {
                        dirtyFlags |= 0x1L;
                }
                // Returning true makes the binding schedule a rebind for this change.
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared in one locked step, so a change that arrives during
        // this pass sets fresh bits and gets another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Every value starts as null, so a null bean clears all five views instead of leaving old
        // text.
        java.lang.String beanWeek = null;
        java.lang.String beanDay = null;
        java.util.List<java.lang.String> beanTithi = null;
        java.util.List<java.lang.String> beanNakshatra = null;
        java.util.List<java.lang.String> beanMuhurat = null;
        // bean is read once into a local, so all five reads come from the same object even if
        // setBean runs meanwhile.
        ShubMuhuruthBean bean = this.bean;

        // Example: after setBean the flags are 0x1, or 0x3 if invalidateAll is also pending.
        // Either way the mask matches and all five values are read.
        if ((dirtyFlags & 0x3L) != 0) {

                if (bean != null) {
                    // read bean.week
                    beanWeek = bean.getWeek();
                    // read bean.day
                    beanDay = bean.getDay();
                    // read bean.tithi
                    beanTithi = bean.getTithi();
                    // read bean.nakshatra
                    beanNakshatra = bean.getNakshatra();
                    // read bean.muhurat
                    beanMuhurat = bean.getMuhurat();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // The same mask guards the writes, so views change only on a pass that also read the
            // bean; flags of 0 leave them as they are.
            adapters.TextBindingAdapter.setText(this.dayView, beanDay);
            adapters.TextBindingAdapter.setText(this.weekView, beanWeek);
            // The list fields are joined into one string per view, with null passed as the third
            // argument.
            com.midanor.samvat.TextViewHelper.setJoinedText(this.nakshatraView, beanNakshatra, null);
            com.midanor.samvat.TextViewHelper.setJoinedText(this.muhuratView, beanMuhurat, null);
            com.midanor.samvat.TextViewHelper.setJoinedText(this.tithiView, beanTithi, null);
        }
    }
}
