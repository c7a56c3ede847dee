/*
 * Pushes the data string into the circular avatar through BindingUtil.setAvatarImageUrl, with
 * ic_user_profile_empty as the fallback drawable. setData sets dirty bit 0x1 and invalidateAll
 * sets 0x2. executeBindings takes and clears the bits under the lock and reloads the avatar when
 * either bit is set. The stroke image is only looked up, and no value is bound to it.
 */
package sg.peltetia.string.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import sg.peltetia.string.R;
import sg.peltetia.string.util.BindingUtil;
import sg.peltetia.string.widget.CircleImageView;

public class LayoutAvatar36dpBindingImpl extends LayoutAvatar36dpBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The stroke image is found by view id and put in slot 2; slots 0 and 1 come from the tags
        // on the root and the avatar.
        sViewsWithIds.put(R.id.ivStrokeAvatar, 2);
    }
    /**
     * Keeps the root ConstraintLayout privately, because the parent class has no field for it.
     */
    private final ConstraintLayout mboundView0;

    public LayoutAvatar36dpBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The array has three slots: the root, the avatar and the stroke image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutAvatar36dpBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CircleImageView) bindings[1]
            , (AppCompatImageView) bindings[2]
            );
        this.ivAvatar.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the mapping tags on the root and the avatar before setRootTag marks the root with
        // this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Variable id 1 selects data; any other id returns false and changes nothing.
        if (1 == variableId) {
            setData((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(String Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners first, then schedules a rebind instead of updating the
        // avatar right away.
        notifyPropertyChanged(1);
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
            // Taking and clearing the bits in one locked step keeps a setData that arrives
            // mid-pass from being lost.
            mDirtyFlags = 0;
        }
        String data = mData;
        if ((dirtyFlags & 0x3L) != 0) {

            // For example, setData(null) sets 0x1, and 0x1 & 0x3 is nonzero, so the avatar gets a
            // null url plus the empty-profile drawable.
            BindingUtil.setAvatarImageUrl(this.ivAvatar, data, getDrawableFromResource(this.ivAvatar, R.drawable.ic_user_profile_empty));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
