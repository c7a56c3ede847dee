/*
 * Gives typed access to the views of the fragment_string_itinerary layout and holds one binding
 * variable, data, typed as the StringItineraryFragment that uses this layout. The views are two
 * edit fields for a name and a description, three plain View lines, a privacy switch and five text
 * views, each stored once in the constructor as a final field. Writes to data go through the
 * abstract setData, which the concrete binding implements. The static factories either inflate the
 * layout through DataBindingUtil or, through bind, wrap a view tree that already holds it.
 * Overloads without a DataBindingComponent use the default component.
 */
package sg.peltetia.string.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import sg.peltetia.string.R;
import sg.peltetia.string.feature.myItinerary.stringItinerary.StringItineraryFragment;

public abstract class FragmentStringItineraryBinding extends ViewDataBinding {
  public final AppCompatEditText edtDescription;

  public final AppCompatEditText edtItineraryName;

  public final View line1;

  public final View line2;

  public final View line3;

  public final Switch switchPrivate;

  public final AppCompatTextView tvDescription;

  public final AppCompatTextView tvKeepPrivate;

  public final AppCompatTextView tvLengthDescription;

  public final AppCompatTextView tvLengthName;

  public final AppCompatTextView tvTitle;

  /**
   * Holds the fragment so that layout expressions can call back into it; it stays null until
   * setData is called.
   */
  protected StringItineraryFragment data;

  /**
   * _localFieldCount is the number of observable fields the base class watches on this binding's
   * variables.
   */
  protected FragmentStringItineraryBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, AppCompatEditText edtDescription, AppCompatEditText edtItineraryName,
      View line1, View line2, View line3, Switch switchPrivate, AppCompatTextView tvDescription,
      AppCompatTextView tvKeepPrivate, AppCompatTextView tvLengthDescription,
      AppCompatTextView tvLengthName, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtDescription = edtDescription;
    this.edtItineraryName = edtItineraryName;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.switchPrivate = switchPrivate;
    this.tvDescription = tvDescription;
    this.tvKeepPrivate = tvKeepPrivate;
    this.tvLengthDescription = tvLengthDescription;
    this.tvLengthName = tvLengthName;
    this.tvTitle = tvTitle;
  }

  /**
   * Any change to data should go through this method rather than the field, so the concrete
   * binding can mark it dirty and rebind.
   */
  public abstract void setData(StringItineraryFragment data);

  /**
   * Returns the fragment last passed to setData, or null before the first call.
   */
  public StringItineraryFragment getData() {
    return data;
  }

  public static FragmentStringItineraryBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentStringItineraryBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, DataBindingComponent component) {
    // When attachToRoot is false, root only supplies layout parameters and the inflated view is
    // not added to it.
    return DataBindingUtil.inflate(inflater, R.layout.fragment_string_itinerary, root, attachToRoot, component);
  }

  public static FragmentStringItineraryBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentStringItineraryBinding inflate(LayoutInflater inflater,
      DataBindingComponent component) {
    // Inflated without a parent, so the root has no container layout parameters until the caller
    // adds it.
    return DataBindingUtil.inflate(inflater, R.layout.fragment_string_itinerary, null, false, component);
  }

  public static FragmentStringItineraryBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The base bind resolves the binding from this layout id, so the view must be the root of a
   * fragment_string_itinerary tree.
   */
  public static FragmentStringItineraryBinding bind(View view, DataBindingComponent component) {
    return (FragmentStringItineraryBinding)bind(component, view, R.layout.fragment_string_itinerary);
  }
}
