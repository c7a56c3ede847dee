/*
 * Fills one interest-category tile from an InterestCategories value. The title goes to tvTitle,
 * and the check_user_sellect flag shows or hides ivAlpha and ivChecked together. setData records
 * the value, raises a dirty bit and requests a rebind. executeBindings then clears the bits under
 * the lock and writes the three views. ivImage and ivSelected are held by id only and are not
 * bound here, and no observable fields are watched.
 */
package sg.peltetia.string.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import sg.peltetia.string.R;

public class ItemSelectInterestCategoriesBindingImpl extends ItemSelectInterestCategoriesBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 4 to 7 hold views known only by id; slots 0 to 3 are the root and the three bound
        // views.
        sViewsWithIds.put(R.id.ctlInterestContainer, 4);
        sViewsWithIds.put(R.id.rlImage, 5);
        sViewsWithIds.put(R.id.ivImage, 6);
        sViewsWithIds.put(R.id.ivSelected, 7);
    }

    // dirty flag
    private  long mDirtyFlags = -1L;

    public ItemSelectInterestCategoriesBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemSelectInterestCategoriesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order matters here: the square root container is slot 0, ivAlpha is slot 1, tvTitle
        // is slot 2 and ivChecked is slot 3.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (sg.peltetia.string.widget.RoundImageView) bindings[1]
            , (sg.peltetia.string.widget.CircleImageView) bindings[3]
            , (sg.peltetia.string.widget.RoundImageView) bindings[6]
            , (sg.peltetia.string.widget.CircleImageView) bindings[7]
            , (android.widget.RelativeLayout) bindings[5]
            , (sg.peltetia.string.widget.SquareRelativeLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.ivAlpha.setTag(null);
        this.ivChecked.setTag(null);
        this.squareInterestContainer.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 requests a full rebind and 0x1 a new data value. Both fall under the mask
                // 0x3 in executeBindings().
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
        // Id 1 is the data variable, matching notifyPropertyChanged(1); other ids return false.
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
            // ORed in, so a pending full-rebind bit from invalidateAll survives.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, every call reports no change.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear together, so a setData call during this pass schedules another
            // pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field val data
        sg.peltetia.string96.vo.feature.interest.InterestCategories Data = mData;
        // field val data.getTitle()
        java.lang.String dataGetTitle = null;
        // field val data.getCheck_user_sellect() == 1
        boolean dataGetCheckUserSellect1 = false;
        // field val data.getCheck_user_sellect()
        java.lang.Integer dataGetCheckUserSellect = null;

        // Starts at 0, which is VISIBLE, but it is applied only under the 0x3 mask, and that same
        // block always reassigns it first.
        int checkedVisibility = 0;
        if ((dirtyFlags & 0x3L) != 0) {
                if (Data != null) {
                    // read data.getTitle()
                    dataGetTitle = Data.getTitle();
                    // read data.getCheck_user_sellect()
                    dataGetCheckUserSellect = Data.getCheck_user_sellect();
                }


                // read safeUnbox(data.getCheck_user_sellect()) == 1
                dataGetCheckUserSellect1 = androidx.databinding.ViewDataBinding.safeUnbox(dataGetCheckUserSellect) == 1;
            if((dirtyFlags & 0x3L) != 0) {
                if(dataGetCheckUserSellect1) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            // INVISIBLE rather than GONE keeps the space of the two image views in the layout.
            checkedVisibility = dataGetCheckUserSellect1 ? View.VISIBLE : View.INVISIBLE;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.ivAlpha.setVisibility(checkedVisibility);
            this.ivChecked.setVisibility(checkedVisibility);
            // The title is null when data is null, which leaves the text view empty.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, dataGetTitle);
        }
    }
}
