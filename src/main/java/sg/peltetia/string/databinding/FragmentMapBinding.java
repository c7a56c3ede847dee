/*
 * Declares typed references for the fragment_map layout's six views and a single MapPoint
 * variable, whose setter the concrete binding implements. The static inflate overloads inflate
 * fragment_map through DataBindingUtil, either into a parent or detached. The bind overloads
 * attach to a view that is already inflated. Every overload without a DataBindingComponent uses
 * the default one.
 */
package sg.peltetia.string.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import sg.peltetia.string.R;
import sg.peltetia.string96.vo.feature.map.MapPoint;

public abstract class FragmentMapBinding extends ViewDataBinding {

    public final AppCompatButton btnDirection;
    public final ConstraintLayout ctlMapContainer;
    public final AppCompatImageView ivLocation;
    public final FrameLayout map;
    public final AppCompatTextView tvDetailAddress;
    public final AppCompatTextView tvLocationName;
    // variables
    protected MapPoint point;

    /**
     * Stores each view in its final field after ViewDataBinding's setup; these are plain views, so
     * unlike the places binding no contained bindings are registered.
     */
    protected FragmentMapBinding(
            DataBindingComponent bindingComponent,
            View root,
            int localFieldCount,
            AppCompatButton btnDirection,
            ConstraintLayout ctlMapContainer,
            AppCompatImageView ivLocation,
            FrameLayout map,
            AppCompatTextView tvDetailAddress,
            AppCompatTextView tvLocationName) {
        super(bindingComponent, root, localFieldCount);
        this.btnDirection = btnDirection;
        this.ctlMapContainer = ctlMapContainer;
        this.ivLocation = ivLocation;
        this.map = map;
        this.tvDetailAddress = tvDetailAddress;
        this.tvLocationName = tvLocationName;
    }

    /**
     * Returns the stored point without touching any view.
     */
    public MapPoint getPoint() {
        return point;
    }

    /**
     * Abstract; the concrete binding decides how a new point reaches the views.
     */
    public abstract void setPoint(MapPoint Point);

    public static FragmentMapBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentMapBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Parent and attachToRoot are passed through unchanged; the result is cast, so the layout
        // must map to this binding class.
        return (FragmentMapBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_map, root, attachToRoot, bindingComponent);
    }

    public static FragmentMapBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentMapBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent, so the root view is left detached.
        return (FragmentMapBinding) DataBindingUtil.inflate(inflater, sg.peltetia.string.R.layout.fragment_map, null, false, bindingComponent);
    }

    public static FragmentMapBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds an existing view, which must be the root of an inflated fragment_map layout for the
     * cast to hold.
     */
    public static FragmentMapBinding bind(View view, DataBindingComponent bindingComponent) {
        return (FragmentMapBinding) bind(bindingComponent, view, sg.peltetia.string.R.layout.fragment_map);
    }
}
