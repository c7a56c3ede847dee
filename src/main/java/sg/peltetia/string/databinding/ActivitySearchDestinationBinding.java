/*
 * Holds typed references to eight views of the search-destination layout, plus two nullable
 * Boolean variables, searchEmpty and searchResultEmpty, that drive view visibility. Getters read
 * the protected fields directly. Setters are abstract, so the concrete binding can record each
 * change and schedule a rebind. Static factories inflate or bind
 * R.layout.activity_search_destination, and the overloads lacking a DataBindingComponent forward
 * DataBindingUtil's default.
 */
package sg.peltetia.string.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import sg.peltetia.string.R;

public abstract class ActivitySearchDestinationBinding extends ViewDataBinding {
  public final CoordinatorLayout clMainContainer;

  public final AppCompatEditText edtSearch;

  public final Group group1;

  public final AppCompatImageView ivClear;

  public final RecyclerView rvSearchDestination;

  public final AppCompatTextView tvCancel;

  public final AppCompatTextView tvContentResultEmpty;

  public final AppCompatTextView tvSearchResult;

  /**
   * Boxed and null until set; the concrete binding unboxes null as false when computing
   * visibility.
   */
  protected Boolean searchEmpty;

  protected Boolean searchResultEmpty;

  /**
   * Views are stored as passed. The subclass takes them from array slots in a different order, so
   * parameter order is a contract with it.
   */
  protected ActivitySearchDestinationBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, CoordinatorLayout clMainContainer, AppCompatEditText edtSearch,
      Group group1, AppCompatImageView ivClear, RecyclerView rvSearchDestination,
      AppCompatTextView tvCancel, AppCompatTextView tvContentResultEmpty,
      AppCompatTextView tvSearchResult) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clMainContainer = clMainContainer;
    this.edtSearch = edtSearch;
    this.group1 = group1;
    this.ivClear = ivClear;
    this.rvSearchDestination = rvSearchDestination;
    this.tvCancel = tvCancel;
    this.tvContentResultEmpty = tvContentResultEmpty;
    this.tvSearchResult = tvSearchResult;
  }

  /**
   * An implementation must store the value, mark it dirty and request a rebind; writing the
   * protected field directly would leave the views stale.
   */
  public abstract void setSearchEmpty(Boolean searchEmpty);

  /**
   * Can return null, which the bindings treat like false.
   */
  public Boolean getSearchEmpty() {
    return searchEmpty;
  }

  /**
   * Same contract as setSearchEmpty, for the flag that switches group1 and tvContentResultEmpty.
   */
  public abstract void setSearchResultEmpty(Boolean searchResultEmpty);

  public Boolean getSearchResultEmpty() {
    return searchResultEmpty;
  }

  public static ActivitySearchDestinationBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivitySearchDestinationBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, DataBindingComponent component) {
    // With a non-null root and attachToRoot false, the parent only supplies layout params.
    return (ActivitySearchDestinationBinding) DataBindingUtil.inflate(inflater, R.layout.activity_search_destination, root, attachToRoot, component);
  }

  public static ActivitySearchDestinationBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivitySearchDestinationBinding inflate(LayoutInflater inflater,
      DataBindingComponent component) {
    return (ActivitySearchDestinationBinding) DataBindingUtil.inflate(inflater, R.layout.activity_search_destination, null, false, component);
  }

  public static ActivitySearchDestinationBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivitySearchDestinationBinding bind(View view,
      DataBindingComponent component) {
    // Returns the binding for a view already inflated from this layout; the cast expects that
    // binding to extend this class.
    return (ActivitySearchDestinationBinding)bind(component, view, R.layout.activity_search_destination);
  }
}
