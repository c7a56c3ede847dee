/*
 * A concrete binding for fragment_my_itinerary. It forwards its own variables into three included
 * layouts and shows either the empty or the filled include. Most setters store a value, set a
 * dirty bit, notify and request a rebind. executeBindings copies and clears the bits, pushes only
 * the changed values into the children, and then runs each child's pending bindings in the same
 * pass. invalidateAll, hasPendingBindings and setLifecycleOwner all cascade to the three children.
 * Changes reported by a child come back through onFieldChange as local fields 0 to 2.
 */
package sg.peltetia.string.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class FragmentMyItineraryBindingImpl extends FragmentMyItineraryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots: 0 the NestedScrollView, 1 the root ConstraintLayout, and 2 to 4 the included
        // bindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // The three includes sit under the view in slot 1 and fill slots 2, 3 and 4, in the same
        // order as their names and layout ids.
        sIncludes.setIncludes(1, 
            new String[] {"layout_itinerary_base", "layout_itinerary_empty", "layout_itinerary_filled"},
            new int[] {2, 3, 4},
            new int[] {sg.peltetia.string.R.layout.layout_itinerary_base,
                sg.peltetia.string.R.layout.layout_itinerary_empty,
                sg.peltetia.string.R.layout.layout_itinerary_filled});
        // No view is mapped by id alone; every slot the constructor reads comes from the include
        // table or the mapped hierarchy.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FragmentMyItineraryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentMyItineraryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 local fields, one per included binding, numbered in onFieldChange as 0 empty, 1 base
        // and 2 filled.
        super(bindingComponent, root, 3
            , (sg.peltetia.string.databinding.LayoutItineraryBaseBinding) bindings[2]
            , (sg.peltetia.string.databinding.LayoutItineraryEmptyBinding) bindings[3]
            , (sg.peltetia.string.databinding.LayoutItineraryFilledBinding) bindings[4]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            );
        // Slot 1 holds the ConstraintLayout kept as rootLayout, while slot 0 holds the
        // NestedScrollView given to the superclass.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.rootLayout.setTag(null);
        this.nsMainContainer.setTag(null);
        setRootTag(root);
        invalidateAll();

    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x200 lies inside every mask that executeBindings tests (0x210, 0x280, 0x300,
                // 0x208, 0x220), so the next pass pushes all values; for example, 0x200 & 0x300 =
                // 0x200.
                mDirtyFlags = 0x200L;
        }
        // Children are invalidated as well, so their views are redone even if the values pushed to
        // them are unchanged.
        this.incItineraryBase.invalidateAll();
        this.incItineraryEmpty.invalidateAll();
        this.incItineraryFilled.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending if this binding or any child has bits set; checks run in the order base, empty,
        // filled and stop at the first true.
        if (this.incItineraryBase.hasPendingBindings()) {
            return true;
        }
        if (this.incItineraryEmpty.hasPendingBindings()) {
            return true;
        }
        if (this.incItineraryFilled.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Each matched id casts the object to its variable's type, so a wrong-typed object
            // throws ClassCastException; unmatched ids return false.
            if (21 == variableId) {
                setIsOtherUser((java.lang.Boolean) variable);
            }
            else if (52 == variableId) {
                setIsEmpty((java.lang.Boolean) variable);
            }
            else if (6 == variableId) {
                setSection((java.lang.String) variable);
            }
            else if (1 == variableId) {
                setData((sg.peltetia.string.feature.myItinerary.MyItineraryFragment) variable);
            }
            else if (5 == variableId) {
                setItinerary((sg.peltetia.string96.vo.feature.itinerary.Itinerary) variable);
            }
            else if (40 == variableId) {
                setPlaceCounter((java.lang.String) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setIsOtherUser(@Nullable java.lang.Boolean IsOtherUser) {
        this.mIsOtherUser = IsOtherUser;
        synchronized(this) {
            // Bit 0x8 is tested only through mask 0x208, which forwards isOtherUser to the empty
            // include.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Override
    public void setIsEmpty(@Nullable java.lang.Boolean IsEmpty) {
        this.mIsEmpty = IsEmpty;
        synchronized(this) {
            // Bit 0x10 drives mask 0x210, which recomputes both include visibilities and passes
            // isEmpty to the base include.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }
    @Override
    public void setSection(@Nullable java.lang.String Section) {
        this.mSection = Section;
        synchronized(this) {
            // Bit 0x20 reaches only the filled include, through mask 0x220.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable sg.peltetia.string.feature.myItinerary.MyItineraryFragment Data) {
        // Only stores the fragment: no bit is set, nothing is notified, no rebind is requested,
        // and executeBindings never reads mData.
        this.mData = Data;
    }
    @Override
    public void setItinerary(@Nullable sg.peltetia.string96.vo.feature.itinerary.Itinerary Itinerary) {
        this.mItinerary = Itinerary;
        synchronized(this) {
            // Bit 0x80, through mask 0x280, sends the same itinerary instance to all three
            // includes.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setPlaceCounter(@Nullable java.lang.String PlaceCounter) {
        this.mPlaceCounter = PlaceCounter;
        synchronized(this) {
            // Bit 0x100 reaches only the base include, through mask 0x300.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Every child gets the same owner as this binding, so all of them observe against one
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.incItineraryBase.setLifecycleOwner(lifecycleOwner);
        this.incItineraryEmpty.setLifecycleOwner(lifecycleOwner);
        this.incItineraryFilled.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field ids follow the registration order shown; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeIncItineraryEmpty((sg.peltetia.string.databinding.LayoutItineraryEmptyBinding) object, fieldId);
            case 1 :
                return onChangeIncItineraryBase((sg.peltetia.string.databinding.LayoutItineraryBaseBinding) object, fieldId);
            case 2 :
                return onChangeIncItineraryFilled((sg.peltetia.string.databinding.LayoutItineraryFilledBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncItineraryEmpty(sg.peltetia.string.databinding.LayoutItineraryEmptyBinding IncItineraryEmpty, int fieldId) {
        // Only fieldId 0 is handled; returning true tells the base class that a rebind is needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncItineraryBase(sg.peltetia.string.databinding.LayoutItineraryBaseBinding IncItineraryBase, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncItineraryFilled(sg.peltetia.string.databinding.LayoutItineraryFilledBinding IncItineraryFilled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a setter that runs during this pass
        // leaves a fresh bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field/variable values
        java.lang.Boolean isOtherUser = mIsOtherUser;
        java.lang.Boolean isEmpty = mIsEmpty;
        java.lang.String section = mSection;
        sg.peltetia.string96.vo.feature.itinerary.Itinerary itinerary = mItinerary;
        java.lang.String placeCounter = mPlaceCounter;
        int isEmptyIncItineraryEmptyInt = 0;
        int isEmptyIncItineraryFilledInt = 0;
        boolean isEmptyDynamicUtilGetBooleanIsEmpty = false;

        // Mask 0x210 combines isEmpty (0x10) and invalidate-all (0x200).
        if ((dirtyFlags & 0x210L) != 0) {



            // read safeUnbox(isEmpty)
            isEmptyDynamicUtilGetBooleanIsEmpty = ViewDataBinding.safeUnbox(isEmpty);
            if((dirtyFlags & 0x210L) != 0) {
                if(isEmptyDynamicUtilGetBooleanIsEmpty) {
                        // These branch bits are written only to the local copy, never back into
                        // mDirtyFlags.
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                }
            }
            // an empty itinerary shows the empty layout and hides the filled one
            isEmptyIncItineraryFilledInt = ((isEmptyDynamicUtilGetBooleanIsEmpty) ? (8) : (0));
            // Always the opposite of the filled value; 8 is View.GONE and 0 is View.VISIBLE, so
            // true gives empty 0 and filled 8.
            isEmptyIncItineraryEmptyInt = ((isEmptyDynamicUtilGetBooleanIsEmpty) ? (0) : (8));
        }
        if ((dirtyFlags & 0x210L) != 0) {

            // The base include receives the raw Boolean, null included, rather than the unboxed
            // value.
            this.incItineraryBase.setIsEmpty(isEmpty);
            // Visibility is set on each include's root view from this parent, not from inside the
            // child bindings.
            this.incItineraryEmpty.getRoot().setVisibility(isEmptyIncItineraryEmptyInt);
            this.incItineraryFilled.getRoot().setVisibility(isEmptyIncItineraryFilledInt);
        }
        if ((dirtyFlags & 0x280L) != 0) {

            this.incItineraryBase.setItinerary(itinerary);
            this.incItineraryEmpty.setItinerary(itinerary);
            this.incItineraryFilled.setItinerary(itinerary);
        }
        if ((dirtyFlags & 0x300L) != 0) {

            this.incItineraryBase.setPlaceCounter(placeCounter);
        }
        if ((dirtyFlags & 0x208L) != 0) {

            this.incItineraryEmpty.setIsOtherUser(isOtherUser);
        }
        if ((dirtyFlags & 0x220L) != 0) {

            this.incItineraryFilled.setSection(section);
        }
        // Children run their pending bindings right after receiving the new values, so their views
        // update in this pass instead of waiting for their own rebind.
        executeBindingsOn(this.incItineraryBase);
        executeBindingsOn(this.incItineraryEmpty);
        executeBindingsOn(this.incItineraryFilled);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): incItineraryEmpty
        flag 1 (0x2L): incItineraryBase
        flag 2 (0x4L): incItineraryFilled
        flag 3 (0x8L): isOtherUser
        flag 4 (0x10L): isEmpty
        flag 5 (0x20L): section
        flag 7 (0x80L): itinerary
        flag 8 (0x100L): placeCounter
        flag 9 (0x200L): invalidate all
        flag 10 (0x400L): !safeUnbox(isEmpty)
        flag 11 (0x800L): safeUnbox(isEmpty)
        flag 12 (0x1000L): !safeUnbox(isEmpty)
        flag 13 (0x2000L): safeUnbox(isEmpty)
    flag mapping end*/
}
