/*
 * Declares the views and the single user variable of the item_manage_editors layout, along with
 * static factories that inflate the layout or bind an existing view. The included avatar layout is
 * exposed as its own binding object, not as a view. Subclasses implement setUser, which stores the
 * value in the protected user field that getUser returns.
 */
package sg.peltetia.string.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import sg.peltetia.string.R;

public abstract class ItemManageEditorsBinding extends ViewDataBinding {

    // views
	public final androidx.appcompat.widget.AppCompatImageView ivAddOrRemove;
	/**
	 * A nested binding rather than a view, because the avatar comes from an included layout.
	 */
	public final sg.peltetia.string.databinding.LayoutAvatar36dpBinding ivAvatar;
	public final android.widget.TextView tvFollowing;
	public final android.widget.TextView tvUserName;
    // variables
	protected sg.peltetia.string96.vo.feature.itinerary.ItineraryUser user;

    protected ItemManageEditorsBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , androidx.appcompat.widget.AppCompatImageView ivAddOrRemove
        , sg.peltetia.string.databinding.LayoutAvatar36dpBinding ivAvatar
        , android.widget.TextView tvFollowing
        , android.widget.TextView tvUserName
        ) {
        super(bindingComponent, root, localFieldCount);
        this.ivAddOrRemove = ivAddOrRemove;
        this.ivAvatar = ivAvatar;
        // Registers the avatar binding as contained in this one, so it is tied to this binding
        // rather than standing alone.
        setContainedBinding(this.ivAvatar);
        this.tvFollowing = tvFollowing;
        this.tvUserName = tvUserName;
    }
    //getters and abstract setters
    public abstract void setUser(sg.peltetia.string96.vo.feature.itinerary.ItineraryUser User);
    /**
     * Returns the value setUser last stored, or null before any call.
     */
    public sg.peltetia.string96.vo.feature.itinerary.ItineraryUser getUser() {
        return user;
    }

    public static ItemManageEditorsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemManageEditorsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // With attachToRoot false, root supplies only layout parameters and the new view is not
        // added to it.
        return (ItemManageEditorsBinding)DataBindingUtil.inflate(inflater, R.layout.item_manage_editors, root, attachToRoot, bindingComponent);
    }
    public static ItemManageEditorsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemManageEditorsBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Passes a null parent, so the root view gets no layout parameters from a parent.
        return (ItemManageEditorsBinding)DataBindingUtil.inflate(inflater, R.layout.item_manage_editors, null, false, bindingComponent);
    }
    public static ItemManageEditorsBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemManageEditorsBinding bind(View view, DataBindingComponent bindingComponent) {
        // The layout id lets the library choose the matching binding class; the cast relies on the
        // view having been inflated from item_manage_editors.
        return (ItemManageEditorsBinding)bind(bindingComponent, view, R.layout.item_manage_editors);
    }
}
