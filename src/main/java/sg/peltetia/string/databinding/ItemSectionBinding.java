/*
 * Exposes the item_section layout's views as typed final fields, together with the
 * ItinerarySection they display. Static factories inflate or bind that layout through
 * DataBindingUtil. Overloads without a DataBindingComponent forward
 * DataBindingUtil.getDefaultComponent(), so every path ends in DataBindingUtil.inflate or bind for
 * R.layout.item_section. setSectionItem is left to subclasses, and getSectionItem returns
 * mSectionItem as it stands.
 */
package sg.peltetia.string.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import sg.peltetia.string.R;
import sg.peltetia.string96.vo.feature.itinerary.ItinerarySection;

public abstract class ItemSectionBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final LinearLayout rvForItem;

  @NonNull
  public final HorizontalScrollView srItemPlace;

  @NonNull
  public final ConstraintLayout titleContainer;

  @NonNull
  public final AppCompatTextView tvTitleSection;

  /**
   * Null until a subclass assigns it; getSectionItem returns it as is.
   */
  protected ItinerarySection mSectionItem;

  /**
   * Only subclasses call this, with views already found in the inflated layout.
   */
  protected ItemSectionBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rvForItem, HorizontalScrollView srItemPlace, ConstraintLayout titleContainer,
      AppCompatTextView tvTitleSection) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvForItem = rvForItem;
    this.srItemPlace = srItemPlace;
    this.titleContainer = titleContainer;
    this.tvTitleSection = tvTitleSection;
  }

  public abstract void setSectionItem(@Nullable ItinerarySection sectionItem);

  @Nullable
  public ItinerarySection getSectionItem() {
    return mSectionItem;
  }

  @NonNull
  public static ItemSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot false, a given root only supplies layout params and does not receive the
    // view.
    return DataBindingUtil.<ItemSectionBinding>inflate(inflater, R.layout.item_section, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent, so no container layout params are applied.
    return DataBindingUtil.<ItemSectionBinding>inflate(inflater, R.layout.item_section, null, false, component);
  }

  public static ItemSectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemSectionBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Casts the binding for view to this type, so view must be the root of an item_section layout.
    return (ItemSectionBinding)bind(component, view, R.layout.item_section);
  }
}
