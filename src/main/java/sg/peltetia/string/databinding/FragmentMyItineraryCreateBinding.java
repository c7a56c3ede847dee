/*
 * An abstract binding type for fragment_my_itinerary_create that exposes thirteen views as public
 * final fields. They include two text inputs, a Switch, several text views, three plain View
 * instances, a ScrollView and a ConstraintLayout container. The single bound variable is a
 * MyItineraryCreateFragment: setData is abstract, and getData reads it back from the protected
 * field named fragment. The constructor only stores views that the implementing class has already
 * pulled out and cast. Every inflate and bind overload resolves through DataBindingUtil with the
 * fragment_my_itinerary_create layout id, using the default component unless the caller gives one.
 */
package sg.peltetia.string.databinding;

import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import sg.peltetia.string.feature.myItinerary.MyItineraryCreateFragment;

public abstract class FragmentMyItineraryCreateBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout container;
    /**
     * Typed as the project's MentionEditText, so the inflated layout has to use that class for
     * this view, or the subclass cast throws.
     */
    @NonNull
    public final sg.peltetia.string.widget.editTextSuggest.MentionEditText edtDescription;
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText edtTitle;
    /**
     * This is the platform android.widget.ScrollView, not the NestedScrollView used by the
     * itinerary screen.
     */
    @NonNull
    public final ScrollView itineraryScrollView;
    @NonNull
    public final android.view.View line1;
    @NonNull
    public final android.view.View line2;
    @NonNull
    public final android.view.View line3;
    /**
     * This is the platform android.widget.Switch rather than an AppCompat widget, so the subclass
     * cast expects exactly that type.
     */
    @NonNull
    public final android.widget.Switch switchPrivate;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvDescription;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvKeepPrivate;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvLengthDescription;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvLengthTitle;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvTitle;
    /**
     * getData returns this field, so a setData implementation has to store its argument here for
     * the getter to see it.
     */
    protected MyItineraryCreateFragment fragment;
    protected FragmentMyItineraryCreateBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout container
        , sg.peltetia.string.widget.editTextSuggest.MentionEditText edtDescription
        , androidx.appcompat.widget.AppCompatEditText edtTitle
        , ScrollView itineraryScrollView
        , android.view.View line1
        , android.view.View line2
        , android.view.View line3
        , android.widget.Switch switchPrivate
        , androidx.appcompat.widget.AppCompatTextView tvDescription
        , androidx.appcompat.widget.AppCompatTextView tvKeepPrivate
        , androidx.appcompat.widget.AppCompatTextView tvLengthDescription
        , androidx.appcompat.widget.AppCompatTextView tvLengthTitle
        , androidx.appcompat.widget.AppCompatTextView tvTitle
    ) {
        // localFieldCount is forwarded unchanged to ViewDataBinding; the thirteen views arrive
        // already cast by the implementing class.
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.edtDescription = edtDescription;
        this.edtTitle = edtTitle;
        this.itineraryScrollView = itineraryScrollView;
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
    /**
     * Abstract, so whether setting the fragment marks the binding dirty or requests a rebind is
     * left to the implementing class.
     */
    public abstract void setData(@Nullable MyItineraryCreateFragment data);
    @Nullable
    public MyItineraryCreateFragment getData() {
        return fragment;
    }
    @NonNull
    public static FragmentMyItineraryCreateBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default component, so this form matches the four-argument form when no custom
        // component is installed.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMyItineraryCreateBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // The cast requires DataBindingUtil to produce this binding type for
        // fragment_my_itinerary_create; any other class throws ClassCastException.
        return (FragmentMyItineraryCreateBinding)androidx.databinding.DataBindingUtil.inflate(inflater, sg.peltetia.string.R.layout.fragment_my_itinerary_create, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentMyItineraryCreateBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMyItineraryCreateBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // Inflates with a null parent and no attaching, so the caller must place the returned root
        // view into a hierarchy.
        return (FragmentMyItineraryCreateBinding)androidx.databinding.DataBindingUtil.inflate(inflater, sg.peltetia.string.R.layout.fragment_my_itinerary_create, null, false, bindingComponent);
    }
    public static FragmentMyItineraryCreateBinding bind(@NonNull View view) {
        // Wraps an already inflated root view using the default component instead of inflating a
        // new one.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentMyItineraryCreateBinding bind(@NonNull View view, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // Calls the inherited static ViewDataBinding.bind with the component, view and layout id,
        // then casts the result to this type.
        return (FragmentMyItineraryCreateBinding)bind(bindingComponent, view, sg.peltetia.string.R.layout.fragment_my_itinerary_create);
    }
}
