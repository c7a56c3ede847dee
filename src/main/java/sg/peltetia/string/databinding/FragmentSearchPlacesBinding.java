/*
 * Declares view handles for the search-places layout: a search edit text, a Group, a remove image
 * button, a RecyclerView and three text views. It holds one bound Boolean, isEmpty, whose setter
 * is left abstract for the concrete binding. The static inflate and bind overloads all load
 * R.layout.fragment_search_places through DataBindingUtil and cast the result to this type. They
 * use the default DataBindingComponent when none is passed.
 */
package sg.peltetia.string.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import sg.peltetia.string.R;

public abstract class FragmentSearchPlacesBinding extends ViewDataBinding {
    public final androidx.appcompat.widget.AppCompatEditText edtSearch;
    public final androidx.constraintlayout.widget.Group group;
    public final androidx.appcompat.widget.AppCompatImageButton ivImageRemove;
    public final androidx.recyclerview.widget.RecyclerView rcvPlaces;
    public final androidx.appcompat.widget.AppCompatTextView tvCancel;
    public final androidx.appcompat.widget.AppCompatTextView tvContentResultEmpty;
    public final androidx.appcompat.widget.AppCompatTextView tvSearchResult;

    /**
     * Takes views already found by the subclass and stores them once in final fields, so callers
     * can reach them right after inflation.
     */
    protected FragmentSearchPlacesBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , androidx.appcompat.widget.AppCompatEditText edtSearch
            , androidx.constraintlayout.widget.Group group
            , androidx.appcompat.widget.AppCompatImageButton ivImageRemove
            , androidx.recyclerview.widget.RecyclerView rcvPlaces
            , androidx.appcompat.widget.AppCompatTextView tvCancel
            , androidx.appcompat.widget.AppCompatTextView tvContentResultEmpty
            , androidx.appcompat.widget.AppCompatTextView tvSearchResult
    ) {
        super(bindingComponent, root, localFieldCount);
        this.edtSearch = edtSearch;
        this.group = group;
        this.ivImageRemove = ivImageRemove;
        this.rcvPlaces = rcvPlaces;
        this.tvCancel = tvCancel;
        this.tvContentResultEmpty = tvContentResultEmpty;
        this.tvSearchResult = tvSearchResult;
    }

    //getters and setters
    public java.lang.Boolean getIsEmpty() {
        return isEmpty;
    }

    public abstract void setIsEmpty(java.lang.Boolean isEmpty);

    /**
     * Boxed, so it can be null before the first setIsEmpty; getIsEmpty returns it as is.
     */
    protected java.lang.Boolean isEmpty;

    //methods

    public static FragmentSearchPlacesBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static FragmentSearchPlacesBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (FragmentSearchPlacesBinding) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_search_places, root, attachToRoot, bindingComponent);
    }

    public static FragmentSearchPlacesBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes a null parent and false, so the returned root is detached and no parent layout params
     * are applied.
     */
    public static FragmentSearchPlacesBinding inflate(android.view.LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return (FragmentSearchPlacesBinding) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_search_places,
                null, false, bindingComponent);
    }

    public static FragmentSearchPlacesBinding bind(android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds a view that is already inflated, which must be the root of fragment_search_places for
     * the cast to succeed.
     */
    public static FragmentSearchPlacesBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        return (FragmentSearchPlacesBinding) bind(bindingComponent, view, R.layout.fragment_search_places);
    }
}
