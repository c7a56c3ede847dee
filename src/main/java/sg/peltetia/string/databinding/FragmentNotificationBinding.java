/*
 * Declares the typed binding for the fragment_notification layout, exposing seven views and two
 * bound variables, isEmpty and data. Subclasses implement the abstract setters so that assigning a
 * variable can mark the binding dirty and schedule a rebind. The getters return the protected
 * fields those setters fill. Static inflate and bind overloads produce instances through
 * DataBindingUtil for this layout id and cast them to this type; without a component argument they
 * use the default DataBindingComponent.
 */
package sg.peltetia.string.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import sg.peltetia.string.feature.notification.NotificationFragment;

public abstract class FragmentNotificationBinding extends ViewDataBinding {
    /**
     * A ConstraintLayout Group; its visibility is applied to every view it references.
     */
    public final androidx.constraintlayout.widget.Group group;
    /**
     * Held as a plain View, so callers must cast it to reach anything more specific.
     */
    public final View incNoInternet;
    public final androidx.appcompat.widget.AppCompatImageView ivNotificationEmpty;
    public final androidx.recyclerview.widget.RecyclerView rvNotification;
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swRefresh;
    public final androidx.appcompat.widget.AppCompatTextView tvContentEmpty;
    public final androidx.appcompat.widget.AppCompatTextView tvTitleEmpty;
    /**
     * Boxed and may be null, either before the first setIsEmpty call or when null is passed.
     */
    protected Boolean mIsEmpty;
    protected NotificationFragment mData;
    protected FragmentNotificationBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.Group group
        , View incNoInternet
        , androidx.appcompat.widget.AppCompatImageView ivNotificationEmpty
        , androidx.recyclerview.widget.RecyclerView rvNotification
        , androidx.swiperefreshlayout.widget.SwipeRefreshLayout swRefresh
        , androidx.appcompat.widget.AppCompatTextView tvContentEmpty
        , androidx.appcompat.widget.AppCompatTextView tvTitleEmpty
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.group = group;
        this.incNoInternet = incNoInternet;
        this.ivNotificationEmpty = ivNotificationEmpty;
        this.rvNotification = rvNotification;
        this.swRefresh = swRefresh;
        this.tvContentEmpty = tvContentEmpty;
        this.tvTitleEmpty = tvTitleEmpty;
    }
    /**
     * Implementations store the value in mIsEmpty and decide whether a rebind follows.
     */
    public abstract void setIsEmpty(Boolean isEmpty);
    public Boolean getIsEmpty() {
        return mIsEmpty;
    }
    /**
     * Implementations store the fragment in mData.
     */
    public abstract void setData(NotificationFragment data);
    public NotificationFragment getData() {
        return mData;
    }
    public static FragmentNotificationBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentNotificationBinding inflate(LayoutInflater inflater, androidx.databinding.DataBindingComponent component) {
        // Detached inflation: with no parent, no parent layout parameters apply.
        return ((FragmentNotificationBinding)androidx.databinding.DataBindingUtil.inflate(inflater, sg.peltetia.string.R.layout.fragment_notification, null, false, component));
    }
    public static FragmentNotificationBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentNotificationBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, androidx.databinding.DataBindingComponent component) {
        // The parent supplies layout parameters, and attachToRoot decides whether the root is
        // added to it.
        return ((FragmentNotificationBinding)androidx.databinding.DataBindingUtil.inflate(inflater, sg.peltetia.string.R.layout.fragment_notification, root, attachToRoot, component));
    }
    public static FragmentNotificationBinding bind(View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentNotificationBinding bind(View view, androidx.databinding.DataBindingComponent component) {
        // Binds a view already inflated from fragment_notification.
        return ((FragmentNotificationBinding)bind(component, view, sg.peltetia.string.R.layout.fragment_notification));
    }
}
