/*
 * Binds one follow-notification row to a Notification, using the first entry of its
 * userInteraction list for the avatar and the two follow buttons, and the notification's
 * updated_at for the time text. setData stores the value, sets a dirty bit and schedules a pass.
 * executeBindings walks the nested values with a null check at each step, so a null notification,
 * a null or empty list or a null user yields null strings and false flags instead of throwing. The
 * visibilities, image and time text are then applied together in one step.
 */
package sg.peltetia.string.databinding;

import sg.peltetia.string.BR;
import sg.peltetia.string.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

public class ItemNotificationFollowBindingImpl extends ItemNotificationFollowBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only tvName is located by id, into slot 5. Slots 0 to 4 are the container, avatar, time
        // text, follow button and unfollow button, as the constructor's casts show.
        sViewsWithIds.put(R.id.tvName, 5);
    }
    // views
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemNotificationFollowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 6 slots, matching the highest index 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemNotificationFollowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (sg.peltetia.string.widget.CircleImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.btnFollow.setTag(null);
        this.btnUnFollow.setTag(null);
        // The container is slot 0, the root, and its tag is cleared along with those of the bound
        // child views.
        this.clMainItemFollow.setTag(null);
        this.ivAvatar.setTag(null);
        this.tvTime.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 forces a full rebind, because the only expression block checks mask 0x3.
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
        if (BR.data == variableId) {
            setData((sg.peltetia.string96.vo.feature.notification.Notification) variable);
        }
        else {
            // Ids other than data are rejected with false.
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable sg.peltetia.string96.vo.feature.notification.Notification Data) {
        // Writes the same field that executeBindings later reads into its local copy.
        this.data = Data;
        synchronized(this) {
            // OR-ing bit 0x1 keeps a pending full invalidation intact.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        // Schedules the pass rather than binding inside the setter.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing under the lock means a setData made during this pass sets bit 0x1 again for
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<sg.peltetia.string96.vo.feature.notification.UserInteraction> dataUserInteraction = null;
        sg.peltetia.string96.vo.feature.notification.UserInteraction dataUserInteraction0 = null;
        java.lang.String dataUserInteraction0Avatar = null;
        java.lang.Boolean dataUserInteraction0IsFollowed = null;
        java.lang.Boolean dataUserInteraction0IsSuperUser = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxDataUserInteraction0IsFollowed = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxDataUserInteraction0IsSuperUser = false;
        java.lang.String dataUpdatedAt = null;
        int dataUserInteraction0IsFollowedViewINVISIBLEViewVISIBLE = 0;
        int dataUserInteraction0IsFollowedDataUserInteraction0IsSuperUserViewVISIBLEViewINVISIBLE = 0;
        // Snapshot taken after the flags were cleared, so every later read in this pass uses one
        // value even if setData runs meanwhile.
        sg.peltetia.string96.vo.feature.notification.Notification data = this.data;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null notification, both the list and updated_at stay null.
                if (data != null) {
                    // read data.userInteraction
                    dataUserInteraction = data.getUserInteraction();
                    // read data.updated_at
                    dataUpdatedAt = data.getUpdated_at();
                }


                // read data.userInteraction[0]
                dataUserInteraction0 = getFromList(dataUserInteraction, 0);


                // getFromList returns null for a null list or an index past its end. An empty
                // userInteraction list therefore leaves the user null, and all three fields below
                // stay null.
                if (dataUserInteraction0 != null) {
                    // read data.userInteraction[0].avatar
                    dataUserInteraction0Avatar = dataUserInteraction0.getAvatar();
                    // read data.userInteraction[0].isFollowed
                    dataUserInteraction0IsFollowed = dataUserInteraction0.isFollowed();
                    // read data.userInteraction[0].isSuperUser
                    dataUserInteraction0IsSuperUser = dataUserInteraction0.isSuperUser();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(data.userInteraction[0].isFollowed)
                androidxDatabindingViewDataBindingSafeUnboxDataUserInteraction0IsFollowed = androidx.databinding.ViewDataBinding.safeUnbox(dataUserInteraction0IsFollowed);
                // read androidx.databinding.ViewDataBinding.safeUnbox(data.userInteraction[0].isSuperUser)
                androidxDatabindingViewDataBindingSafeUnboxDataUserInteraction0IsSuperUser = androidx.databinding.ViewDataBinding.safeUnbox(dataUserInteraction0IsSuperUser);


                // read data.userInteraction[0].isFollowed ? View.INVISIBLE : View.VISIBLE
                dataUserInteraction0IsFollowedViewINVISIBLEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxDataUserInteraction0IsFollowed) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
                // read data.userInteraction[0].isFollowed && !data.userInteraction[0].isSuperUser ? View.VISIBLE : View.INVISIBLE
                dataUserInteraction0IsFollowedDataUserInteraction0IsSuperUserViewVISIBLEViewINVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxDataUserInteraction0IsFollowed && !androidxDatabindingViewDataBindingSafeUnboxDataUserInteraction0IsSuperUser) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            this.btnFollow.setVisibility(dataUserInteraction0IsFollowedViewINVISIBLEViewVISIBLE);
            // safeUnbox treats null as false. Worked cases: followed and not a super user shows
            // unfollow and hides follow. Followed and a super user hides both buttons. Not
            // followed, or null, shows follow and hides unfollow.
            this.btnUnFollow.setVisibility(dataUserInteraction0IsFollowedDataUserInteraction0IsSuperUserViewVISIBLEViewINVISIBLE);
            // The first user's avatar, which may be null, goes to BindingUtil.setAvatarImageUrl
            // together with the ic_user_profile_empty drawable loaded from resources.
            sg.peltetia.string.util.BindingUtil.setAvatarImageUrl(this.ivAvatar, dataUserInteraction0Avatar, getDrawableFromResource(ivAvatar, R.drawable.ic_user_profile_empty));
            // The raw updated_at string, which may be null, is passed as is to
            // BindingUtil.convertTimeToAgoText for tvTime.
            sg.peltetia.string.util.BindingUtil.convertTimeToAgoText(this.tvTime, dataUpdatedAt);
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
