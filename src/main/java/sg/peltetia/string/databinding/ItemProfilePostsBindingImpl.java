/*
 * Binds a Post onto a profile grid tile. When the post has a video, the tile shows the video
 * thumbnail and tvTimeVideo; otherwise it shows the first photo's original and thumb URLs and
 * hides tvTimeVideo. setData sets bit 0x1 and invalidateAll sets 0x2, and executeBindings acts
 * when either is present (mask 0x3). Inside the pass, extra local bits record whether a video
 * exists, and they gate which URLs are read.
 */
package sg.peltetia.string.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import java.util.List;

import sg.peltetia.string.R;
import sg.peltetia.string.util.BindingUtil;
import sg.peltetia.string.widget.CircleImageView;
import sg.peltetia.string.widget.RoundImageView;
import sg.peltetia.string.widget.SquareRelativeLayout;
import sg.peltetia.string96.vo.Avatar;
import sg.peltetia.string96.vo.feature.CoverImage;
import sg.peltetia.string96.vo.feature.Video;
import sg.peltetia.string96.vo.feature.post.Post;

public class ItemProfilePostsBindingImpl extends ItemProfilePostsBinding  {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts; ctlPostContainer and imgMulti have ids but no bound
        // expressions, so they are mapped to slots 3 and 4.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ctlPostContainer, 3);
        sViewsWithIds.put(R.id.imgMulti, 4);
    }
    // views
    private final SquareRelativeLayout mboundView0;

    public ItemProfilePostsBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemProfilePostsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observed fields are registered, which is why onFieldChange returns false for every
        // change.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[3]
            , (CircleImageView) bindings[4]
            , (RoundImageView) bindings[1]
            , (AppCompatTextView) bindings[2]
            );
        this.imgPost.setTag(null);
        this.mboundView0 = (SquareRelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTimeVideo.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 falls within the 0x3 mask, so invalidation alone rebinds the image and the
                // visibility.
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
        // Only variable id 1 is accepted; any other id returns false.
        if (1 == variableId) {
            setData((Post) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable Post Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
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
        Post data = mData;
        java.lang.String dataVideoVideosThumb = null;
        java.lang.String dataPhotosGetUrlOriginal = null;
        int constraintViewGONE = 0;
        java.lang.String dataPhotosGetUrlThumb = null;
        Avatar dataPhotosGetUrl = null;
        List<CoverImage> dataPhotos = null;
        boolean dataVideoNonNull = false;
        Video dataVideoVideos = null;
        if ((dirtyFlags & 0x3L) != 0) {
            if(data != null) {
                // read data.videos
                dataVideoVideos = data.getVideos();
            }
            // read data.videos != null
            dataVideoNonNull = (dataVideoVideos) != (null);
            // With a video, 0x8, 0x20 and 0x80 are added; without one, 0x4, 0x10 and 0x40 are
            // added.
            if ((dirtyFlags & 0x3L) != 0) {
                if(dataVideoNonNull) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }
            // read data.videos != null ? 0 : 8
            constraintViewGONE = dataVideoNonNull ? 0 : 8;
        }
        // 0x44 can only be set on the no-video branch, so photos are read only when the post has
        // no video.
        if ((dirtyFlags & 0x44L) != 0) {
            if(data != null) {
                // read data.photos
                dataPhotos = data.getPhotos();
            }
            CoverImage dataPhotosGet = null;
            // Only the first photo is used. A null or empty list leaves both photo URLs null, so
            // only the placeholder can be shown.
            if (dataPhotos != null && !dataPhotos.isEmpty()) {
                // read data.photos.get(0)
                dataPhotosGet = dataPhotos.get(0);
            }
            if (dataPhotosGet != null) {
                // read data.photos.get(0).url
                dataPhotosGetUrl = dataPhotosGet.getUrl();
            }
            if (dataPhotosGetUrl != null) {
                // 0x4 and 0x40 come from the same branch, so on a pass without a video both the
                // thumb and the original URL are read.
                if ((dirtyFlags & 0x4L) != 0) {
                    // read data.photos.get(0).url.thumb
                    dataPhotosGetUrlThumb = dataPhotosGetUrl.getThumb();
                }
                if ((dirtyFlags & 0x40L) != 0) {
                    // read data.photos.get(0).url.original
                    dataPhotosGetUrlOriginal = dataPhotosGetUrl.getOriginal();
                }
            }
        }
        // 0x88 contains only bits from the video branch, so the video thumbnail is read only when
        // videos is non-null.
        if ((dirtyFlags & 0x88L) != 0) {
            if (dataVideoVideos != null) {
                // read data.videos.thumbs
                dataVideoVideosThumb = dataVideoVideos.getThumbs();
            }
        }
        java.lang.String imageUrl = null;
        java.lang.String imageThumbUrl = null;

        // Example: a post with a video passes its thumbnail as both the image and the thumb URL; a
        // post without a video but with photos passes photo 0's original and thumb.
        if ((dirtyFlags & 0x3L) != 0) {
            // video thumbnail when the post has a video, otherwise the first photo
            imageUrl = dataVideoNonNull ? dataVideoVideosThumb : dataPhotosGetUrlOriginal;
            imageThumbUrl = dataVideoNonNull ? dataVideoVideosThumb : dataPhotosGetUrlThumb;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The bg_image drawable is passed as the placeholder for the image load.
            BindingUtil.setImageCacheUrl(this.imgPost, imageUrl, getDrawableFromResource(imgPost, R.drawable.bg_image), imageThumbUrl);
            this.tvTimeVideo.setVisibility(constraintViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
