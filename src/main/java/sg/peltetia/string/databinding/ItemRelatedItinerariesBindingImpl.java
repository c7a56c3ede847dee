/*
 * Binds a related-itinerary row to an ItineraryRelated, drawing its cover image into one image
 * view and its title into one text view. setItem stores the value, marks bit 0x1 and schedules a
 * pass. executeBindings copies and clears the flags under the lock, walks item, coverImage and url
 * with a null check at each level, and then applies both results. Because the constructor ends
 * with invalidateAll, the first pass runs even if setItem is never called, and it then binds a
 * null title and null URLs.
 */
package sg.peltetia.string.databinding;

import sg.peltetia.string.BR;
import sg.peltetia.string.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

public class ItemRelatedItinerariesBindingImpl extends ItemRelatedItinerariesBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // ivGradient is located by id into slot 3. Slots 1 and 2 hold the image and text views
        // that carry bindings, and slot 0 is the root.
        sViewsWithIds.put(R.id.ivGradient, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Private handles for bound views that have no public field. The constructor fills them from
     * slots 1 and 2.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemRelatedItinerariesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 4 slots, matching the highest index 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemRelatedItinerariesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        // Stores this binding on the root view so it can be retrieved from that view.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 forces a full rebind, because the only expression block checks mask 0x3.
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
        if (BR.item == variableId) {
            setItem((sg.peltetia.string96.vo.feature.itinerary.ItineraryRelated) variable);
        }
        else {
            // Ids other than item are rejected with false.
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable sg.peltetia.string96.vo.feature.itinerary.ItineraryRelated Item) {
        this.mItem = Item;
        synchronized(this) {
            // OR-ing bit 0x1 keeps a pending full invalidation.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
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
            // Clearing under the lock means a setItem made during this pass schedules another one
            // instead of being lost.
            mDirtyFlags = 0;
        }
        // Snapshot taken after the flags were cleared, so the whole pass sees one item.
        sg.peltetia.string96.vo.feature.itinerary.ItineraryRelated item = mItem;
        java.lang.String itemTitle = null;
        sg.peltetia.string96.vo.feature.CoverImage itemCoverImage = null;
        sg.peltetia.string96.vo.Avatar itemCoverImageUrl = null;
        java.lang.String itemCoverImageUrlOriginal = null;
        java.lang.String itemCoverImageUrlThumb = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves both the title and the cover image null.
                if (item != null) {
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.coverImage
                    itemCoverImage = item.getCoverImage();
                }


                // A missing cover image leaves the url object, and so both URL strings, null.
                if (itemCoverImage != null) {
                    // read item.coverImage.url
                    itemCoverImageUrl = itemCoverImage.getUrl();
                }


                // Null at any level leaves original and thumb null. Those values go to
                // BindingUtil.setImageUrl together with the bg_rectangle_image drawable loaded
                // from resources.
                if (itemCoverImageUrl != null) {
                    // read item.coverImage.url.original
                    itemCoverImageUrlOriginal = itemCoverImageUrl.getOriginal();
                    // read item.coverImage.url.thumb
                    itemCoverImageUrlThumb = itemCoverImageUrl.getThumb();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            sg.peltetia.string.util.BindingUtil.setImageUrl(this.mboundView1, itemCoverImageUrlOriginal, getDrawableFromResource(mboundView1, R.drawable.bg_rectangle_image), itemCoverImageUrlThumb);
            // The title goes through the data binding text adapter as is, including when it is
            // null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemTitle);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
