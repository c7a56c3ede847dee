/*
 * Binds a User to a blocked-user row: the profile photo loads into ivAvatar with an empty-profile
 * drawable as placeholder, and ivStar is shown only when the user's type equals the influencer
 * string resource. tvName has an id but no expression, so this class never writes to it. setData
 * marks a dirty bit and requests a rebind. executeBindings takes and clears the bits, reads the
 * User through null-guarded getters and then pushes both values to the views in one batch.
 */
package sg.peltetia.string.databinding;

import sg.peltetia.string.BR;
import sg.peltetia.string.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

public class ItemUserBlockedBindingImpl extends ItemUserBlockedBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only tvName is registered by id, at slot 3; slots 0 to 2 hold the root, avatar and star,
        // which are found through their binding tags.
        sViewsWithIds.put(R.id.tvName, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemUserBlockedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemUserBlockedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in superclass parameter order: avatar at 1, star at 2, name at 3.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.ivAvatar.setTag(null);
        this.ivStar.setTag(null);
        // The root ConstraintLayout is kept in a private field because the superclass declares
        // none for it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Resets to only the full-invalidation flag, which replaces the initial all-ones
                // value and passes the 0x3 check.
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
        // Only BR.data is accepted; any other id returns false, and a value that is not a User
        // fails the cast.
        if (BR.data == variableId) {
            setData((sg.peltetia.string96.vo.feature.auth.User) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable sg.peltetia.string96.vo.feature.auth.User Data) {
        this.mData = Data;
        synchronized(this) {
            // OR keeps a full invalidation that is still pending; the rebind then sees 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable fields, so this always returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The copy and reset happen under the lock, so a concurrent setData sets fresh bits
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        sg.peltetia.string96.vo.feature.auth.User data = mData;
        java.lang.String dataProfilePhoto = null;
        java.lang.String dataType = null;
        boolean dataTypeEqualsIvStarResourcesGetStringInfluencer = false;
        int dataTypeEqualsIvStarResourcesGetStringInfluencerViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // Null data leaves photo and type null: the avatar adapter gets a null URL with
                // the placeholder, and the star is hidden.
                if (data != null) {
                    // read data.profilePhoto
                    dataProfilePhoto = data.getProfilePhoto();
                    // read data.type
                    dataType = data.getType();
                }


                // The null check means a missing type yields false rather than an exception. The
                // comparison is exact, case included, against the string read through ivStar's
                // Resources on each pass.
                if (dataType != null) {
                    // read data.type.equals(@string/influencer)
                    dataTypeEqualsIvStarResourcesGetStringInfluencer = dataType.equals(ivStar.getResources().getString(R.string.influencer));
                }
            if((dirtyFlags & 0x3L) != 0) {
                // This bit is recorded only in the local copy.
                if(dataTypeEqualsIvStarResourcesGetStringInfluencer) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read data.type.equals(@string/influencer) ? View.VISIBLE : View.GONE
                dataTypeEqualsIvStarResourcesGetStringInfluencerViewVISIBLEViewGONE = ((dataTypeEqualsIvStarResourcesGetStringInfluencer) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            sg.peltetia.string.util.BindingUtil.setAvatarImageUrl(this.ivAvatar, dataProfilePhoto, getDrawableFromResource(ivAvatar, R.drawable.ic_user_profile_empty));
            // GONE removes the star from layout entirely, unlike INVISIBLE, so the row does not
            // reserve its space.
            this.ivStar.setVisibility(dataTypeEqualsIvStarResourcesGetStringInfluencerViewVISIBLEViewGONE);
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
