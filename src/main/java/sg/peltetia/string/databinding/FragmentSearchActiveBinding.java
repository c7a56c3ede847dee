/*
 * Declares view handles for the search-active layout: two Groups, a LinearLayout, a RecyclerView
 * and four text views. It also holds three bound variables, a SearchActiveFragment and the
 * Booleans searchEmpty and isRecent. Getters read the protected fields directly, and the setters
 * are abstract, so the concrete subclass decides whether a change schedules a rebind. The static
 * inflate and bind overloads target R.layout.fragment_search_active and fall back to the default
 * DataBindingComponent.
 */
package sg.peltetia.string.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import sg.peltetia.string.R;

public abstract class FragmentSearchActiveBinding extends ViewDataBinding {
    public final androidx.constraintlayout.widget.Group group;
    public final androidx.constraintlayout.widget.Group group1;
    public final android.widget.LinearLayout lnRecent;
    public final androidx.recyclerview.widget.RecyclerView rvLocation;
    public final androidx.appcompat.widget.AppCompatTextView tvContentResultEmpty;
    public final androidx.appcompat.widget.AppCompatTextView tvNearBy;
    public final androidx.appcompat.widget.AppCompatTextView tvRecent;
    public final androidx.appcompat.widget.AppCompatTextView tvSearchResult;

    /**
     * Views arrive already resolved and cast by the subclass and are stored once in final fields.
     */
    protected FragmentSearchActiveBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , androidx.constraintlayout.widget.Group group
            , androidx.constraintlayout.widget.Group group1
            , android.widget.LinearLayout lnRecent
            , androidx.recyclerview.widget.RecyclerView rvLocation
            , androidx.appcompat.widget.AppCompatTextView tvContentResultEmpty
            , androidx.appcompat.widget.AppCompatTextView tvNearBy
            , androidx.appcompat.widget.AppCompatTextView tvRecent
            , androidx.appcompat.widget.AppCompatTextView tvSearchResult
    ) {
        super(bindingComponent, root, localFieldCount);
        this.group = group;
        this.group1 = group1;
        this.lnRecent = lnRecent;
        this.rvLocation = rvLocation;
        this.tvContentResultEmpty = tvContentResultEmpty;
        this.tvNearBy = tvNearBy;
        this.tvRecent = tvRecent;
        this.tvSearchResult = tvSearchResult;
    }

    //getters and setters
    public sg.peltetia.string.feature.search.SearchActiveFragment getData() {
        return data;
    }

    //variables
    protected sg.peltetia.string.feature.search.SearchActiveFragment data;

    public abstract void setData(sg.peltetia.string.feature.search.SearchActiveFragment data);

    public java.lang.Boolean getSearchEmpty() {
        return searchEmpty;
    }

    /**
     * Takes a boxed Boolean, so null is possible; the concrete binding unboxes null as false when
     * computing visibility.
     */
    public abstract void setSearchEmpty(java.lang.Boolean searchEmpty);

    protected java.lang.Boolean searchEmpty;
    public java.lang.Boolean getIsRecent() {
        return isRecent;
    }

    public abstract void setIsRecent(java.lang.Boolean isRecent);

    protected java.lang.Boolean isRecent;

    //methods

    public static FragmentSearchActiveBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static FragmentSearchActiveBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (FragmentSearchActiveBinding) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_search_active, root, attachToRoot, bindingComponent);
    }

    public static FragmentSearchActiveBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and without attaching; the caller adds the returned root view where
     * needed.
     */
    public static FragmentSearchActiveBinding inflate(android.view.LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return (FragmentSearchActiveBinding) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_search_active,
                null, false, bindingComponent);
    }

    public static FragmentSearchActiveBinding bind(android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps an existing view, which must be the root of fragment_search_active for the cast to
     * hold.
     */
    public static FragmentSearchActiveBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        return (FragmentSearchActiveBinding) bind(bindingComponent, view, R.layout.fragment_search_active);
    }
}
