/*
 * Binds an Itinerary and a place-count string to an itinerary card: cover image, owner avatar,
 * repost header, influencer star, privacy label, description, comment and map links, and elapsed
 * time. Setters record a dirty bit and request a rebind. executeBindings snapshots the bits,
 * computes the itinerary group (mask 0x50) and the place-count group (mask 0x60), and records each
 * two-way choice as an extra bit so that only the strings for the taken branch are built. It then
 * writes the views and runs the two included avatar bindings, which are observed as local fields 0
 * and 1 and share invalidation, pending checks and the lifecycle owner with this binding.
 */
package sg.peltetia.string.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import sg.peltetia.string.R;
import sg.peltetia.string.util.BindingUtil;
import sg.peltetia.string.widget.CircleImageView;
import sg.peltetia.string96.vo.Avatar;
import sg.peltetia.string96.vo.feature.CoverImage;
import sg.peltetia.string96.vo.feature.StrungFrom;
import sg.peltetia.string96.vo.feature.auth.User;
import sg.peltetia.string96.vo.feature.itinerary.Itinerary;

public class LayoutItineraryBaseBindingImpl extends LayoutItineraryBaseBinding {

    private static final IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    static {
        // There are sixteen slots. The includes sit under the root at index 0 and take slots 9 and
        // 10; views with ids take 11 to 15; tagged views fill the rest.
        sIncludes = new IncludedLayouts(16);
        sIncludes.setIncludes(0
                , new String[]{"layout_avatar_75dp", "layout_avatar_share_24dp"}
                , new int[]{9, 10}
                , new int[]{R.layout.layout_avatar_75dp, R.layout.layout_avatar_share_24dp});

        // Views that have ids but no expressions take slots 11 to 15, while slots 1 to 8 are the
        // bound views cast in the constructor. All sixteen slots must agree with those casts.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivGradient, 11);
        sViewsWithIds.put(R.id.tvTitle, 12);
        sViewsWithIds.put(R.id.tvName, 13);
        sViewsWithIds.put(R.id.line1, 14);
        sViewsWithIds.put(R.id.tvViewEditors, 15);
    }

