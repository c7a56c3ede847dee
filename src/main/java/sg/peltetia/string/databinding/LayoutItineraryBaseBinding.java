/*
 * Declares the view fields and bindable variables for layout_itinerary_base, plus the static
 * factories that create or attach a binding for it. Subclasses receive every view through the
 * constructor and implement the four setters; the getters return whatever the last setter stored.
 * inflate and bind delegate to DataBindingUtil, use the default DataBindingComponent when none is
 * given, and cast the result to this type.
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

import sg.peltetia.string.R;
import sg.peltetia.string.feature.myItinerary.MyItineraryFragment;
import sg.peltetia.string.widget.CircleImageView;
import sg.peltetia.string96.vo.feature.itinerary.Itinerary;

public abstract class LayoutItineraryBaseBinding extends ViewDataBinding {

    public final sg.peltetia.string.databinding.LayoutAvatar75dpBinding incAvatar;
    public final sg.peltetia.string.databinding.LayoutAvatarShare24dpBinding incInfoUser;
    public final AppCompatImageView ivGradient;
    public final AppCompatImageView ivIconRepost;
    public final AppCompatImageView ivImage;
    public final CircleImageView ivStar;
    public final View line1;
    public final AppCompatTextView tvComment;
    public final AppCompatTextView tvDescription;
    public final AppCompatTextView tvName;
    public final AppCompatTextView tvViewEditors;
    public final AppCompatTextView tvPrivate;
    public final AppCompatTextView tvTimeAgo;
    public final AppCompatTextView tvTitle;
    public final AppCompatTextView tvViewMap;
    /**
     * Bindable variables stay null until a setter runs. They are protected so the subclass setters
     * can assign them.
     */
    protected Boolean isEmpty;
    protected MyItineraryFragment data;
    protected sg.peltetia.string96.vo.feature.itinerary.Itinerary itinerary;
    protected String placeCounter;

    /**
     * localFieldCount is the number of observed fields the subclass tracks, and it is passed
     * unchanged to ViewDataBinding.
     */
    protected LayoutItineraryBaseBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , sg.peltetia.string.databinding.LayoutAvatar75dpBinding incAvatar
            , sg.peltetia.string.databinding.LayoutAvatarShare24dpBinding incInfoUser
            , AppCompatImageView ivGradient
            , AppCompatImageView ivIconRepost
            , AppCompatImageView ivImage
            , CircleImageView ivStar
            , View line1
            , AppCompatTextView tvComment
            , AppCompatTextView tvDescription
            , AppCompatTextView tvName
            , AppCompatTextView tvViewEditors
            , AppCompatTextView tvPrivate
            , AppCompatTextView tvTimeAgo
            , AppCompatTextView tvTitle
            , AppCompatTextView tvViewMap
    ) {
        super(bindingComponent, root, localFieldCount);
        this.incAvatar = incAvatar;
        // Each included binding is registered as contained right after it is assigned, which links
        // it to this parent binding; the plain view fields need no such step.
        setContainedBinding(this.incAvatar);
        this.incInfoUser = incInfoUser;
        setContainedBinding(this.incInfoUser);
        this.ivGradient = ivGradient;
        this.ivIconRepost = ivIconRepost;
        this.ivImage = ivImage;
        this.ivStar = ivStar;
        this.line1 = line1;
        this.tvComment = tvComment;
        this.tvDescription = tvDescription;
        this.tvName = tvName;
        this.tvViewEditors = tvViewEditors;
        this.tvPrivate = tvPrivate;
        this.tvTimeAgo = tvTimeAgo;
        this.tvTitle = tvTitle;
        this.tvViewMap = tvViewMap;
    }

    /**
     * The abstract setters leave it to the subclass to decide which of them schedule a rebind;
     * this class only exposes the stored values.
     */
    public abstract void setData(MyItineraryFragment data);

    public MyItineraryFragment getData() {
        return data;
    }

    public abstract void setItinerary(Itinerary itinerary);

    public Itinerary getItinerary() {
        return itinerary;
    }

    public abstract void setPlaceCounter(String placeCounter);

    public String getPlaceCounter() {
        return placeCounter;
    }

    public abstract void setIsEmpty(Boolean isEmpty);

    public Boolean getIsEmpty() {
        return isEmpty;
    }

    /**
     * The layout id is fixed to layout_itinerary_base. attachToRoot decides whether the inflated
     * view is added to root.
     */
    public static LayoutItineraryBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutItineraryBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (LayoutItineraryBaseBinding) DataBindingUtil.inflate(inflater, R.layout.layout_itinerary_base, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates with no parent and no attachment, so the root element's layout params are not
     * resolved against a parent here.
     */
    public static LayoutItineraryBaseBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutItineraryBaseBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return (LayoutItineraryBaseBinding) DataBindingUtil.inflate(inflater, R.layout.layout_itinerary_base, null, false, bindingComponent);
    }

    /**
     * Binds a view that was already inflated from layout_itinerary_base; the cast assumes the view
     * came from that layout.
     */
    public static LayoutItineraryBaseBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutItineraryBaseBinding bind(View view, DataBindingComponent bindingComponent) {
        return (LayoutItineraryBaseBinding) bind(bindingComponent, view, R.layout.layout_itinerary_base);
    }
}
