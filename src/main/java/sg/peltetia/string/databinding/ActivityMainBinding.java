/*
 * Holds typed references to four views of the main-screen layout: bottom navigation, coordinator,
 * constraint container and error text. It offers static factories that inflate or bind
 * R.layout.activity_main. Each overload lacking a DataBindingComponent forwards DataBindingUtil's
 * default, so all creation goes through DataBindingUtil.inflate or ViewDataBinding.bind.
 */
package sg.peltetia.string.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import sg.peltetia.string.R;

public abstract class ActivityMainBinding extends ViewDataBinding {
  /**
   * Final and set only by the constructor, like the other view fields, so the reference stays
   * fixed for the binding's life.
   */
  public final BottomNavigationView btnNav;

  public final CoordinatorLayout clMainContainer;

  public final ConstraintLayout ctlMainContainer;

  public final AppCompatTextView tvError;

  /**
   * Views arrive as btnNav, clMainContainer, ctlMainContainer, tvError. The subclass takes them
   * from differently ordered array slots, so reordering these parameters must be matched there.
   */
  protected ActivityMainBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      BottomNavigationView btnNav, CoordinatorLayout clMainContainer,
      ConstraintLayout ctlMainContainer, AppCompatTextView tvError) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNav = btnNav;
    this.clMainContainer = clMainContainer;
    this.ctlMainContainer = ctlMainContainer;
    this.tvError = tvError;
  }

  public static ActivityMainBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityMainBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, DataBindingComponent component) {
    // With a non-null root and attachToRoot false, the parent supplies layout params but the view
    // is not added to it.
    return (ActivityMainBinding) DataBindingUtil.inflate(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  public static ActivityMainBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityMainBinding inflate(LayoutInflater inflater,
      DataBindingComponent component) {
    // Inflates without a parent, so the caller attaches the returned root view.
    return (ActivityMainBinding) DataBindingUtil.inflate(inflater, R.layout.activity_main, null, false, component);
  }

  public static ActivityMainBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityMainBinding bind(View view, DataBindingComponent component) {
    // Returns the binding for a view already inflated from R.layout.activity_main; the cast
    // expects that binding to extend this class.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
