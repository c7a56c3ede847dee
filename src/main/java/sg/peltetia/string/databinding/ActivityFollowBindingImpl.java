/*
 * Concrete binding for the follow layout: it pulls the root CoordinatorLayout and the ViewPager
 * out of a bindings array and hands them to the abstract parent. It keeps a dirty-flag word under
 * this object's lock. The layout binds no variables or expressions, so executeBindings only clears
 * the flags.
 */
package sg.peltetia.string.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import sg.peltetia.string.R;

public class ActivityFollowBindingImpl extends ActivityFollowBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only vpProfile is found by id, at slot 1; slot 0 holds clMainContainer.
        sViewsWithIds.put(R.id.vpProfile, 1);
    }

    public ActivityFollowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The count 2 sizes the array that mapBindings fills, one slot per view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ActivityFollowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.viewpager.widget.ViewPager) bindings[1]
            );
        // Clears the plain tag used while mapping; setRootTag then records this binding on the
        // root for later lookups.
        this.clMainContainer.setTag(null);
        setRootTag(root);
        // Sets the flags to 1 so a rebind is pending. This replaces the all-ones initializer,
        // which runs right after super() returns.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
    protected boolean onFieldChange(
        int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        return true;
    }

    @Override
    protected void executeBindings() {
        // Zeroing under the lock makes hasPendingBindings return false afterwards; the copied
        // value drives no view update.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
