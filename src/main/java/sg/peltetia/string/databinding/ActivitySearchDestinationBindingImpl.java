/*
 * Concrete binding for the search-destination layout. It maps eight views from a bindings array
 * and stores the two Boolean variables through setters that each set one dirty bit and schedule a
 * rebind. executeBindings then turns the variables into visibilities. Bit 0x1 marks
 * searchResultEmpty, 0x2 marks searchEmpty and 0x4 marks a full invalidation. So mask 0x5 selects
 * work for group1 and tvContentResultEmpty, and 0x6 selects work for ivClear. Flags are read and
 * written under this object's lock, while views are updated outside it.
 */
package sg.peltetia.string.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import sg.peltetia.string.R;

public class ActivitySearchDestinationBindingImpl extends ActivitySearchDestinationBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.edtSearch, 4);
        sViewsWithIds.put(sg.peltetia.string.R.id.tvCancel, 5);
        sViewsWithIds.put(R.id.rvSearchDestination, 6);
        // Only slots 4 to 7 are found by id. Slots 1 to 3 (ivClear, tvContentResultEmpty, group1)
        // are views carrying bound expressions, which mapBindings locates by their binding tags,
        // and slot 0 is the root.
        sViewsWithIds.put(sg.peltetia.string.R.id.tvSearchResult, 7);
    }

    public ActivitySearchDestinationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 8 sizes the array, one slot per view, indexes 0 through 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivitySearchDestinationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
            , (androidx.constraintlayout.widget.Group) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            );
        this.clMainContainer.setTag(null);
        // Clears the tags mapBindings used to find slots 1 to 3, as is done for the root.
        this.group1.setTag(null);
        this.ivClear.setTag(null);
        this.tvContentResultEmpty.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initializer with 0x4, so the first pass runs both blocks of
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies in both masks 0x5 and 0x6, so a full invalidation refreshes every bound
                // view.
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

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Ids 50 and 54 are the only ones accepted, and unknown ids return false. The value is
        // cast to Boolean, so another type throws ClassCastException.
        if (50 == variableId) {
            setSearchResultEmpty((Boolean) variable);
        }
        else if (54 == variableId) {
            setSearchEmpty((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSearchResultEmpty(Boolean SearchResultEmpty) {
        // The field is written before the flag; executeBindings reads the field only after taking
        // the flag under the lock.
        this.searchResultEmpty = SearchResultEmpty;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged tells observers of this binding that id 50 changed, and
        // requestRebind schedules executeBindings.
        notifyPropertyChanged(50);
        super.requestRebind();
    }
    @Override
    public void setSearchEmpty(Boolean SearchEmpty) {
        this.searchEmpty = SearchEmpty;
        synchronized(this) {
            // Bit 0x2 falls only in mask 0x6, so this change updates ivClear alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(
        int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot-and-clear under the lock means a setter running during the pass sets a
            // fresh bit and triggers another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads each variable once into a local, so every computation in this pass uses the same
        // value.
        java.lang.Boolean searchResultEmpty = this.searchResultEmpty;
        java.lang.Boolean searchEmpty = this.searchEmpty;
        int androidxDatabindingViewDataBindingSafeUnboxSearchEmpty = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxSearchResultEmpty3 = false;
        int androidxDatabindingViewDataBindingSafeUnboxSearchResultEmpty2 = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxSearchResultEmpty = false;
        int group1Visibility = 0;

        // Runs when searchResultEmpty changed or on full invalidation; safeUnbox turns null into
        // false.
        if ((dirtyFlags & 0x5L) != 0) {



                    // read androidx.databinding.ViewDataBinding.safeUnbox(searchResultEmpty)
                    androidxDatabindingViewDataBindingSafeUnboxSearchResultEmpty = androidx.databinding.ViewDataBinding.safeUnbox(searchResultEmpty);
                // read !androidx.databinding.ViewDataBinding.safeUnbox(searchResultEmpty)
                androidxDatabindingViewDataBindingSafeUnboxSearchResultEmpty3 = !androidxDatabindingViewDataBindingSafeUnboxSearchResultEmpty;
                if((dirtyFlags & 0x5L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxSearchResultEmpty3) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                if((dirtyFlags & 0x5L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxSearchResultEmpty) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                    // group1 is shown when the search result is empty, tvContentResultEmpty otherwise
                    androidxDatabindingViewDataBindingSafeUnboxSearchResultEmpty2 = ((androidxDatabindingViewDataBindingSafeUnboxSearchResultEmpty3) ? (0) : (8));
                    // Example: searchResultEmpty true unboxes to true and its negation is false.
                    // tvContentResultEmpty gets 8 (View.GONE) and group1 gets 0 (View.VISIBLE).
                    // Null or false gives the reverse.
                    group1Visibility = ((androidxDatabindingViewDataBindingSafeUnboxSearchResultEmpty) ? (0) : (8));
        }
        // Runs when searchEmpty changed or on full invalidation.
        if ((dirtyFlags & 0x6L) != 0) {

            // read !androidx.databinding.ViewDataBinding.safeUnbox(searchEmpty)
            boolean notSearchEmpty = !androidx.databinding.ViewDataBinding.safeUnbox(searchEmpty);
            if((dirtyFlags & 0x6L) != 0) {
                if(notSearchEmpty) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            // ivClear is hidden when searchEmpty is true
            androidxDatabindingViewDataBindingSafeUnboxSearchEmpty = ((notSearchEmpty) ? (0) : (8));
        }
        // Views change only for a matching mask. A change to searchEmpty alone leaves group1 and
        // tvContentResultEmpty as they were, and the locals' default of 0 is never applied.
        if ((dirtyFlags & 0x5L) != 0) {

            this.group1.setVisibility(group1Visibility);
            this.tvContentResultEmpty.setVisibility(androidxDatabindingViewDataBindingSafeUnboxSearchResultEmpty2);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Example: searchEmpty null unboxes to false, so notSearchEmpty is true and ivClear
            // gets 0 (VISIBLE). True gives 8 (GONE).
            this.ivClear.setVisibility(androidxDatabindingViewDataBindingSafeUnboxSearchEmpty);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
