/*
 * Binds a User to a 75dp avatar layout. setData stores the user, marks it dirty and requests a
 * rebind, and executeBindings later reads the profile photo URL and passes it to
 * BindingUtil.setAvatarImageUrl with an empty-profile drawable as the fallback. The setters and
 * executeBindings share one long of dirty bits, guarded by synchronized(this): bit 0x1 marks the
 * user and bit 0x2 forces a full refresh.
 */
package sg.peltetia.string.databinding;

import android.view.View;

import sg.peltetia.string.R;

public class LayoutAvatar75dpBindingImpl extends LayoutAvatar75dpBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // ivStrokeAvatar is found by its id and placed at index 2 of the bindings array, so the
        // superclass constructor receives it as its third view.
        sViewsWithIds.put(R.id.ivStrokeAvatar, 2);
    }

    public LayoutAvatar75dpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a 3-slot view array that the private constructor casts by position, so
        // any change to the layout's views must keep these indexes in step.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutAvatar75dpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (sg.peltetia.string.widget.CircleImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            );
        // The tags used to find the bound views during mapping are cleared afterwards.
        this.ctLayout.setTag(null);
        this.ivAvatar.setTag(null);
        setRootTag(root);
        // Setting the refresh bit makes the first executeBindings load the avatar even before
        // setData is called, passing a null URL while the user is still null.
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
        // Only variable id 1 is accepted. Any other id returns false without changing state, and
        // an object of the wrong type throws ClassCastException.
        if (1 == variableId) {
            setData((sg.peltetia.string96.vo.feature.auth.User) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(sg.peltetia.string96.vo.feature.auth.User Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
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
            // Flags are copied and cleared under the lock, so a setter that runs during this pass
            // sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        sg.peltetia.string96.vo.feature.auth.User data = this.mData;
        java.lang.String dataProfilePhoto = null;

        // 0x3 covers both the user bit and the refresh bit. For example, after invalidateAll the
        // flags are 0x2, and 0x2 & 0x3 = 0x2, so the photo is rebound.
        if ((dirtyFlags & 0x3L) != 0) {
                    if (data != null) {
                        // read data.profilePhoto
                        dataProfilePhoto = data.getProfilePhoto();
                    }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            sg.peltetia.string.util.BindingUtil.setAvatarImageUrl(this.ivAvatar, dataProfilePhoto, getDrawableFromResource(ivAvatar, R.drawable.ic_user_profile_empty));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
