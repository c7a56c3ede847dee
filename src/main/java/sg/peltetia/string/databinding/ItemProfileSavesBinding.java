/*
 * Declares the typed view fields and the ProfileSave variable for the item_profile_saves layout.
 * It also offers static factories that inflate or bind that layout through DataBindingUtil and
 * cast the result to this type. A subclass supplies setData and the code that writes the views.
 * Overloads without a component argument fall back to DataBindingUtil.getDefaultComponent().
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
import sg.peltetia.string96.vo.feature.profile.ProfileSave;

public abstract class ItemProfileSavesBinding extends ViewDataBinding {

    // views
    public final ConstraintLayout ctlSaveContainer;
    public final CircleImageView imgMulti;
    public final RoundImageView imgSave;
    public final AppCompatTextView tvTimeVideo;
    // variables
    protected ProfileSave mData;

    /**
     * The subclass passes in the views it found when mapping the layout; localFieldCount is the
     * number of observed fields that ViewDataBinding tracks.
     */
    protected ItemProfileSavesBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , ConstraintLayout ctlSaveContainer
        , CircleImageView imgMulti
        , RoundImageView imgSave
        , AppCompatTextView tvTimeVideo
    ) {
        super(bindingComponent, root, localFieldCount);
        this.ctlSaveContainer = ctlSaveContainer;
        this.imgMulti = imgMulti;
        this.imgSave = imgSave;
        this.tvTimeVideo = tvTimeVideo;
    }
    /**
     * Implementations store the save and schedule a rebind; getData returns the stored value,
     * which may be null.
     */
    public abstract void setData(@Nullable ProfileSave Data);
    @Nullable
    public ProfileSave getData() {
        return mData;
    }
    @NonNull
    public static ItemProfileSavesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemProfileSavesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast holds only because DataBindingUtil creates the binding class registered for
        // item_profile_saves.
        return (ItemProfileSavesBinding)DataBindingUtil.inflate(inflater, R.layout.item_profile_saves, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemProfileSavesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemProfileSavesBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with a null parent and without attaching, so the caller must place the returned
        // root in a container.
        return (ItemProfileSavesBinding)DataBindingUtil.inflate(inflater, R.layout.item_profile_saves, null, false, bindingComponent);
    }
    @NonNull
    public static ItemProfileSavesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemProfileSavesBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view passed in must be the root of an inflated item_profile_saves layout, or the
        // result will not be of this type.
        return (ItemProfileSavesBinding)bind(bindingComponent, view, R.layout.item_profile_saves);
    }
}
