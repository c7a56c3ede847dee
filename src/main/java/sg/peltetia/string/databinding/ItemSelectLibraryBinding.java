/*
 * Declares the typed views and the data slot for the item_select_library layout, whose data is an
 * Image, plus the static inflate and bind methods that build its binding through DataBindingUtil.
 * setData is left to a subclass. Callers reach the five views through the public final fields,
 * which the constructor fills once.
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
import sg.peltetia.string.widget.RoundImageView;

public abstract class ItemSelectLibraryBinding extends ViewDataBinding {
    public final androidx.constraintlayout.widget.ConstraintLayout clMainContainer;
    public final RoundImageView ivAlpha;
    public final RoundImageView ivImage;
    public final RelativeLayout rlImage;
    public final androidx.appcompat.widget.AppCompatTextView tvCount;
    /**
     * The Image last passed to setData, returned by getData; null until set.
     */
    protected sg.peltetia.string96.vo.feature.Image mData;

    /**
     * _localFieldCount is passed on unchanged to tell the base class how many observable fields to
     * track.
     */
    protected ItemSelectLibraryBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout clMainContainer
        , RoundImageView ivAlpha
        , RoundImageView ivImage
        , RelativeLayout rlImage
        , androidx.appcompat.widget.AppCompatTextView tvCount
    ) {
        super(_bindingComponent,_root, _localFieldCount);

        this.clMainContainer = clMainContainer;
        this.ivAlpha = ivAlpha;
        this.ivImage = ivImage;
        this.rlImage = rlImage;
        this.tvCount = tvCount;
    }

    public abstract void setData(sg.peltetia.string96.vo.feature.Image data);

    public sg.peltetia.string96.vo.feature.Image getData() {
        return this.mData;
    }

    /**
     * Uses DataBindingUtil's default component. attachToRoot decides whether the view joins root.
     */
    public static ItemSelectLibraryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemSelectLibraryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ItemSelectLibraryBinding)DataBindingUtil.inflate(inflater, R.layout.item_select_library, root, attachToRoot, bindingComponent);
    }
    public static ItemSelectLibraryBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates detached, with no parent, so the caller adds the root view to a tree itself.
     */
    public static ItemSelectLibraryBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return (ItemSelectLibraryBinding)DataBindingUtil.inflate(inflater, R.layout.item_select_library, null, false, bindingComponent);
    }
    public static ItemSelectLibraryBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The view must be the root of an item_select_library layout; the result is cast to this type.
     */
    public static ItemSelectLibraryBinding bind(View view, DataBindingComponent bindingComponent) {
        return (ItemSelectLibraryBinding)bind(bindingComponent, view, R.layout.item_select_library);
    }
}
