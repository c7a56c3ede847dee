/*
 * Declares the typed view references and two variables, a PlacesFragment and a Poi, for the
 * fragment_main_places layout, leaving the setters to the concrete binding. It holds bindings for
 * three included layouts next to a NestedScrollView. Its static inflate and bind overloads create
 * or attach the binding using either the default DataBindingComponent or one passed in.
 */
package sg.peltetia.string.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import sg.peltetia.string.R;
import sg.peltetia.string.feature.places.PlacesFragment;
import sg.peltetia.string96.vo.feature.poi.Poi;

public abstract class FragmentMainPlacesBinding extends ViewDataBinding {

    public final LayoutPlaceBaseBinding layoutPlaceBase;
    public final LayoutPlaceInformationBinding layoutPlaceInformation;
    public final LayoutPlaceHavePostBinding layoutPosts;
    public final NestedScrollView nsMainContainer;
    // variables
    protected PlacesFragment data;
    protected Poi poi;

    /**
     * localFieldCount is the number of observable slots the subclass uses; it is handed straight
     * to ViewDataBinding.
     */
    protected FragmentMainPlacesBinding(
            DataBindingComponent bindingComponent,
            View root,
            int localFieldCount,
            LayoutPlaceBaseBinding layoutPlaceBase,
            LayoutPlaceInformationBinding layoutPlaceInformation,
            LayoutPlaceHavePostBinding layoutPosts,
            NestedScrollView nsMainContainer) {
        super(bindingComponent, root, localFieldCount);
        this.layoutPlaceBase = layoutPlaceBase;
        // Each included binding is marked as contained by this one as soon as it is stored; the
        // scroll view is a plain view and gets no such call.
        setContainedBinding(this.layoutPlaceBase);
        this.layoutPlaceInformation = layoutPlaceInformation;
        setContainedBinding(this.layoutPlaceInformation);
        this.layoutPosts = layoutPosts;
        setContainedBinding(this.layoutPosts);
        this.nsMainContainer = nsMainContainer;
    }

    public PlacesFragment getData() {
        return data;
    }

    public abstract void setData(PlacesFragment Data);

    public Poi getPoi() {
        return poi;
    }

    public abstract void setPoi(Poi Poi);

    /**
     * Overloads without a component fall back to DataBindingUtil.getDefaultComponent() and
     * delegate to the versions that take an explicit component.
     */
    public static FragmentMainPlacesBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentMainPlacesBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (FragmentMainPlacesBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_main_places, root, attachToRoot, bindingComponent);
    }

    public static FragmentMainPlacesBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentMainPlacesBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // With no parent, the view is inflated detached, with root null and attachToRoot false.
        return (FragmentMainPlacesBinding) DataBindingUtil.inflate(inflater, sg.peltetia.string.R.layout.fragment_main_places, null, false, bindingComponent);
    }

    public static FragmentMainPlacesBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentMainPlacesBinding bind(View view, DataBindingComponent bindingComponent) {
        // The result is cast to this type, so the view must be the root of an inflated
        // fragment_main_places layout.
        return (FragmentMainPlacesBinding) bind(bindingComponent, view, sg.peltetia.string.R.layout.fragment_main_places);
    }
}
