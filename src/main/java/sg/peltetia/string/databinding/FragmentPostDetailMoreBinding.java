/*
 * Typed holder for the post-detail "more" layout: one Group, a remove image, two divider views and
 * five text views, plus a nullable Boolean isEdit variable. The constructor stores each view in a
 * final field. setIsEdit is left to the subclass, which records the value in mIsEdit and drives
 * the group's visibility from it, while getIsEdit just reads the field back. The static inflate
 * and bind overloads all use the fragment_post_detail_more layout id, default the
 * DataBindingComponent to DataBindingUtil.getDefaultComponent() when none is given, and cast the
 * result to this type.
 */
package sg.peltetia.string.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import sg.peltetia.string.R;

public abstract class FragmentPostDetailMoreBinding extends ViewDataBinding {
    /**
     * Holds the last value passed to setIsEdit; it stays null until then, and null is treated as
     * false when bindings run.
     */
    protected Boolean mIsEdit;

    public final Group group;

    public final AppCompatImageView imgRemove;

    public final View line1;

    public final View line2;

    public final AppCompatTextView tvCopyLink;

    public final AppCompatTextView tvDelete;

    public final AppCompatTextView tvEditPost;

    public final AppCompatTextView tvMore;

    public final AppCompatTextView tvShareTo;

    protected FragmentPostDetailMoreBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        Group group, AppCompatImageView imgRemove, View line1, View line2,
        AppCompatTextView tvCopyLink, AppCompatTextView tvDelete, AppCompatTextView tvEditPost,
        AppCompatTextView tvMore, AppCompatTextView tvShareTo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.group = group;
        this.imgRemove = imgRemove;
        this.line1 = line1;
        this.line2 = line2;
        this.tvCopyLink = tvCopyLink;
        this.tvDelete = tvDelete;
        this.tvEditPost = tvEditPost;
        this.tvMore = tvMore;
        this.tvShareTo = tvShareTo;
    }

    /**
     * Implementations must store the value and schedule a rebind so the group's visibility follows
     * it.
     */
    public abstract void setIsEdit(Boolean isEdit);

    public Boolean getIsEdit() {
        return mIsEdit;
    }

    public static FragmentPostDetailMoreBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentPostDetailMoreBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (FragmentPostDetailMoreBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater,
            R.layout.fragment_post_detail_more, root, attachToRoot, bindingComponent);
    }

    public static FragmentPostDetailMoreBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes a null parent and attachToRoot false, so the returned root view is detached and the
     * caller must add it to a hierarchy.
     */
    public static FragmentPostDetailMoreBinding inflate(LayoutInflater inflater,
            DataBindingComponent bindingComponent) {
        return (FragmentPostDetailMoreBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater,
            R.layout.fragment_post_detail_more, null, false, bindingComponent);
    }

    public static FragmentPostDetailMoreBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentPostDetailMoreBinding bind(View view,
            DataBindingComponent bindingComponent) {
        return (FragmentPostDetailMoreBinding)bind(bindingComponent, view, R.layout.fragment_post_detail_more);
    }
}
