/*
 * Holds typed references to the two views of the follow-screen layout and offers static factories
 * that inflate or bind R.layout.activity_follow. Each overload without a DataBindingComponent
 * fetches DataBindingUtil's default and forwards to the overload that takes one. Every route
 * therefore ends in DataBindingUtil.inflate or ViewDataBinding.bind.
 */
package sg.peltetia.string.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import sg.peltetia.string.R;

public abstract class ActivityFollowBinding extends ViewDataBinding {
  public final CoordinatorLayout clMainContainer;

  public final ViewPager vpProfile;

  /**
   * Passes the root view and local field count up to ViewDataBinding, then stores the views the
   * subclass has already located, in parameter order.
   */
  protected ActivityFollowBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      CoordinatorLayout clMainContainer, ViewPager vpProfile) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clMainContainer = clMainContainer;
    this.vpProfile = vpProfile;
  }

  public static ActivityFollowBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityFollowBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, DataBindingComponent component) {
    return (ActivityFollowBinding) DataBindingUtil.inflate(inflater, R.layout.activity_follow, root, attachToRoot, component);
  }

  public static ActivityFollowBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityFollowBinding inflate(LayoutInflater inflater,
      DataBindingComponent component) {
    // No parent is given, so the caller must add the returned root view to a hierarchy itself.
    return (ActivityFollowBinding) DataBindingUtil.inflate(inflater, R.layout.activity_follow, null, false, component);
  }

  public static ActivityFollowBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityFollowBinding bind(View view, DataBindingComponent component) {
    // ViewDataBinding.bind checks the view against R.layout.activity_follow and returns its
    // binding; the cast expects that binding to extend this class.
    return (ActivityFollowBinding)bind(component, view, R.layout.activity_follow);
  }
}
