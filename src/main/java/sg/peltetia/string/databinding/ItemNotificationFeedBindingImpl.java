/*
 * Fills one notification feed row from a Notification. setData stores the notification, marks it
 * dirty and asks for a rebind. The scheduled executeBindings pass then reads the photo thumbnail,
 * update time, multi-user flag and user-interaction avatars, and pushes them into the row's views
 * through BindingUtil. One bit mask, mDirtyFlags, is shared under the object's lock by setData,
 * invalidateAll, hasPendingBindings and executeBindings. executeBindings takes a snapshot of the
 * mask and clears it before it reads the data.
 */
package sg.peltetia.string.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import sg.peltetia.string.R;

public class ItemNotificationFeedBindingImpl extends ItemNotificationFeedBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views located by resource id rather than by tag; tvDescription lands in slot 5 of the
     * bindings array, so its tag is not cleared below.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tvDescription, 5);
    }

    public ItemNotificationFeedBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks root and fills a six-slot array, which the private constructor casts
        // into the typed view fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ItemNotificationFeedBindingImpl(DataBindingComponent bindingComponent, View root,
                                            Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (sg.peltetia.string.widget.CircleImageView) bindings[2]
                , (sg.peltetia.string.widget.CircleImageView) bindings[1]
                , (sg.peltetia.string.widget.RoundImageView) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        );
        // Clears the tag on each view that mapping located through a tag; this must follow the
        // super call, where the fields are assigned.
        this.clMainItemFeed.setTag(null);
        this.ivAvatar.setTag(null);
        this.ivImageAvatarMul.setTag(null);
        this.ivImageFeed.setTag(null);
        this.tvTime.setTag(null);
        // Attaches this binding to root, so a later lookup on the same view returns it instead of
        // a second binding.
        setRootTag(root);
        // Forces a first full pass, so the views are filled even if setData is never called (data
        // then reads as null).
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 means rebind everything; it falls inside the 0x3 mask that gates every step
            // of executeBindings.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 1 is accepted and routed to setData; any other id returns false.
        if (1 == variableId) {
            setData((sg.peltetia.string96.vo.feature.notification.Notification) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setData(sg.peltetia.string96.vo.feature.notification.Notification Data) {
        this.mData = Data;
        synchronized (this) {
            // 0x1 marks the data as changed; OR keeps a pending 0x2 full invalidation.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (local field count 0), so nothing triggers a rebind
        // here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // A setData that arrives while this pass runs sets fresh bits and causes another pass
        // instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        sg.peltetia.string96.vo.feature.notification.Notification data = this.mData;
        sg.peltetia.string96.vo.feature.notification.DataNotification dataData = null;
        sg.peltetia.string96.vo.Avatar dataDataPhotos = null;
        boolean dataIsMultiUser = false;
        java.lang.String dataDataPhotosThumb = null;
        java.util.List<sg.peltetia.string96.vo.feature.notification.UserInteraction> dataUserInteraction = null;
        java.lang.String dataUpdated_at = null;
        sg.peltetia.string96.vo.feature.notification.UserInteraction dataDataUserInteractionGet1 = null;
        java.lang.String dataDataUserInteractionGet1Avatar = null;
        java.lang.String dataDataUserInteractionGetAvatar2 = null;
        sg.peltetia.string96.vo.feature.notification.UserInteraction dataDataUserInteractionGet0 = null;
        java.lang.String dataDataPhotos0Avatar = null;
        java.lang.String dataDataDataPhotos0AvatarDataDataUserInteraction0Avatar = null;
        android.graphics.drawable.Drawable ivAvatarAndroidDrawableDataDataDataIsMultiUserBgAvatarIcUserProfileEmptyJavaLangObjectDataDataIsMultiUser = null;
        int dataMultiUserViewImageMulAvarVisibilityGone = 0;

        // Entered on bit 0x1 or 0x2. A null data leaves the flag false and the time and photos
        // null, giving a hidden small avatar and the empty-profile placeholder.
        if ((dirtyFlags & 0x3L) != 0) {



            if (data != null) {
                // read data.data
                dataData = data.getData();
                // read data.isMultiUser
                dataIsMultiUser = data.isMultiUser();
                // read data.updated_at
                dataUpdated_at = data.getUpdated_at();
            }


            if (dataData != null) {
                // read data.data.photos
                dataDataPhotos = dataData.getPhotos();
            }
            // read data.isMultiUser ? View.VISIBLE : View.GONE
            dataMultiUserViewImageMulAvarVisibilityGone = ((dataIsMultiUser) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // These bits live only in this local copy and choose which getters run below:
            // multi-user adds 0x8, 0x20, 0x80 and 0x200; single-user adds 0x4, 0x10, 0x40 and
            // 0x100.
            if ((dirtyFlags & 0x3L) != 0) {
                // mark which branch of the isMultiUser conditionals is needed
                if (dataIsMultiUser) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
            }




                if (dataDataPhotos != null) {
                    // read data.data.photos.thumb
                    dataDataPhotosThumb = dataDataPhotos.getThumb();
                }
                // read data.isMultiUser ? @drawable/bg_avatar : @drawable/ic_user_profile_empty
                ivAvatarAndroidDrawableDataDataDataIsMultiUserBgAvatarIcUserProfileEmptyJavaLangObjectDataDataIsMultiUser = ((dataIsMultiUser) ? (getDrawableFromResource(ivAvatar, R.drawable.bg_avatar)) : (getDrawableFromResource(ivAvatar, R.drawable.ic_user_profile_empty)));
        }

        // 0xc8 covers 0x8, 0x40 and 0x80, so the list is read in both branches. Multi-user leaves
        // 0x88, so get(1) (0x80) and get(0) (0x8) both run; single-user leaves 0x40, so only
        // get(0) runs. A multi-user notification therefore needs two interactions and a
        // single-user one needs one, or List.get throws IndexOutOfBoundsException.
        if ((dirtyFlags & 0xc8L) != 0) {

                if (data != null) {
                    // read data.userInteraction
                    dataUserInteraction = data.getUserInteraction();
                }

                if ((dirtyFlags & 0x80L) != 0) {
                    if (dataUserInteraction != null) {
                        // read data.userInteraction.get(1)
                        dataDataUserInteractionGet1 = dataUserInteraction.get(1);
                    }


                    if (dataDataUserInteractionGet1 != null) {
                        // read data.userInteraction.get(1).avatar
                        dataDataUserInteractionGet1Avatar = dataDataUserInteractionGet1.getAvatar();
                    }
                }
                if ((dirtyFlags & 0x48L) != 0) {
                    if (dataUserInteraction != null) {
                        // read data.userInteraction.get(0)
                        dataDataUserInteractionGet0 = dataUserInteraction.get(0);
                    }


                    if (dataDataUserInteractionGet0 != null) {
                        // read data.userInteraction.get(0).avatar
                        dataDataUserInteractionGetAvatar2 = dataDataUserInteractionGet0.getAvatar();
                    }
                }
        }

        // Multi-user: the main avatar shows interaction 1 and the small avatar interaction 0.
        // Single-user: the main avatar shows interaction 0 and the small avatar gets "".
        if ((dirtyFlags & 0x3L) != 0) {
                // read data.isMultiUser ? data.userInteraction.get(0).avatar : ""
                dataDataPhotos0Avatar = ((dataIsMultiUser) ? (dataDataUserInteractionGetAvatar2) : (""));
                // read data.isMultiUser ? data.userInteraction.get(1).avatar : data.userInteraction.get(0).avatar
                dataDataDataPhotos0AvatarDataDataUserInteraction0Avatar = ((dataIsMultiUser) ? (dataDataUserInteractionGet1Avatar) : (dataDataUserInteractionGetAvatar2));
        }

        // The main avatar placeholder follows the flag (bg_avatar or ic_user_profile_empty). The
        // feed image gets the thumbnail both as URL and as last argument.
        if ((dirtyFlags & 0x3L) != 0) {

            sg.peltetia.string.util.BindingUtil.setAvatarImageUrl(this.ivAvatar, dataDataDataPhotos0AvatarDataDataUserInteraction0Avatar, ivAvatarAndroidDrawableDataDataDataIsMultiUserBgAvatarIcUserProfileEmptyJavaLangObjectDataDataIsMultiUser);
            this.ivImageAvatarMul.setVisibility(dataMultiUserViewImageMulAvarVisibilityGone);
            sg.peltetia.string.util.BindingUtil.setAvatarImageUrl(this.ivImageAvatarMul, dataDataPhotos0Avatar, getDrawableFromResource(this.ivImageAvatarMul, R.drawable.ic_user_profile_empty));
            sg.peltetia.string.util.BindingUtil.setImageUrl(this.ivImageFeed, dataDataPhotosThumb, getDrawableFromResource(this.ivImageFeed, R.drawable.bg_rectangle_image), dataDataPhotosThumb);
            sg.peltetia.string.util.BindingUtil.convertTimeToAgoText(this.tvTime, dataUpdated_at);
        }
    }
    /**
     * Starts all-ones, but the constructor's invalidateAll replaces it with 0x2; afterwards only
     * 0x1 and 0x2 are stored here.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
