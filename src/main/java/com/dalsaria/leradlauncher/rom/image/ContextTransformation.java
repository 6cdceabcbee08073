package com.dalsaria.leradlauncher.rom.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.security.MessageDigest;

/**
 * Default bitmap transformation of the image loaders: scales and crops the bitmap to fill the
 * requested size, as the CENTER_CROP scale type those loaders pass asks.
 */
public class ContextTransformation extends BitmapTransformation {

    private static final String ID = "com.dalsaria.leradlauncher.rom.image.ContextTransformation";

    /**
     * Takes a context as Glide 3 transformations did; Glide 4 passes the bitmap pool to transform.
     */
    public ContextTransformation(@NonNull Context context) {
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        return TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ContextTransformation;
    }

    @Override
    public int hashCode() {
        return ID.hashCode();
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(ID.getBytes(CHARSET));
    }
}
