/*
 * Enables the continue button only while isChecked is true, and otherwise just stores the data
 * object. setIsChecked marks bit 0x1 and requests a rebind, and executeBindings takes the bits
 * under lock and applies the unboxed value to btnContinue. No observable fields are registered, so
 * changes arrive only through the setters or invalidateAll.
 */
package sg.peltetia.string.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import sg.peltetia.string.R;

public class FragmentTermsOfServiceBindingImpl extends FragmentTermsOfServiceBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 2 to 6 hold views with ids; slot 1, the button, and slot 0, the root
        // ConstraintLayout, come from layout tags, which the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.wvTerms, 2);
        sViewsWithIds.put(R.id.clFooter, 3);
        sViewsWithIds.put(R.id.vLine, 4);
        sViewsWithIds.put(R.id.ivSelected, 5);
        sViewsWithIds.put(R.id.tvTermsService, 6);
    }

    // views
    private final ConstraintLayout mboundView0;

    public FragmentTermsOfServiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private FragmentTermsOfServiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 declares no observable fields, matching the onFieldChange that returns false.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatButton) bindings[1], (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[5], (androidx.appcompat.widget.AppCompatTextView) bindings[6]
                , (android.view.View) bindings[4], (android.webkit.WebView) bindings[2]);
        this.btnContinue.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The first pass runs with isChecked null, which unboxes to false, so the button starts
        // disabled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces pending bits with invalidate-all bit 0x4, which lies inside the 0x5 mask.
            mDirtyFlags = 0x4L;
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
        // Variable id 20 goes to setIsChecked and id 1 to setData; any other id returns false.
        if (20 == variableId) {
            setIsChecked((java.lang.Boolean) variable);
        } else if (1 == variableId) {
            setData((sg.peltetia.string.feature.authentication.ServiceAndPrivacyFragment) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setIsChecked(java.lang.Boolean IsChecked) {
        this.isChecked = IsChecked;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setData(sg.peltetia.string.feature.authentication.ServiceAndPrivacyFragment data) {
        // Only stores the reference for getData; executeBindings reads nothing from it.
        this.data = data;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isChecked = this.isChecked;
        // androidx.databinding.ViewDataBinding.safeUnbox(isChecked)
        boolean IsChecked = false;

        // 0x5 joins isChecked bit 0x1 and invalidate bit 0x4. Example: setIsChecked(true) sets
        // 0x1; 0x1 & 0x5 is nonzero, so the button is enabled.
        if ((dirtyFlags & 0x5L) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(isChecked)
                IsChecked = ViewDataBinding.safeUnbox(isChecked);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.btnContinue.setEnabled(IsChecked);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable field was registered.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isChecked
        flag 2 (0x4L): null (invalidate all)
    flag mapping end*/
}
