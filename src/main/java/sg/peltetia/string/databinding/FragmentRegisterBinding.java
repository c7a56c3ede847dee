/*
 * Exposes the views of the fragment_register layout as final fields and holds eight binding
 * variables: six Boolean flags named after the form's inputs, a Boolean isChecked, and the
 * RegisterFragment itself as data. Each getter returns the protected field that a concrete
 * subclass's setter fills. All setters are abstract, so what a set does to the views is decided in
 * that subclass. The static inflate and bind methods pass R.layout.fragment_register to
 * DataBindingUtil or ViewDataBinding and cast the result, and the protected constructor only
 * records the views it is given.
 */
package sg.peltetia.string.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import sg.peltetia.string.R;
import sg.peltetia.string.feature.authentication.RegisterFragment;
import sg.peltetia.string.widget.AppCompatEditTextCustom;

public abstract class FragmentRegisterBinding extends ViewDataBinding {
  /**
   * This class only holds the sign-up button, inputs, error images and labels; it sets nothing on
   * them itself.
   */
  public final AppCompatButton btnSignUp;

  public final ConstraintLayout clChildContainer;

  public final AppCompatEditTextCustom edtConfirmPassword;

  public final AppCompatEditTextCustom edtDateOfBirth;

  public final AppCompatEditTextCustom edtEmail;

  public final AppCompatEditTextCustom edtName;

  public final AppCompatEditTextCustom edtPassword;

  public final AppCompatEditTextCustom edtUserName;

  public final AppCompatImageView ivErrorConfirmPassword;

  public final AppCompatImageView ivErrorDateOfBirth;

  public final AppCompatImageView ivErrorEmail;

  public final AppCompatImageView ivErrorName;

  public final AppCompatImageView ivErrorPassowrd;

  public final AppCompatImageView ivErrorUserName;

  public final AppCompatImageView ivSelected;

  public final ScrollView srMainContent;

  public final AppCompatTextView tvConfirmPassword;

  public final AppCompatTextView tvDateOfBirth;

  public final AppCompatTextView tvEmail;

  public final AppCompatTextView tvHaveAccount;

  public final AppCompatTextView tvName;

  public final AppCompatTextView tvNumberLength;

  public final AppCompatTextView tvPassword;

  public final AppCompatTextView tvTermListing;

  public final AppCompatTextView tvUserName;

  public final View vLine1;

  public final View vLine2;

  public final View vLine3;

  public final View vLine4;

  public final View vLine5;

  public final View vLine6;

  /**
   * Boxed Booleans, so each flag can be null as well as true or false; all stay null until a
   * subclass setter stores a value.
   */
  protected Boolean mIsEmail;

  protected Boolean mIsUserName;

  protected Boolean mIsName;

  protected Boolean mIsDateOfBirth;

  protected Boolean mIsPassword;

  protected Boolean mIsConfirmPassword;

  /**
   * The fragment instance given to the layout as its data variable. The strong reference keeps the
   * fragment reachable for as long as the binding is.
   */
  protected RegisterFragment mData;

  protected Boolean mIsChecked;

