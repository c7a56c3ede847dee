/*
 * Loads the url string into the 65dp avatar with BindingUtil.setAvatarImageUrl and
 * ic_user_profile_empty as the fallback. setUrlImage sets bit 0x1 and invalidateAll sets 0x2, and
 * each one requests a rebind. executeBindings swaps the bits for zero under the lock and reloads
 * the avatar when bit 0x1 or 0x2 was present. The stroke image is located but has no value bound.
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

public class LayoutAvatar65dpBindingImpl extends LayoutAvatar65dpBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The stroke image is looked up by id into slot 2, while the root and the avatar come from
        // their tags.
        sViewsWithIds.put(R.id.ivStrokeAvatar, 2);
    }

    public LayoutAvatar65dpBindingImpl(DataBindingComponent bindingComponent, View root) {
        // There are three slots; index 0 is the root layoutAvatar and index 1 is the avatar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutAvatar65dpBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[1]
            , (AppCompatImageView) bindings[2]
            , (ConstraintLayout) bindings[0]
            );
        // Drops the mapping tags from the avatar and the root before the root is tagged with this
        // binding.
        this.ivAvatar.setTag(null);
        this.layoutAvatar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Discards any earlier bits and leaves only 0x2, which is enough for
                // executeBindings to redo the avatar.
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
        // Id 47 maps to urlImage; every other id returns false and leaves the binding as it was.
        if (47 == variableId) {
            setUrlImage((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUrlImage(String UrlImage) {
        this.mUrlImage = UrlImage;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // The property change is announced at once, and the avatar waits for the scheduled pass.
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this always returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing under the same lock as the setter means a url set mid-pass re-marks bit 0x1
            // and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String urlImage = mUrlImage;
        if ((dirtyFlags & 0x3L) != 0) {

            // For example, after invalidateAll the flags are 0x2, and 0x2 & 0x3 is nonzero, so the
            // current url, or null with the placeholder, is applied again.
            BindingUtil.setAvatarImageUrl(this.ivAvatar, urlImage, getDrawableFromResource(this.ivAvatar, R.drawable.ic_user_profile_empty));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): urlImage
        flag 1 (0x2L): null
    flag mapping end*/
}
