/*
 * Declares the typed view of the fragment_my_itinerary_organise_add layout: five view fields (a
 * remove image, a divider and three text views) and static inflate and bind entry points, with no
 * bindable variables and so no setters. Every entry point passes
 * R.layout.fragment_my_itinerary_organise_add to DataBindingUtil or ViewDataBinding.bind and casts
 * the result to this type. The fields are final and set once by the protected constructor.
 */
package sg.peltetia.string.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import sg.peltetia.string.R;

public abstract class FragmentMyItineraryOrganiseAddBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgRemove;

  @NonNull
  public final View line2;

  @NonNull
  public final AppCompatTextView tvAddPlaces;

  @NonNull
  public final AppCompatTextView tvMore;

  @NonNull
  public final AppCompatTextView tvNewSection;

  /**
   * The five views are taken in field order and stored as given; _localFieldCount is the number of
   * observable fields ViewDataBinding tracks.
   */
  protected FragmentMyItineraryOrganiseAddBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imgRemove,
      View line2,
      AppCompatTextView tvAddPlaces,
      AppCompatTextView tvMore,
      AppCompatTextView tvNewSection) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgRemove = imgRemove;
    this.line2 = line2;
    this.tvAddPlaces = tvAddPlaces;
    this.tvMore = tvMore;
    this.tvNewSection = tvNewSection;
  }

  @NonNull
  public static FragmentMyItineraryOrganiseAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless the app set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMyItineraryOrganiseAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (FragmentMyItineraryOrganiseAddBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_my_itinerary_organise_add, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyItineraryOrganiseAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMyItineraryOrganiseAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent and unattached, so the caller places the root view itself.
    return (FragmentMyItineraryOrganiseAddBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_my_itinerary_organise_add, null, false, component);
  }

  public static FragmentMyItineraryOrganiseAddBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentMyItineraryOrganiseAddBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Wraps an existing view tree from this layout instead of inflating new views.
    return (FragmentMyItineraryOrganiseAddBinding)bind(component, view, R.layout.fragment_my_itinerary_organise_add);
  }
}
