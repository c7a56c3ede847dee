/*
 * Declares the abstract binding for the two-image feed post layout. It holds final references to
 * the layout's views and to two included bindings, plus the data and saved variables, which
 * subclasses write through the abstract setters. The static inflate and bind methods load or
 * attach item_for_feed_posts_two_image through DataBindingUtil and use the default component when
 * none is given. The result is cast to this type, so the layout must map to a subclass of it.
 */
package sg.peltetia.string.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import sg.peltetia.string.R;

public abstract class ItemForFeedPostsTwoImageBinding extends ViewDataBinding {
  public final com.google.android.material.chip.ChipGroup chipGroup;

  public final androidx.appcompat.widget.AppCompatImageView imgComment;

  public final androidx.appcompat.widget.AppCompatImageView imgHeart;

  public final androidx.appcompat.widget.AppCompatImageView imgMore;

  public final sg.peltetia.string.databinding.LayoutPostsBaseBinding incBase;

  public final sg.peltetia.string.databinding.LayoutImageOnlyTwoBinding incImgContent;

  public final androidx.appcompat.widget.AppCompatTextView numberComment;

  public final androidx.appcompat.widget.AppCompatTextView numberHeart;

  public final androidx.appcompat.widget.AppCompatTextView tvContent;

  public final android.view.View view01;

  /**
   * Written only by subclass setters and read back through getData, so it is not typed as
   * observable here.
   */
  protected sg.peltetia.string96.vo.feature.feed.AllFeed data;

  protected java.lang.Boolean saved;

  /**
   * _localFieldCount is passed up to size the observable slots. The view arguments arrive in the
   * order that a subclass constructor unpacks them from its slot array.
   */
  protected ItemForFeedPostsTwoImageBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, com.google.android.material.chip.ChipGroup chipGroup,
      androidx.appcompat.widget.AppCompatImageView imgComment,
      androidx.appcompat.widget.AppCompatImageView imgHeart,
      androidx.appcompat.widget.AppCompatImageView imgMore,
      sg.peltetia.string.databinding.LayoutPostsBaseBinding incBase,
      sg.peltetia.string.databinding.LayoutImageOnlyTwoBinding incImgContent,
      androidx.appcompat.widget.AppCompatTextView numberComment,
      androidx.appcompat.widget.AppCompatTextView numberHeart,
      androidx.appcompat.widget.AppCompatTextView tvContent, android.view.View view01) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chipGroup = chipGroup;
    this.imgComment = imgComment;
    this.imgHeart = imgHeart;
    this.imgMore = imgMore;
    this.incBase = incBase;
    // Registers each included binding as contained in this one, so that its updates run as part of
    // this binding's passes.
    setContainedBinding(this.incBase);
    this.incImgContent = incImgContent;
    setContainedBinding(this.incImgContent);
    this.numberComment = numberComment;
    this.numberHeart = numberHeart;
    this.tvContent = tvContent;
    this.view01 = view01;
  }

  /**
   * Implemented by the subclass, which decides whether setting the value marks the binding dirty
   * and requests a rebind.
   */
  public abstract void setData(sg.peltetia.string96.vo.feature.feed.AllFeed data);

  public sg.peltetia.string96.vo.feature.feed.AllFeed getData() {
    return data;
  }

  public abstract void setSaved(java.lang.Boolean saved);

  public java.lang.Boolean getSaved() {
    return saved;
  }

  public static ItemForFeedPostsTwoImageBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. attachToRoot set to false inflates with root's layout
    // parameters but leaves the view unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemForFeedPostsTwoImageBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
    return (ItemForFeedPostsTwoImageBinding)DataBindingUtil.inflate(inflater, R.layout.item_for_feed_posts_two_image, root, attachToRoot, bindingComponent);
  }

  public static ItemForFeedPostsTwoImageBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemForFeedPostsTwoImageBinding inflate(LayoutInflater inflater,
      DataBindingComponent bindingComponent) {
    // With a null parent the root's XML layout parameters are not applied, so the caller must
    // supply them when attaching the view.
    return (ItemForFeedPostsTwoImageBinding)DataBindingUtil.inflate(inflater, R.layout.item_for_feed_posts_two_image, null, false, bindingComponent);
  }

  public static ItemForFeedPostsTwoImageBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemForFeedPostsTwoImageBinding bind(View view,
      DataBindingComponent bindingComponent) {
    // Binds an already inflated view and checks it against this layout id. The cast holds only
    // when the view came from item_for_feed_posts_two_image.
    return (ItemForFeedPostsTwoImageBinding)bind(bindingComponent, view, R.layout.item_for_feed_posts_two_image);
  }
}
