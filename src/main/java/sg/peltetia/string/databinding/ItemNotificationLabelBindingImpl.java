/*
 * Shows a notification's label in the label row. setData stores the notification, sets dirty bit
 * 0x1 and requests a rebind. executeBindings clears the flags under the lock, reads getLabel() and
 * sets it on tvLabel. invalidateAll sets 0x2, and 0x3 gates the text step, so either a data change
 * or a full invalidation refreshes the text.
 */
package sg.peltetia.string.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ItemNotificationLabelBindingImpl extends ItemNotificationLabelBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null: both views are located by tag, and both tags are cleared below.
     */
    private static final android.util.SparseIntArray sViewsWithIds = null;

    /**
     * The root ConstraintLayout kept only here, since the base class exposes no field for it.
     */
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemNotificationLabelBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Two slots: the root at 0 and tvLabel at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ItemNotificationLabelBindingImpl(DataBindingComponent bindingComponent, View root,
                                             Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvLabel.setTag(null);
        setRootTag(root);
        // First full pass; with no data yet, tvLabel receives a null label.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            setData((sg.peltetia.string96.vo.feature.notification.Notification) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setData(sg.peltetia.string96.vo.feature.notification.Notification Data) {
        this.data = Data;
        synchronized (this) {
            // OR keeps a pending 0x2 full invalidation alongside the data change.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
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
            // Snapshot then clear, so a setData during this pass schedules a new one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        sg.peltetia.string96.vo.feature.notification.Notification data = this.data;
        java.lang.String dataLabel = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // Null data leaves dataLabel null, which is still passed to the text adapter.
                if (data != null) {
                    // read data.label
                    dataLabel = data.getLabel();
                }
        }

        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLabel, dataLabel);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
