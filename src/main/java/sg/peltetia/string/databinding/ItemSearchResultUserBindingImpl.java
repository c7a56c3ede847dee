/*
 * Binds one User to the item_search_result_user views: the avatar image from its profile photo,
 * and a star shown only when its type equals the R.string.influencer text. setData and
 * invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings takes and clears
 * those bits and, if 0x1 or 0x2 is set, refreshes both views. No observable is tracked, so changes
 * inside a User reach the views only through another setData or invalidateAll.
 */
package sg.peltetia.string.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import sg.peltetia.string.R;

public class ItemSearchResultUserBindingImpl extends ItemSearchResultUserBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // ivStrokeAvatar and tvName are found by id into slots 3 and 4; executeBindings never
        // updates them.
        sViewsWithIds.put(R.id.ivStrokeAvatar, 3);
        sViewsWithIds.put(R.id.tvName, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings fills a 5-slot array; the private constructor passes up 0 because no observable
     * fields are tracked.
     */
    public ItemSearchResultUserBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemSearchResultUserBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        // Binding tags are cleared on the bound views and the root container; the two id-mapped
        // views are left alone.
        this.ivAvatar.setTag(null);
        this.ivStar.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone satisfies the 0x3 mask in executeBindings, so a full rebind follows.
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
        // Only variable id 1 is handled, and it is routed to setData; others return false.
        if (1 == variableId) {
            setData((sg.peltetia.string96.vo.feature.auth.User) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable sg.peltetia.string96.vo.feature.auth.User Data) {
        // Flag 0x1 is raised after storing the User; the views change on the scheduled rebind, not
        // during this call.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch is empty because no local field is registered, so every field change is
        // ignored.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are taken and cleared under the lock, so updates arriving during this pass are
        // kept for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int dataTypeEqualsIvStarAndroidStringInfluencerViewVISIBLEViewGONE = 0;
        java.lang.String dataProfilePhoto = null;
        android.graphics.drawable.Drawable ivAvatarAndroidDrawableIcUserProfileEmpty = null;
        sg.peltetia.string96.vo.feature.auth.User data = mData;
        java.lang.String dataType = null;
        boolean dataTypeEqualsIvStarAndroidStringInfluencer = false;

        if ((dirtyFlags & 0x3L) != 0) {



                if (data != null) {
                    // read data.profilePhoto
                    dataProfilePhoto = data.getProfilePhoto();
                    // read data.type
                    dataType = data.getType();
                }


                // read data.type.equals(@string/influencer)
                if (dataType != null) {
                    // Compared against the resource string on each pass; a null data or type
                    // leaves the result false.
                    dataTypeEqualsIvStarAndroidStringInfluencer = dataType.equals(ivStar.getResources().getString(R.string.influencer));
                }
            if ((dirtyFlags & 0x3L) != 0) {
                if(dataTypeEqualsIvStarAndroidStringInfluencer) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


            // View.VISIBLE is 0, the initial value, so only the non-matching case needs assigning:
            // a type equal to the influencer string shows ivStar, and anything else, null
            // included, hides it with GONE.
            if(!dataTypeEqualsIvStarAndroidStringInfluencer) {
                dataTypeEqualsIvStarAndroidStringInfluencerViewVISIBLEViewGONE = android.view.View.GONE;
            }
            ivAvatarAndroidDrawableIcUserProfileEmpty = getDrawableFromResource(ivAvatar, R.drawable.ic_user_profile_empty);
        }
        if ((dirtyFlags & 0x3L) != 0) {

                // The profile photo may be null and is passed together with the empty-profile
                // drawable.
                sg.peltetia.string.util.BindingUtil.setAvatarImageUrl(this.ivAvatar, dataProfilePhoto, ivAvatarAndroidDrawableIcUserProfileEmpty);
            this.ivStar.setVisibility(dataTypeEqualsIvStarAndroidStringInfluencerViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): invalidate all
        flag 2 (0x4L): !data.type.equals(@string/influencer)
        flag 3 (0x8L): data.type.equals(@string/influencer)
    flag mapping end*/
}
