/*
 * Declares the view handles and the isEmpty variable for the place list layout, with static
 * factories that inflate or attach that layout and return it as this type. A subclass supplies
 * setIsEmpty and fills the final view fields through the protected constructor. Every inflate and
 * bind overload routes through DataBindingUtil, and the overloads without a component use its
 * default component.
 */
package sg.peltetia.string.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import sg.peltetia.string.R;

public abstract class FragmentStringPlaceBinding extends ViewDataBinding {

    public final View Line;
    public final AppCompatButton btnCreateItinerary;
    public final Group groupEmpty;
    public final Group groupPlace;
    public final AppCompatImageView ivItineraryEmpty;
    // variables
    protected Boolean isEmpty;
    public final RecyclerView rvListPlace;
    public final SwipeRefreshLayout swPlace;
    public final AppCompatTextView tvContentEmpty;
    public final AppCompatTextView tvTitle;
    public final AppCompatTextView tvTitleEmpty;

    /**
     * Receives views already taken from the layout by the subclass; localFieldCount tells
     * ViewDataBinding how many observable fields the subclass may register.
     */
    protected FragmentStringPlaceBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
            , View Line
            , AppCompatButton btnCreateItinerary
            , Group groupEmpty
            , Group groupPlace
            , AppCompatImageView ivItineraryEmpty
            , RecyclerView rvListPlace
            , SwipeRefreshLayout swPlace
            , AppCompatTextView tvContentEmpty
            , AppCompatTextView tvTitle
            , AppCompatTextView tvTitleEmpty
        ) {
        super(bindingComponent, root, localFieldCount);
        this.Line = Line;
        this.btnCreateItinerary = btnCreateItinerary;
        this.groupEmpty = groupEmpty;
        this.groupPlace = groupPlace;
        this.ivItineraryEmpty = ivItineraryEmpty;
        this.rvListPlace = rvListPlace;
        this.swPlace = swPlace;
        this.tvContentEmpty = tvContentEmpty;
        this.tvTitle = tvTitle;
        this.tvTitleEmpty = tvTitleEmpty;
    }

    public abstract void setIsEmpty(Boolean isEmpty);
    public Boolean getIsEmpty() {
        return isEmpty;
    }
    /**
     * With attachToRoot false, the parent only lends its layout parameters and the inflated view
     * is not added to it.
     */
    public static FragmentStringPlaceBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentStringPlaceBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, androidx.databinding.DataBindingComponent bindingComponent) {
        return (FragmentStringPlaceBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_string_place, root, attachToRoot, bindingComponent);
    }
    public static FragmentStringPlaceBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and never attaches the result.
     */
    public static FragmentStringPlaceBinding inflate(LayoutInflater inflater, androidx.databinding.DataBindingComponent bindingComponent) {
        return (FragmentStringPlaceBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_string_place, null, false, bindingComponent);
    }
    public static FragmentStringPlaceBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Binds an existing view tree; the cast expects the view to come from fragment_string_place.
     */
    public static FragmentStringPlaceBinding bind(View view, androidx.databinding.DataBindingComponent bindingComponent) {
        return (FragmentStringPlaceBinding)bind(bindingComponent, view, R.layout.fragment_string_place);
    }
}
