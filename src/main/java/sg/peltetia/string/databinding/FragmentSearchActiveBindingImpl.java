/*
 * Binds the search-active layout by toggling three views from two Booleans: isRecent drives group
 * and rvLocation in opposite directions, and searchEmpty drives group1. The setters for those two
 * record a dirty bit (0x1 for isRecent, 0x4 for searchEmpty) and request a rebind, while setData
 * only stores the fragment. executeBindings snapshots and clears the bits, then applies each
 * visibility only when its bit or the full-rebind bit 0x8 is set.
 */
package sg.peltetia.string.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import sg.peltetia.string.R;

public class FragmentSearchActiveBindingImpl extends FragmentSearchActiveBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 4 to 8 come from view IDs; slots 1 to 3 are the tagged views (rvLocation, group1,
     * group), and slot 0 is the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tvNearBy, 4);
        sViewsWithIds.put(R.id.tvRecent, 5);
        sViewsWithIds.put(R.id.lnRecent, 6);
        sViewsWithIds.put(R.id.tvSearchResult, 7);
        sViewsWithIds.put(R.id.tvContentResultEmpty, 8);
    }

    // views
    private final ConstraintLayout mboundView0;
    /**
     * Starts with every bit set, so bindings count as pending until invalidateAll sets 0x8.
     */
    private long mDirtyFlags = -1L;

    public FragmentSearchActiveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Nine slots, matching the highest index, 8, used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private FragmentSearchActiveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
                                            Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.Group) bindings[3]
                , (androidx.constraintlayout.widget.Group) bindings[2]
                , (android.widget.LinearLayout) bindings[6]
                , (androidx.recyclerview.widget.RecyclerView) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
        );
        this.group.setTag(null);
        this.group1.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvLocation.setTag(null);
        setRootTag(root);
        // Requests the first bind. Both Booleans are still null then, so group and group1 become
        // GONE and rvLocation VISIBLE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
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
        // Returns true only for IDs 42, 1 and 54; a value of the wrong type makes the cast throw
        // ClassCastException.
        if (42 == variableId) {
            setIsRecent((java.lang.Boolean) variable);
        } else if (1 == variableId) {
            setData((sg.peltetia.string.feature.search.SearchActiveFragment) variable);
        } else if (54 == variableId) {
            setSearchEmpty((java.lang.Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setIsRecent(java.lang.Boolean isRecent) {
        this.isRecent = isRecent;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    /**
     * Stores the fragment without a dirty bit or rebind; executeBindings never reads it.
     */
    @Override
    public void setData(sg.peltetia.string.feature.search.SearchActiveFragment data) {
        this.data = data;
    }

    @Override
    public void setSearchEmpty(java.lang.Boolean searchEmpty) {
        this.searchEmpty = searchEmpty;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock keeps a concurrent setter's bit for the next pass.
            mDirtyFlags = 0;
        }
        java.lang.Boolean isRecent = this.isRecent;
        java.lang.Boolean searchEmpty = this.searchEmpty;
        int isRecentIvBreachLinkToViewGoneViewVisible = 0;
        int isRecentIvBreachLinkToViewVisibleViewGone = 0;
        int isEmptyIvBreachLinkToViewCatchFragmentCatchFragmentIvIndirImage = 0;
        boolean isRecentJavaLangBooleanFalse = false;
        java.lang.Boolean isRecentJavaLangBooleanTrue = false;

        // 0x9 is the isRecent bit 0x1 plus the full-rebind bit 0x8.
        if ((dirtyFlags & 0x9L) != 0) {


            isRecentJavaLangBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(isRecent);
            isRecentJavaLangBooleanTrue = androidx.databinding.ViewDataBinding.safeUnbox(isRecent);
            if ((dirtyFlags & 0x9L) != 0) {
                if (isRecentJavaLangBooleanFalse) {
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x100L;
                }
            }
            // Example: isRecent true gives rvLocation 8 (GONE) and group 0 (VISIBLE). False or
            // null gives the reverse, so exactly one of the two shows.
            if (isRecentJavaLangBooleanFalse) {
                isRecentIvBreachLinkToViewGoneViewVisible = 8;
            } else {
                isRecentIvBreachLinkToViewGoneViewVisible = 0;
            }
            if (isRecentJavaLangBooleanTrue) {
                isRecentIvBreachLinkToViewVisibleViewGone = 0;
            } else {
                isRecentIvBreachLinkToViewVisibleViewGone = 8;
            }
        }
        java.lang.Boolean searchEmptyJavaLangBooleanTrue = false;

        // 0xc is the searchEmpty bit 0x4 plus the full-rebind bit 0x8.
        if ((dirtyFlags & 0xcL) != 0) {


            searchEmptyJavaLangBooleanTrue = androidx.databinding.ViewDataBinding.safeUnbox(searchEmpty);
            if ((dirtyFlags & 0xcL) != 0) {
                if (searchEmptyJavaLangBooleanTrue) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
            // searchEmpty true shows group1 (0); false or null hides it with GONE (8).
            if (searchEmptyJavaLangBooleanTrue) {
                isEmptyIvBreachLinkToViewCatchFragmentCatchFragmentIvIndirImage = 0;
            } else {
                isEmptyIvBreachLinkToViewCatchFragmentCatchFragmentIvIndirImage = 8;
            }
        }
        // Views are written only after all values are computed; a pass triggered by searchEmpty
        // alone leaves group and rvLocation as they were.
        if ((dirtyFlags & 0x9L) != 0) {
            this.group.setVisibility(isRecentIvBreachLinkToViewVisibleViewGone);
            this.rvLocation.setVisibility(isRecentIvBreachLinkToViewGoneViewVisible);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.group1.setVisibility(isEmptyIvBreachLinkToViewCatchFragmentCatchFragmentIvIndirImage);
        }
    }
}
