/*
 * Declares the typed binding for layout_place_have_post, with final references to eighteen views
 * of that layout. It also has two bound variables, a PlacesFragment and a Poi, that a subclass
 * writes through the abstract setters. Unlike the place base binding it holds no included binding,
 * so nothing is registered with setContainedBinding. Callers obtain it through the static inflate
 * or bind methods, each ending in DataBindingUtil with R.layout.layout_place_have_post. They then
 * reach views directly through the public fields or set the two variables.
 */
package sg.peltetia.string.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.chip.ChipGroup;

import sg.peltetia.string.R;
import sg.peltetia.string.feature.places.PlacesFragment;
import sg.peltetia.string96.vo.feature.poi.Poi;

public abstract class LayoutPlaceHavePostBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnAddPost;

  /**
   * ChipGroup is a Material container for Chip views. Only the container itself is referenced
   * here.
   */
  @NonNull
  public final ChipGroup chipGroup;

  @NonNull
  public final ConstraintLayout ctlTopComment;

  @NonNull
  public final ConstraintLayout ctlViewPostContainer;

  /**
   * A ConstraintLayout Group passes its visibility to every view it references, so changing one of
   * these two fields shows or hides a whole set of views at once.
   */
  @NonNull
  public final Group groupRelatedItineraries;

  @NonNull
  public final Group groupTags;

  @NonNull
  public final LinearLayout lnListComment;

  /**
   * Only the RecyclerView is exposed. No adapter or layout manager is set anywhere in this class.
   */
  @NonNull
  public final RecyclerView rcvListRelated;

  @NonNull
  public final AppCompatTextView tvCategories;

  @NonNull
  public final AppCompatTextView tvComment;

  @NonNull
  public final AppCompatTextView tvContentCommentEmpty;

  @NonNull
  public final AppCompatTextView tvContentEmpty;

  @NonNull
  public final AppCompatTextView tvTitleComment;

  @NonNull
  public final AppCompatTextView tvTitleEmpty;

  @NonNull
  public final AppCompatTextView tvTitleRelated;

  @NonNull
  public final AppCompatTextView tvViewAllRelatedPost;

  /**
   * Kept as plain View references because nothing here needs a more specific type.
   */
  @NonNull
  public final View view03;

  @NonNull
  public final View view04;

  /**
   * Null until the subclass setter stores a value.
   */
  protected PlacesFragment mData;

  protected Poi mPoi;

  /**
   * The subclass must pass views in exactly this parameter order. Several parameters share a type,
   * so swapping two of them would still compile but bind the wrong views.
   */
  protected LayoutPlaceHavePostBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnAddPost, ChipGroup chipGroup, ConstraintLayout ctlTopComment,
      ConstraintLayout ctlViewPostContainer, Group groupRelatedItineraries, Group groupTags,
      LinearLayout lnListComment, RecyclerView rcvListRelated, AppCompatTextView tvCategories,
      AppCompatTextView tvComment, AppCompatTextView tvContentCommentEmpty,
      AppCompatTextView tvContentEmpty, AppCompatTextView tvTitleComment,
      AppCompatTextView tvTitleEmpty, AppCompatTextView tvTitleRelated,
      AppCompatTextView tvViewAllRelatedPost, View view03, View view04) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddPost = btnAddPost;
    this.chipGroup = chipGroup;
    this.ctlTopComment = ctlTopComment;
    this.ctlViewPostContainer = ctlViewPostContainer;
    this.groupRelatedItineraries = groupRelatedItineraries;
    this.groupTags = groupTags;
    this.lnListComment = lnListComment;
    this.rcvListRelated = rcvListRelated;
    this.tvCategories = tvCategories;
    this.tvComment = tvComment;
    this.tvContentCommentEmpty = tvContentCommentEmpty;
    this.tvContentEmpty = tvContentEmpty;
    this.tvTitleComment = tvTitleComment;
    this.tvTitleEmpty = tvTitleEmpty;
    this.tvTitleRelated = tvTitleRelated;
    this.tvViewAllRelatedPost = tvViewAllRelatedPost;
    this.view03 = view03;
    this.view04 = view04;
  }

  /**
   * No default implementation. Whether the new value triggers a rebind is decided in the subclass.
   */
  public abstract void setData(@Nullable PlacesFragment data);

  @Nullable
  public PlacesFragment getData() {
    return mData;
  }

  /**
   * Stores the point of interest for the subclass. getPoi returns the last value set, or null.
   */
  public abstract void setPoi(@Nullable Poi poi);

  @Nullable
  public Poi getPoi() {
    return mPoi;
  }

  /**
   * Uses the default DataBindingComponent. With attachToRoot true the inflated view is added to
   * root.
   */
  @NonNull
  public static LayoutPlaceHavePostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutPlaceHavePostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (LayoutPlaceHavePostBinding) DataBindingUtil.inflate(inflater, R.layout.layout_place_have_post, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutPlaceHavePostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent and without attaching. The caller must add the returned root view to
   * a hierarchy.
   */
  @NonNull
  public static LayoutPlaceHavePostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return (LayoutPlaceHavePostBinding) DataBindingUtil.inflate(inflater, R.layout.layout_place_have_post, null, false, component);
  }

  public static LayoutPlaceHavePostBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from layout_place_have_post. The cast assumes the view really
   * came from that layout.
   */
  public static LayoutPlaceHavePostBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (LayoutPlaceHavePostBinding)bind(component, view, R.layout.layout_place_have_post);
  }
}
