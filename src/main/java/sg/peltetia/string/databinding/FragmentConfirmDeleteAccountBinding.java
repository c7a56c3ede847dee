/*
 * Declares the typed handle for the fragment_confirm_delete_account layout: two public view
 * references plus static factories that inflate or bind that layout. Each factory without a
 * component argument delegates to its overload that takes one, passing DataBindingUtil's default
 * component. Every result is cast to this abstract type, so DataBindingUtil must produce a
 * subclass of it for this layout.
 */
package sg.peltetia.string.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import sg.peltetia.string.R;

public abstract class FragmentConfirmDeleteAccountBinding extends ViewDataBinding {
    public final AppCompatButton btnDeleteAccount;

    public final AppCompatTextView tvDeleteContent;

    /**
     * The view fields are final, so they stay fixed once the concrete binding passes in the views
     * it found.
     */
    protected FragmentConfirmDeleteAccountBinding(androidx.databinding.DataBindingComponent _bindingComponent,
            View _root, int _localFieldCount, AppCompatButton btnDeleteAccount,
            AppCompatTextView tvDeleteContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnDeleteAccount = btnDeleteAccount;
        this.tvDeleteContent = tvDeleteContent;
    }

    public static FragmentConfirmDeleteAccountBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentConfirmDeleteAccountBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot,
        androidx.databinding.DataBindingComponent component) {
        // When attachToRoot is false, root only supplies layout parameters and the caller must add
        // the view itself.
        return (FragmentConfirmDeleteAccountBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_confirm_delete_account, root, attachToRoot, component);
    }

    public static FragmentConfirmDeleteAccountBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentConfirmDeleteAccountBinding inflate(LayoutInflater inflater,
            androidx.databinding.DataBindingComponent component) {
        // Inflates with no parent, so the returned root view is detached and gets no parent layout
        // parameters.
        return (FragmentConfirmDeleteAccountBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_confirm_delete_account, null, false, component);
    }

    public static FragmentConfirmDeleteAccountBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentConfirmDeleteAccountBinding bind(View view,
            androidx.databinding.DataBindingComponent component) {
        // Wraps a view already inflated from this layout instead of inflating a new one.
        return (FragmentConfirmDeleteAccountBinding)bind(component, view, R.layout.fragment_confirm_delete_account);
    }
}
