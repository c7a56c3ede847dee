/*
 * Two-way binds the reset-password form. Text from data.newPassword and data.confirmPassword, both
 * ObservableField<String>, flows into the two custom edit texts, and each edit flows back through
 * an InverseBindingListener. setData and the observable callbacks set dirty bits and request a
 * rebind. executeBindings snapshots those bits, re-registers the observed fields and writes only
 * the affected views. Text watchers are attached only on a full rebind.
 */
package sg.peltetia.string.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import sg.peltetia.string.R;

public class FragmentResetPasswordBindingImpl extends FragmentResetPasswordBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives the unbound views slots 3 to 5; slots 1 and 2 are the edit texts found by layout tag,
     * and slot 0 is the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tvNewPassword, 3);
        sViewsWithIds.put(R.id.vLine2, 4);
        sViewsWithIds.put(R.id.tvConfirmPassword, 5);
    }

    // views
    private final ConstraintLayout mboundView0;

    /**
     * Runs when the user edits edtConfirmPassword: it reads the current text and writes it into
     * data.confirmPassword. It does nothing when data or that field is null.
     */
    private InverseBindingListener confirmPasswordChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.confirmPassword.get()
            //         is data.confirmPassword.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtConfirmPassword);
            // localize variables for thread safety
            // data != null
            boolean dataJavaLangObjectNull = false;
            // data.confirmPassword != null
            boolean dataConfirmPasswordJavaLangObjectNull = false;
            // data
            sg.peltetia.string.feature.authentication.ResetPasswordFragment data = FragmentResetPasswordBindingImpl.this.data;
            // data.confirmPassword
            androidx.databinding.ObservableField<java.lang.String> dataConfirmPassword = null;


            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {


                dataConfirmPassword = data.getConfirmPassword();

                dataConfirmPasswordJavaLangObjectNull = (dataConfirmPassword) != (null);
                if (dataConfirmPasswordJavaLangObjectNull) {




                    // Setting the field notifies its observers, including this binding through
                    // registration slot 0, which marks 0x1 and schedules a rebind of the confirm
                    // text.
                    dataConfirmPassword.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Mirror of confirmPasswordChanged for edtNewPassword and data.newPassword, observed through
     * slot 1.
     */
    private InverseBindingListener newPasswordChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.newPassword.get()
            //         is data.newPassword.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtNewPassword);
            // localize variables for thread safety
            // data != null
            boolean dataJavaLangObjectNull = false;
            // data.newPassword != null
            boolean dataNewPasswordJavaLangObjectNull = false;
            // data
            sg.peltetia.string.feature.authentication.ResetPasswordFragment data = FragmentResetPasswordBindingImpl.this.data;
            // data.newPassword
            androidx.databinding.ObservableField<java.lang.String> dataNewPassword = null;


            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {


                dataNewPassword = data.getNewPassword();

                dataNewPasswordJavaLangObjectNull = (dataNewPassword) != (null);
                if (dataNewPasswordJavaLangObjectNull) {




                    dataNewPassword.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Bits: 0x1 confirmPassword field fired, 0x2 newPassword field fired, 0x4 data replaced, 0x8
     * full rebind; the value stays -1L until the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public FragmentResetPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FragmentResetPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
                                             Object[] bindings) {
        // localFieldCount 2 reserves observable slots 0 (confirmPassword) and 1 (newPassword),
        // which updateRegistration and onFieldChange use; note edtConfirmPassword comes from slot
        // 2 and edtNewPassword from slot 1.
        super(bindingComponent, root, 2
                , (sg.peltetia.string.widget.AppCompatEditTextCustom) bindings[2]
                , (sg.peltetia.string.widget.AppCompatEditTextCustom) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (android.view.View) bindings[4]
        );
        this.edtConfirmPassword.setTag(null);
        this.edtNewPassword.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 lies inside masks 0xd and 0xe as well as the watcher check, so a full invalidate
            // refreshes both texts and attaches the watchers.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only ID 1 is accepted; any other ID returns false and changes nothing.
        if (1 == variableId) {
            setData((sg.peltetia.string.feature.authentication.ResetPasswordFragment) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setData(sg.peltetia.string.feature.authentication.ResetPasswordFragment data) {
        this.data = data;
        synchronized (this) {
            // 0x4 belongs to both 0xd and 0xe, so a new fragment refreshes both password texts and
            // re-registers both fields.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Slot numbers match the updateRegistration calls in executeBindings, and the
                // unchecked casts rely on only ObservableFields being registered there.
                return onChangeDataConfirmPassword((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1:
                return onChangeDataNewPassword((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeDataConfirmPassword(androidx.databinding.ObservableField<java.lang.String> DataConfirmPassword, int fieldId) {
        // fieldId 0 is the whole-value notification an ObservableField.set sends; other property
        // IDs are ignored and return false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDataNewPassword(androidx.databinding.ObservableField<java.lang.String> DataNewPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Take and clear the bits under the lock, so changes arriving during this pass set fresh
        // bits for the next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // data
        sg.peltetia.string.feature.authentication.ResetPasswordFragment data = this.data;
        // data.confirmPassword
        androidx.databinding.ObservableField<java.lang.String> dataConfirmPassword = null;
        // data.confirmPassword.get()
        java.lang.String dataConfirmPasswordGet = null;
        // data.newPassword
        androidx.databinding.ObservableField<java.lang.String> dataNewPassword = null;
        // data.newPassword.get()
        java.lang.String dataNewPasswordGet = null;


        // 0xf is the union of every bit, so a pass with none of them set skips all reads.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is confirm field 0x1 plus data 0x4 plus full 0x8. Example: setData alone gives
            // 0x4, which passes both this check and the 0xe check. A confirmPassword.set alone
            // gives 0x1, so the newPassword branch is skipped.
            if ((dirtyFlags & 0xdL) != 0) {
                if (data != null) {
                    // read data.confirmPassword
                    dataConfirmPassword = data.getConfirmPassword();
                }
                // Registers the current field in slot 0 even when it is null, replacing whatever
                // was observed there before, so later set calls on the new field reach this
                // binding.
                updateRegistration(0, dataConfirmPassword);


                // When data or the field is null, dataConfirmPasswordGet stays null, and that null
                // is still passed to setText below.
                if (dataConfirmPassword != null) {
                    // read data.confirmPassword.get()
                    dataConfirmPasswordGet = dataConfirmPassword.get();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                if (data != null) {
                    // read data.newPassword
                    dataNewPassword = data.getNewPassword();
                }
                updateRegistration(1, dataNewPassword);


                if (dataNewPassword != null) {
                    // read data.newPassword.get()
                    dataNewPasswordGet = dataNewPassword.get();
                }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtConfirmPassword, dataConfirmPasswordGet);
        }
        // Watchers are attached only on a full rebind (0x8), so setData or a field change does not
        // attach them again.
        if ((dirtyFlags & 0x8L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtConfirmPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, confirmPasswordChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtNewPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, newPasswordChanged);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtNewPassword, dataNewPasswordGet);
        }
    }
}
