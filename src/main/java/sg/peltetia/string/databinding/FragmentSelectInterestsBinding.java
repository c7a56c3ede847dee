/*
 * Gives typed access to the views of the fragment_select_interests layout: a list, a
 * swipe-to-refresh container and a text view, each stored once in the constructor as a final
 * field. The static factories either inflate the layout fresh through DataBindingUtil or, through
 * bind, wrap a view tree that already holds it. Each overload without a DataBindingComponent fills
 * in the default component and delegates to the overload that takes one. The concrete subclass
 * finds the views and passes them in.
 */
package sg.peltetia.string.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import sg.peltetia.string.R;

public abstract class FragmentSelectInterestsBinding extends ViewDataBinding {
  public final RecyclerView rvSelectInterests;

  public final SwipeRefreshLayout srlSelectInterest;

  public final AppCompatTextView tvContent;

  /**
   * _localFieldCount is the number of observable fields the base class watches; the concrete
   * subclass passes 0, so nothing here is observed.
   */
  protected FragmentSelectInterestsBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvSelectInterests, SwipeRefreshLayout srlSelectInterest,
      AppCompatTextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvSelectInterests = rvSelectInterests;
    this.srlSelectInterest = srlSelectInterest;
    this.tvContent = tvContent;
  }

  public static FragmentSelectInterestsBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is false, root only supplies layout parameters and the new view is not added
   * to it.
   */
  public static FragmentSelectInterestsBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, DataBindingComponent component) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_select_interests, root, attachToRoot, component);
  }

  public static FragmentSelectInterestsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the root view gets no layout parameters from a container until the
   * caller adds it somewhere.
   */
  public static FragmentSelectInterestsBinding inflate(LayoutInflater inflater,
      DataBindingComponent component) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_select_interests, null, false, component);
  }

  public static FragmentSelectInterestsBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The base bind resolves the binding for this layout id, so the view passed in must be the root
   * of a fragment_select_interests tree.
   */
  public static FragmentSelectInterestsBinding bind(View view, DataBindingComponent component) {
    return (FragmentSelectInterestsBinding)bind(component, view, R.layout.fragment_select_interests);
  }
}
