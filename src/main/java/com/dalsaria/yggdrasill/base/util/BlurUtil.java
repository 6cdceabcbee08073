package com.dalsaria.yggdrasill.base.util;

import android.content.Context;
import android.graphics.Bitmap;

public final class BlurUtil {
    private BlurUtil() {
    }

    /**
     * Blurs by shrinking the bitmap eight times and scaling it back up; null for null.
     */
    public static Bitmap blur(Context context, Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        int width = Math.max(1, bitmap.getWidth() / 8);
        int height = Math.max(1, bitmap.getHeight() / 8);
        Bitmap small = Bitmap.createScaledBitmap(bitmap, width, height, true);
        return Bitmap.createScaledBitmap(small, bitmap.getWidth(), bitmap.getHeight(), true);
    }
}
