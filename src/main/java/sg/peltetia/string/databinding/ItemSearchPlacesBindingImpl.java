/*
 * Binds one Poi to the item_search_places views and keeps them in step with it. setData,
 * invalidateAll and a change of the Poi's viewAlpha ObservableBoolean each set bits in mDirtyFlags
 * and ask for a rebind. executeBindings later takes and clears those bits and updates only the
 * views whose inputs changed. Bit 0x2 (new data) or 0x4 (invalidate all) refreshes texts, counters
 * and the photo, while any of the three bits refreshes the viewAlpha-driven visibilities, icon and
 * text color. executeBindings also moves the listener onto the current viewAlpha, so toggling it
 * after setData triggers a rebind.
 */
package sg.peltetia.string.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import sg.peltetia.string.R;

public class ItemSearchPlacesBindingImpl extends ItemSearchPlacesBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views are found by id rather than by binding tag: rlImage goes to slot 9 and
        // ivLocation to slot 10 of the array built by mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rlImage, 9);
        sViewsWithIds.put(R.id.ivLocation, 10);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView6;

    /**
     * mapBindings walks root and fills an 11-element array, slots 0 to 10, from binding tags and
     * sViewsWithIds; the private constructor then hands the slots to the base class.
     */
    public ItemSearchPlacesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    /**
     * Slot order is not field order: ivImage comes from slot 1 and ivAlpha from slot 2, so
     * retagging the layout means changing these casts. The 1 passed up reserves observable slot 0
     * for data.viewAlpha.
     */
    private ItemSearchPlacesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (sg.peltetia.string.widget.RoundImageView) bindings[2]
            , (sg.peltetia.string.widget.RoundImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (sg.peltetia.string.widget.CircleImageView) bindings[8]
            , (android.widget.RelativeLayout) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        // Binding tags are cleared once the views are mapped; rlImage and ivLocation are skipped
        // because they were found by id.
        this.ctlItemSearchContainer.setTag(null);
        this.ivAlpha.setTag(null);
        this.ivImage.setTag(null);
        this.ivNotSelected.setTag(null);
        this.ivPlace.setTag(null);
        this.ivSelected.setTag(null);
        // The comment-count TextView has no public field, so it is kept privately and only this
        // class sets its text.
        this.mboundView6 = (androidx.appcompat.widget.AppCompatTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.tvHeart.setTag(null);
        this.tvPlacesName.setTag(null);
        // setRootTag ties root to this binding, and invalidateAll then schedules a first full bind
        // that runs with mData still null unless setData comes first.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x4 alone lies inside both the 0x7 and 0x6 masks
                // checked in executeBindings, so every view is refreshed.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones start value, means executeBindings still has
            // work left.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 1 is handled, and it is routed to setData; any other id returns false so the
        // caller knows the value was not applied.
        if (1 == variableId) {
            setData((sg.peltetia.string96.vo.feature.poi.Poi) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable sg.peltetia.string96.vo.feature.poi.Poi Data) {
        // Stored before flag 0x2 is raised so the next executeBindings reads the new value;
        // notifyPropertyChanged(1) informs listeners of this binding, and requestRebind defers the
        // view updates instead of applying them here.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the viewAlpha observable registered by updateRegistration(0, ...) in
        // executeBindings; no other local field is tracked.
        switch (localFieldId) {
            case 0 :
                return onChangeDataViewAlpha((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataViewAlpha(androidx.databinding.ObservableBoolean DataViewAlpha, int fieldId) {
        // Only fieldId 0 marks flag 0x1; returning true makes the base class schedule a rebind,
        // while false ignores the change.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a setData call or viewAlpha change
        // arriving during this pass raises fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataCommentCounter = null;
        java.lang.String dataLikeCounter = null;
        sg.peltetia.string96.vo.feature.poi.Poi data = mData;
        boolean dataCommentCounterJavaLangObjectNull = false;
        boolean dataLikeCounterJavaLangObjectNull = false;
        int dataViewAlphaViewVISIBLEViewINVISIBLE = 0;
        int dataViewAlphaViewINVISIBLEViewVISIBLE = 0;
        int dataViewAlphaTvPlacesNameAndroidColorPurpleTvPlacesNameAndroidColorBlack = 0;
        boolean dataViewAlphaGet = false;
        sg.peltetia.string96.vo.feature.CoverImage dataPhotos = null;
        android.graphics.drawable.Drawable dataViewAlphaIvPlaceAndroidDrawableIcLocationPurple16dpIvPlaceAndroidDrawableIcLocationBlack16dp = null;
        int dataViewAlphaViewVISIBLEViewGONE = 0;
        java.lang.String dataCommentCounterJavaLangObjectNullMboundView6AndroidStringHcZeroDataCommentCounter = null;
        android.graphics.drawable.Drawable ivImageAndroidDrawableBgRectangleImage = null;
        sg.peltetia.string96.vo.Avatar dataPhotosUrl = null;
        java.lang.String dataPhotosUrlMedium = null;
        java.lang.String dataDescription = null;
        androidx.databinding.ObservableBoolean dataViewAlpha = null;
        java.lang.String dataLikeCounterJavaLangObjectNullTvHeartAndroidStringHcZeroDataLikeCounter = null;

        if ((dirtyFlags & 0x7L) != 0) {

            if ((dirtyFlags & 0x6L) != 0) {

                // With data null every read stays null, so both counters fall back to
                // R.string.hc_zero and the photo URL and description are null.
                if (data != null) {
                    // read data.commentCounter
                    dataCommentCounter = data.getCommentCounter();
                    // read data.likeCounter
                    dataLikeCounter = data.getLikeCounter();
                    // read data.photos
                    dataPhotos = data.getPhotos();
                    // read data.description
                    dataDescription = data.getDescription();
                }

                dataCommentCounterJavaLangObjectNull = (dataCommentCounter) == null;
                dataLikeCounterJavaLangObjectNull = (dataLikeCounter) == null;
                if ((dirtyFlags & 0x6L) != 0) {
                    if(dataCommentCounterJavaLangObjectNull) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                if ((dirtyFlags & 0x6L) != 0) {
                    if(dataLikeCounterJavaLangObjectNull) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }

                // read data.photos.url
                dataPhotosUrl = (dataPhotos) != null ? dataPhotos.getUrl() : null;
                // read data.photos.url.medium
                dataPhotosUrlMedium = (dataPhotosUrl) != null ? dataPhotosUrl.getMedium() : null;
            }

                // Runs for bit 0x1 as well as 0x6, so a toggled viewAlpha is re-read without
                // re-reading the other Poi fields.
                if (data != null) {
                    // read data.viewAlpha
                    dataViewAlpha = data.getViewAlpha();
                }
                // Moves the slot-0 change listener onto the current Poi's viewAlpha; after a new
                // Poi is set, the old observable no longer triggers rebinds, and a null value
                // leaves nothing registered.
                updateRegistration(0, dataViewAlpha);

                // A null observable counts as false, giving the unselected look.
                dataViewAlphaGet = (dataViewAlpha) != null && dataViewAlpha.get();
            if ((dirtyFlags & 0x7L) != 0) {
                if(dataViewAlphaGet) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                }
            }


            // With viewAlpha true: ivAlpha VISIBLE, ivNotSelected INVISIBLE, ivSelected VISIBLE,
            // purple location icon and purple name text. With false: ivAlpha INVISIBLE,
            // ivNotSelected VISIBLE, ivSelected GONE, black icon and black text.
            if(dataViewAlphaGet) {
                dataViewAlphaViewINVISIBLEViewVISIBLE = android.view.View.INVISIBLE;
            }
            else {
                dataViewAlphaViewINVISIBLEViewVISIBLE = android.view.View.VISIBLE;
            }
            // read data.viewAlpha ? @drawable/ic_location_purple_16dp : @drawable/ic_location_black_16dp
            dataViewAlphaIvPlaceAndroidDrawableIcLocationPurple16dpIvPlaceAndroidDrawableIcLocationBlack16dp = ((dataViewAlphaGet) ? (getDrawableFromResource(ivPlace, R.drawable.ic_location_purple_16dp)) : (getDrawableFromResource(ivPlace, R.drawable.ic_location_black_16dp)));
            // read data.viewAlpha ? @color/purple : @color/black
            dataViewAlphaTvPlacesNameAndroidColorPurpleTvPlacesNameAndroidColorBlack = ((dataViewAlphaGet) ? (getColorFromResource(tvPlacesName, R.color.purple)) : (getColorFromResource(tvPlacesName, R.color.black)));
            if(dataViewAlphaGet) {
                dataViewAlphaViewVISIBLEViewINVISIBLE = android.view.View.VISIBLE;
            }
            else {
                dataViewAlphaViewVISIBLEViewINVISIBLE = android.view.View.INVISIBLE;
            }
            // ivSelected uses GONE instead of INVISIBLE in the false case, so it also gives up its
            // layout space.
            if(dataViewAlphaGet) {
                dataViewAlphaViewVISIBLEViewGONE = android.view.View.VISIBLE;
            }
            else {
                dataViewAlphaViewVISIBLEViewGONE = android.view.View.GONE;
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

                // A null like counter shows R.string.hc_zero; a non-null string is shown as is.
                dataLikeCounterJavaLangObjectNullTvHeartAndroidStringHcZeroDataLikeCounter = ((dataLikeCounterJavaLangObjectNull) ? (tvHeart.getResources().getString(R.string.hc_zero)) : (dataLikeCounter));

                dataCommentCounterJavaLangObjectNullMboundView6AndroidStringHcZeroDataCommentCounter = ((dataCommentCounterJavaLangObjectNull) ? (mboundView6.getResources().getString(R.string.hc_zero)) : (dataCommentCounter));
        }
        // Applied when any of 0x1, 0x2 or 0x4 is set, so a viewAlpha toggle on its own updates
        // just these five view properties.
        if ((dirtyFlags & 0x7L) != 0) {

                this.ivAlpha.setVisibility(dataViewAlphaViewVISIBLEViewINVISIBLE);
                this.ivNotSelected.setVisibility(dataViewAlphaViewINVISIBLEViewVISIBLE);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivPlace, dataViewAlphaIvPlaceAndroidDrawableIcLocationPurple16dpIvPlaceAndroidDrawableIcLocationBlack16dp);
                this.ivSelected.setVisibility(dataViewAlphaViewVISIBLEViewGONE);
                this.tvPlacesName.setTextColor(dataViewAlphaTvPlacesNameAndroidColorPurpleTvPlacesNameAndroidColorBlack);
        }
        // Skipped when only 0x1 is set, so the photo and texts are not redone for a selection
        // toggle.
        if ((dirtyFlags & 0x6L) != 0) {

            ivImageAndroidDrawableBgRectangleImage = getDrawableFromResource(ivImage, R.drawable.bg_rectangle_image);
            // The medium photo URL is passed twice alongside the rectangle placeholder drawable;
            // with a null Poi, photos or url, null is passed in both places.
            sg.peltetia.string.util.BindingUtil.setImageUrl(this.ivImage, dataPhotosUrlMedium, ivImageAndroidDrawableBgRectangleImage, dataPhotosUrlMedium);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, dataCommentCounterJavaLangObjectNullMboundView6AndroidStringHcZeroDataCommentCounter);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHeart, dataLikeCounterJavaLangObjectNullTvHeartAndroidStringHcZeroDataLikeCounter);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPlacesName, dataDescription);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data.viewAlpha
        flag 1 (0x2L): data
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
