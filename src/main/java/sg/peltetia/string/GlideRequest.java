/*
 * Wraps Glide's RequestBuilder so that every option, load and clone call hands back a
 * GlideRequest, and chained calls keep the subtype. Work runs in two layers: each overridden
 * library method forwards to a same-purpose with* method, and each with* method calls the
 * superclass version explicitly and casts its result. The explicit super call is what stops a
 * loop, because calling the unqualified name there would land back in the override and recurse
 * until the stack overflows. The casts hold as long as the inherited method returns this builder
 * or a clone of it, since cloning keeps the runtime class.
 */
package sg.peltetia.string;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.FloatRange;
import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.TransitionOptions;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestListener;

import java.io.File;
import java.net.URL;

/**
 * Request builder whose option methods return {@link GlideRequest} so that calls can be chained
 * without losing the type.
 */
public class GlideRequest<TranscodeType> extends RequestBuilder<TranscodeType> implements Cloneable {

  /**
   * Glide's download-only path is routed to toFileRequest, so the file request built there is also
   * a GlideRequest.
   */
  @Override
  protected GlideRequest<File> getDownloadOnlyRequest() {
    return toFileRequest();
  }

  // The library's option methods delegate to the typed variants further below.

  @Override
  public GlideRequest<TranscodeType> addListener(@Nullable RequestListener<TranscodeType> listener) {
    // Goes through withAddListener, which keeps listeners already registered, whereas listener
    // below goes through withListener and replaces them.
    return withAddListener(listener);
  }

  /**
   * Each transformation shortcut maps one to one onto its with* twin, so centerCrop reaches
   * withCenterCrop and optionalCenterCrop reaches withOptionalCenterCrop; keeping the pairs
   * matched keeps both spellings doing the same thing.
   */
  @Override
  public GlideRequest<TranscodeType> centerCrop() {
    return withCenterCrop();
  }

  @Override
  public GlideRequest<TranscodeType> centerInside() {
    return withCenterInside();
  }

  @Override
  public GlideRequest<TranscodeType> circleCrop() {
    return withCircleCrop();
  }

  @Override
  public GlideRequest<TranscodeType> decode(@NonNull Class<?> decodeClass) {
    return withDecode(decodeClass);
  }

  /**
   * Named differently from its target: disallowHardwareConfig forwards to withoutHardwareConfig,
   * just as dontAnimate and dontTransform forward to withoutAnimation and withoutTransform.
   */
  @Override
  public GlideRequest<TranscodeType> disallowHardwareConfig() {
    return withoutHardwareConfig();
  }

  @Override
  public GlideRequest<TranscodeType> diskCacheStrategy(@NonNull DiskCacheStrategy strategy) {
    return withDiskCacheStrategy(strategy);
  }

  @Override
  public GlideRequest<TranscodeType> dontAnimate() {
    return withoutAnimation();
  }

  @Override
  public GlideRequest<TranscodeType> dontTransform() {
    return withoutTransform();
  }

  @Override
  public GlideRequest<TranscodeType> downsample(@NonNull DownsampleStrategy strategy) {
    return withDownsample(strategy);
  }

  @Override
  public GlideRequest<TranscodeType> encodeFormat(@NonNull Bitmap.CompressFormat format) {
    return withEncodeFormat(format);
  }

  @Override
  public GlideRequest<TranscodeType> encodeQuality(int value) {
    return withEncodeQuality(value);
  }

  /**
   * The three error overloads split by argument: a second request builder goes to
   * withErrorRequest, while a resource id or a drawable goes to the matching withError overload.
   */
  @Override
  public GlideRequest<TranscodeType> error(@Nullable RequestBuilder<TranscodeType> errorBuilder) {
    return withErrorRequest(errorBuilder);
  }

  @Override
  public GlideRequest<TranscodeType> error(@DrawableRes int id) {
    return withError(id);
  }

  @Override
  public GlideRequest<TranscodeType> error(@Nullable Drawable drawable) {
    return withError(drawable);
  }

  /**
   * fallback forwards by argument type to withFallback, mirroring the placeholder and error pairs.
   */
  @Override
  public GlideRequest<TranscodeType> fallback(@DrawableRes int id) {
    return withFallback(id);
  }

