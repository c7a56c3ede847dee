/*
 * Declares typed view handles for the reset-password layout and its one bound variable, a
 * ResetPasswordFragment, and leaves setData to a concrete subclass. The static inflate and bind
 * overloads all go through DataBindingUtil with R.layout.fragment_reset_password. They substitute
 * the default DataBindingComponent when none is passed and cast the result to this type.
 */
package sg.peltetia.string.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import sg.peltetia.string.R;

public abstract class FragmentResetPasswordBinding extends ViewDataBinding {
    public final sg.peltetia.string.widget.AppCompatEditTextCustom edtConfirmPassword;
    public final sg.peltetia.string.widget.AppCompatEditTextCustom edtNewPassword;
    public final androidx.appcompat.widget.AppCompatTextView tvConfirmPassword;
    public final androidx.appcompat.widget.AppCompatTextView tvNewPassword;
    public final android.view.View vLine2;

    /**
     * Receives views already located by the subclass; localFieldCount is the number of observables
     * the subclass tracks and goes straight to ViewDataBinding.
     */
    protected FragmentResetPasswordBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , sg.peltetia.string.widget.AppCompatEditTextCustom edtConfirmPassword
            , sg.peltetia.string.widget.AppCompatEditTextCustom edtNewPassword
            , androidx.appcompat.widget.AppCompatTextView tvConfirmPassword
            , androidx.appcompat.widget.AppCompatTextView tvNewPassword
            , android.view.View vLine2
    ) {
        super(bindingComponent, root, localFieldCount);
        this.edtConfirmPassword = edtConfirmPassword;
        this.edtNewPassword = edtNewPassword;
        this.tvConfirmPassword = tvConfirmPassword;
        this.tvNewPassword = tvNewPassword;
        this.vLine2 = vLine2;
    }

    //getters and setters
    public sg.peltetia.string.feature.authentication.ResetPasswordFragment getData() {
        return data;
    }

    //variables
    protected sg.peltetia.string.feature.authentication.ResetPasswordFragment data;

    public abstract void setData(sg.peltetia.string.feature.authentication.ResetPasswordFragment data);

    //methods

    public static FragmentResetPasswordBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static FragmentResetPasswordBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (FragmentResetPasswordBinding) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_reset_password, root, attachToRoot, bindingComponent);
    }

    public static FragmentResetPasswordBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and unattached, so the caller must add the returned root view to a
     * container itself.
     */
    public static FragmentResetPasswordBinding inflate(android.view.LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return (FragmentResetPasswordBinding) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_reset_password,
                null, false, bindingComponent);
    }

    public static FragmentResetPasswordBinding bind(android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds an already inflated view, which must be the root of a fragment_reset_password layout
     * for the cast to hold.
     */
    public static FragmentResetPasswordBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        return (FragmentResetPasswordBinding) bind(bindingComponent, view, R.layout.fragment_reset_password);
    }
}
