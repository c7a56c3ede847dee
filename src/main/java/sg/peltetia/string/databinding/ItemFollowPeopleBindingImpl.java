/*
 * Binds one User to a list-item layout: follow and unfollow buttons, an avatar with a stroke
 * fallback, up to three photo slots and an influencer star. setData stores the user, sets bit 0x1
 * in mDirtyFlags and requests a rebind, while invalidateAll sets bit 0x2 instead. executeBindings
 * takes and clears those flags under the object's lock and derives visibilities and image URLs
 * from the user. It writes them to the views only when bit 0x1 or 0x2 was set. Higher bits are
 * added to a local copy of the flags to record which branch each condition took, and those bits
 * decide which photo entries are read.
 */
package sg.peltetia.string.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.List;

import sg.peltetia.string.util.BindingUtil;
import sg.peltetia.string96.vo.Avatar;
import sg.peltetia.string96.vo.feature.CoverImage;
import sg.peltetia.string96.vo.feature.auth.User;

import sg.peltetia.string.R;

public class ItemFollowPeopleBindingImpl extends ItemFollowPeopleBinding {

    /**
     * No included layouts are declared, so mapBindings receives null here.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids tvName and rlImage to slots 9 and 10 of the array that mapBindings fills;
     * mapBindings fills the remaining slots from the layout itself.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvName, 9);
        sViewsWithIds.put(sg.peltetia.string.R.id.rlImage, 10);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Collects the 11 views of the inflated root into one array, indexed as the layout and
     * sViewsWithIds assign, and hands it to the private constructor.
     */
    public ItemFollowPeopleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemFollowPeopleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields, so no observable objects are watched, and casts each array slot
        // to its view type; slot 0 is the root ConstraintLayout kept in mboundView0.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (sg.peltetia.string.widget.RoundImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (sg.peltetia.string.widget.RoundImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            );
        // Resets each bound view's tag to null once the view has been located.
        this.btnFollow.setTag(null);
        this.btnUnFollow.setTag(null);
        this.ivAvatar.setTag(null);
        this.ivImage1.setTag(null);
        this.ivImage2.setTag(null);
        this.ivImage3.setTag(null);
        this.ivStar.setTag(null);
        this.ivStrokeAvatar.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first binding pass writes every view even before setData
        // is called: with no user, btnFollow is VISIBLE, btnUnFollow INVISIBLE, the stroke avatar
        // VISIBLE, all three photos INVISIBLE and the star GONE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which drops the -1 initial value; bit 0x2 alone is
                // enough to pass the 0x3 test in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one left by setData between binding passes, counts as
            // pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the only one accepted, and its value must be a User or the cast throws
        // ClassCastException; other ids return false and change nothing.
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
            // Bit 0x1 marks the user as changed; notifyPropertyChanged(1) informs listeners of
            // property id 1 before the rebind is scheduled.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never cause a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Snapshots and clears the flags in one locked step, so a setData arriving during this
        // pass sets fresh bits and schedules another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        User data = this.mData;
        // Bits 0x1 and 0x2 mean the user changed or everything was invalidated; the derived values
        // are computed only when one of them is set.
        long dataDirty = dirtyFlags & 0x3L;
        List<CoverImage> dataPhotos;
        String dataProfilePhoto;
        boolean hasFirstPhoto;
        boolean hasSecondPhoto;
        boolean hasThirdPhoto;
        int btnFollowVisibility;
        int btnUnFollowVisibility;
        int ivStrokeAvatarVisibility;
        int ivStarVisibility;
        int ivImage1Visibility;
        int ivImage2Visibility;
        int ivImage3Visibility;

