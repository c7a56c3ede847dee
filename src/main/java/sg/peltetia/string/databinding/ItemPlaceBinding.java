/*
 * Declares the typed view holder for the item_place layout. Ten views are exposed as public final
 * fields. Two protected fields hold the bound place and the other-user flag, and their abstract
 * setters leave applying them to a subclass. The static inflate overloads all end in
 * DataBindingUtil.inflate with item_place and the default or a supplied component, and bind wraps
 * a view already inflated from that layout; each casts the result to this type.
 */
package sg.peltetia.string.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import sg.peltetia.string.R;
import sg.peltetia.string.widget.RoundImageView;
import sg.peltetia.string.widget.bubbleLayout.BubbleLayout;
import sg.peltetia.string96.vo.feature.itinerary.ItineraryPlace;

public abstract class ItemPlaceBinding extends ViewDataBinding {
  @NonNull
  public final BubbleLayout blTooltip;

  @NonNull
  public final RelativeLayout imgContent;

  @NonNull
  public final AppCompatImageView imgLocation;

  @NonNull
  public final AppCompatImageView ivAddNote;

  @NonNull
  public final RoundImageView ivGradient;

  @NonNull
  public final RoundImageView ivGradientBlack;

  @NonNull
  public final RoundImageView ivImage;

  @NonNull
  public final AppCompatTextView placeName;

  @NonNull
  public final AppCompatTextView tvNotePlace;

  @NonNull
  public final AppCompatTextView txtContent;

  /**
   * Holds the last value given to setPlaceItem; getPlaceItem returns it as stored, null until a
   * place is set.
   */
  protected ItineraryPlace mPlaceItem;

  /**
   * Boxed, so it may be null; the subclass treats null as false when choosing the add-note icon's
   * visibility.
   */
  protected Boolean mIsOtherUser;

  /**
   * The views arrive already located by the subclass and are stored once; _localFieldCount tells
   * the base class how many observable fields to watch.
   */
  protected ItemPlaceBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      BubbleLayout blTooltip, RelativeLayout imgContent, AppCompatImageView imgLocation,
      AppCompatImageView ivAddNote, RoundImageView ivGradient, RoundImageView ivGradientBlack,
      RoundImageView ivImage, AppCompatTextView placeName, AppCompatTextView tvNotePlace,
      AppCompatTextView txtContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blTooltip = blTooltip;
    this.imgContent = imgContent;
    this.imgLocation = imgLocation;
    this.ivAddNote = ivAddNote;
    this.ivGradient = ivGradient;
    this.ivGradientBlack = ivGradientBlack;
    this.ivImage = ivImage;
    this.placeName = placeName;
    this.tvNotePlace = tvNotePlace;
    this.txtContent = txtContent;
  }

  public abstract void setPlaceItem(@Nullable ItineraryPlace placeItem);

  @Nullable
  public ItineraryPlace getPlaceItem() {
    return mPlaceItem;
  }

  public abstract void setIsOtherUser(@Nullable Boolean isOtherUser);

  @Nullable
  public Boolean getIsOtherUser() {
    return mIsOtherUser;
  }

  @NonNull
  public static ItemPlaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemPlaceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The cast holds only because item_place inflates to an ItemPlaceBinding; with attachToRoot
    // true the row is added to root at once.
    return ((ItemPlaceBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.item_place, root, attachToRoot, component));
  }

  @NonNull
  public static ItemPlaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemPlaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // No parent is given, so the inflated root is not attached and gets no parent layout params.
    return ((ItemPlaceBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.item_place, null, false, component));
  }

  public static ItemPlaceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemPlaceBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Wraps a view tree already inflated from item_place; nothing is inflated here.
    return (ItemPlaceBinding)bind(component, view, R.layout.item_place);
  }
}
