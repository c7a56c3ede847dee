/*
 * Binds one AllFeed item to a square tile that shows three photos and a place title. setData and
 * invalidateAll set bits in mDirtyFlags under the object lock and ask for a rebind.
 * executeBindings later takes and clears those bits, reads the place title and the photo list, and
 * reads the thumb and original urls of photos 0, 1 and 2 only when the list holds more than two
 * entries. Each image view then gets those urls or the empty_string resource, with the same
 * placeholder drawable, and the text view gets the title.
 */
package sg.peltetia.string.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import java.util.List;

import sg.peltetia.string.R;
import sg.peltetia.string.util.BindingUtil;
import sg.peltetia.string.widget.RoundImageView;
import sg.peltetia.string.widget.SquareRelativeLayout;
import sg.peltetia.string.widget.bubbleLayout.BubbleLayout;
import sg.peltetia.string96.vo.Avatar;
import sg.peltetia.string96.vo.feature.CoverImage;
import sg.peltetia.string96.vo.feature.feed.AllFeed;
import sg.peltetia.string96.vo.feature.poi.Poi;

/**
 * Fills the views declared by LayoutImageMoreTwoBinding from the data variable; no observable
 * fields are watched, so new content arrives only through setData or setVariable.
 */
public class LayoutImageMoreTwoBindingImpl extends LayoutImageMoreTwoBinding  {

    /**
     * No included layouts are used, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array for views that have an id but no bound value;
     * slots 0 to 4 are absent here and are filled from the layout's binding tags instead.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.imgContentFirst, 5);
        sViewsWithIds.put(R.id.ivGradient, 6);
        sViewsWithIds.put(R.id.imgLocation, 7);
        sViewsWithIds.put(R.id.blTooltip, 8);
        sViewsWithIds.put(R.id.imgContentSecond, 9);
        // Slot 10 is the highest index used, which is why mapBindings is asked for 11 slots.
        sViewsWithIds.put(R.id.imgContentThird, 10);
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll overwrites it with 0x2 before
     * any binding runs; 0x1 marks a new data item and 0x2 a full rebind, while the higher bits are
     * only ever set on the local copy inside executeBindings.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final SquareRelativeLayout mboundView0;

    /**
     * Public entry point: mapBindings walks the view tree under root once and collects 11 views,
     * by tag or by id, into the array the private constructor unpacks.
     */
    public LayoutImageMoreTwoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private LayoutImageMoreTwoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are handed over in the order of the base constructor's parameters; the 0 is
        // the count of observed local fields, which matches onFieldChange never reporting a
        // change.
        super(bindingComponent, root, 0
            , (BubbleLayout) bindings[8]
            , (RelativeLayout) bindings[5]
            , (SquareRelativeLayout) bindings[9]
            , (SquareRelativeLayout) bindings[10]
            , (AppCompatImageView) bindings[7]
            , (RoundImageView) bindings[6]
            , (RoundImageView) bindings[1]
            , (RoundImageView) bindings[3]
            , (RoundImageView) bindings[4]
            , (AppCompatTextView) bindings[2]
            );
        // The tags served only to locate these views during mapBindings, so they are cleared once
        // the views are held in fields.
        this.ivImageFirst.setTag(null);
        this.ivImageSecond.setTag(null);
        this.ivImageThird.setTag(null);
        // The root tile, slot 0, is kept here because the super call does not receive it.
        this.mboundView0 = (SquareRelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvPlaceNamePost.setTag(null);
        // Links this binding to the root view so it can be found again from that view.
        setRootTag(root);
        // Schedules a first full bind, which with data still null gives all three images the
        // empty_string url and the title view null.
        invalidateAll();
    }

