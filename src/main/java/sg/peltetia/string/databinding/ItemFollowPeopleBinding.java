/*
 * Declares the public views and the bindable User value for a follow-people row, plus static
 * factories. The inflate overloads all end in the four-argument one, which inflates
 * item_follow_people through DataBindingUtil and uses the default component, a null parent or
 * false where the caller leaves them out. The bind overloads attach a binding to a view that is
 * already inflated. Storing the user and scheduling a rebind are left to the subclass's setData.
 */
package sg.peltetia.string.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemFollowPeopleBinding extends ViewDataBinding {
    /**
     * Follow and unfollow buttons are both kept as fields, so callers can reach either one
     * directly.
     */
    public final androidx.appcompat.widget.AppCompatButton btnFollow;
    public final androidx.appcompat.widget.AppCompatButton btnUnFollow;
    public final androidx.appcompat.widget.AppCompatImageView ivAvatar;
    /**
     * Three image fields, with the first and third of a different widget type from the second.
     */
    public final sg.peltetia.string.widget.RoundImageView ivImage1;
    public final androidx.appcompat.widget.AppCompatImageView ivImage2;
    public final sg.peltetia.string.widget.RoundImageView ivImage3;
    public final androidx.appcompat.widget.AppCompatImageView ivStar;
    public final androidx.appcompat.widget.AppCompatImageView ivStrokeAvatar;
    public final android.widget.LinearLayout rlImage;
    public final androidx.appcompat.widget.AppCompatTextView tvName;
    /**
     * Set only by the subclass's setData; getData returns it as stored and does not rebind.
     */
    protected sg.peltetia.string96.vo.feature.auth.User mData;
    protected ItemFollowPeopleBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , androidx.appcompat.widget.AppCompatButton btnFollow
        , androidx.appcompat.widget.AppCompatButton btnUnFollow
        , androidx.appcompat.widget.AppCompatImageView ivAvatar
        , sg.peltetia.string.widget.RoundImageView ivImage1
        , androidx.appcompat.widget.AppCompatImageView ivImage2
        , sg.peltetia.string.widget.RoundImageView ivImage3
        , androidx.appcompat.widget.AppCompatImageView ivStar
        , androidx.appcompat.widget.AppCompatImageView ivStrokeAvatar
        , android.widget.LinearLayout rlImage
        , androidx.appcompat.widget.AppCompatTextView tvName
    ) {
        // localFieldCount is passed through unchanged; the subclass supplies it.
        super(bindingComponent, root, localFieldCount);
        this.btnFollow = btnFollow;
        this.btnUnFollow = btnUnFollow;
        this.ivAvatar = ivAvatar;
        this.ivImage1 = ivImage1;
        this.ivImage2 = ivImage2;
        this.ivImage3 = ivImage3;
        this.ivStar = ivStar;
        this.ivStrokeAvatar = ivStrokeAvatar;
        this.rlImage = rlImage;
        this.tvName = tvName;
    }
    /**
     * Left abstract so the subclass can mark its dirty bit and request a rebind after storing the
     * value.
     */
    public abstract void setData(sg.peltetia.string96.vo.feature.auth.User data);
    public sg.peltetia.string96.vo.feature.auth.User getData() {
        return mData;
    }

    public static ItemFollowPeopleBinding inflate(LayoutInflater inflater) {
        // Uses the default binding component when the caller gives none.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemFollowPeopleBinding inflate(LayoutInflater inflater, androidx.databinding.DataBindingComponent bindingComponent) {
        // Passes a null parent and false, so the returned root is detached and gets no layout
        // params from a parent.
        return inflate(inflater, null, false, bindingComponent);
    }
    public static ItemFollowPeopleBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Keeps the caller's parent and attach choice and adds only the default component.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    public static ItemFollowPeopleBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, androidx.databinding.DataBindingComponent bindingComponent) {
        // The cast holds only if item_follow_people is bound to this class.
        return (ItemFollowPeopleBinding)DataBindingUtil.inflate(inflater, sg.peltetia.string.R.layout.item_follow_people, parent, attachToParent, bindingComponent);
    }
    public static ItemFollowPeopleBinding bind(android.view.View view) {
        // Uses the default binding component when the caller gives none.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemFollowPeopleBinding bind(android.view.View view, androidx.databinding.DataBindingComponent bindingComponent) {
        // The view must belong to item_follow_people for the cast to hold.
        return (ItemFollowPeopleBinding)bind(bindingComponent, view, sg.peltetia.string.R.layout.item_follow_people);
    }
}
