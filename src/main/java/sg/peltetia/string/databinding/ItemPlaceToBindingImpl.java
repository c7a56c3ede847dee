/*
 * Fills an item_place_to row from one itinerary: the title, the like and strung counters, the
 * cover image and two privacy markers. setItinerary stores the value, sets bit 0x1 of mDirtyFlags
 * and requests a rebind. invalidateAll sets 0x2, and executeBindings treats either bit (mask 0x3)
 * as a reason to recompute every view, because all of them come from that one variable. The mask
 * is swapped to zero under the lock before any reads, so changes that arrive during a pass are
 * handled by the next one.
 */
package sg.peltetia.string.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import sg.peltetia.string.R;
import sg.peltetia.string96.vo.Avatar;
import sg.peltetia.string96.vo.feature.CoverImage;
import sg.peltetia.string96.vo.feature.itinerary.Itinerary;

public class ItemPlaceToBindingImpl extends ItemPlaceToBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Only imgAvatarContent has an id without a bound expression; it takes slot 8, leaving
        // slots 0 to 7 for the root and the seven bound views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imgAvatarContent, 8);
    }
    /**
     * Bound views with no id in the layout are kept private instead of exposed: mboundView2 shows
     * when there is no cover image, mboundView4 follows the privacy flag, and mboundView7 shows
     * the strung counter.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView2;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView4;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView7;

    public ItemPlaceToBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots: the root, seven bound views and imgAvatarContent.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemPlaceToBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order does not follow field order: ivImage is slot 1, ivAlpha slot 3, tvTitle slot
        // 5 and tvHeart slot 6.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[8]
            , (sg.peltetia.string.widget.RoundImageView) bindings[3]
            , (sg.peltetia.string.widget.RoundImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        this.ivAlpha.setTag(null);
        this.ivImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView7 = (androidx.appcompat.widget.AppCompatTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.tvHeart.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone still passes the 0x3 test, so a full invalidation rebinds everything.
                mDirtyFlags = 0x2L;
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
        // Only id 5 belongs here, the same id setItinerary passes to notifyPropertyChanged; any
        // other id returns false.
        if (5 == variableId) {
            setItinerary((Itinerary) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItinerary(@Nullable Itinerary Itinerary) {
        this.mItinerary = Itinerary;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        java.lang.String itineraryStrungCounter = null;
        java.lang.Boolean itineraryIsPrivate = null;
        boolean coverImageJavaLangObjectNull = false;
        boolean itineraryIsPrivateJavaLangObjectNull = false;
        Itinerary itinerary = mItinerary;
        java.lang.String itineraryTitle = null;
        int mboundView2AndroidVisibilityVISIBLEViewGONE = 0;
        Avatar coverImageUrl = null;
        java.lang.String itineraryLikeCounter = null;
        int itineraryIsPrivateViewVISIBLEViewGONE = 0;
        CoverImage coverImage = null;
        java.lang.String coverImageUrlOriginal = null;
        java.lang.String coverImageUrlThumb = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null itinerary every value stays null, so the cover counts as missing and
                // the privacy flag as false.
                if (itinerary != null) {
                    // read itinerary.coverImage
                    coverImage = itinerary.getCoverImage();
                    // read itinerary.strungCounter
                    itineraryStrungCounter = itinerary.getStrungCounter();
                    // read itinerary.isPrivate
                    itineraryIsPrivate = itinerary.isPrivate();
                    // read itinerary.title
                    itineraryTitle = itinerary.getTitle();
                    // read itinerary.likeCounter
                    itineraryLikeCounter = itinerary.getLikeCounter();
                }


                // read itinerary.coverImage == null
                coverImageJavaLangObjectNull = (coverImage) == (null);
                // read ViewDataBinding.safeUnbox(itinerary.isPrivate)
                itineraryIsPrivateJavaLangObjectNull = ViewDataBinding.safeUnbox(itineraryIsPrivate);
            // The cover test is inverted for mboundView2: no cover gives VISIBLE, and a cover
            // gives GONE.
            if((dirtyFlags & 0x3L) != 0) {
                if(coverImageJavaLangObjectNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // url is read only when the cover exists, and thumb and original only when url
                // exists, so a partial cover yields null URLs without an exception.
                if (coverImage != null) {
                    // read coverImage.url
                    coverImageUrl = coverImage.getUrl();
                }
                // read coverImage == null ? View.VISIBLE : View.GONE
                mboundView2AndroidVisibilityVISIBLEViewGONE = ((coverImageJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // safeUnbox maps a null isPrivate to false; true makes ivAlpha and mboundView4
            // VISIBLE, and false or null makes both GONE.
            if((dirtyFlags & 0x3L) != 0) {
                if(itineraryIsPrivateJavaLangObjectNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                if (coverImageUrl != null) {
                    // read coverImage.url.thumb
                    coverImageUrlThumb = coverImageUrl.getThumb();
                    // read coverImage.url.original
                    coverImageUrlOriginal = coverImageUrl.getOriginal();
                }
                // read ViewDataBinding.safeUnbox(itinerary.isPrivate) ? View.VISIBLE : View.GONE
                itineraryIsPrivateViewVISIBLEViewGONE = ((itineraryIsPrivateJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.ivAlpha.setVisibility(itineraryIsPrivateViewVISIBLEViewGONE);
            // Passes the original URL, the bg_rectangle_image drawable and the thumb URL to
            // BindingUtil.setImageUrl; with no cover both URLs are null.
            sg.peltetia.string.util.BindingUtil.setImageUrl(this.ivImage, coverImageUrlOriginal, getDrawableFromResource(this.ivImage, R.drawable.bg_rectangle_image), coverImageUrlThumb);
            this.mboundView2.setVisibility(mboundView2AndroidVisibilityVISIBLEViewGONE);
            this.mboundView4.setVisibility(itineraryIsPrivateViewVISIBLEViewGONE);
            // The counters are strings from the itinerary and are shown as given, with no
            // formatting here.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, itineraryStrungCounter);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHeart, itineraryLikeCounter);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, itineraryTitle);
        }
    }
    /**
     * Starts with all bits set; the constructor's invalidateAll replaces this with 0x2 before the
     * first bind.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
