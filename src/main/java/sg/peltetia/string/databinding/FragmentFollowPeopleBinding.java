/*
 * Abstract binding for the fragment_follow_people layout, holding final references to its list,
 * its swipe-refresh container and a content text view; it declares no variables. The inflate
 * overloads create the views from the layout through DataBindingUtil, and the bind overloads wrap
 * a view inflated elsewhere. Overloads without a component argument use DataBindingUtil's default
 * component, and each result is cast to this type.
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

public abstract class FragmentFollowPeopleBinding extends ViewDataBinding {
  public final RecyclerView rvFollowPeople;

  public final SwipeRefreshLayout swFollowPeople;

  public final AppCompatTextView tvContent;

  /**
   * The views arrive already located, and _localFieldCount goes unchanged to the ViewDataBinding
   * constructor.
   */
  protected FragmentFollowPeopleBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvFollowPeople, SwipeRefreshLayout swFollowPeople,
      AppCompatTextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvFollowPeople = rvFollowPeople;
    this.swFollowPeople = swFollowPeople;
    this.tvContent = tvContent;
  }

  public static FragmentFollowPeopleBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is true the layout is added to root; otherwise root only supplies layout
   * parameters for the inflated root.
   */
  public static FragmentFollowPeopleBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, DataBindingComponent component) {
    return (FragmentFollowPeopleBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_follow_people, root, attachToRoot, component);
  }

  public static FragmentFollowPeopleBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the caller must place the root view itself.
   */
  public static FragmentFollowPeopleBinding inflate(LayoutInflater inflater,
      DataBindingComponent component) {
    return (FragmentFollowPeopleBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_follow_people, null, false, component);
  }

  public static FragmentFollowPeopleBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps an existing view; the layout id selects which binding class the library builds for it.
   */
  public static FragmentFollowPeopleBinding bind(View view, DataBindingComponent component) {
    return (FragmentFollowPeopleBinding)bind(component, view, R.layout.fragment_follow_people);
  }
}
