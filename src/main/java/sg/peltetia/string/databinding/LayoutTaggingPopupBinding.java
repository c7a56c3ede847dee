/*
 * Declares the binding for layout_tagging_popup, whose one exposed view is a RecyclerView.
 * Instances come from the static inflate overloads, which build a new tree, or from bind, which
 * wraps a tree already inflated. Overloads that take no DataBindingComponent pass the default one.
 */
package sg.peltetia.string.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import sg.peltetia.string.R;

public abstract class LayoutTaggingPopupBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView rcvTagUserPopup;

    /**
     * localFieldCount is forwarded to ViewDataBinding as the number of observables the subclass
     * watches.
     */
    protected LayoutTaggingPopupBinding(final DataBindingComponent bindingComponent, final View root, final int localFieldCount,
        final RecyclerView rcvTagUserPopup) {
        super(bindingComponent, root, localFieldCount);
        this.rcvTagUserPopup = rcvTagUserPopup;
    }
    @NonNull
    public static LayoutTaggingPopupBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root,
        final boolean attachToRoot) {
        // Delegates using the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutTaggingPopupBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root,
        final boolean attachToRoot, @Nullable final DataBindingComponent bindingComponent) {
        // With attachToRoot false, root only lends layout parameters and the popup view is not
        // added to it.
        return ((LayoutTaggingPopupBinding)DataBindingUtil.inflate(inflater, R.layout.layout_tagging_popup, root, attachToRoot, bindingComponent));
    }
    @NonNull
    public static LayoutTaggingPopupBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutTaggingPopupBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent bindingComponent) {
        // No parent and not attached: the caller places the view itself.
        return ((LayoutTaggingPopupBinding)DataBindingUtil.inflate(inflater, R.layout.layout_tagging_popup, null, false, bindingComponent));
    }
    public static LayoutTaggingPopupBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static LayoutTaggingPopupBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        // Wraps a view already inflated from layout_tagging_popup and casts to this type.
        return (LayoutTaggingPopupBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.layout_tagging_popup);
    }
}
