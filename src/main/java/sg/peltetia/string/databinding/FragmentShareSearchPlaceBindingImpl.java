/*
 * Binds fragment_share_search_place, turning the isEmpty variable into the visibility of a
 * constraint Group. mapBindings fills an 8-slot array: slot 0 is the root ConstraintLayout, slot 1
 * is the group, and slots 2 to 7 come from sViewsWithIds. setIsEmpty or invalidateAll sets a dirty
 * bit and asks for a rebind. executeBindings then takes the bits and, when either bit is set,
 * makes the group visible for true and gone for false or null.
 */
package sg.peltetia.string.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import sg.peltetia.string.R;

public class FragmentShareSearchPlaceBindingImpl extends FragmentShareSearchPlaceBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot 1 is absent because the group is bound by an expression and is found through its tag,
     * not its id.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.edtSearch, 2);
        sViewsWithIds.put(sg.peltetia.string.R.id.ivRemove, 3);
        sViewsWithIds.put(sg.peltetia.string.R.id.btnCancel, 4);
        sViewsWithIds.put(R.id.rvPlaces, 5);
        sViewsWithIds.put(sg.peltetia.string.R.id.tvSearchResult, 6);
        sViewsWithIds.put(sg.peltetia.string.R.id.tvContentResultEmpty, 7);
    }
    /**
     * Bit 0x1 marks a changed isEmpty and bit 0x2 a full invalidate; starting at -1 sets both, so
     * the first executeBindings always applies the visibility.
     */
    private long mDirtyFlags = -1L;
    /**
     * The root is not a field of the base class, so its reference is kept here to clear its tag.
     */
    private final ConstraintLayout mboundView0;

    public FragmentShareSearchPlaceBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 8 slots: root in 0, the group in 1 and the six ids above in 2 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentShareSearchPlaceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatButton) bindings[4]
            , (AppCompatEditText) bindings[2]
            , (Group) bindings[1]
            , (AppCompatImageButton) bindings[3]
            , (RecyclerView) bindings[5]
            , (AppCompatTextView) bindings[7]
            , (AppCompatTextView) bindings[6]
            );
        // Both the group and the root had tags that mapBindings used to find them; they are
        // cleared once the views are held in fields.
        this.group.setTag(null);
        mboundView0 = (ConstraintLayout) bindings[0];
        mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidate bit; it falls inside the 0x3 mask in executeBindings,
                // so the group visibility is reapplied even if isEmpty did not change.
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
        // 52 is the generated binding id of the isEmpty variable
        if (52 == variableId) {
            setIsEmpty((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            // Returns false for any other id, so the caller can tell that this layout has no such
            // variable.
            return variableSet;
    }

    @Override
    public void setIsEmpty(Boolean IsEmpty) {
        // The field is written before the dirty bit is set, so the next executeBindings reads the
        // new value.
        this.isEmpty = IsEmpty;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers registered on this binding that isEmpty changed, and then schedules the
        // rebind.
        notifyPropertyChanged(52);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read after the flags are cleared; a setIsEmpty that lands after this point sets its bit
        // again and triggers another pass.
        Boolean isEmpty = this.isEmpty;
        int groupVisibility = 0;

        // 0x3 covers both the isEmpty bit and the invalidate bit, so either one recomputes the
        // visibility.
        if ((dirtyFlags & 0x3L) != 0) {
                    // safeUnbox turns null into false, so an unset isEmpty hides the group and
                    // does not throw.
                    boolean isEmptyUnboxed = ViewDataBinding.safeUnbox(isEmpty);
                        if ((dirtyFlags & 0x3L) != 0) {
                            if (isEmptyUnboxed) {
                                    dirtyFlags |= 0x8L;
                            }
                            else {
                                    dirtyFlags |= 0x4L;
                            }
                        }

                        // Example: setIsEmpty(true) sets 0x1, so this pass makes the group
                        // VISIBLE; setIsEmpty(false) or null makes it GONE, which also frees its
                        // layout space.
                        if (isEmptyUnboxed) {
                            groupVisibility = View.VISIBLE;
                        } else {
                            groupVisibility = View.GONE;
                        }
        }

        // The Group passes its visibility on to every view it references in the ConstraintLayout.
        if ((dirtyFlags & 0x3L) != 0) {
            this.group.setVisibility(groupVisibility);
        }

    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
