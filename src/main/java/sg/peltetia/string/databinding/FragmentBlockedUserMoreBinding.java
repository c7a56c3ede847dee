/*
 * Declares the generated binding base for the blocked-user-more layout. It holds the remove icon,
 * a divider view and five text views as final fields, plus two bindable variables: the hosting
 * fragment and a User. Each static inflate and bind overload routes to DataBindingUtil with the
 * fragment_blocked_user_more layout and uses the default component when none is given. The setters
 * are abstract, so change tracking is left to a subclass.
 */
package sg.peltetia.string.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import sg.peltetia.string.R;
import sg.peltetia.string.feature.setting.BlockedUserMoreFragment;
import sg.peltetia.string96.vo.feature.auth.User;

public abstract class FragmentBlockedUserMoreBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgRemove;

  @NonNull
  public final View line1;

  @NonNull
  public final AppCompatTextView tvBlock;

  @NonNull
  public final AppCompatTextView tvCopyLink;

  @NonNull
  public final AppCompatTextView tvMore;

  @NonNull
  public final AppCompatTextView tvReport;

  @NonNull
  public final AppCompatTextView tvShareTo;

  protected BlockedUserMoreFragment data;

  /**
   * The user whose state a subclass reads; getUser returns it as last stored, possibly null.
   */
  protected User user;

  /**
   * Takes the views in the order the subclass resolved them; because the fields are final, the
   * same view objects serve for the binding's whole life.
   */
  protected FragmentBlockedUserMoreBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView imgRemove, View line1, AppCompatTextView tvBlock,
      AppCompatTextView tvCopyLink, AppCompatTextView tvMore, AppCompatTextView tvReport,
      AppCompatTextView tvShareTo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgRemove = imgRemove;
    this.line1 = line1;
    this.tvBlock = tvBlock;
    this.tvCopyLink = tvCopyLink;
    this.tvMore = tvMore;
    this.tvReport = tvReport;
    this.tvShareTo = tvShareTo;
  }

  public abstract void setData(@Nullable BlockedUserMoreFragment data);

  @Nullable
  public BlockedUserMoreFragment getData() {
    return data;
  }

  public abstract void setUser(@Nullable User user);

  @Nullable
  public User getUser() {
    return user;
  }

  @NonNull
  public static FragmentBlockedUserMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A null component is passed to DataBindingUtil as it is, while the shorter overloads pass the
   * default component instead.
   */
  @NonNull
  public static FragmentBlockedUserMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<FragmentBlockedUserMoreBinding>inflate(inflater, R.layout.fragment_blocked_user_more, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBlockedUserMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Always passes a null parent and false for attaching, so the caller must add the returned root
   * to a container itself.
   */
  @NonNull
  public static FragmentBlockedUserMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.<FragmentBlockedUserMoreBinding>inflate(inflater, R.layout.fragment_blocked_user_more, null, false, component);
  }

  public static FragmentBlockedUserMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view was inflated from fragment_blocked_user_more.
   */
  public static FragmentBlockedUserMoreBinding bind(@NonNull View view,
                                                    @Nullable DataBindingComponent component) {
    return (FragmentBlockedUserMoreBinding) bind(component, view, R.layout.fragment_blocked_user_more);
  }
}
