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
import com.bumptech.glide.request.RequestOptions;

/**
 * 扩展 RequestOptions
 *
 */
public final class GlideRequestOptions extends RequestOptions implements Cloneable{
    /**
     * Each preset is built on the first call to its getter and stored. After that, the same object
     * is returned to every caller.
     */
    private static GlideRequestOptions centerCropOptions;
    private static GlideRequestOptions fitCenterOptions;
    private static GlideRequestOptions healthyCacheOptions;
    private static GlideRequestOptions noTransformationOptions;
    private static GlideRequestOptions noDefaultOptions;
    private static GlideRequestOptions noAnimationOptions;

    @CheckResult
    @NonNull
    public static GlideRequestOptions noAnimationOptions() {
        // The null check means the chain runs only once; every later call returns the stored
        // object unchanged.
        if (noAnimationOptions == null) {
            noAnimationOptions = new GlideRequestOptions().b().a();
        }
        return noAnimationOptions;
    }

    @CheckResult
    @NonNull
    public static GlideRequestOptions noTransformationOptions() {
        if (noTransformationOptions == null) {
            noTransformationOptions = new GlideRequestOptions().c().a();
        }
        return noTransformationOptions;
    }

    @CheckResult
    @NonNull
    public static GlideRequestOptions noDefaultOptions() {
        if (noDefaultOptions  == null) {
            noDefaultOptions = new GlideRequestOptions().d().a();
        }
        return noDefaultOptions ;
    }

    @CheckResult
    @NonNull
    public static GlideRequestOptions healthyCacheOptions() {
        if (healthyCacheOptions == null) {
            healthyCacheOptions = new GlideRequestOptions().h().a();
        }
        return healthyCacheOptions;
    }

    @CheckResult
    @NonNull
    public static GlideRequestOptions fitCenterOptions() {
        if (fitCenterOptions == null) {
            fitCenterOptions = new GlideRequestOptions().f().a();
        }
        return fitCenterOptions;
    }

    @CheckResult
    @NonNull
    public static GlideRequestOptions centerCropOptions() {
        if (centerCropOptions == null) {
            centerCropOptions = new GlideRequestOptions().g().a();
        }
        return centerCropOptions;
    }

    @CheckResult
    @NonNull
    public static GlideRequestOptions withTransformation(@NonNull Transformation<Bitmap> transformation) {
        // Unlike the presets above, this and all the with factories below return a new instance on
        // every call, so nothing is shared between callers.
        return new GlideRequestOptions().b(transformation);
    }


