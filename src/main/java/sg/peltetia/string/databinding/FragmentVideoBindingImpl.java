/*
 * Concrete binding for the video layout that shows the like and comment counters, hides each one
 * when it equals the hc_zero string, and loads the avatar from the feed item's user photo. The
 * counter and data setters each set one bit in mDirtyFlags under synchronized(this) (0x2 for
 * likes, 0x4 for comments, 0x8 for data) and request a rebind; invalidateAll sets 0x10.
 * executeBindings takes a copy of the bits, clears them, and then recomputes and updates only the
 * views whose source bit or the full-invalidate bit is set. No observable fields are registered,
 * so values change only through the setters.
 */
package sg.peltetia.string.databinding;

import android.view.View;

import sg.peltetia.string.R;

public class FragmentVideoBindingImpl extends FragmentVideoBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 4 to 11 are found by id; slots 0 to 3 (the root container, the avatar, the heart
        // count and the comment count) are not listed and are found by binding tag.
        sViewsWithIds.put(sg.peltetia.string.R.id.videoPlayer, 4);
        sViewsWithIds.put(sg.peltetia.string.R.id.ivRemove, 5);
        sViewsWithIds.put(sg.peltetia.string.R.id.userName, 6);
        sViewsWithIds.put(sg.peltetia.string.R.id.star, 7);
        sViewsWithIds.put(sg.peltetia.string.R.id.ivHeart, 8);
        sViewsWithIds.put(sg.peltetia.string.R.id.ivComment, 9);
        sViewsWithIds.put(sg.peltetia.string.R.id.btnMore, 10);
        sViewsWithIds.put(sg.peltetia.string.R.id.group, 11);
    }

    public FragmentVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Asks mapBindings for 12 slots, one for each view index from 0 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means this binding observes no observable field, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.Group) bindings[11]
            , (sg.peltetia.string.widget.CircleImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[5]
            , (sg.peltetia.string.widget.CircleImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (android.view.View) bindings[4]
            );
        // Clears the binding tags on the four views found by tag after capturing them; setRootTag
        // then links the root to this binding.
        this.ctlVideoContainer.setTag(null);
        this.ivAvatar.setTag(null);
        this.tvCommentNumber.setTag(null);
        this.tvHeartNumber.setTag(null);
        setRootTag(root);
        // Starts with only the 0x10 bit set, so the first pass updates the avatar and both
        // counters even if no setter has run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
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
        // Dispatches on the variable id to the matching setter; a value of the wrong type makes
        // the cast throw ClassCastException, and an unknown id returns false.
        if (3 == variableId) {
            setIsTypeUser((java.lang.Boolean) variable);
        }
        else if (29 == variableId) {
            setLikeCounter((java.lang.String) variable);
        }
        else if (37 == variableId) {
            setCommentCounter((java.lang.String) variable);
        }
        else if (1 == variableId) {
            setData((sg.peltetia.string96.vo.feature.feed.AllFeed) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsTypeUser(java.lang.Boolean IsTypeUser) {
        // Only stores the value for getIsTypeUser; it sets no dirty bit, requests no rebind, and
        // executeBindings never reads it.
        this.mIsTypeUser = IsTypeUser;
    }

    @Override
    public void setLikeCounter(java.lang.String LikeCounter) {
        this.mLikeCounter = LikeCounter;
        synchronized(this) {
            // Bit 0x2 selects the heart-count block, and notifyPropertyChanged uses the same id 29
            // that setVariable accepts for this setter.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    public void setCommentCounter(java.lang.String CommentCounter) {
        this.mCommentCounter = CommentCounter;
        synchronized(this) {
            // Bit 0x4 selects the comment-count block, and id 37 matches the id setVariable
            // accepts for this setter.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    public void setData(sg.peltetia.string96.vo.feature.feed.AllFeed Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x8 selects the avatar block.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a copy of the flags and clears them under the lock, so a setter running during
            // the update sets fresh bits and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        java.lang.String likeCounter = mLikeCounter;
        java.lang.String commentCounter = mCommentCounter;
        sg.peltetia.string96.vo.feature.feed.AllFeed data = mData;
        int likeCounterViewVisibilityGoneViewVisibilityVisible = 0;
        boolean likeCounterEqualsTvHeartNumberAndroidStringHcZero = false;
        java.lang.String commentCounterEqualsTvCommentNumberAndroidStringHcZeroViewGoneViewVisible = null;
        android.graphics.drawable.Drawable ivAvatarAndroidDrawableIcUserProfileEmpty = null;
        int commentCounterViewVisibilityVisibleViewVisibilityGone = 0;
        java.lang.String dataUserProfilePhoto = null;
        sg.peltetia.string96.vo.feature.auth.User data_user = null;
        boolean commentCounterEqualsTvCommentNumberAndroidStringHcZero = false;

        // 0x12 is the like bit plus the full-invalidate bit.
        if ((dirtyFlags & 0x12L) != 0) {



                // A null likeCounter skips the comparison, so the flag stays false and the heart
                // count stays VISIBLE.
                if (likeCounter != null) {
                    // read tvHeartNumber.getResources().getString(R.string.hc_zero)
                    commentCounterEqualsTvCommentNumberAndroidStringHcZeroViewGoneViewVisible = tvHeartNumber.getResources().getString(R.string.hc_zero);
                    // read ((likeCounter) equals (tvHeartNumber.getResources().getString(R.string.hc_zero)))
                    likeCounterEqualsTvHeartNumberAndroidStringHcZero = (likeCounter).equals(commentCounterEqualsTvCommentNumberAndroidStringHcZeroViewGoneViewVisible);
                }
            if((dirtyFlags & 0x12L) != 0) {
                if(likeCounterEqualsTvHeartNumberAndroidStringHcZero) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // read ((likeCounter) equals (tvHeartNumber.getResources().getString(R.string.hc_zero))) ? View.GONE : View.VISIBLE
                likeCounterViewVisibilityGoneViewVisibilityVisible = ((likeCounterEqualsTvHeartNumberAndroidStringHcZero) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x14L) != 0) {



                // The comment counter follows the same exact-match rule, reading hc_zero through
                // tvCommentNumber's resources; a null counter leaves the label VISIBLE.
                if (commentCounter != null) {
                    // read commentCounter.equals(tvCommentNumber.getResources().getString(R.string.hc_zero))
                    commentCounterEqualsTvCommentNumberAndroidStringHcZero = commentCounter.equals(tvCommentNumber.getResources().getString(R.string.hc_zero));
                }
            if((dirtyFlags & 0x14L) != 0) {
                if(commentCounterEqualsTvCommentNumberAndroidStringHcZero) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read commentCounter.equals(tvCommentNumber.getResources().getString(R.string.hc_zero)) ? View.GONE : View.VISIBLE
                commentCounterViewVisibilityVisibleViewVisibilityGone = ((commentCounterEqualsTvCommentNumberAndroidStringHcZero) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // 0x18 is the data bit plus the full-invalidate bit.
        if ((dirtyFlags & 0x18L) != 0) {



                // A null data item or a null user leaves dataUserProfilePhoto null, and that null
                // is still passed on below together with the placeholder drawable.
                if (data != null) {
                    // read data.user
                    data_user = data.getUser();
                }


                if (data_user != null) {
                    // read data.user.profilePhoto
                    dataUserProfilePhoto = data_user.getProfilePhoto();
                }
                // read @drawable/ic_user_profile_empty
                ivAvatarAndroidDrawableIcUserProfileEmpty = getDrawableFromResource(ivAvatar, R.drawable.ic_user_profile_empty);
        }
        // Each view block runs only when its own mask matched, so a change to likeCounter alone
        // leaves the avatar and the comment count untouched.
        if ((dirtyFlags & 0x18L) != 0) {

            sg.peltetia.string.util.BindingUtil.setAvatarImageUrl(this.ivAvatar, dataUserProfilePhoto, ivAvatarAndroidDrawableIcUserProfileEmpty);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            this.tvCommentNumber.setVisibility(commentCounterViewVisibilityVisibleViewVisibilityGone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCommentNumber, commentCounter);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            this.tvHeartNumber.setVisibility(likeCounterViewVisibilityGoneViewVisibilityVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHeartNumber, likeCounter);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields there is nothing to handle, so every notification reports no
        // change.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
