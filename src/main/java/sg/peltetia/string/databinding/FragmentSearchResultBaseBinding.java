package sg.peltetia.string.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import sg.peltetia.string.R;
import sg.peltetia.string.feature.search.searchResult.SearchResultBaseFragment;

public abstract class FragmentSearchResultBaseBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvSearchResult;

  @NonNull
  public final SwipeRefreshLayout srRefresh;

  @Bindable
  protected SearchResultBaseFragment mData;

  @Bindable
  protected Boolean mIsEmpty;

  protected FragmentSearchResultBaseBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progressBar,
      RecyclerView rvSearchResult,
      SwipeRefreshLayout srRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.rvSearchResult = rvSearchResult;
    this.srRefresh = srRefresh;
  }

  public abstract void setData(@Nullable SearchResultBaseFragment data);

  @Nullable
  public SearchResultBaseFragment getData() {
    return mData;
  }

  public abstract void setIsEmpty(@Nullable Boolean isEmpty);

  @Nullable
  public Boolean getIsEmpty() {
    return mIsEmpty;
  }

  @NonNull
  public static FragmentSearchResultBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSearchResultBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (FragmentSearchResultBaseBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_search_result_base, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSearchResultBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSearchResultBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return (FragmentSearchResultBaseBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_search_result_base, null, false, component);
  }

  public static FragmentSearchResultBaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentSearchResultBaseBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (FragmentSearchResultBaseBinding)bind(component, view, R.layout.fragment_search_result_base);
  }
}
