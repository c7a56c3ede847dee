/*
 * Concrete binding for the fragment_new layout, with no bound variables. The constructor maps the
 * root ConstraintLayout and seven id-tagged views into an eight-slot array and casts each into the
 * matching superclass field. It then clears the root tag, stores this binding on the root and
 * requests a rebind. A single dirty bit marks pending work; executeBindings only clears it, so no
 * view is changed after inflation.
 */
package sg.peltetia.string.databinding;

import android.view.View;

public class FragmentNewBindingImpl extends FragmentNewBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot numbers run 1 to 7; slot 0 is kept for the root view.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(sg.peltetia.string.R.id.icRemove, 1);
        sViewsWithIds.put(sg.peltetia.string.R.id.tvCreate, 2);
        sViewsWithIds.put(sg.peltetia.string.R.id.line, 3);
        sViewsWithIds.put(sg.peltetia.string.R.id.ivCamera, 4);
        sViewsWithIds.put(sg.peltetia.string.R.id.tvPost, 5);
        sViewsWithIds.put(sg.peltetia.string.R.id.ivMap, 6);
        sViewsWithIds.put(sg.peltetia.string.R.id.tvItinerary, 7);
    }
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Eight slots: the root plus seven mapped views.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to fit the constructor's alphabetical parameters: slot 1 icRemove,
        // then 4 ivCamera, 6 ivMap, 3 line, 2 tvCreate, 7 tvItinerary and 5 tvPost.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[6]
            , (View) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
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
            // Reports success for any id without storing the value.
            return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears pending work; nothing else runs because no view is bound to data.
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
