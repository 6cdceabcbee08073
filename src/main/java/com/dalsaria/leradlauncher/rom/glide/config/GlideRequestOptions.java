/*
 * A subclass of Glide's RequestOptions whose overridden builder methods return
 * GlideRequestOptions, so chained calls keep the subtype. Three groups work together. Lazily
 * created shared presets sit in static fields and are marked with autoClone. Static with*
 * factories each start from a fresh instance and apply one setting. Final overrides call the
 * RequestOptions method and cast its result. The casts hold because the base methods return this
 * instance or, with autoClone or clone, a copy whose runtime class is unchanged. Changing a preset
 * yields a copy and leaves the shared object as it was.
 */
package com.dalsaria.leradlauncher.rom.glide.config;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.support.annotation.CheckResult;
import android.support.annotation.DrawableRes;
import android.support.annotation.FloatRange;
import android.support.annotation.IntRange;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

/**
 * 扩展 RequestOptions
 *
 */
public final class GlideRequestOptions extends RequestOptions implements Cloneable{
    /**
     * Shared presets, each null until its accessor first runs and then reused; each accessor reads
     * and fills only its own field.
     */
    private static GlideRequestOptions centerCropOptions;
    private static GlideRequestOptions fitCenterOptions;
    /**
     * healthyCacheOptions is built with fitCenter, the same setting as fitCenterOptions, but it is
     * a separate instance in its own field.
     */
    private static GlideRequestOptions healthyCacheOptions;
    private static GlideRequestOptions noTransformationOptions;
    private static GlideRequestOptions noDefaultOptions;
    private static GlideRequestOptions noAnimationOptions;

    @CheckResult
    @NonNull
    public static GlideRequestOptions noAnimationOptions() {
        // On the first call this builds and stores the preset; later calls return that same
        // object.
        if (noAnimationOptions == null) {
            // dontAnimate turns off the transition into the loaded image. autoClone makes any
            // later setter on this shared object act on a copy, so one caller's changes do not
            // reach another.
            noAnimationOptions = new GlideRequestOptions().dontAnimate().autoClone();
        }
        return noAnimationOptions;
    }

    @CheckResult
    @NonNull
    public static GlideRequestOptions noTransformationOptions() {
        if (noTransformationOptions == null) {
            // dontTransform removes all transformations and also stops Glide from adding one based
            // on an ImageView's scale type.
            noTransformationOptions = new GlideRequestOptions().dontTransform().autoClone();
        }
        return noTransformationOptions;
    }

    @CheckResult
    @NonNull
    public static GlideRequestOptions noDefaultOptions() {
        if (noDefaultOptions  == null) {
            // circleCrop scales the image to fill the target and crops it to a circle.
            noDefaultOptions = new GlideRequestOptions().circleCrop().autoClone();
        }
        return noDefaultOptions ;
    }

    @CheckResult
    @NonNull
    public static GlideRequestOptions healthyCacheOptions() {
        if (healthyCacheOptions == null) {
            healthyCacheOptions = new GlideRequestOptions().fitCenter().autoClone();
        }
        return healthyCacheOptions;
    }

    @CheckResult
    @NonNull
    public static GlideRequestOptions fitCenterOptions() {
        if (fitCenterOptions == null) {
            // fitCenter scales the image so it fits wholly inside the target and keeps its aspect
            // ratio.
            fitCenterOptions = new GlideRequestOptions().fitCenter().autoClone();
        }
        return fitCenterOptions;
    }

    @CheckResult
    @NonNull
    public static GlideRequestOptions centerCropOptions() {
        if (centerCropOptions == null) {
            // centerCrop scales the image so the target is filled, keeps the aspect ratio and
            // crops what overflows.
            centerCropOptions = new GlideRequestOptions().centerCrop().autoClone();
        }
        return centerCropOptions;
    }

    @CheckResult
    @NonNull
    public static GlideRequestOptions withTransformation(@NonNull Transformation<Bitmap> transformation) {
        // Unlike the presets, each with* factory returns a new, changeable instance per call.
        // transform makes the transformation required, so a resource type it cannot handle makes
        // the load fail.
        return new GlideRequestOptions().transform(transformation);
    }


