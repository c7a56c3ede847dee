/*
 * Finds the views of fragment_share once and has no binding variables to apply. mapBindings fills
 * slot 0 with the root, which becomes ctlMainContainer, and fills slots 1 and 2 from
 * sViewsWithIds. The cast order in the private constructor has to match the base constructor's
 * parameter order, not the slot numbers. The dirty flag shared by invalidateAll,
 * hasPendingBindings and executeBindings only records whether a rebind is pending.
 */
package sg.peltetia.string.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import sg.peltetia.string.R;

public class FragmentShareBindingImpl extends FragmentShareBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * View id to bindings slot: the pager is slot 1 and the tab strip slot 2.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vpCreate, 1);
        sViewsWithIds.put(R.id.tabCreate, 2);
    }
    /**
     * All bits set at start, so a rebind counts as pending until the first executeBindings.
     */
    private long mDirtyFlags = -1L;

    public FragmentShareBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 3 slots: the root plus the two ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentShareBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (TabLayout) bindings[2]
            , (ViewPager) bindings[1]
            );
        // The root is exposed as ctlMainContainer, so its tag is cleared through that field before
        // setRootTag stores this binding on it.
        this.ctlMainContainer.setTag(null);
        setRootTag(root);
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
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under the lock pairs with invalidateAll, which sets
            // them under the same lock.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
