/*
 * Declares the view handles and a url variable for layout_avatar_65dp: an avatar image, a stroke
 * image and the enclosing ConstraintLayout. A subclass implements setUrlImage and loads the url
 * into the avatar. All inflate and bind overloads end in DataBindingUtil with this layout's id,
 * and the default DataBindingComponent fills in when none is given.
 */
package sg.peltetia.string.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import sg.peltetia.string.R;

public abstract class LayoutAvatar65dpBinding extends ViewDataBinding {
    /**
     * Holds the last value passed to setUrlImage, returned by getUrlImage; it stays null until
     * set.
     */
    protected String mUrlImage;

    public final AppCompatImageView ivAvatar;

    public final AppCompatImageView ivStrokeAvatar;

    public final ConstraintLayout layoutAvatar;

    /**
     * layoutAvatar is the root of the layout; the three views arrive from the subclass's mapped
     * bindings and are fixed for the binding's life.
     */
    protected LayoutAvatar65dpBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView ivAvatar, AppCompatImageView ivStrokeAvatar,
        ConstraintLayout layoutAvatar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAvatar = ivAvatar;
        this.ivStrokeAvatar = ivStrokeAvatar;
        this.layoutAvatar = layoutAvatar;
    }

    public abstract void setUrlImage(String urlImage);

    public String getUrlImage() {
        return mUrlImage;
    }

    public static LayoutAvatar65dpBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * root only lends layout parameters unless attachToRoot is true, in which case the view is
     * also added to it.
     */
    public static LayoutAvatar65dpBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot, DataBindingComponent _bindingComponent) {
        return (LayoutAvatar65dpBinding)DataBindingUtil.<LayoutAvatar65dpBinding>inflate(inflater, R.layout.layout_avatar_65dp, root, attachToRoot, _bindingComponent);
    }

    public static LayoutAvatar65dpBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * No parent and no attaching: the caller places the returned root view.
     */
    public static LayoutAvatar65dpBinding inflate(LayoutInflater inflater,
        DataBindingComponent _bindingComponent) {
        return (LayoutAvatar65dpBinding)DataBindingUtil.<LayoutAvatar65dpBinding>inflate(inflater, R.layout.layout_avatar_65dp, null, false, _bindingComponent);
    }

    public static LayoutAvatar65dpBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast relies on view having been inflated from layout_avatar_65dp.
     */
    public static LayoutAvatar65dpBinding bind(View view,
        DataBindingComponent _bindingComponent) {
        return (LayoutAvatar65dpBinding)bind(_bindingComponent, view, R.layout.layout_avatar_65dp);
    }
}
