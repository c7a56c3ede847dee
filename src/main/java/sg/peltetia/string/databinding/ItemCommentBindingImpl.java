/*
 * Binds one comment row to a Comment value. The constructor collects the layout's views into a
 * ten-slot array, passes the named ones to the superclass fields and schedules a first bind.
 * setData stores the comment, sets dirty bit 0x1 and asks for a rebind. Later, executeBindings
 * takes and clears the dirty bits under the object's lock, reads the user and description with a
 * null check at each step, and writes the avatar URL, badge visibility, comment text and username
 * into the views. mDirtyFlags is shared between the setters and the bind pass, so both touch it
 * only inside synchronized blocks.
 */
package sg.peltetia.string.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import sg.peltetia.string.R;
import sg.peltetia.string.widget.CircleImageView;

public class ItemCommentBindingImpl extends ItemCommentBinding  {

    /**
     * No included layouts exist in this layout, so mapBindings receives null for them.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Gives slots 5 to 9 of the bindings array to views that have an id but no expression;
        // slots 0 to 4 hold the views the constructor reads as bound views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivMore, 5);
        sViewsWithIds.put(R.id.replyComment, 6);
        sViewsWithIds.put(R.id.ivReplyComment, 7);
        sViewsWithIds.put(R.id.rvComment, 8);
        sViewsWithIds.put(R.id.commentDivider, 9);
    }
    // views
    private final ConstraintLayout mboundView0;
    /**
     * Image whose visibility is driven by the user type; its Resources are also used to load the
     * string the type is compared against.
     */
    private final CircleImageView mboundView3;

    public ItemCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The count 10 must be at least the highest slot used (9) plus one, or reading bindings[9]
        // below would fail.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields, which is why onFieldChange has no cases; each argument's
        // slot must match the id table above, e.g. slot 9 is the divider and slot 5 the more
        // button.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[9]
            , (sg.peltetia.string.widget.CircleImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // Each bound view has its tag cleared once it is taken from the array; setRootTag then
        // ties this binding to the root view.
        this.ivAvatar.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (sg.peltetia.string.widget.CircleImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvComment.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        // Schedules the first bind even if setData is never called; with null data every text and
        // URL is null and the badge is GONE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, since 0x2 alone passes every 0x3 check in executeBindings.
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
        // Only variable id 1 is accepted; any other id returns false and changes nothing, and a
        // value of the wrong type throws ClassCastException on the cast.
        if (1 == variableId) {
            setData((sg.peltetia.string96.vo.feature.comment.Comment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(sg.peltetia.string96.vo.feature.comment.Comment data) {
        this.mData = data;
        synchronized(this) {
            // Only the flag update is locked; mData itself is written before the lock is taken.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        // With no observable fields registered, no field change is ever reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen together, so a setData arriving mid-bind sets a fresh bit
            // and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataGetUserProfilePhoto = null;
        sg.peltetia.string96.vo.feature.auth.User dataGetUser = null;
        sg.peltetia.string96.vo.feature.comment.Comment data = mData;
        java.lang.String dataGetDescription = null;
        java.lang.String dataGetUserType = null;
        int dataGetUserTypeEqualsInfluencerBooleanVISIGONE = 0;
        java.lang.String dataGetUserUsername = null;
        boolean dataGetUserTypeEqualsInfluencer = false;


        // 0x3 covers both a new data value (0x1) and a full invalidation (0x2).
        if ((dirtyFlags & 0x3L) != 0) {



                if (data != null) {
                    // read data.user
                    dataGetUser = data.getUser();
                    // read data.description
                    dataGetDescription = data.getDescription();
                }


                // A null user leaves photo, type and username null, and the texts and avatar are
                // then bound with null.
                if (dataGetUser != null) {
                    // read data.user.profilePhoto
                    dataGetUserProfilePhoto = dataGetUser.getProfilePhoto();
                    // read data.user.type
                    dataGetUserType = dataGetUser.getType();
                    // read data.user.username
                    dataGetUserUsername = dataGetUser.getUsername();
                }


                if (dataGetUserType != null) {
                    // read data.user.type.equals(@string/influencer)
                    dataGetUserTypeEqualsInfluencer = dataGetUserType.equals(mboundView3.getResources().getString(R.string.influencer));
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(dataGetUserTypeEqualsInfluencer) {
                        // Bits 0x8 and 0x4 only record which branch was taken; nothing later in
                        // this method reads them.
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read data.user.type.equals(@string/influencer) ? View.VISIBLE : View.GONE
                dataGetUserTypeEqualsInfluencerBooleanVISIGONE = ((dataGetUserTypeEqualsInfluencer) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // The ic_user_profile_empty drawable is passed with the photo URL, which may be null
            // here.
            sg.peltetia.string.util.BindingUtil.setAvatarImageUrl(this.ivAvatar, dataGetUserProfilePhoto, getDrawableFromResource(ivAvatar, R.drawable.ic_user_profile_empty));
            this.mboundView3.setVisibility(dataGetUserTypeEqualsInfluencerBooleanVISIGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvComment, dataGetDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, dataGetUserUsername);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
        flag 2 (0x4L): data.user.type.equals(@string/influencer) ? View.VISIBLE : View.GONE
        flag 3 (0x8L): data.user.type.equals(@string/influencer) ? View.VISIBLE : View.GONE
    flag mapping end*/
}
