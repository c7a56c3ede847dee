/*
 * Declares the views of the item_photo_preview layout: a preview image, delete and edit buttons
 * and a tooltip bubble. Static factories inflate or bind that layout through DataBindingUtil,
 * using the default component when none is passed. No data variable exists, so callers set images,
 * listeners and tooltip state on these fields directly.
 */
package sg.peltetia.string.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import sg.peltetia.string.R;
import sg.peltetia.string.widget.RoundImageView;
import sg.peltetia.string.widget.bubbleLayout.BubbleLayout;

public abstract class ItemPhotoPreviewBinding extends ViewDataBinding {

    /**
     * Final view references assigned once by the constructor from the mapped layout.
     */
    public final BubbleLayout blTooltip;
    public final AppCompatImageButton btnDelete;
    public final AppCompatImageButton btnEdit;
    public final RoundImageView ivPreview;
    protected ItemPhotoPreviewBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , BubbleLayout blTooltip
            , AppCompatImageButton btnDelete
            , AppCompatImageButton btnEdit
            , RoundImageView ivPreview
    ) {
        super(bindingComponent, root, localFieldCount);
        this.blTooltip = blTooltip;
        this.btnDelete = btnDelete;
        this.btnEdit = btnEdit;
        this.ivPreview = ivPreview;
    }

    public static ItemPhotoPreviewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemPhotoPreviewBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // No parent and no attaching: the caller adds the view and provides layout parameters.
        return (ItemPhotoPreviewBinding) DataBindingUtil.inflate(inflater, R.layout.item_photo_preview, null, false, bindingComponent);
    }

    public static ItemPhotoPreviewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemPhotoPreviewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Pass attachToRoot false when an adapter or list will add the row itself.
        return (ItemPhotoPreviewBinding) DataBindingUtil.inflate(inflater, R.layout.item_photo_preview, root, attachToRoot, bindingComponent);
    }

    public static ItemPhotoPreviewBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemPhotoPreviewBinding bind(View view, DataBindingComponent bindingComponent) {
        // The cast assumes view is the root of an item_photo_preview layout.
        return (ItemPhotoPreviewBinding) bind(bindingComponent, view, R.layout.item_photo_preview);
    }
}
