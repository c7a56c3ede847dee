/*
 * Holds typed references to the views of the layout_popup_account_detail layout: four text views
 * and three plain views, with no bound variables. It offers static inflate and bind helpers that
 * return this binding for that layout, and its constructor only stores the views a subclass passes
 * in.
 */
package sg.peltetia.string.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutPopupAccountDetailBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView btnOk;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvFemale;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvMale;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvTitle;
    @NonNull
    public final View vLine;
    @NonNull
    public final View vLine1;
    @NonNull
    public final View vLine2;

    protected LayoutPopupAccountDetailBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatTextView btnOk
        , androidx.appcompat.widget.AppCompatTextView tvFemale
        , androidx.appcompat.widget.AppCompatTextView tvMale
        , androidx.appcompat.widget.AppCompatTextView tvTitle
        , View vLine
        , View vLine1
        , View vLine2
    ) {
        // The local field count is passed through unchanged. With no variables declared here, this
        // binding keeps no state beyond the view references.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnOk = btnOk;
        this.tvFemale = tvFemale;
        this.tvMale = tvMale;
        this.tvTitle = tvTitle;
        this.vLine = vLine;
        this.vLine1 = vLine1;
        this.vLine2 = vLine2;
    }
    @NonNull
    public static LayoutPopupAccountDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component. The four-argument overload inflates
        // layout_popup_account_detail into root and attaches the result only when attachToRoot is
        // true.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutPopupAccountDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        return (LayoutPopupAccountDetailBinding)androidx.databinding.DataBindingUtil.<LayoutPopupAccountDetailBinding>inflate(inflater, sg.peltetia.string.R.layout.layout_popup_account_detail, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static LayoutPopupAccountDetailBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // No parent is given and nothing is attached, so layout parameters from a parent are not
        // applied and the caller must add the root view itself.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutPopupAccountDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        return (LayoutPopupAccountDetailBinding)androidx.databinding.DataBindingUtil.<LayoutPopupAccountDetailBinding>inflate(inflater, sg.peltetia.string.R.layout.layout_popup_account_detail, null, false, bindingComponent);
    }
    @NonNull
    public static LayoutPopupAccountDetailBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutPopupAccountDetailBinding bind(@NonNull android.view.View view, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // The view must come from layout_popup_account_detail, and the result is cast to this
        // type.
        return (LayoutPopupAccountDetailBinding)ViewDataBinding.bind(bindingComponent, view, sg.peltetia.string.R.layout.layout_popup_account_detail);
    }
}
