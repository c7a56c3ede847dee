/*
 * Declares the typed view references and two bindable inputs for the
 * item_my_itinerary_organise_place layout: an ItineraryOrganise item and a nullable Boolean
 * location flag. It also provides factory methods that inflate or bind that layout. The setters
 * are abstract so the concrete subclass can record which input changed and schedule a rebind. The
 * getters only return the stored fields and never start work. Overloads without a component
 * argument pass DataBindingUtil's default component to the overloads that take one, which inflate
 * or bind and cast the result.
 */
package sg.peltetia.string.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import sg.peltetia.string.R;
import sg.peltetia.string.widget.CircleImageView;
import sg.peltetia.string.widget.RoundImageView;
import sg.peltetia.string96.vo.feature.itinerary.ItineraryOrganise;

public abstract class ItemMyItineraryOrganisePlaceBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clMainItem;

  @NonNull
  public final RoundImageView ivImage;

  @NonNull
  public final AppCompatImageView ivLocation;

  @NonNull
  public final AppCompatImageView ivMenu;

  @NonNull
  public final CircleImageView ivRemove;

  @NonNull
  public final AppCompatTextView tvBookmark;

  @NonNull
  public final AppCompatTextView tvHeart;

  @NonNull
  public final AppCompatTextView tvPlacesName;

  /**
   * This holds the last value given to setData. When it is null, the concrete binding sets the
   * texts and the thumbnail URL to null.
   */
  protected ItineraryOrganise mData;

  /**
   * The flag is boxed so it can be null, and the concrete binding unboxes null as false, which
   * hides the location icon.
   */
  protected Boolean mIsLocation;

  protected ItemMyItineraryOrganisePlaceBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clMainItem, RoundImageView ivImage,
      AppCompatImageView ivLocation, AppCompatImageView ivMenu, CircleImageView ivRemove,
      AppCompatTextView tvBookmark, AppCompatTextView tvHeart, AppCompatTextView tvPlacesName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clMainItem = clMainItem;
    this.ivImage = ivImage;
    this.ivLocation = ivLocation;
    this.ivMenu = ivMenu;
    this.ivRemove = ivRemove;
    this.tvBookmark = tvBookmark;
    this.tvHeart = tvHeart;
    this.tvPlacesName = tvPlacesName;
  }

  /**
   * Implementations store the value and request a rebind. The views change on the next binding
   * pass, not before this returns.
   */
  public abstract void setData(@Nullable ItineraryOrganise data);

  @Nullable
  public ItineraryOrganise getData() {
    return mData;
  }

  /**
   * Like setData, this only stores the value and schedules a pass. In the concrete class it
   * touches only the location icon's visibility.
   */
  public abstract void setIsLocation(@Nullable Boolean isLocation);

  @Nullable
  public Boolean getIsLocation() {
    return mIsLocation;
  }

  @NonNull
  public static ItemMyItineraryOrganisePlaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMyItineraryOrganisePlaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot false, root only supplies layout params. With attachToRoot true, the
    // inflated row is also added to root.
    return (ItemMyItineraryOrganisePlaceBinding)DataBindingUtil.inflate(inflater, R.layout.item_my_itinerary_organise_place, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMyItineraryOrganisePlaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMyItineraryOrganisePlaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // This inflates with no parent, so the caller must add the returned row to a container.
    return (ItemMyItineraryOrganisePlaceBinding)DataBindingUtil.inflate(inflater, R.layout.item_my_itinerary_organise_place, null, false, component);
  }

  public static ItemMyItineraryOrganisePlaceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemMyItineraryOrganisePlaceBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The cast assumes the view is the root of an item_my_itinerary_organise_place layout.
    return (ItemMyItineraryOrganisePlaceBinding)bind(component, view, R.layout.item_my_itinerary_organise_place);
  }
}
