/*
 * Puts a single String into the 24dp avatar's CircleImageView through
 * BindingUtil.setAvatarImageUrl. setData stores the string, sets bit 0x1 and requests a rebind,
 * and invalidateAll sets 0x2. Since the mask 0x3 covers both bits, every executeBindings pass that
 * has work to do reloads the image. No observable fields are watched.
 */
package sg.peltetia.string.databinding;

import android.util.SparseIntArray;
import android.view.View;

import sg.peltetia.string.R;
import sg.peltetia.string.util.BindingUtil;

public class LayoutAvatar24dpBindingImpl extends LayoutAvatar24dpBinding  {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The stroke image has an id but no expression; it takes slot 2 and this binding never
        // changes it.
        sViewsWithIds.put(R.id.ivStrokeAvatar, 2);
    }
    private long mDirtyFlags = -1L;

    public LayoutAvatar24dpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Three slots: the container root in 0, the avatar in 1 and the stroke in 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutAvatar24dpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The container is slot 0, so ctlLayout is the root view itself.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (sg.peltetia.string.widget.CircleImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            );
        this.ctlLayout.setTag(null);
        this.ivAvatar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A full invalidation sets 0x2, which the 0x3 mask in executeBindings still
                // matches.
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
        // Id 1 is the only variable this layout accepts; it is routed to setData, and other ids
        // return false.
        if (1 == variableId) {
            setData((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(String data) {
        // Stores the string before the dirty bit, so the scheduled pass reads the new value.
        this.mData = data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under one lock means a setData during a pass is kept for the next
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String data = mData;


        if ((dirtyFlags & 0x3L) != 0) {

            // A null string is passed through as is, together with the ic_user_profile_empty
            // drawable.
            BindingUtil.setAvatarImageUrl(this.ivAvatar, data, getDrawableFromResource(ivAvatar, R.drawable.ic_user_profile_empty));
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
