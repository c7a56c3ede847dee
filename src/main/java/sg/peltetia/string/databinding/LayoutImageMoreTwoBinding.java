/*
 * Declares the typed handle for a layout of three image views in their own containers, a gradient
 * image, a location icon, a place-name text and a bubble layout, all fed by one AllFeed value. The
 * view fields are fixed at construction and exposed as public finals. The data field is written
 * through the subclass's setData and read back with getData. The static inflate and bind helpers
 * create or attach the layout and cast the result to this type.
 */
package sg.peltetia.string.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import sg.peltetia.string.R;
import sg.peltetia.string.widget.RoundImageView;
import sg.peltetia.string.widget.SquareRelativeLayout;
import sg.peltetia.string.widget.bubbleLayout.BubbleLayout;
import sg.peltetia.string96.vo.feature.feed.AllFeed;

public abstract class LayoutImageMoreTwoBinding extends ViewDataBinding {
  public final BubbleLayout blTooltip;

  public final RelativeLayout imgContentFirst;

  public final SquareRelativeLayout imgContentSecond;

  public final SquareRelativeLayout imgContentThird;

  public final AppCompatImageView imgLocation;

  public final RoundImageView ivGradient;

  public final RoundImageView ivImageFirst;

  public final RoundImageView ivImageSecond;

  public final RoundImageView ivImageThird;

  public final AppCompatTextView tvPlaceNamePost;

  /**
   * Holds the last AllFeed passed to setData, or null until one is set; getData returns it
   * unchanged.
   */
  protected AllFeed data;

  /**
   * The views arrive already resolved from the inflated layout, in the order the subclass passes
   * them, and each is stored once. _localFieldCount is handed straight to ViewDataBinding.
   */
  protected LayoutImageMoreTwoBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, BubbleLayout blTooltip, RelativeLayout imgContentFirst,
      SquareRelativeLayout imgContentSecond, SquareRelativeLayout imgContentThird,
      AppCompatImageView imgLocation, RoundImageView ivGradient, RoundImageView ivImageFirst,
      RoundImageView ivImageSecond, RoundImageView ivImageThird,
      AppCompatTextView tvPlaceNamePost) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blTooltip = blTooltip;
    this.imgContentFirst = imgContentFirst;
    this.imgContentSecond = imgContentSecond;
    this.imgContentThird = imgContentThird;
    this.imgLocation = imgLocation;
    this.ivGradient = ivGradient;
    this.ivImageFirst = ivImageFirst;
    this.ivImageSecond = ivImageSecond;
    this.ivImageThird = ivImageThird;
    this.tvPlaceNamePost = tvPlaceNamePost;
  }

  public abstract void setData(AllFeed data);

  public AllFeed getData() {
    return data;
  }

  public static LayoutImageMoreTwoBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToParent) {
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutImageMoreTwoBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToParent, DataBindingComponent component) {
    // With attachToParent true, the view is added to root, and the returned binding still wraps
    // the layout's own root.
    return (LayoutImageMoreTwoBinding) DataBindingUtil.inflate(inflater, R.layout.layout_image_more_two, root, attachToParent, component);
  }

  public static LayoutImageMoreTwoBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutImageMoreTwoBinding inflate(LayoutInflater inflater,
      DataBindingComponent component) {
    // With no parent given, the inflated root has no layout parameters until the caller adds it to
    // a container.
    return (LayoutImageMoreTwoBinding) DataBindingUtil.inflate(inflater, R.layout.layout_image_more_two, null, false, component);
  }

  public static LayoutImageMoreTwoBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component argument lets callers supply their own binding component in place of the default
   * one used by the single-argument overload.
   */
  public static LayoutImageMoreTwoBinding bind(View view, DataBindingComponent component) {
    return (LayoutImageMoreTwoBinding)bind(component, view, R.layout.layout_image_more_two);
  }
}
