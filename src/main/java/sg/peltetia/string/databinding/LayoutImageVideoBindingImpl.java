/*
 * Binds one AllFeed item to a square tile: the thumbnail of its videos goes into ivImageFirst and
 * its place title into tvPlaceNamePost. setData and invalidateAll set a bit in mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits under the object lock, reads
 * the feed, and updates both views only when bit 0x1 or 0x2 was set.
 */
package sg.peltetia.string.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import sg.peltetia.string.R;
import sg.peltetia.string.util.BindingUtil;
import sg.peltetia.string.widget.RoundImageView;
import sg.peltetia.string.widget.SquareRelativeLayout;
import sg.peltetia.string.widget.bubbleLayout.BubbleLayout;
import sg.peltetia.string96.vo.feature.Video;
import sg.peltetia.string96.vo.feature.feed.AllFeed;
import sg.peltetia.string96.vo.feature.poi.Poi;

public class LayoutImageVideoBindingImpl extends LayoutImageVideoBinding {

    private static final IncludedLayouts sIncludes = null;

    /**
     * Maps view ids to slots in the seven-entry bindings array. Slot 0 is the root and slots 1 and
     * 2 hold the two bound views, so these four take 3 to 6; the numbers must match the casts in
     * the constructor.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imgContentFirst, 3);
        sViewsWithIds.put(R.id.ivGradient, 4);
        sViewsWithIds.put(R.id.imgLocation, 5);
        sViewsWithIds.put(R.id.blTooltip, 6);
    }

    /**
     * Pending-work bits: 0x1 means data changed and 0x2 means a full invalidate. executeBindings
     * adds 0x4 or 0x8 to its local copy to record whether the feed has videos.
     */
    private long mDirtyFlags;

    private final SquareRelativeLayout mboundView0;

    public LayoutImageVideoBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private LayoutImageVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (BubbleLayout) bindings[6]
                , (RelativeLayout) bindings[3]
                , (AppCompatImageView) bindings[5]
                , (RoundImageView) bindings[4]
                , (RoundImageView) bindings[1]
                , (AppCompatTextView) bindings[2]
        );
        // invalidateAll below replaces the -1 with 0x2, so the first pass binds whatever data
        // holds then; with data still null, the title is null and the image url comes from the
        // empty_string resource.
        this.mDirtyFlags = -1L;

        this.ivImageFirst.setTag(null);
        this.mboundView0 = (sg.peltetia.string.widget.SquareRelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvPlaceNamePost.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 1 is accepted, and it must hold an AllFeed or the cast throws; any
        // other id returns false without touching state.
        if (1 == variableId) {
            setData((sg.peltetia.string96.vo.feature.feed.AllFeed) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setData(sg.peltetia.string96.vo.feature.feed.AllFeed Data) {
        this.data = Data;
        synchronized (this) {
            // Bit 0x1 means data changed. executeBindings() rebinds when 0x1 or 0x2 is set (mask 0x3), e.g. 0x2
            // | 0x1 = 0x3.
            this.mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and zeroed in one locked step, so a setData that arrives during
            // binding sets fresh bits for the next pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        AllFeed data = this.data;
        String dataPlaceTitle = null;
        Poi dataPlace = null;
        Video dataVideos = null;
        boolean dataVideosNotNull = false;
        String dataImageUrl = null;

        if ((dirtyFlags & 0x3L) != 0) {

            if (data != null) {
                // read data.videos
                dataVideos = data.getVideos();
                // read data.place
                dataPlace = data.getPlace();
            }

            dataVideosNotNull = dataVideos != null;

            // Example: after a setData alone with a feed that has a Video, the local flags become
            // 0x1 | 0x8 = 0x9, so thumbs is read below and becomes the url. With videos null they
            // become 0x5, and the url falls back to the empty_string resource.
            if ((dirtyFlags & 0x3L) != 0) {
                if (dataVideosNotNull) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }

            if (dataPlace != null) {
                // read data.place.title
                dataPlaceTitle = dataPlace.getTitle();
            }
        }
        // read data.videos.thumbs only when the feed has videos
        String dataVideosThumbs = (dirtyFlags & 0x8L) != 0 && dataVideos != null ? dataVideos.getThumbs() : null;
        if ((dirtyFlags & 0x3L) != 0) {
            if (dataVideosNotNull) {
                dataImageUrl = dataVideosThumbs;
            } else {
                dataImageUrl = this.ivImageFirst.getResources().getString(R.string.empty_string);
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The same url fills both url arguments, and bg_rectangle_image is passed as the
            // drawable argument.
            BindingUtil.setImageUrl(this.ivImageFirst, dataImageUrl, getDrawableFromResource(this.ivImageFirst, R.drawable.bg_rectangle_image), dataImageUrl);
            TextViewBindingAdapter.setText(this.tvPlaceNamePost, dataPlaceTitle);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