  @Override
  public GlideRequest<TranscodeType> fallback(@Nullable Drawable drawable) {
    return withFallback(drawable);
  }

  @Override
  public GlideRequest<TranscodeType> fitCenter() {
    return withFitCenter();
  }

  @Override
  public GlideRequest<TranscodeType> format(@NonNull DecodeFormat format) {
    return withFormat(format);
  }

  @Override
  public GlideRequest<TranscodeType> frame(long value) {
    return withFrame(value);
  }

  @Override
  public GlideRequest<TranscodeType> listener(@Nullable RequestListener<TranscodeType> listener) {
    return withListener(listener);
  }

  /**
   * The one option whose forward target drops the with prefix: onlyRetrieveFromCache goes to
   * onlyFromCache.
   */
  @Override
  public GlideRequest<TranscodeType> onlyRetrieveFromCache(boolean value) {
    return onlyFromCache(value);
  }

  @Override
  public GlideRequest<TranscodeType> optionalCenterCrop() {
    return withOptionalCenterCrop();
  }

  @Override
  public GlideRequest<TranscodeType> optionalCenterInside() {
    return withOptionalCenterInside();
  }

  @Override
  public GlideRequest<TranscodeType> optionalCircleCrop() {
    return withOptionalCircleCrop();
  }

  @Override
  public GlideRequest<TranscodeType> optionalFitCenter() {
    return withOptionalFitCenter();
  }

  /**
   * The single-argument optionalTransform and transform take a bitmap transformation and go to the
   * with*BitmapTransform methods; the two-argument forms name the resource class and go to
   * withOptionalTransform and withTransform.
   */
  @Override
  public GlideRequest<TranscodeType> optionalTransform(@NonNull Transformation<Bitmap> transformation) {
    return withOptionalBitmapTransform(transformation);
  }

  @Override
  public <Y> GlideRequest<TranscodeType> optionalTransform(@NonNull Class<Y> resourceClass,
      @NonNull Transformation<Y> transformation) {
    return withOptionalTransform(resourceClass, transformation);
  }

  /**
   * A single size forwards to withOverride(int), which the library treats as equal width and
   * height, so override(300) asks for 300 by 300.
   */
  @Override
  public GlideRequest<TranscodeType> override(int size) {
    return withOverride(size);
  }

  @Override
  public GlideRequest<TranscodeType> override(int width, int height) {
    return withOverride(width, height);
  }

  @Override
  public GlideRequest<TranscodeType> placeholder(@DrawableRes int id) {
    return withPlaceholder(id);
  }

  @Override
  public GlideRequest<TranscodeType> placeholder(@Nullable Drawable drawable) {
    return withPlaceholder(drawable);
  }

  @Override
  public GlideRequest<TranscodeType> priority(@NonNull Priority priority) {
    return withPriority(priority);
  }

  /**
   * set is renamed withOption on the typed side; the value type Y must match the option's type at
   * compile time.
   */
  @Override
  public <Y> GlideRequest<TranscodeType> set(@NonNull Option<Y> option, @NonNull Y value) {
    return withOption(option, value);
  }

  @Override
  public GlideRequest<TranscodeType> signature(@NonNull Key key) {
    return withSignature(key);
  }

  @Override
  public GlideRequest<TranscodeType> sizeMultiplier(float value) {
    return withSizeMultiplier(value);
  }

  @Override
  public GlideRequest<TranscodeType> skipMemoryCache(boolean skip) {
    return withSkipMemoryCache(skip);
  }

  @Override
  public GlideRequest<TranscodeType> theme(@Nullable Resources.Theme theme) {
    return withTheme(theme);
  }

  @Override
  public GlideRequest<TranscodeType> thumbnail(float sizeMultiplier) {
    return withThumbnail(sizeMultiplier);
  }

  @Override
  public GlideRequest<TranscodeType> thumbnail(@Nullable RequestBuilder<TranscodeType> thumbnailBuilder) {
    return withThumbnailRequest(thumbnailBuilder);
  }

  @Override
  @SuppressWarnings({"unchecked", "varargs"})
  public GlideRequest<TranscodeType> thumbnail(@Nullable RequestBuilder<TranscodeType>... thumbnails) {
    return withThumbnails(thumbnails);
  }