    // <editor-fold desc="new">
    @CheckResult
    @NonNull
    public static GlideRequestOptions withSizeMultiplier(@FloatRange(from = 0.0, to = 1.0) float value) {
        return new GlideRequestOptions().sizeMultiplier(value);
    }
    @CheckResult
    @NonNull
    public static GlideRequestOptions withOverrideWidth(@IntRange(from = 0) int width) {
        return new GlideRequestOptions().d(width);
    }
    @CheckResult
    @NonNull
    public static GlideRequestOptions withOverrideSize(@IntRange(from = 0) int width, @IntRange(from = 0) int height) {
        // The zero lower bounds are advisory; negative sizes are passed on unchecked.
        return new GlideRequestOptions().override(width, height);
    }
    @CheckResult
    @NonNull
    public static GlideRequestOptions withSkipMemoryCache(boolean skipMemoryCache) {
        return new GlideRequestOptions().b(skipMemoryCache);
    }
    @CheckResult
    @NonNull
    public static GlideRequestOptions withDiskCacheStrategy(@NonNull DiskCacheStrategy diskCacheStrategy) {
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
        return new GlideRequestOptions().e(resourceId);
    }
    @CheckResult
    @NonNull
    public static GlideRequestOptions withPlaceholderDrawable(@Nullable Drawable drawable) {
        return new GlideRequestOptions().c(drawable);
    }
    @CheckResult
    @NonNull
    public static GlideRequestOptions withErrorId(@DrawableRes int resourceId) {
        return new GlideRequestOptions().b(resourceId);
    }
    @CheckResult
    @NonNull
    public static GlideRequestOptions withErrorDrawable(@Nullable Drawable drawable) {
        return new GlideRequestOptions().a(drawable);
    }
    @CheckResult
    @NonNull
    public static GlideRequestOptions withTimeoutSeconds(@IntRange(from = 0) int timeoutInSeconds) {
        return new GlideRequestOptions().f(timeoutInSeconds);
    }
    @CheckResult
    @NonNull
    public static GlideRequestOptions withSignature(@NonNull Key key) {
        return new GlideRequestOptions().signature(key);
    }
    @CheckResult
    @NonNull
    public static <T> GlideRequestOptions withOption(@NonNull Option<T> option, @NonNull T value) {
        return new GlideRequestOptions().set(option, value);
    }
    @CheckResult
    @NonNull
    public static GlideRequestOptions withResourceClass(@NonNull Class<?> clazz) {
        return new GlideRequestOptions().decode(clazz);
    }
    @CheckResult
    @NonNull
    public static GlideRequestOptions withCompressFormat(@NonNull Bitmap.CompressFormat compressFormat) {
        return new GlideRequestOptions().encodeFormat(compressFormat);
    }
    @CheckResult
    @NonNull
    public static GlideRequestOptions withQuality(@IntRange(from = 0, to = 100) int quality) {
        // The 0 to 100 quality range is checked by lint only, not at runtime.
        return new GlideRequestOptions().a(quality);
    }
    @CheckResult
    @NonNull
    public static GlideRequestOptions withDecodeFormat(@NonNull DecodeFormat format) {
        return new GlideRequestOptions().format(format);
    }
    @CheckResult
    @NonNull
    public static GlideRequestOptions withFrameDuration(@IntRange(from = 0) long ms) {
        return new GlideRequestOptions().frame(ms);
    }
    @CheckResult
    @NonNull
    public static GlideRequestOptions withDownsampleStrategy(@NonNull DownsampleStrategy strategy) {
        return new GlideRequestOptions().downsample(strategy);
    }

    // </editor-fold>

    @Override
    @NonNull
    public final GlideRequestOptions M() {
        // This and every override below only narrow the return type: they call the parent and
        // cast, so chained calls stay typed as GlideRequestOptions. A cast throws
        // ClassCastException if the parent returns a different class.
        return (GlideRequestOptions) super.M();
    }

    @Override
    @CheckResult
    @NonNull
    public final GlideRequestOptions N() {
        return (GlideRequestOptions) super.N();
    }

    @Override
    @CheckResult
    @NonNull
    public final GlideRequestOptions O() {
        return (GlideRequestOptions) super.O();
    }

    @Override
    @CheckResult
    @NonNull
    public final GlideRequestOptions P() {
        return (GlideRequestOptions) super.P();
    }

    @Override
    @CheckResult
    @NonNull
    public final GlideRequestOptions Q() {
        return (GlideRequestOptions) super.Q();
    }

    @Override
    @CheckResult
    public final GlideRequestOptions clone() {
        // The cast holds only if the parent's clone keeps this runtime class.
        return (GlideRequestOptions) super.clone();
    }

    @Override
    @CheckResult
    @NonNull
    public final GlideRequestOptions f(@IntRange(from = 0) int value) {
        return (GlideRequestOptions) super.f(value);
    }

    @Override
    @CheckResult
    @NonNull
    public final GlideRequestOptions g() {
        return (GlideRequestOptions) super.g();
    }

    @Override
    @CheckResult
    @NonNull
    public final GlideRequestOptions h() {
        return (GlideRequestOptions) super.h();
    }

    @Override
    @CheckResult
    @NonNull
    public final GlideRequestOptions f() {
        return (GlideRequestOptions) super.f();
    }

    @Override
    @CheckResult
    @NonNull
    public final GlideRequestOptions d(boolean flag) {
        return (GlideRequestOptions) super.d(flag);
    }

