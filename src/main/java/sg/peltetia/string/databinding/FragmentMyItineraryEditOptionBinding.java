/*
 * Holds typed references to the views of the itinerary edit-options layout, and offers static
 * inflate and bind factories for it through DataBindingUtil. It declares no data variable and no
 * setData, so it only gives callers direct access to one BubbleLayout, one image view, four plain
 * views and six text views.
 */
package sg.peltetia.string.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import sg.peltetia.string.widget.bubbleLayout.BubbleLayout;

public abstract class FragmentMyItineraryEditOptionBinding extends ViewDataBinding {

    public final BubbleLayout blTooltip;
    public final AppCompatImageView ivCancel;
    public final View line1;
    public final View line2;
    public final View line3;
    public final View line4;
    public final AppCompatTextView tvAddPlaces;
    public final AppCompatTextView tvChangeCoverImg;
    public final AppCompatTextView tvDelete;
    public final AppCompatTextView tvEditItinerary;
    public final AppCompatTextView tvMore;
    public final AppCompatTextView tvOrganiseIti;
    /**
     * Each field is final and assigned once here. localFieldCount goes unchanged to
     * ViewDataBinding, which sizes its observable slots from it.
     */
    protected FragmentMyItineraryEditOptionBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
            , BubbleLayout blTooltip
            , AppCompatImageView ivCancel
            , View line1
            , View line2
            , View line3
            , View line4
            , AppCompatTextView tvAddPlaces
            , AppCompatTextView tvChangeCoverImg
            , AppCompatTextView tvDelete
            , AppCompatTextView tvEditItinerary
            , AppCompatTextView tvMore
            , AppCompatTextView tvOrganiseIti
    ) {
        super(bindingComponent, root, localFieldCount);
        this.blTooltip = blTooltip;
        this.ivCancel = ivCancel;
        this.line1 = line1;
        this.line2 = line2;
        this.line3 = line3;
        this.line4 = line4;
        this.tvAddPlaces = tvAddPlaces;
        this.tvChangeCoverImg = tvChangeCoverImg;
        this.tvDelete = tvDelete;
        this.tvEditItinerary = tvEditItinerary;
        this.tvMore = tvMore;
        this.tvOrganiseIti = tvOrganiseIti;
    }

    /**
     * Falls back to the default DataBindingComponent, which is null when none has been set.
     */
    public static FragmentMyItineraryEditOptionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }


    public static FragmentMyItineraryEditOptionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, androidx.databinding.DataBindingComponent bindingComponent) {
        // The cast depends on DataBindingUtil returning the binding registered for
        // fragment_my_itinerary_edit_option.
        return (FragmentMyItineraryEditOptionBinding) DataBindingUtil.inflate(inflater, sg.peltetia.string.R.layout.fragment_my_itinerary_edit_option, root, attachToRoot, bindingComponent);
    }

    public static FragmentMyItineraryEditOptionBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }


    public static FragmentMyItineraryEditOptionBinding inflate(LayoutInflater inflater, androidx.databinding.DataBindingComponent bindingComponent) {
        // With a null parent and no attach, the root view gets no layout params from a container.
        return (FragmentMyItineraryEditOptionBinding) DataBindingUtil.inflate(inflater, sg.peltetia.string.R.layout.fragment_my_itinerary_edit_option, null, false, bindingComponent);
    }


    public static FragmentMyItineraryEditOptionBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentMyItineraryEditOptionBinding bind(View view, androidx.databinding.DataBindingComponent bindingComponent) {
        // Wraps a view that already holds this layout, without inflating a new one.
        return (FragmentMyItineraryEditOptionBinding) bind(bindingComponent, view, sg.peltetia.string.R.layout.fragment_my_itinerary_edit_option);
    }

}
