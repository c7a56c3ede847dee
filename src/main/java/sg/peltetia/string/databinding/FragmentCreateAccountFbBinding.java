/*
 * Declares the typed handle for the fragment_create_account_fb layout: seventeen public view
 * references, five bindable variables and static inflate and bind factories. The getters read the
 * protected fields directly, while the setters are abstract, so storing a value and marking it for
 * rebinding is left to a concrete subclass. Factories without a component argument delegate to the
 * overloads that take one, passing DataBindingUtil's default component. Each result is cast to
 * this abstract type, so the layout must produce a subclass of it.
 */
package sg.peltetia.string.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import sg.peltetia.string.R;
import sg.peltetia.string.feature.authentication.RegisterFbFragment;
import sg.peltetia.string.widget.AppCompatEditTextCustom;

public abstract class FragmentCreateAccountFbBinding extends ViewDataBinding {
    /**
     * The four flag fields are boxed Booleans that start null, so their getters return null until
     * a setter has run.
     */
    protected Boolean isChecked;

    protected Boolean isError;

    protected Boolean isErrorDateOfBirth;

    protected Boolean isErrorName;

    public final AppCompatEditTextCustom edtDateOfBirth;

    public final AppCompatEditTextCustom edtName;

    public final AppCompatEditTextCustom edtUserName;

    public final AppCompatImageView ivError;

    public final AppCompatImageView ivErrorDateOfBirth;

    public final AppCompatImageView ivErrorName;

    public final AppCompatImageView ivSelected;

    public final AppCompatTextView tvDescription;

    public final AppCompatTextView tvNumberLength;

    public final AppCompatTextView tvTermListing;

    public final AppCompatTextView tvTitle;

    public final AppCompatTextView tvTitleDateOfBirth;

    public final AppCompatTextView tvTitleName;

    public final View vLine;

    public final View vLine2;

    public final View vLine3;

    public final View vLine4;

    /**
     * The RegisterFbFragment bound as data is kept here and returned unchanged by getData.
     */
    protected RegisterFbFragment data;

    /**
     * _localFieldCount tells the base class how many observable slots the concrete binding will
     * register; the view arguments are stored once and never reassigned.
     */
    protected FragmentCreateAccountFbBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root,
            int _localFieldCount, AppCompatEditTextCustom edtDateOfBirth,
            AppCompatEditTextCustom edtName, AppCompatEditTextCustom edtUserName,
            AppCompatImageView ivError, AppCompatImageView ivErrorDateOfBirth,
            AppCompatImageView ivErrorName, AppCompatImageView ivSelected,
            AppCompatTextView tvDescription, AppCompatTextView tvNumberLength,
            AppCompatTextView tvTermListing, AppCompatTextView tvTitle,
            AppCompatTextView tvTitleDateOfBirth, AppCompatTextView tvTitleName, View vLine,
            View vLine2, View vLine3, View vLine4) {
        super(_bindingComponent, _root, _localFieldCount);
        this.edtDateOfBirth = edtDateOfBirth;
        this.edtName = edtName;
        this.edtUserName = edtUserName;
        this.ivError = ivError;
        this.ivErrorDateOfBirth = ivErrorDateOfBirth;
        this.ivErrorName = ivErrorName;
        this.ivSelected = ivSelected;
        this.tvDescription = tvDescription;
        this.tvNumberLength = tvNumberLength;
        this.tvTermListing = tvTermListing;
        this.tvTitle = tvTitle;
        this.tvTitleDateOfBirth = tvTitleDateOfBirth;
        this.tvTitleName = tvTitleName;
        this.vLine = vLine;
        this.vLine2 = vLine2;
        this.vLine3 = vLine3;
        this.vLine4 = vLine4;
    }

    /**
     * Each setter is abstract, so the concrete binding chooses which dirty bit to set and how to
     * request a rebind after storing the value.
     */
    public abstract void setIsChecked(Boolean IsChecked);

    public Boolean getIsChecked() {
        return isChecked;
    }

    public abstract void setIsError(Boolean IsError);

    public Boolean getIsError() {
        return isError;
    }

    public abstract void setIsErrorDateOfBirth(Boolean IsErrorDateOfBirth);

    public Boolean getIsErrorDateOfBirth() {
        return isErrorDateOfBirth;
    }

    public abstract void setIsErrorName(Boolean IsErrorName);

    public Boolean getIsErrorName() {
        return isErrorName;
    }

    /**
     * Like the flag setters, setting data changes no view until the concrete binding runs its
     * binding pass.
     */
    public abstract void setData(RegisterFbFragment Data);

    public RegisterFbFragment getData() {
        return data;
    }

    public static FragmentCreateAccountFbBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentCreateAccountFbBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot,
        androidx.databinding.DataBindingComponent component) {
        // attachToRoot decides whether the new view is added to root; when it is false, root only
        // supplies layout parameters.
        return (FragmentCreateAccountFbBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_create_account_fb, root, attachToRoot, component);
    }

    public static FragmentCreateAccountFbBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentCreateAccountFbBinding inflate(LayoutInflater inflater,
            androidx.databinding.DataBindingComponent component) {
        // Inflates without a parent, so the returned binding's root view is not attached anywhere.
        return (FragmentCreateAccountFbBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_create_account_fb, null, false, component);
    }

    public static FragmentCreateAccountFbBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentCreateAccountFbBinding bind(View view,
            androidx.databinding.DataBindingComponent component) {
        // Binds a view already inflated from fragment_create_account_fb rather than creating a new
        // one.
        return (FragmentCreateAccountFbBinding)bind(component, view, R.layout.fragment_create_account_fb);
    }
}
