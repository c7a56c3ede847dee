/*
 * Declares the typed view references and the fragment variable for the itinerary-edit layout, plus
 * static factories that inflate or bind that layout through DataBindingUtil. The concrete
 * FragmentMyItineraryEditBindingImpl supplies setData and fills these fields through the protected
 * constructor. Callers obtain an instance from inflate or bind rather than constructing one.
 */
package sg.peltetia.string.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import sg.peltetia.string.feature.myItinerary.MyItineraryEditFragment;
import sg.peltetia.string.widget.editTextSuggest.MentionEditText;

public abstract class FragmentMyItineraryEditBinding extends ViewDataBinding {

    /**
     * Assigned only by setData in the subclass. getData returns it as is, so it is null until
     * setData has run.
     */
    protected MyItineraryEditFragment fragment;
    public final MentionEditText edtDescription;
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
     * localFieldCount sizes the observable listener slots in ViewDataBinding; the subclass passes
     * 2, for the title and description fields.
     */
    protected FragmentMyItineraryEditBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
            , MentionEditText edtDescription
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
        super(bindingComponent, root, localFieldCount);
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

    /**
     * The implementation stores the fragment, marks the data bit dirty and requests a rebind.
     */
    public abstract void setData(MyItineraryEditFragment androidy);

    public MyItineraryEditFragment getData() {
        return fragment;
    }

    /**
     * Uses the process-wide default DataBindingComponent, which is null when none has been set.
     */
    public static FragmentMyItineraryEditBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }


    /**
     * The cast relies on DataBindingUtil returning the binding class registered for
     * fragment_my_itinerary_edit.
     */
    public static FragmentMyItineraryEditBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, androidx.databinding.DataBindingComponent bindingComponent) {
        return (FragmentMyItineraryEditBinding) DataBindingUtil.inflate(inflater, sg.peltetia.string.R.layout.fragment_my_itinerary_edit, root, attachToRoot, bindingComponent);
    }

    public static FragmentMyItineraryEditBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }


    public static FragmentMyItineraryEditBinding inflate(LayoutInflater inflater, androidx.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent and without attaching, so no layout params from a container
        // are applied to the root.
        return (FragmentMyItineraryEditBinding) DataBindingUtil.inflate(inflater, sg.peltetia.string.R.layout.fragment_my_itinerary_edit, null, false, bindingComponent);
    }


    public static FragmentMyItineraryEditBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds a view that already holds this layout instead of inflating a new one.
     */
    public static FragmentMyItineraryEditBinding bind(View view, androidx.databinding.DataBindingComponent bindingComponent) {
        return (FragmentMyItineraryEditBinding) bind(bindingComponent, view, sg.peltetia.string.R.layout.fragment_my_itinerary_edit);
    }

}
