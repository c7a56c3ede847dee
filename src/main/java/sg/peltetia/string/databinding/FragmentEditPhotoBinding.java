/*
 * Holds typed references to the views of the photo-edit layout and declares no data variables.
 * Instances come from the static inflate or bind methods. Each one delegates to DataBindingUtil or
 * ViewDataBinding with R.layout.fragment_edit_photo and casts the result to this type.
 */
package sg.peltetia.string.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import sg.peltetia.string.R;
import sg.peltetia.string.widget.cropper.CropImageView;

public abstract class FragmentEditPhotoBinding extends ViewDataBinding {
  public final AppCompatImageButton btnCrop;

  public final AppCompatImageButton btnRotate;

  public final ConstraintLayout clEditContainer;

  public final CropImageView cropImageView;

  public final Guideline guideline;

  public final Guideline guideline2;

  /**
   * The fields are final and set once from views the subclass has already mapped out of the
   * inflated layout.
   */
  protected FragmentEditPhotoBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageButton btnCrop, AppCompatImageButton btnRotate,
      ConstraintLayout clEditContainer, CropImageView cropImageView, Guideline guideline,
      Guideline guideline2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCrop = btnCrop;
    this.btnRotate = btnRotate;
    this.clEditContainer = clEditContainer;
    this.cropImageView = cropImageView;
    this.guideline = guideline;
    this.guideline2 = guideline2;
  }

  public static FragmentEditPhotoBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Falls back to the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentEditPhotoBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, DataBindingComponent component) {
    // With attachToRoot true, the inflated root is added to root; either way root supplies the
    // layout params.
    return (FragmentEditPhotoBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_edit_photo, root, attachToRoot, component);
  }

  public static FragmentEditPhotoBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentEditPhotoBinding inflate(LayoutInflater inflater,
      DataBindingComponent component) {
    // A null parent with attachToRoot false returns a detached root without parent layout params.
    return (FragmentEditPhotoBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_edit_photo, null, false, component);
  }

  public static FragmentEditPhotoBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentEditPhotoBinding bind(View view, DataBindingComponent component) {
    // The cast is valid only for a view inflated from fragment_edit_photo.
    return (FragmentEditPhotoBinding)bind(component, view, R.layout.fragment_edit_photo);
  }
}
