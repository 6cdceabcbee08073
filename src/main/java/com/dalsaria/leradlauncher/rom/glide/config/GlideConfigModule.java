/*
 * Configures Glide for the whole app. When Glide builds its singleton it calls applyOptions, which
 * sizes the memory cache and bitmap pool and sets the default request options. Manifest parsing is
 * turned off, so Glide does not look for modules declared in the manifest.
 */
package com.dalsaria.leradlauncher.rom.glide.config;

import android.content.Context;
import android.support.annotation.NonNull;

import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.bitmap_recycle.LruBitmapPool;
import com.bumptech.glide.load.engine.cache.LruResourceCache;
import com.bumptech.glide.module.AppGlideModule;
import com.bumptech.glide.request.RequestOptions;

/**
 * Application 中 glide 基本配置
 *
 */
public class GlideConfigModule extends AppGlideModule {

    @Override
    public void applyOptions(@NonNull Context context, @NonNull GlideBuilder builder) {
        // 5 * 1024 * 1024 = 5,242,880 bytes, and this one value sizes both the memory cache and
        // the bitmap pool below.
        long diskCacheSizeBytes = 5 * 1024 * 1024; //缓存大小 5MB
        builder.setMemoryCache(new LruResourceCache(diskCacheSizeBytes)); // 内存缓存大小
        builder.setBitmapPool(new LruBitmapPool(diskCacheSizeBytes)); //BitmapPool大小
        // These defaults apply to every request that does not override them. PREFER_RGB_565 asks
        // for 2 bytes per pixel instead of the 4 of ARGB_8888, about half the bitmap memory.
        // AUTOMATIC lets Glide choose what to store on disk.
        builder.setDefaultRequestOptions(new RequestOptions()
                .format(DecodeFormat.PREFER_RGB_565)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
        );
    }

    @Override
    public boolean isManifestParsingEnabled() {
        // Returning false skips Glide's scan of AndroidManifest.xml for GlideModule entries.
        return false;
    }
}
