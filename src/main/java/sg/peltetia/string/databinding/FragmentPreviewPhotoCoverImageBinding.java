package sg.peltetia.string.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import sg.peltetia.string.R;

public abstract class FragmentPreviewPhotoCoverImageBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnDelete;

  @NonNull
  public final AppCompatButton btnEdit;

  @NonNull
  public final AppCompatImageView ivPreview;

  protected FragmentPreviewPhotoCoverImageBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnDelete,
      AppCompatButton btnEdit,
      AppCompatImageView ivPreview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDelete = btnDelete;
    this.btnEdit = btnEdit;
    this.ivPreview = ivPreview;
  }

  @NonNull
  public static FragmentPreviewPhotoCoverImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPreviewPhotoCoverImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (FragmentPreviewPhotoCoverImageBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_preview_photo_cover_image, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPreviewPhotoCoverImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPreviewPhotoCoverImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return (FragmentPreviewPhotoCoverImageBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_preview_photo_cover_image, null, false, component);
  }

  public static FragmentPreviewPhotoCoverImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentPreviewPhotoCoverImageBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (FragmentPreviewPhotoCoverImageBinding)bind(component, view, R.layout.fragment_preview_photo_cover_image);
  }
}