        if (dataDirty != 0) {
            boolean dataCheckFollow;
            String dataType;
            // A null user gives checkFollow false, no photos, no profile photo and no type, which
            // leads to the empty-state visibilities.
            if(data != null) {
                // read data.checkFollow
                dataCheckFollow = data.getCheckFollow();
                // read data.photos
                dataPhotos = data.getPhotos();
                // read data.profilePhoto
                dataProfilePhoto = data.getProfilePhoto();
                // read data.type
                dataType = data.getType();
            }
            else {
                dataType = null;
                dataPhotos = null;
                dataProfilePhoto = null;
                dataCheckFollow = false;
            }
            // read data.profilePhoto != null
            boolean hasProfilePhoto = dataProfilePhoto != null;

            // Each pair of bits set below records, in the local copy only, which branch a
            // condition took; the photo-reading blocks further down test these bits.
            if(dataDirty != 0) {
                if(dataCheckFollow) {
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x40000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(hasProfilePhoto) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            // read data.photos.size()
            int dataPhotosSize = dataPhotos != null ? dataPhotos.size() : 0;
            // read type.equals(ivStar.getResources().getString(R.string.influencer))
            boolean isInfluencer = dataType != null
                    ? dataType.equals(ivStar.getResources().getString(sg.peltetia.string.R.string.influencer)) : false;
            // read data.checkFollow ? View.INVISIBLE : View.VISIBLE
            btnFollowVisibility = dataCheckFollow ? View.INVISIBLE : View.VISIBLE;
            // read data.checkFollow ? View.VISIBLE : View.INVISIBLE
            btnUnFollowVisibility = dataCheckFollow ? View.VISIBLE : View.INVISIBLE;
            // read data.profilePhoto != null ? View.INVISIBLE : View.VISIBLE
            ivStrokeAvatarVisibility = hasProfilePhoto ? View.INVISIBLE : View.VISIBLE;
            // read data.photos.size() > 0
            hasFirstPhoto = dataPhotosSize > 0;
            // read data.photos.size() > 1
            hasSecondPhoto = dataPhotosSize > 1;
            // read data.photos.size() > 2
            hasThirdPhoto = dataPhotosSize > 2;
            // Example: with two photos, hasFirstPhoto and hasSecondPhoto are true and
            // hasThirdPhoto is false, so bits 0x80 and 0x8 are set but 0x20 is not, and only
            // entries 0 and 1 are read below.
            if((dirtyFlags & 0x3L) != 0) {
                if(hasFirstPhoto) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x10000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(hasSecondPhoto) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x100000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(hasThirdPhoto) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x800000L;
                        dirtyFlags |= 0x8000000L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x400000L;
                        dirtyFlags |= 0x4000000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(isInfluencer) {
                        dirtyFlags |= 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x1000000L;
                }
            }
            // read type.equals(ivStar.getResources().getString(R.string.influencer)) ? View.VISIBLE : View.GONE
            ivStarVisibility = isInfluencer ? View.VISIBLE : View.GONE;
            // read data.photos.size() > 0 ? View.VISIBLE : View.INVISIBLE
            ivImage1Visibility = hasFirstPhoto ? View.VISIBLE : View.INVISIBLE;
            // read data.photos.size() > 2 ? View.VISIBLE : View.INVISIBLE
            ivImage3Visibility = hasThirdPhoto ? View.VISIBLE : View.INVISIBLE;
            // read data.photos.size() > 1 ? View.VISIBLE : View.INVISIBLE
            ivImage2Visibility = hasSecondPhoto ? View.VISIBLE : View.INVISIBLE;
        }
        else {
            // Placeholders only: when neither bit 0x1 nor 0x2 is set, nothing below writes to a
            // view.
            dataPhotos = null;
            dataProfilePhoto = null;
            ivImage2Visibility = 0;
            hasThirdPhoto = false;
            btnUnFollowVisibility = 0;
            ivStarVisibility = 0;
            ivImage3Visibility = 0;
            ivImage1Visibility = 0;
            hasFirstPhoto = false;
            hasSecondPhoto = false;
            ivStrokeAvatarVisibility = 0;
            btnFollowVisibility = 0;
        }
        String secondPhotoThumb;
        String secondPhotoMedium;
        // Bits 0x8 and 0x8000 are set only when the list has more than one entry, so get(1) is
        // reached only when index 1 exists; 0x8000 selects the thumb URL and 0x8 the medium URL.
        if ((dirtyFlags & 0x8008L) != 0) {
            // read data.photos.get(1)
            CoverImage secondPhoto = dataPhotos != null ? dataPhotos.get(1) : null;
            // read data.photos.get(1).url
            Avatar secondPhotoUrl = secondPhoto != null ? secondPhoto.getUrl() : null;
            secondPhotoThumb = (dirtyFlags & 0x8000L) != 0 && secondPhotoUrl != null ? secondPhotoUrl.getThumb() : null;
            secondPhotoMedium = (dirtyFlags & 0x8L) != 0 && secondPhotoUrl != null ? secondPhotoUrl.getMedium() : null;
        }
        else {
            secondPhotoMedium = null;
            secondPhotoThumb = null;
        }
        String firstPhotoThumb;
        String firstPhotoMedium;
        // Same pattern for index 0: bit 0x20000 selects the thumb and 0x80 the medium URL, and
        // both are set only when the list is non-empty.
        if ((dirtyFlags & 0x20080L) != 0) {
            // read data.photos.get(0)
            CoverImage firstPhoto = dataPhotos != null ? dataPhotos.get(0) : null;
            // read data.photos.get(0).url
            Avatar firstPhotoUrl = firstPhoto != null ? firstPhoto.getUrl() : null;
            firstPhotoThumb = (dirtyFlags & 0x20000L) != 0 && firstPhotoUrl != null ? firstPhotoUrl.getThumb() : null;
            firstPhotoMedium = (dirtyFlags & 0x80L) != 0 && firstPhotoUrl != null ? firstPhotoUrl.getMedium() : null;
        }
        else {
            firstPhotoMedium = null;
            firstPhotoThumb = null;
        }
        String thirdPhotoThumb;
        String thirdPhotoMedium;
        // Index 2 is read only under bit 0x800000 (thumb) or 0x20 (medium), and both require at
        // least three entries.
        if ((dirtyFlags & 0x800020L) != 0) {
            // read data.photos.get(2)
            CoverImage thirdPhoto = dataPhotos != null ? dataPhotos.get(2) : null;
            // read data.photos.get(2).url
            Avatar thirdPhotoUrl = thirdPhoto != null ? thirdPhoto.getUrl() : null;
            thirdPhotoThumb = (dirtyFlags & 0x800000L) != 0 && thirdPhotoUrl != null ? thirdPhotoUrl.getThumb() : null;
            thirdPhotoMedium = (dirtyFlags & 0x20L) != 0 && thirdPhotoUrl != null ? thirdPhotoUrl.getMedium() : null;
        }
        else {
            thirdPhotoMedium = null;
            thirdPhotoThumb = null;
        }
        long batchDirty = dirtyFlags & 0x3L;
        String ivImage1Url;
        String ivImage1Thumb;
        String ivImage3Thumb;
        String ivImage3Url;
        String ivImage2Thumb;
        String ivImage2Url;
        // A slot without a photo gets the empty_string resource, read from that slot's own view,
        // for both URL and thumb rather than null.
        if (batchDirty != 0) {
            ivImage2Url = hasSecondPhoto ? secondPhotoMedium : ivImage2.getResources().getString(sg.peltetia.string.R.string.empty_string);
            ivImage3Url = hasThirdPhoto ? thirdPhotoMedium : ivImage3.getResources().getString(sg.peltetia.string.R.string.empty_string);
            ivImage1Url = hasFirstPhoto ? firstPhotoMedium : ivImage1.getResources().getString(sg.peltetia.string.R.string.empty_string);
            ivImage2Thumb = !hasSecondPhoto ? ivImage2.getResources().getString(sg.peltetia.string.R.string.empty_string) : secondPhotoThumb;
            ivImage1Thumb = hasFirstPhoto ? firstPhotoThumb : ivImage1.getResources().getString(sg.peltetia.string.R.string.empty_string);
            ivImage3Thumb = hasThirdPhoto ? thirdPhotoThumb : ivImage3.getResources().getString(sg.peltetia.string.R.string.empty_string);
        }
        else {
            ivImage2Url = null;
            ivImage2Thumb = null;
            ivImage1Url = null;
            ivImage1Thumb = null;
            ivImage3Url = null;
            ivImage3Thumb = null;
        }
        // batch finished
        if (batchDirty != 0) {
                this.btnFollow.setVisibility(btnFollowVisibility);
                this.btnUnFollow.setVisibility(btnUnFollowVisibility);
                // The avatar gets the profile photo URL, which may be null, together with the
                // ic_user_profile_empty drawable; each photo slot gets its medium URL, the
                // bg_rectangle_image drawable and its thumb URL.
                BindingUtil.setAvatarImageUrl(this.ivAvatar, dataProfilePhoto, getDrawableFromResource(this.ivAvatar, sg.peltetia.string.R.drawable.ic_user_profile_empty));
                this.ivImage1.setVisibility(ivImage1Visibility);
                BindingUtil.setImageUrl(this.ivImage1, ivImage1Url, getDrawableFromResource(this.ivImage1, sg.peltetia.string.R.drawable.bg_rectangle_image), ivImage1Thumb);
                this.ivImage2.setVisibility(ivImage2Visibility);
                BindingUtil.setImageUrl(this.ivImage2, ivImage2Url, getDrawableFromResource(this.ivImage2, sg.peltetia.string.R.drawable.bg_rectangle_image), ivImage2Thumb);
                this.ivImage3.setVisibility(ivImage3Visibility);
                BindingUtil.setImageUrl(this.ivImage3, ivImage3Url, getDrawableFromResource(this.ivImage3, sg.peltetia.string.R.drawable.bg_rectangle_image), ivImage3Thumb);
                this.ivStar.setVisibility(ivStarVisibility);
                // The stroke avatar is shown only when there is no profile photo.
                this.ivStrokeAvatar.setVisibility(ivStrokeAvatarVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
}
