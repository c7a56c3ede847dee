/*
 * Declares the views and factory methods of the binding for the item_for_feed_pois layout. An
 * implementing subclass receives the views found in the inflated tree through the constructor and
 * must provide setData. Callers obtain an instance through inflate or bind, and each overload
 * without a DataBindingComponent passes DataBindingUtil's default component.
 */
package sg.peltetia.string.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.ChipGroup;

import sg.peltetia.string.R;
import sg.peltetia.string.widget.ShadowButton;
import sg.peltetia.string96.vo.feature.feed.AllFeed;

public abstract class ItemForFeedPoisBinding extends ViewDataBinding {

    public final ShadowButton btnSocialInLocation;
    public final ChipGroup chipGroup;
    public final ConstraintLayout container;
    public final AppCompatImageView imgComment;
    public final AppCompatImageView imgHeart;
    public final AppCompatImageView imgLocation;
    public final AppCompatImageView imgMore;
    /**
     * Holds the item set by the subclass's setData; getData returns it, and it stays null until
     * one is set.
     */
    protected AllFeed data;
    public final LayoutPoiHaveImageBinding incImgContent;
    public final AppCompatTextView locationName;
    public final AppCompatTextView numberComment;
    public final AppCompatTextView numberHeart;
    public final AppCompatTextView placeName;
    public final View view01;

    protected ItemForFeedPoisBinding(
            DataBindingComponent bindingComponent,
            View root,
            int localFieldCount,
            ShadowButton btnSocialInLocation,
            ChipGroup chipGroup,
            ConstraintLayout container,
            AppCompatImageView imgComment,
            AppCompatImageView imgHeart,
            AppCompatImageView imgLocation,
            AppCompatImageView imgMore,
            LayoutPoiHaveImageBinding incImgContent,
            AppCompatTextView locationName,
            AppCompatTextView numberComment,
            AppCompatTextView numberHeart,
            AppCompatTextView placeName,
            View view01) {
        // localFieldCount tells the base class how many observable slots the subclass will
        // register.
        super(bindingComponent, root, localFieldCount);
        this.btnSocialInLocation = btnSocialInLocation;
        this.chipGroup = chipGroup;
        this.container = container;
        this.imgComment = imgComment;
        this.imgHeart = imgHeart;
        this.imgLocation = imgLocation;
        this.imgMore = imgMore;
        this.incImgContent = incImgContent;
        // Marks the included image binding as contained in this one, so its rebinds are driven
        // through this parent.
        setContainedBinding(this.incImgContent);
        this.locationName = locationName;
        this.numberComment = numberComment;
        this.numberHeart = numberHeart;
        this.placeName = placeName;
        this.view01 = view01;
    }

    public abstract void setData(AllFeed Data);

    public AllFeed getData() {
        return data;
    }

    /**
     * attachToRoot follows LayoutInflater: true adds the inflated tree to root.
     */
    public static ItemForFeedPoisBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ItemForFeedPoisBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return androidx.databinding.DataBindingUtil.<ItemForFeedPoisBinding>inflate(inflater, R.layout.item_for_feed_pois, root, attachToRoot, bindingComponent);
    }

    public static ItemForFeedPoisBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and without attaching, for callers that add the view themselves.
     */
    public static ItemForFeedPoisBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return androidx.databinding.DataBindingUtil.<ItemForFeedPoisBinding>inflate(inflater, R.layout.item_for_feed_pois, null, false, bindingComponent);
    }

    public static ItemForFeedPoisBinding bind(View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * The binding is looked up by the layout id, so the view must come from item_for_feed_pois for
     * the cast to hold.
     */
    public static ItemForFeedPoisBinding bind(View view, DataBindingComponent bindingComponent) {
        return (ItemForFeedPoisBinding)bind(bindingComponent, view, R.layout.item_for_feed_pois);
    }

}
