/*
 * Binds one feed post that shows several images. An AllFeed item fills the description text, the
 * tag chip group, the like and comment counters and two included layouts. Setters and
 * observable-field callbacks only OR bits into mDirtyFlags and request a rebind. executeBindings
 * later takes and clears those bits under a lock, computes view values only for the groups whose
 * bits are set, and pushes them to the views and included bindings. Bits 0x1, 0x2, 0x4 and 0x8
 * come from the four watched fields, 0x10 from setData and 0x40 from invalidateAll.
 */
package sg.peltetia.string.databinding;

import android.view.View;

import androidx.databinding.adapters.TextViewBindingAdapter;

import sg.peltetia.string.R;
import sg.peltetia.string.util.BindingUtil;
import sg.peltetia.string96.vo.feature.feed.AllFeed;

public class ItemForFeedPostsManyImageBindingImpl extends ItemForFeedPostsManyImageBinding {

    /**
     * Slot 0, the root, holds the two included layouts, which map to binding slots 5 and 6. The 11
     * is the total slot count, also passed to mapBindings.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(
            0,
            new String[] {"layout_posts_base", "layout_image_more_two"},
            new int[] {5, 6},
            new int[] {R.layout.layout_posts_base,
                R.layout.layout_image_more_two});
        // These views have ids but no expressions; slots 7 to 10 let the constructor hand them to
        // the superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imgHeart, 7);
        sViewsWithIds.put(R.id.imgComment, 8);
        sViewsWithIds.put(R.id.imgMore, 9);
        sViewsWithIds.put(R.id.view01, 10);
    }

    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Starts with every bit set; the constructor's call to invalidateAll then replaces it with
     * 0x40.
     */
    private long mDirtyFlags = -1L;

    public ItemForFeedPostsManyImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated view tree and fills an 11-element array indexed by the
        // slot numbers above.
        this(bindingComponent, root,
            mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ItemForFeedPostsManyImageBindingImpl(
        androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of watched local fields and matches the four cases in onFieldChange;
        // each cast picks the slot that mapBindings filled for that view.
        super(bindingComponent, root, 4
            , (com.google.android.material.chip.ChipGroup) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (LayoutPostsBaseBinding) bindings[5]
            , (LayoutImageMoreTwoBinding) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (View) bindings[10]
        );
        // Clears the tags the layout used to mark bound views, once those views have been located.
        this.chipGroup.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.numberComment.setTag(null);
        this.numberHeart.setTag(null);
        this.tvContent.setTag(null);
        setRootTag(root);
        // Schedules the first full bind; without it the views keep their layout defaults until
        // something changes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x40 is part of every mask tested in executeBindings (0x50, 0x52 and 0x58), so every
            // group is recomputed.
            mDirtyFlags = 64;
        }
        // The included layouts keep their own flags, so each one is invalidated separately.
        incBase.invalidateAll();
        incImgContent.invalidateAll();
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Own bits are checked under the same lock the writers use; the included bindings are
            // then asked in turn because they track their own pending state.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (incBase.hasPendingBindings()) {
            return true;
        }
        if (incImgContent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable id 1 maps to data and 2 maps to saved. Any other id returns false to signal it
        // was not handled, and a value of the wrong type fails the cast.
        if (1 == variableId) {
            setData((AllFeed) variable);
        } else if (2 == variableId) {
            setSaved((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setData(AllFeed data) {
        // Sets bit 0x10, which all three masks contain, so description, tags, images and both
        // counters are recomputed on the next pass.
        this.mData = data;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setSaved(Boolean saved) {
        // Only stores the value; no dirty bit is set and no rebind is requested.
        this.mSaved = saved;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwards the same owner to both included bindings as well as this one.
        super.setLifecycleOwner(lifecycleOwner);
        incBase.setLifecycleOwner(lifecycleOwner);
        incImgContent.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number used at registration: 1 and 3 are the counter fields
        // registered in executeBindings, and 0 and 2 are the included bindings. Unknown ids return
        // false, so no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeIncBase((LayoutPostsBaseBinding) object, fieldId);
            case 1 :
                return onChangeDataObservableCommentCounter((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeIncImgContent((LayoutImageMoreTwoBinding) object, fieldId);
            case 3 :
                return onChangeDataObservableLikeCounter((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncBase(LayoutPostsBaseBinding IncBase, int fieldId) {
        // Only fieldId 0 counts as a change and sets this field's bit; any other property id is
        // ignored and returns false. The three handlers below follow the same rule with bits 0x2,
        // 0x4 and 0x8.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataObservableCommentCounter(androidx.databinding.ObservableField<java.lang.String> DataObservableCommentCounter, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncImgContent(LayoutImageMoreTwoBinding IncImgContent, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataObservableLikeCounter(androidx.databinding.ObservableField<java.lang.String> DataObservableLikeCounter, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Takes a snapshot of the bits and clears them inside the lock, so changes that arrive
            // during binding set fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataObservableLikeCounterGet = null;
        java.lang.String dataDescription = null;
        sg.peltetia.string96.vo.feature.feed.AllFeed data = this.mData;
        androidx.databinding.ObservableField<java.lang.String> dataObservableLikeCounter = null;
        java.lang.String dataObservableCommentCounterGet = null;
        boolean boolean1 = false;
        androidx.databinding.ObservableField<java.lang.String> dataObservableCommentCounter = null;
        int viewVISIBLEViewGONE = 0;
        int viewGONE = 0;
        boolean safeUnboxData5 = false;
        int safeUnboxDataObservableCommentCounterViewGONEViewVISIBLE = 0;
        boolean safeUnboxData = false;
        boolean RecyclerViewSizeEqualsInt0 = false;
        java.util.List<sg.peltetia.string96.vo.feature.CoverImage> data5 = null;
        float RecyclerViewGetResourcesGetDimensionR1 = 0;
        java.util.List<sg.peltetia.string96.vo.feature.Tags> dataTags = null;
        boolean dataTagsJavaLangObjectNull = false;
        boolean dataDescriptionJavaLangObjectNull = false;
        boolean dataTagsEmpty = false;
        int dataTagsViewGONEViewVISIBLE = 0;
        int dataDescriptionViewGONEViewVISIBLE = 0;

        // On bit 0x10 or 0x40, reads photos, description and tags once. Null data leaves all three
        // null, which hides the description, the chip group and the image block.
        if ((dirtyFlags & 0x50L) != 0) {
            if(data != null) {
                data5 = data.getPhotos();
                dataDescription = data.getDescription();
                dataTags = data.getTags();
            }
            dataDescriptionJavaLangObjectNull = dataDescription == null;
            dataTagsJavaLangObjectNull = dataTags == null;
            // Bits above 0x40 are set only on the local copy to record which branch was taken. Of
            // these, 0x80000 (tags not null) is what later allows the tag list size to be read.
            if ((dirtyFlags & 0x50L) != 0) {
                if(dataDescriptionJavaLangObjectNull) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            if ((dirtyFlags & 0x50L) != 0) {
                if(dataTagsJavaLangObjectNull) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x80000L;
                }
            }
            // A null photo list hides the included image layout; an empty but non-null list leaves
            // it visible.
            safeUnboxData = androidx.databinding.ViewDataBinding.safeUnbox(Boolean.valueOf(data5 == null));
            dataDescriptionViewGONEViewVISIBLE = dataDescriptionJavaLangObjectNull ? android.view.View.GONE : android.view.View.VISIBLE;
            dataTagsViewGONEViewVISIBLE = dataTagsJavaLangObjectNull ? android.view.View.GONE : android.view.View.VISIBLE;
            if ((dirtyFlags & 0x50L) != 0) {
                if(safeUnboxData) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
            safeUnboxDataObservableCommentCounterViewGONEViewVISIBLE = safeUnboxData ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        // Runs only when tags are non-null, so size() is never called on null.
        if ((dirtyFlags & 0x80000L) != 0) {
            RecyclerViewSizeEqualsInt0 = (dataTags != null ? dataTags.size() : 0) == 0;
        }
        if ((dirtyFlags & 0x50L) != 0) {
            // Missing or empty tags collapse the chip group's top margin
            dataTagsEmpty = dataTagsJavaLangObjectNull ? true : RecyclerViewSizeEqualsInt0;
            if(dataTagsEmpty) {
                    dirtyFlags |= 0x400L;
            }
            else {
                    dirtyFlags |= 0x200L;
            }
            // Null tags give no_padding and a GONE chip group. An empty list gives no_padding but
            // leaves the chip group VISIBLE, because visibility tests only for null. A list of two
            // tags gives margin_extra_medium.
            RecyclerViewGetResourcesGetDimensionR1 = dataTagsEmpty ? chipGroup.getResources().getDimension(R.dimen.no_padding) : chipGroup.getResources().getDimension(R.dimen.margin_extra_medium);
        }

        // On bit 0x2, 0x10 or 0x40: updateRegistration moves the slot 1 listener to the current
        // data's comment field, so later changes to that field reach onFieldChange.
        if ((dirtyFlags & 0x52L) != 0) {
            if(data != null) {
                dataObservableCommentCounter = data.getObservableCommentCounter();
            }
            updateRegistration(1, dataObservableCommentCounter);
            if(dataObservableCommentCounter != null) {
                dataObservableCommentCounterGet = dataObservableCommentCounter.get();
            }
            // A null counter string counts as no match, so the count stays VISIBLE; a string equal
            // to hc_zero hides it.
            boolean1 = dataObservableCommentCounterGet != null ? dataObservableCommentCounterGet.equals(numberComment.getResources().getString(R.string.hc_zero)) : false;
            if ((dirtyFlags & 0x52L) != 0) {
                if(boolean1) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            viewVISIBLEViewGONE = boolean1 ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        // Same steps for the like counter on bit 0x8, 0x10 or 0x40, using slot 3 and the
        // numberHeart view.
        if ((dirtyFlags & 0x58L) != 0) {
            if(data != null) {
                dataObservableLikeCounter = data.getObservableLikeCounter();
            }
            updateRegistration(3, dataObservableLikeCounter);
            if(dataObservableLikeCounter != null) {
                dataObservableLikeCounterGet = dataObservableLikeCounter.get();
            }
            safeUnboxData5 = dataObservableLikeCounterGet != null ? dataObservableLikeCounterGet.equals(numberHeart.getResources().getString(R.string.hc_zero)) : false;
            if ((dirtyFlags & 0x58L) != 0) {
                if(safeUnboxData5) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
            viewGONE = safeUnboxData5 ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        // Views are written only after all values are computed, each under the same mask that
        // produced its value.
        if ((dirtyFlags & 0x50L) != 0) {
            chipGroup.setVisibility(dataTagsViewGONEViewVISIBLE);
            BindingUtil.setMarginTop(this.chipGroup, RecyclerViewGetResourcesGetDimensionR1);
                // The included bindings receive data here and decide from their own flags what to
                // redraw.
                this.incBase.setData(data);
                this.incImgContent.getRoot().setVisibility(safeUnboxDataObservableCommentCounterViewGONEViewVISIBLE);
                this.incImgContent.setData(data);
            TextViewBindingAdapter.setText(this.tvContent, dataDescription);
            tvContent.setVisibility(dataDescriptionViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x52L) != 0) {
            numberComment.setVisibility(viewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.numberComment, dataObservableCommentCounterGet);
        }
        if ((dirtyFlags & 0x58L) != 0) {
            numberHeart.setVisibility(viewGONE);
            TextViewBindingAdapter.setText(this.numberHeart, dataObservableLikeCounterGet);
        }
        // Runs the included bindings' pending work now, after their setData calls above, so they
        // update within this same executeBindings call.
        androidx.databinding.ViewDataBinding.executeBindingsOn(incBase);
        androidx.databinding.ViewDataBinding.executeBindingsOn(incImgContent);
    }
}
