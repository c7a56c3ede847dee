/*
 * Binds one AllFeed item to a square tile that shows two photos and a place title. setData and
 * invalidateAll record what changed in mDirtyFlags under the object lock and request a rebind.
 * executeBindings then takes and clears the flags, reads the place title and the photo list, and
 * reads the thumb and original urls of photos 0 and 1 only when the list holds exactly two
 * entries. Otherwise both images get the empty_string resource; both always get the same
 * placeholder drawable, and the title goes to the text view.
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
 * Fills the views declared by LayoutImageOnlyTwoBinding; the single bound variable is data and no
 * observable fields are tracked.
 */
public class LayoutImageOnlyTwoBindingImpl extends LayoutImageOnlyTwoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives slots 4 to 8 to views that have ids but no bound values; slots 0 to 3 come from the
     * layout's binding tags, so the array needs 9 slots.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.imgContentFirst, 4);
        sViewsWithIds.put(R.id.ivGradient, 5);
        sViewsWithIds.put(R.id.imgLocation, 6);
        sViewsWithIds.put(R.id.blTooltip, 7);
        sViewsWithIds.put(R.id.imgContentSecond, 8);
    }
    /**
     * The initial all-ones value is replaced by 0x2 in the constructor's invalidateAll; afterwards
     * only 0x1 (new data) and 0x2 (full rebind) are stored here.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final SquareRelativeLayout mboundView0;

    /**
     * mapBindings collects the 9 views once, and the private constructor unpacks them by slot.
     */
    public LayoutImageOnlyTwoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private LayoutImageOnlyTwoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the base constructor's parameter order; the 0 means no observable
        // fields, matching onFieldChange.
        super(bindingComponent, root, 0
            , (BubbleLayout) bindings[7]
            , (RelativeLayout) bindings[4]
            , (RelativeLayout) bindings[8]
            , (AppCompatImageView) bindings[6]
            , (RoundImageView) bindings[5]
            , (RoundImageView) bindings[1]
            , (RoundImageView) bindings[3]
            , (AppCompatTextView) bindings[2]
            );
        // The binding tags are cleared once the views are held in fields, since they were needed
        // only to locate them.
        this.ivImageFirst.setTag(null);
        this.ivImageSecond.setTag(null);
        this.mboundView0 = (SquareRelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvPlaceNamePost.setTag(null);
        // Links this binding to the root view, then schedules a first full bind, which with data
        // null gives both images the empty_string url and the title null.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Overwriting with 0x2 may drop a pending 0x1, which loses nothing, as either bit sends
     * executeBindings down the full path.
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
        // Any nonzero flag means work is pending; the read shares the writers' lock.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Id 1 goes to setData and returns true; any other id is ignored and returns false, and a
     * value of the wrong type fails the cast.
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
        // The field is written before the flag is set, and executeBindings reads it only after
        // taking the flags under the same lock, so a pass that sees 0x1 sees the new item.
        this.data = data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners for property 1 are notified, then a rebind is scheduled rather than run here.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Reading and zeroing the flags in one locked step lets a setData during this pass leave
        // fresh bits for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // data.photos.get(1).url
        Avatar feedDataPhotosGet1Url = null;
        // data.place.title
        String feedDataPlaceTitle = null;
        // data.photos.size()
        int feedDataPhotosSize = 0;
        // localize variables for thread safety
        // data
        AllFeed data = this.data;
        // data.place
        Poi feedDataPlace = null;
        // data.photos
        List<CoverImage> feedDataPhotos = null;
        // data.photos.get(1).url.thumb
        String feedDataPhotosGet1UrlThumb = null;
        // data.photos.size() == 2
        boolean feedDataPhotosSizeEq2 = false;
        // data.photos.get(1)
        CoverImage feedDataPhotosGet1 = null;
        // data.photos.get(1).url.original
        String feedDataPhotosGet1UrlOriginal = null;
        // data.photos.get(0)
        CoverImage feedDataPhotosGet0 = null;
        // data.photos.get(0).url
        Avatar feedDataPhotosGet0Url = null;
        // data.photos.get(0).url.thumb
        String feedDataPhotosGet0UrlThumb = null;
        // data.photos.get(0).url.original
        String feedDataPhotosGet0UrlOriginal = null;
        // urls handed to the image views
        String imageFirstThumb = null;
        String imageSecondOriginal = null;
        String imageSecondThumb = null;

        // On 0x1 or 0x2 the place, title and photo list are read again; null data, place or list
        // leaves the title null and the size 0.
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

                // read data.photos.size() == 2
                feedDataPhotosSizeEq2 = (feedDataPhotosSize) == (2);
            // Exactly two photos add 0x2A8 (0x8, 0x20, 0x80, 0x200) to the local flags, any other
            // size adds 0x154. Only the first group is tested below, so the list is indexed only
            // when it has exactly two entries; for example 3 photos give false, so no url is read
            // and both images get the empty_string resource.
            if((dirtyFlags & 0x3L) != 0) {
                // with exactly two photos the urls are read, otherwise the empty string is used
                if(feedDataPhotosSizeEq2) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
            }
        }

        // 0xa0 joins photo 1's original bit 0x20 and thumb bit 0x80, so the photo and its url
        // object are fetched once when either string is needed.
        if ((dirtyFlags & 0xa0L) != 0) {
                if (feedDataPhotos != null) {
                    // read data.photos.get(1)
                    feedDataPhotosGet1 = feedDataPhotos.get(1);
                }
                if (feedDataPhotosGet1 != null) {
                    // read data.photos.get(1).url
                    feedDataPhotosGet1Url = feedDataPhotosGet1.getUrl();
                }
            if((dirtyFlags & 0x20L) != 0) {
                    if(feedDataPhotosGet1Url != null) {
                        // read data.photos.get(1).url.original
                        feedDataPhotosGet1UrlOriginal = feedDataPhotosGet1Url.getOriginal();
                    }
            }
            if((dirtyFlags & 0x80L) != 0) {
                    if(feedDataPhotosGet1Url != null) {
                        // read data.photos.get(1).url.thumb
                        feedDataPhotosGet1UrlThumb = feedDataPhotosGet1Url.getThumb();
                    }
            }
        }
        // 0x208 joins photo 0's thumb bit 0x8 and original bit 0x200; a null photo or url leaves
        // its strings null, and they are passed on as null.
        if ((dirtyFlags & 0x208L) != 0) {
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
            if((dirtyFlags & 0x200L) != 0) {
                    if(feedDataPhotosGet0Url != null) {
                        // read data.photos.get(0).url.original
                        feedDataPhotosGet0UrlOriginal = feedDataPhotosGet0Url.getOriginal();
                    }
            }
        }

        // Each url falls back to the empty_string resource, read through the matching view's
        // resources, when the size is not exactly two.
        if ((dirtyFlags & 0x3L) != 0) {
                imageFirstThumb = feedDataPhotosSizeEq2 ? feedDataPhotosGet0UrlThumb : this.ivImageFirst.getResources().getString(R.string.empty_string);
                imageSecondOriginal = feedDataPhotosSizeEq2 ? feedDataPhotosGet1UrlOriginal : this.ivImageSecond.getResources().getString(R.string.empty_string);
                imageSecondThumb = feedDataPhotosSizeEq2 ? feedDataPhotosGet1UrlThumb : this.ivImageSecond.getResources().getString(R.string.empty_string);
                // Photo 0's original url reuses its own variable instead of a separate one: it
                // keeps the value read above when there are two photos and is overwritten with the
                // empty_string resource otherwise.
                if (!feedDataPhotosSizeEq2) {
                    feedDataPhotosGet0UrlOriginal = this.ivImageFirst.getResources().getString(R.string.empty_string);
                }
        }
        else {
                // Without bit 0x1 or 0x2 the variable is set to null, and the block below, gated
                // by the same test, touches no view.
                feedDataPhotosGet0UrlOriginal = null;
        }
        // Both images get bg_rectangle_image as the drawable argument next to their original and
        // thumb url.
        if ((dirtyFlags & 0x3L) != 0) {
            BindingUtil.setImageUrl(this.ivImageFirst, feedDataPhotosGet0UrlOriginal, getDrawableFromResource(ivImageFirst, R.drawable.bg_rectangle_image), imageFirstThumb);
            BindingUtil.setImageUrl(this.ivImageSecond, imageSecondOriginal, getDrawableFromResource(ivImageSecond, R.drawable.bg_rectangle_image), imageSecondThumb);
            // The title passed here is null whenever data or its place is null.
            TextViewBindingAdapter.setText(this.tvPlaceNamePost, feedDataPlaceTitle);
        }
    }

    /**
     * With no observable fields registered, no field change is ever reported.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
