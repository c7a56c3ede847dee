/*
 * Binds an AllFeed entry to a square single-image card: the first photo's original URL loads into
 * ivImageFirst with its thumbnail URL and a rectangle placeholder, and the place title goes into
 * tvPlaceNamePost. Each link of the paths data.photos[0].url and data.place is null-checked, so a
 * missing link leaves the URLs or the title null instead of throwing. setData sets a dirty bit and
 * schedules a rebind. executeBindings takes the bits and writes both views in one batch.
 */
package sg.peltetia.string.databinding;

import sg.peltetia.string.BR;
import sg.peltetia.string.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

public class LayoutImageOnlyOneBindingImpl extends LayoutImageOnlyOneBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The four id-only views fill slots 3 to 6, after the root, image and title at slots 0 to
        // 2; mapBindings allocates seven slots.
        sViewsWithIds.put(R.id.imgContentFirst, 3);
        sViewsWithIds.put(R.id.ivGradient, 4);
        sViewsWithIds.put(R.id.imgLocation, 5);
        sViewsWithIds.put(R.id.blTooltip, 6);
    }
    // views
    @NonNull
    private final sg.peltetia.string.widget.SquareRelativeLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public LayoutImageOnlyOneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LayoutImageOnlyOneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passed in superclass order: tooltip 6, container 3, location icon 5, gradient 4, image
        // 1, title 2.
        super(bindingComponent, root, 0
            , (sg.peltetia.string.widget.bubbleLayout.BubbleLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (sg.peltetia.string.widget.RoundImageView) bindings[4]
            , (sg.peltetia.string.widget.RoundImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.ivImageFirst.setTag(null);
        // The SquareRelativeLayout root has no superclass field, so it is held privately here.
        this.mboundView0 = (sg.peltetia.string.widget.SquareRelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvPlaceNamePost.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the initial all-ones value with the full-invalidation flag only.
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
        // Only BR.data is handled; a value that is not an AllFeed fails the cast.
        if (BR.data == variableId) {
            setData((sg.peltetia.string96.vo.feature.feed.AllFeed) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable sg.peltetia.string96.vo.feature.feed.AllFeed Data) {
        this.data = Data;
        synchronized(this) {
            // OR keeps a pending full invalidation set alongside the data bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so this always returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The snapshot is taken under the lock so bits set during binding survive for the next
            // pass.
            mDirtyFlags = 0;
        }
        sg.peltetia.string96.vo.feature.feed.AllFeed data = this.data;
        sg.peltetia.string96.vo.feature.poi.Poi dataPlace = null;
        java.lang.String dataPlaceTitle = null;
        java.util.List<sg.peltetia.string96.vo.feature.CoverImage> dataPhotos = null;
        sg.peltetia.string96.vo.feature.CoverImage dataPhotos0 = null;
        sg.peltetia.string96.vo.Avatar dataPhotos0Url = null;
        java.lang.String dataPhotos0UrlOriginal = null;
        java.lang.String dataPhotos0UrlThumb = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // Null data leaves place and photos null, so both URLs and the title end up null.
                if (data != null) {
                    // read data.place
                    dataPlace = data.getPlace();
                    // read data.photos
                    dataPhotos = data.getPhotos();
                }


                if (dataPlace != null) {
                    // read data.place.title
                    dataPlaceTitle = dataPlace.getTitle();
                }
                // read data.photos[0]
                dataPhotos0 = getFromList(dataPhotos, 0);


                if (dataPhotos0 != null) {
                    // read data.photos[0].url
                    dataPhotos0Url = dataPhotos0.getUrl();
                }


                // Original and thumb are read together; a null url object leaves both null.
                if (dataPhotos0Url != null) {
                    // read data.photos[0].url.original
                    dataPhotos0UrlOriginal = dataPhotos0Url.getOriginal();
                    // read data.photos[0].url.thumb
                    dataPhotos0UrlThumb = dataPhotos0Url.getThumb();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            sg.peltetia.string.util.BindingUtil.setImageUrl(this.ivImageFirst, dataPhotos0UrlOriginal, getDrawableFromResource(ivImageFirst, R.drawable.bg_rectangle_image), dataPhotos0UrlThumb);
            // A null title is passed through to the adapter unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPlaceNamePost, dataPlaceTitle);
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