    // <editor-fold desc="new">
    @CheckResult
    @NonNull
    public static GlideRequestOptions withSizeMultiplier(@FloatRange(from = 0.0, to = 1.0) float value) {
        // The multiplier scales the target size: 0.5 on a 400x300 target decodes at 200x150.
        // RequestOptions rejects values outside 0 to 1 with IllegalArgumentException.
        return new GlideRequestOptions().sizeMultiplier(value);
    }
    @CheckResult
    @NonNull
    public static GlideRequestOptions withOverrideWidth(@IntRange(from = 0) int width) {
        // A single value sets width and height alike, so 200 requests 200x200.
        return new GlideRequestOptions().override(width);
    }
    @CheckResult
    @NonNull
    public static GlideRequestOptions withOverrideSize(@IntRange(from = 0) int width, @IntRange(from = 0) int height) {
        // Decodes for width by height pixels instead of the target view's measured size.
        return new GlideRequestOptions().override(width, height);
    }
    @CheckResult
    @NonNull
    public static GlideRequestOptions withSkipMemoryCache(boolean skipMemoryCache) {
        // true makes the request neither read from nor write to the memory cache; disk caching is
        // unaffected.
        return new GlideRequestOptions().skipMemoryCache(skipMemoryCache);
    }
    @CheckResult
    @NonNull
    public static GlideRequestOptions withDiskCacheStrategy(@NonNull DiskCacheStrategy diskCacheStrategy) {
        // For this request only, this replaces the AUTOMATIC default set in GlideConfigModule.
        return new GlideRequestOptions().diskCacheStrategy(diskCacheStrategy);
    }
    @CheckResult
    @NonNull
    public static GlideRequestOptions withPriority(@NonNull Priority priority) {
        return new GlideRequestOptions().priority(priority);
    }
    @CheckResult
    @NonNull
    public static GlideRequestOptions withPlaceholderId(@DrawableRes int resourceId) {
        // The placeholder shows in the target while the load is in progress.
        return new GlideRequestOptions().placeholder(resourceId);
    }
    @CheckResult
    @NonNull
    public static GlideRequestOptions withPlaceholderDrawable(@Nullable Drawable drawable) {
        return new GlideRequestOptions().placeholder(drawable);
    }
    @CheckResult
    @NonNull
    public static GlideRequestOptions withErrorId(@DrawableRes int resourceId) {
        // The error drawable shows when the load fails.
        return new GlideRequestOptions().error(resourceId);
    }
    @CheckResult
    @NonNull
    public static GlideRequestOptions withErrorDrawable(@Nullable Drawable drawable) {
        return new GlideRequestOptions().error(drawable);
    }
    @CheckResult
    @NonNull
    public static GlideRequestOptions withTimeoutSeconds(@IntRange(from = 0) int timeoutInSeconds) {
        return new GlideRequestOptions().timeout(timeoutInSeconds);
    }
    @CheckResult
    @NonNull
    public static GlideRequestOptions withSignature(@NonNull Key key) {
        // The key becomes part of the cache key, so a new key makes earlier cached copies miss.
        return new GlideRequestOptions().signature(key);
    }
    @CheckResult
    @NonNull
    public static <T> GlideRequestOptions withOption(@NonNull Option<T> option, @NonNull T value) {
        // Sets one typed option; T ties the type of value to the option's type.
        return new GlideRequestOptions().set(option, value);
    }
    @CheckResult
    @NonNull
    public static GlideRequestOptions withResourceClass(@NonNull Class<?> clazz) {
        // decode limits the request to resources of clazz.
        return new GlideRequestOptions().decode(clazz);
    }
    @CheckResult
    @NonNull
    public static GlideRequestOptions withCompressFormat(@NonNull Bitmap.CompressFormat compressFormat) {
        // encodeFormat and encodeQuality control how transformed bitmaps are compressed when
        // written to the disk cache.
        return new GlideRequestOptions().encodeFormat(compressFormat);
    }
    @CheckResult
    @NonNull
    public static GlideRequestOptions withQuality(@IntRange(from = 0, to = 100) int quality) {
        // Quality must be within 0 to 100, as annotated.
        return new GlideRequestOptions().encodeQuality(quality);
    }
    @CheckResult
    @NonNull
    public static GlideRequestOptions withDecodeFormat(@NonNull DecodeFormat format) {
        // For this request, this replaces the PREFER_RGB_565 default from GlideConfigModule.
        return new GlideRequestOptions().format(format);
    }
    @CheckResult
    @NonNull
    public static GlideRequestOptions withFrameDuration(@IntRange(from = 0) long ms) {
        // frame picks which video frame is decoded as a still image; the value is annotated
        // non-negative.
        return new GlideRequestOptions().frame(ms);
    }
    @CheckResult
    @NonNull
    public static GlideRequestOptions withDownsampleStrategy(@NonNull DownsampleStrategy strategy) {
        // The strategy decides how the source is scaled down toward the requested size before any
        // transformation runs.
        return new GlideRequestOptions().downsample(strategy);
    }

    // </editor-fold>

    @Override
    @NonNull
    public final GlideRequestOptions lock() {
        // After lock, later setters throw IllegalStateException instead of changing these options.
        return (GlideRequestOptions) super.lock();
    }

    @Override
    @CheckResult
    @NonNull
    public final GlideRequestOptions optionalCenterCrop() {
        // The optional variants apply the transformation only to resource types that support it
        // and skip the rest, whereas centerCrop and the like make it required.
        return (GlideRequestOptions) super.optionalCenterCrop();
    }

