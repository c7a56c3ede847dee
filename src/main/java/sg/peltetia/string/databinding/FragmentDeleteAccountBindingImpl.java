/*
 * Implements the delete-account binding with a two-way link between the confirm-password edit text
 * and the fragment's confirmPassword observable string. Changes are tracked as bits in
 * mDirtyFlags: 0x1 when the observed field fires, 0x2 when setData replaces the fragment, and 0x4
 * for a full invalidate. Each setter or field callback sets its bit and requests a rebind.
 * executeBindings later reads and clears the bits under a lock and pushes the current text into
 * the view. Text the user types flows back through the inverse listener into the same field.
 */
package sg.peltetia.string.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import sg.peltetia.string.R;
import sg.peltetia.string.feature.setting.DeleteAccountFragment;
import sg.peltetia.string.widget.AppCompatEditTextCustom;

public class FragmentDeleteAccountBindingImpl extends FragmentDeleteAccountBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the array built by mapBindings. Slots 0 and 1, the root and
        // the edit text, are not keyed by id here; the constructor reads them by index.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvDeleteContent, 2);
        sViewsWithIds.put(R.id.tvConfirmPassword, 3);
        sViewsWithIds.put(R.id.view, 4);
    }
    // views
    private final ConstraintLayout mboundView0;

    public FragmentDeleteAccountBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentDeleteAccountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, index 0, is reserved for the confirmPassword observable that
        // executeBindings registers.
        super(bindingComponent, root, 1
            , (AppCompatEditTextCustom) bindings[1]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[2]
            , (View) bindings[4]
            );
        this.edtConfirmPassword.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Forces a first full pass, so the edit text gets both its text and its watcher.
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
        // Variable id 1 is the only one accepted; any other id returns false and stores nothing.
        if (1 == variableId) {
            setData((DeleteAccountFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(DeleteAccountFragment Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        // Bit 0x2 makes the next pass reread data.getConfirmPassword and move the registration to
        // the new field.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object _localFieldObj, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDataConfirmPassword((ObservableField<String>) _localFieldObj, fieldId);
        }
        return false;
    }
    private boolean onChangeDataConfirmPassword(ObservableField<String> DataConfirmPassword, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 marks bit 0x1; any other id returns false and leaves the flags
            // untouched.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the same lock the setters use means a change that
        // arrives during this pass sets fresh bits and schedules another pass instead of being
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String dataConfirmPasswordGet = null;
        DeleteAccountFragment data = mData;
        ObservableField<String> dataConfirmPassword = null;

        // 0x7 covers all three bits, so any change, including a full invalidate, rereads the
        // field.
        if ((dirtyFlags & 0x7L) != 0) {

                if (data != null) {
                    // read data.confirmPassword
                    dataConfirmPassword = data.getConfirmPassword();
                }
            // Re-registers slot 0 on the current field, or drops it when data or the field is
            // null, so later changes to the field reach onFieldChange.
            updateRegistration(0, dataConfirmPassword);

                if (dataConfirmPassword != null) {
                    // read data.confirmPassword.get()
                    dataConfirmPasswordGet = dataConfirmPassword.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // If data or its confirmPassword is null, the text passed here is null.
            TextViewBindingAdapter.setText(this.edtConfirmPassword, dataConfirmPasswordGet);
        }
        // The watcher is attached only on a full invalidate (bit 0x4), not on every text update.
        if ((dirtyFlags & 0x4L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.edtConfirmPassword, null, null, null, edtConfirmPasswordandroidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    private InverseBindingListener edtConfirmPasswordandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.confirmPassword: writes the edited text into data.getConfirmPassword()
            String callbackArg_0 = TextViewBindingAdapter.getTextString(edtConfirmPassword);
            boolean dataJavaLangObjectNull = false;
            DeleteAccountFragment data = mData;

            // If no fragment is bound, the typed text is dropped.
            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {
                ObservableField<String> dataConfirmPassword = data.getConfirmPassword();
                if (dataConfirmPassword != null) {
                    // This write makes the field fire, which sets bit 0x1 and schedules another
                    // pass that sets the text back into the view.
                    dataConfirmPassword.set(callbackArg_0);
                }
            }
        }
    };
}
