/*
 * Declares the typed views and the data slot for the item_select_interests layout, plus the static
 * inflate and bind methods that build a binding for it through DataBindingUtil. The subclass
 * implements setData and the view updates. Callers reach the six views through the public final
 * fields, which are set once in the constructor.
 */
package sg.peltetia.string.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import sg.peltetia.string.R;
import sg.peltetia.string.widget.CircleImageView;
import sg.peltetia.string.widget.RoundImageView;

public abstract class ItemSelectInterestsBinding extends ViewDataBinding {
    public final androidx.constraintlayout.widget.ConstraintLayout clMainContainer;
    public final RoundImageView ivAlpha;
    public final RoundImageView ivImage;
    public final CircleImageView ivSelected;
    public final RelativeLayout rlImage;
    public final androidx.appcompat.widget.AppCompatTextView tvTitle;
    /**
     * The InterestCategories most recently passed to setData, read by getData; null until set.
     */
    protected sg.peltetia.string96.vo.feature.interest.InterestCategories mData;

    /**
     * _localFieldCount is the number of observable fields the subclass watches; the implementation
     * passes 1.
     */
    protected ItemSelectInterestsBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout clMainContainer
        , RoundImageView ivAlpha
        , RoundImageView ivImage
        , CircleImageView ivSelected
        , RelativeLayout rlImage
        , androidx.appcompat.widget.AppCompatTextView tvTitle
    ) {
        super(_bindingComponent,_root, _localFieldCount);

        this.clMainContainer = clMainContainer;
        this.ivAlpha = ivAlpha;
        this.ivImage = ivImage;
        this.ivSelected = ivSelected;
        this.rlImage = rlImage;
        this.tvTitle = tvTitle;
    }

    public abstract void setData(sg.peltetia.string96.vo.feature.interest.InterestCategories data);

    public sg.peltetia.string96.vo.feature.interest.InterestCategories getData() {
        return this.mData;
    }

    /**
     * Uses DataBindingUtil's default component. attachToRoot controls whether the inflated view is
     * added to root.
     */
    public static ItemSelectInterestsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemSelectInterestsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ItemSelectInterestsBinding)DataBindingUtil.inflate(inflater, R.layout.item_select_interests, root, attachToRoot, bindingComponent);
    }
    public static ItemSelectInterestsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * With a null parent and attachToRoot false, the caller must place the root view itself.
     */
    public static ItemSelectInterestsBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return (ItemSelectInterestsBinding)DataBindingUtil.inflate(inflater, R.layout.item_select_interests, null, false, bindingComponent);
    }
    public static ItemSelectInterestsBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The view must be the root of an item_select_interests layout.
     */
    public static ItemSelectInterestsBinding bind(View view, DataBindingComponent bindingComponent) {
        return (ItemSelectInterestsBinding)bind(bindingComponent, view, R.layout.item_select_interests);
    }
}
