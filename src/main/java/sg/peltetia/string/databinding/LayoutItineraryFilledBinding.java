/*
 * Declares the typed binding for layout_itinerary_filled. It holds final references to a
 * RecyclerView and a text view, plus three bound variables: a MyItineraryFragment, an Itinerary
 * and a String section, whose setters a subclass implements. Instances come from the static
 * inflate and bind methods, which all pass R.layout.layout_itinerary_filled to DataBindingUtil.
 * Each getter returns whatever the last setter call stored, or null before any call.
 */
package sg.peltetia.string.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import sg.peltetia.string.R;
import sg.peltetia.string.feature.myItinerary.MyItineraryFragment;
import sg.peltetia.string96.vo.feature.itinerary.Itinerary;

public abstract class LayoutItineraryFilledBinding extends ViewDataBinding {

  @NonNull
  public final RecyclerView rvForSection;

  @NonNull
  public final AppCompatTextView tvSections;

  protected MyItineraryFragment mData;

  protected Itinerary mItinerary;

  protected String mSection;

  /**
   * The views come in resolved from the subclass and are each assigned once, so they stay the same
   * for the life of the binding.
   */
  protected LayoutItineraryFilledBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvForSection, AppCompatTextView tvSections) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvForSection = rvForSection;
    this.tvSections = tvSections;
  }

  public abstract void setData(@Nullable MyItineraryFragment data);

  @Nullable
  public MyItineraryFragment getData() {
    return mData;
  }

  public abstract void setItinerary(@Nullable Itinerary itinerary);

  @Nullable
  public Itinerary getItinerary() {
    return mItinerary;
  }

  /**
   * In LayoutItineraryFilledBindingImpl this is the only setter that schedules a rebind, and its
   * value becomes the text of tvSections.
   */
  public abstract void setSection(@Nullable String section);

  @Nullable
  public String getSection() {
    return mSection;
  }

  /**
   * Uses the default DataBindingComponent. attachToRoot true adds the inflated view to root; false
   * uses root only for layout params.
   */
  @NonNull
  public static LayoutItineraryFilledBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutItineraryFilledBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (LayoutItineraryFilledBinding) DataBindingUtil.inflate(inflater, R.layout.layout_itinerary_filled, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutItineraryFilledBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and leaves the returned root detached.
   */
  @NonNull
  public static LayoutItineraryFilledBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return (LayoutItineraryFilledBinding) DataBindingUtil.inflate(inflater, R.layout.layout_itinerary_filled, null, false, component);
  }

  public static LayoutItineraryFilledBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view that was already inflated. The cast assumes the view came from
   * layout_itinerary_filled.
   */
  public static LayoutItineraryFilledBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (LayoutItineraryFilledBinding)bind(component, view, R.layout.layout_itinerary_filled);
  }
}
