/*
 * Declares the views and variables of the video feed item layout, along with static entry points
 * that either inflate that layout or attach to views already inflated from it. A concrete
 * subclass, chosen by DataBindingUtil for this layout, fills the public view fields through the
 * protected constructor and implements setData and setSaved. The getters only return what those
 * setters stored.
 */
package sg.peltetia.string.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.ChipGroup;

import sg.peltetia.string96.vo.feature.feed.AllFeed;

public abstract class ItemForFeedPostsVideoBinding extends ViewDataBinding {
    public final ChipGroup chipGroup;
    public final androidx.appcompat.widget.AppCompatImageView imgComment;
    public final androidx.appcompat.widget.AppCompatImageView imgHeart;
    public final androidx.appcompat.widget.AppCompatImageView imgMore;
    public final LayoutPostsBaseBinding incBase;
    public final LayoutImageVideoBinding incImgContentVideo;
    public final android.view.View incPlay;
    public final androidx.appcompat.widget.AppCompatTextView numberComment;
    public final androidx.appcompat.widget.AppCompatTextView numberHeart;
    public final androidx.appcompat.widget.AppCompatTextView tvContent;
    public final androidx.appcompat.widget.AppCompatTextView tvTimeVideo;
    public final android.view.View view01;
    /**
     * Post and saved flag, written by the subclass's setters and returned by getData and getSaved.
     * Both are null until set.
     */
    protected AllFeed data;
    protected Boolean saved;

    protected ItemForFeedPostsVideoBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , ChipGroup chipGroup, androidx.appcompat.widget.AppCompatImageView imgComment
        , androidx.appcompat.widget.AppCompatImageView imgHeart, androidx.appcompat.widget.AppCompatImageView imgMore
        , LayoutPostsBaseBinding incBase, LayoutImageVideoBinding incImgContentVideo
        , android.view.View incPlay, androidx.appcompat.widget.AppCompatTextView numberComment
        , androidx.appcompat.widget.AppCompatTextView numberHeart, androidx.appcompat.widget.AppCompatTextView tvContent
        , androidx.appcompat.widget.AppCompatTextView tvTimeVideo, android.view.View view01
    ) {
        // _localFieldCount sizes the table of observable slots that the subclass registers with.
        super(_bindingComponent, _root, _localFieldCount);
        this.chipGroup = chipGroup;
        this.imgComment = imgComment;
        this.imgHeart = imgHeart;
        this.imgMore = imgMore;
        this.incBase = incBase;
        // Links each included binding to this one as a contained child.
        setContainedBinding(this.incBase);
        this.incImgContentVideo = incImgContentVideo;
        setContainedBinding(this.incImgContentVideo);
        this.incPlay = incPlay;
        this.numberComment = numberComment;
        this.numberHeart = numberHeart;
        this.tvContent = tvContent;
        this.tvTimeVideo = tvTimeVideo;
        this.view01 = view01;
    }
    public abstract void setData(AllFeed data);
    public AllFeed getData() {
        return data;
    }
    public abstract void setSaved(Boolean saved);
    public Boolean getSaved() {
        return saved;
    }

    /**
     * Uses the app-wide default DataBindingComponent. The cast holds because the layout is fixed
     * to item_for_feed_posts_video.
     */
    public static ItemForFeedPostsVideoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemForFeedPostsVideoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent component) {
        return (ItemForFeedPostsVideoBinding)DataBindingUtil.inflate(inflater, sg.peltetia.string.R.layout.item_for_feed_posts_video, root, attachToRoot, component);
    }
    /**
     * Inflates without a parent, so the root is not attached and gets no parent layout params.
     */
    public static ItemForFeedPostsVideoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemForFeedPostsVideoBinding inflate(LayoutInflater inflater, DataBindingComponent component) {
        return (ItemForFeedPostsVideoBinding)DataBindingUtil.inflate(inflater, sg.peltetia.string.R.layout.item_for_feed_posts_video, null, false, component);
    }
    public static ItemForFeedPostsVideoBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemForFeedPostsVideoBinding bind(View view, DataBindingComponent component) {
        // Binds views already inflated from item_for_feed_posts_video instead of inflating a new
        // tree.
        return (ItemForFeedPostsVideoBinding)bind(component, view, sg.peltetia.string.R.layout.item_for_feed_posts_video);
    }
}