  @Override
  public GlideRequest<TranscodeType> timeout(int value) {
    return withTimeout(value);
  }

  @Override
  public GlideRequest<TranscodeType> transform(@NonNull Transformation<Bitmap> transformation) {
    return withBitmapTransform(transformation);
  }

  @Override
  public <Y> GlideRequest<TranscodeType> transform(@NonNull Class<Y> resourceClass,
      @NonNull Transformation<Y> transformation) {
    return withTransform(resourceClass, transformation);
  }

  @Override
  @SuppressWarnings({"unchecked", "varargs"})
  public GlideRequest<TranscodeType> transform(@NonNull Transformation<Bitmap>... transformations) {
    return withTransforms(transformations);
  }

  /**
   * Deprecated pass-through; callers of the plural transforms still get a GlideRequest, via
   * withLegacyTransforms and the library's deprecated transforms.
   */
  @Override
  @Deprecated
  @SuppressWarnings({"unchecked", "varargs"})
  public GlideRequest<TranscodeType> transforms(@NonNull Transformation<Bitmap>... transformations) {
    return withLegacyTransforms(transformations);
  }

  /**
   * The bound ? super TranscodeType lets transition options written for a supertype apply here,
   * for example Drawable options on a request of a Drawable subtype.
   */
  @Override
  public GlideRequest<TranscodeType> transition(
      @NonNull TransitionOptions<?, ? super TranscodeType> options) {
    return withTransition(options);
  }

  @Override
  public GlideRequest<TranscodeType> useAnimationPool(boolean value) {
    return withAnimationPool(value);
  }

  @Override
  public GlideRequest<TranscodeType> useUnlimitedSourceGeneratorsPool(boolean value) {
    return withUnlimitedSourcePool(value);
  }

  /**
   * Each load overload only narrows the return type. The model itself is handled entirely by
   * RequestBuilder.load, and the cast relies on that method returning this builder or its clone.
   */
  @Override
  @Deprecated
  public GlideRequest<TranscodeType> load(URL uRL) {
    return (GlideRequest<TranscodeType>) super.load(uRL);
  }

  @Override
  public GlideRequest<TranscodeType> load(Object object) {
    return (GlideRequest<TranscodeType>) super.load(object);
  }

  @Override
  public GlideRequest<TranscodeType> load(Bitmap bitmap) {
    return (GlideRequest<TranscodeType>) super.load(bitmap);
  }

  @Override
  public GlideRequest<TranscodeType> load(Drawable drawable) {
    return (GlideRequest<TranscodeType>) super.load(drawable);
  }

  @Override
  public GlideRequest<TranscodeType> load(String string) {
    return (GlideRequest<TranscodeType>) super.load(string);
  }

  @Override
  public GlideRequest<TranscodeType> load(Uri uri) {
    return (GlideRequest<TranscodeType>) super.load(uri);
  }

  @Override
  public GlideRequest<TranscodeType> load(File file) {
    return (GlideRequest<TranscodeType>) super.load(file);
  }

  @Override
  public GlideRequest<TranscodeType> load(Integer integer) {
    return (GlideRequest<TranscodeType>) super.load(integer);
  }

  @Override
  public GlideRequest<TranscodeType> load(byte[] model) {
    return (GlideRequest<TranscodeType>) super.load(model);
  }

  /**
   * Cloning through Object.clone keeps the runtime class, so the copy the superclass returns is a
   * GlideRequest and the cast matches it.
   */
  @Override
  public GlideRequest<TranscodeType> clone() {
    return (GlideRequest<TranscodeType>) super.clone();
  }

  /**
   * Copy constructor: builds a request of another transcode type from an existing builder's state.
   * toFileRequest uses it to turn any request into a File request.
   */
  GlideRequest(@NonNull Class<TranscodeType> transcodeClass, @NonNull  RequestBuilder<?> other) {
    super(transcodeClass, other);
  }

  /**
   * Package-private, so requests are created within this package; GlideRequests.as calls it with
   * its own Glide instance, itself as the manager, the target class and its context.
   */
  GlideRequest(
      @NonNull Glide glide,
      @NonNull RequestManager requestManager,
      @NonNull Class<TranscodeType> transcodeClass,
      @NonNull Context context) {
    super(glide, requestManager, transcodeClass, context);
  }

