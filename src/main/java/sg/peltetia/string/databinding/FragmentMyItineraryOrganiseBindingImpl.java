/*
 * Concrete binding for the fragment_my_itinerary_organise layout, with no bound variables. The
 * constructor maps the root and four id-tagged views into a five-slot array and casts them into
 * the superclass fields. It then clears the root tag, stores this binding on the root and requests
 * a first rebind. One dirty bit tracks pending work, and executeBindings only resets it, leaving
 * every view as inflated.
 */
package sg.peltetia.string.databinding;

import android.view.View;

public class FragmentMyItineraryOrganiseBindingImpl extends FragmentMyItineraryOrganiseBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(sg.peltetia.string.R.id.rcvOrganiseItinerary, 1);
        sViewsWithIds.put(sg.peltetia.string.R.id.tvTitle, 2);
        sViewsWithIds.put(sg.peltetia.string.R.id.tvContent, 3);
        sViewsWithIds.put(sg.peltetia.string.R.id.layout_empty, 4);
    }
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentMyItineraryOrganiseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Five slots: the root at 0, then rcvOrganiseItinerary, tvTitle, tvContent and
        // layout_empty at 1 to 4.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentMyItineraryOrganiseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to match the constructor's parameters: the Group from slot 4 comes
        // first and the title from slot 2 comes last.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Group) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so a later lookup on that view finds it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
            return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the pending state without reading it, since no view depends on a variable.
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
