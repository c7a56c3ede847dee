/*
 * Holds the four views of the layout_posts_empty layout: a button, an image view and two text
 * views. Its static methods supply an instance either by inflating a new tree or by binding one
 * already inflated. Every inflate and bind overload ends in DataBindingUtil or ViewDataBinding
 * with the layout_posts_empty id and casts the result. Overloads without a DataBindingComponent
 * pass the default component.
 */
package sg.peltetia.string.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import sg.peltetia.string.R;

public abstract class LayoutPostsEmptyBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatButton btnCreatePost;
    @NonNull
    public final AppCompatImageView ivNotificationEmpty;
    @NonNull
    public final AppCompatTextView tvContent;
    @NonNull
    public final AppCompatTextView tvTitle;

    /**
     * Subclasses pass the views they located in the inflated tree. localFieldCount is forwarded to
     * ViewDataBinding as the number of observables they watch.
     */
    protected LayoutPostsEmptyBinding(final DataBindingComponent bindingComponent, final View root, final int localFieldCount,
        final AppCompatButton btnCreatePost,
        final AppCompatImageView ivNotificationEmpty,
        final AppCompatTextView tvContent,
        final AppCompatTextView tvTitle) {
        super(bindingComponent, root, localFieldCount);
        this.btnCreatePost = btnCreatePost;
        this.ivNotificationEmpty = ivNotificationEmpty;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
    }
    @NonNull
    public static LayoutPostsEmptyBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root,
        final boolean attachToRoot) {
        // Delegates using the default binding component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutPostsEmptyBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root,
        final boolean attachToRoot, @Nullable final DataBindingComponent bindingComponent) {
        // With attachToRoot false, root only supplies layout parameters and the caller attaches
        // the view later.
        return ((LayoutPostsEmptyBinding)DataBindingUtil.inflate(inflater, R.layout.layout_posts_empty, root, attachToRoot, bindingComponent));
    }
    @NonNull
    public static LayoutPostsEmptyBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutPostsEmptyBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent bindingComponent) {
        // No parent: layout parameters of the root element are not applied, and the view is left
        // unattached for the caller to add.
        return ((LayoutPostsEmptyBinding)DataBindingUtil.inflate(inflater, R.layout.layout_posts_empty, null, false, bindingComponent));
    }
    public static LayoutPostsEmptyBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static LayoutPostsEmptyBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        // Wraps a view already inflated from layout_posts_empty and casts the binding to this
        // type.
        return (LayoutPostsEmptyBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.layout_posts_empty);
    }
}
