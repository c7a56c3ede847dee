/*
 * Declares the public views and the bindable Itinerary value for a child item in the itineraries
 * feed, plus static factories. The inflate overloads all end in the four-argument one, which
 * inflates item_feed_itineraries_child through DataBindingUtil. The bind overloads attach a
 * binding to an existing view. The concrete subclass implements setData, which stores the
 * itinerary and schedules the bind that fills the image and title.
 */
package sg.peltetia.string.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemFeedItinerariesChildBinding extends ViewDataBinding {
    /**
     * View references are assigned once by the constructor and never reassigned.
     */
    public final sg.peltetia.string.widget.bubbleLayout.BubbleLayout blTooltip;
    public final androidx.constraintlayout.widget.ConstraintLayout clPlaceName;
    public final android.widget.RelativeLayout imgContent;
    public final androidx.appcompat.widget.AppCompatImageView imgLocation;
    public final sg.peltetia.string.widget.RoundImageView ivGradient;
    public final sg.peltetia.string.widget.RoundImageView ivGradientBlack;
    public final sg.peltetia.string.widget.RoundImageView ivImage;
    public final androidx.appcompat.widget.AppCompatTextView placeName;
    /**
     * Set only by the subclass's setData; getData returns it as stored and does not rebind.
     */
    protected sg.peltetia.string96.vo.feature.itinerary.Itinerary mData;
    protected ItemFeedItinerariesChildBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , sg.peltetia.string.widget.bubbleLayout.BubbleLayout blTooltip
        , androidx.constraintlayout.widget.ConstraintLayout clPlaceName
        , android.widget.RelativeLayout imgContent
        , androidx.appcompat.widget.AppCompatImageView imgLocation
        , sg.peltetia.string.widget.RoundImageView ivGradient
        , sg.peltetia.string.widget.RoundImageView ivGradientBlack
        , sg.peltetia.string.widget.RoundImageView ivImage
        , androidx.appcompat.widget.AppCompatTextView placeName
    ) {
        // localFieldCount is passed through unchanged; the subclass supplies it.
        super(bindingComponent, root, localFieldCount);
        this.blTooltip = blTooltip;
        this.clPlaceName = clPlaceName;
        this.imgContent = imgContent;
        this.imgLocation = imgLocation;
        this.ivGradient = ivGradient;
        this.ivGradientBlack = ivGradientBlack;
        this.ivImage = ivImage;
        this.placeName = placeName;
    }
    /**
     * Left abstract so the subclass can mark its dirty bit and request a rebind after storing the
     * value.
     */
    public abstract void setData(sg.peltetia.string96.vo.feature.itinerary.Itinerary data);
    public sg.peltetia.string96.vo.feature.itinerary.Itinerary getData() {
        return mData;
    }

    public static ItemFeedItinerariesChildBinding inflate(LayoutInflater inflater) {
        // Uses the default binding component when the caller gives none.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemFeedItinerariesChildBinding inflate(LayoutInflater inflater, androidx.databinding.DataBindingComponent bindingComponent) {
        // Passes a null parent and false, so the returned root is detached and gets no layout
        // params from a parent.
        return inflate(inflater, null, false, bindingComponent);
    }
    public static ItemFeedItinerariesChildBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Keeps the caller's parent and attach choice and adds only the default component.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    public static ItemFeedItinerariesChildBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, androidx.databinding.DataBindingComponent bindingComponent) {
        // The cast holds only if item_feed_itineraries_child is bound to this class.
        return (ItemFeedItinerariesChildBinding)DataBindingUtil.inflate(inflater, sg.peltetia.string.R.layout.item_feed_itineraries_child, parent, attachToParent, bindingComponent);
    }
    public static ItemFeedItinerariesChildBinding bind(android.view.View view) {
        // Uses the default binding component when the caller gives none.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemFeedItinerariesChildBinding bind(android.view.View view, androidx.databinding.DataBindingComponent bindingComponent) {
        // The view must belong to item_feed_itineraries_child for the cast to hold.
        return (ItemFeedItinerariesChildBinding)bind(bindingComponent, view, sg.peltetia.string.R.layout.item_feed_itineraries_child);
    }
}
