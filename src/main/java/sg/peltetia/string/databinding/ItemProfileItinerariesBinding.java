/*
 * Declares the typed holder for the item_profile_itineraries layout. It has eleven final fields,
 * ten views and the binding of an included avatar layout, plus an itinerary and a strung flag as
 * bound variables. The constructor stores the views and registers the included binding as
 * contained in this one. The setters for the two variables are abstract, and the getters return
 * the stored fields. The static inflate and bind overloads hand item_profile_itineraries and a
 * component to DataBindingUtil and cast the result to this type.
 */
package sg.peltetia.string.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import sg.peltetia.string.R;
import sg.peltetia.string.widget.RoundImageView;
import sg.peltetia.string96.vo.feature.itinerary.Itinerary;

public abstract class ItemProfileItinerariesBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout ctlItinerariesContainer;

  /**
   * A ConstraintLayout Group, so one visibility change applies to every view it references.
   */
  @NonNull
  public final Group groupTags;

  @NonNull
  public final RoundImageView imgItinerary;

  @NonNull
  public final AppCompatImageView imgLock;

  @NonNull
  public final AppCompatImageView imgReport;

  /**
   * A binding of an included layout rather than a view; the avatar's own views are reached through
   * it.
   */
  @NonNull
  public final LayoutAvatar24dpBinding incAvatar;

  @NonNull
  public final RoundImageView ivGradient;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvSections;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final View vLine;

  protected Itinerary mData;

  /**
   * Boxed, so it stays null until setIsStrung is called.
   */
  protected Boolean mIsStrung;

  protected ItemProfileItinerariesBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout ctlItinerariesContainer, Group groupTags, RoundImageView imgItinerary,
      AppCompatImageView imgLock, AppCompatImageView imgReport, LayoutAvatar24dpBinding incAvatar,
      RoundImageView ivGradient, AppCompatTextView tvName, AppCompatTextView tvSections,
      AppCompatTextView tvTitle, View vLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ctlItinerariesContainer = ctlItinerariesContainer;
    this.groupTags = groupTags;
    this.imgItinerary = imgItinerary;
    this.imgLock = imgLock;
    this.imgReport = imgReport;
    this.incAvatar = incAvatar;
    // Marks the included binding as contained in this one, so it rebinds along with this binding;
    // it must follow the assignment, since the field itself is passed.
    setContainedBinding(this.incAvatar);
    this.ivGradient = ivGradient;
    this.tvName = tvName;
    this.tvSections = tvSections;
    this.tvTitle = tvTitle;
    this.vLine = vLine;
  }

  public abstract void setData(@Nullable Itinerary data);

  @Nullable
  public Itinerary getData() {
    return mData;
  }

  public abstract void setIsStrung(@Nullable Boolean isStrung);

  @Nullable
  public Boolean getIsStrung() {
    return mIsStrung;
  }

  @NonNull
  public static ItemProfileItinerariesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemProfileItinerariesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot true the row is added to root at once; the cast holds only for the
    // item_profile_itineraries layout.
    return ((ItemProfileItinerariesBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.item_profile_itineraries, root, attachToRoot, component));
  }

  @NonNull
  public static ItemProfileItinerariesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemProfileItinerariesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // A null parent and no attach mean the root gets no parent layout params.
    return ((ItemProfileItinerariesBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.item_profile_itineraries, null, false, component));
  }

  public static ItemProfileItinerariesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemProfileItinerariesBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Wraps an existing tree inflated from item_profile_itineraries without inflating again.
    return (ItemProfileItinerariesBinding)bind(component, view, R.layout.item_profile_itineraries);
  }
}
