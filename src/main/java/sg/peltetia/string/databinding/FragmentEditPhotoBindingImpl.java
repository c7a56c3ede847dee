/*
 * Implements the photo-edit binding with nothing to bind. The constructor maps the six layout
 * views into the base class's fields, and each later pass only clears the dirty flag. The single
 * bit 0x1, set by invalidateAll, is what hasPendingBindings reports.
 */
package sg.peltetia.string.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import sg.peltetia.string.widget.cropper.CropImageView;

import sg.peltetia.string.R;

public class FragmentEditPhotoBindingImpl extends FragmentEditPhotoBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root and is not listed; slots 1 to 5 take these ids, and the constructor
        // reads the same indexes.
        sViewsWithIds.put(R.id.cropImageView, 1);
        sViewsWithIds.put(R.id.btnCrop, 2);
        sViewsWithIds.put(R.id.btnRotate, 3);
        sViewsWithIds.put(sg.peltetia.string.R.id.guideline, 4);
        sViewsWithIds.put(sg.peltetia.string.R.id.guideline2, 5);
    }

    public FragmentEditPhotoBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The array has 6 slots: the root plus the five mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentEditPhotoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, since no observable is ever registered.
        super(bindingComponent, root, 0
            , (AppCompatImageButton) bindings[2]
            , (AppCompatImageButton) bindings[3]
            , (ConstraintLayout) bindings[0]
            , (CropImageView) bindings[1]
            , (Guideline) bindings[4]
            , (Guideline) bindings[5]
            );
        // bindings[0] is the root itself; its plain tag is cleared before setRootTag runs.
        this.clEditContainer.setTag(null);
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
    public boolean setVariable(int variableId, Object variable)  {
        // Accepts any id and stores nothing, since this class keeps no variable fields.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object _localFieldObj, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only empties the flags. After this, hasPendingBindings returns false until invalidateAll
        // runs again.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
