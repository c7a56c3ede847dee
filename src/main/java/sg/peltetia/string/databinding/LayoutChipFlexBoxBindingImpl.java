/*
 * Implements the chip binding. setText and setIsSelected store their value, set a dirty bit (0x1
 * for text, 0x2 for selection) and request a rebind. executeBindings then applies any pending
 * changes to the single text view. Selection drives three things together: text colour, background
 * and end drawable, each picked from a pair of resources. Text is applied on its own, so a label
 * change does not reload the drawables. Bit 0x4 forces a full refresh, and the flags long is
 * shared under synchronized(this).
 */
package sg.peltetia.string.databinding;

import android.view.View;

import sg.peltetia.string.R;

public class LayoutChipFlexBoxBindingImpl extends LayoutChipFlexBoxBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }

    public LayoutChipFlexBoxBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The array has two slots: index 0 is the container and index 1 is the chip text view,
        // matching the cast order in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private LayoutChipFlexBoxBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.chipContainer.setTag(null);
        this.tvChip.setTag(null);
        setRootTag(root);
        // Starting with the refresh bit makes the first pass style the chip as unselected while
        // isSelected is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Id 13 routes to setText and id 45 to setIsSelected. A value of the wrong type throws
        // ClassCastException, and an unknown id returns false.
        if (13 == variableId) {
            setText((java.lang.String) variable);
        }
        else if (45 == variableId) {
            setIsSelected((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setText(java.lang.String Text) {
        this.text = Text;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setIsSelected(java.lang.Boolean IsSelected) {
        this.isSelected = IsSelected;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(45);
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
            // Clearing the flags under the lock lets setters called during this pass queue a new
            // pass instead of being lost.
            mDirtyFlags = 0;
        }
        java.lang.String text = this.text;
        java.lang.Boolean isSelected = this.isSelected;
        int tvChipAndroidColorWhiteTvChipAndroidColorPurple = 0;
        android.graphics.drawable.Drawable isSelected1EndFadDrawableTvChi1 = null;
        android.graphics.drawable.Drawable isSelected1BlDrawableBgChipSele = null;

        // Resources are looked up only when a selection change or a refresh is pending. For
        // example, flags 0x2 give 0x2 & 0x6 = 0x2, which is non-zero, while 0x1 alone skips this
        // block.
        if ((dirtyFlags & 0x6L) != 0) {
                // read isSelected ? @color/white : @color/purple
                tvChipAndroidColorWhiteTvChipAndroidColorPurple = ((androidx.databinding.ViewDataBinding.safeUnbox(isSelected)) ? (getColorFromResource(tvChip, R.color.white)) : (getColorFromResource(tvChip, R.color.purple)));
                // read isSelected ? @drawable/ic_check_white : @drawable/ic_plus
                isSelected1EndFadDrawableTvChi1 = ((androidx.databinding.ViewDataBinding.safeUnbox(isSelected)) ? (getDrawableFromResource(tvChip, R.drawable.ic_check_white)) : (getDrawableFromResource(tvChip, R.drawable.ic_plus)));
                // read isSelected ? @drawable/bg_chip_selected : @drawable/bg_chip_not_selected
                isSelected1BlDrawableBgChipSele = ((androidx.databinding.ViewDataBinding.safeUnbox(isSelected)) ? (getDrawableFromResource(tvChip, R.drawable.bg_chip_selected)) : (getDrawableFromResource(tvChip, R.drawable.bg_chip_not_selected)));
        }
        // 0x5 is the text bit plus the refresh bit, so a selection-only change (0x2) leaves the
        // label untouched.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvChip, text);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The three style calls run together, so after a pass the chip's colour, background
            // and end icon always come from the same selection state.
            this.tvChip.setTextColor(tvChipAndroidColorWhiteTvChipAndroidColorPurple);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvChip, isSelected1BlDrawableBgChipSele);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableEnd(this.tvChip, isSelected1EndFadDrawableTvChi1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): text
        flag 1 (0x2L): isSelected
        flag 2 (0x4L): null
    flag mapping end*/
}
