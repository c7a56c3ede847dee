/*
 * Declares the typed holder for the item_place_to layout. Five views are exposed as final fields,
 * and one itinerary is the only bound variable. setItinerary is abstract so the subclass can mark
 * the change and rebind, while getItinerary returns the stored field. The static inflate and bind
 * overloads pass item_place_to and the default or a supplied component to DataBindingUtil and cast
 * the result to this type.
 */
package sg.peltetia.string.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import sg.peltetia.string.R;
import sg.peltetia.string.widget.RoundImageView;
import sg.peltetia.string96.vo.feature.itinerary.Itinerary;

public abstract class ItemPlaceToBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout imgAvatarContent;

  @NonNull
  public final RoundImageView ivAlpha;

  @NonNull
  public final RoundImageView ivImage;

  @NonNull
  public final AppCompatTextView tvHeart;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Set only through setItinerary; null until then.
   */
  protected Itinerary mItinerary;

  /**
   * The views arrive already located by the subclass and are stored once in final fields.
   */
  protected ItemPlaceToBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout imgAvatarContent, RoundImageView ivAlpha, RoundImageView ivImage,
      AppCompatTextView tvHeart, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgAvatarContent = imgAvatarContent;
    this.ivAlpha = ivAlpha;
    this.ivImage = ivImage;
    this.tvHeart = tvHeart;
    this.tvTitle = tvTitle;
  }

  public abstract void setItinerary(@Nullable Itinerary itinerary);

  @Nullable
  public Itinerary getItinerary() {
    return mItinerary;
  }

  @NonNull
  public static ItemPlaceToBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemPlaceToBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot true the row is added to root at once; the cast holds only because
    // item_place_to is the layout inflated.
    return ((ItemPlaceToBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.item_place_to, root, attachToRoot, component));
  }

  @NonNull
  public static ItemPlaceToBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemPlaceToBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // No parent is given, so the root is not attached and gets no parent layout params.
    return ((ItemPlaceToBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.item_place_to, null, false, component));
  }

  public static ItemPlaceToBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemPlaceToBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Wraps a view tree already inflated from item_place_to without inflating again.
    return (ItemPlaceToBinding)bind(component, view, R.layout.item_place_to);
  }
}