  protected FragmentRegisterBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnSignUp, ConstraintLayout clChildContainer,
      AppCompatEditTextCustom edtConfirmPassword, AppCompatEditTextCustom edtDateOfBirth,
      AppCompatEditTextCustom edtEmail, AppCompatEditTextCustom edtName,
      AppCompatEditTextCustom edtPassword, AppCompatEditTextCustom edtUserName,
      AppCompatImageView ivErrorConfirmPassword, AppCompatImageView ivErrorDateOfBirth,
      AppCompatImageView ivErrorEmail, AppCompatImageView ivErrorName,
      AppCompatImageView ivErrorPassowrd, AppCompatImageView ivErrorUserName,
      AppCompatImageView ivSelected, ScrollView srMainContent, AppCompatTextView tvConfirmPassword,
      AppCompatTextView tvDateOfBirth, AppCompatTextView tvEmail, AppCompatTextView tvHaveAccount,
      AppCompatTextView tvName, AppCompatTextView tvNumberLength, AppCompatTextView tvPassword,
      AppCompatTextView tvTermListing, AppCompatTextView tvUserName, View vLine1, View vLine2,
      View vLine3, View vLine4, View vLine5, View vLine6) {
    // Views are stored in parameter order, so a subclass must pass them matching the parameter
    // names; the types alone cannot catch a swap of two edit texts or two error images.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSignUp = btnSignUp;
    this.clChildContainer = clChildContainer;
    this.edtConfirmPassword = edtConfirmPassword;
    this.edtDateOfBirth = edtDateOfBirth;
    this.edtEmail = edtEmail;
    this.edtName = edtName;
    this.edtPassword = edtPassword;
    this.edtUserName = edtUserName;
    this.ivErrorConfirmPassword = ivErrorConfirmPassword;
    this.ivErrorDateOfBirth = ivErrorDateOfBirth;
    this.ivErrorEmail = ivErrorEmail;
    this.ivErrorName = ivErrorName;
    this.ivErrorPassowrd = ivErrorPassowrd;
    this.ivErrorUserName = ivErrorUserName;
    this.ivSelected = ivSelected;
    this.srMainContent = srMainContent;
    this.tvConfirmPassword = tvConfirmPassword;
    this.tvDateOfBirth = tvDateOfBirth;
    this.tvEmail = tvEmail;
    this.tvHaveAccount = tvHaveAccount;
    this.tvName = tvName;
    this.tvNumberLength = tvNumberLength;
    this.tvPassword = tvPassword;
    this.tvTermListing = tvTermListing;
    this.tvUserName = tvUserName;
    this.vLine1 = vLine1;
    this.vLine2 = vLine2;
    this.vLine3 = vLine3;
    this.vLine4 = vLine4;
    this.vLine5 = vLine5;
    this.vLine6 = vLine6;
  }

  /**
   * Abstract: how this flag reaches the views is left to the concrete binding.
   */
  public abstract void setIsEmail(Boolean isEmail);

  /**
   * Returns the value last stored in mIsEmail, or null if none was stored; the getters below work
   * the same way for their own fields.
   */
  public Boolean getIsEmail() {
    return mIsEmail;
  }

  public abstract void setIsUserName(Boolean isUserName);

  public Boolean getIsUserName() {
    return mIsUserName;
  }

  public abstract void setIsName(Boolean isName);

  public Boolean getIsName() {
    return mIsName;
  }

  public abstract void setIsDateOfBirth(Boolean isDateOfBirth);

  public Boolean getIsDateOfBirth() {
    return mIsDateOfBirth;
  }

  public abstract void setIsPassword(Boolean isPassword);

  public Boolean getIsPassword() {
    return mIsPassword;
  }

  public abstract void setIsConfirmPassword(Boolean isConfirmPassword);

  public Boolean getIsConfirmPassword() {
    return mIsConfirmPassword;
  }

  /**
   * Takes the fragment itself as the layout's data variable.
   */
  public abstract void setData(RegisterFragment aRegisterFragment);

  public RegisterFragment getData() {
    return mData;
  }

  public abstract void setIsChecked(Boolean isChecked);

  public Boolean getIsChecked() {
    return mIsChecked;
  }

  /**
   * Uses the default DataBindingComponent. The view takes root's layout params, and is added to
   * root only when attachToRoot is true.
   */
  public static FragmentRegisterBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil
        .getDefaultComponent());
  }

  public static FragmentRegisterBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, DataBindingComponent component) {
    // The cast holds because DataBindingUtil builds the binding class that belongs to
    // R.layout.fragment_register.
    return (FragmentRegisterBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_register, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller must add the returned root view to a container.
   */
  public static FragmentRegisterBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentRegisterBinding inflate(LayoutInflater inflater,
      DataBindingComponent component) {
    return (FragmentRegisterBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_register, null, false, component);
  }

  public static FragmentRegisterBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated fragment_register layout.
   */
  public static FragmentRegisterBinding bind(View view, DataBindingComponent component) {
    // The cast holds only for a view inflated from R.layout.fragment_register, whose binding is of
    // this type.
    return (FragmentRegisterBinding)ViewDataBinding.bind(component, view, R.layout.fragment_register);
  }
}
