/*
 * Binds a feed item to the POI-with-image layout. It shows the first photo, or shows an
 * alternative content block when there are no photos, shows a star only for one user type, and
 * passes the user's profile photo to an included avatar binding. setData stores the item, sets bit
 * 0x2 and requests a rebind, while invalidateAll sets bit 0x4 and also invalidates the avatar
 * binding. executeBindings copies and clears the flags and writes views only when bit 0x2 or 0x4
 * was set. Every pass ends by running the avatar binding's pending work.
 */
package sg.peltetia.string.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import java.util.List;

import sg.peltetia.string.R;
import sg.peltetia.string.util.BindingUtil;
import sg.peltetia.string96.vo.Avatar;
import sg.peltetia.string96.vo.feature.CoverImage;
import sg.peltetia.string96.vo.feature.auth.User;
import sg.peltetia.string96.vo.feature.feed.AllFeed;

public class LayoutPoiHaveImageBindingImpl extends LayoutPoiHaveImageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Declares 12 binding slots. The avatar layout is included inside slot 5 (containerInfo),
        // and its binding fills slot 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(5, 
            new String[] {"layout_avatar_24dp"},
            new int[] {8},
            new int[] {R.layout.layout_avatar_24dp});
        sViewsWithIds = new SparseIntArray();
        // These three views are found by id in slots 9 to 11, and executeBindings never writes to
        // them.
        sViewsWithIds.put(R.id.ivImage, 9);
        sViewsWithIds.put(R.id.ivGradient, 10);
        sViewsWithIds.put(R.id.tvUserName, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public LayoutPoiHaveImageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private LayoutPoiHaveImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot is declared, and onFieldChange treats slot 0 as the avatar binding.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.Group) bindings[7]
            , (sg.peltetia.string.widget.CircleImageView) bindings[6]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[3]
            , (sg.peltetia.string.databinding.LayoutAvatar24dpBinding) bindings[8]
            , (sg.peltetia.string.widget.RoundImageView) bindings[10]
            , (sg.peltetia.string.widget.RoundImageView) bindings[9]
            , (sg.peltetia.string.widget.RoundImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            );
        this.containerInfo.setTag(null);
        this.groupPoi.setTag(null);
        this.icStar.setTag(null);
        this.imgContentPoi.setTag(null);
        this.imgPoi.setTag(null);
        this.ivPoi.setTag(null);
        mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        mboundView0.setTag(null);
        this.position.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The child is invalidated as well, so a full rebind also refreshes the avatar.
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
        // Pending work in the avatar binding counts as pending for this binding too.
        if (incAvatar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is accepted, routed to setData; setData passes the same id to
        // notifyPropertyChanged.
        if (1 == variableId) {
            setData((sg.peltetia.string96.vo.feature.feed.AllFeed) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable sg.peltetia.string96.vo.feature.feed.AllFeed Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included avatar binding observes with the same lifecycle owner.
        this.incAvatar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncAvatar((sg.peltetia.string.databinding.LayoutAvatar24dpBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncAvatar(sg.peltetia.string.databinding.LayoutAvatar24dpBinding IncAvatar, int fieldId) {
        // Only field id 0 sets bit 0x1. That bit lies outside the 0x6 mask, so it changes no view
        // written here, though it still makes hasPendingBindings return true.
        if (fieldId == 0) {
            synchronized(this) {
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
        // localize variables for thread safety
        AllFeed data = mData;
        // Stays null unless the first photo has a URL object, because the else branch below never
        // assigns it.
        String dataPhotosGet0UrlThumb = null;
        int imgPoiVisibility = View.VISIBLE;
        List<CoverImage> dataPhotos;
        boolean dataPhotosIsNull;
        String dataPhotosGet0UrlOriginal;
        int icStarVisibility;
        String dataUserProfilePhoto;

        if ((dirtyFlags & 0x6L) != 0) {
            User dataUser;
            if (data != null) {
                dataUser = data.getUser();
                dataPhotos = data.getPhotos();
            }
            else {
                dataPhotos = null;
                dataUser = null;
            }
            String dataUserType;
            if (dataUser != null) {
                dataUserProfilePhoto = dataUser.getProfilePhoto();
                dataUserType = dataUser.getType();
            }
            else {
                dataUserType = null;
                dataUserProfilePhoto = null;
            }
            CoverImage dataPhotosGet0;
            // Checks for both a null list and an empty list before get(0), so an empty list yields
            // a null first photo instead of an exception.
            if (dataPhotos != null && !dataPhotos.isEmpty()) {
                dataPhotosGet0 = dataPhotos.get(0);
            }
            else {
                dataPhotosGet0 = null;
            }
            dataPhotosIsNull = dataPhotos == null;
            // Records null (0x40) or non-null (0x20) on the local copy; the size check below runs
            // only on the non-null branch.
            if (dataPhotosIsNull) {
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x20L;
            }
            // the star is shown only for influencer accounts
            boolean dataUserIsInfluencer = dataUserType != null ? dataUserType.equals(icStar.getResources().getString(R.string.influencer)) : false;
            Avatar dataPhotosGet0Url;
            if (dataPhotosGet0 != null) {
                dataPhotosGet0Url = dataPhotosGet0.getUrl();
            }
            else {
                dataPhotosGet0Url = null;
            }
            // dataUserIsInfluencer compares the user type with the influencer string resource,
            // read through icStar's resources. A null user or a null type counts as no match and
            // gives icStar GONE.
            if (dataUserIsInfluencer) {
                    dirtyFlags |= 0x400L;
            }
            else {
                    dirtyFlags |= 0x200L;
            }
            if (dataPhotosGet0Url != null) {
                dataPhotosGet0UrlThumb = dataPhotosGet0Url.getThumb();
                dataPhotosGet0UrlOriginal = dataPhotosGet0Url.getOriginal();
            }
            else {
                dataPhotosGet0UrlOriginal = null;
            }
            icStarVisibility = dataUserIsInfluencer ? View.VISIBLE : View.GONE;
        }
        else {
            dataPhotos = null;
            dataUserProfilePhoto = null;
            dataPhotosGet0UrlOriginal = null;
            icStarVisibility = View.VISIBLE;
            dataPhotosIsNull = false;
        }

        // read data.photos.size() == 0
        boolean dataPhotosIsEmpty = (dirtyFlags & 0x20L) != 0 && (dataPhotos != null ? dataPhotos.size() : 0) == 0;
        int imgContentPoiVisibility;
        if ((dirtyFlags & 0x6L) != 0) {
            // A null list and an empty list both count as no photos. Example: with zero photos,
            // imgContentPoi and position are VISIBLE and groupPoi and imgPoi are GONE; with one
            // photo all four are reversed.
            boolean noPhotos = ViewDataBinding.safeUnbox(Boolean.valueOf(dataPhotosIsNull ? true : dataPhotosIsEmpty));
            if (noPhotos) {
                    dirtyFlags = dirtyFlags | 0x10L | 0x100L;
            }
            else {
                    dirtyFlags = dirtyFlags | 0x8L | 0x80L;
            }
            imgContentPoiVisibility = noPhotos ? View.VISIBLE : View.GONE;
            if (noPhotos) {
                imgPoiVisibility = View.GONE;
            }
        }
        else {
            imgContentPoiVisibility = View.VISIBLE;
        }

        if ((dirtyFlags & 0x6L) != 0) {
            this.groupPoi.setVisibility(imgPoiVisibility);
            this.icStar.setVisibility(icStarVisibility);
            this.imgContentPoi.setVisibility(imgContentPoiVisibility);
            this.imgPoi.setVisibility(imgPoiVisibility);
            // With no user, a null profile photo is passed to the avatar binding.
            this.incAvatar.setData(dataUserProfilePhoto);
            // Passes the first photo's original URL, the bg_rectangle_image drawable and the
            // thumbnail URL to BindingUtil.setImageUrl. Both URLs are null when there are no
            // photos.
            BindingUtil.setImageUrl(this.ivPoi, dataPhotosGet0UrlOriginal, getDrawableFromResource(ivPoi, R.drawable.bg_rectangle_image), dataPhotosGet0UrlThumb);
            this.position.setVisibility(imgContentPoiVisibility);
        }
        // Runs outside the 0x6 check, so the avatar binding applies its own pending changes,
        // including the photo just set, in this same pass.
        executeBindingsOn(incAvatar);
    }
}
