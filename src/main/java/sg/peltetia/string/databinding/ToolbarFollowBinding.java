/*
 * Declares the binding for toolbar_follow, which exposes eight views: an AppBarLayout, a Toolbar,
 * a TabLayout, an image button, a button, two text views and a plain View. A subclass locates
 * these views and passes them through the constructor, which only stores them; the binding holds
 * no variables. Static inflate overloads create a new toolbar_follow tree and bind wraps an
 * existing one. Both use the default DataBindingComponent unless one is passed.
 */
package sg.peltetia.string.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import sg.peltetia.string.R;

public abstract class ToolbarFollowBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appBarLayout;
    @NonNull
    public final AppCompatButton btnToolBar;
    @NonNull
    public final AppCompatImageButton ivBack;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final AppCompatTextView tvError;
    @NonNull
    public final AppCompatTextView tvTitle;
    /**
     * Typed as a plain View, so callers get no narrower view type here.
     */
    @NonNull
    public final View vLine;

    /**
     * Each view is stored as given into a final field. localFieldCount is forwarded to
     * ViewDataBinding unchanged.
     */
    protected ToolbarFollowBinding(final DataBindingComponent bindingComponent, final View root, final int localFieldCount,
        final AppBarLayout appBarLayout,
        final AppCompatButton btnToolBar,
        final AppCompatImageButton ivBack,
        final TabLayout tabLayout,
        final Toolbar toolbar,
        final AppCompatTextView tvError,
        final AppCompatTextView tvTitle,
        final View vLine) {
        super(bindingComponent, root, localFieldCount);
        this.appBarLayout = appBarLayout;
        this.btnToolBar = btnToolBar;
        this.ivBack = ivBack;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        this.tvError = tvError;
        this.tvTitle = tvTitle;
        this.vLine = vLine;
    }
    @NonNull
    public static ToolbarFollowBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root,
        final boolean attachToRoot) {
        // Delegates using the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ToolbarFollowBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root,
        final boolean attachToRoot, @Nullable final DataBindingComponent bindingComponent) {
        // With attachToRoot false, root only supplies layout parameters and the caller attaches
        // the toolbar later.
        return ((ToolbarFollowBinding)DataBindingUtil.inflate(inflater, R.layout.toolbar_follow, root, attachToRoot, bindingComponent));
    }
    @NonNull
    public static ToolbarFollowBinding inflate(@NonNull final LayoutInflater inflater) {
        // Same as the overload below, with the default component filled in.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ToolbarFollowBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent bindingComponent) {
        // No parent: layout parameters of the root element are not applied, and the view is left
        // unattached.
        return ((ToolbarFollowBinding)DataBindingUtil.inflate(inflater, R.layout.toolbar_follow, null, false, bindingComponent));
    }
    public static ToolbarFollowBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ToolbarFollowBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        // Wraps a view already inflated from toolbar_follow and casts the binding to this type.
        return (ToolbarFollowBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.toolbar_follow);
    }
}
