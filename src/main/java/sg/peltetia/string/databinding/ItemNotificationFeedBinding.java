/*
 * Declares typed references to the six views of the item_notification_feed layout and one bindable
 * Notification input. It also provides factory methods that inflate or bind that layout. setData
 * is abstract, so the concrete binding decides how a new notification reaches the views, while
 * getData returns the last stored value without starting any work. Overloads that omit the
 * component use DataBindingUtil's default component and forward to those that take one, which
 * inflate or bind and then cast the result.
 */
package sg.peltetia.string.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import sg.peltetia.string.R;
import sg.peltetia.string.widget.CircleImageView;
import sg.peltetia.string.widget.RoundImageView;
import sg.peltetia.string96.vo.feature.notification.Notification;

public abstract class ItemNotificationFeedBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clMainItemFeed;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final CircleImageView ivImageAvatarMul;

  @NonNull
  public final RoundImageView ivImageFeed;

  @NonNull
  public final AppCompatTextView tvDescription;

  @NonNull
  public final AppCompatTextView tvTime;

  /**
   * This is null by Java default until a value is stored. getData returns it unchanged.
   */
  protected Notification mData;

  /**
   * _localFieldCount goes straight to ViewDataBinding. The six views are stored exactly as given,
   * and nothing here checks that they belong to item_notification_feed.
   */
  protected ItemNotificationFeedBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clMainItemFeed, CircleImageView ivAvatar, CircleImageView ivImageAvatarMul,
      RoundImageView ivImageFeed, AppCompatTextView tvDescription, AppCompatTextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clMainItemFeed = clMainItemFeed;
    this.ivAvatar = ivAvatar;
    this.ivImageAvatarMul = ivImageAvatarMul;
    this.ivImageFeed = ivImageFeed;
    this.tvDescription = tvDescription;
    this.tvTime = tvTime;
  }

  /**
   * The caller passes the notification to show, or null; what the views show for it depends on the
   * concrete subclass.
   */
  public abstract void setData(@Nullable Notification data);

  @Nullable
  public Notification getData() {
    return mData;
  }

  @NonNull
  public static ItemNotificationFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemNotificationFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot false, root only supplies layout params. With attachToRoot true, the
    // inflated row is also added to root.
    return (ItemNotificationFeedBinding)DataBindingUtil.inflate(inflater, R.layout.item_notification_feed, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNotificationFeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemNotificationFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // This inflates with no parent, so the caller must add the returned row to a container.
    return (ItemNotificationFeedBinding)DataBindingUtil.inflate(inflater, R.layout.item_notification_feed, null, false, component);
  }

  public static ItemNotificationFeedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemNotificationFeedBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The cast assumes the view is the root of an item_notification_feed layout, bound through the
    // given component.
    return (ItemNotificationFeedBinding)bind(component, view, R.layout.item_notification_feed);
  }
}
