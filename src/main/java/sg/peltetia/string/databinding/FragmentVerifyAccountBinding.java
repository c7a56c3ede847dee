/*
 * Base binding for the fragment_verify_account layout, which exposes its button, its image and
 * four text views as final fields and holds a VerifyAccountFragment as the bound variable. Callers
 * get an instance through the static inflate or bind factories. These pass the layout id to
 * DataBindingUtil and cast the result. The overloads that take no component first fill in
 * DataBindingUtil's default component. setData and the view updates are left to the concrete
 * subclass.
 */
package sg.peltetia.string.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import sg.peltetia.string.R;
import sg.peltetia.string.feature.authentication.VerifyAccountFragment;

/**
 * Abstract, so the instance that inflate or bind returns is the concrete subclass that
 * DataBindingUtil picks for this layout.
 */
public abstract class FragmentVerifyAccountBinding extends ViewDataBinding {
  public final AppCompatButton btnOpenEmail;

  public final AppCompatImageView ivImage;

  public final AppCompatTextView tvDescription1;

  public final AppCompatTextView tvDescription2;

  public final AppCompatTextView tvEmail;

  public final AppCompatTextView tvRecentEmail;

  /**
   * Last value passed to setData, which getData returns unchanged; it is null until setData is
   * first called.
   */
  protected VerifyAccountFragment mData;

  protected FragmentVerifyAccountBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnOpenEmail, AppCompatImageView ivImage, AppCompatTextView tvDescription1,
      AppCompatTextView tvDescription2, AppCompatTextView tvEmail,
      AppCompatTextView tvRecentEmail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOpenEmail = btnOpenEmail;
    this.ivImage = ivImage;
    this.tvDescription1 = tvDescription1;
    this.tvDescription2 = tvDescription2;
    this.tvEmail = tvEmail;
    this.tvRecentEmail = tvRecentEmail;
  }

  /**
   * The concrete class stores the value in mData, marks it dirty and requests a rebind, so the
   * views catch up on the next pass.
   */
  public abstract void setData(VerifyAccountFragment data);

  public VerifyAccountFragment getData() {
    return mData;
  }

  public static FragmentVerifyAccountBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Forwards root and attachToRoot unchanged; the cast throws ClassCastException if the layout id
   * resolves to a binding of another type.
   */
  public static FragmentVerifyAccountBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot,
      DataBindingComponent component) {
    return ((FragmentVerifyAccountBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_verify_account, root, attachToRoot, component));
  }

  public static FragmentVerifyAccountBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with a null parent and attachToRoot false, so the caller must attach the returned
   * root view itself.
   */
  public static FragmentVerifyAccountBinding inflate(LayoutInflater inflater,
      DataBindingComponent component) {
    return ((FragmentVerifyAccountBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_verify_account, null, false, component));
  }

  public static FragmentVerifyAccountBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static FragmentVerifyAccountBinding bind(View view, DataBindingComponent component) {
    return (FragmentVerifyAccountBinding)bind(component, view, R.layout.fragment_verify_account);
  }
}
