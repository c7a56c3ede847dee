/*
 * Declares the views and variables of the related-post layout, which has a group, a post list and
 * two text labels, along with the Boolean isEmpty, an AllFeed post and a RelatedPostFragment. A
 * subclass supplies the setters. The static inflate and bind methods return instances through
 * DataBindingUtil, using the default component when none is passed. Each getter returns the last
 * value passed to its setter, which the subclass stores in the protected fields.
 */
package sg.peltetia.string.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import sg.peltetia.string.feature.places.RelatedPostFragment;
import sg.peltetia.string96.vo.feature.feed.AllFeed;

@SuppressWarnings("unused")
public abstract class FragmentRelatedPostBinding extends ViewDataBinding {
  @NonNull
  public final Group group;

  @NonNull
  public final RecyclerView rcvRelatedPost;

  @NonNull
  public final AppCompatTextView tvContentResultEmpty;

  @NonNull
  public final AppCompatTextView tvSearchResult;

  /**
   * Filled by the subclass setters and read back by the getters. They are protected so that only
   * subclasses assign them.
   */
  protected Boolean mIsEmpty;

  protected AllFeed mPost;

  protected RelatedPostFragment mData;

  /**
   * Called by the subclass with views it has already located; _localFieldCount is handed to
   * ViewDataBinding as the number of observable slots.
   */
  protected FragmentRelatedPostBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      Group group, RecyclerView rcvRelatedPost, AppCompatTextView tvContentResultEmpty,
      AppCompatTextView tvSearchResult) {
    super(_bindingComponent, _root, _localFieldCount);
    this.group = group;
    this.rcvRelatedPost = rcvRelatedPost;
    this.tvContentResultEmpty = tvContentResultEmpty;
    this.tvSearchResult = tvSearchResult;
  }

  public abstract void setIsEmpty(@Nullable Boolean IsEmpty);

  @Nullable
  public Boolean getIsEmpty() {
    return mIsEmpty;
  }

  public abstract void setPost(@Nullable AllFeed Post);

  @Nullable
  public AllFeed getPost() {
    return mPost;
  }

  public abstract void setData(@Nullable RelatedPostFragment Data);

  @Nullable
  public RelatedPostFragment getData() {
    return mData;
  }

  @NonNull
  public static FragmentRelatedPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates fragment_related_post with the given component and casts the result. attachToRoot
   * decides whether the view is added to root.
   */
  @NonNull
  @SuppressWarnings("unchecked")
  public static FragmentRelatedPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (FragmentRelatedPostBinding)DataBindingUtil
      .inflate(inflater, sg.peltetia.string.R.layout.fragment_related_post, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRelatedPostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and no attach, so the caller has to place the returned root view itself.
   */
  @NonNull
  @SuppressWarnings("unchecked")
  public static FragmentRelatedPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return (FragmentRelatedPostBinding)DataBindingUtil
      .inflate(inflater, sg.peltetia.string.R.layout.fragment_related_post, null, false, component);
  }

  public static FragmentRelatedPostBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @SuppressWarnings("unchecked")
  public static FragmentRelatedPostBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (FragmentRelatedPostBinding)bind(component, view, sg.peltetia.string.R.layout.fragment_related_post);
  }
}
