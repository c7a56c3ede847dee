/*
 * Binds one row of an editors list from an ItineraryUser: username, description, avatar photo, an
 * add-or-remove icon and the top padding of the name. Setting the user or invalidating sets bits
 * in mDirtyFlags and asks for a rebind. executeBindings reads the user once, works out visibility
 * and padding from its owner and following flags, and then flushes the included avatar binding.
 * The avatar binding is also invalidated, checked for pending work and given the lifecycle owner
 * together with this one.
 */
package sg.peltetia.string.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import sg.peltetia.string.R;

public class ItemManageEditorsBindingImpl extends ItemManageEditorsBinding  {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots; the root includes layout_avatar_36dp in slot 4.
        sIncludes = new IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"layout_avatar_36dp"},
            new int[] {4},
            new int[] {R.layout.layout_avatar_36dp});
        // No views are looked up by id; every bound view is found through its layout tag.
        sViewsWithIds = null;
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemManageEditorsBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemManageEditorsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, id 0, which is the included avatar binding.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (sg.peltetia.string.databinding.LayoutAvatar36dpBinding) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.ivAddOrRemove.setTag(null);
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
            // 0x4 is the full-rebind bit; together with 0x2 from setUser it makes up the mask 0x6
            // tested in executeBindings.
            mDirtyFlags = 0x4L;
        }
        // The avatar binding keeps its own flags, so it is invalidated separately.
        ivAvatar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (ivAvatar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 64 is the id of the user variable; any other id returns false.
        if (64 == variableId) {
            setUser((sg.peltetia.string96.vo.feature.itinerary.ItineraryUser) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUser(sg.peltetia.string96.vo.feature.itinerary.ItineraryUser User) {
        this.user = User;
        synchronized(this) {
            // Bit 0x2 is in mask 0x6, so a new user recomputes every view in the row.
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of property id 64, the same id that setVariable maps to user.
        notifyPropertyChanged(64);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included avatar binding does not take the owner from this one, so it is passed on.
        ivAvatar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIvAvatar((sg.peltetia.string.databinding.LayoutAvatar36dpBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIvAvatar(sg.peltetia.string.databinding.LayoutAvatar36dpBinding IvAvatar, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    // Bit 0x1 is outside mask 0x6, so an avatar change alone does not recompute
                    // this row; the avatar is refreshed by executeBindingsOn at the end of
                    // executeBindings.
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
            // Copying and clearing under the lock keeps a change made during the pass for the next
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userProfilePhoto = null;
        boolean boolean_owner = false;
        float RootViewContextGetResourcesGetDimensionR_dimen_no_padding0to7_RootViewContextGetResourcesGetDimensionR_dimen_margin_small0to8 = 0;
        sg.peltetia.string96.vo.feature.itinerary.ItineraryUser user = this.user;
        int ivAddOrRemoveViewGONEViewVISIBLE = 0;
        java.lang.Boolean userFollowing = null;
        java.lang.Boolean userOwner = null;
        java.lang.String userDesc = null;
        boolean boolean_following_or_boolean_owner = false;
        java.lang.String userUsername = null;
        boolean boolean_following = false;

        // With a null user every value stays null or false: the icon shows, name and description
        // get null text, and the padding is margin_small.
        if ((dirtyFlags & 0x6L) != 0) {

                if (user != null) {
                    // read user.username
                    userUsername = user.getUsername();
                    // read user.profilePhoto
                    userProfilePhoto = user.getProfilePhoto();
                    // read user.owner
                    userOwner = user.getOwner();
                    // read user.desc
                    userDesc = user.getDesc();
                    // read user.following
                    userFollowing = user.getFollowing();
                }


                // read user.owner != null ? user.owner : false
                boolean_owner = ViewDataBinding.safeUnbox(userOwner);
                // read user.following != null ? user.following : false
                boolean_following = ViewDataBinding.safeUnbox(userFollowing);

                // read (user.owner != null ? user.owner : false) | (user.following != null ? user.following : false)
                boolean_following_or_boolean_owner = (boolean_owner) | (boolean_following);
            // These branch bits go into the local copy only and record which way each check went
            // in this pass.
            if((dirtyFlags & 0x6L) != 0) {
                if(boolean_owner) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(boolean_following_or_boolean_owner) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read user.owner != null ? user.owner : false ? View.GONE : View.VISIBLE
                ivAddOrRemoveViewGONEViewVISIBLE = ((boolean_owner) ? (android.view.View.GONE) : (android.view.View.VISIBLE));


                // read (user.owner != null ? user.owner : false) | (user.following != null ? user.following : false) ? R.dimen.no_padding : R.dimen.margin_small
                RootViewContextGetResourcesGetDimensionR_dimen_no_padding0to7_RootViewContextGetResourcesGetDimensionR_dimen_margin_small0to8 = ((boolean_following_or_boolean_owner) ? (tvUserName.getResources().getDimension(R.dimen.no_padding)) : (tvUserName.getResources().getDimension(R.dimen.margin_small)));
        }
        // Worked cases: owner true hides the icon and gives no_padding; owner null with following
        // true keeps the icon but still gives no_padding; both null or false show the icon and
        // give margin_small.
        if ((dirtyFlags & 0x6L) != 0) {

            this.ivAddOrRemove.setVisibility(ivAddOrRemoveViewGONEViewVISIBLE);
            // The avatar binding gets only the photo string, not the whole user.
            this.ivAvatar.setData(userProfilePhoto);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFollowing, userDesc);
            // The pixel value from getDimension is applied as top padding on the name, not as a
            // margin.
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingTop(this.tvUserName, RootViewContextGetResourcesGetDimensionR_dimen_no_padding0to7_RootViewContextGetResourcesGetDimensionR_dimen_margin_small0to8);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserName, userUsername);
        }
        // Flushed after setData, so the avatar shows the new photo in this same pass.
        executeBindingsOn(ivAvatar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffff_ffff_ffff_ffffL;
}
