/*
 * Binds one saved-item tile to a ProfileSave and picks its image source by whether the save has a
 * video. With data.videos non-null, both image URLs are the video's thumbs and tvTimeVideo is
 * shown. Otherwise the URLs come from the original and thumb of the first photo's url, and
 * tvTimeVideo is gone. executeBindings first decides that branch, records it as extra bits in its
 * local copy of the flags, and then reads only the side the branch needs before applying image and
 * visibility together.
 */
package sg.peltetia.string.databinding;

import sg.peltetia.string.BR;
import sg.peltetia.string.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

public class ItemProfileSavesBindingImpl extends ItemProfileSavesBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The container is located by id into slot 3 and imgMulti into slot 4. Slot 0 is the root,
        // 1 imgSave and 2 tvTimeVideo, as the constructor's casts show.
        sViewsWithIds.put(R.id.ctlSaveContainer, 3);
        sViewsWithIds.put(R.id.imgMulti, 4);
    }
    // views
    @NonNull
    private final sg.peltetia.string.widget.SquareRelativeLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemProfileSavesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 5 slots, matching the highest index 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemProfileSavesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (sg.peltetia.string.widget.CircleImageView) bindings[4]
            , (sg.peltetia.string.widget.RoundImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.imgSave.setTag(null);
        this.mboundView0 = (sg.peltetia.string.widget.SquareRelativeLayout) bindings[0];
        // The root, image and text views carry bindings, and their tags are cleared after the
        // mapping.
        this.mboundView0.setTag(null);
        this.tvTimeVideo.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 forces a full rebind, because every branch starts from mask 0x3.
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
        if (BR.data == variableId) {
            setData((sg.peltetia.string96.vo.feature.profile.ProfileSave) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable sg.peltetia.string96.vo.feature.profile.ProfileSave Data) {
        this.mData = Data;
        synchronized(this) {
            // OR-ing bit 0x1 keeps a pending full invalidation.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock lets a setData made during this pass schedule the next one.
            mDirtyFlags = 0;
        }
        sg.peltetia.string96.vo.feature.profile.ProfileSave data = mData;
        sg.peltetia.string96.vo.feature.Video dataVideos = null;
        boolean dataVideosJavaLangObjectNull = false;
        java.util.List<sg.peltetia.string96.vo.feature.CoverImage> dataPhotos = null;
        sg.peltetia.string96.vo.feature.CoverImage dataPhotos0 = null;
        sg.peltetia.string96.vo.Avatar dataPhotos0Url = null;
        java.lang.String dataPhotos0UrlOriginal = null;
        java.lang.String dataPhotos0UrlThumb = null;
        java.lang.String dataVideosThumbs = null;
        java.lang.String dataVideosJavaLangObjectNullDataVideosThumbsDataPhotos0UrlOriginal = null;
        java.lang.String dataVideosJavaLangObjectNullDataVideosThumbsDataPhotos0UrlThumb = null;
        int dataVideosJavaLangObjectNullViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null save leaves videos null and so takes the photo branch.
                if (data != null) {
                    // read data.videos
                    dataVideos = data.getVideos();
                }


                // read data.videos != null
                dataVideosJavaLangObjectNull = (dataVideos) != (null);
            // The branch is recorded only in this pass's local copy. Videos present sets 0x8, 0x20
            // and 0x80, and videos absent sets 0x4, 0x10 and 0x40. These bits steer which nested
            // values are read below.
            if((dirtyFlags & 0x3L) != 0) {
                if(dataVideosJavaLangObjectNull) {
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


                // read data.videos != null ? View.VISIBLE : View.GONE
                dataVideosJavaLangObjectNullViewVISIBLEViewGONE = ((dataVideosJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished

        if ((dirtyFlags & 0x44L) != 0) {

                // Mask 0x44 matches only the no-video branch. For example, videos null sets 0x4,
                // 0x10 and 0x40, so 0x44 matches, photos are read, and the 0x88 block is skipped.
                if (data != null) {
                    // read data.photos
                    dataPhotos = data.getPhotos();
                }


                // read data.photos[0]
                dataPhotos0 = getFromList(dataPhotos, 0);


                // getFromList returns null for a null or empty photos list, which leaves the url
                // and both strings null.
                if (dataPhotos0 != null) {
                    // read data.photos[0].url
                    dataPhotos0Url = dataPhotos0.getUrl();
                }


                // A null url object leaves original and thumb null, and both are passed on as
                // null.
                if (dataPhotos0Url != null) {
                    // read data.photos[0].url.original
                    dataPhotos0UrlOriginal = dataPhotos0Url.getOriginal();
                    // read data.photos[0].url.thumb
                    dataPhotos0UrlThumb = dataPhotos0Url.getThumb();
                }
        }
        // Mask 0x88 matches only the video branch. This block and the 0x44 block never both run in
        // one pass.
        if ((dirtyFlags & 0x88L) != 0) {

                if (dataVideos != null) {
                    // read data.videos.thumbs
                    dataVideosThumbs = dataVideos.getThumbs();
                }
        }

        // Worked case: with videos non-null, both strings are videos.thumbs. With videos null,
        // they are photos[0].url.original and photos[0].url.thumb, and they reach
        // BindingUtil.setImageCacheUrl with the bg_image drawable.
        if ((dirtyFlags & 0x3L) != 0) {

                // read data.videos != null ? data.videos.thumbs : data.photos[0].url.original
                dataVideosJavaLangObjectNullDataVideosThumbsDataPhotos0UrlOriginal = ((dataVideosJavaLangObjectNull) ? (dataVideosThumbs) : (dataPhotos0UrlOriginal));
                // read data.videos != null ? data.videos.thumbs : data.photos[0].url.thumb
                dataVideosJavaLangObjectNullDataVideosThumbsDataPhotos0UrlThumb = ((dataVideosJavaLangObjectNull) ? (dataVideosThumbs) : (dataPhotos0UrlThumb));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            sg.peltetia.string.util.BindingUtil.setImageCacheUrl(this.imgSave, dataVideosJavaLangObjectNullDataVideosThumbsDataPhotos0UrlOriginal, getDrawableFromResource(imgSave, R.drawable.bg_image), dataVideosJavaLangObjectNullDataVideosThumbsDataPhotos0UrlThumb);
            // VISIBLE when videos is non-null, GONE otherwise, applied in the same pass as the
            // image.
            this.tvTimeVideo.setVisibility(dataVideosJavaLangObjectNullViewVISIBLEViewGONE);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
