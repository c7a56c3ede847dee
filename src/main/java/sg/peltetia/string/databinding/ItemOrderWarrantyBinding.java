/*
 * Declares the tvTitle view of the item_order_warranty layout and static factories that inflate or
 * bind it through DataBindingUtil. Overloads without a component use DataBindingUtil's default
 * component. The layout declares no variable, so callers set the title text directly on tvTitle.
 */
package sg.peltetia.string.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import sg.peltetia.string.R;

public abstract class ItemOrderWarrantyBinding extends ViewDataBinding {

    /**
     * Fixed at construction; callers write its text themselves.
     */
    public final TextView tvTitle;
    protected ItemOrderWarrantyBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , TextView tvTitle
    ) {
        super(bindingComponent, root, localFieldCount);
        this.tvTitle = tvTitle;
    }

    public static ItemOrderWarrantyBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemOrderWarrantyBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Detached inflation: the caller attaches the row and its layout parameters.
        return (ItemOrderWarrantyBinding) DataBindingUtil.inflate(inflater, R.layout.item_order_warranty, null, false, bindingComponent);
    }

    public static ItemOrderWarrantyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemOrderWarrantyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ItemOrderWarrantyBinding) DataBindingUtil.inflate(inflater, R.layout.item_order_warranty, root, attachToRoot, bindingComponent);
    }

    public static ItemOrderWarrantyBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemOrderWarrantyBinding bind(View view, DataBindingComponent bindingComponent) {
        // The cast assumes view is the root of an item_order_warranty layout.
        return (ItemOrderWarrantyBinding) bind(bindingComponent, view, R.layout.item_order_warranty);
    }
}
