/*
 * Shows a User's avatar and username in a tag item, driven by a single variable. setUser stores
 * the user, sets dirty bit 0x1 and requests a rebind. invalidateAll sets 0x2. executeBindings
 * takes the bits under the lock and, when any is set, reads the username and profile photo and
 * pushes them to the avatar image and the text view in slot 2.
 */
package sg.peltetia.string.databinding;

import android.util.SparseIntArray;
import android.view.View;

import sg.peltetia.string.R;
import sg.peltetia.string.util.BindingUtil;
import sg.peltetia.string96.vo.feature.auth.User;

public class ItemUserTagBindingImpl extends ItemUserTagBinding  {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // ivStrokeAvatar has an id but no expression, so it is mapped to slot 3 and never updated
        // here.
        sViewsWithIds.put(R.id.ivStrokeAvatar, 3);
    }
    private long mDirtyFlags = -1L;
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private final android.widget.TextView mboundView2;

    public ItemUserTagBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Four slots: the root in 0, the avatar in 1, the username TextView in 2 and the stroke
        // image in 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemUserTagBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: nothing observable is watched, so onFieldChange returns false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            );
        this.ivAvatar.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Queues the first full pass so a row with no user yet still clears its text and avatar.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only id 64 is recognised; it maps to setUser, and any other id leaves the binding
        // untouched and returns false.
        if (64 == variableId) {
            setUser((User) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUser(User user) {
        // The value is written before the dirty bit, so the pass that the bit triggers reads the
        // new user.
        this.mData = user;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and resets the bits atomically, so a setUser arriving mid-pass schedules another
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataUsername = null;
        sg.peltetia.string96.vo.feature.auth.User data = mData;

        java.lang.String dataProfilePhoto = null;

        // With one variable, 0x3 matches any dirty bit, so every pass that runs does the full
        // refresh.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null user leaves both strings null: the text is set to null and the avatar
                // receives a null URL with the empty-profile drawable.
                if (data != null) {
                    // read data.username
                    dataUsername = data.getUsername();
                    // read data.profilePhoto
                    dataProfilePhoto = data.getProfilePhoto();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            BindingUtil.setAvatarImageUrl(this.ivAvatar, dataProfilePhoto, getDrawableFromResource(ivAvatar, R.drawable.ic_user_profile_empty));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataUsername);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
