/*
 * Gives typed access to the views of the fragment_select_library layout: a progress bar, a list
 * and a text view, each stored once in the constructor as a final field. The static factories
 * either inflate the layout fresh through DataBindingUtil or, through bind, wrap a view tree that
 * already holds it. Each overload without a DataBindingComponent fills in the default component
 * and delegates to the overload that takes one. The concrete subclass supplies the view
 * references.
 */
package sg.peltetia.string.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import sg.peltetia.string.R;

public abstract class FragmentSelectLibraryBinding extends ViewDataBinding {
  public final ProgressBar progressBar;

  public final RecyclerView rcvSelectLibrary;

  public final AppCompatTextView tvContent;

  /**
   * _localFieldCount is the number of observable fields the base class watches; the concrete
   * subclass passes 0.
   */
  protected FragmentSelectLibraryBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progressBar, RecyclerView rcvSelectLibrary, AppCompatTextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.rcvSelectLibrary = rcvSelectLibrary;
    this.tvContent = tvContent;
  }

  public static FragmentSelectLibraryBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is false, root only supplies layout parameters and the new view is not added
   * to it.
   */
  public static FragmentSelectLibraryBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, DataBindingComponent component) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_select_library, root, attachToRoot, component);
  }

  public static FragmentSelectLibraryBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With no parent, the root view has no container layout parameters until the caller attaches it.
   */
  public static FragmentSelectLibraryBinding inflate(LayoutInflater inflater,
      DataBindingComponent component) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_select_library, null, false, component);
  }

  public static FragmentSelectLibraryBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The base bind resolves the binding for this layout id, so the view must be the root of a
   * fragment_select_library tree.
   */
  public static FragmentSelectLibraryBinding bind(View view, DataBindingComponent component) {
    return (FragmentSelectLibraryBinding)bind(component, view, R.layout.fragment_select_library);
  }
}
