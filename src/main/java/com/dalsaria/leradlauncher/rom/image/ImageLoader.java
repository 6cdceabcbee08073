/*
 * Static helpers that load images into ImageViews or view backgrounds through GlideHelper. Most
 * ImageView loaders funnel through loadObject, loadObjectWithOptions and
 * loadObjectWithTransformation into loadWithOptions, which maps each non-null argument onto a
 * RequestOptions; the others build their Glide request directly. Before building a request, most
 * entry points return early when the shared disabled flag is set or when the view's context is
 * null or a destroyed Activity. Background loads use SimpleTarget callbacks that set the view
 * background and notify an optional DrawableCallback.
 */
package com.dalsaria.leradlauncher.rom.image;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.dalsaria.leradlauncher.rom.glide.config.GlideHelper;
import com.dalsaria.leradlauncher.rom.glide.config.GlideRequestBuilder;
import com.dalsaria.leradlauncher.rom.util2.ActivityUtils;
import com.dalsaria.leradlauncher.rom.util2.ResourceUtil;

public class ImageLoader {

    /**
     * While true, every loader that checks this flag returns before touching Glide and leaves the
     * view unchanged.
     */
    private static boolean disabled;

    public static void recycleView(@NonNull View view){
        // Activity.isDestroyed only exists from API 17, so on older releases the pending request
        // is not cleared at all.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1) {
            return;
        }
        // 视图所在的 Activity 已销毁时不再处理
        Activity activity = ActivityUtils.getActivityFromView(view);
        if (isContextDestroyed(activity)) {
            return;
        }
        GlideHelper.with(view).clear(view);
    }

    /**
     * The string goes to loadObject, so it is center-cropped with the fixed options of
     * loadObjectWithTransformation and gets no placeholder; loadStringImageDefault takes the same
     * path.
     */
    @SuppressLint("CheckResult")
    public static void loadStringImage(@NonNull String urlOrObject, @NonNull ImageView imageView) {
        loadObject(urlOrObject, imageView);
    }

    @SuppressLint("CheckResult")
    public static void loadStringImageDefault(@NonNull String urlOrObject, @NonNull ImageView imageView) {
        loadObject(urlOrObject, imageView);
    }

    /**
     * Unlike the loadWithOptions path, this request bypasses the memory cache, is fetched with
     * high priority and cross-fades in; disk caching keeps Glide's default.
     */
    @SuppressLint("CheckResult")
    public static void loadWithPriority(@NonNull String url, @NonNull ImageView imageView) {
        if (disabled) {
            return;
        }
        final Context context = imageView.getContext();

        if (isContextDestroyed(context)) {
            return;
        }

        GlideHelper.getRequestManager(context)
                .load(url)
                .skipMemoryCache(true)
                .priority(Priority.HIGH)
                .centerCrop()
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(imageView);
    }

    /**
     * Forces GIF decoding with asGif and keeps Glide's default memory and disk caching.
     */
    public static void loadGifImage(@NonNull String url, @NonNull ImageView imageView) {
        if (disabled) {
            return;
        }

        final Context context = imageView.getContext();

        if (isContextDestroyed(context)) {
            return;
        }

        GlideHelper.getRequestManager(context)
                .asGif()
                .load(url)
                .centerCrop()
                .into(imageView);
    }

    /**
     * Passing -1 fails the positive-id test in loadWithPlaceholder, so the load has no placeholder
     * but still gets DEFAULT_TRANSFORMATION and center crop.
     */
    public static void loadImageDefault(@NonNull String url, @NonNull ImageView targetView) {
        loadWithPlaceholder(url, targetView, -1);
    }

    /**
     * Picks the GIF decoder when ".gif" appears anywhere in the url, so "a.gif?w=1" takes the GIF
     * branch while "a.GIF" does not. Both branches skip the memory cache and keep only the final
     * resource on disk, and neither checks the disabled flag or a destroyed context.
     */
    public static void loadGifOrImage(@NonNull String url, ImageView view) {
        if (url.contains(".gif")) {
            GlideHelper.getRequestManager(view.getContext())
                    .asGif()
                    .load(url)
                    .centerCrop()
                    .skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .into(view);
        } else {
            // disallowHardwareConfig keeps Glide from decoding into Bitmap.Config.HARDWARE.
            GlideHelper.getRequestManager(view.getContext())
                    .load(url)
                    .centerCrop()
                    .dontAnimate()
                    .disallowHardwareConfig()
                    .skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .into(view);
        }
    }


    /**
     * Only a positive id is resolved, against the view's own context; 0 or a negative id means no
     * placeholder. DEFAULT_TRANSFORMATION is added on top of center crop either way.
     */
    public static void loadWithPlaceholder(@NonNull String url, @NonNull ImageView targetView, int placeholderResId) {
        Drawable placeholder = null;
        if (placeholderResId > 0) {
            placeholder = ResourceUtil.getDrawable(targetView.getContext(), placeholderResId);
        }
        loadObjectWithTransformation(url, targetView, ImageView.ScaleType.CENTER_CROP, placeholder, null, GradientDrawables.DEFAULT_TRANSFORMATION);
    }

    /**
     * Null counts as destroyed. A context that is not an Activity, such as the application, never
     * counts. Below API 17 only the null test applies, because isDestroyed is unavailable.
     */
    private static boolean isContextDestroyed(final Context context) {
        return context == null || (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 &&
                (context instanceof Activity) && ((Activity) context).isDestroyed());
    }


    public static void loadWithPlaceholders(@NonNull String url, @NonNull ImageView targetView, @DrawableRes int holderId, @DrawableRes int errorId) {
        // Resolved from app resources rather than the view's context. The placeholder is resolved
        // only for a positive id.
        final Drawable holderDrawable = holderId > 0 ? ResourceUtil.getAppDrawable(holderId) : null;
        // Unlike the placeholder, the error drawable is resolved for whatever id is passed.
        final Drawable errorDrawable = ResourceUtil.getAppDrawable(errorId);
        loadObjectWithTransformation(url, targetView, ImageView.ScaleType.CENTER_CROP, holderDrawable, errorDrawable, GradientDrawables.DEFAULT_TRANSFORMATION);
    }


    /**
     * A null transformation or a radius of 0 or less means nothing is loaded at all, not even an
     * unrounded image, and the view is left as it was.
     */
    public static void loadWithTransform(@NonNull String url, @NonNull ImageView imageView, RadiusTransformation radiusTransformation) {
        if (disabled) {
            return;
        }
        if (radiusTransformation == null || radiusTransformation.getRadius() <= 0) {
            return;
        }
        if (isContextDestroyed(imageView.getContext())) {
            return;
        }
        // The request manager comes from the view rather than from its context.
        GlideHelper.with(imageView).load(url).transforms(new Transformation[]{radiusTransformation}).into(imageView);
    }

    /**
     * Uses the same options as the static-image branch of loadGifOrImage, but adds the disabled
     * and destroyed-context guards.
     */
    @SuppressLint("CheckResult")
    public static void loadImage(@NonNull String url, @NonNull ImageView targetView) {
        if (disabled) {
            return;
        }

        if (isContextDestroyed(targetView.getContext())) {
            return;
        }

        GlideHelper.getRequestManager(targetView.getContext())
                .load(url)
                .centerCrop()
                .dontAnimate()
                .disallowHardwareConfig()
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .into(targetView);
    }

    /**
     * The model can be any object Glide's load accepts, such as a url string, a boxed resource id
     * or a Drawable. The image is center-cropped with no placeholder or error drawable.
     */
    public static void loadObject(@NonNull Object urlOrObject, @NonNull ImageView targetView) {
        loadObjectWithOptions(urlOrObject, targetView, ImageView.ScaleType.CENTER_CROP, null, null);
    }

    public static void loadObjectScaled(@NonNull Object url, @NonNull ImageView targetView, ImageView.ScaleType scaleType) {
        loadObjectWithOptions(url, targetView, scaleType, null, null);
    }

    /**
     * Passes a null scale type, so no crop or fit option is added.
     */
    public static void loadObjectWithDrawables(@NonNull Object urlOrObject, @NonNull ImageView targetView, Drawable holderDrawable, Drawable errorDrawable) {
        loadObjectWithOptions(urlOrObject, targetView, null, holderDrawable, errorDrawable);
    }

    public static void loadObjectWithOptions(@NonNull Object urlOrObject,
                                             @NonNull ImageView targetView,
                                             ImageView.ScaleType scaleType,
                                             Drawable holderDrawable,
                                             Drawable errorDrawable) {

        loadObjectWithTransformation(urlOrObject, targetView, scaleType, holderDrawable, errorDrawable, null);
    }

    /**
     * Fixes the remaining options: skip the memory cache, cache only the final resource on disk,
     * no animation, default priority and encode quality 80. The size passed is two thirds of the
     * view's current size, dividing first: a 301x150 view gives 200x100, and a view not yet laid
     * out gives 0x0.
     */
    public static void loadObjectWithTransformation(@NonNull Object urlOrObject,
                                                    @NonNull ImageView targetView,
                                                    ImageView.ScaleType scaleType,
                                                    Drawable holderDrawable,
                                                    Drawable errorDrawable,
                                                    Transformation<Bitmap> transformation) {

        loadWithOptions(urlOrObject, targetView,
                true,
                DiskCacheStrategy.RESOURCE,
                false,
                scaleType,
                transformation,
                holderDrawable,
                null,
                (targetView.getWidth() / 3) * 2,
                (targetView.getHeight() / 3) * 2,
                null,
                80,
                errorDrawable,
                DecodeFormat.PREFER_RGB_565);

    }

    /**
     * The guards run before any option is built. After that, each option is applied only when set,
     * so a null priority, disk strategy, compress format, quality, transformation or drawable
     * leaves Glide's default for that setting.
     */
    public static void loadWithOptions(@NonNull Object urlOrObject,
                                       @NonNull ImageView targetView,
                                       boolean skipMemoryCache,
                                       DiskCacheStrategy diskCacheStrategy,
                                       boolean animate,
                                       ImageView.ScaleType scaleType,
                                       Transformation<Bitmap> transformation,
                                       Drawable holderDrawable,
                                       Priority priority,
                                       Integer width,
                                       Integer height,
                                       Bitmap.CompressFormat compressFormat,
                                       Integer compressionQuality,
                                       Drawable errorDrawable,
                                       DecodeFormat decodeFormat) {

        if (disabled) {
            return;
        }

        final Context context = targetView.getContext();

        if (isContextDestroyed(context)) {
            return;
        }

        RequestOptions requestOptions = new RequestOptions().skipMemoryCache(skipMemoryCache);
        if (!animate) {
            requestOptions = requestOptions.dontAnimate();
        }
        // Only these three scale types map to a Glide option; any other value, null included, adds
        // no crop or fit.
        if (scaleType == ImageView.ScaleType.CENTER_CROP) {
            requestOptions = requestOptions.centerCrop();
        } else if (scaleType == ImageView.ScaleType.FIT_CENTER) {
            requestOptions = requestOptions.fitCenter();
        } else if (scaleType == ImageView.ScaleType.CENTER_INSIDE) {
            requestOptions = requestOptions.centerInside();
        }
        if (transformation != null) {
            requestOptions = requestOptions.transform(transformation);
        }
        if (holderDrawable != null) {
            requestOptions = requestOptions.placeholder(holderDrawable);
        }
        if (priority != null) {
            requestOptions = requestOptions.priority(priority);
        }
        if (width > 0 && height > 0) {
            // 尺寸不会应用到请求上
        }
        if (diskCacheStrategy != null) {
            requestOptions = requestOptions.diskCacheStrategy(diskCacheStrategy);
        }
        // Format and quality govern how Glide encodes the bitmaps it writes to the disk cache.
        if (compressFormat != null) {
            requestOptions = requestOptions.encodeFormat(compressFormat);
        }
        if (compressionQuality != null) {
            requestOptions = requestOptions.encodeQuality(compressionQuality);
        }
        if (errorDrawable != null) {
            requestOptions = requestOptions.error(errorDrawable);
        }

        GlideHelper.getRequestManager(context).load(urlOrObject)
                .apply(requestOptions)
                .into(targetView);
    }

    /**
     * The int is boxed to an Integer, which Glide loads as a resource id.
     */
    @SuppressLint("CheckResult")
    public static void loadResource(@DrawableRes int resId, @NonNull ImageView imageView) {
        loadObject(resId, imageView);
    }

    public static void loadDrawable(Drawable drawable, ImageView imageView) {
        loadObject(drawable, imageView);
    }

    /**
     * With a placeholder id of 0, a non-null url gets no placeholder or error drawable.
     */
    public static void loadBackgroundDefault(String imageUrl, final View view) {
        loadBackground(imageUrl, view, 0);
    }

    public static void loadBackground(String imageUrl, final View view, int placeholderResId) {
        loadBackgroundWithCallback(imageUrl, view, placeholderResId, null);
    }

    /**
     * With a null url the placeholder id itself is loaded as the background, and the callback is
     * never called. Otherwise placeholder and error both use placeholderResId when it is positive.
     * Each target event first notifies the callback and then replaces the background.
     */
    public static void loadBackgroundWithCallback(String imageUrl, final View view, int placeholderResId, DrawableCallback callback) {
        if (view == null) {
            return;
        }

        final Context context = view.getContext();

        if (isContextDestroyed(context)) {
            return;
        }

        if (imageUrl == null) {
            GlideHelper.getRequestManager(context)
                    .load(placeholderResId)
                    .into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                            view.setBackground(resource);
                        }
                    });
        } else {
            GlideRequestBuilder<Drawable> builder;
            builder = GlideHelper.getRequestManager(context).load(imageUrl);

            if (placeholderResId > 0) {
                builder = builder.error(placeholderResId).placeholder(placeholderResId);
            }
            // A SimpleTarget created without a size asks Glide for the image at its original
            // dimensions, not the view's.
            builder.into(new SimpleTarget<Drawable>() {
                @Override
                public void onLoadStarted(@Nullable Drawable placeholder) {
                    if (callback != null) {
                        callback.onPlaceholder(placeholder);
                    }
                    // A null placeholder clears the existing background while the load runs.
                    view.setBackground(placeholder);
                }

                @Override
                public void onLoadFailed(@Nullable Drawable errorDrawable) {
                    if (callback != null) {
                        callback.onError(errorDrawable);
                    }
                    view.setBackground(errorDrawable);
                }

                @Override
                public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                    if (callback != null) {
                        callback.onLoaded(resource);
                    }
                    view.setBackground(resource);
                }
            });
        }
    }

    /**
     * Only onLoaded must be implemented; the placeholder and error hooks do nothing by default.
     * Each hook runs before the background is replaced, so the view still shows its previous
     * background during the call.
     */
    public static abstract class DrawableCallback {
        protected abstract void onLoaded(@Nullable Drawable drawable);

        protected void onPlaceholder(@Nullable Drawable placeholder) {
        }

        protected void onError(@Nullable Drawable errorDrawable) {

        }
    }
}
