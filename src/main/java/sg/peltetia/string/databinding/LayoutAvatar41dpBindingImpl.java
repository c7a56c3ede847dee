/*
 * Binds the image url to the 41dp avatar through BindingUtil.setAvatarImageUrl, with
 * ic_user_profile_empty as the fallback. setImageUrl marks bit 0x1, invalidateAll marks 0x2, and
 * both schedule a rebind. executeBindings clears the bits under the lock and reloads the avatar if
 * either bit was set. The constructor's invalidateAll call makes the first pass apply the
 * placeholder even with no url.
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

public class LayoutAvatar41dpBindingImpl extends LayoutAvatar41dpBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the stroke image is found by id, into slot 2; the root and the avatar are found by
        // their tags into slots 0 and 1.
        sViewsWithIds.put(R.id.ivStrokeAvatar, 2);
    }

    public LayoutAvatar41dpBindingImpl(DataBindingComponent bindingComponent, View root) {
        // There are three binding slots, and the root content layout sits at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutAvatar41dpBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (AppCompatImageView) bindings[1]
            , (AppCompatImageView) bindings[2]
            );
        // Removes the tags that were used to locate these two views; setRootTag then marks the
        // root with this binding.
        this.clContentAvatar.setTag(null);
        this.ivAvatar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 forces the next executeBindings to reload the avatar from the current
                // mImageUrl.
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
        // 43 is the variable id for the image url; other ids return false without side effects.
        if (43 == variableId) {
            setImageUrl((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setImageUrl(String ImageUrl) {
        this.mImageUrl = ImageUrl;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners hear of the change now, and the views change only when the scheduled
        // executeBindings runs.
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields tracked, this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are read and reset together under the lock, so an update made during the
            // pass schedules a new one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String imageUrl = mImageUrl;
        if ((dirtyFlags & 0x3L) != 0) {

            // For example, after setImageUrl(null) the flags are 0x1, the mask test passes, and
            // the avatar is given a null url with the empty-profile drawable.
            BindingUtil.setAvatarImageUrl(this.ivAvatar, imageUrl, getDrawableFromResource(this.ivAvatar, R.drawable.ic_user_profile_empty));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): imageUrl
        flag 1 (0x2L): null
    flag mapping end*/
}
