/*
 * Fills an item_place row from a place and an other-user flag, tracking pending changes in the bit
 * mask mDirtyFlags. Each setter stores its value, sets its bit (0x1 for the flag, 0x2 for the
 * place) and requests a rebind. invalidateAll sets 0x4, which every test in executeBindings also
 * matches. executeBindings takes and clears the mask under the lock, then recomputes only the
 * groups whose bits are present: the flag drives the add-note icon's visibility, and the place
 * drives the image, title and note. It reads local copies of the fields, so a setter that runs
 * during a pass only schedules another pass.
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
import sg.peltetia.string96.vo.feature.itinerary.ItineraryPlace;

public class ItemPlaceBindingImpl extends ItemPlaceBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps layout ids to slots 5 to 10 of the bindings array for views that have an id but no
        // bound expression; slots 0 to 4 hold the root and the four bound views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imgContent, 5);
        sViewsWithIds.put(R.id.ivGradient, 6);
        sViewsWithIds.put(R.id.ivGradientBlack, 7);
        sViewsWithIds.put(R.id.txtContent, 8);
        sViewsWithIds.put(R.id.imgLocation, 9);
        sViewsWithIds.put(R.id.blTooltip, 10);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemPlaceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: the root, four bound views and six id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemPlaceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means no observable objects are watched, which is why onFieldChange
        // always returns false. Each slot is cast to the type of its field, for example slot 3 to
        // ivAddNote and slot 10 to blTooltip.
        super(bindingComponent, root, 0
            , (sg.peltetia.string.widget.bubbleLayout.BubbleLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (sg.peltetia.string.widget.RoundImageView) bindings[6]
            , (sg.peltetia.string.widget.RoundImageView) bindings[7]
            , (sg.peltetia.string.widget.RoundImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            );
        // Tags are cleared on the bound views and the root, and then the root is tagged with this
        // binding; invalidateAll schedules the first full bind.
        this.ivAddNote.setTag(null);
        this.ivImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.placeName.setTag(null);
        this.tvNotePlace.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit: ANDed with 0x5 or with 0x6 it gives a non-zero
                // result, so both the flag group and the place group rebind.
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
        // Routes the variable id to its typed setter, and the cast throws ClassCastException on an
        // object of the wrong type. Any other id returns false, so callers can tell that the
        // variable does not belong to this layout.
        if (21 == variableId) {
            setIsOtherUser((Boolean) variable);
        }
        else if (61 == variableId) {
            setPlaceItem((ItineraryPlace) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsOtherUser(@Nullable Boolean IsOtherUser) {
        // The field is written before the bit is set, so a pass that sees the bit reads the new
        // value; notifyPropertyChanged uses the same id that setVariable accepts.
        this.mIsOtherUser = IsOtherUser;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Override
    public void setPlaceItem(@Nullable ItineraryPlace PlaceItem) {
        this.mPlaceItem = PlaceItem;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(61);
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
            // The mask is read and cleared in one locked step, so bits that a setter adds
            // afterwards stay set for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        java.lang.Boolean isOtherUser = mIsOtherUser;
        java.lang.String placeItemNote = null;
        Avatar placeItemPhotosUrl = null;
        boolean placeItemNoteJavaLangStringEmpty = false;
        int ivAddNoteAndroidVisibilityGONEIvAddNoteAndroidVisibilityVISIBLE = 0;
        boolean isOtherUserJavaLangObjectNull = false;
        boolean placeItemNoteJavaLangStringEmptyJavaLangStringTvNotePlaceAndroidStringEmpty = false;
        ItineraryPlace placeItem = mPlaceItem;
        java.lang.String placeItemTitle = null;
        boolean placeItemNoteJavaLangStringEmptyJavaLangStringTvNotePlaceAndroidStringEmptyPlaceItemNoteJavaLangStringEmpty = false;
        int tvNotePlaceAndroidVisibilityGONEPlaceItemNoteJavaLangStringEmptyJavaLangStringTvNotePlaceAndroidStringEmptyPlaceItemNoteJavaLangStringEmptyVISIBLE = 0;
        java.lang.String placeItemPhotosUrlMedium = null;
        java.lang.String placeItemPhotosUrlThumb = null;
        CoverImage placeItemPhotos = null;

        // Runs for bit 0x1 or 0x4. safeUnbox turns a null flag into false, so with no flag the
        // add-note icon is VISIBLE, while true hides it with GONE.
        if ((dirtyFlags & 0x5L) != 0) {

                // read ViewDataBinding.safeUnbox(isOtherUser)
                isOtherUserJavaLangObjectNull = ViewDataBinding.safeUnbox(isOtherUser);
            if((dirtyFlags & 0x5L) != 0) {
                if(isOtherUserJavaLangObjectNull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // read ViewDataBinding.safeUnbox(isOtherUser) ? View.GONE : View.VISIBLE
                ivAddNoteAndroidVisibilityGONEIvAddNoteAndroidVisibilityVISIBLE = ((isOtherUserJavaLangObjectNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Runs for bit 0x2 or 0x4. Each step of place.photos.url is null-checked, so a missing
        // place, photo set or url leaves both image URLs null without throwing.
        if ((dirtyFlags & 0x6L) != 0) {



                if (placeItem != null) {
                    // read placeItem.note
                    placeItemNote = placeItem.getNote();
                    // read placeItem.title
                    placeItemTitle = placeItem.getTitle();
                    // read placeItem.photos
                    placeItemPhotos = placeItem.getPhotos();
                }


                if (placeItemPhotos != null) {
                    // read placeItem.photos.url
                    placeItemPhotosUrl = placeItemPhotos.getUrl();
                }
                // read placeItem.note == null
                placeItemNoteJavaLangStringEmpty = (placeItemNote) == (null);
            // Records which branch of the null test was taken; the 0x80 branch, for a non-null
            // note, gates the isEmpty call below so it never runs on null.
            if((dirtyFlags & 0x6L) != 0) {
                if(placeItemNoteJavaLangStringEmpty) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                if (placeItemPhotosUrl != null) {
                    // read placeItem.photos.url.medium
                    placeItemPhotosUrlMedium = placeItemPhotosUrl.getMedium();
                    // read placeItem.photos.url.thumb
                    placeItemPhotosUrlThumb = placeItemPhotosUrl.getThumb();
                }
        }
        if ((dirtyFlags & 0x80L) != 0) {

                if (placeItemNote != null) {
                    // read placeItem.note.empty
                    placeItemNoteJavaLangStringEmptyJavaLangStringTvNotePlaceAndroidStringEmpty = placeItemNote.isEmpty();
                }
        }
        // A null note yields true through the ternary, and "" yields true from isEmpty, so both
        // hide tvNotePlace with GONE; a note such as "Bus at 9" yields false and VISIBLE.
        if ((dirtyFlags & 0x6L) != 0) {

                // read placeItem.note == null ? true : placeItem.note.empty
                placeItemNoteJavaLangStringEmptyJavaLangStringTvNotePlaceAndroidStringEmptyPlaceItemNoteJavaLangStringEmpty = ((placeItemNoteJavaLangStringEmpty) ? (true) : (placeItemNoteJavaLangStringEmptyJavaLangStringTvNotePlaceAndroidStringEmpty));
            if((dirtyFlags & 0x6L) != 0) {
                if(placeItemNoteJavaLangStringEmptyJavaLangStringTvNotePlaceAndroidStringEmptyPlaceItemNoteJavaLangStringEmpty) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
                // read placeItem.note == null ? true : placeItem.note.empty ? View.GONE : View.VISIBLE
                tvNotePlaceAndroidVisibilityGONEPlaceItemNoteJavaLangStringEmptyJavaLangStringTvNotePlaceAndroidStringEmptyPlaceItemNoteJavaLangStringEmptyVISIBLE = ((placeItemNoteJavaLangStringEmptyJavaLangStringTvNotePlaceAndroidStringEmptyPlaceItemNoteJavaLangStringEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.ivAddNote.setVisibility(ivAddNoteAndroidVisibilityGONEIvAddNoteAndroidVisibilityVISIBLE);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // BindingUtil.setImageUrl receives the medium URL, the bg_rectangle_image drawable and
            // the thumb URL, in that order; the note text is set even when its view is hidden.
            sg.peltetia.string.util.BindingUtil.setImageUrl(this.ivImage, placeItemPhotosUrlMedium, getDrawableFromResource(this.ivImage, R.drawable.bg_rectangle_image), placeItemPhotosUrlThumb);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.placeName, placeItemTitle);
            this.tvNotePlace.setVisibility(tvNotePlaceAndroidVisibilityGONEPlaceItemNoteJavaLangStringEmptyJavaLangStringTvNotePlaceAndroidStringEmptyPlaceItemNoteJavaLangStringEmptyVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNotePlace, placeItemNote);
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 0x4 before any
     * bind runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
