/*
 * Declares the views and the AllFeed variable of a feed item that lists itineraries. It also
 * provides static factories that either inflate the item_for_feed_itineraries layout or bind an
 * existing view to it. Concrete subclasses implement setData, and the inflate and bind overloads
 * without a component fall back to DataBindingUtil's default component.
 */
package sg.peltetia.string.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import sg.peltetia.string.R;
import sg.peltetia.string.widget.ReadMoreTextView;
import sg.peltetia.string.widget.ShadowButton;
import sg.peltetia.string.widget.bubbleLayout.BubbleLayout;
import sg.peltetia.string96.vo.feature.feed.AllFeed;

public abstract class ItemForFeedItinerariesBinding extends ViewDataBinding {

    public final BubbleLayout blTooltip;

    public final ShadowButton btnSocialInShare;

    public final View coEdit;

    public final Group groupStrungFrom;

    public final AppCompatImageView imgComment;

    public final AppCompatImageView imgHeart;

    public final AppCompatImageView imgMore;

    /**
     * These two fields hold bindings of included layouts rather than views; the constructor
     * registers each as a contained binding of this one.
     */
    public final LayoutAvatar24dpTextBlackBinding incInfoUser;

    public final LayoutAvatarShare24dpBinding incInfoUserShare;

    public final AppCompatImageView ivIconRepost;

    public final AppCompatTextView numberComment;

    public final AppCompatTextView numberHeart;

    public final RecyclerView rvItineraries;

    public final ReadMoreTextView tvContent;

    public final AppCompatTextView tvTitle;

    public final View view01;

    /**
     * Read by getData, and stays null until something assigns it.
     */
    protected AllFeed data;

    /**
     * Receives views that the caller has already located in the root; localFieldCount is passed
     * through to ViewDataBinding unchanged.
     */
    protected ItemForFeedItinerariesBinding(DataBindingComponent bindingComponent, View root_, int localFieldCount, 
            BubbleLayout blTooltip, ShadowButton btnSocialInShare, View coEdit, Group groupStrungFrom, AppCompatImageView imgComment, AppCompatImageView imgHeart, AppCompatImageView imgMore, LayoutAvatar24dpTextBlackBinding incInfoUser, LayoutAvatarShare24dpBinding incInfoUserShare, AppCompatImageView ivIconRepost, AppCompatTextView numberComment, AppCompatTextView numberHeart, RecyclerView rvItineraries, ReadMoreTextView tvContent, AppCompatTextView tvTitle, View view01) {
        super(bindingComponent, root_, localFieldCount);
        this.blTooltip = blTooltip;
        this.btnSocialInShare = btnSocialInShare;
        this.coEdit = coEdit;
        this.groupStrungFrom = groupStrungFrom;
        this.imgComment = imgComment;
        this.imgHeart = imgHeart;
        this.imgMore = imgMore;
        this.incInfoUser = incInfoUser;
        // Registers the included binding with this parent binding; the same step follows the
        // assignment of incInfoUserShare.
        setContainedBinding(this.incInfoUser);
        this.incInfoUserShare = incInfoUserShare;
        setContainedBinding(this.incInfoUserShare);
        this.ivIconRepost = ivIconRepost;
        this.numberComment = numberComment;
        this.numberHeart = numberHeart;
        this.rvItineraries = rvItineraries;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
        this.view01 = view01;
    }

    public abstract void setData(AllFeed Data);

    public AllFeed getData() {
        return data;
    }

    /**
     * Uses DataBindingUtil's default component when none is given.
     */
    public static ItemForFeedItinerariesBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemForFeedItinerariesBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // The cast succeeds only if the layout resolves to a binding of this type.
        return (ItemForFeedItinerariesBinding)DataBindingUtil.inflate(inflater, R.layout.item_for_feed_itineraries, root, attachToRoot, bindingComponent);
    }
    public static ItemForFeedItinerariesBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemForFeedItinerariesBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Passes a null parent and false for attachToRoot, so the returned root view has no
        // parent.
        return (ItemForFeedItinerariesBinding)DataBindingUtil.inflate(inflater, R.layout.item_for_feed_itineraries, null, false, bindingComponent);
    }
    public static ItemForFeedItinerariesBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemForFeedItinerariesBinding bind(View view, DataBindingComponent bindingComponent) {
        // Wraps a view already inflated from item_for_feed_itineraries, using the given component.
        return (ItemForFeedItinerariesBinding)bind(bindingComponent, view, R.layout.item_for_feed_itineraries);
    }
}
