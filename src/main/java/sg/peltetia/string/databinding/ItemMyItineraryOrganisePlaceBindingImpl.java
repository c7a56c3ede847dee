/*
 * Fills one itinerary place row from two inputs. The location flag decides whether the location
 * icon is shown, and the ItineraryOrganise item supplies the title, the like and comment counters,
 * and a thumbnail URL. The setters mark a dirty bit per input, 0x1 for the flag and 0x2 for the
 * item, and then request a rebind; invalidateAll sets 0x4 to force everything. executeBindings
 * takes a copy of those bits and clears them under the lock. It then recomputes only the groups
 * whose bits are set, so a flag change leaves the texts and the image alone.
 */
package sg.peltetia.string.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import sg.peltetia.string.R;
import sg.peltetia.string.util.BindingUtil;
import sg.peltetia.string.widget.CircleImageView;
import sg.peltetia.string.widget.RoundImageView;
import sg.peltetia.string96.vo.Avatar;
import sg.peltetia.string96.vo.feature.CoverImage;
import sg.peltetia.string96.vo.feature.itinerary.ItineraryOrganise;

public class ItemMyItineraryOrganisePlaceBindingImpl extends ItemMyItineraryOrganisePlaceBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the two views without expressions have id entries here. Slots 0 to 5 are located by
        // mapBindings through their layout tags, which the constructor clears afterwards.
        sViewsWithIds.put(R.id.ivRemove, 6);
        sViewsWithIds.put(R.id.ivMenu, 7);
    }

    /**
     * Bit layout: 0x1 means isLocation changed, 0x2 means data changed, and 0x4 means a full
     * refresh. The initial -1 marks everything pending.
     */
    private long mDirtyFlags = -1L;

    public ItemMyItineraryOrganisePlaceBindingImpl(@NonNull DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemMyItineraryOrganisePlaceBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // The casts must match the slot numbers: ivMenu is slot 7 and ivRemove is slot 6, while
        // the three text views take slots 5, 4 and 3 in reverse of the parameter order.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (RoundImageView) bindings[1]
            , (AppCompatImageView) bindings[2]
            , (AppCompatImageView) bindings[7]
            , (CircleImageView) bindings[6]
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[3]
            );
        // These are the tags mapBindings used to find the views. clMainItem is slot 0, the root,
        // so its tag is cleared before setRootTag stores this binding on it.
        this.clMainItem.setTag(null);
        this.ivImage.setTag(null);
        this.ivLocation.setTag(null);
        this.tvBookmark.setTag(null);
        this.tvHeart.setTag(null);
        this.tvPlacesName.setTag(null);
        setRootTag(root);
        // This sets 0x4 and schedules the first pass, so every bound view is filled even if no
        // setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // For any other id this returns false, which tells the caller that the variable is not one
        // this layout holds.
        if (62 == variableId) {
            setIsLocation((Boolean) variable);
        }
        else if (1 == variableId) {
            setData((ItineraryOrganise) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsLocation(@Nullable Boolean IsLocation) {
        this.mIsLocation = IsLocation;
        synchronized(this) {
            // Setting the bit under the lock pairs with executeBindings reading and clearing it in
            // one step. A change made during a pass therefore triggers one more pass instead of
            // being lost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable ItineraryOrganise Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Inputs are read after the flags are cleared. A setter that runs now marks its bit again,
        // and the change is applied on the following pass.
        java.lang.Boolean isLocation = mIsLocation;
        String tvBookmarkAndroidStringHcZeroTvBookmarkCommentCounter = null;
        java.lang.String dataLikeCounter = null;
        java.lang.String dataPhotosUrlThumb = null;
        boolean dataLikeCounterIsEmpty = false;
        int ivLocationAndroidVisibilityVISIBLEViewGONE = 0;
        java.lang.String tvHeartAndroidStringHcZeroTvHeartLikeCounter = null;
        java.lang.String dataCommentCounter = null;
        boolean tvBookmarkCommentCounterIsEmpty = false;
        String dataTitlePlace = null;
        ItineraryOrganise data = mData;

        // 0x5 is the flag bit or the full-refresh bit, so either one recomputes visibility. A
        // data-only change (0x2) skips this block.
        if ((dirtyFlags & 0x5L) != 0) {

                    // a null isLocation counts as false
                    boolean isLocationUnboxed = ViewDataBinding.safeUnbox(isLocation);

                    if (isLocationUnboxed) {
                            if((dirtyFlags & 0x5L) != 0) {
                                dirtyFlags |= 0x100L;
                            }
                    }
                    else {
                            if((dirtyFlags & 0x5L) != 0) {
                                dirtyFlags |= 0x80L;
                            }
                    }

                    // read isLocation ? View.VISIBLE : View.GONE
                    ivLocationAndroidVisibilityVISIBLEViewGONE = isLocationUnboxed ? View.VISIBLE : View.GONE;
        }
        // 0x6 is the data bit or the full-refresh bit. With data null, every value below stays
        // null or false, so the three texts and the image URL are all written as null.
        if ((dirtyFlags & 0x6L) != 0) {

                    if (data != null) {
                        // read data.commentCounter
                        dataCommentCounter = data.getCommentCounter();
                        // read data.likeCounter
                        dataLikeCounter = data.getLikeCounter();
                        // read data.titlePlace
                        dataTitlePlace = data.getTitlePlace();


                        // read data.photos
                        CoverImage dataPhotos = null;
                        if (data != null) {
                            dataPhotos = data.getPhotos();
                        }


                        // read data.photos.url
                        Avatar dataPhotosUrl = null;
                        // Each level of photos.url.thumb is checked for null. A missing photos
                        // object or URL gives a null thumbnail instead of an exception.
                        if (dataPhotos != null) {
                            dataPhotosUrl = dataPhotos.getUrl();
                        }


                        // read data.photos.url.thumb
                        if (dataPhotosUrl != null) {
                            dataPhotosUrlThumb = dataPhotosUrl.getThumb();
                        }
                    }


                    // read data.commentCounter.trim()
                    if (dataCommentCounter != null) {
                        // Trimming makes counters that hold only whitespace count as empty. For
                        // example, "  " shows hc_zero and "12" shows 12. A null counter leaves the
                        // flag false, so its text becomes null, not hc_zero.
                        tvBookmarkCommentCounterIsEmpty = dataCommentCounter.trim().isEmpty();
                    }


                    // read data.likeCounter.trim()
                    if (dataLikeCounter != null) {
                        dataLikeCounterIsEmpty = dataLikeCounter.trim().isEmpty();
                    }
            // Bits 0x8 through 0x100 mark the chosen branch of each conditional in this local copy
            // only. The stored mDirtyFlags is not changed by them.
            if((dirtyFlags & 0x6L) != 0) {
                if(tvBookmarkCommentCounterIsEmpty) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(dataLikeCounterIsEmpty) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                    // read data.commentCounter.trim().isEmpty() ? @string/hc_zero : data.commentCounter
                    tvBookmarkAndroidStringHcZeroTvBookmarkCommentCounter = ((tvBookmarkCommentCounterIsEmpty) ? (tvBookmark.getResources().getString(R.string.hc_zero)) : (dataCommentCounter));
                    // read data.likeCounter.trim().isEmpty() ? @string/hc_zero : data.likeCounter
                    tvHeartAndroidStringHcZeroTvHeartLikeCounter = ((dataLikeCounterIsEmpty) ? (tvHeart.getResources().getString(R.string.hc_zero)) : (dataLikeCounter));
        }
        // Visibility is written only when its inputs changed, so replacing the item never resets
        // the icon.
        if ((dirtyFlags & 0x5L) != 0) {

                ivLocation.setVisibility(ivLocationAndroidVisibilityVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // This hands the thumbnail URL, given twice, and the bg_rectangle_image drawable to
            // BindingUtil.setImageUrl. With no thumbnail, both URL arguments are null.
            BindingUtil.setImageUrl(this.ivImage, dataPhotosUrlThumb, getDrawableFromResource(ivImage, R.drawable.bg_rectangle_image), dataPhotosUrlThumb);
            TextViewBindingAdapter.setText(this.tvBookmark, tvBookmarkAndroidStringHcZeroTvBookmarkCommentCounter);
            TextViewBindingAdapter.setText(this.tvHeart, tvHeartAndroidStringHcZeroTvHeartLikeCounter);
            // Unlike the counters, the place title has no fallback string; a null title is passed
            // through as is.
            TextViewBindingAdapter.setText(this.tvPlacesName, dataTitlePlace);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the local field count is 0), so there is never a field
        // change to react to.
        return false;
    }
}
