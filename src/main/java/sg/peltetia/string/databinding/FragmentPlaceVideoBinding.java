/*
 * Gives typed access to the two views of the fragment_place_video layout, a ConstraintLayout
 * container and a plain View for the player, and offers static factories that either inflate that
 * layout or wrap an already inflated view. Every factory ends in a DataBindingUtil or
 * ViewDataBinding call with the fixed layout id and casts the result back to this type. The
 * overloads without a DataBindingComponent pass DataBindingUtil.getDefaultComponent() to the full
 * ones. The subclass hands the view references to the constructor, which stores them in final
 * fields, so they are set once and never change.
 */
package sg.peltetia.string.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import sg.peltetia.string.R;

public abstract class FragmentPlaceVideoBinding extends ViewDataBinding {
    public final ConstraintLayout videoContainer;

    public final View videoPlayer;

    protected FragmentPlaceVideoBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout videoContainer, View videoPlayer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.videoContainer = videoContainer;
        this.videoPlayer = videoPlayer;
    }

    /**
     * With attachToRoot true the inflated layout is added under root; with false root only
     * supplies layout parameters.
     */
    public static FragmentPlaceVideoBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentPlaceVideoBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (FragmentPlaceVideoBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater,
            R.layout.fragment_place_video, root, attachToRoot, bindingComponent);
    }

    public static FragmentPlaceVideoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentPlaceVideoBinding inflate(LayoutInflater inflater,
            DataBindingComponent bindingComponent) {
        return (FragmentPlaceVideoBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater,
            R.layout.fragment_place_video, null, false, bindingComponent);
    }

    public static FragmentPlaceVideoBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentPlaceVideoBinding bind(View view,
            DataBindingComponent bindingComponent) {
        return (FragmentPlaceVideoBinding)bind(bindingComponent, view, R.layout.fragment_place_video);
    }
}
