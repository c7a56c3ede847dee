/*
 * Declares the typed view fields and the data slot for the item_select_interest_categories layout,
 * plus the static inflate and bind entry points that build a binding for it through
 * DataBindingUtil. A concrete subclass supplies setData and the view updates. Callers read the
 * eight views from the public final fields, which the constructor fills once and never reassigns.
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
import sg.peltetia.string.widget.SquareRelativeLayout;

public abstract class ItemSelectInterestCategoriesBinding extends ViewDataBinding {
    public final androidx.constraintlayout.widget.ConstraintLayout ctlInterestContainer;
    public final RoundImageView ivAlpha;
    public final CircleImageView ivChecked;
    public final RoundImageView ivImage;
    public final CircleImageView ivSelected;
    public final RelativeLayout rlImage;
    public final SquareRelativeLayout squareInterestContainer;
    public final androidx.appcompat.widget.AppCompatTextView tvTitle;
    /**
     * The InterestCategories last handed to setData, null until set; subclasses write it and
     * getData reads it.
     */
    protected sg.peltetia.string96.vo.feature.interest.InterestCategories mData;

    /**
     * _localFieldCount tells the base class how many observable fields the subclass will watch.
     * The views arrive already cast by the subclass.
     */
    protected ItemSelectInterestCategoriesBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout ctlInterestContainer
        , RoundImageView ivAlpha
        , CircleImageView ivChecked
        , RoundImageView ivImage
        , CircleImageView ivSelected
        , RelativeLayout rlImage
        , SquareRelativeLayout squareInterestContainer
        , androidx.appcompat.widget.AppCompatTextView tvTitle
    ) {
        super(_bindingComponent,_root, _localFieldCount);

        this.ctlInterestContainer = ctlInterestContainer;
        this.ivAlpha = ivAlpha;
        this.ivChecked = ivChecked;
        this.ivImage = ivImage;
        this.ivSelected = ivSelected;
        this.rlImage = rlImage;
        this.squareInterestContainer = squareInterestContainer;
        this.tvTitle = tvTitle;
    }

    public abstract void setData(sg.peltetia.string96.vo.feature.interest.InterestCategories data);

    public sg.peltetia.string96.vo.feature.interest.InterestCategories getData() {
        return this.mData;
    }

    /**
     * Overloads without a component use DataBindingUtil's default one. attachToRoot decides
     * whether the new view is added to root.
     */
    public static ItemSelectInterestCategoriesBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemSelectInterestCategoriesBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ItemSelectInterestCategoriesBinding)DataBindingUtil.inflate(inflater, R.layout.item_select_interest_categories, root, attachToRoot, bindingComponent);
    }
    public static ItemSelectInterestCategoriesBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and no attaching, so the caller must add getRoot() to a view tree
     * itself.
     */
    public static ItemSelectInterestCategoriesBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return (ItemSelectInterestCategoriesBinding)DataBindingUtil.inflate(inflater, R.layout.item_select_interest_categories, null, false, bindingComponent);
    }
    public static ItemSelectInterestCategoriesBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The view must be the root of an item_select_interest_categories layout; the result is cast
     * to this type.
     */
    public static ItemSelectInterestCategoriesBinding bind(View view, DataBindingComponent bindingComponent) {
        return (ItemSelectInterestCategoriesBinding)bind(bindingComponent, view, R.layout.item_select_interest_categories);
    }
}
