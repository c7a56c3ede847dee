/*
 * Binds one feed post item with a single image to an AllFeed object. It fills the tag chip group,
 * the description text and the comment and like counters, and passes the same object to two
 * included layouts. Setters and observable callbacks set bits in mDirtyFlags and request a rebind.
 * executeBindings then takes and clears those bits under a lock, recomputes only the values whose
 * bits are set, writes them to the views, and runs the included bindings last. Bits 0x1 to 0x40
 * mark what changed, and higher bits record which side of each conditional was chosen during a
 * pass.
 */
package sg.peltetia.string.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import sg.peltetia.string.R;

public class ItemForFeedPostsOneImageBindingImpl extends ItemForFeedPostsOneImageBinding  {

    /**
     * The root, slot 0, holds two included layouts, which mapBindings stores in slots 5 and 6 as
     * their own binding objects. The count of 12 is the total number of slots, 0 to 11.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"layout_posts_base", "layout_image_only_one"},
            new int[] {5, 6},
            new int[] { R.layout.layout_posts_base,
                            R.layout.layout_image_only_one});
        // Maps view ids to slots 7 to 11. These views have an id but no expression. Slots 1 to 4
        // hold the views found through their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.blTooltip, 7);
        sViewsWithIds.put(R.id.imgHeart, 8);
        sViewsWithIds.put(R.id.imgComment, 9);
        sViewsWithIds.put(R.id.imgMore, 10);
        sViewsWithIds.put(R.id.view01, 11);
    }
    /**
     * The root ConstraintLayout from slot 0, kept here only so its tag can be cleared.
     */
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemForFeedPostsOneImageBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree once and returns the 12-slot array that the private
        // constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ItemForFeedPostsOneImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable slots, matching cases 0 to 3 in onFieldChange. The casts
        // must follow the parent constructor's parameter order, because each slot index is tied to
        // one field.
        super(bindingComponent, root, 4
            , (sg.peltetia.string.widget.bubbleLayout.BubbleLayout) bindings[7]
            , (com.google.android.material.chip.ChipGroup) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (sg.peltetia.string.databinding.LayoutPostsBaseBinding) bindings[5]
            , (sg.peltetia.string.databinding.LayoutImageOnlyOneBinding) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (android.view.View) bindings[11]
            );
        // Clears the binding tags that mapBindings used to find these views, so they do not keep
        // the tag values.
        this.chipGroup.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.numberComment.setTag(null);
        this.numberHeart.setTag(null);
        this.tvContent.setTag(null);
        // Tags the root with this binding so a later bind on the same view can find it.
        setRootTag(root);
        // Sets the all bit before the first pass so that the first executeBindings writes every
        // view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is contained in every mask that executeBindings tests (0x5a, 0x52, 0x50 and
                // 0x58), so every branch is recomputed. It is assigned rather than OR-ed because a
                // full pass covers any bits already set.
                mDirtyFlags = 0x40L;
        }
        // The included bindings keep their own dirty flags, so each must be invalidated
        // separately.
        incBase.invalidateAll();
        incImgContent.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The flags are also written by the onChange callbacks, so they are read under the same
        // lock.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The item counts as pending while either included binding still has work, even if this
        // binding's own flags are clear.
        if (incBase.hasPendingBindings()) {
            return true;
        }
        if (incImgContent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 1: data, 2: saved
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
        // mData is set before the 0x10 bit is raised, so the pass that follows reads the new
        // object. notifyPropertyChanged(1) reports variable 1 to anyone observing this binding.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setSaved(java.lang.Boolean Saved) {
        // Only stores the value: no dirty bit is set, no rebind is requested, and executeBindings
        // does not read mSaved.
        this.mSaved = Saved;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        incBase.setLifecycleOwner(lifecycleOwner);
        incImgContent.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncBase((sg.peltetia.string.databinding.LayoutPostsBaseBinding) object, fieldId);
            case 1 :
                return onChangeDataObservableCommentCounter((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeIncImgContent((sg.peltetia.string.databinding.LayoutImageOnlyOneBinding) object, fieldId);
            case 3 :
                return onChangeDataObservableLikeCounter((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 sets the bit, here 0x1. Any other id returns false and marks nothing.
     */
    private boolean onChangeIncBase(sg.peltetia.string.databinding.LayoutPostsBaseBinding IncBase, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 lies only in masks 0x5a and 0x52, so a change in the comment counter recomputes and
     * rewrites numberComment alone.
     */
    private boolean onChangeDataObservableCommentCounter(androidx.databinding.ObservableField<java.lang.String> DataObservableCommentCounter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncImgContent(sg.peltetia.string.databinding.LayoutImageOnlyOneBinding IncImgContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 lies only in masks 0x5a and 0x58. For example, flags of 0x8 skip the 0x52 and 0x50
     * branches and update only numberHeart.
     */
    private boolean onChangeDataObservableLikeCounter(androidx.databinding.ObservableField<java.lang.String> DataObservableLikeCounter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes a snapshot of the flags and resets them under the lock. A change that arrives
        // during the pass sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The locals keep their defaults when data is null. Photos, description and tags then
        // count as null, so their views are set to GONE, while a null counter compares unequal and
        // stays VISIBLE with no text.
        sg.peltetia.string96.vo.feature.feed.AllFeed data = this.mData;
        boolean dataTagsSizeInt0 = false;
        int dataTagsSize = 0;
        boolean dataPhotosNull = false;
        java.util.List<sg.peltetia.string96.vo.feature.CoverImage> dataPhotos = null;
        boolean dataObservableLikeCounterGetEqualsHcZero = false;
        androidx.databinding.ObservableField<java.lang.String> dataObservableLikeCounter = null;
        int dataObservableLikeCounterGetEqualsHcZeroViewGONEViewVISIBLE = 0;
        androidx.databinding.ObservableField<java.lang.String> dataObservableCommentCounter = null;
        float chipGroupMarginTop = 0f;
        int dataTagsNullViewGONEViewVISIBLE = 0;
        boolean dataObservableCommentCounterGetEqualsHcZero = false;
        boolean dataTagsNull = false;
        boolean dataTagsNullOrEmpty = false;
        int safeUnboxDataPhotosNullViewGONEViewVISIBLE = 0;
        java.lang.String dataObservableLikeCounterGet = null;
        java.util.List<sg.peltetia.string96.vo.feature.Tags> dataTags = null;
        boolean safeUnboxDataPhotosNull = false;
        java.lang.String dataDescription = null;
        int dataObservableCommentCounterGetEqualsHcZeroViewGONEViewVISIBLE = 0;
        boolean dataDescriptionNull = false;
        int dataDescriptionViewGONEViewVISIBLE = 0;
        java.lang.String dataObservableCommentCounterGet = null;

        // 0x5a is the union of the three branch masks below, so the block is skipped when only
        // included-layout bits are set.
        if ((dirtyFlags & 0x5aL) != 0) {


            if ((dirtyFlags & 0x52L) != 0) {

                    if (data != null) {
                        // read data.observableCommentCounter
                        dataObservableCommentCounter = data.getObservableCommentCounter();
                    }
                    // Re-points slot 1 at the current object's comment counter, so later changes
                    // to it arrive through onFieldChange case 1. When data is replaced, the new
                    // counter takes the old one's place.
                    updateRegistration(1, dataObservableCommentCounter);


                    if (dataObservableCommentCounter != null) {
                        // read data.observableCommentCounter.get()
                        dataObservableCommentCounterGet = dataObservableCommentCounter.get();
                    }


                    // read data.observableCommentCounter.get().equals(@string/hc_zero)
                    dataObservableCommentCounterGetEqualsHcZero = dataObservableCommentCounterGet != null ? dataObservableCommentCounterGet.equals(numberComment.getResources().getString(R.string.hc_zero)) : false;
                // The comment number is hidden when its text equals the hc_zero string resource. A
                // null text compares false and stays visible. Bits 0x1000 and 0x800 record which
                // side was taken.
                if((dirtyFlags & 0x52L) != 0) {
                    if(dataObservableCommentCounterGetEqualsHcZero) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read data.observableCommentCounter.get().equals(@string/hc_zero) ? View.GONE : View.VISIBLE
                    dataObservableCommentCounterGetEqualsHcZeroViewGONEViewVISIBLE = ((dataObservableCommentCounterGetEqualsHcZero) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // Photos, description and tags have no observable of their own, so only a new data
            // object or a full invalidate (0x50) refreshes them.
            if ((dirtyFlags & 0x50L) != 0) {

                    if (data != null) {
                        // read data.photos
                        dataPhotos = data.getPhotos();
                        // read data.description
                        dataDescription = data.getDescription();
                        // read data.tags
                        dataTags = data.getTags();
                    }


                    // read data.photos == null
                    dataPhotosNull = (dataPhotos) == (null);


                    // read data.description == null
                    dataDescriptionNull = (dataDescription) == (null);


                    // read data.tags == null
                    dataTagsNull = (dataTags) == (null);
                // Records whether the description is null: 0x4000 if it is, 0x2000 if not.
                if((dirtyFlags & 0x50L) != 0) {
                    if(dataDescriptionNull) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                // When tags are not null, 0x80000 is set, which lets the size check below run in
                // this same pass.
                if((dirtyFlags & 0x50L) != 0) {
                    if(dataTagsNull) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x80000L;
                    }
                }


                    // read ViewDataBinding.safeUnbox(data.photos == null)
                    safeUnboxDataPhotosNull = androidx.databinding.ViewDataBinding.safeUnbox(java.lang.Boolean.valueOf(dataPhotosNull));


                    // read data.description == null ? View.GONE : View.VISIBLE
                    dataDescriptionViewGONEViewVISIBLE = ((dataDescriptionNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));


                    // read data.tags == null ? View.GONE : View.VISIBLE
                    dataTagsNullViewGONEViewVISIBLE = ((dataTagsNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                if((dirtyFlags & 0x50L) != 0) {
                    if(safeUnboxDataPhotosNull) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }


                    // read ViewDataBinding.safeUnbox(data.photos == null) ? View.GONE : View.VISIBLE
                    safeUnboxDataPhotosNullViewGONEViewVISIBLE = ((safeUnboxDataPhotosNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // Same steps as the comment branch, applied to the like counter in slot 3 and the
            // numberHeart view.
            if ((dirtyFlags & 0x58L) != 0) {

                    if (data != null) {
                        // read data.observableLikeCounter
                        dataObservableLikeCounter = data.getObservableLikeCounter();
                    }
                    updateRegistration(3, dataObservableLikeCounter);


                    if (dataObservableLikeCounter != null) {
                        // read data.observableLikeCounter.get()
                        dataObservableLikeCounterGet = dataObservableLikeCounter.get();
                    }


                    // read data.observableLikeCounter.get().equals(@string/hc_zero)
                    dataObservableLikeCounterGetEqualsHcZero = dataObservableLikeCounterGet != null ? dataObservableLikeCounterGet.equals(numberHeart.getResources().getString(R.string.hc_zero)) : false;
                // The like number is hidden when its text equals the hc_zero string, using the
                // same null rule as the comment counter.
                if((dirtyFlags & 0x58L) != 0) {
                    if(dataObservableLikeCounterGetEqualsHcZero) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }


                    // read data.observableLikeCounter.get().equals(@string/hc_zero) ? View.GONE : View.VISIBLE
                    dataObservableLikeCounterGetEqualsHcZeroViewGONEViewVISIBLE = ((dataObservableLikeCounterGetEqualsHcZero) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        // 0x80000 is only set in this pass when tags are not null, so size() is not called on a
        // null list. The null check inside guards the same case again.
        if ((dirtyFlags & 0x80000L) != 0) {

                if (dataTags != null) {
                    // read data.tags.size()
                    dataTagsSize = dataTags.size();
                }


                // read data.tags.size() == 0
                dataTagsSizeInt0 = (dataTagsSize) == (0);
        }

        // Example: null tags or an empty list give true and a top margin of no_padding, while a
        // list of three tags gives margin_extra_medium. A null list never reaches size(), because
        // dataTagsNull decides first.
        if ((dirtyFlags & 0x50L) != 0) {

                // read data.tags == null ? true : data.tags.size() == 0
                dataTagsNullOrEmpty = ((dataTagsNull) ? (true) : (dataTagsSizeInt0));
            if((dirtyFlags & 0x50L) != 0) {
                if(dataTagsNullOrEmpty) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }


                // read (data.tags == null || data.tags.size() == 0) ? @dimen/no_padding : @dimen/margin_extra_medium
                chipGroupMarginTop = ((dataTagsNullOrEmpty) ? (chipGroup.getResources().getDimension(R.dimen.no_padding)) : (chipGroup.getResources().getDimension(R.dimen.margin_extra_medium)));
        }
        if ((dirtyFlags & 0x50L) != 0) {

            // Hides the chip group only when tags are null. An empty list stays visible, with only
            // its top margin reduced.
            this.chipGroup.setVisibility(dataTagsNullViewGONEViewVISIBLE);
            sg.peltetia.string.util.BindingUtil.setMarginTop(this.chipGroup, chipGroupMarginTop);
            // Both included bindings receive the same AllFeed object. Their own passes run at the
            // end of this method.
            this.incBase.setData(data);
            // Hides the whole image layout when photos are null. An empty list still shows it.
            this.incImgContent.getRoot().setVisibility(safeUnboxDataPhotosNullViewGONEViewVISIBLE);
            this.incImgContent.setData(data);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, dataDescription);
            this.tvContent.setVisibility(dataDescriptionViewGONEViewVISIBLE);
        }
        // Counter views are written only for their own bit, for data or for a full pass, so a
        // counter update leaves the other views untouched.
        if ((dirtyFlags & 0x52L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.numberComment, dataObservableCommentCounterGet);
            this.numberComment.setVisibility(dataObservableCommentCounterGetEqualsHcZeroViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x58L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.numberHeart, dataObservableLikeCounterGet);
            this.numberHeart.setVisibility(dataObservableLikeCounterGetEqualsHcZeroViewGONEViewVISIBLE);
        }
        // Runs any pending work of the included bindings now, after the setData calls above, so
        // they show the new data in the same pass.
        executeBindingsOn(incBase);
        executeBindingsOn(incImgContent);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
