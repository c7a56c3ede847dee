/*
 * Declares the typed binding for the fragment_new layout and exposes seven of its views as public
 * final fields: three image buttons, a plain View named line and three text views. Static inflate
 * overloads build the view tree through DataBindingUtil, optionally under a parent, and bind
 * overloads wrap an existing view. All of them cast the result to this type and fall back to the
 * default DataBindingComponent when none is passed. The concrete subclass supplies the views to
 * the protected constructor.
 */
package sg.peltetia.string.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentNewBinding extends ViewDataBinding {
    public final androidx.appcompat.widget.AppCompatImageButton icRemove;
    public final androidx.appcompat.widget.AppCompatImageButton ivCamera;
    public final androidx.appcompat.widget.AppCompatImageButton ivMap;
    /**
     * Typed only as View, so callers get no widget-specific methods on it.
     */
    public final View line;
    public final androidx.appcompat.widget.AppCompatTextView tvCreate;
    public final androidx.appcompat.widget.AppCompatTextView tvItinerary;
    public final androidx.appcompat.widget.AppCompatTextView tvPost;
    /**
     * Parameters arrive in alphabetical field order, independent of each view's slot in the
     * bindings array.
     */
    protected FragmentNewBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageButton icRemove
        , androidx.appcompat.widget.AppCompatImageButton ivCamera
        , androidx.appcompat.widget.AppCompatImageButton ivMap
        , View line
        , androidx.appcompat.widget.AppCompatTextView tvCreate
        , androidx.appcompat.widget.AppCompatTextView tvItinerary
        , androidx.appcompat.widget.AppCompatTextView tvPost
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icRemove = icRemove;
        this.ivCamera = ivCamera;
        this.ivMap = ivMap;
        this.line = line;
        this.tvCreate = tvCreate;
        this.tvItinerary = tvItinerary;
        this.tvPost = tvPost;
    }
    public static FragmentNewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentNewBinding inflate(LayoutInflater inflater, androidx.databinding.DataBindingComponent component) {
        // Inflates detached from any parent, so no parent layout parameters are applied.
        return ((FragmentNewBinding)androidx.databinding.DataBindingUtil.inflate(inflater, sg.peltetia.string.R.layout.fragment_new, null, false, component));
    }
    public static FragmentNewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentNewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, androidx.databinding.DataBindingComponent component) {
        // The parent gives layout parameters, and attachToRoot controls whether the root is added
        // to it.
        return ((FragmentNewBinding)androidx.databinding.DataBindingUtil.inflate(inflater, sg.peltetia.string.R.layout.fragment_new, root, attachToRoot, component));
    }
    public static FragmentNewBinding bind(View view) {
        // Binds a view already inflated from fragment_new, using the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentNewBinding bind(View view, androidx.databinding.DataBindingComponent component) {
        return ((FragmentNewBinding)bind(component, view, sg.peltetia.string.R.layout.fragment_new));
    }
}
