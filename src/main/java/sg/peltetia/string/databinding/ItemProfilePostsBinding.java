/*
 * Declares the typed view fields and the Post variable for the item_profile_posts layout. It also
 * offers static factories that inflate or bind that layout through DataBindingUtil and cast the
 * result to this type. A subclass supplies setData and the logic that writes the views. Overloads
 * without a component argument use DataBindingUtil.getDefaultComponent().
 */
package sg.peltetia.string.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import sg.peltetia.string.R;
import sg.peltetia.string.widget.CircleImageView;
import sg.peltetia.string.widget.RoundImageView;
import sg.peltetia.string96.vo.feature.post.Post;

public abstract class ItemProfilePostsBinding extends ViewDataBinding {

    // views
    public final ConstraintLayout ctlPostContainer;
    public final CircleImageView imgMulti;
    public final RoundImageView imgPost;
    public final AppCompatTextView tvTimeVideo;
    // variables
    protected Post mData;

    /**
     * The subclass passes in the views it found when mapping the layout; localFieldCount tells
     * ViewDataBinding how many observed fields to track.
     */
    protected ItemProfilePostsBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , ConstraintLayout ctlPostContainer
        , CircleImageView imgMulti
        , RoundImageView imgPost
        , AppCompatTextView tvTimeVideo
    ) {
        super(bindingComponent, root, localFieldCount);
        this.ctlPostContainer = ctlPostContainer;
        this.imgMulti = imgMulti;
        this.imgPost = imgPost;
        this.tvTimeVideo = tvTimeVideo;
    }
    /**
     * Implementations store the post and schedule a rebind; getData returns the last value stored,
     * which may be null.
     */
    public abstract void setData(@Nullable Post Data);
    @Nullable
    public Post getData() {
        return mData;
    }
    @NonNull
    public static ItemProfilePostsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemProfilePostsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast holds only because DataBindingUtil creates the binding class registered for
        // item_profile_posts.
        return (ItemProfilePostsBinding)DataBindingUtil.inflate(inflater, R.layout.item_profile_posts, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemProfilePostsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemProfilePostsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with a null parent and without attaching, so the caller must add the returned
        // root view to a container.
        return (ItemProfilePostsBinding)DataBindingUtil.inflate(inflater, R.layout.item_profile_posts, null, false, bindingComponent);
    }
    @NonNull
    public static ItemProfilePostsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemProfilePostsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must be the root of an inflated item_profile_posts layout for the returned
        // binding to be of this type.
        return (ItemProfilePostsBinding)bind(bindingComponent, view, R.layout.item_profile_posts);
    }
}
