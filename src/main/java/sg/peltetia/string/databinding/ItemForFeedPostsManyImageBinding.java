/*
 * Declares the view fields and the saved and data variables of the many-image post feed row, and
 * leaves the setters to a subclass. It also offers static inflate and bind entry points. The
 * constructor links both included layouts to this binding. Variants that take no component use the
 * default component, and the inflate variants without a parent inflate a detached view.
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
import sg.peltetia.string96.vo.feature.feed.AllFeed;

public abstract class ItemForFeedPostsManyImageBinding extends ViewDataBinding {
  public final ChipGroup chipGroup;

  public final AppCompatImageView imgComment;

  public final AppCompatImageView imgHeart;

  public final AppCompatImageView imgMore;

  public final LayoutPostsBaseBinding incBase;

  public final LayoutImageMoreTwoBinding incImgContent;

  public final AppCompatTextView numberComment;

  public final AppCompatTextView numberHeart;

  public final AppCompatTextView tvContent;

  public final View view01;

  /**
   * Read through getSaved and getData; they can only be written by a subclass, through setSaved
   * and setData.
   */
  protected Boolean mSaved;

  protected AllFeed mData;

  protected ItemForFeedPostsManyImageBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, ChipGroup chipGroup, AppCompatImageView imgComment,
      AppCompatImageView imgHeart, AppCompatImageView imgMore, LayoutPostsBaseBinding incBase,
      LayoutImageMoreTwoBinding incImgContent, AppCompatTextView numberComment,
      AppCompatTextView numberHeart, AppCompatTextView tvContent, View view01) {
    super(bindingComponent, root, localFieldCount);
    this.chipGroup = chipGroup;
    this.imgComment = imgComment;
    this.imgHeart = imgHeart;
    this.imgMore = imgMore;
    this.incBase = incBase;
    // Links each included binding to this one as its parent, so the two are tracked together.
    setContainedBinding(this.incBase);
    this.incImgContent = incImgContent;
    setContainedBinding(this.incImgContent);
    this.numberComment = numberComment;
    this.numberHeart = numberHeart;
    this.tvContent = tvContent;
    this.view01 = view01;
  }

  public abstract void setSaved(Boolean saved);

  public Boolean getSaved() {
    return mSaved;
  }

  public abstract void setData(AllFeed data);

  public AllFeed getData() {
    return mData;
  }

  /**
   * A parent with attachToRoot false supplies layout params without adding the view to the parent.
   */
  public static ItemForFeedPostsManyImageBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemForFeedPostsManyImageBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
    return (ItemForFeedPostsManyImageBinding)DataBindingUtil.inflate(inflater, R.layout.item_for_feed_posts_many_image, root, attachToRoot, bindingComponent);
  }

  public static ItemForFeedPostsManyImageBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container.
   */
  public static ItemForFeedPostsManyImageBinding inflate(LayoutInflater inflater,
      DataBindingComponent bindingComponent) {
    return (ItemForFeedPostsManyImageBinding)DataBindingUtil.inflate(inflater, R.layout.item_for_feed_posts_many_image, null, false, bindingComponent);
  }

  /**
   * Uses the default component and binds an already-inflated root of
   * item_for_feed_posts_many_image.
   */
  public static ItemForFeedPostsManyImageBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemForFeedPostsManyImageBinding bind(View view,
      DataBindingComponent bindingComponent) {
    return (ItemForFeedPostsManyImageBinding)bind(bindingComponent, view, R.layout.item_for_feed_posts_many_image);
  }
}
