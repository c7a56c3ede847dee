/*
 * Gives typed access to the views of the delete-account layout and to one data variable, a
 * DeleteAccountFragment, which a subclass stores and binds through setData. Callers get an
 * instance from one of the static inflate or bind methods. Each of those passes
 * R.layout.fragment_delete_account to DataBindingUtil or ViewDataBinding, so the result can be
 * cast to this type.
 */
package sg.peltetia.string.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import sg.peltetia.string.R;
import sg.peltetia.string.feature.setting.DeleteAccountFragment;
import sg.peltetia.string.widget.AppCompatEditTextCustom;

public abstract class FragmentDeleteAccountBinding extends ViewDataBinding {
  public final AppCompatEditTextCustom edtConfirmPassword;

  public final AppCompatTextView tvConfirmPassword;

  public final AppCompatTextView tvDeleteContent;

  public final View view;

  /**
   * Last value passed to setData. It is null until then, and getData returns it as is.
   */
  protected DeleteAccountFragment mData;

  /**
   * The view references are fixed here from the already-mapped layout, and _localFieldCount tells
   * the base class how many observables it can register.
   */
  protected FragmentDeleteAccountBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditTextCustom edtConfirmPassword, AppCompatTextView tvConfirmPassword,
      AppCompatTextView tvDeleteContent, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtConfirmPassword = edtConfirmPassword;
    this.tvConfirmPassword = tvConfirmPassword;
    this.tvDeleteContent = tvDeleteContent;
    this.view = view;
  }

  public abstract void setData(DeleteAccountFragment data);

  public DeleteAccountFragment getData() {
    return mData;
  }

  public static FragmentDeleteAccountBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component when the caller supplies none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentDeleteAccountBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, DataBindingComponent component) {
    // With attachToRoot true, the inflated root is added to root; either way root supplies the
    // layout params.
    return (FragmentDeleteAccountBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_delete_account, root, attachToRoot, component);
  }

  public static FragmentDeleteAccountBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentDeleteAccountBinding inflate(LayoutInflater inflater,
      DataBindingComponent component) {
    // A null parent with attachToRoot false returns the root view detached, without parent layout
    // params.
    return (FragmentDeleteAccountBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_delete_account, null, false, component);
  }

  public static FragmentDeleteAccountBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentDeleteAccountBinding bind(View view, DataBindingComponent component) {
    // The cast holds only for a view inflated from fragment_delete_account, because the base bind
    // looks up the binding for that layout id.
    return (FragmentDeleteAccountBinding)bind(component, view, R.layout.fragment_delete_account);
  }
}
