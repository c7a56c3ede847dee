/*
 * Declares typed references to the four views of the item_my_itinerary_organise_section layout and
 * one bindable ItineraryOrganise input. It also provides factory methods that inflate or bind that
 * layout. setData is abstract, so the concrete subclass can mark the input dirty and request a
 * rebind, while getData only returns the stored field. Overloads without a component argument use
 * DataBindingUtil's default component and forward to those that take one, which do the work and
 * cast the result.
 */
package sg.peltetia.string.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import sg.peltetia.string.R;
import sg.peltetia.string.widget.CircleImageView;
import sg.peltetia.string96.vo.feature.itinerary.ItineraryOrganise;

public abstract class ItemMyItineraryOrganiseSectionBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clContent;

  /**
   * In the concrete binding, this field shows the item's section title and writes edits back into
   * it.
   */
  @NonNull
  public final AppCompatEditText edtSectionName;

  @NonNull
  public final AppCompatImageView imgMenu;

  @NonNull
  public final CircleImageView imgRemove;

  /**
   * This may be null. The concrete binding then writes null text to the field and drops edits
   * instead of storing them.
   */
  protected ItineraryOrganise mData;

  /**
   * _localFieldCount goes straight to ViewDataBinding, and the four views are stored exactly as
   * given.
   */
  protected ItemMyItineraryOrganiseSectionBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clContent, AppCompatEditText edtSectionName,
      AppCompatImageView imgMenu, CircleImageView imgRemove) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContent = clContent;
    this.edtSectionName = edtSectionName;
    this.imgMenu = imgMenu;
    this.imgRemove = imgRemove;
  }

  /**
   * The field shows the new item's title only after the next binding pass, not when this returns.
   */
  public abstract void setData(@Nullable ItineraryOrganise data);

  @Nullable
  public ItineraryOrganise getData() {
    return mData;
  }

  @NonNull
  public static ItemMyItineraryOrganiseSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMyItineraryOrganiseSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot false, root only supplies layout params. With attachToRoot true, the
    // inflated section is also added to root.
    return (ItemMyItineraryOrganiseSectionBinding)DataBindingUtil.inflate(inflater, R.layout.item_my_itinerary_organise_section, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMyItineraryOrganiseSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMyItineraryOrganiseSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // This inflates with no parent, so the caller must add the returned view to a container.
    return (ItemMyItineraryOrganiseSectionBinding)DataBindingUtil.inflate(inflater, R.layout.item_my_itinerary_organise_section, null, false, component);
  }

  public static ItemMyItineraryOrganiseSectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemMyItineraryOrganiseSectionBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The cast assumes the view is the root of an item_my_itinerary_organise_section layout.
    return (ItemMyItineraryOrganiseSectionBinding)bind(component, view, R.layout.item_my_itinerary_organise_section);
  }
}
