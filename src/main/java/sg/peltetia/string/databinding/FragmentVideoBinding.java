/*
 * Base binding for the fragment_video layout, which exposes its container, two round images, four
 * image buttons, three text views, a Group and a plain View as final fields. It also holds four
 * bound variables: the isTypeUser flag, like and comment counter strings and an AllFeed item. Each
 * variable has a getter here and an abstract setter that the subclass implements. Instances come
 * from the static inflate or bind factories. These pass fragment_video to DataBindingUtil, adding
 * the default DataBindingComponent when none is given, and cast the result.
 */
package sg.peltetia.string.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import sg.peltetia.string.R;
import sg.peltetia.string.widget.CircleImageView;
import sg.peltetia.string96.vo.feature.feed.AllFeed;

public abstract class FragmentVideoBinding extends ViewDataBinding {
  public final AppCompatImageButton btnMore;

  public final ConstraintLayout ctlVideoContainer;

  public final Group group;

  public final CircleImageView ivAvatar;

  public final AppCompatImageButton ivComment;

  public final AppCompatImageButton ivHeart;

  public final AppCompatImageButton ivRemove;

  public final CircleImageView star;

  public final AppCompatTextView tvCommentNumber;

  public final AppCompatTextView tvHeartNumber;

  public final AppCompatTextView userName;

  /**
   * Typed as a plain View, so any code that needs methods of a specific view class has to cast it.
   */
  public final View videoPlayer;

  /**
   * A boxed Boolean, so it can be null as well as true or false; getIsTypeUser returns whatever
   * was last stored.
   */
  protected Boolean mIsTypeUser;

  /**
   * The counters are kept as strings, and the subclass compares them with the hc_zero resource
   * string to decide whether each count label is shown.
   */
  protected String mLikeCounter;

  protected String mCommentCounter;

  /**
   * Feed item whose user's profile photo feeds the avatar image; it is null until setData is
   * called.
   */
  protected AllFeed mData;

  protected FragmentVideoBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageButton btnMore, ConstraintLayout ctlVideoContainer, Group group,
      CircleImageView ivAvatar, AppCompatImageButton ivComment, AppCompatImageButton ivHeart,
      AppCompatImageButton ivRemove, CircleImageView star, AppCompatTextView tvCommentNumber,
      AppCompatTextView tvHeartNumber, AppCompatTextView userName, View videoPlayer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnMore = btnMore;
    this.ctlVideoContainer = ctlVideoContainer;
    this.group = group;
    this.ivAvatar = ivAvatar;
    this.ivComment = ivComment;
    this.ivHeart = ivHeart;
    this.ivRemove = ivRemove;
    this.star = star;
    this.tvCommentNumber = tvCommentNumber;
    this.tvHeartNumber = tvHeartNumber;
    this.userName = userName;
    this.videoPlayer = videoPlayer;
  }

  /**
   * Implemented in the subclass, where every setter stores its value and the counter and data
   * setters also mark the binding dirty and request a rebind.
   */
  public abstract void setIsTypeUser(Boolean isTypeUser);

  public Boolean getIsTypeUser() {
    return mIsTypeUser;
  }

  public abstract void setLikeCounter(String likeCounter);

  public String getLikeCounter() {
    return mLikeCounter;
  }

  public abstract void setCommentCounter(String commentCounter);

  public String getCommentCounter() {
    return mCommentCounter;
  }

  public abstract void setData(AllFeed data);

  public AllFeed getData() {
    return mData;
  }

  public static FragmentVideoBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentVideoBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, DataBindingComponent component) {
    // Forwards root and attachToRoot unchanged; the cast throws if the layout resolves to a
    // binding of another type.
    return ((FragmentVideoBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_video, root, attachToRoot, component));
  }

  public static FragmentVideoBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentVideoBinding inflate(LayoutInflater inflater,
      DataBindingComponent component) {
    // Uses no parent and does not attach, so the caller must place the returned root view.
    return ((FragmentVideoBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_video, null, false, component));
  }

  public static FragmentVideoBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentVideoBinding bind(View view, DataBindingComponent component) {
    // Binds to a view already inflated from fragment_video instead of inflating a new one.
    return (FragmentVideoBinding)bind(component, view, R.layout.fragment_video);
  }
}
