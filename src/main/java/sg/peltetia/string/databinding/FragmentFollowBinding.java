/*
 * Abstract binding for the fragment_follow layout. It holds final references to the search field,
 * the clear icon, the user list, the swipe-refresh container and two text views, plus a nullable
 * hasData flag whose setter a subclass implements. The inflate overloads build the views from the
 * layout through DataBindingUtil, and the bind overloads attach to a view inflated elsewhere.
 * Overloads without a component argument pass DataBindingUtil's default component, and every
 * result is cast to this type.
 */
package sg.peltetia.string.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import sg.peltetia.string.R;

public abstract class FragmentFollowBinding extends ViewDataBinding {
  public final AppCompatEditText edtSearch;

  public final AppCompatImageView ivClear;

  public final RecyclerView rvUserFollow;

  public final SwipeRefreshLayout srlFollow;

  public final AppCompatTextView tvContentResultEmpty;

  public final AppCompatTextView tvSearchResult;

  /**
   * Backing value for getHasData; it stays null until setHasData runs, so getHasData can return
   * null.
   */
  protected Boolean mHasData;

  /**
   * The views arrive already located by the subclass, and _localFieldCount is passed unchanged to
   * the ViewDataBinding constructor.
   */
  protected FragmentFollowBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText edtSearch, AppCompatImageView ivClear, RecyclerView rvUserFollow,
      SwipeRefreshLayout srlFollow, AppCompatTextView tvContentResultEmpty,
      AppCompatTextView tvSearchResult) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtSearch = edtSearch;
    this.ivClear = ivClear;
    this.rvUserFollow = rvUserFollow;
    this.srlFollow = srlFollow;
    this.tvContentResultEmpty = tvContentResultEmpty;
    this.tvSearchResult = tvSearchResult;
  }

  /**
   * Implementations store the value and schedule a rebind of the views whose visibility depends on
   * it.
   */
  public abstract void setHasData(Boolean hasData);

  public Boolean getHasData() {
    return mHasData;
  }

  public static FragmentFollowBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is true the inflated layout is added to root; otherwise root only supplies
   * layout parameters for the inflated root view.
   */
  public static FragmentFollowBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, DataBindingComponent component) {
    return (FragmentFollowBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_follow, root, attachToRoot, component);
  }

  public static FragmentFollowBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the root view to a
   * hierarchy itself.
   */
  public static FragmentFollowBinding inflate(LayoutInflater inflater,
      DataBindingComponent component) {
    return (FragmentFollowBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_follow, null, false, component);
  }

  public static FragmentFollowBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view that was inflated elsewhere; the layout id tells the library which binding class
   * to build for it.
   */
  public static FragmentFollowBinding bind(View view, DataBindingComponent component) {
    return (FragmentFollowBinding)bind(component, view, R.layout.fragment_follow);
  }
}
