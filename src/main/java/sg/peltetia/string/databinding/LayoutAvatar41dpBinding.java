/*
 * Declares the view handles and an image url variable for layout_avatar_41dp: a root
 * ConstraintLayout, an avatar image and a stroke image. A subclass implements setImageUrl and
 * feeds the url to the avatar. Each inflate and bind overload resolves to DataBindingUtil with
 * this layout's id, and the shorter overloads supply the default DataBindingComponent.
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

public abstract class LayoutAvatar41dpBinding extends ViewDataBinding {
    /**
     * Holds the last url given to setImageUrl, which getImageUrl returns; it is null until the
     * first call.
     */
    protected String mImageUrl;

    public final ConstraintLayout clContentAvatar;

    public final AppCompatImageView ivAvatar;

    public final AppCompatImageView ivStrokeAvatar;

    /**
     * clContentAvatar is the root of the layout; the subclass passes it in with the two image
     * views taken from its mapped bindings.
     */
    protected LayoutAvatar41dpBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout clContentAvatar, AppCompatImageView ivAvatar,
        AppCompatImageView ivStrokeAvatar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clContentAvatar = clContentAvatar;
        this.ivAvatar = ivAvatar;
        this.ivStrokeAvatar = ivStrokeAvatar;
    }

    public abstract void setImageUrl(String imageUrl);

    public String getImageUrl() {
        return mImageUrl;
    }

    public static LayoutAvatar41dpBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * When attachToRoot is false, root only shapes the layout parameters and the new view is not
     * added to it.
     */
    public static LayoutAvatar41dpBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot, DataBindingComponent _bindingComponent) {
        return (LayoutAvatar41dpBinding)DataBindingUtil.<LayoutAvatar41dpBinding>inflate(inflater, R.layout.layout_avatar_41dp, root, attachToRoot, _bindingComponent);
    }

    public static LayoutAvatar41dpBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Creates the layout with no parent, so the result must be attached by the caller.
     */
    public static LayoutAvatar41dpBinding inflate(LayoutInflater inflater,
        DataBindingComponent _bindingComponent) {
        return (LayoutAvatar41dpBinding)DataBindingUtil.<LayoutAvatar41dpBinding>inflate(inflater, R.layout.layout_avatar_41dp, null, false, _bindingComponent);
    }

    public static LayoutAvatar41dpBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This works only for a view inflated from layout_avatar_41dp, because the result is cast to
     * this type.
     */
    public static LayoutAvatar41dpBinding bind(View view,
        DataBindingComponent _bindingComponent) {
        return (LayoutAvatar41dpBinding)bind(_bindingComponent, view, R.layout.layout_avatar_41dp);
    }
}