    /**
     * Bits 0x1 and 0x2 mark include changes, 0x10 the itinerary, 0x20 the placeCounter and 0x40 a
     * full invalidate. Bits from 0x80 up are set only on the local copy in executeBindings, to
     * record branch choices.
     */
    private long mDirtyFlags;

    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutItineraryBaseBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    /**
     * Slot order must follow the base constructor's parameter order: slot 1 is ivImage, 2
     * tvTimeAgo, 3 ivStar, 4 tvPrivate, 5 ivIconRepost, 6 tvViewMap, 7 tvDescription and 8
     * tvComment. The 2 is the count of observed local fields, one per include.
     */
    private LayoutItineraryBaseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
                , (sg.peltetia.string.databinding.LayoutAvatar75dpBinding) bindings[9]
                , (sg.peltetia.string.databinding.LayoutAvatarShare24dpBinding) bindings[10]
                , (AppCompatImageView) bindings[11]
                , (AppCompatImageView) bindings[5]
                , (AppCompatImageView) bindings[1]
                , (CircleImageView) bindings[3]
                , (View) bindings[14]
                , (AppCompatTextView) bindings[8]
                , (AppCompatTextView) bindings[7]
                , (AppCompatTextView) bindings[13]
                , (AppCompatTextView) bindings[15]
                , (AppCompatTextView) bindings[4]
                , (AppCompatTextView) bindings[2]
                , (AppCompatTextView) bindings[12]
                , (AppCompatTextView) bindings[6]
        );
        // invalidateAll at the end of the constructor overwrites the -1 with 0x40.
        this.mDirtyFlags = -1L;
        this.ivIconRepost.setTag(null);
        this.ivImage.setTag(null);
        this.ivStar.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvComment.setTag(null);
        this.tvDescription.setTag(null);
        this.tvPrivate.setTag(null);
        this.tvTimeAgo.setTag(null);
        this.tvViewMap.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x40 lies in both mask 0x50 and mask 0x60, so a full invalidate rebinds every view.
            // The includes are invalidated as well, so their own views refresh in the same pass.
            this.mDirtyFlags = 0x40L;
        }
        this.incAvatar.invalidateAll();
        this.incInfoUser.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // With no bits of its own pending, the answer depends on whether either include still has
        // work.
        if (incAvatar.hasPendingBindings()) {
            return true;
        }
        if (incInfoUser.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids 52, 1, 5 and 40 go to the four setters, each with a cast to that setter's type. An
        // unknown id returns false and leaves state untouched.
        if (52 == variableId) {
            setIsEmpty((java.lang.Boolean) variable);
        } else if (1 == variableId) {
            setData((sg.peltetia.string.feature.myItinerary.MyItineraryFragment) variable);
        } else if (5 == variableId) {
            setItinerary((sg.peltetia.string96.vo.feature.itinerary.Itinerary) variable);
        } else if (40 == variableId) {
            setPlaceCounter((java.lang.String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * setIsEmpty and setData only store the value. They set no dirty bit, and executeBindings
     * reads neither field, so changing them redraws nothing.
     */
    @Override
    public void setIsEmpty(java.lang.Boolean IsEmpty) {
        this.isEmpty = IsEmpty;
    }

    @Override
    public void setData(sg.peltetia.string.feature.myItinerary.MyItineraryFragment Data) {
        this.data = Data;
    }

    @Override
    public void setItinerary(sg.peltetia.string96.vo.feature.itinerary.Itinerary Itinerary) {
        this.itinerary = Itinerary;
        synchronized (this) {
            // Bit 0x10 marks itinerary. Together with 0x40 it forms mask 0x50, which gates every
            // itinerary-derived view in executeBindings().
            this.mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setPlaceCounter(String PlaceCounter) {
        this.placeCounter = PlaceCounter;
        synchronized (this) {
            // 0x20 falls only in mask 0x60, so a new counter rebinds tvViewMap and leaves the
            // itinerary views untouched.
            this.mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    /**
     * Both includes get the same lifecycle owner as this binding.
     */
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.incAvatar.setLifecycleOwner(lifecycleOwner);
        this.incInfoUser.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is incInfoUser and local field 1 is incAvatar; any other id is reported as
        // unhandled.
        switch (localFieldId) {
            case 0:
                return onChangeIncInfoUser((sg.peltetia.string.databinding.LayoutAvatarShare24dpBinding) object, fieldId);
            case 1:
                return onChangeIncAvatar((sg.peltetia.string.databinding.LayoutAvatar75dpBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeIncInfoUser(sg.peltetia.string.databinding.LayoutAvatarShare24dpBinding IncInfoUser, int fieldId) {
        // Only fieldId 0 counts as a change of the include; any other id returns false and sets
        // nothing.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 0x1 is outside masks 0x50 and 0x60. It makes hasPendingBindings true, but executeBindings()
            // rebinds none of this layout's own views because of it.
            this.mDirtyFlags |= 0x1L;
        }
        return true;
    }

    private boolean onChangeIncAvatar(sg.peltetia.string.databinding.LayoutAvatar75dpBinding IncAvatar, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Like the other include, bit 0x2 lies outside both masks, so it only keeps
            // hasPendingBindings true.
            this.mDirtyFlags |= 0x2L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and zeroed under the lock, so setters called during this pass mark
        // work for the next pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        Itinerary itinerary = this.itinerary;
        String placeCounter = this.placeCounter;

        boolean commentCounterNull = false;
        boolean descriptionNull = false;
        int repostVisibility = 0;
        int starVisibility = 0;
        int privateVisibility = 0;
        User itineraryUser = null;
        String profilePhotoStrung = null;
        String usernameStrung = null;
        String coverOriginal = null;
        String coverThumb = null;
        String createdAt = null;
        String description = null;
        String commentCounter = null;

        // Every itinerary value is read once here. With itinerary null, all reads stay null, and
        // the steps below then hide the repost header, star, private label and description and
        // show the plain comment label.
        if ((dirtyFlags & 0x50L) != 0) {
            CoverImage coverImage = null;
            StrungFrom strungFrom = null;
            Boolean isPrivate = null;

            if (itinerary != null) {
                // read itinerary.coverImage
                coverImage = itinerary.getCoverImage();
                // read itinerary.user
                itineraryUser = itinerary.getUser();
                // read itinerary.strungFrom
                strungFrom = itinerary.getStrungFrom();
                // read itinerary.isPrivate
                isPrivate = itinerary.isPrivate();
                // read itinerary.created_at
                createdAt = itinerary.getCreated_at();
                // read itinerary.commentCounter
                commentCounter = itinerary.getCommentCounter();
                // read itinerary.description
                description = itinerary.getDescription();
            }

            Avatar coverUrl = null;
            if (coverImage != null) {
                // read itinerary.coverImage.url
                coverUrl = coverImage.getUrl();
            }
            String userType = null;
            if (itineraryUser != null) {
                // read itinerary.user.type
                userType = itineraryUser.getType();
            }
            boolean strungFromNull = strungFrom == null;
            // safeUnbox turns a null isPrivate into false, so a missing flag counts as not
            // private.
            boolean isPrivateValue = ViewDataBinding.safeUnbox(isPrivate);
            commentCounterNull = commentCounter == null;
            descriptionNull = description == null;

            // Branch bits: 0x100000 or 0x80000 for strungFrom absent or present, 0x4000 or 0x2000
            // for commentCounter null or present, 0x1000 or 0x800 for description null or present.
            // Later steps test these bits instead of rechecking the values.
            if ((dirtyFlags & 0x50L) != 0) {
                if (strungFromNull) {
                    dirtyFlags |= 0x100000L;
                } else {
                    dirtyFlags |= 0x80000L;
                }
            }
            if ((dirtyFlags & 0x50L) != 0) {
                if (commentCounterNull) {
                    dirtyFlags |= 0x4000L;
                } else {
                    dirtyFlags |= 0x2000L;
                }
            }
            if ((dirtyFlags & 0x50L) != 0) {
                if (descriptionNull) {
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x800L;
                }
            }

            if (strungFrom != null) {
                // read itinerary.strungFrom.profilePhotoStrung
                profilePhotoStrung = strungFrom.getProfilePhotoStrung();
                // read itinerary.strungFrom.usernameStrung
                usernameStrung = strungFrom.getUsernameStrung();
            }
            if (coverUrl != null) {
                // read itinerary.coverImage.url.thumb
                coverThumb = coverUrl.getThumb();
                // read itinerary.coverImage.url.original
                coverOriginal = coverUrl.getOriginal();
            }

            // read itinerary.user.type.equals(strings.influencer)
            boolean influencer = userType != null ? userType.equals(this.ivStar.getResources().getString(R.string.influencer)) : false;
            // The repost icon and the incInfoUser root share this visibility, so a reposted
            // itinerary shows both and an original one hides both.
            repostVisibility = strungFromNull ? View.GONE : View.VISIBLE;

            boolean notPrivate = !isPrivateValue;
            if ((dirtyFlags & 0x50L) != 0) {
                if (notPrivate) {
                    dirtyFlags |= 0x400000L;
                } else {
                    dirtyFlags |= 0x200000L;
                }
            }
            // Only isPrivate true shows tvPrivate; false or null hides it.
            privateVisibility = notPrivate ? View.GONE : View.VISIBLE;

            if ((dirtyFlags & 0x50L) != 0) {
                if (influencer) {
                    dirtyFlags |= 0x4000000L;
                } else {
                    dirtyFlags |= 0x2000000L;
                }
            }
            // The star shows only when the user's type equals the influencer string resource; a
            // null user or a null type hides it.
            starVisibility = influencer ? View.VISIBLE : View.GONE;
        }

        boolean placeCounterZero = false;
        int viewMapVisibility = 0;
        // Example: a placeCounter of "3" that differs from the hc_zero resource sets 0x200 and
        // 0x8000, which gives the text "View Map (3)" and VISIBLE. A counter equal to hc_zero sets
        // 0x400 and 0x10000, which gives the hc_view_map resource text on a view set to GONE.
        if ((dirtyFlags & 0x60L) != 0) {

            if (placeCounter != null) {
                // read placeCounter.equals(strings.hc_zero)
                placeCounterZero = placeCounter.equals(this.tvViewMap.getResources().getString(R.string.hc_zero));
            }

            if ((dirtyFlags & 0x60L) != 0) {
                if (placeCounterZero) {
                    dirtyFlags |= 0x400L;
                    dirtyFlags |= 0x10000L;
                } else {
                    dirtyFlags |= 0x200L;
                    dirtyFlags |= 0x8000L;
                }
            }

            viewMapVisibility = placeCounterZero ? View.GONE : View.VISIBLE;
        }

        // Only a non-null description (bit 0x800) is compared with the empty_string resource, so
        // equals never runs on null; a null description is forced to hidden further down.
        boolean descriptionHidden = (dirtyFlags & 0x800L) != 0
                && description.equals(this.tvDescription.getResources().getString(R.string.empty_string));

        String viewMapCountText = null;
        if ((dirtyFlags & 0x8000L) != 0) {
            viewMapCountText = "View Map (" + placeCounter + ")";
        }

        boolean commentCounterEmpty = false;
        // isEmpty is checked only for a non-null counter; the null case is folded into
        // commentCounterEmpty in the block below.
        if ((dirtyFlags & 0x2000L) != 0 && commentCounter != null) {
            commentCounterEmpty = commentCounter.isEmpty();
        }

        int descriptionVisibility = 0;
        if ((dirtyFlags & 0x50L) != 0) {
            if (descriptionNull) {
                descriptionHidden = true;
            }
            if (commentCounterNull) {
                commentCounterEmpty = true;
            }
            if ((dirtyFlags & 0x50L) != 0) {
                if (descriptionHidden) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }
            if ((dirtyFlags & 0x50L) != 0) {
                if (commentCounterEmpty) {
                    dirtyFlags |= 0x1000000L;
                } else {
                    dirtyFlags |= 0x800000L;
                }
            }
            descriptionVisibility = descriptionHidden ? View.GONE : View.VISIBLE;
        } else {
            commentCounterEmpty = false;
        }

        String viewMapText = (dirtyFlags & 0x60L) != 0
                ? (placeCounterZero ? this.tvViewMap.getResources().getString(R.string.hc_view_map) : viewMapCountText)
                : null;
        // The hc_zero comparison runs only for a counter that is present and not empty (bit
        // 0x800000).
        boolean commentCounterZero = (dirtyFlags & 0x800000L) != 0 && commentCounter != null
                ? commentCounter.equals(this.tvComment.getResources().getString(R.string.hc_zero)) : false;

        boolean noComments = false;
        // Example: a counter of null, an empty one, or one equal to hc_zero gives noComments and
        // the comment resource label. "5" sets 0x20000 and gives "All Comments (5)".
        if ((dirtyFlags & 0x50L) != 0) {
            noComments = commentCounterEmpty || commentCounterZero;
            if ((dirtyFlags & 0x50L) != 0) {
                if (noComments) {
                    dirtyFlags |= 0x40000L;
                } else {
                    dirtyFlags |= 0x20000L;
                }
            }
        }

        String allCommentsText = null;
        if ((dirtyFlags & 0x20000L) != 0) {
            allCommentsText = "All Comments (" + commentCounter + ")";
        }

        String commentText = (dirtyFlags & 0x50L) != 0
                ? (noComments ? this.tvComment.getResources().getString(R.string.comment) : allCommentsText)
                : null;

        if ((dirtyFlags & 0x50L) != 0) {
            this.incAvatar.setData(itineraryUser);
            this.incInfoUser.getRoot().setVisibility(repostVisibility);
            this.incInfoUser.setName(usernameStrung);
            this.incInfoUser.setUrlImage(profilePhotoStrung);
            this.ivIconRepost.setVisibility(repostVisibility);
            BindingUtil.setImageUrl(this.ivImage, coverOriginal, getDrawableFromResource(this.ivImage, R.drawable.bg_rectangle_image), coverThumb);
            this.ivStar.setVisibility(starVisibility);
            TextViewBindingAdapter.setText(this.tvComment, commentText);
            TextViewBindingAdapter.setText(this.tvDescription, description);
            this.tvDescription.setVisibility(descriptionVisibility);
            this.tvPrivate.setVisibility(privateVisibility);
            BindingUtil.convertTimeToAgoText(this.tvTimeAgo, createdAt);
        }
        // Text and visibility are written together, so a zero count leaves the hc_view_map text
        // set on a hidden view.
        if ((dirtyFlags & 0x60L) != 0) {
            TextViewBindingAdapter.setText(this.tvViewMap, viewMapText);
            this.tvViewMap.setVisibility(viewMapVisibility);
        }
        // The includes run after the values above were handed to them, so those values are applied
        // in this same pass.
        executeBindingsOn(this.incAvatar);
        executeBindingsOn(this.incInfoUser);
    }
}
