/*
 * Exposes the views of the item_search_places layout as typed final fields, together with the Poi
 * shown in them. Static factories inflate or bind that layout through DataBindingUtil. Each
 * factory without a DataBindingComponent argument forwards DataBindingUtil.getDefaultComponent()
 * to its sibling, so every inflate path ends in DataBindingUtil.inflate with
 * R.layout.item_search_places. setData is left abstract; ItemSearchPlacesBindingImpl stores the
 * Poi in mData and schedules the rebind that pushes it into these views.
 */
package sg.peltetia.string.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import sg.peltetia.string.R;
import sg.peltetia.string.widget.CircleImageView;
import sg.peltetia.string.widget.RoundImageView;
import sg.peltetia.string96.vo.feature.poi.Poi;

public abstract class ItemSearchPlacesBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final ConstraintLayout ctlItemSearchContainer;

  @NonNull
  public final RoundImageView ivAlpha;

  @NonNull
  public final RoundImageView ivImage;

  @NonNull
  public final AppCompatImageView ivLocation;

  @NonNull
  public final AppCompatImageView ivNotSelected;

  @NonNull
  public final AppCompatImageView ivPlace;

  @NonNull
  public final CircleImageView ivSelected;

  @NonNull
  public final RelativeLayout rlImage;

  @NonNull
  public final AppCompatTextView tvHeart;

  @NonNull
  public final AppCompatTextView tvPlacesName;

  /**
   * Holds the last Poi passed to setData, possibly null; getData returns it unchanged and the
   * subclass reads it when bindings run.
   */
  protected Poi mData;

  /**
   * Only subclasses call this, passing views already found in the inflated hierarchy;
   * _localFieldCount is the number of observable slots the subclass tracks.
   */
  protected ItemSearchPlacesBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout ctlItemSearchContainer, RoundImageView ivAlpha, RoundImageView ivImage,
      AppCompatImageView ivLocation, AppCompatImageView ivNotSelected,
      AppCompatImageView ivPlace, CircleImageView ivSelected, RelativeLayout rlImage,
      AppCompatTextView tvHeart, AppCompatTextView tvPlacesName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ctlItemSearchContainer = ctlItemSearchContainer;
    this.ivAlpha = ivAlpha;
    this.ivImage = ivImage;
    this.ivLocation = ivLocation;
    this.ivNotSelected = ivNotSelected;
    this.ivPlace = ivPlace;
    this.ivSelected = ivSelected;
    this.rlImage = rlImage;
    this.tvHeart = tvHeart;
    this.tvPlacesName = tvPlacesName;
  }

  public abstract void setData(@Nullable Poi data);

  @Nullable
  public Poi getData() {
    return mData;
  }

  @NonNull
  public static ItemSearchPlacesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSearchPlacesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot false, a non-null root only supplies layout params and the inflated view
    // is not added to it.
    return DataBindingUtil.<ItemSearchPlacesBinding>inflate(inflater, R.layout.item_search_places, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSearchPlacesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSearchPlacesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent container, so the root view gets no layout params until it is added
    // somewhere.
    return DataBindingUtil.<ItemSearchPlacesBinding>inflate(inflater, R.layout.item_search_places, null, false, component);
  }

  public static ItemSearchPlacesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemSearchPlacesBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The binding for view is cast to this type, so view must be the root of an item_search_places
    // layout.
    return (ItemSearchPlacesBinding)bind(component, view, R.layout.item_search_places);
  }
}
