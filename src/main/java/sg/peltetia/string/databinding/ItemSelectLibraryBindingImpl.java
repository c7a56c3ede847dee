/*
 * Binds an Image object to a selectable library row, where the only bound value is the image's
 * selected state, which shows or hides the ivAlpha overlay and the tvCount label together. setData
 * or setVariable stores the object, ORs a dirty bit under the object's lock and asks for a rebind.
 * executeBindings later takes and clears the bits under the same lock, then applies one visibility
 * value to both views. invalidateAll marks the whole layout dirty, so the first pass runs even
 * before any data is set.
 */
package sg.peltetia.string.databinding;

import sg.peltetia.string.BR;
import sg.peltetia.string.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

public class ItemSelectLibraryBindingImpl extends ItemSelectLibraryBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no binding expressions get fixed slots 3 and 4, after slots 0 to
        // 2 taken by the root and the two bound views; mapBindings fills all five slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rlImage, 3);
        sViewsWithIds.put(R.id.ivImage, 4);
    }
    // views
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemSelectLibraryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemSelectLibraryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The zero declares no observable local fields; each view is cast from its slot and passed
        // in the order the superclass constructor expects, so reordering these arguments would
        // hand the wrong view to a field.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (sg.peltetia.string.widget.RoundImageView) bindings[1]
            , (sg.peltetia.string.widget.RoundImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // mapBindings finds bound views through their tags; once the views are held in fields, the
        // tags are cleared.
        this.clMainContainer.setTag(null);
        this.ivAlpha.setTag(null);
        this.tvCount.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR replaces the initial all-ones value with only the
                // full-invalidation flag, which on its own passes the 0x3 test in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, including the all-ones value before the
            // constructor's invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.data is recognised; any other id returns false and changes nothing, while a
        // value that is not an Image fails the cast with ClassCastException.
        if (BR.data == variableId) {
            setData((sg.peltetia.string96.vo.feature.Image) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable sg.peltetia.string96.vo.feature.Image Data) {
        this.mData = Data;
        synchronized(this) {
            // OR keeps a full invalidation that is still pending, e.g. 0x2 | 0x1 = 0x3, so neither
            // request is lost before executeBindings runs.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never triggers a rebind here.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits under the lock means a setData that arrives during
            // binding sets fresh bits and schedules another pass instead of being wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        sg.peltetia.string96.vo.feature.Image data = mData;
        boolean dataIsSelected = false;
        int dataIsSelectedViewVISIBLEViewINVISIBLE = 0;

        // 0x3 covers both the data bit and the full-invalidation bit, so either one recomputes the
        // values.
        if ((dirtyFlags & 0x3L) != 0) {



                // Null data leaves dataIsSelected false, so both views become INVISIBLE and still
                // keep their layout space.
                if (data != null) {
                    // read data.isSelected
                    dataIsSelected = data.isSelected();
                }
            if((dirtyFlags & 0x3L) != 0) {
                // This bit is recorded only in the local copy, never in mDirtyFlags.
                if(dataIsSelected) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read data.isSelected ? View.VISIBLE : View.INVISIBLE
                dataIsSelectedViewVISIBLEViewINVISIBLE = ((dataIsSelected) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            this.ivAlpha.setVisibility(dataIsSelectedViewVISIBLEViewINVISIBLE);
            // Both views share one computed value, so they are always shown or hidden together.
            this.tvCount.setVisibility(dataIsSelectedViewVISIBLEViewINVISIBLE);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
