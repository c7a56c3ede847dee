/*
 * Applies a User to the 24dp avatar layout. The profile photo goes to the avatar image through
 * BindingUtil.setAvatarImageUrl, with an empty-profile drawable as the fallback. The star icon is
 * shown only when the user's type equals the influencer string resource. setUser records the
 * value, sets dirty bit 0x1 and asks for a rebind, while invalidateAll sets bit 0x2 instead.
 * executeBindings takes and clears the bits under the object lock and redraws both views when
 * either bit is set. The constructor calls invalidateAll, so the first pass runs even before any
 * user is set.
 */
package sg.peltetia.string.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import sg.peltetia.string.R;
import sg.peltetia.string.util.BindingUtil;
import sg.peltetia.string96.vo.feature.auth.User;

public class LayoutAvatar24dpTextBlackBindingImpl extends LayoutAvatar24dpTextBlackBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // userName is found by its view id and placed in slot 3 of the bindings array; mapBindings
        // fills the other slots from the views' own tags.
        sViewsWithIds.put(R.id.userName, 3);
    }

    public LayoutAvatar24dpTextBlackBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The array has four slots: 0 is the root ConstraintLayout, 1 and 2 are the two image
        // views, and 3 is the name text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutAvatar24dpTextBlackBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[1]
            , (AppCompatImageView) bindings[2]
            , (ConstraintLayout) bindings[0]
            , (AppCompatTextView) bindings[3]
            );
        // Clears the tags that mapBindings used to find these views; userName was found by id and
        // is not touched here.
        this.ivAvatar.setTag(null);
        this.star.setTag(null);
        this.userLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x2, which executeBindings treats like a changed
                // user, so both views are redrawn from the current mUser.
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
        // 64 is the id this layout uses for the user variable; any other id changes nothing and
        // returns false.
        if (64 == variableId) {
            setUser((User) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUser(User User) {
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property listeners that variable 64 changed, then schedules executeBindings
        // instead of touching the views now.
        notifyPropertyChanged(64);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so a field change
        // never triggers a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the bits under the lock means a setUser that arrives during this
        // pass sets its bit afresh and gets its own rebind, so it is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        User user = mUser;
        java.lang.String userProfilePhoto = null;
        java.lang.String userType = null;
        int userTypeIStarGetResourcesGetStringStarIAndTypeEquals = 0;
        boolean javaLangStringUserTypeEqualsStarGetResourcesGetStringStarInfluencer = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null user leaves both photo and type null: the avatar gets a null url with the
                // placeholder drawable, and the star is hidden.
                if (user != null) {
                    // read user.profilePhoto
                    userProfilePhoto = user.getProfilePhoto();
                    // read user.type
                    userType = user.getType();
                }


                // For example, a type equal to the influencer string makes the flag true and the
                // star VISIBLE, while any other type, or null, gives GONE.
                if (userType != null) {
                    // read user.type.equals(@string/influencer)
                    javaLangStringUserTypeEqualsStarGetResourcesGetStringStarInfluencer = userType.equals(star.getResources().getString(R.string.influencer));
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(javaLangStringUserTypeEqualsStarGetResourcesGetStringStarInfluencer) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
                // read user.type.equals(@string/influencer) ? View.VISIBLE : View.GONE
                userTypeIStarGetResourcesGetStringStarIAndTypeEquals = ((javaLangStringUserTypeEqualsStarGetResourcesGetStringStarInfluencer) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // This runs for bit 0x1 (setUser) or 0x2 (invalidateAll); when the flags are 0, after
            // a pass with no new change, neither view is touched.
            BindingUtil.setAvatarImageUrl(this.ivAvatar, userProfilePhoto, getDrawableFromResource(this.ivAvatar, R.drawable.ic_user_profile_empty));
            this.star.setVisibility(userTypeIStarGetResourcesGetStringStarIAndTypeEquals);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): user
        flag 1 (0x2L): null
        flag 2 (0x4L): user.type.equals(@string/influencer) ? View.VISIBLE : View.GONE
        flag 3 (0x8L): user.type.equals(@string/influencer) ? View.VISIBLE : View.GONE
    flag mapping end*/
}
