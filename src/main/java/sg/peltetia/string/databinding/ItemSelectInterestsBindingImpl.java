/*
 * Fills one interest tile from an InterestCategories value, and the alpha image view also tracks
 * the value's ObservableInt viewAlpha. Dirty bit 0x1 means viewAlpha changed, 0x2 means new data
 * and 0x4 means a full rebind. setData, invalidateAll and the field-change callback raise these
 * bits and request a rebind. executeBindings clears the bits under the lock and re-registers the
 * listener on the current viewAlpha. It then updates only what the raised bits cover, so a
 * viewAlpha change alone leaves the image and title untouched.
 */
package sg.peltetia.string.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import sg.peltetia.string.R;
import sg.peltetia.string.util.BindingUtil;
import sg.peltetia.string.widget.SquareRelativeLayout;

public class ItemSelectInterestsBindingImpl extends ItemSelectInterestsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 4 to 6 hold views known only by id. Slot 0 is the root, slot 1 is ivImage, slot 2
        // is ivAlpha and slot 3 is tvTitle.
        sViewsWithIds.put(R.id.clMainContainer, 4);
        sViewsWithIds.put(R.id.rlImage, 5);
        sViewsWithIds.put(R.id.ivSelected, 6);
    }

    // views
    private final SquareRelativeLayout mboundView0;
    // dirty flag
    private  long mDirtyFlags = -1L;

    public ItemSelectInterestsBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemSelectInterestsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 gives the single observable slot, id 0, which is used for
        // viewAlpha.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (sg.peltetia.string.widget.RoundImageView) bindings[2]
            , (sg.peltetia.string.widget.RoundImageView) bindings[1]
            , (sg.peltetia.string.widget.CircleImageView) bindings[6]
            , (android.widget.RelativeLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.ivAlpha.setTag(null);
        this.ivImage.setTag(null);
        this.mboundView0 = (sg.peltetia.string.widget.SquareRelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-rebind bit. It falls under both the 0x7 and 0x6 masks, so
                // every view is rewritten.
                mDirtyFlags = 0x4L;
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
        if (1 == variableId) {
            setData((sg.peltetia.string96.vo.feature.interest.InterestCategories) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(sg.peltetia.string96.vo.feature.interest.InterestCategories Data) {
        this.mData = Data;
        synchronized(this) {
            // ORed in, so a pending 0x1 or 0x4 is kept.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object _localFieldObj, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the viewAlpha registered in executeBindings(). Other ids report no change.
                return onChangeDataViewAlpha((androidx.databinding.ObservableInt) _localFieldObj, fieldId);
        }
        return false;
    }
    /**
     * Bit 0x1 alone reruns only the ivAlpha update in executeBindings.
     */
    private boolean onChangeDataViewAlpha(androidx.databinding.ObservableInt DataViewAlpha, int fieldId) {
        switch (fieldId) {
            // the whole observable changed
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear together, so a change during this pass raises a new bit and
            // schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field val data
        sg.peltetia.string96.vo.feature.interest.InterestCategories Data = mData;
        // field val data.photo.url.original
        java.lang.String photoUrlOriginal = null;
        // field val data.viewAlpha.get()
        int viewAlphaGet = 0;
        // field val data.title
        java.lang.String dataTitle = null;
        // field val data.viewAlpha
        androidx.databinding.ObservableInt dataViewAlpha = null;
        // field val data.photo
        sg.peltetia.string96.vo.feature.CoverImage dataPhoto = null;
        // field val data.photo.url
        sg.peltetia.string96.vo.Avatar dataPhotoUrl = null;

        if ((dirtyFlags & 0x7L) != 0) {

                if (Data != null) {
                    // read data.viewAlpha
                    dataViewAlpha = Data.getViewAlpha();
                }
                // Moves the field-0 listener to the current viewAlpha, dropping the old one when
                // data changed. A null value stops observing.
                updateRegistration(0, dataViewAlpha);


                // Null data or a null viewAlpha leaves the value at 0.
                if (dataViewAlpha != null) {
                    // read data.viewAlpha.get()
                    viewAlphaGet = dataViewAlpha.get();
                }
            // Example: after viewAlpha changes, only 0x1 is set, so this block and the image load
            // below are skipped.
            if ((dirtyFlags & 0x6L) != 0) {

                    if (Data != null) {
                        // read data.title
                        dataTitle = Data.getTitle();
                        // read data.photo
                        dataPhoto = Data.getPhoto();
                    }


                    // Each link of data.photo.url.original is null-checked, so any missing step
                    // leaves the url null.
                    if (dataPhoto != null) {
                        // read data.photo.url
                        dataPhotoUrl = dataPhoto.getUrl();
                    }


                    if (dataPhotoUrl != null) {
                        // read data.photo.url.original
                        photoUrlOriginal = dataPhotoUrl.getOriginal();
                    }
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // The int held by viewAlpha is applied as the visibility of ivAlpha.
            this.ivAlpha.setVisibility(viewAlphaGet);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Passes the original url twice, along with the bg_rectangle_image drawable. The image
            // reloads only for new data or a full rebind, never for an alpha change alone.
            BindingUtil.setImageUrl(this.ivImage
                , photoUrlOriginal
                , getDrawableFromResource(this.ivImage, R.drawable.bg_rectangle_image)
                , photoUrlOriginal);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, dataTitle);
        }
    }
}