  /**
   * Builds the download-only request in two steps: it copies this builder's state into a new
   * File-typed request, then applies DOWNLOAD_ONLY_OPTIONS to that copy. apply runs on the new
   * builder, so those options land on the copy and not on this builder.
   */
  @NonNull
  @CheckResult
  protected GlideRequest<File> toFileRequest() {
    return new GlideRequest<>(File.class, this).apply(DOWNLOAD_ONLY_OPTIONS);
  }

  /**
   * The FloatRange annotation marks 0 to 1 for lint only and does no runtime check. The multiplier
   * scales the target size, so 0.5 on a 200 by 100 view loads at about 100 by 50.
   */
  @NonNull
  @CheckResult
  public GlideRequest<TranscodeType> withSizeMultiplier(@FloatRange(from = 0.0, to = 1.0) float value) {
    return (GlideRequest<TranscodeType>) super.sizeMultiplier(value);
  }

  @NonNull
  @CheckResult
  public GlideRequest<TranscodeType> withUnlimitedSourcePool(boolean value) {
    return (GlideRequest<TranscodeType>) super.useUnlimitedSourceGeneratorsPool(value);
  }

  @NonNull
  @CheckResult
  public GlideRequest<TranscodeType> withAnimationPool(boolean value) {
    return (GlideRequest<TranscodeType>) super.useAnimationPool(value);
  }

  /**
   * Named onlyFromCache rather than with*. With true, the request does not fetch from the source
   * and fails if the image is not already cached.
   */
  @NonNull
  @CheckResult
  public GlideRequest<TranscodeType> onlyFromCache(boolean value) {
    return (GlideRequest<TranscodeType>) super.onlyRetrieveFromCache(value);
  }

  @NonNull
  @CheckResult
  public GlideRequest<TranscodeType> withDiskCacheStrategy(@NonNull DiskCacheStrategy strategy) {
    return (GlideRequest<TranscodeType>) super.diskCacheStrategy(strategy);
  }

  @NonNull
  @CheckResult
  public GlideRequest<TranscodeType> withPriority(@NonNull Priority priority) {
    return (GlideRequest<TranscodeType>) super.priority(priority);
  }

  @NonNull
  @CheckResult
  public GlideRequest<TranscodeType> withPlaceholder(@Nullable Drawable drawable) {
    return (GlideRequest<TranscodeType>) super.placeholder(drawable);
  }

  @NonNull
  @CheckResult
  public GlideRequest<TranscodeType> withPlaceholder(@DrawableRes int id) {
    return (GlideRequest<TranscodeType>) super.placeholder(id);
  }

  @NonNull
  @CheckResult
  public GlideRequest<TranscodeType> withFallback(@Nullable Drawable drawable) {
    return (GlideRequest<TranscodeType>) super.fallback(drawable);
  }

  @NonNull
  @CheckResult
  public GlideRequest<TranscodeType> withFallback(@DrawableRes int id) {
    return (GlideRequest<TranscodeType>) super.fallback(id);
  }

  @NonNull
  @CheckResult
  public GlideRequest<TranscodeType> withError(@Nullable Drawable drawable) {
    return (GlideRequest<TranscodeType>) super.error(drawable);
  }

  @NonNull
  @CheckResult
  public GlideRequest<TranscodeType> withError(@DrawableRes int id) {
    return (GlideRequest<TranscodeType>) super.error(id);
  }

  @NonNull
  @CheckResult
  public GlideRequest<TranscodeType> withTheme(@NonNull Resources.Theme theme) {
    return (GlideRequest<TranscodeType>) super.theme(theme);
  }

  /**
   * Passing true makes the load bypass the in-memory cache; the disk cache is set separately
   * through withDiskCacheStrategy.
   */
  @NonNull
  @CheckResult
  public GlideRequest<TranscodeType> withSkipMemoryCache(boolean skip) {
    return (GlideRequest<TranscodeType>) super.skipMemoryCache(skip);
  }

  @NonNull
  @CheckResult
  public GlideRequest<TranscodeType> withOverride(int width, int height) {
    return (GlideRequest<TranscodeType>) super.override(width, height);
  }

