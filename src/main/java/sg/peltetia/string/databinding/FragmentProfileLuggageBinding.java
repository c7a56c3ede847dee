/*
 * Declares the typed view handles and bindable values for the fragment_profile_luggage layout,
 * plus the static entry points that inflate or bind that layout into an instance. The views are
 * fixed at construction and exposed as public final fields. The three bindable values live in
 * protected fields, and their setters are left abstract, so the concrete subclass
 * FragmentProfileLuggageBindingImpl decides how a change is recorded and redrawn. Every inflate or
 * bind call goes through DataBindingUtil with R.layout.fragment_profile_luggage and casts the
 * result back to this type.
 */
package sg.peltetia.string.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import sg.peltetia.string.R;
import sg.peltetia.string.feature.profile.ProfileWanderlustFragment;

public abstract class FragmentProfileLuggageBinding extends ViewDataBinding {
    /**
     * Handles to views in the layout; each is assigned once in the constructor and never replaced.
     */
    public final AppCompatButton btnDone;
    public final AppCompatImageButton imgRemove;
    public final View line1;
    public final View line2;
    public final Switch switchWanderlust;
    public final AppCompatTextView tvCurrentDes;
    public final AppCompatTextView tvDescriptionLocation;
    public final AppCompatTextView tvLocation;
    public final AppCompatTextView tvTitle;
    public final AppCompatTextView tvTurnOn;
    public final AppCompatTextView tvWanderlustMess;
    /**
     * Backing fields for the bindable values read by the getters below; nothing in this class
     * writes them, so each stays null until a subclass setter stores one.
     */
    protected ProfileWanderlustFragment mData;
    protected String mLocation;
    protected String mDescription;

    protected FragmentProfileLuggageBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            AppCompatButton btnDone, AppCompatImageButton imgRemove, View line1, View line2,
            Switch switchWanderlust, AppCompatTextView tvCurrentDes, AppCompatTextView tvDescriptionLocation,
            AppCompatTextView tvLocation, AppCompatTextView tvTitle, AppCompatTextView tvTurnOn,
            AppCompatTextView tvWanderlustMess) {
        // _localFieldCount tells the base class how many observable slots the subclass may
        // register; the view arguments arrive already picked out of the inflated layout by the
        // subclass.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnDone = btnDone;
        this.imgRemove = imgRemove;
        this.line1 = line1;
        this.line2 = line2;
        this.switchWanderlust = switchWanderlust;
        this.tvCurrentDes = tvCurrentDes;
        this.tvDescriptionLocation = tvDescriptionLocation;
        this.tvLocation = tvLocation;
        this.tvTitle = tvTitle;
        this.tvTurnOn = tvTurnOn;
        this.tvWanderlustMess = tvWanderlustMess;
    }

    public abstract void setData(ProfileWanderlustFragment data);

    public ProfileWanderlustFragment getData() {
        return mData;
    }

    public abstract void setLocation(String location);

    public String getLocation() {
        return mLocation;
    }

    public abstract void setDescription(String description);

    public String getDescription() {
        return mDescription;
    }

    public static FragmentProfileLuggageBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        // Overloads without a component fall back to DataBindingUtil.getDefaultComponent(), so
        // every inflate path ends in one of the two overloads that take a component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentProfileLuggageBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, DataBindingComponent component) {
        return ((FragmentProfileLuggageBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_profile_luggage, root, attachToRoot, component));
    }

    public static FragmentProfileLuggageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentProfileLuggageBinding inflate(LayoutInflater inflater, DataBindingComponent component) {
        // Inflates with a null parent and attachToRoot false, so the returned root is detached and
        // the caller must add it to a container.
        return ((FragmentProfileLuggageBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_profile_luggage, null, false, component));
    }

    public static FragmentProfileLuggageBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentProfileLuggageBinding bind(View view, DataBindingComponent component) {
        // Binds an existing view tree instead of inflating one; the cast fails with
        // ClassCastException if the binding produced for the view is of another type.
        return (FragmentProfileLuggageBinding) bind(component, view, R.layout.fragment_profile_luggage);
    }
}
