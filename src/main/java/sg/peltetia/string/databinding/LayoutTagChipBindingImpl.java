/*
 * Binds one text value to a Chip that is itself the root of the layout. setText or setVariable(13)
 * stores the string, sets bit 0x1 and schedules a rebind. executeBindings then writes the text
 * through TextViewBindingAdapter when bit 0x1 or the full-refresh bit 0x2 is set.
 */
package sg.peltetia.string.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.chip.Chip;

public class LayoutTagChipBindingImpl extends LayoutTagChipBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No id lookups are needed, because the only view is the root itself.
        sViewsWithIds = null;
    }

    public LayoutTagChipBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot: the chip at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private LayoutTagChipBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Chip) bindings[0]
            );
        // Frees the chip's tag once mapping has used it.
        this.chip.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 means full refresh and lies inside mask 0x3. The first pass therefore writes
                // the text, which is null if none was set.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable id 13 is the "text" variable
        if (13 == variableId) {
            // A non-String value throws ClassCastException. Other ids return false without
            // changing anything.
            setText((String) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setText(@Nullable String Text) {
        this.mText = Text;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // 13 is the same text id that setVariable checks.
        notifyPropertyChanged(13);
        super.requestRebind();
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
        String text = mText;

        if ((dirtyFlags & 0x3L) != 0) {
            // Example: setText("music") sets bit 0x1, so 0x1 & 0x3 is nonzero and the chip
            // receives "music".
            TextViewBindingAdapter.setText(this.chip, text);
        }
    }
    /**
     * Bits: 0x1 text changed, 0x2 full refresh.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
