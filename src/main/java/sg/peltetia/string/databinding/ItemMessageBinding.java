/*
 * Gives typed access to the six views of the item_message layout, and creates instances either by
 * inflating that layout or by wrapping a view that was already inflated. Each inflate and bind
 * overload without a component argument fetches DataBindingUtil's default component and passes it
 * to the matching overload that takes one. That overload does the inflation or binding and casts
 * the result to this type. The view fields are final and are assigned once by the constructor, so
 * they refer to the same views for the whole life of the binding.
 */
package sg.peltetia.string.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import sg.peltetia.string.R;

public abstract class ItemMessageBinding extends ViewDataBinding {
  @NonNull
  public final Button btnDelete;

  @NonNull
  public final Button btnEdit;

  @NonNull
  public final AppCompatEditText edtRespone;

  @NonNull
  public final ImageView ivAvt;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvResponse;

  /**
   * _localFieldCount goes straight to ViewDataBinding. The views are stored as given, because
   * nothing here checks that they come from item_message.
   */
  protected ItemMessageBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      Button btnDelete, Button btnEdit, AppCompatEditText edtRespone, ImageView ivAvt,
      ImageView ivImage, TextView tvResponse) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDelete = btnDelete;
    this.btnEdit = btnEdit;
    this.edtRespone = edtRespone;
    this.ivAvt = ivAvt;
    this.ivImage = ivImage;
    this.tvResponse = tvResponse;
  }

  @NonNull
  public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot false, root only supplies layout params for the inflated root. With
    // attachToRoot true, the inflated view is also added to root.
    return (ItemMessageBinding)DataBindingUtil.inflate(inflater, R.layout.item_message, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // This inflates with no parent, so the caller must add the returned root view to a container.
    return (ItemMessageBinding)DataBindingUtil.inflate(inflater, R.layout.item_message, null, false, component);
  }

  public static ItemMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemMessageBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The cast assumes the view is the root of an item_message layout, bound through the given
    // component.
    return (ItemMessageBinding)bind(component, view, R.layout.item_message);
  }
}
