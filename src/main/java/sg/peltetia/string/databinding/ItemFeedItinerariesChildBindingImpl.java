/*
 * Binds an itinerary feed child row to one Itinerary. setData stores it, sets dirty bit 0x1 and
 * requests a rebind; invalidateAll sets 0x2. executeBindings takes and clears the bits under the
 * lock and follows data, then photos, then url, checking for null at each step. It then writes the
 * original and thumb URLs into the image view and the title into the place-name text view.
 */
package sg.peltetia.string.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import sg.peltetia.string.R;

public class ItemFeedItinerariesChildBindingImpl extends ItemFeedItinerariesChildBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 3 to 8 hold views with an id but no expression; slots 0 to 2 hold the root, image
        // and place name.
        sViewsWithIds.put(R.id.imgContent, 3);
        sViewsWithIds.put(R.id.ivGradient, 4);
        sViewsWithIds.put(R.id.ivGradientBlack, 5);
        sViewsWithIds.put(R.id.imgLocation, 6);
        sViewsWithIds.put(R.id.blTooltip, 7);
        sViewsWithIds.put(R.id.clPlaceName, 8);
    }
    // views
    private final ConstraintLayout mboundView0;

    public ItemFeedItinerariesChildBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Nine slots, one more than the highest index 8 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemFeedItinerariesChildBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields, so onFieldChange never reports a change; each cast's slot must
        // match the id table, e.g. slot 7 is the tooltip bubble.
        super(bindingComponent, root, 0
            , (sg.peltetia.string.widget.bubbleLayout.BubbleLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (sg.peltetia.string.widget.RoundImageView) bindings[4]
            , (sg.peltetia.string.widget.RoundImageView) bindings[5]
            , (sg.peltetia.string.widget.RoundImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // Bound views have their tags cleared once mapped; setRootTag links this binding to the
        // root view.
        this.ivImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.placeName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns 0x2, which alone passes the 0x3 mask, so the first pass runs even before
            // setData.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is accepted; other ids return false, and a value of the wrong type
        // throws ClassCastException on the cast.
        if (1 == variableId) {
            setData((sg.peltetia.string96.vo.feature.itinerary.Itinerary) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(sg.peltetia.string96.vo.feature.itinerary.Itinerary data) {
        this.mData = data;
        synchronized(this) {
            // Only the flag update is locked; mData is written before the lock is taken.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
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
            // Snapshot and clear happen together, so a setData arriving mid-bind triggers another
            // pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataGetTitle = null;
        sg.peltetia.string96.vo.feature.itinerary.Itinerary data = mData;
        sg.peltetia.string96.vo.feature.CoverImage dataGetPhotos = null;
        java.lang.String dataPhotosUrlOriginal = null;
        sg.peltetia.string96.vo.Avatar dataPhotosUrl = null;
        java.lang.String dataPhotosUrlThumb = null;


        // 0x3 covers a new itinerary (0x1) and a full invalidation (0x2).
        if ((dirtyFlags & 0x3L) != 0) {



                if (data != null) {
                    // read data.title
                    dataGetTitle = data.getTitle();
                    // read data.photos
                    dataGetPhotos = data.getPhotos();
                }


                // A null photos object leaves url null, so both image URLs stay null.
                if (dataGetPhotos != null) {
                    // read data.photos.url
                    dataPhotosUrl = dataGetPhotos.getUrl();
                }


                // Example: with data present but url null, the title is still bound while original
                // and thumb are null.
                if (dataPhotosUrl != null) {
                    // read data.photos.url.original
                    dataPhotosUrlOriginal = dataPhotosUrl.getOriginal();
                    // read data.photos.url.thumb
                    dataPhotosUrlThumb = dataPhotosUrl.getThumb();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Passes the original URL, the bg_rectangle_image drawable and the thumb URL; either
            // URL may be null here.
            sg.peltetia.string.util.BindingUtil.setImageUrl(this.ivImage, dataPhotosUrlOriginal, getDrawableFromResource(ivImage, R.drawable.bg_rectangle_image), dataPhotosUrlThumb);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.placeName, dataGetTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
