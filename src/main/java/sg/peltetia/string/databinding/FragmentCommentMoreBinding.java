/*
 * Base type for the comment options binding: it holds the seven views the binding exposes and the
 * isMine value. Its static inflate and bind methods hand the work to DataBindingUtil with the
 * fragment_comment_more layout and cast the result to this type. Storing isMine and updating the
 * views is left to a subclass through setIsMine.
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

public abstract class FragmentCommentMoreBinding extends ViewDataBinding {

    @NonNull
    public final androidx.constraintlayout.widget.Group group1;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imgRemove;

    @NonNull
    public final android.view.View line;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvDelete;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvEdit;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvMore;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvReport;

    /**
     * Read by getIsMine and written by the subclass's setIsMine. Callers should go through that
     * setter so the views follow the new value.
     */
    @Bindable
    protected Boolean isMine;

    protected FragmentCommentMoreBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.Group group1
        , androidx.appcompat.widget.AppCompatImageView imgRemove
        , android.view.View line
        , androidx.appcompat.widget.AppCompatTextView tvDelete
        , androidx.appcompat.widget.AppCompatTextView tvEdit
        , androidx.appcompat.widget.AppCompatTextView tvMore
        , androidx.appcompat.widget.AppCompatTextView tvReport
    ) {
        // _localFieldCount is how many observable objects the subclass may watch; the views are
        // kept exactly as passed in.
        super(_bindingComponent, _root, _localFieldCount);
        this.group1 = group1;
        this.imgRemove = imgRemove;
        this.line = line;
        this.tvDelete = tvDelete;
        this.tvEdit = tvEdit;
        this.tvMore = tvMore;
        this.tvReport = tvReport;
    }
    public abstract void setIsMine(@Nullable Boolean isMine);
    @Nullable
    public Boolean getIsMine() {
        return isMine;
    }

    @NonNull
    public static FragmentCommentMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default component, which is null when none has been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentCommentMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentCommentMoreBinding)androidx.databinding.DataBindingUtil.inflate(inflater, sg.peltetia.string.R.layout.fragment_comment_more, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentCommentMoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentCommentMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and attachToRoot false, so the caller must add the returned root
        // view itself.
        return (FragmentCommentMoreBinding)androidx.databinding.DataBindingUtil.inflate(inflater, sg.peltetia.string.R.layout.fragment_comment_more, null, false, bindingComponent);
    }

    public static FragmentCommentMoreBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentCommentMoreBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Uses ViewDataBinding.bind with this layout's id, so view is expected to be the root of
        // fragment_comment_more.
        return (FragmentCommentMoreBinding)bind(bindingComponent, view, sg.peltetia.string.R.layout.fragment_comment_more);
    }

}
