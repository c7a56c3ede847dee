/*
 * Gives typed access to the views of the fragment_share layout: a ConstraintLayout container, a
 * tab strip and a pager, each stored once in the constructor as a final field. The static
 * factories either inflate the layout fresh through DataBindingUtil or, through bind, wrap a view
 * tree that already holds it. Each overload without a DataBindingComponent fills in the default
 * component and delegates to the overload that takes one.
 */
package sg.peltetia.string.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import sg.peltetia.string.R;

public abstract class FragmentShareBinding extends ViewDataBinding {
  public final ConstraintLayout ctlMainContainer;

  public final TabLayout tabCreate;

  public final ViewPager vpCreate;

  /**
   * _localFieldCount is the number of observable fields the base class tracks; the concrete
   * subclass passes 0.
   */
  protected FragmentShareBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout ctlMainContainer, TabLayout tabCreate, ViewPager vpCreate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ctlMainContainer = ctlMainContainer;
    this.tabCreate = tabCreate;
    this.vpCreate = vpCreate;
  }

  public static FragmentShareBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is false, root only supplies layout parameters and the view stays detached.
   */
  public static FragmentShareBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, DataBindingComponent component) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_share, root, attachToRoot, component);
  }

  public static FragmentShareBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With no parent, the returned root has no container layout parameters until the caller adds it.
   */
  public static FragmentShareBinding inflate(LayoutInflater inflater,
      DataBindingComponent component) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_share, null, false, component);
  }

  public static FragmentShareBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The base bind resolves the binding from this layout id, so the view must be the root of a
   * fragment_share tree.
   */
  public static FragmentShareBinding bind(View view, DataBindingComponent component) {
    return (FragmentShareBinding)bind(component, view, R.layout.fragment_share);
  }
}
