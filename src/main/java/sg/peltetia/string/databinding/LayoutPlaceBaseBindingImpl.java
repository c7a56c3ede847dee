/*
 * Binds a Poi to a place card that contains an included avatar binding; the title, the owner's
 * username, the cover photo, an influencer star and a video marker all come from the Poi and its
 * user. State lives in a three-bit dirty mask, guarded by this object's lock, for the included
 * avatar, the poi and a full invalidation. setPoi sets its bit and requests a rebind.
 * executeBindings takes and clears the mask, recomputes the poi-derived values only when the poi
 * or full-invalidation bit is set, writes them, and then always runs the included binding.
 * invalidateAll, hasPendingBindings and setLifecycleOwner are forwarded to the included binding so
 * the two stay in step.
 */
package sg.peltetia.string.databinding;

import sg.peltetia.string.BR;
import sg.peltetia.string.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

public class LayoutPlaceBaseBindingImpl extends LayoutPlaceBaseBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Thirteen slots in total; the include under the root (index 0) puts the
        // layout_avatar_24dp binding at slot 6.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"layout_avatar_24dp"},
            new int[] {6},
            new int[] {sg.peltetia.string.R.layout.layout_avatar_24dp});
        sViewsWithIds = new android.util.SparseIntArray();
        // The id-only views take slots 7 to 12, after the bound views at 1 to 6.
        sViewsWithIds.put(R.id.barrierPoi, 7);
        sViewsWithIds.put(R.id.group, 8);
        sViewsWithIds.put(R.id.incPlay, 9);
        sViewsWithIds.put(R.id.ivGradient, 10);
        sViewsWithIds.put(R.id.ivNoPost, 11);
        sViewsWithIds.put(R.id.ivPosition, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public LayoutPlaceBaseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private LayoutPlaceBaseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 declares one local observable slot, which onFieldChange maps to incAvatar as field
        // 0.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.Barrier) bindings[7]
            , (androidx.constraintlayout.widget.Group) bindings[8]
            , (sg.peltetia.string.widget.CircleImageView) bindings[1]
            , (sg.peltetia.string.databinding.LayoutAvatar24dpBinding) bindings[6]
            , (android.view.View) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        this.icStar.setTag(null);
        this.ivPost.setTag(null);
        this.ivVideo.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvPlaceName.setTag(null);
        this.tvUserName.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is full invalidation; the included binding is invalidated as well, so both
                // rebind on the next pass.
                mDirtyFlags = 0x4L;
        }
        incAvatar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending if either this binding or the included one has work waiting.
        if (incAvatar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Two variables are accepted, data and poi; an id matching neither returns false.
        if (BR.data == variableId) {
            setData((sg.peltetia.string.feature.places.PlacesFragment) variable);
        }
        else if (BR.poi == variableId) {
            setPoi((sg.peltetia.string96.vo.feature.poi.Poi) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable sg.peltetia.string.feature.places.PlacesFragment Data) {
        this.mData = Data;
    }

    public void setPoi(@Nullable sg.peltetia.string96.vo.feature.poi.Poi Poi) {
        this.mPoi = Poi;
        synchronized(this) {
            // 0x2 is the poi bit, one of the two bits that pass the 0x6 test in executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.poi);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarding gives the included binding the same lifecycle owner as this one.
        super.setLifecycleOwner(lifecycleOwner);
        incAvatar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is incAvatar; any other id falls through and returns false.
                return onChangeIncAvatar((sg.peltetia.string.databinding.LayoutAvatar24dpBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncAvatar(sg.peltetia.string.databinding.LayoutAvatar24dpBinding IncAvatar, int fieldId) {
        // Only BR._all, meaning the whole included binding changed, is handled; specific property
        // ids return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Returning true tells the base class a rebind is needed, but 0x1 alone fails
                    // the 0x6 mask, so that pass only re-executes incAvatar through
                    // executeBindingsOn.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        sg.peltetia.string96.vo.feature.poi.Poi poi = mPoi;
        java.lang.String poiTitle = null;
        sg.peltetia.string96.vo.feature.auth.User poiUser = null;
        java.lang.String poiUserUsername = null;
        java.lang.String poiUserProfilePhoto = null;
        java.lang.String poiUserType = null;
        boolean poiUserTypeEqualsIcStarResourcesGetStringInfluencer = false;
        int poiUserTypeEqualsIcStarResourcesGetStringInfluencerViewVISIBLEViewGONE = 0;
        sg.peltetia.string96.vo.feature.CoverImage poiPhoto = null;
        sg.peltetia.string96.vo.Avatar poiPhotoUrl = null;
        java.lang.String poiPhotoUrlOriginal = null;
        java.lang.String poiPhotoUrlThumb = null;
        sg.peltetia.string96.vo.feature.Video poiFirstVideos = null;
        boolean poiFirstVideosJavaLangObjectNull = false;
        int poiFirstVideosJavaLangObjectNullViewVISIBLEViewGONE = 0;

        // 0x6 is the poi bit plus the full-invalidation bit. After setPoi, 0x2 & 0x6 = 0x2 and the
        // values are recomputed; after an avatar-only change, 0x1 & 0x6 = 0 and this block is
        // skipped.
        if ((dirtyFlags & 0x6L) != 0) {



                // A null poi leaves everything null or false: no title or username, the
                // placeholder image, and both the star and the video marker GONE.
                if (poi != null) {
                    // read poi.title
                    poiTitle = poi.getTitle();
                    // read poi.user
                    poiUser = poi.getUser();
                    // read poi.photo
                    poiPhoto = poi.getPhoto();
                    // read poi.first_videos
                    poiFirstVideos = poi.getFirst_videos();
                }


                if (poiUser != null) {
                    // read poi.user.username
                    poiUserUsername = poiUser.getUsername();
                    // read poi.user.profilePhoto
                    poiUserProfilePhoto = poiUser.getProfilePhoto();
                    // read poi.user.type
                    poiUserType = poiUser.getType();
                }
                if (poiPhoto != null) {
                    // read poi.photo.url
                    poiPhotoUrl = poiPhoto.getUrl();
                }
                // read poi.first_videos != null
                poiFirstVideosJavaLangObjectNull = (poiFirstVideos) != (null);
            if((dirtyFlags & 0x6L) != 0) {
                if(poiFirstVideosJavaLangObjectNull) {
                        // This bit is kept only in the local copy.
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                if (poiUserType != null) {
                    // read poi.user.type.equals(@string/influencer)
                    poiUserTypeEqualsIcStarResourcesGetStringInfluencer = poiUserType.equals(icStar.getResources().getString(R.string.influencer));
                }
            if((dirtyFlags & 0x6L) != 0) {
                if(poiUserTypeEqualsIcStarResourcesGetStringInfluencer) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
                // Original and thumb come from the same url object; if that object is null, both
                // are null.
                if (poiPhotoUrl != null) {
                    // read poi.photo.url.original
                    poiPhotoUrlOriginal = poiPhotoUrl.getOriginal();
                    // read poi.photo.url.thumb
                    poiPhotoUrlThumb = poiPhotoUrl.getThumb();
                }


                // read poi.first_videos != null ? View.VISIBLE : View.GONE
                poiFirstVideosJavaLangObjectNullViewVISIBLEViewGONE = ((poiFirstVideosJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read poi.user.type.equals(@string/influencer) ? View.VISIBLE : View.GONE
                poiUserTypeEqualsIcStarResourcesGetStringInfluencerViewVISIBLEViewGONE = ((poiUserTypeEqualsIcStarResourcesGetStringInfluencer) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 1

            this.icStar.setVisibility(poiUserTypeEqualsIcStarResourcesGetStringInfluencerViewVISIBLEViewGONE);
            // The included binding receives only the photo URL string, which is null when the user
            // or the photo is missing.
            this.incAvatar.setData(poiUserProfilePhoto);
            // The thumbnail URL is passed alongside the original, with the rectangle drawable as
            // placeholder.
            sg.peltetia.string.util.BindingUtil.setImageUrl(this.ivPost, poiPhotoUrlOriginal, getDrawableFromResource(ivPost, R.drawable.bg_rectangle_image), poiPhotoUrlThumb);
            this.ivVideo.setVisibility(poiFirstVideosJavaLangObjectNullViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPlaceName, poiTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserName, poiUserUsername);
        }
        // This runs on every pass, even when the poi block was skipped, so the included binding's
        // own pending changes are always applied.
        executeBindingsOn(incAvatar);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): incAvatar
        flag 1 (0x2L): poi
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
