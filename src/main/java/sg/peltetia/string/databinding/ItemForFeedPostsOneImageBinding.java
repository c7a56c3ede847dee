/*
 * Declares the binding for a feed post with one image. It holds the views of
 * item_for_feed_posts_one_image, including a BubbleLayout tooltip and two included layout
 * bindings, plus the data and saved variables. A subclass supplies setData and setSaved. The
 * static inflate and bind methods build instances through DataBindingUtil and use the default
 * component unless one is passed.
 */
package sg.peltetia.string.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.ChipGroup;

import sg.peltetia.string.R;
import sg.peltetia.string.widget.bubbleLayout.BubbleLayout;
import sg.peltetia.string96.vo.feature.feed.AllFeed;

public abstract class ItemForFeedPostsOneImageBinding extends ViewDataBinding {

  public final BubbleLayout blTooltip;

  public final ChipGroup chipGroup;

  public final AppCompatImageView imgComment;

  public final AppCompatImageView imgHeart;

  public final AppCompatImageView imgMore;

  public final LayoutPostsBaseBinding incBase;

  public final LayoutImageOnlyOneBinding incImgContent;

  public final AppCompatTextView numberComment;

  public final AppCompatTextView numberHeart;

  public final AppCompatTextView tvContent;

  public final View view01;

  /**
   * Assigned by the subclass's setData; getData returns it exactly as stored.
   */
  protected AllFeed mData;

  protected Boolean mSaved;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observed local fields; the other
   * arguments are the located views in the order the fields list them.
   */
  protected ItemForFeedPostsOneImageBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      BubbleLayout blTooltip, ChipGroup chipGroup, AppCompatImageView imgComment,
      AppCompatImageView imgHeart, AppCompatImageView imgMore, LayoutPostsBaseBinding incBase,
      LayoutImageOnlyOneBinding incImgContent, AppCompatTextView numberComment,
      AppCompatTextView numberHeart, AppCompatTextView tvContent, View view01) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blTooltip = blTooltip;
    this.chipGroup = chipGroup;
    this.imgComment = imgComment;
    this.imgHeart = imgHeart;
    this.imgMore = imgMore;
    this.incBase = incBase;
    // Links each included binding to this one so that its rebind requests are routed through this
    // binding.
    setContainedBinding(this.incBase);
    this.incImgContent = incImgContent;
    setContainedBinding(this.incImgContent);
    this.numberComment = numberComment;
    this.numberHeart = numberHeart;
    this.tvContent = tvContent;
    this.view01 = view01;
  }

  public abstract void setData(AllFeed data);

  public AllFeed getData() {
    return mData;
  }

  public abstract void setSaved(Boolean saved);

  public Boolean getSaved() {
    return mSaved;
  }

  public static ItemForFeedPostsOneImageBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Uses the default component; attachToRoot decides whether the new view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemForFeedPostsOneImageBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, DataBindingComponent component) {
    return DataBindingUtil
        .<ItemForFeedPostsOneImageBinding>inflate(inflater, R.layout.item_for_feed_posts_one_image, root, attachToRoot, component);
  }

  public static ItemForFeedPostsOneImageBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemForFeedPostsOneImageBinding inflate(LayoutInflater inflater,
      DataBindingComponent component) {
    // Inflates without a parent, since root is null and attachToRoot is false, so the caller must
    // attach the returned view.
    return DataBindingUtil.<ItemForFeedPostsOneImageBinding>inflate(inflater, R.layout.item_for_feed_posts_one_image, null, false, component);
  }

  public static ItemForFeedPostsOneImageBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemForFeedPostsOneImageBinding bind(View view, DataBindingComponent component) {
    // Binds a view already inflated from this layout; the cast assumes the view's layout resolves
    // to this binding type.
    return (ItemForFeedPostsOneImageBinding)bind(component, view, R.layout.item_for_feed_posts_one_image);
  }
}
