/*
 * Declares the typed binding for layout_place_information. It holds that layout's views as public
 * final fields and two bound variables, a PlacesFragment and a Poi. Subclasses implement setData
 * and setPoi, which fill the protected fields that the getters return. Callers get an instance
 * through the inflate overloads, which inflate the layout resource, or through bind on a view that
 * already exists. Each overload without a DataBindingComponent uses DataBindingUtil's default
 * component.
 */
package sg.peltetia.string.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import sg.peltetia.string.R;
import sg.peltetia.string.feature.places.PlacesFragment;
import sg.peltetia.string96.vo.feature.poi.Poi;

public abstract class LayoutPlaceInformationBinding extends ViewDataBinding {

  public final ConstraintLayout contentView;

  public final AppCompatImageView icClock;

  public final AppCompatImageView icMap;

  public final AppCompatImageView icWebsite;

  public final AppCompatTextView tvAddress;

  public final AppCompatTextView tvDate;

  public final AppCompatTextView tvInfo;

  public final AppCompatTextView tvTime;

  public final AppCompatTextView tvWebsite;

  protected PlacesFragment mData;

  protected Poi mPoi;

  protected LayoutPlaceInformationBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout contentView, AppCompatImageView icClock, AppCompatImageView icMap,
      AppCompatImageView icWebsite, AppCompatTextView tvAddress, AppCompatTextView tvDate,
      AppCompatTextView tvInfo, AppCompatTextView tvTime, AppCompatTextView tvWebsite) {
    // The subclass passes in views it has already found and cast; _localFieldCount, the number of
    // observable fields it tracks, goes straight to ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.contentView = contentView;
    this.icClock = icClock;
    this.icMap = icMap;
    this.icWebsite = icWebsite;
    this.tvAddress = tvAddress;
    this.tvDate = tvDate;
    this.tvInfo = tvInfo;
    this.tvTime = tvTime;
    this.tvWebsite = tvWebsite;
  }

  /**
   * Each implementation decides whether setting a variable marks bindings dirty; getData only
   * returns the last stored value.
   */
  public abstract void setData(PlacesFragment data);

  public PlacesFragment getData() {
    return mData;
  }

  public abstract void setPoi(Poi poi);

  public Poi getPoi() {
    return mPoi;
  }

  public static LayoutPlaceInformationBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutPlaceInformationBinding inflate(LayoutInflater inflater,
      DataBindingComponent bindingComponent) {
    // With a null parent and attachToRoot false, the layout is inflated detached. The cast expects
    // the binding created for this layout to be of this type.
    return (LayoutPlaceInformationBinding) DataBindingUtil.
        inflate(inflater, R.layout.layout_place_information, null, false, bindingComponent);
  }

  public static LayoutPlaceInformationBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutPlaceInformationBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
    // Passing a parent lets the root's layout params come from it, and attachToRoot true adds the
    // new view to that parent at once.
    return (LayoutPlaceInformationBinding) DataBindingUtil.
        inflate(inflater, R.layout.layout_place_information, root, attachToRoot, bindingComponent);
  }

  public static LayoutPlaceInformationBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutPlaceInformationBinding bind(View view,
      DataBindingComponent bindingComponent) {
    // Uses the inherited ViewDataBinding.bind with this layout id to wrap a view that was already
    // inflated from layout_place_information.
    return (LayoutPlaceInformationBinding) bind(bindingComponent, view, R.layout.layout_place_information);
  }
}
