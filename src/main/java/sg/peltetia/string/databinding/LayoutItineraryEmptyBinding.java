/*
 * Declares the typed binding for the layout_itinerary_empty layout. It holds final references to
 * one button and two text views from that layout, plus three bound variables: a
 * MyItineraryFragment, an Itinerary and a Boolean, whose setters a subclass implements. Callers
 * get an instance from one of the static inflate or bind methods, which all end in DataBindingUtil
 * with R.layout.layout_itinerary_empty. They then push values through the setters, and each getter
 * returns the last stored value, or null before any call.
 */
package sg.peltetia.string.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import sg.peltetia.string.R;
import sg.peltetia.string.feature.myItinerary.MyItineraryFragment;
import sg.peltetia.string96.vo.feature.itinerary.Itinerary;

public abstract class LayoutItineraryEmptyBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatButton btnAddPlaces;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Protected so the subclass setters can write the value directly.
   */
  protected MyItineraryFragment mData;

  protected Itinerary mItinerary;

  protected Boolean mIsOtherUser;

  /**
   * The view references arrive already resolved and are each assigned once, and _localFieldCount
   * is passed through to ViewDataBinding unchanged.
   */
  protected LayoutItineraryEmptyBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnAddPlaces, AppCompatTextView tvContent, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddPlaces = btnAddPlaces;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  /**
   * In LayoutItineraryEmptyBindingImpl this only stores the reference and schedules no rebind.
   */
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

  public abstract void setIsOtherUser(@Nullable Boolean isOtherUser);

  @Nullable
  public Boolean getIsOtherUser() {
    return mIsOtherUser;
  }

  /**
   * Uses the process-wide default DataBindingComponent. With attachToRoot true the inflated view
   * is added to root; with false, root only supplies layout params.
   */
  @NonNull
  public static LayoutItineraryEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutItineraryEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (LayoutItineraryEmptyBinding) DataBindingUtil.inflate(inflater, R.layout.layout_itinerary_empty, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutItineraryEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * to a hierarchy itself.
   */
  @NonNull
  public static LayoutItineraryEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return (LayoutItineraryEmptyBinding) DataBindingUtil.inflate(inflater, R.layout.layout_itinerary_empty, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one, using the
   * default component.
   */
  public static LayoutItineraryEmptyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutItineraryEmptyBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (LayoutItineraryEmptyBinding)bind(component, view, R.layout.layout_itinerary_empty);
  }
}
