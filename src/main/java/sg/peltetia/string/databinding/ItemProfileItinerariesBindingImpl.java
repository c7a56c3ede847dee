/*
 * Binds an Itinerary and an isStrung flag onto a profile itinerary row. Each setter stores its
 * value, sets a dirty bit under the object's lock and requests a rebind. executeBindings later
 * takes and clears those bits, derives labels and visibilities from the data, and writes them to
 * the views. Bit 0x1 marks the included avatar binding, 0x2 isStrung, 0x4 data and 0x8 a full
 * invalidation. Bits 0x10 to 0x800 exist only in executeBindings' local copy, where they record
 * which singular, plural or private branch was chosen. The included avatar binding is invalidated,
 * given the lifecycle owner and executed together with this one.
 */
package sg.peltetia.string.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import sg.peltetia.string.R;
import sg.peltetia.string.util.BindingUtil;
import sg.peltetia.string.widget.RoundImageView;
import sg.peltetia.string96.vo.Avatar;
import sg.peltetia.string96.vo.feature.CoverImage;
import sg.peltetia.string96.vo.feature.StrungFrom;
import sg.peltetia.string96.vo.feature.itinerary.Itinerary;

public class ItemProfileItinerariesBindingImpl extends ItemProfileItinerariesBinding  {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Thirteen binding slots; the root in slot 0 includes layout_avatar_24dp, whose binding is
        // placed in slot 9.
        sIncludes = new IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"layout_avatar_24dp"},
            new int[] {9},
            new int[] {R.layout.layout_avatar_24dp});
        // Views that have ids but no bound expressions get slots 10 to 12, so mapBindings can
        // still hand them to the superclass fields.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivGradient, 10);
        sViewsWithIds.put(R.id.imgReport, 11);
        sViewsWithIds.put(R.id.vLine, 12);
    }
    // views
    private final AppCompatTextView mboundView5;
    private final AppCompatImageView mboundView6;

    public ItemProfileItinerariesBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ItemProfileItinerariesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; that single field (id 0) is the included
        // avatar binding handled by onFieldChange. Every array index here must match a slot number
        // from the static block or the casts pick the wrong view.
        super(bindingComponent, root, 1
            , (ConstraintLayout) bindings[0]
            , (Group) bindings[8]
            , (RoundImageView) bindings[1]
            , (AppCompatImageView) bindings[3]
            , (AppCompatImageView) bindings[11]
            , (LayoutAvatar24dpBinding) bindings[9]
            , (RoundImageView) bindings[10]
            , (AppCompatTextView) bindings[7]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[2]
            , (View) bindings[12]
            );
        this.ctlItinerariesContainer.setTag(null);
        this.groupTags.setTag(null);
        this.imgItinerary.setTag(null);
        this.imgLock.setTag(null);
        this.mboundView5 = (AppCompatTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (AppCompatImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.tvName.setTag(null);
        this.tvSections.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Ending construction with invalidateAll makes the first executeBindings pass write every
        // view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x8 is set, yet each mask tested in executeBindings contains it: 0x8 & 0xa
                // = 0x8 and 0x8 & 0xc = 0x8, so both the isStrung and data blocks run.
                mDirtyFlags = 0x8L;
        }
        incAvatar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The row also counts as pending when only the included avatar binding has work queued.
        if (incAvatar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 49 routes to setIsStrung and id 1 to setData; any other id returns false,
        // leaving the variable unset.
        if (49 == variableId) {
            setIsStrung((Boolean) variable);
        }
        else if (1 == variableId) {
            setData((Itinerary) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsStrung(@Nullable Boolean IsStrung) {
        this.mIsStrung = IsStrung;
        // The bit is set under the same lock that executeBindings uses to take and clear the
        // flags, so a change made during a pass is kept for the next one.
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    public void setData(@Nullable Itinerary Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The owner is forwarded so the included avatar binding has the same lifecycle owner as
        // this row.
        incAvatar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncAvatar((LayoutAvatar24dpBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncAvatar(LayoutAvatar24dpBinding IncAvatar, int fieldId) {
        // Only field id 0 marks 0x1. No view-writing mask in executeBindings contains 0x1, so that
        // bit alone leads only to executeBindingsOn(incAvatar) running.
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
        // Flags are copied and zeroed in one locked step, and the rest of the pass reads the local
        // copy.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isStrung = mIsStrung;
        java.lang.String coverImageUrlOriginal = null;
        java.lang.String countItinerarySectionsNumber1 = null;
        java.lang.String profilePhotoStrung = null;
        java.lang.String countItineraryPlacesNumber1 = null;
        int isPrivateViewVISIBLEViewGONE = 0;
        java.lang.String strungFromUsernameStrung = null;
        java.lang.Boolean isPrivate = null;
        java.lang.String countItineraryPlaces = null;
        java.lang.String countItineraryPlacesPlaces = null;
        java.lang.String countItineraryPlacesText = null;
        Itinerary data = mData;
        boolean isPrivateBoolean = false;
        java.lang.String countItinerarySections = null;
        java.lang.String title = null;
        boolean editor = false;
        int isStrungViewVISIBLEViewGONE = 0;
        java.lang.String countItinerarySectionsText = null;
        int editorViewVISIBLEViewGONE = 0;
        java.lang.String coverImageUrlThumb = null;
        StrungFrom strungFrom = null;
        boolean countItinerarySectionsNumber1Nullable = false;
        boolean countItineraryPlacesNumber1Nullable = false;

        // Mask 0xa is isStrung (0x2) or full invalidation (0x8); safeUnbox turns a null isStrung
        // into false, which gives GONE.
        if ((dirtyFlags & 0xaL) != 0) {
            // read isStrung ? View.VISIBLE : View.GONE
            isStrungViewVISIBLEViewGONE = ViewDataBinding.safeUnbox(isStrung)? View.VISIBLE : View.GONE;
        }
        // Mask 0xc is data (0x4) or full invalidation (0x8).
        if ((dirtyFlags & 0xcL) != 0) {
            // With null data every local keeps its default: editor false, isPrivate null (unboxed
            // to false), and title, counts, cover URLs and strungFrom null.
            if(data != null) {
                // read data.editor
                editor = data.getEditor();
                // read data.title
                title = data.getTitle();
                // read data.isPrivate
                isPrivate = data.isPrivate();
                // read data.strungFrom
                strungFrom = data.getStrungFrom();
                // read data.countItinerarySections
                countItinerarySections = data.getCountItinerarySections();
                // read data.coverImage
                CoverImage coverImage = data.getCoverImage();
                // read data.countItineraryPlaces
                countItineraryPlaces = data.getCountItineraryPlaces();

                // A null cover image or null url leaves both the original and thumb URLs null for
                // setImageCacheUrl.
                if (coverImage != null) {
                    // read data.coverImage.url
                    Avatar coverImageUrl = coverImage.getUrl();
                    if (coverImageUrl != null) {
                        // read data.coverImage.url.original
                        coverImageUrlOriginal = coverImageUrl.getOriginal();
                        // read data.coverImage.url.thumb
                        coverImageUrlThumb = coverImageUrl.getThumb();
                    }
                }
            }
            // read editor ? View.VISIBLE : View.GONE
            editorViewVISIBLEViewGONE = editor ? View.VISIBLE : View.GONE;
            // read safeUnbox(isPrivate)
            isPrivateBoolean = ViewDataBinding.safeUnbox(isPrivate);
            if (strungFrom != null) {
                // read data.strungFrom.usernameStrung
                strungFromUsernameStrung = strungFrom.getUsernameStrung();
                // read data.strungFrom.profilePhotoStrung
                profilePhotoStrung = strungFrom.getProfilePhotoStrung();
            }
            // The count string is compared with the text of R.string.number_1. A null count leaves
            // the flag false, so the plural branch is taken.
            if (countItinerarySections != null){

                // read data.countItinerarySections equals @string/number_1
                countItinerarySectionsNumber1Nullable=countItinerarySections.equals(tvSections.getResources().getString(R.string.number_1));
            }
            // Branch choices are stored as extra bits in the local dirtyFlags: 0x800 for singular
            // sections and 0x400 for plural; later blocks test these bits to build only the label
            // that is needed.
            if((dirtyFlags & 0xcL) != 0) {
                if(countItinerarySectionsNumber1Nullable) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if (countItineraryPlaces != null){

                // read data.countItineraryPlaces equals @string/number_1
                countItineraryPlacesNumber1Nullable=countItineraryPlaces.equals(mboundView5.getResources().getString(R.string.number_1));
            }
            // Same choice for places: 0x20 means singular and 0x10 means plural.
            if((dirtyFlags & 0xcL) != 0) {
                if(countItineraryPlacesNumber1Nullable) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            // read isPrivate ? View.VISIBLE : View.GONE
            if((dirtyFlags & 0xcL) != 0) {
                // 0x200 and 0x100 record whether the row is private; the lock icon visibility
                // itself comes from isPrivateBoolean.
                if(isPrivateBoolean) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            isPrivateViewVISIBLEViewGONE = isPrivateBoolean ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x800L) != 0) {
            // singular section label
            countItinerarySectionsNumber1 = countItinerarySections + " Section \u2022 ";
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // singular place label
            countItineraryPlacesNumber1 = countItineraryPlaces + " place";
        }
        // Example: a section count "3" that does not equal number_1 sets 0x400, giving "3 Sections
        // • ". A null count concatenates as "null Sections • ".
        if ((dirtyFlags & 0x400L) != 0) {
            // plural section label
            countItinerarySectionsText = countItinerarySections + " Sections \u2022 ";
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // plural place label
            countItineraryPlacesPlaces = countItineraryPlaces + " places";
        }
        // For sections the plural result is already in countItinerarySectionsText, so that
        // variable is reused as the fallback of the ternary.
        if ((dirtyFlags & 0xcL) != 0) {
            // singular label when the count is one, plural otherwise
            countItineraryPlacesText = countItineraryPlacesNumber1Nullable? countItineraryPlacesNumber1 : countItineraryPlacesPlaces;
            countItinerarySectionsText = countItinerarySectionsNumber1Nullable? countItinerarySectionsNumber1 : countItinerarySectionsText;
        }

        if ((dirtyFlags & 0xaL) != 0) {
            this.groupTags.setVisibility(isStrungViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // The cover's original URL, a bg_rectangle_image placeholder and the thumb URL are
            // passed to BindingUtil.setImageCacheUrl.
            BindingUtil.setImageCacheUrl(this.imgItinerary, coverImageUrlOriginal, getDrawableFromResource(imgItinerary, R.drawable.bg_rectangle_image), coverImageUrlThumb);
            this.imgLock.setVisibility(isPrivateViewVISIBLEViewGONE);
            // The included avatar binding receives the strung-from profile photo, which is null
            // when strungFrom is absent.
            this.incAvatar.setData(profilePhotoStrung);
            TextViewBindingAdapter.setText(this.mboundView5, countItineraryPlacesText);
            this.mboundView6.setVisibility(editorViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.tvName, strungFromUsernameStrung);
            TextViewBindingAdapter.setText(this.tvSections, countItinerarySectionsText);
            TextViewBindingAdapter.setText(this.tvTitle, title);
        }
        // The included binding is run on every pass, so its own pending changes are applied even
        // when no bit of this row is set.
        executeBindingsOn(incAvatar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
