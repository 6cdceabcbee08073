package com.dalsaria.leradlauncher.rom.common.util;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

/**
 * Pictures of views: the option dialogs show a snapshot of the item they were opened from.
 */
public final class ViewSnapshotUtil {

    private ViewSnapshotUtil() {
    }

    /**
     * Draws the view as it is now into a bitmap of its size; a view not laid out yet gives a
     * transparent drawable.
     */
    public static Drawable createDrawable(View view) {
        if (view == null || view.getWidth() <= 0 || view.getHeight() <= 0) {
            return new ColorDrawable(0);
        }
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return new BitmapDrawable(view.getResources(), bitmap);
    }
}
