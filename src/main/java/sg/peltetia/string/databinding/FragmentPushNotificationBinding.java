/*
 * Exposes the views of the fragment_push_notification layout as final fields and holds one User as
 * its data variable, so callers reach every switch and label without looking them up by id. The
 * static inflate and bind methods pass the layout id to DataBindingUtil or ViewDataBinding and
 * cast the result to this type. FragmentPushNotificationBindingImpl supplies the view values and
 * implements setData, which pushes the user's notification settings into the eight switches.
 */
package sg.peltetia.string.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import sg.peltetia.string.R;
import sg.peltetia.string96.vo.feature.auth.User;

public abstract class FragmentPushNotificationBinding extends ViewDataBinding {
  /**
   * A ConstraintLayout Group: a visibility change on it applies to each view it references in the
   * layout.
   */
  public final Group group;

  /**
   * The eight switches are the only views whose state the subclass sets; each is checked or
   * unchecked from one Boolean of the user's notification settings.
   */
  public final Switch swAppUpdate;

  public final Switch swComments;

  public final Switch swContactJoinsString;

  public final Switch swLikes;

  public final Switch swNear;

  public final Switch swNewFollowers;

  public final Switch swPostSave;

  public final Switch swString;

  /**
   * Labels and the divider are held for direct access only; the subclass never writes to them.
   */
  public final AppCompatTextView tvActivity;

  public final AppCompatTextView tvAppUpdates;

  public final AppCompatTextView tvComments;

  public final AppCompatTextView tvContactJoinsString;

  public final AppCompatTextView tvContentAppUpdates;

  public final AppCompatTextView tvContentNearYou;

  public final AppCompatTextView tvLikes;

  public final AppCompatTextView tvNearYou;

  public final AppCompatTextView tvNewFollowers;

  public final AppCompatTextView tvPostSave;

  public final AppCompatTextView tvRecommendations;

  public final AppCompatTextView tvString;

  public final View vLine1;

  /**
   * Stays null until setData runs; a null user leaves every switch unchecked when bindings
   * execute.
   */
  protected User mData;

  protected FragmentPushNotificationBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      Group group, Switch swAppUpdate, Switch swComments, Switch swContactJoinsString, Switch swLikes,
      Switch swNear, Switch swNewFollowers, Switch swPostSave, Switch swString,
      AppCompatTextView tvActivity, AppCompatTextView tvAppUpdates, AppCompatTextView tvComments,
      AppCompatTextView tvContactJoinsString, AppCompatTextView tvContentAppUpdates,
      AppCompatTextView tvContentNearYou, AppCompatTextView tvLikes, AppCompatTextView tvNearYou,
      AppCompatTextView tvNewFollowers, AppCompatTextView tvPostSave, AppCompatTextView tvRecommendations,
      AppCompatTextView tvString, View vLine1) {
    // The subclass picks each view from the slot array built from the inflated layout, so the
    // argument order here must match its casts.
    super(_bindingComponent, _root, _localFieldCount);
    this.group = group;
    this.swAppUpdate = swAppUpdate;
    this.swComments = swComments;
    this.swContactJoinsString = swContactJoinsString;
    this.swLikes = swLikes;
    this.swNear = swNear;
    this.swNewFollowers = swNewFollowers;
    this.swPostSave = swPostSave;
    this.swString = swString;
    this.tvActivity = tvActivity;
    this.tvAppUpdates = tvAppUpdates;
    this.tvComments = tvComments;
    this.tvContactJoinsString = tvContactJoinsString;
    this.tvContentAppUpdates = tvContentAppUpdates;
    this.tvContentNearYou = tvContentNearYou;
    this.tvLikes = tvLikes;
    this.tvNearYou = tvNearYou;
    this.tvNewFollowers = tvNewFollowers;
    this.tvPostSave = tvPostSave;
    this.tvRecommendations = tvRecommendations;
    this.tvString = tvString;
    this.vLine1 = vLine1;
  }

  /**
   * The subclass stores the user, marks it dirty and schedules a rebind.
   */
  public abstract void setData(User data);

  /**
   * Returns the user last given to setData, or null if none was.
   */
  public User getData() {
    return mData;
  }

  /**
   * With attachToRoot false the view takes root's layout params but is not added to root.
   */
  public static FragmentPushNotificationBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil
        .getDefaultComponent());
  }

  public static FragmentPushNotificationBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, DataBindingComponent component) {
    // The cast holds because DataBindingUtil builds the binding class registered for
    // R.layout.fragment_push_notification.
    return (FragmentPushNotificationBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_push_notification, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no container layout params and the caller must
   * add it.
   */
  public static FragmentPushNotificationBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentPushNotificationBinding inflate(LayoutInflater inflater,
      DataBindingComponent component) {
    return (FragmentPushNotificationBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_push_notification, null, false, component);
  }

  /**
   * The view must be the root of an inflated fragment_push_notification layout.
   */
  public static FragmentPushNotificationBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentPushNotificationBinding bind(View view, DataBindingComponent component) {
    return (FragmentPushNotificationBinding)ViewDataBinding.bind(component, view, R.layout.fragment_push_notification);
  }
}
