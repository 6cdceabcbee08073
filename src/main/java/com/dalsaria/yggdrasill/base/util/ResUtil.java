/*
 * Resource lookups, density-based unit conversions and view background setters. Most getters wrap
 * a single Resources or Context call and catch every Throwable, returning a neutral value: an
 * empty array, null, 0, a transparent drawable or "". Callers therefore never see a
 * missing-resource exception, but they cannot tell a failed lookup from a real zero or empty
 * value. The px2Gon methods only delegate to Axis, and the background setters choose the API by
 * SDK level.
 */
package com.dalsaria.yggdrasill.base.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.v4.content.ContextCompat;
import android.util.DisplayMetrics;
import android.view.View;

import com.dalsaria.palaemon.axis.Axis;

/**
 * 资源工具类
 */
public final class ResUtil {

    private static final String TAG = "ResUtil";

    private ResUtil() {

    }
    public static String[] getArrayString(Context context, int resId)
    {
        try {
            return context.getResources().getStringArray(resId);
        } catch (Throwable ignored) {}
        return new String[0];
    }

    public static Bitmap getBitmap(Context context, int resId)
    {
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = 1;
            // RGB_565 stores two bytes per pixel instead of four and drops alpha. An inSampleSize
            // of 1 decodes the bitmap at full resolution.
            options.inPreferredConfig = Bitmap.Config.RGB_565;
            return BitmapFactory.decodeResource(context.getResources(), resId, options);
        } catch (Throwable ignored) {}
        return null;
    }

    public static int getColor(Context context, int resId)
    {
        try {
            return context.getResources().getColor(resId);
        } catch (Throwable ignored) {}
        // A fallback of 0 is also fully transparent black, so it looks the same as a color
        // resource that really is 0.
        return 0;
    }

    public static float getDimension(Context context, int resId)
    {
        try {
            return context.getResources().getDimension(resId);
        } catch (Throwable ignored) {}
        return 0.0F;
    }

    public static float getDimensionPixelSize(Context context, int resId)
    {
        try {
            // The result is an int pixel size widened to float, so it is always a whole number.
            return context.getResources().getDimensionPixelSize(resId);
        } catch (Throwable ignored) {}
        return 0.0F;
    }

    public static Drawable getDrawable(Context context, int resId)
    {
        try {
            return ContextCompat.getDrawable(context, resId);
        } catch (Throwable ignored) {}
        // The fallback is a transparent drawable rather than null, so callers can use it without a
        // null check.
        return new ColorDrawable(0);
    }

    public static String getString(Context context, int resId)
    {
        try {
            return context.getString(resId);
        } catch (Throwable ignored) {}
        return "";
    }

    public static String getString(Context context, int resId, Object... args)
    {
        try {
            return context.getString(resId, args);
        } catch (Throwable ignored) {}
        return "";
    }

    public static int getWindowHeight(Context context)
    {
        // Reads the display metrics of the context's resources; no view is measured.
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return dm.heightPixels;
    }

    public static int getWindowWidth(Context context)
    {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return dm.widthPixels;
    }

    /**
     * @description :px按比例 换算成Gon
     */
    public static int px2Gon(int px)
    {
        return Axis.scale(px);
    }

    /**
     * @description :px按比例 换算成Gon
     */
    public static int px2GonTextSize(int px)
    {
        return Axis.scaleTextSize(px);
    }

    /**
     * @description :px按比例 X轴换算成Gon
     */
    public static int px2GonX(int px)
    {
        return Axis.scaleX(px);
    }

    /**
     * @description :px按比例 Y轴换算成Gon
     */
    public static int px2GonY(int px)
    {
        return Axis.scaleY(px);
    }

    public static int dip2px(Context context, float dpValue)
    {
        try {
            float scale = context.getResources().getDisplayMetrics().density;
            // Adding 0.5 before the cast rounds positive values to the nearest integer. For
            // example, 3 dp at density 1.5 gives 4.5 + 0.5 = 5.0, which is 5 px.
            return (int)(dpValue * scale + 0.5F);
        } catch (Throwable ignored) {}
        return 0;
    }

    public static int px2dip(Context context, float pxValue)
    {
        try {
            float scale = context.getResources().getDisplayMetrics().density;
            // Uses the same rounding in reverse. For example, 5 px at density 1.5 gives 3.33 + 0.5
            // = 3.83, which truncates to 3 dp.
            return (int)(pxValue / scale + 0.5F);
        } catch (Throwable ignored) {}
        return 0;
    }

    public static int sp2px(Context context, float spValue)
    {
        try {
            // scaledDensity includes the user's font-size setting, so text sizes follow that
            // setting.
            float scale = context.getResources().getDisplayMetrics().scaledDensity;
            return (int)(spValue * scale + 0.5F);
        } catch (Throwable ignored) {}
        return 0;
    }

    public static void recycleBitmap(Bitmap...recycleBitmaps)
    {
        for (Bitmap b : recycleBitmaps) {
            // Null and already-recycled bitmaps are skipped, so passing the same bitmap twice does
            // no harm. A recycled bitmap must not be drawn afterwards.
            if ((b != null) && (!b.isRecycled())) {
                b.recycle();
            }
        }
    }

    @SuppressLint("NewApi")
    public static void setBitmap(Context context, View view, Bitmap bitmap)
    {
        try {
            // Above ICE_CREAM_SANDWICH_MR1 means API 16 and newer, where setBackground exists. The
            // lint suppression covers this guarded call.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1) {
                view.setBackground(new BitmapDrawable(context.getResources(), bitmap));
            } else {
                view.setBackgroundDrawable(new BitmapDrawable(context.getResources(), bitmap));
            }
        } catch (Throwable ignored) {}
    }

    @SuppressLint({"NewApi"})
    public static void setDrawable(View view, Drawable drawable)
    {
        try {
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1) {
                view.setBackground(drawable);
            } else {
                // Devices older than API 16 use the older setBackgroundDrawable call. A null
                // drawable clears the background on both paths.
                view.setBackgroundDrawable(drawable);
            }
        } catch (Throwable ignored) {}
    }
}
