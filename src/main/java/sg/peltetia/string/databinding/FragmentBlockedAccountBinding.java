/*
 * Declares the generated data-binding base for the blocked-account layout. It exposes the layout's
 * group, list, swipe-refresh view and two empty-state text views as final fields, next to two
 * bindable variables whose setters are abstract. Callers get an instance from one of the static
 * inflate or bind methods, and each of them routes into DataBindingUtil with the
 * fragment_blocked_account layout. A concrete subclass maps the views and applies the visibility
 * changes.
 */
package sg.peltetia.string.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import sg.peltetia.string.R;
import sg.peltetia.string.feature.setting.BlockedAccountFragment;

public abstract class FragmentBlockedAccountBinding extends ViewDataBinding {
  @NonNull
  public final Group group;

  @NonNull
  public final RecyclerView rvUsers;

  @NonNull
  public final SwipeRefreshLayout swUser;

  @NonNull
  public final AppCompatTextView tvEmptyDescription;

  @NonNull
  public final AppCompatTextView tvEmptyTitle;

  /**
   * Boxed, so it can hold null as well as true or false; getIsEmpty returns it as stored, without
   * unboxing.
   */
  protected Boolean isEmpty;

  protected BlockedAccountFragment data;

  /**
   * Receives views that the subclass has already located and cast; _localFieldCount is passed to
   * ViewDataBinding unchanged.
   */
  protected FragmentBlockedAccountBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, Group group, RecyclerView rvUsers, SwipeRefreshLayout swUser,
      AppCompatTextView tvEmptyDescription, AppCompatTextView tvEmptyTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.group = group;
    this.rvUsers = rvUsers;
    this.swUser = swUser;
    this.tvEmptyDescription = tvEmptyDescription;
    this.tvEmptyTitle = tvEmptyTitle;
  }

  public abstract void setIsEmpty(@Nullable Boolean isEmpty);

  @Nullable
  public Boolean getIsEmpty() {
    return isEmpty;
  }

  public abstract void setData(@Nullable BlockedAccountFragment data);

  @Nullable
  public BlockedAccountFragment getData() {
    return data;
  }

  /**
   * attachToRoot has LayoutInflater's meaning: when it is true, the inflated view is added to
   * root.
   */
  @NonNull
  public static FragmentBlockedAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentBlockedAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<FragmentBlockedAccountBinding>inflate(inflater, R.layout.fragment_blocked_account, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root is not attached to any container and the caller
   * must add it.
   */
  @NonNull
  public static FragmentBlockedAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentBlockedAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.<FragmentBlockedAccountBinding>inflate(inflater, R.layout.fragment_blocked_account, null, false, component);
  }

  /**
   * Binds to a view that is already inflated instead of inflating a new one; the cast assumes the
   * view came from fragment_blocked_account.
   */
  public static FragmentBlockedAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentBlockedAccountBinding bind(@NonNull View view,
                                                   @Nullable DataBindingComponent component) {
    return (FragmentBlockedAccountBinding) bind(component, view, R.layout.fragment_blocked_account);
  }
}
