/*
 * An abstract binding type for the fragment_more layout that exposes six views as public final
 * fields. The constructor only stores views that the implementing subclass has already pulled out
 * and cast. Every static inflate and bind overload ends in DataBindingUtil with the fragment_more
 * layout id; the shorter forms pass DataBindingUtil.getDefaultComponent() as the component. No
 * bound variables are declared, so the class is a view holder with factory methods.
 */
package sg.peltetia.string.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentMoreBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imgRemove;
    @NonNull
    public final android.view.View line1;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvCopyLink;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvMore;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvReport;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvShareTo;
    /**
     * localFieldCount goes straight to ViewDataBinding as the number of observed local fields; the
     * view arguments arrive already cast by the subclass.
     */
    protected FragmentMoreBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , androidx.appcompat.widget.AppCompatImageView imgRemove
        , android.view.View line1
        , androidx.appcompat.widget.AppCompatTextView tvCopyLink
        , androidx.appcompat.widget.AppCompatTextView tvMore
        , androidx.appcompat.widget.AppCompatTextView tvReport
        , androidx.appcompat.widget.AppCompatTextView tvShareTo
    ) {
        super(bindingComponent, root, localFieldCount);
        this.imgRemove = imgRemove;
        this.line1 = line1;
        this.tvCopyLink = tvCopyLink;
        this.tvMore = tvMore;
        this.tvReport = tvReport;
        this.tvShareTo = tvShareTo;
    }
    @NonNull
    public static FragmentMoreBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, so this form matches the four-argument form when
        // no custom component has been installed.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMoreBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // The cast holds only if DataBindingUtil produces this binding type for fragment_more; a
        // different binding class would throw ClassCastException here.
        return (FragmentMoreBinding)androidx.databinding.DataBindingUtil.inflate(inflater, sg.peltetia.string.R.layout.fragment_more, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentMoreBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMoreBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // Inflates with a null parent and attachToRoot false, so the caller has to add the
        // returned root view to a hierarchy itself.
        return (FragmentMoreBinding)androidx.databinding.DataBindingUtil.inflate(inflater, sg.peltetia.string.R.layout.fragment_more, null, false, bindingComponent);
    }
    /**
     * Binds an already inflated view instead of inflating a new one; the view must be the root of
     * a fragment_more layout.
     */
    public static FragmentMoreBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentMoreBinding bind(@NonNull View view, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // Calls the inherited static ViewDataBinding.bind with the component, the view and the
        // layout id, then casts the result.
        return (FragmentMoreBinding)bind(bindingComponent, view, sg.peltetia.string.R.layout.fragment_more);
    }
}
