/*
 * Binds a post-detail screen's views to an AllFeed post and four Boolean flags that pick which
 * media layout is visible. Each setter stores its value, ORs a bit into mDirtyFlags and requests a
 * rebind, while the post's observable counters and saved state report changes through
 * onFieldChange, which sets bits of their own. executeBindings later takes and clears those bits
 * under the lock, recomputes only the texts and visibilities whose masks overlap them, writes
 * those values to the views, and then runs pending work in the five included layouts. The 0x8000
 * bit set by invalidateAll is part of every view-update mask, so a full invalidation refreshes
 * every bound view.
 */
package sg.peltetia.string.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.chip.ChipGroup;

import java.util.List;

import sg.peltetia.string.R;
import sg.peltetia.string.feature.profile.ProfilePostDetailsFragment;
import sg.peltetia.string.util.BindingUtil;
import sg.peltetia.string.widget.CircleImageView;
import sg.peltetia.string.widget.ShadowButton;
import sg.peltetia.string96.vo.feature.Tags;
import sg.peltetia.string96.vo.feature.auth.User;
import sg.peltetia.string96.vo.feature.feed.AllFeed;

public class FragmentProfilePostDetailsBindingImpl extends FragmentProfilePostDetailsBinding  {

    /**
     * Describes 21 binding slots. Slot 1, the content ConstraintLayout, hosts five included
     * layouts, which are mapped by name to slots 13 to 17 and to their layout resources in the
     * same order.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(1, 
            new String[] {"layout_avatar_41dp", "layout_image_more_two", "layout_image_only_two", "layout_image_only_one", "layout_image_video"},
            new int[] {13, 14, 15, 16, 17},
            new int[] {R.layout.layout_avatar_41dp,
                R.layout.layout_image_more_two,
                R.layout.layout_image_only_two,
                R.layout.layout_image_only_one,
                R.layout.layout_image_video});
        // Views found by resource id rather than by binding tag. Each id is stored with the slot
        // it fills, so incPlay lands in slot 12 and the heart, comment and more buttons land in
        // slots 18 to 20.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.incPlay, 12);
        sViewsWithIds.put(R.id.ivHeart, 18);
        sViewsWithIds.put(R.id.ivComment, 19);
        sViewsWithIds.put(R.id.ivMore, 20);
    }

    // views
    @NonNull
    private final NestedScrollView rootScrollView;
    @NonNull
    private final ConstraintLayout contentLayout;

    /**
     * Bits 0x1 to 0x100 mark observable changes (field ids 0 to 8), 0x200 to 0x4000 mark variable
     * setters, and 0x8000 means invalidate all. Higher bits only record which branch a pass took.
     * The initial -1 sets every bit until the constructor's invalidateAll overwrites it.
     */
    private long mDirtyFlags = -1L;

    public FragmentProfilePostDetailsBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills an array of 21 slots using the include and id
        // tables, and the private constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FragmentProfilePostDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 tells the base class how many observable fields to track, matching cases 0 to 8 in
        // onFieldChange. The casts must follow the superclass constructor's parameter order, which
        // is why slot 16 (one image) comes before slot 15 (two images).
        super(bindingComponent, root, 9
            , (ShadowButton) bindings[5]
            , (ShadowButton) bindings[6]
            , (ChipGroup) bindings[8]
            , (LayoutAvatar41dpBinding) bindings[13]
            , (LayoutImageMoreTwoBinding) bindings[14]
            , (LayoutImageOnlyOneBinding) bindings[16]
            , (LayoutImageOnlyTwoBinding) bindings[15]
            , (LayoutImageVideoBinding) bindings[17]
            , (View) bindings[12]
            , (AppCompatImageButton) bindings[19]
            , (AppCompatImageButton) bindings[18]
            , (AppCompatImageButton) bindings[20]
            , (CircleImageView) bindings[3]
            , (AppCompatTextView) bindings[11]
            , (AppCompatTextView) bindings[10]
            , (AppCompatTextView) bindings[7]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[9]
            );
        // Clears the tags that were used to locate views during mapping, so the views keep no
        // binding markers.
        this.btnSave.setTag(null);
        this.btnUnSave.setTag(null);
        this.chipGroup.setTag(null);
        this.ivStar.setTag(null);
        this.rootScrollView = (NestedScrollView) bindings[0];
        this.rootScrollView.setTag(null);
        this.contentLayout = (ConstraintLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.numberComment.setTag(null);
        this.numberHeart.setTag(null);
        this.tvMessage.setTag(null);
        this.tvName.setTag(null);
        this.tvTime.setTag(null);
        this.tvTimeVideo.setTag(null);
        // The root is tagged so the binding can be found from its view. invalidateAll then marks
        // everything dirty, so the first executeBindings writes every view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x8000 is in every view-update mask, so any pending
                // individual bits are already covered.
                mDirtyFlags = 0x8000L;
        }
        // The included layouts are invalidated too, because their own views would otherwise keep
        // stale values after a full refresh.
        incAvatar.invalidateAll();
        incImgContent.invalidateAll();
        incImgContentTwo.invalidateAll();
        incImgContentOne.invalidateAll();
        incImgContentVideo.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (incAvatar.hasPendingBindings()) {
            return true;
        }
        if (incImgContent.hasPendingBindings()) {
            return true;
        }
        if (incImgContentTwo.hasPendingBindings()) {
            return true;
        }
        if (incImgContentOne.hasPendingBindings()) {
            return true;
        }
        if (incImgContentVideo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches a numeric variable id to the matching setter and returns false for an unknown
        // id, so the caller can tell that the variable does not belong to this layout. A value of
        // the wrong type throws ClassCastException from the cast.
        boolean variableSet = true;
        if (14 == variableId) {
            setIsOne((Boolean) variable);
        }
        else if (25 == variableId) {
            setIsMore((Boolean) variable);
        }
        else if (53 == variableId) {
            setIsVideo((Boolean) variable);
        }
        else if (1 == variableId) {
            setData((ProfilePostDetailsFragment) variable);
        }
        else if (10 == variableId) {
            setPost((AllFeed) variable);
        }
        else if (31 == variableId) {
            setIsTwo((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsOne(@Nullable Boolean IsOne) {
        // Stores the flag, marks bit 0x200 under the lock, notifies observers of property 14 and
        // schedules a rebind. The isMore, isVideo, post and isTwo setters below follow the same
        // steps with their own bits and ids.
        this.mIsOne = IsOne;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setIsMore(@Nullable Boolean IsMore) {
        this.mIsMore = IsMore;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    @Override
    public void setIsVideo(@Nullable Boolean IsVideo) {
        this.mIsVideo = IsVideo;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable ProfilePostDetailsFragment Data) {
        // Only stores the fragment. It sets no dirty bit and schedules no rebind, and
        // executeBindings never reads mData.
        this.mData = Data;
    }
    @Override
    public void setPost(@Nullable AllFeed Post) {
        // Bit 0x2000 is in every post-related mask (0xa000, 0xa002, 0xa008, 0xa040, 0xa100), so a
        // new post reloads all of its texts and re-registers all four of its observables in the
        // next pass.
        this.mPost = Post;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setIsTwo(@Nullable Boolean IsTwo) {
        this.mIsTwo = IsTwo;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passes the owner on to every included binding, so they observe with the same lifecycle
        // as this one.
        super.setLifecycleOwner(lifecycleOwner);
        incAvatar.setLifecycleOwner(lifecycleOwner);
        incImgContent.setLifecycleOwner(lifecycleOwner);
        incImgContentTwo.setLifecycleOwner(lifecycleOwner);
        incImgContentOne.setLifecycleOwner(lifecycleOwner);
        incImgContentVideo.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change from a tracked observable to its handler by local field id. The ids
        // match the first argument of updateRegistration and the order of the included bindings in
        // the constructor. Returning true lets the base class schedule a rebind, and an unknown id
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeIncImgContentVideo((LayoutImageVideoBinding) object, fieldId);
            case 1 :
                return onChangePostObservableCommentCounter((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeIncAvatar((LayoutAvatar41dpBinding) object, fieldId);
            case 3 :
                return onChangePostObservableSaveCounter((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeIncImgContentOne((LayoutImageOnlyOneBinding) object, fieldId);
            case 5 :
                return onChangeIncImgContentTwo((LayoutImageOnlyTwoBinding) object, fieldId);
            case 6 :
                return onChangePostObservableIsSaved((ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeIncImgContent((LayoutImageMoreTwoBinding) object, fieldId);
            case 8 :
                return onChangePostObservableLikeCounter((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler reacts only to fieldId 0, a change of the whole object, by setting its own bit.
     * No mask in executeBindings tests the included-layout bits (0x1, 0x4, 0x10, 0x20, 0x80), so
     * for those the effect is a rebind pass that reaches executeBindingsOn for the includes.
     */
    private boolean onChangeIncImgContentVideo(LayoutImageVideoBinding IncImgContentVideo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 is part of mask 0xa002, so a changed comment counter refreshes only numberComment's
     * text and visibility.
     */
    private boolean onChangePostObservableCommentCounter(ObservableField<String> PostObservableCommentCounter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncAvatar(LayoutAvatar41dpBinding IncAvatar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePostObservableSaveCounter(ObservableField<String> PostObservableSaveCounter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncImgContentOne(LayoutImageOnlyOneBinding IncImgContentOne, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncImgContentTwo(LayoutImageOnlyTwoBinding IncImgContentTwo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePostObservableIsSaved(ObservableBoolean PostObservableIsSaved, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncImgContent(LayoutImageMoreTwoBinding IncImgContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePostObservableLikeCounter(ObservableField<String> PostObservableLikeCounter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot of the bits and clears them in one locked step. A change that
            // arrives during this pass sets fresh bits and causes another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean isOne = this.mIsOne;
        Boolean isMore = this.mIsMore;
        Boolean isVideo = this.mIsVideo;
        AllFeed post = this.mPost;
        Boolean isTwo = this.mIsTwo;

        boolean useDefaultSaveText = false;

        // Recomputes when isOne changed (0x200) or on full invalidation (0x8000). If neither
        // applies, the default 0 is never written, because the same mask guards the setVisibility
        // call further down.
        long isOneDirty = dirtyFlags & 0x8200L;
        int isOneVisibility;
        if (isOneDirty != 0L) {
            // safeUnbox turns null into false, so an unset flag hides the layout just as false
            // does.
            boolean isOneFalse = !ViewDataBinding.safeUnbox(isOne);
            if (isOneDirty != 0L) {
                if (isOneFalse) {
                    // These branch bits are set but never read later in this method.
                    dirtyFlags |= 0x20000000000L;
                } else {
                    dirtyFlags |= 0x10000000000L;
                }
            }
            isOneVisibility = isOneFalse ? 8 : 0;
        } else {
            isOneVisibility = 0;
        }

        long isMoreDirty = dirtyFlags & 0x8400L;
        int isMoreVisibility;
        if (isMoreDirty != 0L) {
            boolean isMoreFalse = !ViewDataBinding.safeUnbox(isMore);
            if (isMoreDirty != 0L) {
                if (isMoreFalse) {
                    dirtyFlags |= 0x800000L;
                } else {
                    dirtyFlags |= 0x400000L;
                }
            }
            // Unlike the other flags, a false isMore gives 4 (INVISIBLE) rather than 8 (GONE), so
            // the multi-image layout keeps its space in the layout.
            isMoreVisibility = isMoreFalse ? 4 : 0;
        } else {
            isMoreVisibility = 0;
        }

        long isVideoDirty = dirtyFlags & 0x8800L;
        int isVideoVisibility;
        if (isVideoDirty != 0L) {
            boolean isVideoFalse = !ViewDataBinding.safeUnbox(isVideo);
            if (isVideoDirty != 0L) {
                if (isVideoFalse) {
                    dirtyFlags |= 0x20000L;
                } else {
                    dirtyFlags |= 0x10000L;
                }
            }
            isVideoVisibility = isVideoFalse ? 8 : 0;
        } else {
            isVideoVisibility = 0;
        }

        List<Tags> postTags;
        boolean postTagsIsNull;
        boolean saveCountIsZero;
        String likeCount;
        int likeCountVisibility;
        String commentCount;
        String postDescription;
        String createdAt;
        String postUserProfilePhoto;
        String postUserUsername;
        int commentCountVisibility;
        int btnUnSaveVisibility;
        int btnSaveVisibility;
        int ivStarVisibility;
        String saveCount;
        // Enters only when the post, one of its four observables, or full invalidation is dirty.
        // Otherwise every post value below falls back to null or 0 and is never written, because
        // every write is guarded by a matching mask.
        if ((dirtyFlags & 0xa14aL) != 0L) {
            // Plain post fields (description, time, user, tags) are read only when the post itself
            // or everything is dirty. A counter change alone leaves them null, and their views are
            // not written in that case.
            long postDirty = dirtyFlags & 0xa000L;
            if (postDirty != 0L) {
                User postUser;
                if (post != null) {
                    postDescription = post.getDescription();
                    createdAt = post.getCreatedAt();
                    postUser = post.getUser();
                    postTags = post.getTags();
                } else {
                    postDescription = null;
                    createdAt = null;
                    postUser = null;
                    postTags = null;
                }
                String postUserType;
                if (postUser != null) {
                    postUserProfilePhoto = postUser.getProfilePhoto();
                    postUserUsername = postUser.getUsername();
                    postUserType = postUser.getType();
                } else {
                    postUserType = null;
                    postUserProfilePhoto = null;
                    postUserUsername = null;
                }
                // Bit 0x40000 records that the tags list exists, which later lets postTagsEmpty
                // check its size.
                postTagsIsNull = postTags == null;
                if (postDirty != 0L) {
                    if (postTagsIsNull) {
                        dirtyFlags |= 0x80000L;
                    } else {
                        dirtyFlags |= 0x40000L;
                    }
                }
                // A user counts as an influencer only when the type string equals the
                // R.string.influencer resource. A null type or user gives false, so ivStar becomes
                // GONE (8).
                boolean isInfluencer = postUserType != null ? postUserType.equals(ivStar.getResources().getString(R.string.influencer)) : false;
                if ((dirtyFlags & 0xa000L) != 0L) {
                    if (isInfluencer) {
                        dirtyFlags |= 0x80000000000L;
                    } else {
                        dirtyFlags |= 0x40000000000L;
                    }
                }
                ivStarVisibility = isInfluencer ? 0 : 8;
            } else {
                // Reached when only observables changed. postTagsIsNull is false here, but the
                // chip group is not written in this case anyway.
                postDescription = null;
                createdAt = null;
                postTags = null;
                postUserProfilePhoto = null;
                postUserUsername = null;
                ivStarVisibility = 0;
                postTagsIsNull = false;
            }

            long commentCounterDirty = dirtyFlags & 0xa002L;
            if (commentCounterDirty != 0L) {
                ObservableField<String> postObservableCommentCounter;
                if (post != null) {
                    postObservableCommentCounter = post.getObservableCommentCounter();
                } else {
                    postObservableCommentCounter = null;
                }
                // Points the listener for local field 1 at the current post's comment counter, so
                // a later set() on it arrives at onFieldChange case 1. With a null post, null is
                // registered and nothing is observed.
                updateRegistration(1, postObservableCommentCounter);
                if (postObservableCommentCounter != null) {
                    commentCount = postObservableCommentCounter.get();
                } else {
                    commentCount = null;
                }
                // The count is hidden only when its text equals the R.string.hc_zero resource. A
                // null count is not treated as zero, so it stays visible with empty text.
                boolean commentCountIsZero = commentCount != null ? commentCount.equals(numberComment.getResources().getString(R.string.hc_zero)) : false;
                if (commentCounterDirty != 0L) {
                    if (commentCountIsZero) {
                        dirtyFlags |= 0x800000000L;
                    } else {
                        dirtyFlags |= 0x400000000L;
                    }
                }
                commentCountVisibility = commentCountIsZero ? 8 : 0;
            } else {
                commentCount = null;
                commentCountVisibility = 0;
            }

            long saveCounterDirty = dirtyFlags & 0xa008L;
            if (saveCounterDirty != 0L) {
                ObservableField<String> postObservableSaveCounter;
                if (post != null) {
                    postObservableSaveCounter = post.getObservableSaveCounter();
                } else {
                    postObservableSaveCounter = null;
                }
                updateRegistration(3, postObservableSaveCounter);
                if (postObservableSaveCounter != null) {
                    saveCount = postObservableSaveCounter.get();
                } else {
                    saveCount = null;
                }
                // The save counter is compared with the literal "0". Bit 0x100000000 (not zero) is
                // what later enables the null check in saveCountIsNull.
                saveCountIsZero = saveCount != null ? saveCount.equals("0") : false;
                if (saveCounterDirty != 0L) {
                    if (saveCountIsZero) {
                        dirtyFlags |= 0x200000000L;
                    } else {
                        dirtyFlags |= 0x100000000L;
                    }
                }
            } else {
                saveCount = null;
                saveCountIsZero = false;
            }

            long isSavedDirty = dirtyFlags & 0xa040L;
            if (isSavedDirty != 0L) {
                ObservableBoolean postObservableIsSaved;
                if (post != null) {
                    postObservableIsSaved = post.getObservableIsSaved();
                } else {
                    postObservableIsSaved = null;
                }
                updateRegistration(6, postObservableIsSaved);
                // A missing post or observable counts as not saved.
                boolean isSaved = postObservableIsSaved != null ? postObservableIsSaved.get() : false;
                if (isSavedDirty != 0L) {
                    if (isSaved) {
                        dirtyFlags = dirtyFlags | 0x8000000L | 0x2000000000L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x4000000L | 0x1000000000L;
                    }
                }
                // Exactly one of the two buttons is visible: saved shows btnUnSave and hides
                // btnSave, and not saved does the reverse.
                btnSaveVisibility = isSaved ? 8 : 0;
                btnUnSaveVisibility = isSaved ? 0 : 8;
            } else {
                btnUnSaveVisibility = 0;
                btnSaveVisibility = 0;
            }

            long likeCounterDirty = dirtyFlags & 0xa100L;
            if (likeCounterDirty != 0L) {
                ObservableField<String> postObservableLikeCounter;
                if (post != null) {
                    postObservableLikeCounter = post.getObservableLikeCounter();
                } else {
                    postObservableLikeCounter = null;
                }
                updateRegistration(8, postObservableLikeCounter);
                if (postObservableLikeCounter != null) {
                    likeCount = postObservableLikeCounter.get();
                } else {
                    likeCount = null;
                }
                boolean likeCountIsZero;
                if (likeCount != null) {
                    likeCountIsZero = likeCount.equals(numberHeart.getResources().getString(R.string.hc_zero));
                } else {
                    likeCountIsZero = false;
                }
                if (likeCounterDirty != 0L) {
                    if (likeCountIsZero) {
                        dirtyFlags |= 0x20000000L;
                    } else {
                        dirtyFlags |= 0x10000000L;
                    }
                }
                likeCountVisibility = likeCountIsZero ? 8 : 0;
            } else {
                likeCount = null;
                likeCountVisibility = 0;
            }
        } else {
            // No post-related bit is dirty, so these defaults are placeholders that no guarded
            // write below ever applies.
            createdAt = null;
            postUserProfilePhoto = null;
            postUserUsername = null;
            saveCount = null;
            postDescription = null;
            postTags = null;
            commentCount = null;
            likeCount = null;
            btnSaveVisibility = 0;
            btnUnSaveVisibility = 0;
            postTagsIsNull = false;
            saveCountIsZero = false;
            ivStarVisibility = 0;
            commentCountVisibility = 0;
            likeCountVisibility = 0;
        }

        // isTwo has its own mask 0xc000, outside the post block, because it does not depend on the
        // post.
        long isTwoDirty = dirtyFlags & 0xc000L;
        int isTwoVisibility;
        if (isTwoDirty != 0L) {
            boolean isTwoFalse = !ViewDataBinding.safeUnbox(isTwo);
            if (isTwoDirty != 0L) {
                if (isTwoFalse) {
                    dirtyFlags |= 0x8000000000L;
                } else {
                    dirtyFlags |= 0x4000000000L;
                }
            }
            isTwoVisibility = isTwoFalse ? 8 : 0;
        } else {
            isTwoVisibility = 0;
        }

        // postTagsEmpty can only be true when bit 0x40000 was set in this pass, meaning the tags
        // list existed. For example, with three tags it is false, and with an empty list it is
        // true.
        boolean postTagsEmpty = (dirtyFlags & 0x40000L) != 0L && (postTags != null ? postTags.size() : 0) == 0;
        // True only when the not-zero branch bit was set and the counter is null. For example, a
        // null counter gives saveCountIsZero false, which sets bit 0x100000000, so this becomes
        // true.
        boolean saveCountIsNull = (dirtyFlags & 0x100000000L) != 0L && saveCount == null;

        // the chip group is hidden when the post has no tags
        long chipGroupDirty = dirtyFlags & 0xa000L;
        int chipGroupVisibility;
        if (chipGroupDirty != 0L) {
            // A null tags list is treated as empty, so both a null list and an empty list give
            // GONE (8) for the chip group.
            if (postTagsIsNull) {
                postTagsEmpty = true;
            }
            if (chipGroupDirty != 0L) {
                if (postTagsEmpty) {
                    dirtyFlags |= 0x200000L;
                } else {
                    dirtyFlags |= 0x100000L;
                }
            }
            chipGroupVisibility = postTagsEmpty ? 8 : 0;
        } else {
            chipGroupVisibility = 0;
        }

        // a zero or missing save counter shows the plain "save" label instead of the count
        long saveCountDirty = dirtyFlags & 0xa008L;
        // Computed under the save-counter mask. A counter of "0" or null gives useDefaultSaveText
        // true, and any other string such as "12" gives false, so the count is shown.
        if (saveCountDirty != 0L) {
            if (saveCountIsZero) {
                useDefaultSaveText = true;
            } else {
                useDefaultSaveText = saveCountIsNull;
            }
            if (saveCountDirty != 0L) {
                if (useDefaultSaveText) {
                    dirtyFlags = dirtyFlags | 0x2000000L | 0x80000000L;
                } else {
                    dirtyFlags = dirtyFlags | 0x1000000L | 0x40000000L;
                }
            }
        }

        long saveTextDirty = dirtyFlags & 0xa008L;
        String btnSaveText;
        String btnUnSaveText;
        if (saveTextDirty != 0L) {
            // Both buttons get the same text: the R.string.save label when the default applies,
            // otherwise the raw count string.
            if (useDefaultSaveText) {
                btnUnSaveText = btnUnSave.getResources().getString(R.string.save);
            } else {
                btnUnSaveText = saveCount;
            }
            btnSaveText = useDefaultSaveText ? btnSave.getResources().getString(R.string.save) : saveCount;
        } else {
            btnSaveText = null;
            btnUnSaveText = null;
        }

        // Each group of writes runs only when its mask overlaps the dirty bits, so untouched views
        // keep their current state.
        if (saveTextDirty != 0L) {
            this.btnSave.setText(btnSaveText);
            this.btnUnSave.setText(btnUnSaveText);
        }
        if ((dirtyFlags & 0xa040L) != 0L) {
            this.btnSave.setVisibility(btnSaveVisibility);
            this.btnUnSave.setVisibility(btnUnSaveVisibility);
        }
        // A new post, or full invalidation, rewrites the user, text and tag views and hands the
        // post to all four media layouts. Which of those layouts is visible is controlled
        // separately by the Boolean flags.
        if ((dirtyFlags & 0xa000L) != 0L) {
            this.chipGroup.setVisibility(chipGroupVisibility);
            this.incAvatar.setImageUrl(postUserProfilePhoto);
            this.incImgContent.setData(post);
            this.incImgContentOne.setData(post);
            this.incImgContentTwo.setData(post);
            this.incImgContentVideo.setData(post);
            this.ivStar.setVisibility(ivStarVisibility);
            TextViewBindingAdapter.setText(this.tvMessage, postDescription);
            TextViewBindingAdapter.setText(this.tvName, postUserUsername);
            // Uses the project's binding helper to show createdAt on tvTime as relative time text.
            BindingUtil.convertTimeToAgoText(this.tvTime, createdAt);
        }
        if ((dirtyFlags & 0x8400L) != 0L) {
            this.incImgContent.getRoot().setVisibility(isMoreVisibility);
        }
        if ((dirtyFlags & 0x8200L) != 0L) {
            this.incImgContentOne.getRoot().setVisibility(isOneVisibility);
        }
        if ((dirtyFlags & 0xc000L) != 0L) {
            this.incImgContentTwo.getRoot().setVisibility(isTwoVisibility);
        }
        // The video layout, the play overlay and the video time label share one visibility, so
        // they appear and hide together.
        if ((dirtyFlags & 0x8800L) != 0L) {
            this.incImgContentVideo.getRoot().setVisibility(isVideoVisibility);
            this.incPlay.setVisibility(isVideoVisibility);
            this.tvTimeVideo.setVisibility(isVideoVisibility);
        }
        if ((dirtyFlags & 0xa002L) != 0L) {
            this.numberComment.setVisibility(commentCountVisibility);
            TextViewBindingAdapter.setText(this.numberComment, commentCount);
        }
        if ((dirtyFlags & 0xa100L) != 0L) {
            this.numberHeart.setVisibility(likeCountVisibility);
            TextViewBindingAdapter.setText(this.numberHeart, likeCount);
        }
        // Runs pending bindings in each included layout after this binding's own writes, including
        // those flagged only through their field bits.
        executeBindingsOn(this.incAvatar);
        executeBindingsOn(this.incImgContent);
        executeBindingsOn(this.incImgContentTwo);
        executeBindingsOn(this.incImgContentOne);
        executeBindingsOn(this.incImgContentVideo);
    }
}
