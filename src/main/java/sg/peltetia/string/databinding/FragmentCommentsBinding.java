/*
 * Base type for the comments screen binding. It exposes the comment input, the nested avatar
 * binding, the two RecyclerViews, the refresh container and the other views. It also keeps the
 * data, user and empty-state values that a subclass sets and reacts to. Its static inflate and
 * bind methods hand the work to DataBindingUtil with the fragment_comments layout and cast the
 * result to this type.
 */
package sg.peltetia.string.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import sg.peltetia.string.feature.comments.CommentsFragment;
import sg.peltetia.string.widget.editTextSuggest.MentionEditText;
import sg.peltetia.string96.vo.feature.auth.User;

public abstract class FragmentCommentsBinding extends ViewDataBinding {

    @NonNull
    public final MentionEditText edtComment;

    /**
     * A binding of its own rather than a plain view. It is registered as contained in the
     * constructor, so its rebind requests go through this binding.
     */
    @NonNull
    public final LayoutAvatar36dpBinding incAvatar;

    @NonNull
    public final android.view.View incEmpty;

    @NonNull
    public final android.view.View incNoComments;

    @NonNull
    public final android.view.View lineView;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rcvComments;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rcvTagUser;

    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout srlComment;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvPostComment;

    @Bindable
    protected CommentsFragment mData;
    @Bindable
    protected User mUser;
    @Bindable
    protected Boolean mIsempty;

    protected FragmentCommentsBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , MentionEditText edtComment
        , LayoutAvatar36dpBinding incAvatar
        , android.view.View incEmpty
        , android.view.View incNoComments
        , android.view.View lineView
        , androidx.recyclerview.widget.RecyclerView rcvComments
        , androidx.recyclerview.widget.RecyclerView rcvTagUser
        , androidx.swiperefreshlayout.widget.SwipeRefreshLayout srlComment
        , androidx.appcompat.widget.AppCompatTextView tvPostComment
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.edtComment = edtComment;
        this.incAvatar = incAvatar;
        // Links incAvatar to this binding as its container; this needs the field assigned first,
        // as it is on the line above.
        setContainedBinding(this.incAvatar);
        this.incEmpty = incEmpty;
        this.incNoComments = incNoComments;
        this.lineView = lineView;
        this.rcvComments = rcvComments;
        this.rcvTagUser = rcvTagUser;
        this.srlComment = srlComment;
        this.tvPostComment = tvPostComment;
    }
    public abstract void setData(@Nullable CommentsFragment data);
    @Nullable
    public CommentsFragment getData() {
        return mData;
    }

    public abstract void setUser(@Nullable User user);
    @Nullable
    public User getUser() {
        return mUser;
    }

    /**
     * Stores into mIsempty, which getIsEmpty returns.
     */
    public abstract void setIsEmpty(@Nullable Boolean isEmpty);
    @Nullable
    public Boolean getIsEmpty() {
        return mIsempty;
    }

    @NonNull
    public static FragmentCommentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentCommentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentCommentsBinding)androidx.databinding.DataBindingUtil.inflate(inflater, sg.peltetia.string.R.layout.fragment_comments, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentCommentsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentCommentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and attachToRoot false, so the caller must add the returned root
        // view itself.
        return (FragmentCommentsBinding)androidx.databinding.DataBindingUtil.inflate(inflater, sg.peltetia.string.R.layout.fragment_comments, null, false, bindingComponent);
    }

    public static FragmentCommentsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentCommentsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Uses ViewDataBinding.bind with this layout's id, so view is expected to be the root of
        // fragment_comments.
        return (FragmentCommentsBinding)bind(bindingComponent, view, sg.peltetia.string.R.layout.fragment_comments);
    }

}
