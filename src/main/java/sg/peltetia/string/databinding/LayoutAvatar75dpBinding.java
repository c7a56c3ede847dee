/*
 * Declares the view handles and a User variable for layout_avatar_75dp: a ConstraintLayout, a
 * CircleImageView avatar and a stroke image view. Unlike the smaller avatar layouts, the variable
 * here is a whole User and not a url string, and an implementing subclass decides which of its
 * values reach the views. The static inflate and bind overloads reach DataBindingUtil with this
 * layout's id and use the default DataBindingComponent when none is passed.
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
import sg.peltetia.string.widget.CircleImageView;
import sg.peltetia.string96.vo.feature.auth.User;

public abstract class LayoutAvatar75dpBinding extends ViewDataBinding {
    /**
     * Holds the User last passed to setData; getData returns it, and it stays null until the first
     * call.
     */
    protected User mData;

    public final ConstraintLayout ctLayout;

    public final CircleImageView ivAvatar;

    public final AppCompatImageView ivStrokeAvatar;

    /**
     * Receives the three views from the implementing subclass after mapping; the fields are final
     * and set only here.
     */
    protected LayoutAvatar75dpBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout ctLayout, CircleImageView ivAvatar, AppCompatImageView ivStrokeAvatar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ctLayout = ctLayout;
        this.ivAvatar = ivAvatar;
        this.ivStrokeAvatar = ivStrokeAvatar;
    }

    public abstract void setData(User data);

    public User getData() {
        return mData;
    }

    public static LayoutAvatar75dpBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToRoot false, root supplies only layout parameters and the view is not added to
     * it.
     */
    public static LayoutAvatar75dpBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot, DataBindingComponent _bindingComponent) {
        return (LayoutAvatar75dpBinding)DataBindingUtil.<LayoutAvatar75dpBinding>inflate(inflater, R.layout.layout_avatar_75dp, root, attachToRoot, _bindingComponent);
    }

    public static LayoutAvatar75dpBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and without attaching; the caller adds the root view where needed.
     */
    public static LayoutAvatar75dpBinding inflate(LayoutInflater inflater,
        DataBindingComponent _bindingComponent) {
        return (LayoutAvatar75dpBinding)DataBindingUtil.<LayoutAvatar75dpBinding>inflate(inflater, R.layout.layout_avatar_75dp, null, false, _bindingComponent);
    }

    public static LayoutAvatar75dpBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Valid only for a view inflated from layout_avatar_75dp, since the result is cast to this
     * type.
     */
    public static LayoutAvatar75dpBinding bind(View view,
        DataBindingComponent _bindingComponent) {
        return (LayoutAvatar75dpBinding)bind(_bindingComponent, view, R.layout.layout_avatar_75dp);
    }
}
