/*
 * Binds an AllFeed item to a feed row: the title and address texts, the visibility of the tag chip
 * group, three counter texts with their own show or hide rules, and an included image layout that
 * receives the same item. Setting the item, or a change to one of its three observable counters,
 * sets bits in mDirtyFlags and requests a rebind. executeBindings later takes a snapshot of those
 * bits and updates only the views whose inputs changed. The included image binding is invalidated,
 * given the lifecycle owner and executed together with this one.
 */
package sg.peltetia.string.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import sg.peltetia.string.R;
import sg.peltetia.string.widget.ShadowButton;

public class ItemForFeedPoisBindingImpl extends ItemForFeedPoisBinding  {

    /**
     * The root view (slot 0) includes layout_poi_have_image, and its binding is placed in slot 7
     * of the 14-slot bindings array.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[] {"layout_poi_have_image"},
            new int[] {7},
            new int[] {R.layout.layout_poi_have_image});
        // Views that have ids but no bound expressions take slots 8 to 13, after the bound views
        // in 0 to 6 and the include in 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container, 8);
        sViewsWithIds.put(R.id.imgLocation, 9);
        sViewsWithIds.put(R.id.imgHeart, 10);
        sViewsWithIds.put(R.id.imgComment, 11);
        sViewsWithIds.put(R.id.imgMore, 12);
        sViewsWithIds.put(R.id.view01, 13);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemForFeedPoisBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree and fills a 14-element array in the slot order
        // above; the private constructor then picks each view out by its index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ItemForFeedPoisBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observed local fields, matching ids 0 to 3 in onFieldChange.
        super(bindingComponent, root, 4
            , (ShadowButton) bindings[2]
            , (com.google.android.material.chip.ChipGroup) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (sg.peltetia.string.databinding.LayoutPoiHaveImageBinding) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (android.view.View) bindings[13]
            );
        // Each bound view was located through a layout tag, and that tag is cleared once the view
        // has been taken.
        this.btnSocialInLocation.setTag(null);
        this.chipGroup.setTag(null);
        this.locationName.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.numberComment.setTag(null);
        this.numberHeart.setTag(null);
        this.placeName.setTag(null);
        // Stores this binding on the root view.
        setRootTag(root);
        // Marks everything dirty so that the first executeBindings pass sets every view.
        invalidateAll();
    }

    /**
     * Assigns 0x20 rather than OR-ing it in, because 0x20 is inside every mask that
     * executeBindings checks (0x3d, 0x30, 0x31, 0x34, 0x38), so every view is recomputed anyway.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        incImgContent.invalidateAll();
        requestRebind();
    }

    /**
     * Pending if this binding has any dirty bit, or if the included binding has pending work of
     * its own.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (incImgContent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Returns false for any id other than 1, which tells the caller that this layout has no such
     * variable.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 1 is the id of the "data" variable
        if (1 == variableId) {
            setData((sg.peltetia.string96.vo.feature.feed.AllFeed) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x10 is inside every group mask, so a new item recomputes all groups. It also re-reads
     * and re-registers the three counters of the new item.
     */
    @Override
    public void setData(sg.peltetia.string96.vo.feature.feed.AllFeed Data) {
        this.data = Data;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        incImgContent.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the slot that was passed to updateRegistration. Each handler sets one dirty
     * bit, and a true result tells the base class that a rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0 :
            return onChangeDataObservableCommentCounter((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        case 1 :
            return onChangeIncImgContent((sg.peltetia.string.databinding.LayoutPoiHaveImageBinding) object, fieldId);
        case 2 :
            return onChangeDataObservableStringCounter((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        case 3 :
            return onChangeDataObservableLikeCounter((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    // field id 0 means that the whole object changed
    private boolean onChangeDataObservableCommentCounter(androidx.databinding.ObservableField<java.lang.String> DataObservableCommentCounter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 is in none of the masks in executeBindings, so a change in the include causes a pass
     * in which only executeBindingsOn(incImgContent) does work.
     */
    private boolean onChangeIncImgContent(sg.peltetia.string.databinding.LayoutPoiHaveImageBinding IncImgContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x4, which drives the button text of btnSocialInLocation.
     */
    private boolean onChangeDataObservableStringCounter(androidx.databinding.ObservableField<java.lang.String> DataObservableStringCounter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x8, which drives the text and visibility of numberHeart.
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
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a change that arrives during this pass
        // sets bits for the next pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        sg.peltetia.string96.vo.feature.feed.AllFeed Data = data;
        java.lang.String btnSocialInLocationText = null;
        java.lang.String stringValueTitle = null;
        java.lang.String dataObservableCommentCounterGet = null;
        java.lang.String dataObservableStringCounterGet = null;
        java.lang.String dataObservableLikeCounterGet = null;
        int dataTagsViewVISIBLEViewGONE = 0;
        java.lang.String dataAddress = null;
        int dataObservableCommentCounterValueGetNumberCommentGetResourcesGetString = 0;
        boolean dataObservableStringCounterEqualsZero = false;
        int dataObservableLikeCounterValueGetNumberHeartGetResourcesGetString1 = 0;
        androidx.databinding.ObservableField<java.lang.String> dataObservableCommentCounter = null;
        androidx.databinding.ObservableField<java.lang.String> dataObservableStringCounter = null;
        androidx.databinding.ObservableField<java.lang.String> dataObservableLikeCounter = null;

        // 0x3d is every input bit except the include's 0x2.
        if ((dirtyFlags & 0x3dL) != 0) {

            // 0x30 means the item was replaced or everything was invalidated. With a null item,
            // the title, address and tags stay null, so the chip group becomes GONE and both texts
            // are cleared.
            if ((dirtyFlags & 0x30L) != 0) {
                // read data.tags
                java.util.List<sg.peltetia.string96.vo.feature.Tags> dataTags = null;

                if (Data != null) {
                    // read data.title
                    stringValueTitle = Data.getTitle();
                    // read data.tags
                    dataTags = Data.getTags();
                    // read data.address
                    dataAddress = Data.getAddress();
                }


                // read data.tags == null
                boolean dataTagsNull = (dataTags) == (null);
                if((dirtyFlags & 0x30L) != 0) {
                    if(dataTagsNull) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                // read data.tags == null ? View.GONE : View.VISIBLE
                dataTagsViewVISIBLEViewGONE = ((dataTagsNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // For example, if the comment counter holds the same text as R.string.hc_zero,
            // numberComment is GONE. A null counter or a null value compares as not equal, so the
            // view is VISIBLE with null text.
            if ((dirtyFlags & 0x31L) != 0) {

                if (Data != null) {
                    // read data.observableCommentCounter
                    dataObservableCommentCounter = Data.getObservableCommentCounter();
                }

                // Watches the current comment counter in slot 0 and stops watching the previous
                // one, so a counter from an item that was replaced no longer triggers rebinds.
                updateRegistration(0, dataObservableCommentCounter);


                if (dataObservableCommentCounter != null) {
                    // read data.observableCommentCounter.get()
                    dataObservableCommentCounterGet = dataObservableCommentCounter.get();
                }


                // read data.observableCommentCounter.get().equals(numberComment.getResources().getString(R.string.hc_zero))
                boolean dataObservableCommentCounterEqualsZero = (dataObservableCommentCounterGet != null) ? dataObservableCommentCounterGet.equals(numberComment.getResources().getString(R.string.hc_zero)) : false;
                if((dirtyFlags & 0x31L) != 0) {
                    if(dataObservableCommentCounterEqualsZero) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                // read data.observableCommentCounter.get().equals(numberComment.getResources().getString(R.string.hc_zero)) ? View.GONE : View.VISIBLE
                dataObservableCommentCounterValueGetNumberCommentGetResourcesGetString = ((dataObservableCommentCounterEqualsZero) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // This comparison only decides the button text; it does not decide visibility.
            if ((dirtyFlags & 0x34L) != 0) {

                if (Data != null) {
                    // read data.observableStringCounter
                    dataObservableStringCounter = Data.getObservableStringCounter();
                }

                // Slot 2 must match case 2 in onFieldChange.
                updateRegistration(2, dataObservableStringCounter);


                if (dataObservableStringCounter != null) {
                    // read data.observableStringCounter.get()
                    dataObservableStringCounterGet = dataObservableStringCounter.get();
                }


                // read data.observableStringCounter.get().equals(btnSocialInLocation.getResources().getString(R.string.hc_zero))
                dataObservableStringCounterEqualsZero = (dataObservableStringCounterGet != null) ? dataObservableStringCounterGet.equals(btnSocialInLocation.getResources().getString(R.string.hc_zero)) : false;
                if((dirtyFlags & 0x34L) != 0) {
                    if(dataObservableStringCounterEqualsZero) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
            }
            // The test is inverted here: a null counter or a null value counts as not zero, so
            // numberHeart stays VISIBLE.
            if ((dirtyFlags & 0x38L) != 0) {

                if (Data != null) {
                    // read data.observableLikeCounter
                    dataObservableLikeCounter = Data.getObservableLikeCounter();
                }

                // Slot 3 must match case 3 in onFieldChange.
                updateRegistration(3, dataObservableLikeCounter);


                if (dataObservableLikeCounter != null) {
                    // read data.observableLikeCounter.get()
                    dataObservableLikeCounterGet = dataObservableLikeCounter.get();
                }


                // read !data.observableLikeCounter.get().equals(numberHeart.getResources().getString(R.string.hc_zero))
                boolean dataObservableLikeCounterNotZero = !(dataObservableLikeCounterGet != null) ? true : !dataObservableLikeCounterGet.equals(numberHeart.getResources().getString(R.string.hc_zero));
                if((dirtyFlags & 0x38L) != 0) {
                    if(dataObservableLikeCounterNotZero) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }


                // read !data.observableLikeCounter.get().equals(numberHeart.getResources().getString(R.string.hc_zero)) ? View.VISIBLE : View.GONE
                dataObservableLikeCounterValueGetNumberHeartGetResourcesGetString1 = ((dataObservableLikeCounterNotZero) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // A counter equal to hc_zero shows the R.string.app_name text; any other value shows the
        // counter itself, and a missing counter gives null text.
        if ((dirtyFlags & 0x34L) != 0) {
            // read data.observableStringCounter.get().equals(btnSocialInLocation.getResources().getString(R.string.hc_zero)) ? btnSocialInLocation.getResources().getString(R.string.app_name) : data.observableStringCounter.get()
            btnSocialInLocationText = ((dataObservableStringCounterEqualsZero) ? (btnSocialInLocation.getResources().getString(R.string.app_name)) : (dataObservableStringCounterGet));
        }

        if ((dirtyFlags & 0x34L) != 0) {

            this.btnSocialInLocation.setText(btnSocialInLocationText);
        }
        // The included image binding receives the same item, even when that item is null.
        if ((dirtyFlags & 0x30L) != 0) {

            this.chipGroup.setVisibility(dataTagsViewVISIBLEViewGONE);
            this.incImgContent.setData(Data);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.locationName, dataAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.placeName, stringValueTitle);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            this.numberComment.setVisibility(dataObservableCommentCounterValueGetNumberCommentGetResourcesGetString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.numberComment, dataObservableCommentCounterGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            this.numberHeart.setVisibility(dataObservableLikeCounterValueGetNumberHeartGetResourcesGetString1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.numberHeart, dataObservableLikeCounterGet);
        }
        // Runs on every pass, regardless of which bits are set, so the include's own pending
        // changes are always applied.
        executeBindingsOn(incImgContent);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
