/*
 * Declares the views and the data variable of the layout_image_only_two layout: a tooltip bubble,
 * two content containers, a location icon, a gradient image, two photos and a place title text.
 * The static inflate overloads create the layout from a LayoutInflater, and the bind overloads
 * wrap a view inflated earlier; both fall back to the default DataBindingComponent when none is
 * passed, and setData is left to a subclass.
 */
package sg.peltetia.string.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import sg.peltetia.string.R;
import sg.peltetia.string.widget.RoundImageView;
import sg.peltetia.string.widget.bubbleLayout.BubbleLayout;
import sg.peltetia.string96.vo.feature.feed.AllFeed;

@SuppressWarnings("unchecked")
public abstract class LayoutImageOnlyTwoBinding extends ViewDataBinding {

  /**
   * Each view field is final and filled once by the constructor from views found in the layout.
   */
  @NonNull
  public final BubbleLayout blTooltip;
  @NonNull
  public final RelativeLayout imgContentFirst;
  /**
   * Container of the second photo, passed from the bindings array like the first one.
   */
  @NonNull
  public final RelativeLayout imgContentSecond;
  @NonNull
  public final AppCompatImageView imgLocation;
  @NonNull
  public final RoundImageView ivGradient;
  @NonNull
  public final RoundImageView ivImageFirst;
  @NonNull
  public final RoundImageView ivImageSecond;
  @NonNull
  public final AppCompatTextView tvPlaceNamePost;
  /**
   * The item last passed to setData; null until a subclass stores one.
   */
  protected AllFeed data;

  /**
   * The two photos and their containers come in first-then-second order; swapping arguments would
   * attach the wrong views to these fields.
   */
  protected LayoutImageOnlyTwoBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, BubbleLayout blTooltip, RelativeLayout imgContentFirst,
      RelativeLayout imgContentSecond, AppCompatImageView imgLocation, RoundImageView ivGradient,
      RoundImageView ivImageFirst, RoundImageView ivImageSecond, AppCompatTextView tvPlaceNamePost)
      {
    super(bindingComponent, root, localFieldCount);
    this.blTooltip = blTooltip;
    this.imgContentFirst = imgContentFirst;
    this.imgContentSecond = imgContentSecond;
    this.imgLocation = imgLocation;
    this.ivGradient = ivGradient;
    this.ivImageFirst = ivImageFirst;
    this.ivImageSecond = ivImageSecond;
    this.tvPlaceNamePost = tvPlaceNamePost;
  }

  public abstract void setData(@Nullable AllFeed data);

  @Nullable
  public AllFeed getData() {
    return data;
  }

  /**
   * Delegates to the four-argument form with the default component; with attachToRoot false the
   * parent only supplies layout parameters.
   */
  @NonNull
  public static LayoutImageOnlyTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutImageOnlyTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // The returned binding is cast to this type, which holds only for layout_image_only_two.
    return (LayoutImageOnlyTwoBinding)DataBindingUtil.inflate(inflater, R.layout.layout_image_only_two, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static LayoutImageOnlyTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent and without attaching; the caller places the root view.
   */
  @NonNull
  public static LayoutImageOnlyTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return (LayoutImageOnlyTwoBinding)DataBindingUtil.inflate(inflater, R.layout.layout_image_only_two, null, false, bindingComponent);
  }

  @NonNull
  public static LayoutImageOnlyTwoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps an already inflated view; it must have been inflated from layout_image_only_two.
   */
  @NonNull
  public static LayoutImageOnlyTwoBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (LayoutImageOnlyTwoBinding)bind(bindingComponent, view, R.layout.layout_image_only_two);
  }
}