    @Override
    @CheckResult
    @NonNull
    public final GlideRequestOptions e(@DrawableRes int resourceId) {
        return (GlideRequestOptions) super.e(resourceId);
    }

    @Override
    @CheckResult
    @NonNull
    public final GlideRequestOptions d(int value) {
        return (GlideRequestOptions) super.d(value);
    }

    @Override
    @CheckResult
    @NonNull
    public final GlideRequestOptions e() {
        return (GlideRequestOptions) super.e();
    }

    @Override
    @CheckResult
    @NonNull
    public final GlideRequestOptions c(boolean flag) {
        return (GlideRequestOptions) super.c(flag);
    }

    @Override
    @CheckResult
    @NonNull
    public final GlideRequestOptions d() {
        return (GlideRequestOptions) super.d();
    }

    @Override
    @CheckResult
    @NonNull
    public final GlideRequestOptions c(@Nullable Drawable drawable) {
        return (GlideRequestOptions) super.c(drawable);
    }

    @Override
    @CheckResult
    @NonNull
    public final GlideRequestOptions c(@DrawableRes int resourceId) {
        return (GlideRequestOptions) super.c(resourceId);
    }

    @Override
    @CheckResult
    @NonNull
    public final GlideRequestOptions c() {
        return (GlideRequestOptions) super.c();
    }

    @Override
    @CheckResult
    @NonNull
    public final GlideRequestOptions b(@Nullable Drawable drawable) {
        return (GlideRequestOptions) super.b(drawable);
    }

    @Override
    @CheckResult
    @NonNull
    public final GlideRequestOptions b(@DrawableRes int resourceId) {
        return (GlideRequestOptions) super.b(resourceId);
    }

    @Override
    @CheckResult
    @NonNull
    public final GlideRequestOptions b(boolean flag) {
        return (GlideRequestOptions) super.b(flag);
    }

    @Override
    @CheckResult
    @NonNull
    public final GlideRequestOptions b() {
        return (GlideRequestOptions) super.b();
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
    public final GlideRequestOptions b(@NonNull Transformation<Bitmap> transformation) {
        return (GlideRequestOptions) super.b(transformation);
    }

    @Override
    @CheckResult
    @NonNull
    public final GlideRequestOptions a(boolean flag) {
        return (GlideRequestOptions) super.a(flag);
    }

    @Override
    @CheckResult
    @NonNull
    public final <T> GlideRequestOptions b(@NonNull Class<T> clazz, @NonNull Transformation<T> transformation) {
        return (GlideRequestOptions) super.b(clazz, transformation);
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
    public final GlideRequestOptions a(@Nullable Drawable drawable) {
        return (GlideRequestOptions) super.a(drawable);
    }

    @Override
    @CheckResult
    @NonNull
    public final GlideRequestOptions theme(@Nullable Resources.Theme theme) {
        return (GlideRequestOptions) super.theme(theme);
    }

    /**
     * These parameters carry no range annotations, unlike those of withOverrideSize, so lint does
     * not check them.
     */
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
    public final GlideRequestOptions a(@IntRange(from = 0, to = 100) int quality) {
        return (GlideRequestOptions) super.a(quality);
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
        return (GlideRequestOptions) super.transforms(transformations);
    }

    @Override
    @CheckResult
    @NonNull
    public final GlideRequestOptions a(@NonNull Transformation<Bitmap> transformation) {
        return (GlideRequestOptions) super.a(transformation);
    }

    @Override
    @CheckResult
    @NonNull
    public final <T> GlideRequestOptions a(@NonNull Class<T> clazz, @NonNull Transformation<T> transformation) {
        return (GlideRequestOptions) super.a(clazz, transformation);
    }

    /**
     * The merged result is re-typed, so callers keep access to the GlideRequestOptions overrides.
     */
    @Override
    @CheckResult
    @NonNull
    public final GlideRequestOptions apply(@NonNull RequestOptions options) {
        return (GlideRequestOptions) super.apply(options);
    }

    @Override
    @NonNull
    public final GlideRequestOptions a() {
        return (GlideRequestOptions) super.a();
    }
}