    @Override
    @CheckResult
    @NonNull
    public final GlideRequestOptions optionalFitCenter() {
        return (GlideRequestOptions) super.optionalFitCenter();
    }

    @Override
    @CheckResult
    @NonNull
    public final GlideRequestOptions optionalCenterInside() {
        return (GlideRequestOptions) super.optionalCenterInside();
    }

    @Override
    @CheckResult
    @NonNull
    public final GlideRequestOptions optionalCircleCrop() {
        return (GlideRequestOptions) super.optionalCircleCrop();
    }

    @Override
    @CheckResult
    public final GlideRequestOptions clone() {
        // Returns an unlocked copy without autoClone, which can be changed without touching this
        // instance; the copy keeps the runtime class, so the cast holds.
        return (GlideRequestOptions) super.clone();
    }

    @Override
    @CheckResult
    @NonNull
    public final GlideRequestOptions timeout(@IntRange(from = 0) int value) {
        return (GlideRequestOptions) super.timeout(value);
    }

    @Override
    @CheckResult
    @NonNull
    public final GlideRequestOptions centerCrop() {
        return (GlideRequestOptions) super.centerCrop();
    }

    @Override
    @CheckResult
    @NonNull
    public final GlideRequestOptions centerInside() {
        return (GlideRequestOptions) super.centerInside();
    }

    @Override
    @CheckResult
    @NonNull
    public final GlideRequestOptions fitCenter() {
        return (GlideRequestOptions) super.fitCenter();
    }

    @Override
    @CheckResult
    @NonNull
    public final GlideRequestOptions useUnlimitedSourceGeneratorsPool(boolean flag) {
        // Lets source loads run on an unbounded thread pool instead of the default source
        // executor.
        return (GlideRequestOptions) super.useUnlimitedSourceGeneratorsPool(flag);
    }

    @Override
    @CheckResult
    @NonNull
    public final GlideRequestOptions placeholder(@DrawableRes int resourceId) {
        return (GlideRequestOptions) super.placeholder(resourceId);
    }

    @Override
    @CheckResult
    @NonNull
    public final GlideRequestOptions override(int value) {
        return (GlideRequestOptions) super.override(value);
    }

    @Override
    @CheckResult
    @NonNull
    public final GlideRequestOptions disallowHardwareConfig() {
        // Stops decoding into hardware-backed Bitmaps, which matters when pixels must be read or
        // drawn in software.
        return (GlideRequestOptions) super.disallowHardwareConfig();
    }

    @Override
    @CheckResult
    @NonNull
    public final GlideRequestOptions useAnimationPool(boolean flag) {
        // Runs work for animated resources on Glide's separate animation executor.
        return (GlideRequestOptions) super.useAnimationPool(flag);
    }

    @Override
    @CheckResult
    @NonNull
    public final GlideRequestOptions circleCrop() {
        return (GlideRequestOptions) super.circleCrop();
    }

    @Override
    @CheckResult
    @NonNull
    public final GlideRequestOptions placeholder(@Nullable Drawable drawable) {
        return (GlideRequestOptions) super.placeholder(drawable);
    }

    @Override
    @CheckResult
    @NonNull
    public final GlideRequestOptions fallback(@DrawableRes int resourceId) {
        // fallback shows when the model passed to load is null; without it, Glide uses the error
        // drawable.
        return (GlideRequestOptions) super.fallback(resourceId);
    }

    @Override
    @CheckResult
    @NonNull
    public final GlideRequestOptions dontTransform() {
        return (GlideRequestOptions) super.dontTransform();
    }

    @Override
    @CheckResult
    @NonNull
    public final GlideRequestOptions fallback(@Nullable Drawable drawable) {
        return (GlideRequestOptions) super.fallback(drawable);
    }

    @Override
    @CheckResult
    @NonNull
    public final GlideRequestOptions error(@DrawableRes int resourceId) {
        return (GlideRequestOptions) super.error(resourceId);
    }

    @Override
    @CheckResult
    @NonNull
    public final GlideRequestOptions skipMemoryCache(boolean flag) {
        return (GlideRequestOptions) super.skipMemoryCache(flag);
    }

    @Override
    @CheckResult
    @NonNull
    public final GlideRequestOptions dontAnimate() {
        return (GlideRequestOptions) super.dontAnimate();
    }

    @Override
    @CheckResult
    @NonNull
    public final GlideRequestOptions sizeMultiplier(@FloatRange(from = 0.0, to = 1.0) float value) {
        return (GlideRequestOptions) super.sizeMultiplier(value);
    }

    @Override
    @CheckResult
    @NonNull
    public final GlideRequestOptions transform(@NonNull Transformation<Bitmap> transformation) {
        return (GlideRequestOptions) super.transform(transformation);
    }

