/*
 * Implements the blocked-user-more binding, in which only the block text view depends on data.
 * setUser sets dirty bit 0x2 and requests a rebind, and the constructor's invalidateAll sets 0x4
 * for the first pass. executeBindings copies and clears the bits under the instance lock and reads
 * the blocked and super-user state from the user. It then sets the block view's visibility, text
 * and colour in a single pass. setData only stores its argument.
 */
package sg.peltetia.string.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import sg.peltetia.string.R;

public class FragmentBlockedUserMoreBindingImpl extends FragmentBlockedUserMoreBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps the six views that have no binding expressions to fixed array slots 2 to 7; slot 0
        // is the root layout and slot 1 is the block text view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imgRemove, 2);
        sViewsWithIds.put(R.id.tvMore, 3);
        sViewsWithIds.put(R.id.tvShareTo, 4);
        sViewsWithIds.put(R.id.tvCopyLink, 5);
        sViewsWithIds.put(R.id.line1, 6);
        sViewsWithIds.put(R.id.tvReport, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentBlockedUserMoreBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 8 sizes the bindings array for slots 0 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentBlockedUserMoreBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.view.View) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        // The root ConstraintLayout comes from slot 0 and is kept privately, because the base
        // class has no field for it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the mapping tags on the two tagged views before setRootTag links this binding to
        // the root.
        this.mboundView0.setTag(null);
        this.tvBlock.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so earlier pending bits are replaced by the all-dirty
                // bit 0x4, which the executeBindings mask 0x6 covers.
                this.mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids other than 1 and 64 return false, so the caller can tell that the variable is not
        // part of this layout.
        if (1 == variableId) {
            setData((sg.peltetia.string.feature.setting.BlockedUserMoreFragment) variable);
        }
        else if (64 == variableId) {
            setUser((sg.peltetia.string96.vo.feature.auth.User) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setData(@Nullable sg.peltetia.string.feature.setting.BlockedUserMoreFragment data) {
        // Stores the reference only: it sets no dirty bit, requests no rebind, and executeBindings
        // never reads it.
        this.data = data;
    }
    @Override
    public void setUser(@Nullable sg.peltetia.string96.vo.feature.auth.User user) {
        this.user = user;
        synchronized(this) {
            // Bit 0x2 marks the user as changed; it is ORed in so that a pending 0x4 survives.
            this.mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so changes inside a User that is already set do not rebind;
        // setUser has to be called again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        int tvBlockTextColor = 0;
        java.lang.String tvBlockText = null;
        int tvBlockVisibility = 0;

        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        sg.peltetia.string96.vo.feature.auth.User user = this.user;
        boolean userBlocked = false;
        boolean userSuperUser = false;

        if ((dirtyFlags & 0x6L) != 0) {

            // A null user leaves both flags false, so the block view stays visible with the
            // block_user text in the red_alert colour.
            if (user != null) {
                // read user.isBlocked()
                userBlocked = user.isBlocked();
                // read user.isSuperUser()
                userSuperUser = user.isSuperUser();
            }
            // Example: a blocked user who is not a super user gives the unblock_user text in
            // purple with the view VISIBLE. A super user gets GONE, although text and colour are
            // still set from isBlocked.
            if((dirtyFlags & 0x6L) != 0) {
                if(userBlocked) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(userSuperUser) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read user.isBlocked() ? @color/purple : @color/red_alert
                tvBlockTextColor = ((userBlocked) ? (getColorFromResource(this.tvBlock, R.color.purple)) : (getColorFromResource(this.tvBlock, R.color.red_alert)));
                // read user.isBlocked() ? @string/unblock_user : @string/block_user
                tvBlockText = ((userBlocked) ? (this.tvBlock.getResources().getString(R.string.unblock_user)) : (this.tvBlock.getResources().getString(R.string.block_user)));

                // read user.isSuperUser() ? View.GONE : View.VISIBLE
                tvBlockVisibility = ((userSuperUser) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            // All three properties are written together whenever bit 0x2 or 0x4 is set, so each
            // pass reflects the current user in full.
            this.tvBlock.setVisibility(tvBlockVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBlock, tvBlockText);
            this.tvBlock.setTextColor(tvBlockTextColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
}
