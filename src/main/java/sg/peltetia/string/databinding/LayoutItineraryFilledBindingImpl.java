/*
 * Binds layout_itinerary_filled to its variables, and only the section string reaches a view, as
 * the text of tvSections. setSection records bit 0x1 in mDirtyFlags and requests a rebind, while
 * invalidateAll records 0x8. executeBindings takes and clears the bits and sets the text when
 * either bit is present. setData and setItinerary only store their values.
 */
package sg.peltetia.string.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import sg.peltetia.string.R;
import sg.peltetia.string.feature.myItinerary.MyItineraryFragment;
import sg.peltetia.string96.vo.feature.itinerary.Itinerary;

public class LayoutItineraryFilledBindingImpl extends LayoutItineraryFilledBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // rvForSection is found by id and takes slot 2 of the bindings array. The root and
        // tvSections take slots 0 and 1.
        sViewsWithIds.put(R.id.rvForSection, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutItineraryFilledBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the size of the bindings array, one slot for each view cast in the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutItineraryFilledBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // rvForSection keeps its tag because it was mapped by id, not by a binding tag.
        this.tvSections.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any earlier bits with the full-refresh bit, which executeBindings
                // treats as covering every variable.
                mDirtyFlags = 0x8L;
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
        // Id 6 goes to the section string, 1 to the fragment and 5 to the itinerary. Any other id
        // returns false, and a wrong value type fails at the cast.
        if (6 == variableId) {
            setSection((String) variable);
        }
        else if (1 == variableId) {
            setData((MyItineraryFragment) variable);
        }
        else if (5 == variableId) {
            setItinerary((Itinerary) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSection(@Nullable String Section) {
        // Written before the flag update, so the next executeBindings, which reads mSection after
        // taking the flags, sees the new string.
        this.mSection = Section;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable MyItineraryFragment Data) {
        // Sets no dirty bit and requests no rebind, so changing the fragment alone leaves the
        // views as they are.
        this.mData = Data;
    }
    @Override
    public void setItinerary(@Nullable Itinerary Itinerary) {
        this.mItinerary = Itinerary;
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
        String section = mSection;
        // Example: setSection("Day 1") sets 0x1, 0x1 & 0x9 is non-zero, and tvSections shows "Day
        // 1". TextViewBindingAdapter leaves the view alone when the text is unchanged.
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSections, section);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
