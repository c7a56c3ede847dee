/*
 * Declares the typed view fields and bindable variables for the user search-result layout, plus
 * static entry points that inflate or bind it. Every inflate and bind overload ends in
 * DataBindingUtil with R.layout.fragment_search_result_user and casts the result. The shorter
 * overloads fill in the default DataBindingComponent. Subclasses supply setData and setIsEmpty and
 * decide how the views react.
 */
package sg.peltetia.string.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import sg.peltetia.string.R;
import sg.peltetia.string.feature.search.searchResult.SearchResultUserFragment;

public abstract class FragmentSearchResultUserBinding extends ViewDataBinding {
  @NonNull
  public final Group group;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvSearchUser;

  @NonNull
  public final SwipeRefreshLayout srRefresh;

  @Bindable
  protected SearchResultUserFragment mData;

  /**
   * Nullable flag, so readers must handle null as well as true and false.
   */
  @Bindable
  protected Boolean mIsEmpty;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields this binding tracks. The
   * four views arrive already located by the caller.
   */
  protected FragmentSearchResultUserBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      Group group,
      ProgressBar progressBar,
      RecyclerView rvSearchUser,
      SwipeRefreshLayout srRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.group = group;
    this.progressBar = progressBar;
    this.rvSearchUser = rvSearchUser;
    this.srRefresh = srRefresh;
  }

  public abstract void setData(@Nullable SearchResultUserFragment data);

  @Nullable
  public SearchResultUserFragment getData() {
    return mData;
  }

  public abstract void setIsEmpty(@Nullable Boolean isEmpty);

  @Nullable
  public Boolean getIsEmpty() {
    return mIsEmpty;
  }

  @NonNull
  public static FragmentSearchResultUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSearchResultUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (FragmentSearchResultUserBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_search_result_user, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSearchResultUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSearchResultUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent and without attaching, so the returned root view stands alone.
    return (FragmentSearchResultUserBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_search_result_user, null, false, component);
  }

  public static FragmentSearchResultUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentSearchResultUserBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Binds a view that is already inflated. The layout id selects the matching binding for that
    // layout.
    return (FragmentSearchResultUserBinding)bind(component, view, R.layout.fragment_search_result_user);
  }
}
