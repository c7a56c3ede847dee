/*
 * Declares the typed handle for the related-itinerary item layout: one view field, ivGradient, and
 * a bindable ItineraryRelated item read back through getItem. Static inflate and bind overloads
 * route through DataBindingUtil with R.layout.item_related_itineraries and cast the result. The
 * shorter overloads fill in the default DataBindingComponent. Subclasses supply setItem and the
 * actual binding of views.
 */
package sg.peltetia.string.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import sg.peltetia.string.R;
import sg.peltetia.string96.vo.feature.itinerary.ItineraryRelated;

public abstract class ItemRelatedItinerariesBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivGradient;

  @Bindable
  protected ItineraryRelated mItem;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields are tracked. ivGradient
   * arrives already located.
   */
  protected ItemRelatedItinerariesBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivGradient) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGradient = ivGradient;
  }

  public abstract void setItem(@Nullable ItineraryRelated item);

  @Nullable
  public ItineraryRelated getItem() {
    return mItem;
  }

  @NonNull
  public static ItemRelatedItinerariesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemRelatedItinerariesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (ItemRelatedItinerariesBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.item_related_itineraries, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRelatedItinerariesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemRelatedItinerariesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates without a parent and without attaching, so the root view is returned unattached.
    return (ItemRelatedItinerariesBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.item_related_itineraries, null, false, component);
  }

  public static ItemRelatedItinerariesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemRelatedItinerariesBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Binds a view that is already inflated, with the layout id selecting the matching binding.
    return (ItemRelatedItinerariesBinding)bind(component, view, R.layout.item_related_itineraries);
  }
}
