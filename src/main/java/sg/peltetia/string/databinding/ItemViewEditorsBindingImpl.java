/*
 * Binds an ItineraryUser to an editor row: the username, the description shown in tvFollowing, and
 * a photo handed to an included 36dp avatar binding. Bit 0x1 marks a change reported by the
 * included binding, 0x2 a new user and 0x4 a full invalidation. invalidateAll, hasPendingBindings
 * and setLifecycleOwner each also act on the child binding, so the two stay in step. Every
 * executeBindings pass ends by running the child's bindings, whatever bits were set.
 */
package sg.peltetia.string.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import sg.peltetia.string.R;
import sg.peltetia.string96.vo.feature.itinerary.ItineraryUser;

public class ItemViewEditorsBindingImpl extends ItemViewEditorsBinding  {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four slots; the root in slot 0 includes layout_avatar_36dp, whose binding lands in slot
        // 3.
        sIncludes = new IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"layout_avatar_36dp"},
            new int[] {3},
            new int[] {R.layout.layout_avatar_36dp});
        // Every view with an id here has a binding expression, so no id-only map is needed.
        sViewsWithIds = null;
    }
    private long mDirtyFlags = -1L;
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemViewEditorsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemViewEditorsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1: the included binding is watched as local field 0, which routes its
        // changes to onFieldChange.
        super(bindingComponent, root, 1
            , (sg.peltetia.string.databinding.LayoutAvatar36dpBinding) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvFollowing.setTag(null);
        this.tvUserName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // Also invalidates the child so that a full refresh covers the avatar too.
        this.ivAvatar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work when either this binding or the included one has dirty bits.
        if (ivAvatar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 64 maps to setUser; other ids return false and change nothing.
        if (64 == variableId) {
            setUser((ItineraryUser) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUser(ItineraryUser user) {
        this.mUser = user;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        ivAvatar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included avatar binding; every other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeIvAvatar((sg.peltetia.string.databinding.LayoutAvatar36dpBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIvAvatar(sg.peltetia.string.databinding.LayoutAvatar36dpBinding IvAvatar, int fieldId) {
        // Only fieldId 0 marks bit 0x1 and reports the change as handled; other field ids return
        // false.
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
        java.lang.Boolean userFollowing = null;
        java.lang.String userDesc = null;
        boolean userFollowingAndroidxDatabindingViewDataBindingSafeUnboxUserFollowing = false;
        java.lang.String userProfilePhoto = null;
        float tvUserNameAndroidResourcesDimenNoPaddingTvUserNameAndroidResourcesDimenMarginSmall = 0.0F;
        sg.peltetia.string96.vo.feature.itinerary.ItineraryUser user = mUser;
        java.lang.String userUsername = null;

        // 0x6 is a new user or a full invalidation; a child-only change (0x1) skips reading the
        // user.
        if ((dirtyFlags & 0x6L) != 0) {



                // A null user leaves all four values null.
                if (user != null) {
                    // read user.username
                    userUsername = user.getUsername();
                    // read user.profilePhoto
                    userProfilePhoto = user.getProfilePhoto();
                    // read user.desc
                    userDesc = user.getDesc();
                    // read user.following
                    userFollowing = user.getFollowing();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(user.following)
                userFollowingAndroidxDatabindingViewDataBindingSafeUnboxUserFollowing = ViewDataBinding.safeUnbox(userFollowing);
            if((dirtyFlags & 0x6L) != 0) {
                if(userFollowingAndroidxDatabindingViewDataBindingSafeUnboxUserFollowing) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(user.following) ? @dimen/no_padding : @dimen/margin_small
                tvUserNameAndroidResourcesDimenNoPaddingTvUserNameAndroidResourcesDimenMarginSmall = ((userFollowingAndroidxDatabindingViewDataBindingSafeUnboxUserFollowing) ? (tvUserName.getResources().getDimension(R.dimen.no_padding)) : (tvUserName.getResources().getDimension(R.dimen.margin_small)));
        }
        // Example: a user with following null unboxes to false, so tvUserName gets margin_small as
        // top padding; following true gives no_padding.
        if ((dirtyFlags & 0x6L) != 0) {

            // Passing the photo URL marks the child's own dirty bits; the child updates its views
            // in the executeBindingsOn call below.
            this.ivAvatar.setData(userProfilePhoto);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFollowing, userDesc);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingTop(this.tvUserName, tvUserNameAndroidResourcesDimenNoPaddingTvUserNameAndroidResourcesDimenMarginSmall);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserName, userUsername);
        }
        // Runs outside any mask test, so a child made dirty by setData above or by its own changes
        // is brought up to date in this same pass.
        executeBindingsOn(ivAvatar);
    }
}