  @NonNull
  @CheckResult
  public GlideRequest<TranscodeType> withOverride(int size) {
    return (GlideRequest<TranscodeType>) super.override(size);
  }

  @NonNull
  @CheckResult
  public GlideRequest<TranscodeType> withSignature(@NonNull Key key) {
    return (GlideRequest<TranscodeType>) super.signature(key);
  }

  @NonNull
  @CheckResult
  public <Y> GlideRequest<TranscodeType> withOption(@NonNull Option<Y> option, @NonNull Y value) {
    return (GlideRequest<TranscodeType>) super.set(option, value);
  }

  @NonNull
  @CheckResult
  public GlideRequest<TranscodeType> withDecode(@NonNull Class<?> decodeClass) {
    return (GlideRequest<TranscodeType>) super.decode(decodeClass);
  }

  @NonNull
  @CheckResult
  public GlideRequest<TranscodeType> withEncodeFormat(@NonNull Bitmap.CompressFormat format) {
    return (GlideRequest<TranscodeType>) super.encodeFormat(format);
  }

  @NonNull
  @CheckResult
  public GlideRequest<TranscodeType> withEncodeQuality(int value) {
    return (GlideRequest<TranscodeType>) super.encodeQuality(value);
  }

  /**
   * The IntRange annotation only flags negative values to lint; nothing here rejects them at run
   * time.
   */
  @NonNull
  @CheckResult
  public GlideRequest<TranscodeType> withFrame(@IntRange(from = 0) long value) {
    return (GlideRequest<TranscodeType>) super.frame(value);
  }

  @NonNull
  @CheckResult
  public GlideRequest<TranscodeType> withFormat(@NonNull DecodeFormat format) {
    return (GlideRequest<TranscodeType>) super.format(format);
  }

  @NonNull
  @CheckResult
  public GlideRequest<TranscodeType> withoutHardwareConfig() {
    return (GlideRequest<TranscodeType>) super.disallowHardwareConfig();
  }

  @NonNull
  @CheckResult
  public GlideRequest<TranscodeType> withDownsample(@NonNull DownsampleStrategy strategy) {
    return (GlideRequest<TranscodeType>) super.downsample(strategy);
  }

  @NonNull
  @CheckResult
  public GlideRequest<TranscodeType> withTimeout(int value) {
    return (GlideRequest<TranscodeType>) super.timeout(value);
  }

  @NonNull
  @CheckResult
  public GlideRequest<TranscodeType> withOptionalCenterCrop() {
    return (GlideRequest<TranscodeType>) super.optionalCenterCrop();
  }

  @NonNull
  @CheckResult
  public GlideRequest<TranscodeType> withCenterCrop() {
    return (GlideRequest<TranscodeType>) super.centerCrop();
  }

  @NonNull
  @CheckResult
  public GlideRequest<TranscodeType> withOptionalFitCenter() {
    return (GlideRequest<TranscodeType>) super.optionalFitCenter();
  }

  @NonNull
  @CheckResult
  public GlideRequest<TranscodeType> withFitCenter() {
    return (GlideRequest<TranscodeType>) super.fitCenter();
  }

  @NonNull
  @CheckResult
  public GlideRequest<TranscodeType> withOptionalCenterInside() {
    return (GlideRequest<TranscodeType>) super.optionalCenterInside();
  }

  @NonNull
  @CheckResult
  public GlideRequest<TranscodeType> withCenterInside() {
    return (GlideRequest<TranscodeType>) super.centerInside();
  }

  @NonNull
  @CheckResult
  public GlideRequest<TranscodeType> withOptionalCircleCrop() {
    return (GlideRequest<TranscodeType>) super.optionalCircleCrop();
  }

  @NonNull
  @CheckResult
  public GlideRequest<TranscodeType> withCircleCrop() {
    return (GlideRequest<TranscodeType>) super.circleCrop();
  }

  /**
   * Bitmap-only form, whereas withTransform names the resource class the transformation applies
   * to.
   */
  @NonNull
  @CheckResult
  public GlideRequest<TranscodeType> withBitmapTransform(@NonNull Transformation<Bitmap> transformation) {
    return (GlideRequest<TranscodeType>) super.transform(transformation);
  }

