/*
 * Declares the view handles and two variables, data and isChecked, for the terms of service
 * layout, plus static factories that inflate or attach that layout through DataBindingUtil. A
 * subclass implements both setters and fills the final view fields through the protected
 * constructor. The getters return whatever was last stored, which is null before any set.
 */
package sg.peltetia.string.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import sg.peltetia.string.R;

public abstract class FragmentTermsOfServiceBinding extends ViewDataBinding {

    public final AppCompatButton btnContinue;
    public final ConstraintLayout clFooter;
    public final AppCompatImageView ivSelected;
    // variables
    protected sg.peltetia.string.feature.authentication.ServiceAndPrivacyFragment data;
    /**
     * A boxed Boolean, so null is possible; the subclass decides how null is shown.
     */
    protected Boolean isChecked;
    public final AppCompatTextView tvTermsService;
    public final View vLine;
    public final WebView wvTerms;

    /**
     * Takes views already located in the layout; localFieldCount tells ViewDataBinding how many
     * observable fields may be registered.
     */
    protected FragmentTermsOfServiceBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
            , AppCompatButton btnContinue
            , ConstraintLayout clFooter
            , AppCompatImageView ivSelected
            , AppCompatTextView tvTermsService
            , View vLine
            , WebView wvTerms
        ) {
        super(bindingComponent, root, localFieldCount);
        this.btnContinue = btnContinue;
        this.clFooter = clFooter;
        this.ivSelected = ivSelected;
        this.tvTermsService = tvTermsService;
        this.vLine = vLine;
        this.wvTerms = wvTerms;
    }

    public abstract void setData(sg.peltetia.string.feature.authentication.ServiceAndPrivacyFragment data);
    public sg.peltetia.string.feature.authentication.ServiceAndPrivacyFragment getData() {
        return data;
    }
    public abstract void setIsChecked(Boolean isChecked);
    public Boolean getIsChecked() {
        return isChecked;
    }
    /**
     * Inflates under the given parent; with attachToRoot false the parent only supplies layout
     * parameters.
     */
    public static FragmentTermsOfServiceBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentTermsOfServiceBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, androidx.databinding.DataBindingComponent bindingComponent) {
        return (FragmentTermsOfServiceBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_terms_of_service, root, attachToRoot, bindingComponent);
    }
    public static FragmentTermsOfServiceBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * No parent is given and the result is never attached.
     */
    public static FragmentTermsOfServiceBinding inflate(LayoutInflater inflater, androidx.databinding.DataBindingComponent bindingComponent) {
        return (FragmentTermsOfServiceBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_terms_of_service, null, false, bindingComponent);
    }
    public static FragmentTermsOfServiceBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Wraps an existing view tree; the cast expects the view to come from
     * fragment_terms_of_service.
     */
    public static FragmentTermsOfServiceBinding bind(View view, androidx.databinding.DataBindingComponent bindingComponent) {
        return (FragmentTermsOfServiceBinding)bind(bindingComponent, view, R.layout.fragment_terms_of_service);
    }
}
