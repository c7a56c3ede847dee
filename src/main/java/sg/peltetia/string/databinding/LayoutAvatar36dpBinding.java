/*
 * Declares the view handles and a string variable for layout_avatar_36dp: a CircleImageView avatar
 * and a separate stroke image view. setData stores the value for a subclass, which pushes it into
 * the avatar. The inflate and bind overloads reach DataBindingUtil with this layout's id and use
 * the default DataBindingComponent when none is passed.
 */
package sg.peltetia.string.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import sg.peltetia.string.R;
import sg.peltetia.string.widget.CircleImageView;

public abstract class LayoutAvatar36dpBinding extends ViewDataBinding {
    /**
     * Holds the last string given to setData; getData returns it, and it stays null until set.
     */
    protected String mData;

    public final CircleImageView ivAvatar;

    public final AppCompatImageView ivStrokeAvatar;

    /**
     * Only the two image views get fields; the root layout has no public field in this class.
     */
    protected LayoutAvatar36dpBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , CircleImageView ivAvatar, AppCompatImageView ivStrokeAvatar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAvatar = ivAvatar;
        this.ivStrokeAvatar = ivStrokeAvatar;
    }

    public abstract void setData(String data);

    public String getData() {
        return mData;
    }

    public static LayoutAvatar36dpBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * root gives layout parameters, and attachToRoot decides whether the new view is also added to
     * it.
     */
    public static LayoutAvatar36dpBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot, DataBindingComponent _bindingComponent) {
        return (LayoutAvatar36dpBinding)DataBindingUtil.<LayoutAvatar36dpBinding>inflate(inflater, R.layout.layout_avatar_36dp, root, attachToRoot, _bindingComponent);
    }

    public static LayoutAvatar36dpBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates detached and with no parent, so the caller must attach the returned root view
     * itself.
     */
    public static LayoutAvatar36dpBinding inflate(LayoutInflater inflater,
        DataBindingComponent _bindingComponent) {
        return (LayoutAvatar36dpBinding)DataBindingUtil.<LayoutAvatar36dpBinding>inflate(inflater, R.layout.layout_avatar_36dp, null, false, _bindingComponent);
    }

    public static LayoutAvatar36dpBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast assumes the view was inflated from layout_avatar_36dp.
     */
    public static LayoutAvatar36dpBinding bind(View view,
        DataBindingComponent _bindingComponent) {
        return (LayoutAvatar36dpBinding)bind(_bindingComponent, view, R.layout.layout_avatar_36dp);
    }
}
