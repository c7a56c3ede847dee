/*
 * Binds a User and a yourSelf flag onto a row's follow and unfollow buttons, avatar and star icon.
 * Each setter stores its value, ORs a dirty bit into mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits under the lock and updates only the views
 * whose inputs changed. Bit 0x1 marks yourSelf, 0x2 marks data and 0x4 marks a full invalidation.
 * Button visibility depends on both variables, so any of the three bits refreshes it. The avatar
 * and star depend only on data, so they refresh for 0x2 or 0x4.
 */
package sg.peltetia.string.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import sg.peltetia.string.R;
import sg.peltetia.string.util.BindingUtil;
import sg.peltetia.string96.vo.feature.auth.User;

public class ItemUserFollowBindingImpl extends ItemUserFollowBinding  {

    private static final IncludedLayouts sIncludes = null;
    /**
     * Lists views that have an id but no binding expression, so mapBindings puts ivStrokeAvatar in
     * slot 5 and tvName in slot 6 of the bindings array.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivStrokeAvatar, 5);
        sViewsWithIds.put(R.id.tvName, 6);
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x4.
     */
    private long mDirtyFlags = -1L;
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemUserFollowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Seven slots: the root in 0, the bound views in 1 to 4, and the id-only views in 5 and 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemUserFollowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which is why
        // onFieldChange can always return false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            );
        // Clears the tags that mapBindings used to find each bound view.
        this.btnFollow.setTag(null);
        this.btnUnFollow.setTag(null);
        this.ivAvatar.setTag(null);
        this.ivStar.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules a first full pass so the views get their default state before any variable is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x4 alone already passes every mask test in
                // executeBindings.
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
        if (33 == variableId) {
            setYourSelf((Boolean) variable);
        }
        else if (1 == variableId) {
            setData((User) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setYourSelf(Boolean yourSelf) {
        this.yourSelf = yourSelf;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(33);
        // Views are not touched here; the rebind runs executeBindings later, so several setter
        // calls in a row share one pass.
        super.requestRebind();
    }
    @Override
    public void setData(User data) {
        this.data = data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under the same lock means a setter called during a pass sets a
        // fresh bit and gets another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataProfilePhoto = null;
        boolean dataTypeEqualsIvStarGetResourcesGetStringInf = false;
        boolean dataIsSuperUser = false;
        java.lang.String dataType = null;
        boolean dataCheckFollow = false;
        boolean yourSelfUnboxed = false;
        int ivStarVisibility = 0;
        int btnFollowVisibility = 0;
        int btnUnFollowVisibility = 0;
        // Copies the fields once so the whole pass sees one consistent pair of values.
        sg.peltetia.string96.vo.feature.auth.User data = this.data;
        java.lang.Boolean yourSelf = this.yourSelf;

        // 0x7 is any of yourSelf, data or full invalidation.
        if ((dirtyFlags & 0x7L) != 0) {

                // With null data, isSuperUser and checkFollow stay false.
                if (data != null) {
                    // read data.isSuperUser
                    dataIsSuperUser = data.isSuperUser();
                    // read data.checkFollow
                    dataCheckFollow = data.getCheckFollow();
                }

            // 0x6 is data or full invalidation. If only setYourSelf was called, 0x1 & 0x6 is 0, so
            // the photo and star work is skipped.
            if ((dirtyFlags & 0x6L) != 0) {

                        if (data != null) {
                            // read data.profilePhoto
                            dataProfilePhoto = data.getProfilePhoto();
                            dataType = data.getType();
                        }

                        // A null type leaves the flag false, so the star is GONE.
                        if (dataType != null) {
                            // read data.type.equals(string.influencer)
                            dataTypeEqualsIvStarGetResourcesGetStringInf = dataType.equals(ivStar.getResources().getString(R.string.influencer));
                        }

                    // read data.type.equals(string.influencer) ? View.VISIBLE : View.GONE
                    ivStarVisibility = ((dataTypeEqualsIvStarGetResourcesGetStringInf) ? (View.VISIBLE) : (View.GONE));
            }

                // safeUnbox turns a null Boolean into false, so an unset yourSelf counts as
                // another user's row.
                yourSelfUnboxed = ViewDataBinding.safeUnbox(yourSelf);
                // super users and the user's own entry show neither button; otherwise the follow state picks one
                btnFollowVisibility = ((dataIsSuperUser || yourSelfUnboxed || dataCheckFollow) ? (View.INVISIBLE) : (View.VISIBLE));
                // Example: not a super user, not yourself, checkFollow true gives btnFollow
                // INVISIBLE and btnUnFollow VISIBLE; with checkFollow false the two swap.
                // INVISIBLE keeps each button's layout space, unlike GONE.
                btnUnFollowVisibility = ((dataIsSuperUser || yourSelfUnboxed || !dataCheckFollow) ? (View.INVISIBLE) : (View.VISIBLE));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.btnFollow.setVisibility(btnFollowVisibility);
            this.btnUnFollow.setVisibility(btnUnFollowVisibility);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Passes the photo URL, null when data is null, together with the
            // ic_user_profile_empty drawable.
            BindingUtil.setAvatarImageUrl(this.ivAvatar, dataProfilePhoto, getDrawableFromResource(ivAvatar, R.drawable.ic_user_profile_empty));
            this.ivStar.setVisibility(ivStarVisibility);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
