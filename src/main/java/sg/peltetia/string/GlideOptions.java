package sg.peltetia.string;

import com.bumptech.glide.request.RequestOptions;

/**
 * Glide's annotation processor writes this beside {@link GlideRequests}: the app's request options type.
 * No extension adds options to it, so it holds only what {@link RequestOptions} holds.
 */
public final class GlideOptions extends RequestOptions implements Cloneable {
}
