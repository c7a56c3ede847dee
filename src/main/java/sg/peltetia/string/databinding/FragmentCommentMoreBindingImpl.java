/*
 * Concrete binding for the comment options layout. It finds its views through mapBindings, stores
 * isMine, and on each rebind shows group1 and hides tvReport when isMine is true, or does the
 * reverse when it is false or null. Setting isMine only marks bit 0x1 and requests a rebind;
 * executeBindings then applies both visibilities in one pass.
 */
package sg.peltetia.string.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import sg.peltetia.string.R;

public class FragmentCommentMoreBindingImpl extends FragmentCommentMoreBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 3 to 7 of the 8-slot array come from these ids; slots 0 to 2 hold views the layout
        // tags for binding.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imgRemove, 3);
        sViewsWithIds.put(R.id.tvMore, 4);
        sViewsWithIds.put(R.id.tvEdit, 5);
        sViewsWithIds.put(R.id.line, 6);
        sViewsWithIds.put(R.id.tvDelete, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // General
    // dirty flags: 0x1L isMine, 0x2L everything
    private long mDirtyFlags = -1;

    public FragmentCommentMoreBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentCommentMoreBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means nothing observable is watched, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Group) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.view.View) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.group1.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvReport.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone is enough, since the only mask tested in executeBindings, 0x3,
                // includes it.
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 27 is the same number setIsMine passes to notifyPropertyChanged. Any other id returns
        // false, and a non-Boolean value throws ClassCastException at the cast.
        if (27 == variableId) {
            setIsMine((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsMine(@Nullable java.lang.Boolean isMine) {
        this.isMine = isMine;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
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
        java.lang.Boolean isMine = this.isMine;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsMine = false;
        int isMineViewVISIBLEViewGONE = 0;
        int androidxDatabindingViewDataBindingSafeUnboxIsMineViewGONEViewVISIBLE = 0;

        if ((dirtyFlags & 0x3L) != 0) {

            // safeUnbox turns null into false. Example: isMine true gives group1 VISIBLE and
            // tvReport GONE, while isMine null or false gives group1 GONE and tvReport VISIBLE.
            androidxDatabindingViewDataBindingSafeUnboxIsMine = androidx.databinding.ViewDataBinding.safeUnbox(isMine);
            if((dirtyFlags & 0x3L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxIsMine) {
                        dirtyFlags |= 0x8L;
                                dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                                dirtyFlags |= 0x10L;
                }
            }


            // read androidx.databinding.ViewDataBinding.safeUnbox(isMine) ? View.GONE : View.VISIBLE
            androidxDatabindingViewDataBindingSafeUnboxIsMineViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxIsMine) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // read androidx.databinding.ViewDataBinding.safeUnbox(isMine) ? View.VISIBLE : View.GONE
            isMineViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxIsMine) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Both visibilities are set together whenever isMine or everything is dirty, so they
        // always change in step.
        if ((dirtyFlags & 0x3L) != 0) {

            this.group1.setVisibility(isMineViewVISIBLEViewGONE);
            this.tvReport.setVisibility(androidxDatabindingViewDataBindingSafeUnboxIsMineViewGONEViewVISIBLE);
        }
    }
}
