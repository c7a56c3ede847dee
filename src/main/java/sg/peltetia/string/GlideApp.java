/*
 * Fetches Glide's request manager for a view, fragment or context and casts it to GlideRequests so
 * callers get typed builders. If Glide hands back another manager type, the cast throws
 * ClassCastException.
 */
package sg.peltetia.string;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;

@SuppressWarnings({"unused", "WeakerAccess"})
public final class GlideApp {

  @NonNull
  public static GlideRequests with(@NonNull View view) {
    return (GlideRequests) Glide.with(view);
  }

  @NonNull
  public static GlideRequests with(@NonNull Fragment fragment) {
    return (GlideRequests) Glide.with(fragment);
  }

  @NonNull
  public static GlideRequests with(@NonNull Context context) {
    return (GlideRequests) Glide.with(context);
  }
}
