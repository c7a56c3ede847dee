/*
 * Declares the typed binding for the fragment_my_itinerary_organise layout and gives callers its
 * four views as public final fields. The static factories either inflate that layout through
 * DataBindingUtil or bind a view that is already inflated, and cast the result to this type.
 * Overloads without a component use DataBindingUtil's default component. A concrete subclass fills
 * the fields by passing mapped views to the protected constructor.
 */
package sg.peltetia.string.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentMyItineraryOrganiseBinding extends ViewDataBinding {
    /**
     * A ConstraintLayout Group, so changing its visibility changes every view it references.
     */
    public final androidx.constraintlayout.widget.Group layoutEmpty;
    public final androidx.recyclerview.widget.RecyclerView rcvOrganiseItinerary;
    public final androidx.appcompat.widget.AppCompatTextView tvContent;
    public final androidx.appcompat.widget.AppCompatTextView tvTitle;
    /**
     * The local field count sizes ViewDataBinding's table of observed fields.
     */
    protected FragmentMyItineraryOrganiseBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.Group layoutEmpty
        , androidx.recyclerview.widget.RecyclerView rcvOrganiseItinerary
        , androidx.appcompat.widget.AppCompatTextView tvContent
        , androidx.appcompat.widget.AppCompatTextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutEmpty = layoutEmpty;
        this.rcvOrganiseItinerary = rcvOrganiseItinerary;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
    }
    public static FragmentMyItineraryOrganiseBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentMyItineraryOrganiseBinding inflate(LayoutInflater inflater, androidx.databinding.DataBindingComponent component) {
        // A null parent and false attach return a detached root without parent layout parameters.
        return ((FragmentMyItineraryOrganiseBinding)androidx.databinding.DataBindingUtil.inflate(inflater, sg.peltetia.string.R.layout.fragment_my_itinerary_organise, null, false, component));
    }
    public static FragmentMyItineraryOrganiseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentMyItineraryOrganiseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, androidx.databinding.DataBindingComponent component) {
        // A non-null root supplies layout parameters, and attachToRoot decides whether the
        // inflated view is added to it.
        return ((FragmentMyItineraryOrganiseBinding)androidx.databinding.DataBindingUtil.inflate(inflater, sg.peltetia.string.R.layout.fragment_my_itinerary_organise, root, attachToRoot, component));
    }
    public static FragmentMyItineraryOrganiseBinding bind(View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentMyItineraryOrganiseBinding bind(View view, androidx.databinding.DataBindingComponent component) {
        // The layout id tells the library which binding class to create for the view.
        return ((FragmentMyItineraryOrganiseBinding)bind(component, view, sg.peltetia.string.R.layout.fragment_my_itinerary_organise));
    }
}
