/*
 * Declares the typed view references for the item_notification_follow layout and static factories
 * that inflate or bind it. Every factory routes to DataBindingUtil, using the default component
 * when none is given. The concrete subclass fills the notification through setData, and getData
 * reads it back.
 */
package sg.peltetia.string.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import sg.peltetia.string.R;
import sg.peltetia.string96.vo.feature.notification.Notification;

public abstract class ItemNotificationFollowBinding extends ViewDataBinding {
    /**
     * The notification last stored by the subclass's setData; getData returns null until then.
     */
    protected Notification data;

    public final AppCompatButton btnFollow;
    public final AppCompatButton btnUnFollow;
    public final androidx.constraintlayout.widget.ConstraintLayout clMainItemFollow;
    public final sg.peltetia.string.widget.CircleImageView ivAvatar;
    public final AppCompatTextView tvName;
    public final AppCompatTextView tvTime;
    /**
     * Receives the views already located from the inflated layout, so every public view field is
     * set once and never changes.
     */
    protected ItemNotificationFollowBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , AppCompatButton btnFollow
            , AppCompatButton btnUnFollow
            , androidx.constraintlayout.widget.ConstraintLayout clMainItemFollow
            , sg.peltetia.string.widget.CircleImageView ivAvatar
            , AppCompatTextView tvName
            , AppCompatTextView tvTime
    ) {
        super(bindingComponent, root, localFieldCount);
        this.btnFollow = btnFollow;
        this.btnUnFollow = btnUnFollow;
        this.clMainItemFollow = clMainItemFollow;
        this.ivAvatar = ivAvatar;
        this.tvName = tvName;
        this.tvTime = tvTime;
    }

    /**
     * The subclass stores the value and schedules the rebind that copies it into the views.
     */
    public abstract void setData(Notification data);

    public Notification getData() {
        return data;
    }

    public static ItemNotificationFollowBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemNotificationFollowBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // No parent and attachToRoot false: the row comes back detached, and root-level layout
        // parameters from the layout are not applied.
        return (ItemNotificationFollowBinding) DataBindingUtil.inflate(inflater, R.layout.item_notification_follow, null, false, bindingComponent);
    }

    public static ItemNotificationFollowBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemNotificationFollowBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // With attachToRoot true the row is added to root at once; a RecyclerView item must pass
        // false.
        return (ItemNotificationFollowBinding) DataBindingUtil.inflate(inflater, R.layout.item_notification_follow, root, attachToRoot, bindingComponent);
    }

    public static ItemNotificationFollowBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemNotificationFollowBinding bind(View view, DataBindingComponent bindingComponent) {
        // The cast assumes view is the root of an item_notification_follow layout.
        return (ItemNotificationFollowBinding) bind(bindingComponent, view, R.layout.item_notification_follow);
    }
}