    @Override
    @CheckResult
    @NonNull
    public final GlideRequestOptions onlyRetrieveFromCache(boolean flag) {
        // true makes the load succeed only from the memory or disk cache; anything that needs a
        // fresh fetch fails.
        return (GlideRequestOptions) super.onlyRetrieveFromCache(flag);
    }

    @Override
    @CheckResult
    @NonNull
    public final <T> GlideRequestOptions transform(@NonNull Class<T> clazz, @NonNull Transformation<T> transformation) {
        // Registers transformation as required, but only for resources of clazz.
        return (GlideRequestOptions) super.transform(clazz, transformation);
    }

    @Override
    @CheckResult
    @NonNull
    public final GlideRequestOptions diskCacheStrategy(@NonNull DiskCacheStrategy diskCacheStrategy) {
        return (GlideRequestOptions) super.diskCacheStrategy(diskCacheStrategy);
    }

    @Override
    @CheckResult
    @NonNull
    public final GlideRequestOptions priority(@NonNull Priority priority) {
        return (GlideRequestOptions) super.priority(priority);
    }

    @Override
    @CheckResult
    @NonNull
    public final GlideRequestOptions error(@Nullable Drawable drawable) {
        return (GlideRequestOptions) super.error(drawable);
    }

    @Override
    @CheckResult
    @NonNull
    public final GlideRequestOptions theme(@Nullable Resources.Theme theme) {
        // The theme resolves placeholder, error and fallback drawables given by resource id.
        return (GlideRequestOptions) super.theme(theme);
    }

    @Override
    @CheckResult
    @NonNull
    public final GlideRequestOptions override(int width, int height) {
        return (GlideRequestOptions) super.override(width, height);
    }

    @Override
    @CheckResult
    @NonNull
    public final GlideRequestOptions signature(@NonNull Key key) {
        return (GlideRequestOptions) super.signature(key);
    }

    @Override
    @CheckResult
    @NonNull
    public final <T> GlideRequestOptions set(@NonNull Option<T> option, @NonNull T value) {
        return (GlideRequestOptions) super.set(option, value);
    }

    @Override
    @CheckResult
    @NonNull
    public final GlideRequestOptions decode(@NonNull Class<?> clazz) {
        return (GlideRequestOptions) super.decode(clazz);
    }

    @Override
    @CheckResult
    @NonNull
    public final GlideRequestOptions encodeFormat(@NonNull Bitmap.CompressFormat compressFormat) {
        return (GlideRequestOptions) super.encodeFormat(compressFormat);
    }

    @Override
    @CheckResult
    @NonNull
    public final GlideRequestOptions encodeQuality(@IntRange(from = 0, to = 100) int quality) {
        return (GlideRequestOptions) super.encodeQuality(quality);
    }

    @Override
    @CheckResult
    @NonNull
    public final GlideRequestOptions frame(@IntRange(from = 0) long ms) {
        return (GlideRequestOptions) super.frame(ms);
    }

    @Override
    @CheckResult
    @NonNull
    public final GlideRequestOptions format(@NonNull DecodeFormat format) {
        return (GlideRequestOptions) super.format(format);
    }

    @Override
    @CheckResult
    @NonNull
    public final GlideRequestOptions downsample(@NonNull DownsampleStrategy strategy) {
        return (GlideRequestOptions) super.downsample(strategy);
    }

    @Override
    @SafeVarargs
    @CheckResult
    @NonNull
    public final GlideRequestOptions transforms(@NonNull Transformation<Bitmap>... transformations) {
        // All transformations are applied in argument order as one combined transformation;
        // @SafeVarargs is allowed here because the method is final.
        return (GlideRequestOptions) super.transforms(transformations);
    }

    @Override
    @CheckResult
    @NonNull
    public final GlideRequestOptions optionalTransform(@NonNull Transformation<Bitmap> transformation) {
        return (GlideRequestOptions) super.optionalTransform(transformation);
    }

    @Override
    @CheckResult
    @NonNull
    public final <T> GlideRequestOptions optionalTransform(@NonNull Class<T> clazz, @NonNull Transformation<T> transformation) {
        return (GlideRequestOptions) super.optionalTransform(clazz, transformation);
    }

    @Override
    @CheckResult
    @NonNull
    public final GlideRequestOptions apply(@NonNull BaseRequestOptions<?> options) {
        // Copies each value that options has set onto this instance, so where both set the same
        // value, the one from options wins.
        return (GlideRequestOptions) super.apply(options);
    }

    @Override
    @NonNull
    public final GlideRequestOptions autoClone() {
        // After this call any setter returns a changed copy and leaves this instance as it is; all
        // six presets rely on it.
        return (GlideRequestOptions) super.autoClone();
    }
}
