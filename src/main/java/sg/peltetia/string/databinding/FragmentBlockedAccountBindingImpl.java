/*
 * Implements the blocked-account binding. The constructor maps the five layout views into an
 * array, hands them to the base class and schedules a first bind. Only setIsEmpty marks dirty
 * state and requests a rebind. executeBindings later copies and clears the dirty bits under the
 * instance lock, then shows either the list or the empty-state group.
 */
package sg.peltetia.string.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import sg.peltetia.string.R;

public class FragmentBlockedAccountBindingImpl extends FragmentBlockedAccountBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Gives the two text views without binding expressions the fixed slots 3 and 4 in the
        // array that mapBindings builds; slots 0 to 2 are the views the constructor casts to
        // swipe-refresh, list and group.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvEmptyTitle, 3);
        sViewsWithIds.put(R.id.tvEmptyDescription, 4);
    }

    public FragmentBlockedAccountBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 5 sizes the bindings array to cover slots 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentBlockedAccountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Group) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        // Clears the tags that were used to find these views during mapping, before setRootTag
        // stores this binding on the root.
        this.group.setTag(null);
        this.rvUsers.setTag(null);
        this.swUser.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 means everything is dirty; executeBindings tests the mask 0x5, so the
                // first pass applies visibility even if setIsEmpty was never called.
                this.mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work while any dirty bit is still set, that is, between a setter or
            // invalidateAll and the next executeBindings.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any id other than these two returns false, which tells the caller that this binding has
        // no such variable.
        if (52 == variableId) {
            setIsEmpty((java.lang.Boolean) variable);
        }
        else if (1 == variableId) {
            setData((sg.peltetia.string.feature.setting.BlockedAccountFragment) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setIsEmpty(@Nullable java.lang.Boolean isEmpty) {
        this.isEmpty = isEmpty;
        synchronized(this) {
            // Bit 0x1 is the isEmpty bit; it is ORed in so that a pending full invalidation (0x4)
            // is kept.
            this.mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable sg.peltetia.string.feature.setting.BlockedAccountFragment data) {
        // Stores the reference only: it sets no dirty bit, requests no rebind, and executeBindings
        // never reads it.
        this.data = data;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 no observable fields are registered, so no field change
        // ever starts a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        int groupVisibility = 0;
        int rvUsersVisibility = 0;

        synchronized(this) {
            // Copying and zeroing the flags in one locked block means a setter called while
            // bindings run sets fresh bits and gets its own later pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        java.lang.Boolean isEmpty = this.isEmpty;
        boolean isEmptyUnboxed = false;

        // safeUnbox turns a null isEmpty into false. Example: true gives group VISIBLE and list
        // INVISIBLE, while null or false gives list VISIBLE and group GONE, so the empty-state
        // group then takes no space.
        if ((dirtyFlags & 0x5L) != 0) {


                // read isEmpty
                isEmptyUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(isEmpty);
            if((dirtyFlags & 0x5L) != 0) {
                if(isEmptyUnboxed) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }


                // read isEmpty ? View.INVISIBLE : View.VISIBLE
                rvUsersVisibility = ((isEmptyUnboxed) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
                // read isEmpty ? View.VISIBLE : View.GONE
                groupVisibility = ((isEmptyUnboxed) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {

            // Both views are touched only when bit 0x1 or 0x4 was set; otherwise they keep their
            // current visibility.
            this.group.setVisibility(groupVisibility);
            this.rvUsers.setVisibility(rvUsersVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
}
