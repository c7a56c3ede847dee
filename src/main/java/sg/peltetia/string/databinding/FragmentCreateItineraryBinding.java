/*
 * Declares the view fields and data slot for the create-itinerary layout, plus static helpers that
 * inflate or bind that layout through DataBindingUtil. The concrete subclass fills the fields from
 * the mapped view array and implements setData. Callers use the public final fields for views and
 * pass the fragment to setData.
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
import sg.peltetia.string.feature.places.StringPlaceCreateItineraryFragment;

public abstract class FragmentCreateItineraryBinding extends ViewDataBinding {
    public final AppCompatEditText edtDescription;
    public final AppCompatEditText edtTitle;
    public final View line1;
    public final View line2;
    public final View line3;
    public final Switch switchPrivate;
    public final AppCompatTextView tvDescription;
    public final AppCompatTextView tvKeepPrivate;
    public final AppCompatTextView tvLengthDescription;
    public final AppCompatTextView tvLengthTitle;
    public final AppCompatTextView tvTitle;
    /**
     * Written by the subclass's setData and read by its executeBindings and text listeners. It
     * stays null until setData is called.
     */
    protected StringPlaceCreateItineraryFragment mData;

    /**
     * _localFieldCount is the number of observable listener slots the subclass will register. The
     * views are stored once here and never reassigned.
     */
    protected FragmentCreateItineraryBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , AppCompatEditText edtDescription
        , AppCompatEditText edtTitle
        , View line1
        , View line2
        , View line3
        , Switch switchPrivate
        , AppCompatTextView tvDescription
        , AppCompatTextView tvKeepPrivate
        , AppCompatTextView tvLengthDescription
        , AppCompatTextView tvLengthTitle
        , AppCompatTextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.edtDescription = edtDescription;
        this.edtTitle = edtTitle;
        this.line1 = line1;
        this.line2 = line2;
        this.line3 = line3;
        this.switchPrivate = switchPrivate;
        this.tvDescription = tvDescription;
        this.tvKeepPrivate = tvKeepPrivate;
        this.tvLengthDescription = tvLengthDescription;
        this.tvLengthTitle = tvLengthTitle;
        this.tvTitle = tvTitle;
    }
    public abstract void setData(StringPlaceCreateItineraryFragment Data);
    public StringPlaceCreateItineraryFragment getData() {
        return mData;
    }
    /**
     * Uses the default DataBindingComponent from DataBindingUtil. root and attachToRoot follow the
     * usual LayoutInflater rules.
     */
    public static FragmentCreateItineraryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentCreateItineraryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (FragmentCreateItineraryBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_create_itinerary, root, attachToRoot, bindingComponent);
    }
    public static FragmentCreateItineraryBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and attachToRoot false, so the caller must add the returned root
     * view to a parent itself.
     */
    public static FragmentCreateItineraryBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return (FragmentCreateItineraryBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_create_itinerary, null, false, bindingComponent);
    }
    public static FragmentCreateItineraryBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Binds an already inflated view. The cast assumes that view was inflated from
     * fragment_create_itinerary.
     */
    public static FragmentCreateItineraryBinding bind(View view, DataBindingComponent bindingComponent) {
        return (FragmentCreateItineraryBinding)bind(bindingComponent, view, R.layout.fragment_create_itinerary);
    }
}
