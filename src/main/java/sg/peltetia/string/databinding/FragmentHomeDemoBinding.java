/*
 * Abstract binding for the fragment_home_demo layout, holding final references to four buttons, a
 * progress bar, two lists and a swipe-refresh container; it declares no variables. The inflate
 * overloads create the views from the layout through DataBindingUtil, and the bind overloads wrap
 * an already inflated view. Overloads without a component argument pass DataBindingUtil's default
 * component, and every factory casts the library's result to this type.
 */
package sg.peltetia.string.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import sg.peltetia.string.R;

public abstract class FragmentHomeDemoBinding extends ViewDataBinding {
  public final AppCompatButton btnItem;

  public final AppCompatButton btnMix;

  public final AppCompatButton btnObject;

  public final AppCompatButton btnPage;

  public final ProgressBar progressBar;

  public final RecyclerView rvOrderWarranty;

  public final RecyclerView rvQuestionnaire;

  public final SwipeRefreshLayout srlContainer;

  /**
   * All eight views arrive already located, and _localFieldCount passes unchanged to the
   * ViewDataBinding constructor.
   */
  protected FragmentHomeDemoBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnItem, AppCompatButton btnMix, AppCompatButton btnObject,
      AppCompatButton btnPage, ProgressBar progressBar, RecyclerView rvOrderWarranty,
      RecyclerView rvQuestionnaire, SwipeRefreshLayout srlContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnItem = btnItem;
    this.btnMix = btnMix;
    this.btnObject = btnObject;
    this.btnPage = btnPage;
    this.progressBar = progressBar;
    this.rvOrderWarranty = rvOrderWarranty;
    this.rvQuestionnaire = rvQuestionnaire;
    this.srlContainer = srlContainer;
  }

  public static FragmentHomeDemoBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is true the layout is added to root; otherwise root only supplies layout
   * parameters for the inflated root view.
   */
  public static FragmentHomeDemoBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, DataBindingComponent component) {
    return (FragmentHomeDemoBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_home_demo, root, attachToRoot, component);
  }

  public static FragmentHomeDemoBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the root view to a
   * hierarchy.
   */
  public static FragmentHomeDemoBinding inflate(LayoutInflater inflater,
      DataBindingComponent component) {
    return (FragmentHomeDemoBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_home_demo, null, false, component);
  }

  public static FragmentHomeDemoBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view inflated elsewhere; the layout id selects which binding class the library builds
   * for it.
   */
  public static FragmentHomeDemoBinding bind(View view, DataBindingComponent component) {
    return (FragmentHomeDemoBinding)bind(component, view, R.layout.fragment_home_demo);
  }
}
