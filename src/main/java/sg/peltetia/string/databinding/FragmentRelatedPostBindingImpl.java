/*
 * Binds the related-post fragment layout. It locates the root ConstraintLayout, a Group, a
 * RecyclerView and two text views, and shows or hides the group and the list from one Boolean. A
 * setter records its change as a bit in mDirtyFlags under the object's lock and asks the base
 * class to rebind. executeBindings later snapshots and clears those bits and applies only the
 * parts whose bits are set. Only setIsEmpty marks anything dirty; data and post are stored without
 * scheduling a rebind.
 */
package sg.peltetia.string.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import sg.peltetia.string.R;

public class FragmentRelatedPostBindingImpl extends FragmentRelatedPostBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view IDs to slots in the bindings array, so tvSearchResult lands at 3 and
     * tvContentResultEmpty at 4; slots 0 to 2 are filled from views tagged in the layout.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tvSearchResult, 3);
        sViewsWithIds.put(R.id.tvContentResultEmpty, 4);
    }

    // views
    private final ConstraintLayout mboundView0;
    /**
     * Bit 0x1 means isEmpty changed and 0x8 means everything must be rebound. Starting at -1L (all
     * bits) keeps hasPendingBindings true until the constructor's invalidateAll narrows it to 0x8.
     */
    private long mDirtyFlags = -1L;

    public FragmentRelatedPostBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Allocates 5 slots, one per view passed on, before the array reaches the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FragmentRelatedPostBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
                                           Object[] bindings) {
        // localFieldCount is 0 because no observable fields are watched, which is why
        // onFieldChange has no cases.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.Group) bindings[2]
                , (androidx.recyclerview.widget.RecyclerView) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        );
        // Only the tag-located views (group, root, list) have their marker tags cleared; the
        // ID-located text views are left as they are.
        this.group.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rcvRelatedPost.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, so visibilities match isEmpty, which is still null here
        // and counts as false.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, since 0x8 already falls inside the 0x9 mask that
            // executeBindings tests.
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
        // An unknown ID leaves the binding untouched and returns false, so the caller can tell the
        // variable does not belong to this layout.
        if (52 == variableId) {
            setIsEmpty((java.lang.Boolean) variable);
        } else if (1 == variableId) {
            setData((sg.peltetia.string.feature.places.RelatedPostFragment) variable);
        } else if (10 == variableId) {
            setPost((sg.peltetia.string96.vo.feature.feed.AllFeed) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setIsEmpty(java.lang.Boolean isEmpty) {
        this.mIsEmpty = isEmpty;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }

    /**
     * Only stores the fragment; no dirty bit or rebind follows, and executeBindings never reads
     * it.
     */
    @Override
    public void setData(sg.peltetia.string.feature.places.RelatedPostFragment data) {
        this.mData = data;
    }

    @Override
    public void setPost(sg.peltetia.string96.vo.feature.feed.AllFeed post) {
        this.mPost = post;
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
            // Snapshot and clear under the lock, so a setter running during this pass sets fresh
            // bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isEmpty = this.mIsEmpty;
        int isEmptyIvBreachLinkToViewGoneViewVisible = 0;
        int isEmptyIvBreachLinkToViewVisibleViewGone = 0;
        boolean isEmptyJavaLangBooleanFalse = false;
        java.lang.Boolean isEmptyJavaLangBooleanTrue = false;

        // 0x9 covers the isEmpty bit 0x1 and the full-rebind bit 0x8.
        if ((dirtyFlags & 0x9L) != 0) {


            // safeUnbox turns a null isEmpty into false.
            isEmptyJavaLangBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(isEmpty);
            isEmptyJavaLangBooleanTrue = androidx.databinding.ViewDataBinding.safeUnbox(isEmpty);
            if ((dirtyFlags & 0x9L) != 0) {
                if (isEmptyJavaLangBooleanFalse) {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
                }
            }
            // Example: with isEmpty true the list gets 4 (View.INVISIBLE, still taking space) and
            // the group gets 0 (VISIBLE). With false or null, the list gets 0 and the group gets 8
            // (GONE).
            if (isEmptyJavaLangBooleanFalse) {
                isEmptyIvBreachLinkToViewGoneViewVisible = 4;
            } else {
                isEmptyIvBreachLinkToViewGoneViewVisible = 0;
            }
            if (isEmptyJavaLangBooleanTrue) {
                isEmptyIvBreachLinkToViewVisibleViewGone = 0;
            } else {
                isEmptyIvBreachLinkToViewVisibleViewGone = 8;
            }
        }
        if ((dirtyFlags & 0x9L) != 0) {
            this.group.setVisibility(isEmptyIvBreachLinkToViewVisibleViewGone);
            this.rcvRelatedPost.setVisibility(isEmptyIvBreachLinkToViewGoneViewVisible);
        }
    }
}
