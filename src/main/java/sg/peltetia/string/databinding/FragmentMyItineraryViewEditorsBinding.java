/*
 * Declares the typed binding for the fragment_my_itinerary_view_editors layout, whose one exposed
 * view is the RecyclerView rvViewEditors. Static inflate overloads create the view tree through
 * DataBindingUtil, with or without a parent. Bind overloads wrap a view that is already inflated.
 * Each casts the library's result to this type and, when no component is given, uses the default
 * DataBindingComponent.
 */
package sg.peltetia.string.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentMyItineraryViewEditorsBinding extends ViewDataBinding {
    public final androidx.recyclerview.widget.RecyclerView rvViewEditors;
    protected FragmentMyItineraryViewEditorsBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView rvViewEditors
    ) {
        // The subclass passes 0 here, so no observable fields are tracked.
        super(_bindingComponent, _root, _localFieldCount);
        this.rvViewEditors = rvViewEditors;
    }
    public static FragmentMyItineraryViewEditorsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentMyItineraryViewEditorsBinding inflate(LayoutInflater inflater, androidx.databinding.DataBindingComponent component) {
        // With no parent and no attach, the returned root is detached and has no parent layout
        // parameters.
        return ((FragmentMyItineraryViewEditorsBinding)androidx.databinding.DataBindingUtil.inflate(inflater, sg.peltetia.string.R.layout.fragment_my_itinerary_view_editors, null, false, component));
    }
    public static FragmentMyItineraryViewEditorsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentMyItineraryViewEditorsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, androidx.databinding.DataBindingComponent component) {
        // The parent provides layout parameters, and attachToRoot decides whether the view is
        // added to it.
        return ((FragmentMyItineraryViewEditorsBinding)androidx.databinding.DataBindingUtil.inflate(inflater, sg.peltetia.string.R.layout.fragment_my_itinerary_view_editors, root, attachToRoot, component));
    }
    public static FragmentMyItineraryViewEditorsBinding bind(View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentMyItineraryViewEditorsBinding bind(View view, androidx.databinding.DataBindingComponent component) {
        // Binds an existing view for this layout id instead of inflating a new one.
        return ((FragmentMyItineraryViewEditorsBinding)bind(component, view, sg.peltetia.string.R.layout.fragment_my_itinerary_view_editors));
    }
}
