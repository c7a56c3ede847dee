/*
 * Holds typed references to the five controls of a player control layout: play, pause and reload
 * buttons, a position text and ExoPlayer's DefaultTimeBar. It offers static factories that inflate
 * or bind R.layout.exo_player_control_view. Overloads without a DataBindingComponent forward
 * DataBindingUtil's default. Every route therefore ends in DataBindingUtil.inflate or
 * ViewDataBinding.bind, whose result is cast to this type.
 */
package sg.peltetia.string.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.DefaultTimeBar;

import sg.peltetia.string.R;

/**
 * <p>Provides access to the Views in exo_player_control_view.xml.
 */
public abstract class ExoPlayerControlViewBinding extends ViewDataBinding {
  /**
   * Final and set only in the constructor, so holders of the binding can keep the reference. The
   * layout's root container has no field here and is kept by the concrete subclass.
   */
  public final AppCompatImageButton exoPause;

  public final AppCompatImageButton exoPlay;

  public final AppCompatTextView exoPositionCustom;

  public final DefaultTimeBar exoProgress;

  public final AppCompatImageButton exoReload;

  /**
   * Parameter order is exoPause, exoPlay, exoPositionCustom, exoProgress, exoReload. The subclass
   * supplies them from differently ordered slots, so a change here must be matched there.
   */
  protected ExoPlayerControlViewBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageButton exoPause, AppCompatImageButton exoPlay,
      AppCompatTextView exoPositionCustom, DefaultTimeBar exoProgress,
      AppCompatImageButton exoReload) {
    super(_bindingComponent, _root, _localFieldCount);
    this.exoPause = exoPause;
    this.exoPlay = exoPlay;
    this.exoPositionCustom = exoPositionCustom;
    this.exoProgress = exoProgress;
    this.exoReload = exoReload;
  }

  public static ExoPlayerControlViewBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ExoPlayerControlViewBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, DataBindingComponent component) {
    // With a non-null root and attachToRoot false, the parent supplies layout params without
    // adding the view.
    return (ExoPlayerControlViewBinding) DataBindingUtil.inflate(inflater, R.layout.exo_player_control_view, root, attachToRoot, component);
  }

  public static ExoPlayerControlViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ExoPlayerControlViewBinding inflate(LayoutInflater inflater,
      DataBindingComponent component) {
    // Inflates without a parent, so the caller attaches the returned root view.
    return (ExoPlayerControlViewBinding) DataBindingUtil.inflate(inflater, R.layout.exo_player_control_view, null, false, component);
  }

  public static ExoPlayerControlViewBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ExoPlayerControlViewBinding bind(View view, DataBindingComponent component) {
    // Returns the binding for a view already inflated from this layout; the cast expects that
    // binding to extend this class.
    return (ExoPlayerControlViewBinding)bind(component, view, R.layout.exo_player_control_view);
  }
}
