/*
 * Declares the typed binding for layout_place_base, holding final references to twelve views of
 * that layout. One of them, incAvatar, is itself a LayoutAvatar24dpBinding for an included layout,
 * while incPlay is kept only as a plain View. Two bound variables, a PlacesFragment and a Poi,
 * live in protected fields that a subclass writes through the abstract setters, and the getters
 * return them. Instances are created by the static inflate and bind methods, which pass
 * R.layout.layout_place_base to DataBindingUtil.
 */
package sg.peltetia.string.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import sg.peltetia.string.R;
import sg.peltetia.string.feature.places.PlacesFragment;
import sg.peltetia.string.widget.CircleImageView;
import sg.peltetia.string96.vo.feature.poi.Poi;

public abstract class LayoutPlaceBaseBinding extends ViewDataBinding {
  /**
   * A ConstraintLayout Barrier positions against the outer edge of the views it references. A
   * Group, like the next field, applies its visibility to every view it references.
   */
  @NonNull
  public final Barrier barrierPoi;

  @NonNull
  public final Group group;

  @NonNull
  public final CircleImageView icStar;

  /**
   * Binding for the included avatar layout. Its own views are reached through this object, not
   * through fields of this class.
   */
  @NonNull
  public final LayoutAvatar24dpBinding incAvatar;

  @NonNull
  public final View incPlay;

  @NonNull
  public final AppCompatImageView ivGradient;

  @NonNull
  public final AppCompatImageView ivNoPost;

  @NonNull
  public final AppCompatImageView ivPosition;

  @NonNull
  public final AppCompatImageView ivPost;

  @NonNull
  public final AppCompatImageView ivVideo;

  @NonNull
  public final AppCompatTextView tvPlaceName;

  @NonNull
  public final AppCompatTextView tvUserName;

  protected PlacesFragment mData;

  protected Poi mPoi;

  /**
   * Parameter order must match the order in which the subclass passes the resolved views. Each
   * field is final and assigned once here.
   */
  protected LayoutPlaceBaseBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      Barrier barrierPoi, Group group, CircleImageView icStar,
      LayoutAvatar24dpBinding incAvatar, View incPlay, AppCompatImageView ivGradient,
      AppCompatImageView ivNoPost, AppCompatImageView ivPosition, AppCompatImageView ivPost,
      AppCompatImageView ivVideo, AppCompatTextView tvPlaceName, AppCompatTextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrierPoi = barrierPoi;
    this.group = group;
    this.icStar = icStar;
    this.incAvatar = incAvatar;
    // Registers the included binding as contained in this one, so a rebind the avatar binding
    // requests is routed through this binding.
    setContainedBinding(this.incAvatar);
    this.incPlay = incPlay;
    this.ivGradient = ivGradient;
    this.ivNoPost = ivNoPost;
    this.ivPosition = ivPosition;
    this.ivPost = ivPost;
    this.ivVideo = ivVideo;
    this.tvPlaceName = tvPlaceName;
    this.tvUserName = tvUserName;
  }

  /**
   * Implemented by a subclass. Whether storing the fragment also refreshes views depends on that
   * implementation.
   */
  public abstract void setData(@Nullable PlacesFragment data);

  @Nullable
  public PlacesFragment getData() {
    return mData;
  }

  /**
   * Stored for the subclass bindings to read. The getter below returns null until a value is set.
   */
  public abstract void setPoi(@Nullable Poi poi);

  @Nullable
  public Poi getPoi() {
    return mPoi;
  }

  @NonNull
  public static LayoutPlaceBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * attachToRoot true adds the inflated view to root; false uses root only for layout params.
   */
  @NonNull
  public static LayoutPlaceBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (LayoutPlaceBaseBinding) DataBindingUtil.inflate(inflater, R.layout.layout_place_base, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutPlaceBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutPlaceBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return (LayoutPlaceBaseBinding) DataBindingUtil.inflate(inflater, R.layout.layout_place_base, null, false, component);
  }

  public static LayoutPlaceBaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from layout_place_base instead of inflating a new one.
   */
  public static LayoutPlaceBaseBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (LayoutPlaceBaseBinding)bind(component, view, R.layout.layout_place_base);
  }
}
