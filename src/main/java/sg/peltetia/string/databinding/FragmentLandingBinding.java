/*
 * Declares the typed view of the fragment_landing layout: three button fields, one bindable
 * LandingFragment variable, and static inflate and bind entry points that all go through
 * DataBindingUtil and cast the result to this type. A subclass supplies setData and fills the
 * fields through the protected constructor. Callers either inflate the layout anew or bind a view
 * tree that was already inflated from that layout.
 */
package sg.peltetia.string.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import sg.peltetia.string.R;
import sg.peltetia.string.feature.authentication.LandingFragment;

public abstract class FragmentLandingBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnLogIn;

  @NonNull
  public final AppCompatButton btnSignUpEmail;

  @NonNull
  public final AppCompatButton btnSignUpFacebook;

  @Bindable
  protected LandingFragment mData;

  /**
   * _localFieldCount is passed on to ViewDataBinding as the number of observable fields it tracks;
   * the button arguments become the final fields in the order given.
   */
  protected FragmentLandingBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnLogIn,
      AppCompatButton btnSignUpEmail,
      AppCompatButton btnSignUpFacebook) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogIn = btnLogIn;
    this.btnSignUpEmail = btnSignUpEmail;
    this.btnSignUpFacebook = btnSignUpFacebook;
  }

  public abstract void setData(@Nullable LandingFragment data);

  @Nullable
  public LandingFragment getData() {
    return mData;
  }

  @NonNull
  public static FragmentLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default DataBindingComponent, which is null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (FragmentLandingBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_landing, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLandingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent and without attaching, so the caller adds the root to a container
    // itself.
    return (FragmentLandingBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_landing, null, false, component);
  }

  public static FragmentLandingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view tree already inflated from fragment_landing rather than inflating a new one.
   */
  public static FragmentLandingBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (FragmentLandingBinding)bind(component, view, R.layout.fragment_landing);
  }
}
