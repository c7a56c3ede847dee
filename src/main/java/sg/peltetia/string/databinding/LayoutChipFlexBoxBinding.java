/*
 * Declares the typed handle for a selectable chip layout: a container, the chip's text view, and
 * two bindable inputs, the label text and a nullable Boolean selection state. Concrete subclasses
 * implement the setters. The static helpers inflate the chip layout or bind an existing view, and
 * cast the result to this type.
 */
package sg.peltetia.string.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import sg.peltetia.string.R;

public abstract class LayoutChipFlexBoxBinding extends ViewDataBinding {
  public final ConstraintLayout chipContainer;

  public final AppCompatTextView tvChip;

  /**
   * This is a boxed Boolean, so it may be null; the subclass unboxes null as false when it picks
   * colours and drawables.
   */
  protected Boolean isSelected;

  /**
   * Holds the label last passed to setText, or null until one is set.
   */
  protected String text;

  protected LayoutChipFlexBoxBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout chipContainer, AppCompatTextView tvChip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chipContainer = chipContainer;
    this.tvChip = tvChip;
  }

  public abstract void setIsSelected(Boolean isSelected);

  public Boolean getIsSelected() {
    return isSelected;
  }

  public abstract void setText(String text);

  public String getText() {
    return text;
  }

  public static LayoutChipFlexBoxBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToParent) {
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutChipFlexBoxBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToParent, DataBindingComponent component) {
    // With attachToParent true, the chip is added to root at once, and the returned binding still
    // wraps the chip's own root view.
    return (LayoutChipFlexBoxBinding) DataBindingUtil.inflate(inflater, R.layout.layout_chip_flex_box, root, attachToParent, component);
  }

  public static LayoutChipFlexBoxBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutChipFlexBoxBinding inflate(LayoutInflater inflater,
      DataBindingComponent component) {
    // Inflates without a parent, so the root view has no layout parameters until the caller adds
    // it to a container.
    return (LayoutChipFlexBoxBinding) DataBindingUtil.inflate(inflater, R.layout.layout_chip_flex_box, null, false, component);
  }

  public static LayoutChipFlexBoxBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutChipFlexBoxBinding bind(View view, DataBindingComponent component) {
    return (LayoutChipFlexBoxBinding)bind(component, view, R.layout.layout_chip_flex_box);
  }
}
