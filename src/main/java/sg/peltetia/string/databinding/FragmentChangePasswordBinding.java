/*
 * Declares the generated binding base for the change-password layout: three custom edit texts with
 * matching error icons and labels, plus two divider views, all exposed as final fields. Beside
 * them sit four bindable variables: three nullable error flags, one per password field, and the
 * hosting fragment. Callers create an instance through the static inflate or bind methods, which
 * route to DataBindingUtil with the fragment_change_password layout. The setters are abstract, so
 * storing values and refreshing views belong to a concrete subclass.
 */
package sg.peltetia.string.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import sg.peltetia.string.R;
import sg.peltetia.string.feature.setting.ChangePasswordFragment;
import sg.peltetia.string.widget.AppCompatEditTextCustom;

public abstract class FragmentChangePasswordBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditTextCustom edtConfirmPassword;

  @NonNull
  public final AppCompatEditTextCustom edtCurrentPassword;

  @NonNull
  public final AppCompatEditTextCustom edtNewPassword;

  @NonNull
  public final AppCompatImageView ivErrorConfirmPassword;

  @NonNull
  public final AppCompatImageView ivErrorCurrentPassword;

  @NonNull
  public final AppCompatImageView ivErrorNewPassword;

  @NonNull
  public final AppCompatTextView tvConfirmPassword;

  @NonNull
  public final AppCompatTextView tvCurrentPassword;

  @NonNull
  public final AppCompatTextView tvNewPassword;

  @NonNull
  public final View vLine1;

  @NonNull
  public final View vLine2;

  /**
   * Boxed, so each error flag can be null as well as true or false; the getters return the stored
   * object without unboxing.
   */
  protected Boolean isErrorCurrent;

  protected Boolean isErrorNew;

  protected Boolean isErrorConfirm;

  protected ChangePasswordFragment data;

  /**
   * The parameters are in alphabetical order by view id, not layout order. A subclass must pass
   * each cast view in the matching position, because several parameters share a type and a swap
   * would still compile.
   */
  protected FragmentChangePasswordBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, AppCompatEditTextCustom edtConfirmPassword,
      AppCompatEditTextCustom edtCurrentPassword, AppCompatEditTextCustom edtNewPassword,
      AppCompatImageView ivErrorConfirmPassword, AppCompatImageView ivErrorCurrentPassword,
      AppCompatImageView ivErrorNewPassword, AppCompatTextView tvConfirmPassword,
      AppCompatTextView tvCurrentPassword, AppCompatTextView tvNewPassword, View vLine1,
      View vLine2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtConfirmPassword = edtConfirmPassword;
    this.edtCurrentPassword = edtCurrentPassword;
    this.edtNewPassword = edtNewPassword;
    this.ivErrorConfirmPassword = ivErrorConfirmPassword;
    this.ivErrorCurrentPassword = ivErrorCurrentPassword;
    this.ivErrorNewPassword = ivErrorNewPassword;
    this.tvConfirmPassword = tvConfirmPassword;
    this.tvCurrentPassword = tvCurrentPassword;
    this.tvNewPassword = tvNewPassword;
    this.vLine1 = vLine1;
    this.vLine2 = vLine2;
  }

  /**
   * Only declared here; getIsErrorCurrent reads the protected field directly, so it shows a value
   * only once an implementation has stored one.
   */
  public abstract void setIsErrorCurrent(@Nullable Boolean isErrorCurrent);

  @Nullable
  public Boolean getIsErrorCurrent() {
    return isErrorCurrent;
  }

  public abstract void setIsErrorNew(@Nullable Boolean isErrorNew);

  @Nullable
  public Boolean getIsErrorNew() {
    return isErrorNew;
  }

  public abstract void setIsErrorConfirm(@Nullable Boolean isErrorConfirm);

  @Nullable
  public Boolean getIsErrorConfirm() {
    return isErrorConfirm;
  }

  public abstract void setData(@Nullable ChangePasswordFragment data);

  @Nullable
  public ChangePasswordFragment getData() {
    return data;
  }

  @NonNull
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A null component reaches DataBindingUtil unchanged; the three-argument overload substitutes
   * the default component.
   */
  @NonNull
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<FragmentChangePasswordBinding>inflate(inflater, R.layout.fragment_change_password, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and false, so the returned root is detached and its layout params are not
   * set from any container.
   */
  @NonNull
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.<FragmentChangePasswordBinding>inflate(inflater, R.layout.fragment_change_password, null, false, component);
  }

  public static FragmentChangePasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view was inflated from fragment_change_password.
   */
  public static FragmentChangePasswordBinding bind(@NonNull View view,
                                                   @Nullable DataBindingComponent component) {
    return (FragmentChangePasswordBinding) bind(component, view, R.layout.fragment_change_password);
  }
}
