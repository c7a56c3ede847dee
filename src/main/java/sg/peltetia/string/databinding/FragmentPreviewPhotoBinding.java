/*
 * Typed holder for the preview-photo layout, keeping its root ConstraintLayout and the
 * RecyclerView that lists photos. Its static factories either inflate fragment_preview_photo or
 * wrap an existing view. The constructor stores both references in final fields. The inflate and
 * bind overloads without a DataBindingComponent forward DataBindingUtil.getDefaultComponent() to
 * the full overloads, which cast the result to this type.
 */
package sg.peltetia.string.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import sg.peltetia.string.R;

public abstract class FragmentPreviewPhotoBinding extends ViewDataBinding {
    public final ConstraintLayout clPreviewContainer;

    /**
     * Found by id rather than by a binding tag, so no expression in this layout writes to it.
     */
    public final RecyclerView rvPhoto;

    protected FragmentPreviewPhotoBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout clPreviewContainer, RecyclerView rvPhoto) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clPreviewContainer = clPreviewContainer;
        this.rvPhoto = rvPhoto;
    }

    public static FragmentPreviewPhotoBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentPreviewPhotoBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (FragmentPreviewPhotoBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater,
            R.layout.fragment_preview_photo, root, attachToRoot, bindingComponent);
    }

    public static FragmentPreviewPhotoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Returns a root that has no parent, so the caller must add it to a view hierarchy itself.
     */
    public static FragmentPreviewPhotoBinding inflate(LayoutInflater inflater,
            DataBindingComponent bindingComponent) {
        return (FragmentPreviewPhotoBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater,
            R.layout.fragment_preview_photo, null, false, bindingComponent);
    }

    public static FragmentPreviewPhotoBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentPreviewPhotoBinding bind(View view,
            DataBindingComponent bindingComponent) {
        return (FragmentPreviewPhotoBinding)bind(bindingComponent, view, R.layout.fragment_preview_photo);
    }
}
