/*
 * Binds one profile post to a wide-screen post-details layout: a scrolling container with author
 * avatar and name, an influencer star, post text and time, tag chips, save and unsave buttons,
 * like and comment counts, and five included sub-layouts for the avatar and for image or video
 * content. Callers set the post and four Boolean layout switches through the setters. Each setter
 * records a bit in mDirtyFlags and requests a rebind, and the observable counters and saved state
 * on the post report their changes through onFieldChange, which sets their own bits.
 * executeBindings later takes and clears those bits under the instance lock, recomputes only the
 * values whose bits are set, writes them into the views, and then runs the included bindings.
 * Every read and write of mDirtyFlags happens while holding the lock on this object, while all
 * view work happens outside it.
 */
package sg.peltetia.string.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import java.util.List;

import sg.peltetia.string.R;
import sg.peltetia.string.util.BindingUtil;
import sg.peltetia.string96.vo.feature.Tags;
import sg.peltetia.string96.vo.feature.auth.User;
import sg.peltetia.string96.vo.feature.feed.AllFeed;

/**
 * The bindings array built by mapBindings has 21 slots: index 0 is the scroll view, 1 the
 * constraint layout, 2 to 11 the tagged views that take expressions, 12 and 18 to 20 views found
 * by id, and 13 to 17 the included layout bindings.
 */
