/*
 * Abstract binding for the fragment_forgot_password layout. It holds final references to the send
 * button, the email field, three text views and a divider view. It also declares two variables, a
 * nullable isError flag and a ForgotPasswordFragment data source, whose setters a subclass
 * implements. The inflate overloads create the views through DataBindingUtil, and the bind
 * overloads wrap an existing view; overloads without a component use DataBindingUtil's default
 * component.
 */
package sg.peltetia.string.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import sg.peltetia.string.R;
import sg.peltetia.string.feature.authentication.ForgotPasswordFragment;

public abstract class FragmentForgotPasswordBinding extends ViewDataBinding {
  public final AppCompatButton btnSendEmail;

  public final AppCompatEditText edtEmail;

  public final AppCompatTextView tvContentPassword;

  public final AppCompatTextView tvEmail;

  public final AppCompatTextView tvError;

  public final View vLine1;

  /**
   * Backing value for getIsError; it stays null until setIsError is called.
   */
  protected Boolean mIsError;

  /**
   * Supplies the email observable and the button-enable rule that are read during binding; it is
   * null until setData runs.
   */
  protected ForgotPasswordFragment mData;

  protected FragmentForgotPasswordBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnSendEmail, AppCompatEditText edtEmail, AppCompatTextView tvContentPassword,
      AppCompatTextView tvEmail, AppCompatTextView tvError, View vLine1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSendEmail = btnSendEmail;
    this.edtEmail = edtEmail;
    this.tvContentPassword = tvContentPassword;
    this.tvEmail = tvEmail;
    this.tvError = tvError;
    this.vLine1 = vLine1;
  }

  /**
   * Implementations store the value and schedule a rebind of the error text's visibility.
   */
  public abstract void setIsError(Boolean isError);

  public Boolean getIsError() {
    return mIsError;
  }

  /**
   * Setting a new fragment makes the implementation re-read its email observable and re-register
   * for changes on it.
   */
  public abstract void setData(ForgotPasswordFragment data);

  public ForgotPasswordFragment getData() {
    return mData;
  }

  public static FragmentForgotPasswordBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is true the layout is added to root; otherwise root only supplies layout
   * parameters for the inflated root.
   */
  public static FragmentForgotPasswordBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, DataBindingComponent component) {
    return (FragmentForgotPasswordBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_forgot_password, root, attachToRoot, component);
  }

  public static FragmentForgotPasswordBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the caller must attach the root view.
   */
  public static FragmentForgotPasswordBinding inflate(LayoutInflater inflater,
      DataBindingComponent component) {
    return (FragmentForgotPasswordBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_forgot_password, null, false, component);
  }

  public static FragmentForgotPasswordBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps an existing view; the layout id selects which binding class the library builds for it.
   */
  public static FragmentForgotPasswordBinding bind(View view, DataBindingComponent component) {
    return (FragmentForgotPasswordBinding)bind(component, view, R.layout.fragment_forgot_password);
  }
}
