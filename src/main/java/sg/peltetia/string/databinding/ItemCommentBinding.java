/*
 * Base binding for the item_comment layout, which exposes a divider view, the avatar, a more
 * button, a reply icon, a reply container, a nested RecyclerView and the name and comment text
 * views as final fields. Its bound variable is a Comment. The static inflate and bind factories
 * pass item_comment to DataBindingUtil and cast the result to this type, adding the default
 * DataBindingComponent when none is given. setData is left to a concrete subclass.
 */
package sg.peltetia.string.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import sg.peltetia.string.R;
import sg.peltetia.string.widget.CircleImageView;
import sg.peltetia.string96.vo.feature.comment.Comment;

/**
 * Abstract, so the object that the factories return is whichever concrete subclass DataBindingUtil
 * resolves for item_comment.
 */
public abstract class ItemCommentBinding extends ViewDataBinding {
  public final View commentDivider;

  public final CircleImageView ivAvatar;

  public final AppCompatImageButton ivMore;

  public final AppCompatImageView ivReplyComment;

  public final LinearLayout replyComment;

  /**
   * A nested list inside each comment item; this class only exposes the reference and configures
   * nothing on it.
   */
  public final RecyclerView rvComment;

  public final AppCompatTextView tvComment;

  public final AppCompatTextView tvName;

  /**
   * Last Comment passed to setData, which getData returns as-is; it is null before the first call.
   */
  protected Comment mData;

  protected ItemCommentBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      View commentDivider, CircleImageView ivAvatar, AppCompatImageButton ivMore,
      AppCompatImageView ivReplyComment, LinearLayout replyComment, RecyclerView rvComment,
      AppCompatTextView tvComment, AppCompatTextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commentDivider = commentDivider;
    this.ivAvatar = ivAvatar;
    this.ivMore = ivMore;
    this.ivReplyComment = ivReplyComment;
    this.replyComment = replyComment;
    this.rvComment = rvComment;
    this.tvComment = tvComment;
    this.tvName = tvName;
  }

  /**
   * Abstract, so the concrete binding that inflate returns is responsible for storing the value
   * and refreshing the views.
   */
  public abstract void setData(Comment data);

  public Comment getData() {
    return mData;
  }

  public static ItemCommentBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemCommentBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, DataBindingComponent component) {
    // Forwards the parent and the attach flag; with attachToRoot false the root takes layout
    // params from root but is not added to it.
    return ((ItemCommentBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.item_comment, root, attachToRoot, component));
  }

  public static ItemCommentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemCommentBinding inflate(LayoutInflater inflater,
      DataBindingComponent component) {
    // With no parent, the root's layout parameters from the XML are not resolved against any
    // container.
    return ((ItemCommentBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.item_comment, null, false, component));
  }

  public static ItemCommentBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemCommentBinding bind(View view, DataBindingComponent component) {
    // Attaches a binding to an existing view of this layout instead of inflating a new one.
    return (ItemCommentBinding)bind(component, view, R.layout.item_comment);
  }
}
