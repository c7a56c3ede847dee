/*
 * Implements the avatar-share binding. setName and setUrlImage each store their value, set their
 * own dirty bit and request a rebind. executeBindings later puts the name into the text view and
 * sends the URL to BindingUtil.setAvatarImageUrl. The bits 0x1 (name), 0x2 (urlImage) and 0x4
 * (full refresh) live in one long shared under synchronized(this), so each view is updated only
 * when its own input or a full refresh is pending.
 */
package sg.peltetia.string.databinding;

import android.view.View;

import sg.peltetia.string.R;

public class LayoutAvatarShare24dpBindingImpl extends LayoutAvatarShare24dpBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutAvatarShare24dpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutAvatarShare24dpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.ivAvatar.setTag(null);
        // Slot 0 is the root; slots 1 and 2 have already gone to the superclass as ivAvatar and
        // userName.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.userName.setTag(null);
        setRootTag(root);
        // The initial refresh bit 0x4 makes the first pass bind both views, even while name and
        // urlImage are still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // Variable ids 22 and 47 map to name and urlImage. Any other id returns false and leaves
        // state untouched.
        if (22 == variableId) {
            setName((java.lang.String) variable);
        }
        else if (47 == variableId) {
            setUrlImage((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setName(java.lang.String Name) {
        this.name = Name;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding are told that property 22 changed before the rebind is
        // scheduled.
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    @Override
    public void setUrlImage(java.lang.String UrlImage) {
        this.urlImage = UrlImage;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(47);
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
            // Flags are copied and cleared under the lock, so a setter that runs during the pass
            // queues another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String name = this.name;
        java.lang.String urlImage = this.urlImage;

        // 0x6 is the urlImage bit plus the refresh bit. If only the name was set, the flags are
        // 0x1, and 0x1 & 0x6 = 0, so the image is not reloaded.
        if ((dirtyFlags & 0x6L) != 0) {
                sg.peltetia.string.util.BindingUtil.setAvatarImageUrl(this.ivAvatar, urlImage, getDrawableFromResource(ivAvatar, R.drawable.ic_user_profile_empty));
        }
        // 0x5 is the name bit plus the refresh bit. A null name shows as empty text in the
        // TextView.
        if ((dirtyFlags & 0x5L) != 0) {
            this.userName.setText(name);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): name
        flag 1 (0x2L): urlImage
        flag 2 (0x4L): null
    flag mapping end*/
}
