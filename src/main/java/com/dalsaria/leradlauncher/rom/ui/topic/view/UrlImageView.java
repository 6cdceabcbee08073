/*
 * Loads a bitmap from a URL with Glide into this image view. At most one request is in flight:
 * each new call cancels the pending target before starting another. loadedUrl skips repeated calls
 * for the URL already applied. reloadUrl keeps the last URL that produced a bitmap, so reload can
 * request it again. Null URLs and empty results show the placeholder drawable.
 */
package com.dalsaria.leradlauncher.rom.ui.topic.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.dalsaria.leradlauncher.rom.colorado.view.base.CImageView;
import com.dalsaria.leradlauncher.rom.util2.ResourceUtil;
import com.dalsaria.palaemon.axis.Axis;
import com.ralrerix.launcher.home.R;

public class UrlImageView extends CImageView {
    /**
     * Updated only when a bitmap arrives, so it still holds an earlier URL after a null or empty
     * result.
     */
    private String reloadUrl;
    /**
     * Set on every applied result, including null, and compared against the next requested URL.
     */
    private String loadedUrl;
    private Drawable placeholderDrawable;
    private SimpleTarget<Bitmap> pendingTarget;

    public UrlImageView(Context context) {
        super(context);
        initPlaceholder();
    }

    private void initPlaceholder() {
        placeholderDrawable = new ColorDrawable(ResourceUtil.getAppColor(R.color._00000000));
    }

    /**
     * Has an effect only when reloadUrl differs from loadedUrl. For example, after A loads and
     * null is set, loadedUrl is null and reload fetches A again. While A is still shown it only
     * cancels any pending request.
     */
    public void reload() {
        setImageUrl(reloadUrl);
    }

    public void setPlaceholder(Drawable placeholder) {
        this.placeholderDrawable = placeholder;
    }

    public void setImageUrl(@Nullable final String url) {
        // Cancelled before the equality check, so a newer call always stops an older request from
        // overwriting the view.
        if (pendingTarget != null) {
            Glide.with(getContext()).clear(pendingTarget);
            pendingTarget = null;
        }
        // Skip a URL that is already shown.
        if (TextUtils.equals(url, loadedUrl)) {
            return;
        }

        // Null shows the placeholder at once and records loadedUrl as null; no Glide request is
        // made.
        if (url == null) {
            onBitmapLoaded(null, null);
            return;
        }
        RequestOptions glideOptions = new RequestOptions()
                .dontAnimate()
                .placeholder(placeholderDrawable);

        // The decode size comes from Axis, not from this view's own size.
        pendingTarget = new SimpleTarget<Bitmap>(Axis.getWidth(), Axis.getHeight()) {
                    @Override
                    public void onResourceReady(@Nullable Bitmap resource, Transition<? super Bitmap> transition) {
                        // Cleared before applying, so setImageUrl does not cancel a target that
                        // has already finished.
                        pendingTarget = null;
                        onBitmapLoaded(resource, url);
                    }
                };
        Glide.with(getContext())
                .asBitmap()
                .load(url)
                .apply(glideOptions)
                .into(pendingTarget);
    }


    /**
     * An empty resource shows the placeholder and leaves reloadUrl unchanged, but still records
     * the URL as loaded.
     */
    private void onBitmapLoaded(@Nullable Bitmap resource, String url) {
        Drawable drawable;
        if (resource == null) {
            drawable = placeholderDrawable;
        } else {
            reloadUrl = url;
            drawable = new BitmapDrawable(resource);
        }
        loadedUrl = url;
        setImageDrawable(drawable);
    }
}
