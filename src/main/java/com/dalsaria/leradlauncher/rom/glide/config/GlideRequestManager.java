package com.dalsaria.leradlauncher.rom.glide.config;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.annotation.CheckResult;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.RawRes;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestOptions;

/**
 * RequestManager whose requests are GlideRequestBuilder and whose options are GlideRequestOptions.
 */
public class GlideRequestManager extends RequestManager {

    public GlideRequestManager(@NonNull Glide glide, @NonNull Lifecycle lifecycle,
                               @NonNull RequestManagerTreeNode treeNode, @NonNull Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    @Override
    @NonNull
    @CheckResult
    public <ResourceType> GlideRequestBuilder<ResourceType> as(@NonNull Class<ResourceType> resourceClass) {
        return new GlideRequestBuilder<>(glide, this, resourceClass, context);
    }

    @Override
    @NonNull
    @CheckResult
    public GlideRequestBuilder<GifDrawable> asGif() {
        return (GlideRequestBuilder<GifDrawable>) super.asGif();
    }

    @Override
    @NonNull
    @CheckResult
    public GlideRequestBuilder<Drawable> load(@Nullable String string) {
        return (GlideRequestBuilder<Drawable>) super.load(string);
    }

    @Override
    @NonNull
    @CheckResult
    public GlideRequestBuilder<Drawable> load(@RawRes @DrawableRes @Nullable Integer id) {
        return (GlideRequestBuilder<Drawable>) super.load(id);
    }

    @Override
    @NonNull
    @CheckResult
    public GlideRequestBuilder<Drawable> load(@Nullable Object o) {
        return (GlideRequestBuilder<Drawable>) super.load(o);
    }

    @Override
    protected void setRequestOptions(@NonNull RequestOptions toSet) {
        if (toSet instanceof GlideRequestOptions) {
            super.setRequestOptions(toSet);
        } else {
            super.setRequestOptions(new GlideRequestOptions().apply(toSet));
        }
    }
}
