/*
 * Typed holder for the post-photo layout: avatar, name, star badge, photo pager, like and comment
 * buttons with their count labels, a more button, two Groups and the root container. It also
 * carries three variables: the like count text, the comment count text and an AllFeed item. The
 * constructor stores each view reference once in a final field. The subclass implements the three
 * setters, writing the protected fields that the getters return, and for the two counters it
 * pushes the text into tvHeartNumber and tvCommentNumber. The static inflate and bind overloads
 * all target fragment_post_photo and cast the result to this type.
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
import sg.peltetia.string.widget.ViewPagerCustom;
import sg.peltetia.string96.vo.feature.feed.AllFeed;

public abstract class FragmentPostPhotoBinding extends ViewDataBinding {
    /**
     * Text for tvHeartNumber, shown as given, so any formatting of the count must happen before
     * setLikeCounter.
     */
    protected String mLikeCounter;
    /**
     * Text for tvCommentNumber, written through setCommentCounter.
     */
    protected String mCommentCounter;
    /**
     * Feed item kept for callers through getData; setting a new one changes no text in this
     * layout.
     */
    protected AllFeed mData;

    public final AppCompatImageButton btnMore;

    /**
     * Filled from slot 0 of the bindings array, so this container is the layout's root view.
     */
    public final ConstraintLayout ctlVideoContainer;

    public final Group group;

    public final CircleImageView ivAvatar;

    public final AppCompatImageButton ivComment;

    public final AppCompatImageButton ivHeart;

    public final CircleImageView star;

    public final Group startView;

    public final AppCompatTextView tvCommentNumber;

    public final AppCompatTextView tvHeartNumber;

    public final AppCompatTextView userName;

    public final ViewPagerCustom vpPhotos;

    protected FragmentPostPhotoBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        AppCompatImageButton btnMore, ConstraintLayout ctlVideoContainer, Group group,
        CircleImageView ivAvatar, AppCompatImageButton ivComment, AppCompatImageButton ivHeart,
        CircleImageView star, Group startView, AppCompatTextView tvCommentNumber,
        AppCompatTextView tvHeartNumber, AppCompatTextView userName, ViewPagerCustom vpPhotos) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnMore = btnMore;
        this.ctlVideoContainer = ctlVideoContainer;
        this.group = group;
        this.ivAvatar = ivAvatar;
        this.ivComment = ivComment;
        this.ivHeart = ivHeart;
        this.star = star;
        this.startView = startView;
        this.tvCommentNumber = tvCommentNumber;
        this.tvHeartNumber = tvHeartNumber;
        this.userName = userName;
        this.vpPhotos = vpPhotos;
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

    public static FragmentPostPhotoBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToRoot true the inflated layout is added to root; with false root only supplies
     * layout parameters.
     */
    public static FragmentPostPhotoBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (FragmentPostPhotoBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater,
            R.layout.fragment_post_photo, root, attachToRoot, bindingComponent);
    }

    public static FragmentPostPhotoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentPostPhotoBinding inflate(LayoutInflater inflater,
            DataBindingComponent bindingComponent) {
        return (FragmentPostPhotoBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater,
            R.layout.fragment_post_photo, null, false, bindingComponent);
    }

    public static FragmentPostPhotoBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps a view already inflated from fragment_post_photo instead of inflating a new one.
     */
    public static FragmentPostPhotoBinding bind(View view,
            DataBindingComponent bindingComponent) {
        return (FragmentPostPhotoBinding)bind(bindingComponent, view, R.layout.fragment_post_photo);
    }
}
