/*
 * Declares the typed view handles and the user variable for the layout_avatar_24dp_text_black
 * layout, and leaves applying the user to the views to a subclass. Every static inflate and bind
 * overload ends in DataBindingUtil with this layout's resource id. The overloads that take no
 * DataBindingComponent pass the default one. Callers get an instance from these factories and then
 * call setUser, which the subclass turns into updates of the avatar image and the star icon.
 */
package sg.peltetia.string.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import sg.peltetia.string.R;
import sg.peltetia.string96.vo.feature.auth.User;

public abstract class LayoutAvatar24dpTextBlackBinding extends ViewDataBinding {
    /**
     * Holds the last value given to setUser; getUser returns it and the subclass reads it on each
     * rebind. It stays null until setUser is called.
     */
    protected User mUser;

    public final AppCompatImageView ivAvatar;

    public final AppCompatImageView star;

    public final ConstraintLayout userLayout;

    public final AppCompatTextView userName;

    /**
     * Receives the four views the subclass found while mapping the inflated tree, so these public
     * final fields are set once and never change.
     */
    protected LayoutAvatar24dpTextBlackBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView ivAvatar, AppCompatImageView star, ConstraintLayout userLayout,
        AppCompatTextView userName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAvatar = ivAvatar;
        this.star = star;
        this.userLayout = userLayout;
        this.userName = userName;
    }

    public abstract void setUser(User user);

    public User getUser() {
        return mUser;
    }

    public static LayoutAvatar24dpTextBlackBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With a root and attachToRoot false, root only supplies layout parameters and the new view is
     * not added to it, as LayoutInflater does.
     */
    public static LayoutAvatar24dpTextBlackBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot, DataBindingComponent _bindingComponent) {
        return (LayoutAvatar24dpTextBlackBinding)DataBindingUtil.<LayoutAvatar24dpTextBlackBinding>inflate(inflater, R.layout.layout_avatar_24dp_text_black, root, attachToRoot, _bindingComponent);
    }

    public static LayoutAvatar24dpTextBlackBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and without attaching, so the caller must add the root view to a
     * hierarchy itself.
     */
    public static LayoutAvatar24dpTextBlackBinding inflate(LayoutInflater inflater,
        DataBindingComponent _bindingComponent) {
        return (LayoutAvatar24dpTextBlackBinding)DataBindingUtil.<LayoutAvatar24dpTextBlackBinding>inflate(inflater, R.layout.layout_avatar_24dp_text_black, null, false, _bindingComponent);
    }

    public static LayoutAvatar24dpTextBlackBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds a view already inflated from this layout; the cast holds only if the view came from
     * layout_avatar_24dp_text_black.
     */
    public static LayoutAvatar24dpTextBlackBinding bind(View view,
        DataBindingComponent _bindingComponent) {
        return (LayoutAvatar24dpTextBlackBinding)bind(_bindingComponent, view, R.layout.layout_avatar_24dp_text_black);
    }
}
