/*
 * Binds a feed post item that shows a video. It fills a chip group, a description text and the
 * comment and heart counters from an AllFeed value, and passes the same value to two included
 * layouts. Setters, invalidateAll and listeners on the two observable counters only set bits in
 * mDirtyFlags and ask for a rebind. executeBindings later takes a snapshot of those bits and
 * updates only the views whose mask matches. The included bindings are invalidated, checked for
 * pending work, given the lifecycle owner and flushed together with this one, so the three act as
 * one unit.
 */
package sg.peltetia.string.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import sg.peltetia.string.R;

public class ItemForFeedPostsVideoBindingImpl extends ItemForFeedPostsVideoBinding  {

    /**
     * Describes the two layouts included at the root (slot 0): layout_posts_base lands in slot 6
     * and layout_image_video in slot 7 of the 13-slot array built by the public constructor.
     */
    private static final IncludedLayouts sIncludes;
    /**
     * Maps each view found by resource id to its slot in the bindings array; the views not listed
     * here (slots 0 to 4) are found through their layout tags instead.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"layout_posts_base", "layout_image_video"},
            new int[] {6, 7},
            new int[] {R.layout.layout_posts_base, R.layout.layout_image_video});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.incPlay, 5);
        sViewsWithIds.put(R.id.tvTimeVideo, 8);
        sViewsWithIds.put(R.id.imgHeart, 9);
        sViewsWithIds.put(R.id.imgComment, 10);
        sViewsWithIds.put(R.id.imgMore, 11);
        sViewsWithIds.put(R.id.view01, 12);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemForFeedPostsVideoBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree once and returns 13 entries, one per slot named in
        // sIncludes, sViewsWithIds or the layout tags; the private constructor then casts each
        // slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ItemForFeedPostsVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the local field count: ids 0 to 3 are the two included bindings and the comment
        // and like counters, matching the cases in onFieldChange.
        super(bindingComponent, root, 4
            , (com.google.android.material.chip.ChipGroup) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (sg.peltetia.string.databinding.LayoutPostsBaseBinding) bindings[6]
            , (sg.peltetia.string.databinding.LayoutImageVideoBinding) bindings[7]
            , (android.view.View) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (android.view.View) bindings[12]
            );
        // Clears the layout tags that mapBindings used to find these views.
        this.chipGroup.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.numberComment.setTag(null);
        this.numberHeart.setTag(null);
        this.tvContent.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x40 is the full-rebind bit and sits in every mask executeBindings tests (0x58,
            // 0x54, 0x50), so all three blocks run on the next pass.
            mDirtyFlags = 0x40L;
        }
        // The included layouts keep their own dirty flags, so they must be invalidated separately.
        incBase.invalidateAll();
        incImgContentVideo.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own bits are checked first under the lock; the included bindings are asked only when
            // none are set here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (incBase.hasPendingBindings()) {
            return true;
        }
        if (incImgContentVideo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setData((sg.peltetia.string96.vo.feature.feed.AllFeed) variable);
        }
        else if (2 == variableId) {
            setSaved((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(sg.peltetia.string96.vo.feature.feed.AllFeed Data) {
        this.data = Data;
        synchronized(this) {
            // 0x10 is in all three masks, so a new data value recomputes counters, description,
            // tags and the included layouts.
            mDirtyFlags |= 0x10L;
        }
        // Notifies observers of property id 1, the same id that setVariable maps to data.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setSaved(java.lang.Boolean Saved) {
        this.saved = Saved;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The included bindings do not take the owner from this one, so it is passed to each of
        // them.
        super.setLifecycleOwner(lifecycleOwner);
        incBase.setLifecycleOwner(lifecycleOwner);
        incImgContentVideo.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncImgContentVideo((sg.peltetia.string.databinding.LayoutImageVideoBinding) object, fieldId);
            case 1 :
                return onChangeIncBase((sg.peltetia.string.databinding.LayoutPostsBaseBinding) object, fieldId);
            case 2 :
                return onChangeDataObservableCommentCounter((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeDataObservableLikeCounter((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncImgContentVideo(sg.peltetia.string.databinding.LayoutImageVideoBinding IncImgContentVideo, int fieldId) {
        // Bits 0x1 and 0x2 are in no mask tested by executeBindings; the included layouts are
        // brought up to date by executeBindingsOn at the end of that method.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncBase(sg.peltetia.string.databinding.LayoutPostsBaseBinding IncBase, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataObservableCommentCounter(androidx.databinding.ObservableField<java.lang.String> DataObservableCommentCounter, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    // Bit 0x4 belongs only to mask 0x54, so a change in the comment count reruns
                    // the comment block alone.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataObservableLikeCounter(androidx.databinding.ObservableField<java.lang.String> DataObservableLikeCounter, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    // Bit 0x8 belongs only to mask 0x58. For example, a like change gives
                    // dirtyFlags 0x8: 0x8 & 0x58 is nonzero while 0x8 & 0x54 and 0x8 & 0x50 are
                    // zero, so only the heart counter is rewritten.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change that arrives while views
        // are updating sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        sg.peltetia.string96.vo.feature.feed.AllFeed data = this.data;
        androidx.databinding.ObservableField<java.lang.String> dataObservableLikeCounter = null;
        androidx.databinding.ObservableField<java.lang.String> dataObservableCommentCounter = null;
        int commentCounterInflaterTvCommentCountGetResourcesGetStringDataObservableCommentCounterGetHcZeroViewGONEViewVISIBLE = 0;
        int chipGroupVisibility = 0;
        int dataDescLineLimitInt10AsViewFloatDataDescriptionVisibility = 0;
        java.util.List<sg.peltetia.string96.vo.feature.Tags> dataTags = null;
        boolean dataTagsNull = false;
        boolean dataTagsNullOrEmpty = false;
        boolean dataDescriptionNull = false;
        java.lang.String dataDescription = null;
        java.lang.String dataObservableCommentCounterGet = null;
        boolean commentCounterIsZero = false;
        int likeCounterInflaterTvHeartCountGetResourcesGetStringDataObservableLikeCounterGetHcZeroViewGONEViewVISIBLE = 0;
        boolean likeCounterIsZero = false;
        java.lang.String dataObservableLikeCounterGet = null;
        float chipGroupMarginTop = 0;

        // Runs on a full rebind, a new data value or a like counter change.
        if ((dirtyFlags & 0x58L) != 0) {

                if (data != null) {
                    // read data.observableLikeCounter
                    dataObservableLikeCounter = data.getObservableLikeCounter();
                }
            // Points the listener for local field 3 at the current data's like counter, so the
            // counter of a replaced data object is the one watched; with null data, null is
            // passed.
            updateRegistration(3, dataObservableLikeCounter);


                if (dataObservableLikeCounter != null) {
                    // read data.observableLikeCounter.get()
                    dataObservableLikeCounterGet = dataObservableLikeCounter.get();
                }


                // read data.observableLikeCounter.get().equals(numberHeart.getResources().getString(R.string.hc_zero))
                likeCounterIsZero = (dataObservableLikeCounterGet != null) ? (dataObservableLikeCounterGet.equals(numberHeart.getResources().getString(R.string.hc_zero))) : false;
            // The bits set here go into the local copy only and record which branch of the check
            // was taken in this pass.
            if((dirtyFlags & 0x58L) != 0) {
                if(likeCounterIsZero) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }


                // A counter whose text equals the R.string.hc_zero resource hides the heart count;
                // null text counts as non-zero, so the view stays visible with empty text.
                likeCounterInflaterTvHeartCountGetResourcesGetStringDataObservableLikeCounterGetHcZeroViewGONEViewVISIBLE = ((likeCounterIsZero) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x54L) != 0) {

                if (data != null) {
                    // read data.observableCommentCounter
                    dataObservableCommentCounter = data.getObservableCommentCounter();
                }
            // Same registration step as for likes, under local field 2.
            updateRegistration(2, dataObservableCommentCounter);


                if (dataObservableCommentCounter != null) {
                    // read data.observableCommentCounter.get()
                    dataObservableCommentCounterGet = dataObservableCommentCounter.get();
                }


                // read data.observableCommentCounter.get().equals(numberComment.getResources().getString(R.string.hc_zero))
                commentCounterIsZero = (dataObservableCommentCounterGet != null) ? (dataObservableCommentCounterGet.equals(numberComment.getResources().getString(R.string.hc_zero))) : false;
            if((dirtyFlags & 0x54L) != 0) {
                if(commentCounterIsZero) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }


                // Same rule as for likes: text equal to hc_zero hides the comment count, and
                // anything else, including null, shows it.
                commentCounterInflaterTvCommentCountGetResourcesGetStringDataObservableCommentCounterGetHcZeroViewGONEViewVISIBLE = ((commentCounterIsZero) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Runs only on a full rebind or a new data value, because description and tags are plain
        // reads that no listener watches.
        if ((dirtyFlags & 0x50L) != 0) {

                if (data != null) {
                    // read data.description
                    dataDescription = data.getDescription();
                    // read data.tags
                    dataTags = data.getTags();
                }


                // read data.description == null
                dataDescriptionNull = (dataDescription) == (null);
                // read data.tags == null
                dataTagsNull = (dataTags) == (null);
            if((dirtyFlags & 0x50L) != 0) {
                if(dataDescriptionNull) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            // Bit 0x20000 is set only when tags are non-null, and it gates the size check below.
            if((dirtyFlags & 0x50L) != 0) {
                if(dataTagsNull) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x20000L;
                }
            }


                // read data.description == null ? View.GONE : View.VISIBLE
                dataDescLineLimitInt10AsViewFloatDataDescriptionVisibility = ((dataDescriptionNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read data.tags == null ? View.GONE : View.VISIBLE
                chipGroupVisibility = ((dataTagsNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // For example, an empty list gives dataTagsNullOrEmpty true and a list of 3 tags gives
        // false; with null tags this block is skipped and the value is settled just below.
        if ((dirtyFlags & 0x20000L) != 0) {

                // read data.tags.size() == 0
                dataTagsNullOrEmpty = (((dataTags) != null) ? (dataTags.size()) : 0) == 0;
        }

        if ((dirtyFlags & 0x50L) != 0) {

                // missing or empty tags leave no top margin on the chip group
                dataTagsNullOrEmpty = ((dataTagsNull) ? (true) : (dataTagsNullOrEmpty));
            if((dirtyFlags & 0x50L) != 0) {
                if(dataTagsNullOrEmpty) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }

                // Null or empty tags use the no_padding dimension for the top margin, otherwise
                // margin_extra_medium; getDimension returns a pixel value.
                chipGroupMarginTop = ((dataTagsNullOrEmpty) ? (chipGroup.getResources().getDimension(R.dimen.no_padding)) : (chipGroup.getResources().getDimension(R.dimen.margin_extra_medium)));
        }
        // The chip group, the description and both included layouts are updated only in this
        // block, so a counter change alone leaves them as they are.
        if ((dirtyFlags & 0x50L) != 0) {

            this.chipGroup.setVisibility(chipGroupVisibility);
            sg.peltetia.string.util.BindingUtil.setMarginTop(this.chipGroup, chipGroupMarginTop);
            this.incBase.setData(data);
            this.incImgContentVideo.setData(data);
            // A null description sets null text, and the visibility set next hides the view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, dataDescription);
            this.tvContent.setVisibility(dataDescLineLimitInt10AsViewFloatDataDescriptionVisibility);
        }
        if ((dirtyFlags & 0x54L) != 0) {

            this.numberComment.setVisibility(commentCounterInflaterTvCommentCountGetResourcesGetStringDataObservableCommentCounterGetHcZeroViewGONEViewVISIBLE);
            // Text and visibility come from the same value read earlier in this pass, so they
            // cannot disagree.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.numberComment, dataObservableCommentCounterGet);
        }
        if ((dirtyFlags & 0x58L) != 0) {

            this.numberHeart.setVisibility(likeCounterInflaterTvHeartCountGetResourcesGetStringDataObservableLikeCounterGetHcZeroViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.numberHeart, dataObservableLikeCounterGet);
        }
        // The included bindings are flushed last, after setData above, so they show the new value
        // in this same pass.
        executeBindingsOn(incBase);
        executeBindingsOn(incImgContentVideo);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffff_ffff_ffff_ffffL;
}
