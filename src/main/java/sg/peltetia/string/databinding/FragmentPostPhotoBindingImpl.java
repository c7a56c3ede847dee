/*
 * Concrete binding for the post-photo layout that writes the two counter strings into their text
 * views. Each counter setter stores its value, ORs in its own dirty bit (0x1 for likes, 0x2 for
 * comments), notifies observers and requests a rebind; invalidateAll uses 0x8. executeBindings
 * takes the flags under the lock and updates a label only when its bit or 0x8 is set, so a like
 * change does not rewrite the comment label. setData only stores the reference and sets no bit.
 */
package sg.peltetia.string.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import sg.peltetia.string.R;
import sg.peltetia.string96.vo.feature.feed.AllFeed;

public class FragmentPostPhotoBindingImpl extends FragmentPostPhotoBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivAvatar, 3);
        sViewsWithIds.put(R.id.userName, 4);
        sViewsWithIds.put(R.id.star, 5);
        sViewsWithIds.put(R.id.vpPhotos, 6);
        sViewsWithIds.put(R.id.ivHeart, 7);
        sViewsWithIds.put(R.id.ivComment, 8);
        sViewsWithIds.put(R.id.btnMore, 9);
        sViewsWithIds.put(R.id.startView, 10);
        // The two count labels are missing here because they carry binding tags and are found in
        // slots 1 and 2; the root is slot 0.
        sViewsWithIds.put(R.id.group, 11);
    }
    private long mDirtyFlags = -1L;

    public FragmentPostPhotoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Twelve slots: the root, the two tagged labels, and the nine id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentPostPhotoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.Group) bindings[11]
            , (sg.peltetia.string.widget.CircleImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[7]
            , (sg.peltetia.string.widget.CircleImageView) bindings[5]
            , (androidx.constraintlayout.widget.Group) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (sg.peltetia.string.widget.ViewPagerCustom) bindings[6]
            );
        // Clears the tags on the root and both counter labels once mapBindings has used them.
        this.ctlVideoContainer.setTag(null);
        this.tvCommentNumber.setTag(null);
        this.tvHeartNumber.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x8. Both masks in executeBindings() include 0x8, so both counters are rewritten.
                mDirtyFlags = 0x8L;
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
        // Ids 29 and 37 match the ids the counter setters pass to notifyPropertyChanged; an
        // unknown id returns false and changes nothing.
        if (29 == variableId) {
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
    public void setLikeCounter(String LikeCounter) {
        this.mLikeCounter = LikeCounter;
        synchronized(this) {
            // Only 0x1 is added, so a comment update still pending from an earlier call stays set
            // until the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    @Override
    public void setCommentCounter(String CommentCounter) {
        this.mCommentCounter = CommentCounter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    @Override
    public void setData(AllFeed Data) {
        this.mData = Data;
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read after the flags are taken, so a setter running during this pass sets
        // its bit again and triggers another rebind.
        java.lang.String likeCounter = mLikeCounter;
        java.lang.String commentCounter = mCommentCounter;

        // 0xa is 0x2 | 0x8. Example: after only setCommentCounter("3") the flags are 0x2, 0x2 &
        // 0xa is nonzero and tvCommentNumber shows 3, while 0x2 & 0x9 is zero, so tvHeartNumber is
        // left alone.
        if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCommentNumber, commentCounter);
        }
        // 0x9 is 0x1 | 0x8, the like bit plus the invalidate-all bit.
        if ((dirtyFlags & 0x9L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHeartNumber, likeCounter);
        }
    }
}
