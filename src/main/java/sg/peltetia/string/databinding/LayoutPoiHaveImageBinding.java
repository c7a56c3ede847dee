/*
 * Holds typed references to the views of the layout_poi_have_image layout and to the feed item
 * bound to it. It also offers static inflate and bind helpers that return the binding for that
 * layout. The constructor receives views already looked up by a subclass and registers the
 * included avatar binding as a child, so this binding can drive its updates. setData is left
 * abstract, and getData returns whatever a subclass last stored in mData.
 */
package sg.peltetia.string.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutPoiHaveImageBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout containerInfo;
    @NonNull
    public final androidx.constraintlayout.widget.Group groupPoi;
    @NonNull
    public final sg.peltetia.string.widget.CircleImageView icStar;
    @NonNull
    public final android.widget.RelativeLayout imgContentPoi;
    @NonNull
    public final android.widget.RelativeLayout imgPoi;
    /**
     * The only nullable field, and it holds an included layout's binding rather than a view.
     */
    @Nullable
    public final sg.peltetia.string.databinding.LayoutAvatar24dpBinding incAvatar;
    @NonNull
    public final sg.peltetia.string.widget.RoundImageView ivGradient;
    @NonNull
    public final sg.peltetia.string.widget.RoundImageView ivImage;
    @NonNull
    public final sg.peltetia.string.widget.RoundImageView ivPoi;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView position;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvUserName;
    /**
     * Marked bindable so property-change notifications can be sent for it; subclasses write it in
     * setData.
     */
    @Bindable
    protected sg.peltetia.string96.vo.feature.feed.AllFeed mData;

    protected LayoutPoiHaveImageBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout containerInfo
        , androidx.constraintlayout.widget.Group groupPoi
        , sg.peltetia.string.widget.CircleImageView icStar
        , android.widget.RelativeLayout imgContentPoi
        , android.widget.RelativeLayout imgPoi
        , sg.peltetia.string.databinding.LayoutAvatar24dpBinding incAvatar
        , sg.peltetia.string.widget.RoundImageView ivGradient
        , sg.peltetia.string.widget.RoundImageView ivImage
        , sg.peltetia.string.widget.RoundImageView ivPoi
        , androidx.appcompat.widget.AppCompatImageView position
        , androidx.appcompat.widget.AppCompatTextView tvUserName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.containerInfo = containerInfo;
        this.groupPoi = groupPoi;
        this.icStar = icStar;
        this.imgContentPoi = imgContentPoi;
        this.imgPoi = imgPoi;
        this.incAvatar = incAvatar;
        // Registers the avatar binding as contained in this one, so its rebind requests are routed
        // through this binding. This call runs right after the field is assigned.
        setContainedBinding(this.incAvatar);
        this.ivGradient = ivGradient;
        this.ivImage = ivImage;
        this.ivPoi = ivPoi;
        this.position = position;
        this.tvUserName = tvUserName;
    }
    public abstract void setData(@Nullable sg.peltetia.string96.vo.feature.feed.AllFeed Data);
    @Nullable
    public sg.peltetia.string96.vo.feature.feed.AllFeed getData() {
        return mData;
    }
    @NonNull
    public static LayoutPoiHaveImageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Supplies the default binding component. The four-argument form then inflates
        // layout_poi_have_image into root, attaching the result only when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutPoiHaveImageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        return (LayoutPoiHaveImageBinding)androidx.databinding.DataBindingUtil.<LayoutPoiHaveImageBinding>inflate(inflater, sg.peltetia.string.R.layout.layout_poi_have_image, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static LayoutPoiHaveImageBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so the caller must add the returned root view
        // itself.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutPoiHaveImageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        return (LayoutPoiHaveImageBinding)androidx.databinding.DataBindingUtil.<LayoutPoiHaveImageBinding>inflate(inflater, sg.peltetia.string.R.layout.layout_poi_have_image, null, false, bindingComponent);
    }
    @NonNull
    public static LayoutPoiHaveImageBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutPoiHaveImageBinding bind(@NonNull android.view.View view, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // Expects a view already inflated from layout_poi_have_image; the returned binding is cast
        // to this type.
        return (LayoutPoiHaveImageBinding)ViewDataBinding.bind(bindingComponent, view, sg.peltetia.string.R.layout.layout_poi_have_image);
    }
}
