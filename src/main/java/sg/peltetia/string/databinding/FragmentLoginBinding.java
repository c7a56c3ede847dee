/*
 * Declares the typed view of the fragment_login layout: thirteen view fields, three bindable
 * variables (the LoginFragment data and the nullable Boolean flags isPassword and isEmail) and
 * static inflate and bind entry points. Each variable has an abstract setter that a subclass
 * implements and a getter that returns the protected field, which starts null until something
 * assigns it. Every entry point ends in DataBindingUtil or ViewDataBinding.bind with
 * R.layout.fragment_login and casts the result to this type.
 */
package sg.peltetia.string.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import sg.peltetia.string.R;
import sg.peltetia.string.feature.authentication.LoginFragment;
import sg.peltetia.string.widget.AppCompatEditTextCustom;

public abstract class FragmentLoginBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnLogin;

  @NonNull
  public final AppCompatButton btnLoginFacebook;

  @NonNull
  public final ConstraintLayout clChildContainer;

  @NonNull
  public final AppCompatEditTextCustom edtEmail;

  @NonNull
  public final AppCompatEditTextCustom edtPassword;

  @NonNull
  public final AppCompatImageView ivErrorEmail;

  @NonNull
  public final AppCompatImageView ivErrorPassword;

  @NonNull
  public final AppCompatTextView tvEmail;

  @NonNull
  public final AppCompatTextView tvForgotPassword;

  @NonNull
  public final AppCompatTextView tvOr;

  @NonNull
  public final AppCompatTextView tvPassword;

  @NonNull
  public final View vLine1;

  @NonNull
  public final View vLine3;

  @Bindable
  protected LoginFragment data;

  /**
   * Boolean rather than boolean, so the flag can be null as well as true or false.
   */
  @Bindable
  protected Boolean isPassword;

  @Bindable
  protected Boolean isEmail;

  /**
   * Each view argument is stored unchecked in the field of the same name; _localFieldCount goes to
   * ViewDataBinding as the number of observable fields it tracks.
   */
  protected FragmentLoginBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnLogin,
      AppCompatButton btnLoginFacebook,
      ConstraintLayout clChildContainer,
      AppCompatEditTextCustom edtEmail,
      AppCompatEditTextCustom edtPassword,
      AppCompatImageView ivErrorEmail,
      AppCompatImageView ivErrorPassword,
      AppCompatTextView tvEmail,
      AppCompatTextView tvForgotPassword,
      AppCompatTextView tvOr,
      AppCompatTextView tvPassword,
      View vLine1,
      View vLine3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogin = btnLogin;
    this.btnLoginFacebook = btnLoginFacebook;
    this.clChildContainer = clChildContainer;
    this.edtEmail = edtEmail;
    this.edtPassword = edtPassword;
    this.ivErrorEmail = ivErrorEmail;
    this.ivErrorPassword = ivErrorPassword;
    this.tvEmail = tvEmail;
    this.tvForgotPassword = tvForgotPassword;
    this.tvOr = tvOr;
    this.tvPassword = tvPassword;
    this.vLine1 = vLine1;
    this.vLine3 = vLine3;
  }

  public abstract void setData(@Nullable LoginFragment data);

  @Nullable
  public LoginFragment getData() {
    return data;
  }

  /**
   * Abstract: the subclass decides whether a new flag value also schedules a rebind.
   */
  public abstract void setIsPassword(@Nullable Boolean isPassword);

  @Nullable
  public Boolean getIsPassword() {
    return isPassword;
  }

  public abstract void setIsEmail(@Nullable Boolean isEmail);

  @Nullable
  public Boolean getIsEmail() {
    return isEmail;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default DataBindingComponent, which is null unless one was set with
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (FragmentLoginBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_login, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // No parent is given, so the root's layout parameters are not resolved against a container and
    // the view stays detached.
    return (FragmentLoginBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_login, null, false, component);
  }

  public static FragmentLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentLoginBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // For a view tree already inflated from fragment_login; no new views are created.
    return (FragmentLoginBinding)bind(component, view, R.layout.fragment_login);
  }
}
