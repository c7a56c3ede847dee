/*
 * Declares the single label view of the item_notification_label layout, the notification it shows
 * and static factories that inflate or bind the layout. Each factory routes to DataBindingUtil,
 * using the default component when none is passed. A subclass implements setData, and getData
 * returns the stored value.
 */
package sg.peltetia.string.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import sg.peltetia.string.R;
import sg.peltetia.string96.vo.feature.notification.Notification;

public abstract class ItemNotificationLabelBinding extends ViewDataBinding {
    /**
     * Written by the subclass's setData; null until then.
     */
    protected Notification data;

    public final AppCompatTextView tvLabel;
    protected ItemNotificationLabelBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , AppCompatTextView tvLabel
    ) {
        super(bindingComponent, root, localFieldCount);
        this.tvLabel = tvLabel;
    }

    public abstract void setData(Notification data);

    public Notification getData() {
        return data;
    }

    public static ItemNotificationLabelBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemNotificationLabelBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflated without a parent, so the caller attaches the view and supplies layout
        // parameters.
        return (ItemNotificationLabelBinding) DataBindingUtil.inflate(inflater, R.layout.item_notification_label, null, false, bindingComponent);
    }

    public static ItemNotificationLabelBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemNotificationLabelBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ItemNotificationLabelBinding) DataBindingUtil.inflate(inflater, R.layout.item_notification_label, root, attachToRoot, bindingComponent);
    }

    public static ItemNotificationLabelBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemNotificationLabelBinding bind(View view, DataBindingComponent bindingComponent) {
        // The cast assumes view is the root of an item_notification_label layout.
        return (ItemNotificationLabelBinding) bind(bindingComponent, view, R.layout.item_notification_label);
    }
}
