/*
 * Concrete binding for the feed layout, which has no binding expressions of its own. The
 * constructor maps the view tree into eight slots and fills the superclass fields. The only work
 * left for executeBindings is running the included first-time header binding. Its dirty flags
 * record only invalidation and changes reported by that header, and hasPendingBindings checks both
 * these flags and the header's.
 */
package sg.peltetia.string.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import sg.peltetia.string.R;

/**
 * Slot 0 is the root SwipeRefreshLayout and slots 1 and 2 are tagged containers. Slots 3, 4, 6 and
 * 7 are views found by id, and slot 5 is the header binding included in slot 1.
 */
public class FragmentFeedBindingImpl extends FragmentFeedBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // The size 8 must match the count passed to mapBindings in the constructor.
        sIncludes.setIncludes(1, new String[] {"item_header_first_time"},
            new int[] {5}, new int[] {sg.peltetia.string.R.layout.item_header_first_time});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.incFeedEmpty, 3);
        sViewsWithIds.put(R.id.incNoInternet, 4);
        sViewsWithIds.put(R.id.appbarFirstTime, 6);
        sViewsWithIds.put(R.id.rvForFeed, 7);
    }
    // views
    private final android.widget.FrameLayout mboundView1;
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;
    // variables
    private long mDirtyFlags = -1L;

    public FragmentFeedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks root once and fills the eight-slot array that the private constructor
        // unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentFeedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 gives one observable slot, used by the header binding in
        // onFieldChange case 0.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[6]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[4]
            , (sg.peltetia.string.databinding.ItemHeaderFirstTimeBinding) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
        );
        // The two containers have no public field, so they are held here. Their tags and the
        // root's are cleared once the array is filled.
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.srlContainer.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x4 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR. The header keeps its own flags and is reset on
                // the next line.
                mDirtyFlags = 0x4L;
        }
        ivFirstTime.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The header's pending work counts here because executeBindings runs it.
        if (ivFirstTime.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 24 is accepted. Any other id returns false, and a non-Boolean value throws
        // ClassCastException.
        if (24 == variableId) {
            setIsFirstTime((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    // the value is not used by any binding expression, so no rebind is requested
    @Override
    public void setIsFirstTime(java.lang.Boolean IsFirstTime) {
        this.mIsFirstTime = IsFirstTime;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The header binding is given the same lifecycle owner as this one.
        ivFirstTime.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIvFirstTime((sg.peltetia.string.databinding.ItemHeaderFirstTimeBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIvFirstTime(sg.peltetia.string.databinding.ItemHeaderFirstTimeBinding IvFirstTime, int fieldId) {
        // Only fieldId 0 from the header sets bit 0x1; other ids are ignored and cause no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the flags is the whole state update here, because no view reads a variable.
            // The header's pending bindings then run.
            mDirtyFlags = 0;
        }
        executeBindingsOn(ivFirstTime);
    }
}
