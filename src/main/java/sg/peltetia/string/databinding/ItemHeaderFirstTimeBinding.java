/*
 * Declares the four views of the item_header_first_time layout and the static ways to get a
 * binding for it: inflating the layout, with or without a parent, or binding a view that is
 * already inflated. Each overload that takes no DataBindingComponent uses the default one from
 * DataBindingUtil. The concrete subclass finds the views and passes them in through the
 * constructor.
 */
package sg.peltetia.string.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import sg.peltetia.string.R;

public abstract class ItemHeaderFirstTimeBinding extends ViewDataBinding {

    // views
	public final androidx.appcompat.widget.AppCompatImageView background;
	public final androidx.appcompat.widget.AppCompatImageView ivHome;
	public final androidx.appcompat.widget.AppCompatTextView tvContent;
	public final androidx.appcompat.widget.AppCompatTextView tvTitle;

    /**
     * localFieldCount is the number of observed fields the subclass needs; the four views are
     * stored as passed, in argument order.
     */
    protected ItemHeaderFirstTimeBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , androidx.appcompat.widget.AppCompatImageView background
        , androidx.appcompat.widget.AppCompatImageView ivHome
        , androidx.appcompat.widget.AppCompatTextView tvContent
        , androidx.appcompat.widget.AppCompatTextView tvTitle
        ) {
        super(bindingComponent, root, localFieldCount);
        this.background = background;
        this.ivHome = ivHome;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
    }

    /**
     * With attachToRoot false, the new root view is not added to root, and root is used only for
     * layout parameters.
     */
    public static ItemHeaderFirstTimeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemHeaderFirstTimeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ItemHeaderFirstTimeBinding)DataBindingUtil.inflate(inflater, R.layout.item_header_first_time, root, attachToRoot, bindingComponent);
    }
    public static ItemHeaderFirstTimeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemHeaderFirstTimeBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Passes a null parent and false, so the root view gets no layout parameters from a
        // parent.
        return (ItemHeaderFirstTimeBinding)DataBindingUtil.inflate(inflater, R.layout.item_header_first_time, null, false, bindingComponent);
    }
    public static ItemHeaderFirstTimeBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemHeaderFirstTimeBinding bind(View view, DataBindingComponent bindingComponent) {
        // The layout id lets the library choose the binding class that matches; the cast relies on
        // the view having been inflated from item_header_first_time.
        return (ItemHeaderFirstTimeBinding)bind(bindingComponent, view, R.layout.item_header_first_time);
    }
}
