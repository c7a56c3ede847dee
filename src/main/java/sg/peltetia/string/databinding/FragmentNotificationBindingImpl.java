/*
 * Concrete binding for the fragment_notification layout that switches between a notification list
 * and an empty state. The constructor maps eight views, four found through sViewsWithIds and four
 * tagged for binding, then assigns them to superclass fields and requests a full rebind.
 * setIsEmpty sets dirty bit 0x1 and schedules a rebind, while setData only stores its value.
 * executeBindings snapshots and clears the flags under the lock. Then, when isEmpty or a full
 * rebind is pending, it shows either the Group or the RecyclerView and hides the other.
 */
package sg.peltetia.string.databinding;

import android.view.View;

import sg.peltetia.string.R;

public class FragmentNotificationBindingImpl extends FragmentNotificationBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lists only slots 4 to 7; slots 0 to 3 are bound views that the mapper finds by their binding
     * tags.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.incNoInternet, 4);
        sViewsWithIds.put(sg.peltetia.string.R.id.ivNotificationEmpty, 5);
        sViewsWithIds.put(sg.peltetia.string.R.id.tvTitleEmpty, 6);
        sViewsWithIds.put(sg.peltetia.string.R.id.tvContentEmpty, 7);
    }
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public FragmentNotificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentNotificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root SwipeRefreshLayout, 1 an inner ConstraintLayout, 2 the list and 3 the
        // Group.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Group) bindings[3]
            , (View) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            );
        // Clears the tags of the four tag-mapped views once mapping is done.
        this.group.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.rvNotification.setTag(null);
        this.swRefresh.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-rebind bit, which executeBindings tests through the 0x5 mask.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // variable ids: 52 is isEmpty, 1 is data
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (52 == variableId) {
            setIsEmpty((Boolean) variable);
        }
        else if (1 == variableId) {
            setData((sg.peltetia.string.feature.notification.NotificationFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsEmpty(Boolean IsEmpty) {
        this.mIsEmpty = IsEmpty;
        synchronized(this) {
            // ORs the bit in, so a full rebind that is already pending is kept.
            mDirtyFlags |= 0x1L;
        }
        // Tells registered property callbacks that property 52 changed.
        notifyPropertyChanged(52);
        super.requestRebind();
    }
    @Override
    public void setData(sg.peltetia.string.feature.notification.NotificationFragment Data) {
        // Stores the value without setting a dirty bit or requesting a rebind.
        this.mData = Data;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isEmpty = mIsEmpty;
        int groupGONEGroupVISIBLE = 0;
        int rvNotificationGONERvNotificationVISIBLE = 0;
        boolean isEmptyBooleanTrueIsEmptyBooleanFalse = false;

        // The mask 0x5 covers both the isEmpty bit 0x1 and the full-rebind bit 0x4.
        if ((dirtyFlags & 0x5L) != 0) {
                // A null isEmpty leaves the flag false, so the list shows and the empty group
                // hides.
                if (isEmpty != null) {
                    isEmptyBooleanTrueIsEmptyBooleanFalse = safeUnbox(isEmpty);
                }
            if((dirtyFlags & 0x5L) != 0) {
                if(isEmptyBooleanTrueIsEmptyBooleanFalse) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }

                // the empty-state group and the list are shown alternately
                rvNotificationGONERvNotificationVISIBLE = (isEmptyBooleanTrueIsEmptyBooleanFalse) ? android.view.View.GONE : android.view.View.VISIBLE;
                groupGONEGroupVISIBLE = (isEmptyBooleanTrueIsEmptyBooleanFalse) ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // Example: after setIsEmpty(true) the flags are 0x1, and 0x1 & 0x5 is nonzero, so the
        // Group becomes VISIBLE and the list becomes GONE.
        if ((dirtyFlags & 0x5L) != 0) {
            this.group.setVisibility(groupGONEGroupVISIBLE);
            this.rvNotification.setVisibility(rvNotificationGONERvNotificationVISIBLE);
        }
    }
    // dirty flags: 0x1L isEmpty, 0x4L full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