  /**
   * Applies several bitmap transformations through the library's varargs transform, passing the
   * array on as given.
   */
  @NonNull
  @CheckResult
  public GlideRequest<TranscodeType> withTransforms(@NonNull Transformation<Bitmap>... transformations) {
    return (GlideRequest<TranscodeType>) super.transform(transformations);
  }

  /**
   * Deprecated twin of withTransforms that calls the library's deprecated transforms instead of
   * transform.
   */
  @NonNull
  @Deprecated
  @CheckResult
  public GlideRequest<TranscodeType> withLegacyTransforms(@NonNull Transformation<Bitmap>... transformations) {
    return (GlideRequest<TranscodeType>) super.transforms(transformations);
  }

  @NonNull
  @CheckResult
  public GlideRequest<TranscodeType> withOptionalBitmapTransform(@NonNull Transformation<Bitmap> transformation) {
    return (GlideRequest<TranscodeType>) super.optionalTransform(transformation);
  }

  @NonNull
  @CheckResult
  public <Y> GlideRequest<TranscodeType> withOptionalTransform(
      @NonNull Class<Y> resourceClass,
      @NonNull Transformation<Y> transformation) {
    return (GlideRequest<TranscodeType>) super.optionalTransform(resourceClass, transformation);
  }

  @NonNull
  @CheckResult
  public <Y> GlideRequest<TranscodeType> withTransform(@NonNull Class<Y> resourceClass,
      @NonNull Transformation<Y> transformation) {
    return (GlideRequest<TranscodeType>) super.transform(resourceClass, transformation);
  }

  @NonNull
  @CheckResult
  public GlideRequest<TranscodeType> withoutTransform() {
    return (GlideRequest<TranscodeType>) super.dontTransform();
  }

  @NonNull
  @CheckResult
  public GlideRequest<TranscodeType> withoutAnimation() {
    return (GlideRequest<TranscodeType>) super.dontAnimate();
  }

  @NonNull
  @CheckResult
  public GlideRequest<TranscodeType> apply(@NonNull BaseRequestOptions<?> options) {
    return (GlideRequest<TranscodeType>) super.apply(options);
  }

  @NonNull
  @CheckResult
  public GlideRequest<TranscodeType> withTransition(
      @NonNull TransitionOptions<?, ? super TranscodeType> options) {
    return (GlideRequest<TranscodeType>) super.transition(options);
  }

  /**
   * Replaces any listeners set before with this one; withAddListener keeps them and appends.
   */
  @NonNull
  @CheckResult
  public GlideRequest<TranscodeType> withListener(@Nullable RequestListener<TranscodeType> listener) {
    return (GlideRequest<TranscodeType>) super.listener(listener);
  }

  @NonNull
  @CheckResult
  public GlideRequest<TranscodeType> withAddListener(@Nullable RequestListener<TranscodeType> listener) {
    return (GlideRequest<TranscodeType>) super.addListener(listener);
  }

  /**
   * Runs the given builder as a whole second request when this one fails.
   */
  @NonNull
  public GlideRequest<TranscodeType> withErrorRequest(
      @Nullable RequestBuilder<TranscodeType> errorBuilder) {
    return (GlideRequest<TranscodeType>) super.error(errorBuilder);
  }

  /**
   * Takes a separate request to load alongside this one as its thumbnail.
   */
  @NonNull
  public GlideRequest<TranscodeType> withThumbnailRequest(
      @Nullable RequestBuilder<TranscodeType> thumbnailBuilder) {
    return (GlideRequest<TranscodeType>) super.thumbnail(thumbnailBuilder);
  }

  @NonNull
  @SafeVarargs
  public final GlideRequest<TranscodeType> withThumbnails(
      @Nullable RequestBuilder<TranscodeType>... thumbnails) {
    return (GlideRequest<TranscodeType>) super.thumbnail(thumbnails);
  }

  /**
   * Loads a thumbnail from the same source at a fraction of the size, so 0.25 on a 400 by 400 view
   * gives roughly a 100 by 100 preview.
   */
  @NonNull
  public GlideRequest<TranscodeType> withThumbnail(float sizeMultiplier) {
    return (GlideRequest<TranscodeType>) super.thumbnail(sizeMultiplier);
  }
}
