/*
 * Declares the typed view handles and bindable values for the fragment_profile_post_details
 * layout, plus the static inflate and bind entry points that produce an instance of it. Alongside
 * plain views it holds five bindings of included layouts, an avatar and four media layouts. The
 * constructor registers each of these as a contained binding of this one. The six bindable values
 * are a ProfilePostDetailsFragment, an AllFeed post and four Boolean flags. Their setters are
 * abstract, leaving storage and redraw to a concrete subclass, and their getters return the
 * protected fields directly.
 */
package sg.peltetia.string.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.ChipGroup;

import sg.peltetia.string.R;
import sg.peltetia.string.feature.profile.ProfilePostDetailsFragment;
import sg.peltetia.string.widget.CircleImageView;
import sg.peltetia.string.widget.ShadowButton;
import sg.peltetia.string96.vo.feature.feed.AllFeed;

public abstract class FragmentProfilePostDetailsBinding extends ViewDataBinding {
    public final ShadowButton btnSave;
    public final ShadowButton btnUnSave;
    public final ChipGroup chipGroup;
    /**
     * These five fields hold bindings of included layouts rather than views, and each is
     * registered with setContainedBinding in the constructor.
     */
    public final LayoutAvatar41dpBinding incAvatar;
    public final LayoutImageMoreTwoBinding incImgContent;
    public final LayoutImageOnlyOneBinding incImgContentOne;
    public final LayoutImageOnlyTwoBinding incImgContentTwo;
    public final LayoutImageVideoBinding incImgContentVideo;
    /**
     * incPlay is held as a plain View, not as an included-layout binding, so it gets no
     * setContainedBinding call.
     */
    public final View incPlay;
    public final AppCompatImageButton ivComment;
    public final AppCompatImageButton ivHeart;
    public final AppCompatImageButton ivMore;
    public final CircleImageView ivStar;
    public final AppCompatTextView numberComment;
    public final AppCompatTextView numberHeart;
    public final AppCompatTextView tvMessage;
    public final AppCompatTextView tvName;
    public final AppCompatTextView tvTime;
    public final AppCompatTextView tvTimeVideo;
    /**
     * Nothing in this class writes these fields, so each getter returns null until a subclass
     * setter stores a value.
     */
    protected ProfilePostDetailsFragment mData;
    protected AllFeed mPost;
    /**
     * The flags are boxed Booleans, so each can be null as well as true or false; a caller that
     * unboxes a getter result must handle null.
     */
    protected Boolean mIsOne;
    protected Boolean mIsTwo;
    protected Boolean mIsMore;
    protected Boolean mIsVideo;

    protected FragmentProfilePostDetailsBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            ShadowButton btnSave, ShadowButton btnUnSave, ChipGroup chipGroup,
            LayoutAvatar41dpBinding incAvatar, LayoutImageMoreTwoBinding incImgContent,
            LayoutImageOnlyOneBinding incImgContentOne,
            LayoutImageOnlyTwoBinding incImgContentTwo,
            LayoutImageVideoBinding incImgContentVideo, View incPlay, AppCompatImageButton ivComment,
            AppCompatImageButton ivHeart, AppCompatImageButton ivMore, CircleImageView ivStar,
            AppCompatTextView numberComment, AppCompatTextView numberHeart,
            AppCompatTextView tvMessage, AppCompatTextView tvName, AppCompatTextView tvTime,
            AppCompatTextView tvTimeVideo) {
        // Each included binding is assigned and then passed to setContainedBinding, which links it
        // to this binding so its rebind requests are routed through this one.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSave = btnSave;
        this.btnUnSave = btnUnSave;
        this.chipGroup = chipGroup;
        this.incAvatar = incAvatar;
        setContainedBinding(this.incAvatar);
        this.incImgContent = incImgContent;
        setContainedBinding(this.incImgContent);
        this.incImgContentOne = incImgContentOne;
        setContainedBinding(this.incImgContentOne);
        this.incImgContentTwo = incImgContentTwo;
        setContainedBinding(this.incImgContentTwo);
        this.incImgContentVideo = incImgContentVideo;
        setContainedBinding(this.incImgContentVideo);
        this.incPlay = incPlay;
        this.ivComment = ivComment;
        this.ivHeart = ivHeart;
        this.ivMore = ivMore;
        this.ivStar = ivStar;
        this.numberComment = numberComment;
        this.numberHeart = numberHeart;
        this.tvMessage = tvMessage;
        this.tvName = tvName;
        this.tvTime = tvTime;
        this.tvTimeVideo = tvTimeVideo;
    }

    /**
     * Each setter is abstract; what a call stores or redraws depends on the subclass.
     */
    public abstract void setData(ProfilePostDetailsFragment data);

    public ProfilePostDetailsFragment getData() {
        return mData;
    }

    public abstract void setPost(AllFeed post);

    public AllFeed getPost() {
        return mPost;
    }

    public abstract void setIsOne(Boolean isOne);

    public Boolean getIsOne() {
        return mIsOne;
    }

    public abstract void setIsTwo(Boolean isTwo);

    public Boolean getIsTwo() {
        return mIsTwo;
    }

    public abstract void setIsMore(Boolean isMore);

    public Boolean getIsMore() {
        return mIsMore;
    }

    public abstract void setIsVideo(Boolean isVideo);

    public Boolean getIsVideo() {
        return mIsVideo;
    }

    public static FragmentProfilePostDetailsBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        // Overloads without a component use DataBindingUtil.getDefaultComponent() and delegate to
        // the matching overload that takes one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentProfilePostDetailsBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, DataBindingComponent component) {
        return ((FragmentProfilePostDetailsBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_profile_post_details, root, attachToRoot, component));
    }

    public static FragmentProfilePostDetailsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentProfilePostDetailsBinding inflate(LayoutInflater inflater,
            DataBindingComponent component) {
        // A null parent with attachToRoot false returns a detached root that the caller must add
        // to a container.
        return ((FragmentProfilePostDetailsBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_profile_post_details, null, false, component));
    }

    public static FragmentProfilePostDetailsBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentProfilePostDetailsBinding bind(View view,
            DataBindingComponent component) {
        // Binds an already inflated fragment_profile_post_details view tree; the cast fails with
        // ClassCastException if the binding returned is of another type.
        return (FragmentProfilePostDetailsBinding) bind(component, view, R.layout.fragment_profile_post_details);
    }
}
