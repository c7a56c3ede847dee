/*
 * Exposes typed references to the views of the profile-edit layout and five bound variables: the
 * fragment, an image URL and three Boolean flags. A subclass implements the abstract setters and
 * stores each value in its protected field. The getters here return whatever was stored. The
 * included avatar layout has its own binding, which is registered as contained in this one during
 * construction. Every static inflate or bind method resolves R.layout.fragment_edit_profile.
 */
package sg.peltetia.string.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import sg.peltetia.string.R;
import sg.peltetia.string.feature.profile.ProfileEditFragment;
import sg.peltetia.string.widget.AppCompatEditTextCustom;

public abstract class FragmentEditProfileBinding extends ViewDataBinding {
  public final ConstraintLayout clContent;

  public final AppCompatEditTextCustom edtDateOfBirth;

  public final AppCompatEditText edtDescription;

  public final AppCompatEditTextCustom edtName;

  public final AppCompatEditTextCustom edtUserName;

  public final AppCompatEditTextCustom edtWebsite;

  /**
   * A separate binding for an included layout; its own views are reached through it, not through
   * fields here.
   */
  public final LayoutAvatar65dpBinding incAvatar;

  public final AppCompatImageView ivErrorDateOfBirth;

  public final AppCompatImageView ivErrorUserName;

  public final AppCompatImageView ivErrorWebsite;

  public final AppCompatTextView tvChangProfilePhoto;

  public final AppCompatTextView tvDateOfBirth;

  public final AppCompatTextView tvDescription;

  public final AppCompatTextView tvName;

  public final AppCompatTextView tvNameLength;

  public final AppCompatTextView tvNumberLength;

  public final AppCompatTextView tvPrivateTitle;

  public final AppCompatTextView tvUserName;

  public final AppCompatTextView tvWebsite;

  public final View vLine1;

  public final View vLine2;

  public final View vLine3;

  public final View vLine4;

  /**
   * Set only through setData by a subclass; null until then.
   */
  protected ProfileEditFragment data;

  protected String urlImage;

  /**
   * The three flags are boxed, so each can be null as well as true or false, and each stays null
   * until its setter runs.
   */
  protected Boolean isErrorUserName;

  protected Boolean isErrorWebsite;

  protected Boolean isDateOfBirth;

  /**
   * Takes views already mapped by the subclass constructor. incAvatar is assigned before
   * setContainedBinding reads it, so that order must be kept.
   */
  protected FragmentEditProfileBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clContent, AppCompatEditTextCustom edtDateOfBirth,
      AppCompatEditText edtDescription, AppCompatEditTextCustom edtName,
      AppCompatEditTextCustom edtUserName, AppCompatEditTextCustom edtWebsite,
      LayoutAvatar65dpBinding incAvatar, AppCompatImageView ivErrorDateOfBirth,
      AppCompatImageView ivErrorUserName, AppCompatImageView ivErrorWebsite,
      AppCompatTextView tvChangProfilePhoto, AppCompatTextView tvDateOfBirth,
      AppCompatTextView tvDescription, AppCompatTextView tvName,
      AppCompatTextView tvNameLength, AppCompatTextView tvNumberLength,
      AppCompatTextView tvPrivateTitle, AppCompatTextView tvUserName,
      AppCompatTextView tvWebsite, View vLine1, View vLine2, View vLine3, View vLine4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContent = clContent;
    this.edtDateOfBirth = edtDateOfBirth;
    this.edtDescription = edtDescription;
    this.edtName = edtName;
    this.edtUserName = edtUserName;
    this.edtWebsite = edtWebsite;
    this.incAvatar = incAvatar;
    // Marks incAvatar as contained in this binding, so its pending work runs when this binding
    // executes rather than on its own schedule.
    setContainedBinding(this.incAvatar);
    this.ivErrorDateOfBirth = ivErrorDateOfBirth;
    this.ivErrorUserName = ivErrorUserName;
    this.ivErrorWebsite = ivErrorWebsite;
    this.tvChangProfilePhoto = tvChangProfilePhoto;
    this.tvDateOfBirth = tvDateOfBirth;
    this.tvDescription = tvDescription;
    this.tvName = tvName;
    this.tvNameLength = tvNameLength;
    this.tvNumberLength = tvNumberLength;
    this.tvPrivateTitle = tvPrivateTitle;
    this.tvUserName = tvUserName;
    this.tvWebsite = tvWebsite;
    this.vLine1 = vLine1;
    this.vLine2 = vLine2;
    this.vLine3 = vLine3;
    this.vLine4 = vLine4;
  }

  /**
   * Implemented by a subclass, which stores the value in the protected field that getData returns.
   */
  public abstract void setData(ProfileEditFragment data);

  public abstract void setUrlImage(String urlImage);

  public abstract void setIsErrorUserName(Boolean isErrorUserName);

  public abstract void setIsErrorWebsite(Boolean isErrorWebsite);

  public abstract void setIsDateOfBirth(Boolean isDateOfBirth);

  public ProfileEditFragment getData() {
    return data;
  }

  public String getUrlImage() {
    return urlImage;
  }

  public Boolean getIsErrorUserName() {
    return isErrorUserName;
  }

  public Boolean getIsErrorWebsite() {
    return isErrorWebsite;
  }

  /**
   * Returns null if setIsDateOfBirth was never called.
   */
  public Boolean getIsDateOfBirth() {
    return isDateOfBirth;
  }

  public static FragmentEditProfileBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component when the caller has none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentEditProfileBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, DataBindingComponent component) {
    // With attachToRoot true, the returned binding's root is already added to root.
    return (FragmentEditProfileBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_edit_profile, root, attachToRoot, component);
  }

  public static FragmentEditProfileBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentEditProfileBinding inflate(LayoutInflater inflater,
      DataBindingComponent component) {
    // A null parent with attachToRoot false returns a detached root without parent layout params.
    return (FragmentEditProfileBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_edit_profile, null, false, component);
  }

  public static FragmentEditProfileBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentEditProfileBinding bind(View view, DataBindingComponent component) {
    // The cast holds only for a view inflated from fragment_edit_profile.
    return (FragmentEditProfileBinding)bind(component, view, R.layout.fragment_edit_profile);
  }
}
