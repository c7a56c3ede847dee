/*
 * Binds a MapPoint's title and content into two text views of the map layout, and uses a long of
 * dirty bits to decide when to rewrite them. The constructor fills a seven-slot array from the
 * inflated view tree and passes the slots to the superclass. It then clears view tags and calls
 * invalidateAll, so the first executeBindings pass writes text even if no point was ever set.
 * setPoint stores the value, sets bit 0x1 and requests a rebind. executeBindings copies and clears
 * the bits under the lock, then reads the point outside it.
 */
package sg.peltetia.string.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import sg.peltetia.string.R;

public class FragmentMapBindingImpl extends FragmentMapBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Each value is a slot index in the bindings array. Slots 0 to 2 (the root and both text
        // views) have no id entry here, yet the constructor still reads them from the array.
        sViewsWithIds.put(R.id.ctlMapContainer, 3);
        sViewsWithIds.put(R.id.map, 4);
        sViewsWithIds.put(R.id.ivLocation, 5);
        sViewsWithIds.put(R.id.btnDirection, 6);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;

    public FragmentMapBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the length of the bindings array, covering slot indexes 0 through 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentMapBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable local fields are registered, which is why onFieldChange
        // returns false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.widget.FrameLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.rootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Tags are reset to null once the views are mapped; setRootTag then ties the root view to
        // this binding.
        this.rootLayout.setTag(null);
        this.tvDetailAddress.setTag(null);
        this.tvLocationName.setTag(null);
        setRootTag(root);
        // Sets the invalidate-all bit so that both text views are written on the first pass.
        invalidateAll();

    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR drops any pending point bit, but the 0x3 mask in
                // executeBindings covers both bits, so the text is still rewritten.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero bit counts as pending, including the all-ones value the field starts
            // with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Only id 39 is accepted; any other id returns false and leaves the binding unchanged.
            if (39 == variableId) {
                setPoint((sg.peltetia.string96.vo.feature.map.MapPoint) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setPoint(@Nullable sg.peltetia.string96.vo.feature.map.MapPoint Point) {
        // The field is written outside the lock; only the flag update is synchronized.
        this.point = Point;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property 39 to observers of this binding, then schedules executeBindings.
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared together, so a setPoint that runs during this pass sets a
        // fresh bit and gets its own rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field/variable values
        java.lang.String pointTitle = null;
        java.lang.String pointContent = null;
        sg.peltetia.string96.vo.feature.map.MapPoint point = this.point;

        // Mask 0x3 joins point (0x1) and invalidate-all (0x2); after only setPoint, 0x1 & 0x3 =
        // 0x1, which is non-zero.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null point both strings stay null, and both text views receive null text.
                if (point != null) {
                    // read point.content
                    pointContent = point.getContent();
                    // read point.title
                    pointTitle = point.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDetailAddress, pointContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLocationName, pointTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): point
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
