/*
 * Shows either the empty-state group or the place list group, driven by one Boolean variable.
 * setIsEmpty sets a dirty bit and asks for a rebind; executeBindings then takes the bits under
 * lock and turns the value into a pair of opposite visibilities. No observable fields are watched,
 * so only the setter or invalidateAll cause a refresh.
 */
package sg.peltetia.string.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import sg.peltetia.string.R;

public class FragmentStringPlaceBindingImpl extends FragmentStringPlaceBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Views with ids go to slots 3 to 9; slots 0 to 2, the root SwipeRefreshLayout and the two
        // groups, come from layout tags, which the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivItineraryEmpty, 3);
        sViewsWithIds.put(R.id.tvTitleEmpty, 4);
        sViewsWithIds.put(R.id.tvContentEmpty, 5);
        sViewsWithIds.put(R.id.tvTitle, 6);
        sViewsWithIds.put(R.id.rvListPlace, 7);
        sViewsWithIds.put(R.id.btnCreateItinerary, 8);
        sViewsWithIds.put(R.id.Line, 9);
    }

    public FragmentStringPlaceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private FragmentStringPlaceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 declares no observable fields, which is why onFieldChange can return false.
        super(bindingComponent, root, 0
                , (android.view.View) bindings[9], (androidx.appcompat.widget.AppCompatButton) bindings[8]
                , (androidx.constraintlayout.widget.Group) bindings[1], (androidx.constraintlayout.widget.Group) bindings[2]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[3], (androidx.recyclerview.widget.RecyclerView) bindings[7]
                , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0], (androidx.appcompat.widget.AppCompatTextView) bindings[5]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[6], (androidx.appcompat.widget.AppCompatTextView) bindings[4]);
        this.groupEmpty.setTag(null);
        this.groupPlace.setTag(null);
        this.swPlace.setTag(null);
        setRootTag(root);
        // Forces a first pass so the groups get visibilities even if setIsEmpty is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces all pending bits with invalidate-all bit 0x2, which lies in the 0x3 mask.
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
        // Only variable id 52 is accepted; any other id returns false.
        if (52 == variableId) {
            setIsEmpty((java.lang.Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setIsEmpty(java.lang.Boolean IsEmpty) {
        this.isEmpty = IsEmpty;
        synchronized (this) {
            // The bit is set on every call, even when the value is unchanged, so each call costs
            // one rebind pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isEmpty = this.isEmpty;
        // androidx.databinding.ViewDataBinding.safeUnbox(isEmpty)
        boolean isEmpty1 = false;
        // isEmpty == true ? View.GONE : View.VISIBLE
        int isEmptyViewGONEViewVISIBLE = 0;
        // isEmpty == true ? View.VISIBLE : View.GONE
        int isEmptyViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // read androidx.databinding.ViewDataBinding.safeUnbox(isEmpty)
                isEmpty1 = ViewDataBinding.safeUnbox(isEmpty);
                if((dirtyFlags & 0x3L) != 0) {
                    if(isEmpty1) {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                            dirtyFlags |= 0x10L;
                    }
                }


                // read isEmpty == true ? View.GONE : View.VISIBLE
                isEmptyViewGONEViewVISIBLE = ((isEmpty1) ? (View.GONE) : (View.VISIBLE));
                // read isEmpty == true ? View.VISIBLE : View.GONE
                isEmptyViewVISIBLEViewGONE = ((isEmpty1) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.groupEmpty.setVisibility(isEmptyViewVISIBLEViewGONE);
            this.groupPlace.setVisibility(isEmptyViewGONEViewVISIBLE);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing was registered through updateRegistration, so no field change can call for a
        // rebind.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isEmpty
        flag 1 (0x2L): null (invalidate all)
        flags 2-5 (0x4L-0x20L): branches of isEmpty in the visibility expressions
    flag mapping end*/
}
