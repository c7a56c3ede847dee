/*
 * Gives typed access to the views of the fragment_share_search_place layout and holds one binding
 * variable, isEmpty. The views are a search field with remove and cancel buttons, a results list,
 * two text views and a constraint Group, each stored once as a final field. Callers change isEmpty
 * through the abstract setter. The concrete subclass uses it to decide whether the group shows.
 * The static factories inflate or bind through DataBindingUtil, and each overload without a
 * DataBindingComponent fills in the default one.
 */
package sg.peltetia.string.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import sg.peltetia.string.R;

public abstract class FragmentShareSearchPlaceBinding extends ViewDataBinding {
  public final AppCompatButton btnCancel;

  public final AppCompatEditText edtSearch;

  public final Group group;

  public final AppCompatImageButton ivRemove;

  public final RecyclerView rvPlaces;

  public final AppCompatTextView tvContentResultEmpty;

  public final AppCompatTextView tvSearchResult;

  /**
   * Last value given to setIsEmpty; it stays null until then, and the subclass reads null as false
   * when it binds.
   */
  protected Boolean isEmpty;

  /**
   * _localFieldCount is the number of observable fields watched; the subclass passes 0 because
   * isEmpty is a plain Boolean, not an observable.
   */
  protected FragmentShareSearchPlaceBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnCancel, AppCompatEditText edtSearch, Group group,
      AppCompatImageButton ivRemove, RecyclerView rvPlaces, AppCompatTextView tvContentResultEmpty,
      AppCompatTextView tvSearchResult) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.edtSearch = edtSearch;
    this.group = group;
    this.ivRemove = ivRemove;
    this.rvPlaces = rvPlaces;
    this.tvContentResultEmpty = tvContentResultEmpty;
    this.tvSearchResult = tvSearchResult;
  }

  /**
   * The implementation stores the value, marks it dirty and schedules a rebind, so the view
   * changes on the next frame rather than at once.
   */
  public abstract void setIsEmpty(Boolean isEmpty);

  /**
   * Returns the stored value, which may be null if no value has been set.
   */
  public Boolean getIsEmpty() {
    return isEmpty;
  }

  public static FragmentShareSearchPlaceBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentShareSearchPlaceBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, DataBindingComponent component) {
    // When attachToRoot is false, root only supplies layout parameters and the view stays
    // detached.
    return DataBindingUtil.inflate(inflater, R.layout.fragment_share_search_place, root, attachToRoot, component);
  }

  public static FragmentShareSearchPlaceBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentShareSearchPlaceBinding inflate(LayoutInflater inflater,
      DataBindingComponent component) {
    // Inflated without a parent, so the root has no container layout parameters until the caller
    // adds it.
    return DataBindingUtil.inflate(inflater, R.layout.fragment_share_search_place, null, false, component);
  }

  public static FragmentShareSearchPlaceBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The base bind resolves the binding from this layout id, so the view must be the root of a
   * fragment_share_search_place tree.
   */
  public static FragmentShareSearchPlaceBinding bind(View view, DataBindingComponent component) {
    return (FragmentShareSearchPlaceBinding)bind(component, view, R.layout.fragment_share_search_place);
  }
}
