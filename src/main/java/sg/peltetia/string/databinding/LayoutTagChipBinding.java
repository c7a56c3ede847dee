/*
 * Declares the binding for layout_tag_chip: a single Chip view plus a bindable text value. setText
 * is left to the subclass, which stores the value and schedules the chip update. getText returns
 * whatever was last stored, or null before any set. Static inflate and bind overloads give an
 * instance for a new or an existing layout_tag_chip tree, using the default binding component
 * unless one is passed.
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

import com.google.android.material.chip.Chip;

import sg.peltetia.string.R;

public abstract class LayoutTagChipBinding extends ViewDataBinding {
    @NonNull
    public final Chip chip;
    @Bindable
    protected String mText;

    protected LayoutTagChipBinding(final DataBindingComponent bindingComponent, final View root, final int localFieldCount,
        final Chip chip) {
        super(bindingComponent, root, localFieldCount);
        this.chip = chip;
    }
    /**
     * The subclass stores the value in mText, which its executeBindings reads on the next pass.
     */
    public abstract void setText(@Nullable String Text);
    @Nullable
    public String getText() {
        return mText;
    }
    @NonNull
    public static LayoutTagChipBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root,
        final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutTagChipBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root,
        final boolean attachToRoot, @Nullable final DataBindingComponent bindingComponent) {
        // With attachToRoot false, root only lends layout parameters and the chip is not added to
        // it.
        return ((LayoutTagChipBinding)DataBindingUtil.inflate(inflater, R.layout.layout_tag_chip, root, attachToRoot, bindingComponent));
    }
    @NonNull
    public static LayoutTagChipBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutTagChipBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent bindingComponent) {
        // No parent and not attached: the caller adds the chip's root to a container.
        return ((LayoutTagChipBinding)DataBindingUtil.inflate(inflater, R.layout.layout_tag_chip, null, false, bindingComponent));
    }
    public static LayoutTagChipBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static LayoutTagChipBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        // Casts the binding found for an existing view inflated from layout_tag_chip.
        return (LayoutTagChipBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.layout_tag_chip);
    }
}