    /**
     * Overwrites the flags instead of OR-ing them, so a pending 0x1 is dropped; that loses
     * nothing, because 0x2 alone sends executeBindings down the same full path.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the lock the writers use, so a bit set on another thread is seen; any
        // nonzero bit counts as pending work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 1 is accepted and routed to setData; a value of another type fails the cast
     * with ClassCastException, and any other id changes nothing and returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setData((sg.peltetia.string96.vo.feature.feed.AllFeed) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable sg.peltetia.string96.vo.feature.feed.AllFeed data) {
        // The field is written before the flag is set under the lock, and executeBindings reads
        // this.data only after taking the flags under that same lock, so a bind that sees 0x1 also
        // sees the new item.
        this.data = data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners for property 1 are told first; requestRebind then only schedules
        // executeBindings and does not run it here.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Taking and clearing the flags in one locked step means a setData arriving during this
        // pass sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // data.place.title
        String feedDataPlaceTitle = null;
        // data.place
        Poi feedDataPlace = null;
        // data.photos
        List<CoverImage> feedDataPhotos = null;
        // data.photos.size()
        int feedDataPhotosSize = 0;
        // localize variables for thread safety
        // data
        AllFeed data = this.data;
        // data.photos.size() > 2
        boolean feedDataPhotosSizeGt2 = false;
        // data.photos.get(1)
        CoverImage feedDataPhotosGet1 = null;
        // data.photos.get(1).url
        Avatar feedDataPhotosGet1Url = null;
        // data.photos.get(1).url.original
        String feedDataPhotosGet1UrlOriginal = null;
        // data.photos.get(1).url.thumb
        String feedDataPhotosGet1UrlThumb = null;
        // data.photos.get(0)
        CoverImage feedDataPhotosGet0 = null;
        // data.photos.get(0).url
        Avatar feedDataPhotosGet0Url = null;
        // data.photos.get(0).url.thumb
        String feedDataPhotosGet0UrlThumb = null;
        // data.photos.get(0).url.original
        String feedDataPhotosGet0UrlOriginal = null;
        // data.photos.get(2)
        CoverImage feedDataPhotosGet2 = null;
        // data.photos.get(2).url
        Avatar feedDataPhotosGet2Url = null;
        // data.photos.get(2).url.thumb
        String feedDataPhotosGet2UrlThumb = null;
        // data.photos.get(2).url.original
        String feedDataPhotosGet2UrlOriginal = null;
        // urls handed to the image views
        String imageFirstOriginal = null;
        String imageFirstThumb = null;
        String imageSecondOriginal = null;
        String imageSecondThumb = null;
        String imageThirdOriginal = null;
        String imageThirdThumb = null;

        // Bit 0x1 or 0x2 means the whole item is read again. A null data, place or photo list
        // leaves the title null and the size 0, so the photo test below is false.
        if ((dirtyFlags & 0x3L) != 0) {

                if (data != null) {
                    // read data.place
                    feedDataPlace = data.getPlace();
                    // read data.photos
                    feedDataPhotos = data.getPhotos();
                }

                if (feedDataPlace != null) {
                    // read data.place.title
                    feedDataPlaceTitle = feedDataPlace.getTitle();
                }
                if (feedDataPhotos != null) {
                    // read data.photos.size()
                    feedDataPhotosSize = feedDataPhotos.size();
                }

                // read data.photos.size() > 2
                feedDataPhotosSizeGt2 = (feedDataPhotosSize) > (2);
            // Picks one of two bit groups on the local copy: more than two photos adds 0x2AA8
            // (0x8, 0x20, 0x80, 0x200, 0x800, 0x2000), otherwise 0x1554. Only the first group is
            // tested by the reads below, so the list is indexed only when it has at least three
            // entries; for example 3 photos give 3 > 2, so indices 0, 1 and 2 are all in range,
            // while 2 photos give false and no get call runs.
            if((dirtyFlags & 0x3L) != 0) {
                // with more than two photos the urls are read, otherwise the empty string is used
                if(feedDataPhotosSizeGt2) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                }
            }
        }

        // 0x2800 joins the thumb bit 0x800 and the original bit 0x2000 of photo 1, so the photo
        // and its url object are fetched once when either string is needed.
        if ((dirtyFlags & 0x2800L) != 0) {
                if (feedDataPhotos != null) {
                    // read data.photos.get(1)
                    feedDataPhotosGet1 = feedDataPhotos.get(1);
                }
                if (feedDataPhotosGet1 != null) {
                    // read data.photos.get(1).url
                    feedDataPhotosGet1Url = feedDataPhotosGet1.getUrl();
                }
            if((dirtyFlags & 0x2000L) != 0) {
                    if(feedDataPhotosGet1Url != null) {
                        // read data.photos.get(1).url.original
                        feedDataPhotosGet1UrlOriginal = feedDataPhotosGet1Url.getOriginal();
                    }
            }
            if((dirtyFlags & 0x800L) != 0) {
                    if(feedDataPhotosGet1Url != null) {
                        // read data.photos.get(1).url.thumb
                        feedDataPhotosGet1UrlThumb = feedDataPhotosGet1Url.getThumb();
                    }
            }
        }
        // Photo 0 follows the same pattern, with 0x8 for the thumb and 0x80 for the original; a
        // null photo or url leaves both strings null, and they are passed on as null.
        if ((dirtyFlags & 0x88L) != 0) {
                if (feedDataPhotos != null) {
                    // read data.photos.get(0)
                    feedDataPhotosGet0 = feedDataPhotos.get(0);
                }
                if (feedDataPhotosGet0 != null) {
                    // read data.photos.get(0).url
                    feedDataPhotosGet0Url = feedDataPhotosGet0.getUrl();
                }
            if((dirtyFlags & 0x8L) != 0) {
                    if(feedDataPhotosGet0Url != null) {
                        // read data.photos.get(0).url.thumb
                        feedDataPhotosGet0UrlThumb = feedDataPhotosGet0Url.getThumb();
                    }
            }
            if((dirtyFlags & 0x80L) != 0) {
                    if(feedDataPhotosGet0Url != null) {
                        // read data.photos.get(0).url.original
                        feedDataPhotosGet0UrlOriginal = feedDataPhotosGet0Url.getOriginal();
                    }
            }
        }
        // Photo 2 uses 0x200 for the thumb and 0x20 for the original.
        if ((dirtyFlags & 0x220L) != 0) {
                if (feedDataPhotos != null) {
                    // read data.photos.get(2)
                    feedDataPhotosGet2 = feedDataPhotos.get(2);
                }
                if (feedDataPhotosGet2 != null) {
                    // read data.photos.get(2).url
                    feedDataPhotosGet2Url = feedDataPhotosGet2.getUrl();
                }
            if((dirtyFlags & 0x200L) != 0) {
                    if(feedDataPhotosGet2Url != null) {
                        // read data.photos.get(2).url.thumb
                        feedDataPhotosGet2UrlThumb = feedDataPhotosGet2Url.getThumb();
                    }
            }
            if((dirtyFlags & 0x20L) != 0) {
                    if(feedDataPhotosGet2Url != null) {
                        // read data.photos.get(2).url.original
                        feedDataPhotosGet2UrlOriginal = feedDataPhotosGet2Url.getOriginal();
                    }
            }
        }

        // With two photos or fewer each url is replaced by the empty_string resource, read through
        // the matching image view's resources; with more, a null url read from the list is passed
        // through unchanged.
        if ((dirtyFlags & 0x3L) != 0) {
                imageFirstThumb = feedDataPhotosSizeGt2 ? feedDataPhotosGet0UrlThumb : this.ivImageFirst.getResources().getString(R.string.empty_string);
                imageThirdOriginal = feedDataPhotosSizeGt2 ? feedDataPhotosGet2UrlOriginal : this.ivImageThird.getResources().getString(R.string.empty_string);
                imageFirstOriginal = feedDataPhotosSizeGt2 ? feedDataPhotosGet0UrlOriginal : this.ivImageFirst.getResources().getString(R.string.empty_string);
                imageThirdThumb = feedDataPhotosSizeGt2 ? feedDataPhotosGet2UrlThumb : this.ivImageThird.getResources().getString(R.string.empty_string);
                imageSecondThumb = feedDataPhotosSizeGt2 ? feedDataPhotosGet1UrlThumb : this.ivImageSecond.getResources().getString(R.string.empty_string);
                imageSecondOriginal = feedDataPhotosSizeGt2 ? feedDataPhotosGet1UrlOriginal : this.ivImageSecond.getResources().getString(R.string.empty_string);
        }
        // The same 0x3 test gates the view updates, so a pass without a data change touches no
        // view; every image gets bg_rectangle_image as its drawable argument next to its original
        // and thumb url.
        if ((dirtyFlags & 0x3L) != 0) {
            BindingUtil.setImageUrl(this.ivImageFirst, imageFirstOriginal, getDrawableFromResource(ivImageFirst, R.drawable.bg_rectangle_image), imageFirstThumb);
            BindingUtil.setImageUrl(this.ivImageSecond, imageSecondOriginal, getDrawableFromResource(ivImageSecond, R.drawable.bg_rectangle_image), imageSecondThumb);
            BindingUtil.setImageUrl(this.ivImageThird, imageThirdOriginal, getDrawableFromResource(ivImageThird, R.drawable.bg_rectangle_image), imageThirdThumb);
            // The title reaching the text view is null whenever data or its place is null.
            TextViewBindingAdapter.setText(this.tvPlaceNamePost, feedDataPlaceTitle);
        }
    }

    /**
     * No observable fields are registered, so there is never a field change to report.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