public class FragmentProfilePostDetailsBindingSw400dpImpl extends FragmentProfilePostDetailsBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Tells mapBindings that the view at index 1 holds five included layouts, giving each by
        // layout name, binding slot 13 to 17 and layout resource, matched by position across the
        // three arrays; the positions must stay aligned or an include lands in the wrong slot and
        // the casts in the constructor fail.
        sIncludes = new ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(1, 
            new String[] {"layout_avatar_41dp", "layout_image_more_two", "layout_image_only_two", "layout_image_only_one", "layout_image_video"},
            new int[] {13, 14, 15, 16, 17},
            new int[] {R.layout.layout_avatar_41dp, R.layout.layout_image_more_two,
                R.layout.layout_image_only_two, R.layout.layout_image_only_one,
                R.layout.layout_image_video});
        // Views that carry an id but no binding expression; mapBindings finds them by id and
        // stores them at the slot given here, which the constructor then casts and passes to the
        // base class.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.incPlay, 12);
        sViewsWithIds.put(R.id.ivHeart, 18);
        sViewsWithIds.put(R.id.ivComment, 19);
        sViewsWithIds.put(R.id.ivMore, 20);
    }
    /**
     * Root scroll view and inner constraint layout; they get no expressions, so they are held only
     * to clear their tags in the constructor.
     */
    private final NestedScrollView mboundView0;
    private final ConstraintLayout mboundView1;

    public FragmentProfilePostDetailsBindingSw400dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root view once and fills the 21-slot array; chaining to the
        // private constructor lets that array exist before the base class receives the individual
        // views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FragmentProfilePostDetailsBindingSw400dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 is the number of local observable slots, matching the ids 0 to 8 handled in
        // onFieldChange; each cast relies on the index layout above, so a change to the layout
        // file needs a matching change of indices here.
        super(bindingComponent, root, 9
            , (sg.peltetia.string.widget.ShadowButton) bindings[5]
            , (sg.peltetia.string.widget.ShadowButton) bindings[6]
            , (com.google.android.material.chip.ChipGroup) bindings[8]
            , (sg.peltetia.string.databinding.LayoutAvatar41dpBinding) bindings[13]
            , (sg.peltetia.string.databinding.LayoutImageMoreTwoBinding) bindings[14]
            , (sg.peltetia.string.databinding.LayoutImageOnlyOneBinding) bindings[16]
            , (sg.peltetia.string.databinding.LayoutImageOnlyTwoBinding) bindings[15]
            , (sg.peltetia.string.databinding.LayoutImageVideoBinding) bindings[17]
            , (android.view.View) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[19]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[20]
            , (sg.peltetia.string.widget.CircleImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            );
        // mapBindings found these views by the tags the layout gave them; once the references are
        // held, the tags are set to null.
        this.btnSave.setTag(null);
        this.btnUnSave.setTag(null);
        this.chipGroup.setTag(null);
        this.ivStar.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.numberComment.setTag(null);
        this.numberHeart.setTag(null);
        this.tvMessage.setTag(null);
        this.tvName.setTag(null);
        this.tvTime.setTag(null);
        this.tvTimeVideo.setTag(null);
        // setRootTag ties the root view to this binding, and invalidateAll then schedules the
        // first full pass so the views show data before any setter is called.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // 0x8000L is the everything bit: every mask tested in executeBindings includes it, so the
        // next pass recomputes all values; plain assignment rather than OR is enough because that
        // bit already covers any single pending bit.
        synchronized(this) {
                mDirtyFlags = 0x8000L;
        }
        // The includes are invalidated too, so their own bindings rerun when executeBindings calls
        // executeBindingsOn for them at the end.
        incAvatar.invalidateAll();
        incImgContent.invalidateAll();
        incImgContentTwo.invalidateAll();
        incImgContentOne.invalidateAll();
        incImgContentVideo.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this binding has any dirty bit or any of the five includes still
        // has pending bindings; only the own flags need the lock, the includes check their own
        // state.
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
    public boolean setVariable(int variableId, Object variable)  {
        // Routes a variable id to its typed setter; an id not listed returns false so the caller
        // knows this binding has no such variable, while a value of the wrong type fails at the
        // cast.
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
            setData((sg.peltetia.string.feature.profile.ProfilePostDetailsFragment) variable);
        }
        else if (10 == variableId) {
            setPost((sg.peltetia.string96.vo.feature.feed.AllFeed) variable);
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
    public void setIsOne(Boolean isOne) {
        this.mIsOne = isOne;
        // Flag 9 (0x200L) alone makes the next pass run only the blocks masked with 0x8200L, which
        // recompute and apply the visibility of the single-image include.
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        // notifyPropertyChanged tells observers of this binding about the new value, and
        // requestRebind schedules executeBindings for later instead of running it now, so several
        // setters called in a row share one pass.
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setIsMore(Boolean isMore) {
        this.mIsMore = isMore;
        synchronized(this) {
            // Flag 10 (0x400L) limits the next pass to the blocks masked with 0x8400L, which drive
            // the visibility of the multi-image include.
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    @Override
    public void setIsVideo(Boolean isVideo) {
        this.mIsVideo = isVideo;
        synchronized(this) {
            // Flag 11 (0x800L) limits the next pass to the blocks masked with 0x8800L, which show
            // or hide the video include, incPlay and tvTimeVideo together.
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }
    @Override
    public void setData(sg.peltetia.string.feature.profile.ProfilePostDetailsFragment Data) {
        this.mData = Data;
    }
    @Override
    public void setPost(sg.peltetia.string96.vo.feature.feed.AllFeed Post) {
        this.mPost = Post;
        synchronized(this) {
            // Flag 13 (0x2000L) is part of every post-related mask (0xa000L, 0xa002L, 0xa008L,
            // 0xa040L, 0xa100L), so a new post recomputes texts, counters, saved state and tags
            // and re-registers the listeners for its observables.
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setIsTwo(Boolean isTwo) {
        this.mIsTwo = isTwo;
        synchronized(this) {
            // Flag 14 (0x4000L) is tested only by the mask 0xc000L, which handles the two-image
            // include.
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Forwards the lifecycle owner to all five includes so they observe data with the same
        // owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        incAvatar.setLifecycleOwner(lifecycleOwner);
        incImgContent.setLifecycleOwner(lifecycleOwner);
        incImgContentTwo.setLifecycleOwner(lifecycleOwner);
        incImgContentOne.setLifecycleOwner(lifecycleOwner);
        incImgContentVideo.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot under which an observable was registered: slots 1, 3, 6 and 8
        // are the post's counters and saved state, registered in executeBindings, and slots 0, 2,
        // 4, 5 and 7 are the included bindings; any other slot returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeIncImgContentVideo((sg.peltetia.string.databinding.LayoutImageVideoBinding) object, fieldId);
            case 1 :
                return onChangePostObservableCommentCounter((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeIncAvatar((sg.peltetia.string.databinding.LayoutAvatar41dpBinding) object, fieldId);
            case 3 :
                return onChangePostObservableSaveCounter((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeIncImgContentOne((sg.peltetia.string.databinding.LayoutImageOnlyOneBinding) object, fieldId);
            case 5 :
                return onChangeIncImgContentTwo((sg.peltetia.string.databinding.LayoutImageOnlyTwoBinding) object, fieldId);
            case 6 :
                return onChangePostObservableIsSaved((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeIncImgContent((sg.peltetia.string.databinding.LayoutImageMoreTwoBinding) object, fieldId);
            case 8 :
                return onChangePostObservableLikeCounter((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncImgContentVideo(sg.peltetia.string.databinding.LayoutImageVideoBinding IncImgContentVideo, int fieldId) {
        // fieldId 0 is the data binding id for a change to the whole object; only that case sets
        // the bit and returns true, which makes the base class schedule a rebind, and other field
        // changes are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePostObservableCommentCounter(ObservableField<String> PostObservableCommentCounter, int fieldId) {
        // Sets flag 1 (0x2L), which the masks 0xa14aL and 0xa002L pick up so only the comment
        // count and its visibility are recomputed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncAvatar(sg.peltetia.string.databinding.LayoutAvatar41dpBinding IncAvatar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePostObservableSaveCounter(ObservableField<String> PostObservableSaveCounter, int fieldId) {
        // Sets flag 3 (0x8L), picked up by 0xa14aL and 0xa008L to recompute both save button
        // texts.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncImgContentOne(sg.peltetia.string.databinding.LayoutImageOnlyOneBinding IncImgContentOne, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncImgContentTwo(sg.peltetia.string.databinding.LayoutImageOnlyTwoBinding IncImgContentTwo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePostObservableIsSaved(ObservableBoolean PostObservableIsSaved, int fieldId) {
        // Sets flag 6 (0x40L), picked up by 0xa14aL and 0xa040L to switch which save button is
        // visible.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncImgContent(sg.peltetia.string.databinding.LayoutImageMoreTwoBinding IncImgContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePostObservableLikeCounter(ObservableField<String> PostObservableLikeCounter, int fieldId) {
        // Sets flag 8 (0x100L), picked up by 0xa14aL and 0xa100L to recompute the like count and
        // its visibility.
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
        // The flags are copied and cleared in one locked step, so a setter or observable change
        // that arrives during this pass sets a fresh bit and triggers another pass instead of
        // being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once into a local, so the whole pass works from one consistent set of
        // inputs even if a setter runs meanwhile.
        java.lang.Boolean isOne1 = mIsOne;
        java.lang.Boolean isMore1 = mIsMore;
        java.lang.Boolean isVideo1 = mIsVideo;
        AllFeed post = mPost;
        java.lang.Boolean isTwo1 = mIsTwo;
        // These defaults stand for skipped blocks; the write phase uses the same masks, so a
        // default is only ever written to a view whose block also ran.
        boolean isOne = false;
        int isOneViewGONEViewVISIBLE = 0;
        boolean isMore = false;
        int isMoreViewVISIBLEViewINVISIBLE = 0;
        boolean isVideo = false;
        int isVideoViewGONEViewVISIBLE = 0;
        boolean isTwo = false;
        int isTwoViewGONEViewVISIBLE = 0;
        java.lang.String postDescription = null;
        java.lang.String postCreatedAt = null;
        User postUser = null;
        List<Tags> postTags = null;
        java.lang.String postUserProfilePhoto = null;
        java.lang.String postUserUsername = null;
        java.lang.String postUserType = null;
        boolean postTagsIsNull = false;
        boolean postTagsIsEmpty = false;
        boolean postUserTypeEqualsIvStarGetResourcesGetStringRInfluencer = false;
        int ivStarViewGONEViewVISIBLE = 0;
        int chipGroupViewGONEViewVISIBLE = 0;
        ObservableField<String> postObservableCommentCounter = null;
        java.lang.String postObservableCommentCounterGET = null;
        boolean postObservableCommentCounterEqualsResourcesGetStringRCHcZeroNumberCommentGetResourcesGetStringRCHcZero = false;
        int postObservableCommentCounterViewGONEViewVISIBLE = 0;
        ObservableField<String> postObservableSaveCounter = null;
        java.lang.String postObservableSaveCounterGET = null;
        boolean postObservableSaveCounterGETEqualsZero = false;
        boolean postObservableSaveCounterGETIsNull = false;
        boolean postObservableSaveCounterZeroOrNull = false;
        java.lang.String btnSaveText = null;
        java.lang.String btnUnSaveText = null;
        ObservableBoolean postObservableIsSaved = null;
        boolean postObservableIsSavedGET = false;
        int btnSaveViewVISIBLEViewGONE = 0;
        int btnUnSaveViewVISIBLEViewGONE = 0;
        ObservableField<String> postObservableLikeCounter = null;
        java.lang.String postObservableLikeCounterGET = null;
        boolean postObservableLikeCounterEqualsResourcesGetStringRCHcZeroNumberHeartGetResourcesGetStringRCHcZero = false;
        int postObservableLikeCounterEqualsResourcesGetStringRCHcZeroNumberHeartGetResourcesGetStringRCHcZeroViewVISIBLEViewGONE = 0;

        // safeUnbox turns null into false; for example isOne null or false gives isOne true here
        // and the single-image include becomes GONE, while Boolean.TRUE gives VISIBLE.
        if ((dirtyFlags & 0x8200L) != 0) {
            // read !safeUnbox(isOne)
            isOne = !(ViewDataBinding.safeUnbox(isOne1));
            if((dirtyFlags & 0x8200L) != 0) {
                if(isOne) {
                        // The bits above 0x8000L are set only on the local copy and record which
                        // branch was taken; they never reach mDirtyFlags.
                        dirtyFlags |= 0x20000000000L;
                }
                else {
                        dirtyFlags |= 0x10000000000L;
                }
            }
            isOneViewGONEViewVISIBLE = ((isOne) ? (View.GONE) : (View.VISIBLE));
        }
        if ((dirtyFlags & 0x8400L) != 0) {
            // read !safeUnbox(isMore)
            isMore = !(ViewDataBinding.safeUnbox(isMore1));
            if((dirtyFlags & 0x8400L) != 0) {
                if(isMore) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
            }
            isMoreViewVISIBLEViewINVISIBLE = ((isMore) ? (View.INVISIBLE) : (View.VISIBLE));
        }
        if ((dirtyFlags & 0x8800L) != 0) {
            // read !safeUnbox(isVideo)
            isVideo = !(ViewDataBinding.safeUnbox(isVideo1));
            if((dirtyFlags & 0x8800L) != 0) {
                if(isVideo) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
            isVideoViewGONEViewVISIBLE = ((isVideo) ? (View.GONE) : (View.VISIBLE));
        }
        // Outer gate for everything read from the post: it opens on flag 15, the post bit or any
        // of the four post observables (0x2, 0x8, 0x40, 0x100), and each inner block narrows that
        // to its own bit.
        if ((dirtyFlags & 0xa14aL) != 0) {


            // Plain post fields are read only when the post itself changed or on a full pass; with
            // a null post they all stay null, so the texts are cleared and the star and chips end
            // up GONE.
            if ((dirtyFlags & 0xa000L) != 0) {

                    if (post != null) {
                        // read post.description
                        postDescription = post.getDescription();
                        // read post.createdAt
                        postCreatedAt = post.getCreatedAt();
                        // read post.user
                        postUser = post.getUser();
                        // read post.tags
                        postTags = post.getTags();
                    }
                    // A post without a user leaves photo, username and type null, so the avatar
                    // gets a null URL and the name text is cleared.
                    if (postUser != null) {
                        // read post.user.profilePhoto
                        postUserProfilePhoto = postUser.getProfilePhoto();
                        // read post.user.username
                        postUserUsername = postUser.getUsername();
                        // read post.user.type
                        postUserType = postUser.getType();
                    }

                    // read post.tags == null
                    postTagsIsNull = (postTags) == (null);
                    // The not-null branch bit 0x40000L is read further down to decide whether the
                    // list size is checked at all.
                    if((dirtyFlags & 0xa000L) != 0) {
                            if(postTagsIsNull) {
                                    dirtyFlags |= 0x80000L;
                            }
                            else {
                                    dirtyFlags |= 0x40000L;
                            }
                    }

                    // read post.user.type.equals(@string/influencer)
                    postUserTypeEqualsIvStarGetResourcesGetStringRInfluencer = postUserType != null ? postUserType.equals(ivStar.getResources().getString(R.string.influencer)) : false;
                    if((dirtyFlags & 0xa000L) != 0) {
                            if(postUserTypeEqualsIvStarGetResourcesGetStringRInfluencer) {
                                    dirtyFlags |= 0x80000000000L;
                            }
                            else {
                                    dirtyFlags |= 0x40000000000L;
                            }
                    }
                    ivStarViewGONEViewVISIBLE = ((postUserTypeEqualsIvStarGetResourcesGetStringRInfluencer) ? (View.VISIBLE) : (View.GONE));
            }
            // Runs on a new post or when the comment counter observable reports a change.
            if ((dirtyFlags & 0xa002L) != 0) {

                    if (post != null) {
                        // read post.observableCommentCounter
                        postObservableCommentCounter = post.getObservableCommentCounter();
                    }
                    // Registers the counter under slot 1 so its later updates come back through
                    // onFieldChange; doing it on every pass replaces the listener when the post
                    // changes, and a null post passes null here.
                    updateRegistration(1, postObservableCommentCounter);


                    if (postObservableCommentCounter != null) {
                        // read post.observableCommentCounter.get()
                        postObservableCommentCounterGET = postObservableCommentCounter.get();
                    }


                    // read post.observableCommentCounter.get().equals(@string/hc_zero)
                    postObservableCommentCounterEqualsResourcesGetStringRCHcZeroNumberCommentGetResourcesGetStringRCHcZero = postObservableCommentCounterGET != null ? postObservableCommentCounterGET.equals(numberComment.getResources().getString(R.string.hc_zero)) : false;
                    if((dirtyFlags & 0xa002L) != 0) {
                            if(postObservableCommentCounterEqualsResourcesGetStringRCHcZeroNumberCommentGetResourcesGetStringRCHcZero) {
                                    dirtyFlags |= 0x800000000L;
                            }
                            else {
                                    dirtyFlags |= 0x400000000L;
                            }
                    }
                    postObservableCommentCounterViewGONEViewVISIBLE = ((postObservableCommentCounterEqualsResourcesGetStringRCHcZeroNumberCommentGetResourcesGetStringRCHcZero) ? (View.GONE) : (View.VISIBLE));
            }
            if ((dirtyFlags & 0xa008L) != 0) {

                    if (post != null) {
                        // read post.observableSaveCounter
                        postObservableSaveCounter = post.getObservableSaveCounter();
                    }
                    // Slot 3 matches the case in onFieldChange that sets flag 3 for the save
                    // counter.
                    updateRegistration(3, postObservableSaveCounter);


                    if (postObservableSaveCounter != null) {
                        // read post.observableSaveCounter.get()
                        postObservableSaveCounterGET = postObservableSaveCounter.get();
                    }


                    // read post.observableSaveCounter.get().equals("0")
                    postObservableSaveCounterGETEqualsZero = postObservableSaveCounterGET != null ? postObservableSaveCounterGET.equals("0") : false;
                    // Bit 0x100000000L marks the count as not "0"; only then is the null check
                    // below evaluated.
                    if((dirtyFlags & 0xa008L) != 0) {
                            if(postObservableSaveCounterGETEqualsZero) {
                                    dirtyFlags |= 0x200000000L;
                            }
                            else {
                                    dirtyFlags |= 0x100000000L;
                            }
                    }
            }
            if ((dirtyFlags & 0xa040L) != 0) {

                    if (post != null) {
                        // read post.observableIsSaved
                        postObservableIsSaved = post.getObservableIsSaved();
                    }
                    // Slot 6 matches the onFieldChange case that sets flag 6 for the saved state.
                    updateRegistration(6, postObservableIsSaved);


                    // read post.observableIsSaved.get()
                    postObservableIsSavedGET = postObservableIsSaved != null ? postObservableIsSaved.get() : false;
                    if ((dirtyFlags & 0xa040L) != 0) {
                            if(postObservableIsSavedGET) {
                                    dirtyFlags |= 0x8000000L;
                                    dirtyFlags |= 0x2000000000L;
                            }
                            else {
                                    dirtyFlags |= 0x4000000L;
                                    dirtyFlags |= 0x1000000000L;
                            }
                    }
                    // read post.observableIsSaved.get() ? View.GONE : View.VISIBLE
                    btnSaveViewVISIBLEViewGONE = ((postObservableIsSavedGET) ? (View.GONE) : (View.VISIBLE));
                    // read post.observableIsSaved.get() ? View.VISIBLE : View.GONE
                    btnUnSaveViewVISIBLEViewGONE = ((postObservableIsSavedGET) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0xa100L) != 0) {

                    if (post != null) {
                        // read post.observableLikeCounter
                        postObservableLikeCounter = post.getObservableLikeCounter();
                    }
                    // Slot 8 matches the onFieldChange case that sets flag 8 for the like counter.
                    updateRegistration(8, postObservableLikeCounter);


                    if (postObservableLikeCounter != null) {
                        // read post.observableLikeCounter.get()
                        postObservableLikeCounterGET = postObservableLikeCounter.get();
                    }


                    // read post.observableLikeCounter.get().equals(@string/hc_zero)
                    postObservableLikeCounterEqualsResourcesGetStringRCHcZeroNumberHeartGetResourcesGetStringRCHcZero = postObservableLikeCounterGET != null ? postObservableLikeCounterGET.equals(numberHeart.getResources().getString(R.string.hc_zero)) : false;
                    if((dirtyFlags & 0xa100L) != 0) {
                            if(postObservableLikeCounterEqualsResourcesGetStringRCHcZeroNumberHeartGetResourcesGetStringRCHcZero) {
                                    dirtyFlags |= 0x20000000L;
                            }
                            else {
                                    dirtyFlags |= 0x10000000L;
                            }
                    }
                    postObservableLikeCounterEqualsResourcesGetStringRCHcZeroNumberHeartGetResourcesGetStringRCHcZeroViewVISIBLEViewGONE = ((postObservableLikeCounterEqualsResourcesGetStringRCHcZeroNumberHeartGetResourcesGetStringRCHcZero) ? (View.GONE) : (View.VISIBLE));
            }
        }
        // The two-image switch sits outside the post gate because its mask 0xc000L covers only
        // isTwo and the full pass; null or false gives GONE.
        if ((dirtyFlags & 0xc000L) != 0) {

                // read !safeUnbox(isTwo)
                isTwo = !(ViewDataBinding.safeUnbox(isTwo1));
                if((dirtyFlags & 0xc000L) != 0) {
                        if(isTwo) {
                                dirtyFlags |= 0x8000000000L;
                        }
                        else {
                                dirtyFlags |= 0x4000000000L;
                        }
                }
                isTwoViewGONEViewVISIBLE = ((isTwo) ? (View.GONE) : (View.VISIBLE));
        }

        // read post.tags.size() == 0
        postTagsIsEmpty = (dirtyFlags & 0x40000L) != 0 && (postTags != null ? postTags.size() : 0) == 0;
        // read post.observableSaveCounter.get() == null
        postObservableSaveCounterGETIsNull = (dirtyFlags & 0x100000000L) != 0 && postObservableSaveCounterGET == null;
        if ((dirtyFlags & 0xa000L) != 0) {
                if (postTagsIsNull) {
                    postTagsIsEmpty = true;
                }
                if((dirtyFlags & 0xa000L) != 0) {
                        if(postTagsIsEmpty) {
                                dirtyFlags |= 0x200000L;
                        }
                        else {
                                dirtyFlags |= 0x100000L;
                        }
                }
                chipGroupViewGONEViewVISIBLE = ((postTagsIsEmpty) ? (View.GONE) : (View.VISIBLE));
        }
        if ((dirtyFlags & 0xa008L) != 0) {
                // Example: "0" is true through the first test, null through the second, while "12"
                // gives false and becomes the button text.
                postObservableSaveCounterZeroOrNull = postObservableSaveCounterGETEqualsZero || postObservableSaveCounterGETIsNull;
                if((dirtyFlags & 0xa008L) != 0) {
                        if(postObservableSaveCounterZeroOrNull) {
                                dirtyFlags |= 0x2000000L;
                                dirtyFlags |= 0x80000000L;
                        }
                        else {
                                dirtyFlags |= 0x1000000L;
                                dirtyFlags |= 0x40000000L;
                        }
                }
        }
        if ((dirtyFlags & 0xa008L) != 0) {
                // a zero or missing save count shows the "save" label instead
                btnUnSaveText = ((postObservableSaveCounterZeroOrNull) ? (btnUnSave.getResources().getString(R.string.save)) : (postObservableSaveCounterGET));
                // btnSave follows the same rule as btnUnSave, so both always carry the same text
                // and only their visibility tells them apart; "12" shows "12" on both.
                btnSaveText = ((postObservableSaveCounterZeroOrNull) ? (btnSave.getResources().getString(R.string.save)) : (postObservableSaveCounterGET));
        }

        // Write phase: each view is touched only under the same mask that computed its value, so
        // unchanged views are left alone.
        if ((dirtyFlags & 0xa008L) != 0) {
            this.btnSave.setText(btnSaveText);
            this.btnUnSave.setText(btnUnSaveText);
        }
        if ((dirtyFlags & 0xa040L) != 0) {
            this.btnSave.setVisibility(btnSaveViewVISIBLEViewGONE);
            this.btnUnSave.setVisibility(btnUnSaveViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xa000L) != 0) {
            // Tags that are null or empty hide the chip group; its chips are not filled here.
            this.chipGroup.setVisibility(chipGroupViewGONEViewVISIBLE);
            incAvatar.setImageUrl(postUserProfilePhoto);
            // The same post goes to all four image includes; which of them shows is decided
            // separately by isMore, isOne, isTwo and isVideo.
            this.incImgContent.setData(post);
            this.incImgContentOne.setData(post);
            this.incImgContentTwo.setData(post);
            this.incImgContentVideo.setData(post);
            this.ivStar.setVisibility(ivStarViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.tvMessage, postDescription);
            TextViewBindingAdapter.setText(this.tvName, postUserUsername);
            // The raw createdAt string and tvTime are passed to BindingUtil.convertTimeToAgoText,
            // which sets the displayed time.
            BindingUtil.convertTimeToAgoText(this.tvTime, postCreatedAt);
        }
        if ((dirtyFlags & 0x8400L) != 0) {
            // Each include's root visibility uses only its own switch, so nothing here stops two
            // content layouts from showing at once if the caller sets two switches TRUE.
            this.incImgContent.getRoot().setVisibility(isMoreViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x8200L) != 0) {
            this.incImgContentOne.getRoot().setVisibility(isOneViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xc000L) != 0) {
            this.incImgContentTwo.getRoot().setVisibility(isTwoViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x8800L) != 0) {
            // One isVideo value drives three views, so the play overlay and video time always
            // match the video include.
            this.incImgContentVideo.getRoot().setVisibility(isVideoViewGONEViewVISIBLE);
            this.incPlay.setVisibility(isVideoViewGONEViewVISIBLE);
            this.tvTimeVideo.setVisibility(isVideoViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xa002L) != 0) {
            this.numberComment.setVisibility(postObservableCommentCounterViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.numberComment, postObservableCommentCounterGET);
        }
        if ((dirtyFlags & 0xa100L) != 0) {
            this.numberHeart.setVisibility(postObservableLikeCounterEqualsResourcesGetStringRCHcZeroNumberHeartGetResourcesGetStringRCHcZeroViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.numberHeart, postObservableLikeCounterGET);
        }
        // The includes run last, after this pass has handed them the post and image URL, so they
        // bind with the current values in the same frame.
        executeBindingsOn(incAvatar);
        executeBindingsOn(incImgContent);
        executeBindingsOn(incImgContentTwo);
        executeBindingsOn(incImgContentOne);
        executeBindingsOn(incImgContentVideo);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): incImgContentVideo
        flag 1 (0x2L): post.observableCommentCounter
        flag 2 (0x4L): incAvatar
        flag 3 (0x8L): post.observableSaveCounter
        flag 4 (0x10L): incImgContentOne
        flag 5 (0x20L): incImgContentTwo
        flag 6 (0x40L): post.observableIsSaved
        flag 7 (0x80L): incImgContent
        flag 8 (0x100L): post.observableLikeCounter
        flag 9 (0x200L): isOne
        flag 10 (0x400L): isMore
        flag 11 (0x800L): isVideo
        flag 13 (0x2000L): post
        flag 14 (0x4000L): isTwo
    flag mapping end*/
}
