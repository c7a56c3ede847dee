/*
 * Binds the layout_itinerary_empty views to their variables, but only isOtherUser reaches the
 * screen. Setters record a change as a bit in mDirtyFlags under a lock and ask for a rebind.
 * executeBindings later takes and clears those bits. When bit 0x1 (isOtherUser changed) or 0x8
 * (full invalidate) is present, it shows or hides the button and the content text together.
 * setData and setItinerary store their values without marking anything dirty, so they never change
 * the views.
 */
package sg.peltetia.string.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import sg.peltetia.string.R;
import sg.peltetia.string.feature.myItinerary.MyItineraryFragment;
import sg.peltetia.string96.vo.feature.itinerary.Itinerary;

public class LayoutItineraryEmptyBindingImpl extends LayoutItineraryEmptyBinding  {

    /**
     * No included layouts. sViewsWithIds pins tvTitle to slot 3 of the bindings array because it
     * is found by id rather than by a binding tag.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings fills a 4-slot array: 0 is the root ConstraintLayout, 1 tvContent, 2
     * btnAddPlaces and 3 tvTitle, matching the casts in the private constructor.
     */
    public LayoutItineraryEmptyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutItineraryEmptyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        // Binding tags are cleared once the views are mapped. tvTitle was found by id, so it has
        // no tag to clear.
        this.btnAddPlaces.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvContent.setTag(null);
        // Stores this binding on the root view so a later bind call on the same view can find it.
        setRootTag(root);
        // Ensures the first pass applies the initial isOtherUser value; null unboxes to false, so
        // both views start visible.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing. 0x8 is the full-refresh bit, and executeBindings
                // treats it as a change to every variable.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any bit still set, including the initial 0x8, counts as pending until executeBindings
        // zeroes the field.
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
        // An id not listed returns false so the caller knows this layout has no such variable. A
        // known id with a value of the wrong type fails with ClassCastException at the cast.
        if (21 == variableId) {
            setIsOtherUser((Boolean) variable);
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
    public void setIsOtherUser(@Nullable Boolean IsOtherUser) {
        // Only the dirty bit is guarded by the lock; the field itself is written outside it.
        this.mIsOtherUser = IsOtherUser;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property callbacks hear of the change before the views update, since requestRebind
        // schedules the binding pass for later.
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable MyItineraryFragment Data) {
        // Sets no dirty bit and requests no rebind, and executeBindings never reads this value.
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
        // Reads and zeroes the flags in one locked step. A setter that runs while bindings execute
        // sets bits for the next pass instead of having them lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean isOtherUser = mIsOtherUser;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsOtherUser = false;
        int androidxDatabindingViewDataBindingSafeUnboxIsOtherUser1 = 0;

        // 0x9 combines the isOtherUser bit 0x1 and the invalidate bit 0x8. safeUnbox turns a null
        // Boolean into false.
        if ((dirtyFlags & 0x9L) != 0) {



                // read androidx.databinding.ViewDataBinding.safeUnbox(isOtherUser)
                androidxDatabindingViewDataBindingSafeUnboxIsOtherUser = androidx.databinding.ViewDataBinding.safeUnbox(isOtherUser);
            if((dirtyFlags & 0x9L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxIsOtherUser) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(isOtherUser) ? 8 : 0
                androidxDatabindingViewDataBindingSafeUnboxIsOtherUser1 = ((androidxDatabindingViewDataBindingSafeUnboxIsOtherUser) ? (8) : (0));
        }
        // Example: setIsOtherUser(true) sets 0x1, 0x1 & 0x9 is non-zero, and both views get 8
        // (View.GONE). A false or null value gives 0 (View.VISIBLE). tvTitle is never changed
        // here.
        if ((dirtyFlags & 0x9L) != 0) {

            this.btnAddPlaces.setVisibility(androidxDatabindingViewDataBindingSafeUnboxIsOtherUser1);
            this.tvContent.setVisibility(androidxDatabindingViewDataBindingSafeUnboxIsOtherUser1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
