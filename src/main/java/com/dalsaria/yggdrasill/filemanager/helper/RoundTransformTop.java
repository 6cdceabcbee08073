/*
 * Glide bitmap transformation that copies the source into a same-size ARGB_8888 bitmap and then
 * erases the area outside a quarter circle at its top-left and top-right corners. The copy is
 * painted through a clamped BitmapShader, and each corner is cut by a small closed path drawn with
 * a DST_OUT paint. The source must be drawn before the corner paths, or there is nothing for them
 * to erase. The radius comes from the constructor and is used directly as a pixel length, and
 * getId folds it into a string key.
 */
package com.dalsaria.yggdrasill.filemanager.helper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.support.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.security.MessageDigest;

/**
 * Rounds the two top corners of a bitmap.
 */
public class RoundTransformTop extends BitmapTransformation {

    /**
     * Measured in output pixels: the constructor stores its dp argument unchanged and does not
     * read the context, so passing 8 gives an 8-pixel corner.
     */
    private float radius;

    public RoundTransformTop(Context context, int dp) {
        radius = dp;
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        // The requested outWidth and outHeight are ignored, so the result has the source's own
        // size.
        return roundCrop(pool, toTransform);
    }

    /**
     * Cuts the bottom-left corner outside the arc of the 2r-wide oval that touches the left and
     * bottom edges; the other three helpers shape their own corners the same way.
     */
    private void drawLeftDown(Canvas canvas, Paint paint, int width, int height) {
        Path mPaintLeftDown = new Path();
        mPaintLeftDown.moveTo(0, height - radius);
        mPaintLeftDown.lineTo(0, height);
        mPaintLeftDown.lineTo(radius, height);
        mPaintLeftDown.arcTo(new RectF(0,
                height - radius * 2, 0 + radius * 2, height), 90, 90);
        mPaintLeftDown.close();
        canvas.drawPath(mPaintLeftDown, paint);
    }


    private void drawLeftUp(Canvas canvas, Paint paint, int width, int height) {
        Path mPaintLeftUp = new Path();
        // The path runs from (0,r) to the corner and on to (r,0), then the arc sweeps back to
        // (0,r); with r = 10 this removes the sliver between (0,0) and the circle centred at
        // (10,10).
        mPaintLeftUp.moveTo(0, 0 + radius);
        mPaintLeftUp.lineTo(0, 0);
        mPaintLeftUp.lineTo(0 + radius, 0);
        mPaintLeftUp.arcTo(new RectF(0,
                0, 0 + radius * 2, 0 + radius * 2), -90, -90);
        mPaintLeftUp.close();
        canvas.drawPath(mPaintLeftUp, paint);
    }

    private void drawRightDown(Canvas canvas, Paint paint, int width, int height) {
        Path mPaintRightDown = new Path();
        mPaintRightDown.moveTo(width - radius, height);
        mPaintRightDown.lineTo(width, height);
        mPaintRightDown.lineTo(width, height - radius);
        mPaintRightDown.arcTo(new RectF(width - radius * 2,
                height - radius * 2, width, height), 0, 90);
        mPaintRightDown.close();
        canvas.drawPath(mPaintRightDown, paint);
    }

    private void drawRightUp(Canvas canvas, Paint paint, int width, int height) {
        Path mPaintRightUp = new Path();
        mPaintRightUp.moveTo(width, 0 + radius);
        mPaintRightUp.lineTo(width, 0);
        mPaintRightUp.lineTo(width - radius, 0);
        mPaintRightUp.arcTo(new RectF(width - radius * 2,
                0, width, 0 + radius * 2), -90, 90);
        mPaintRightUp.close();
        canvas.drawPath(mPaintRightUp, paint);
    }

    private Bitmap roundCrop(BitmapPool pool, Bitmap source) {
        if (source==null) return null;
        int width = source.getWidth();
        int height = source.getHeight();
        // Tries the pool for a bitmap of the source's size first and allocates a new one only when
        // the pool returns null.
        Bitmap bitmap = pool.get(width, height, Bitmap.Config.ARGB_8888);
        if (bitmap==null) {
            bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        }
        Canvas canvas = new Canvas(bitmap);
        // Paint that cuts the corner shapes out of the drawn bitmap
        Paint paint = new Paint();
        paint.setColor(Color.WHITE);
        paint.setAntiAlias(true);
        // DST_OUT keeps the destination only where this paint is transparent, so every path drawn
        // with it clears those pixels; the white colour only supplies full alpha.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));


        Paint bPaint = new Paint();
        BitmapShader shader = new BitmapShader(source,  Shader.TileMode.CLAMP,  Shader.TileMode.CLAMP);
        bPaint.setShader(shader);
        bPaint.setAntiAlias(true);
        bPaint.setXfermode(null);
        // Drawing the shader over the full rectangle copies the source pixel for pixel before any
        // corner is cut.
        canvas.drawRect(new Rect(0, 0, width, height), bPaint);

        drawLeftUp(canvas, paint, width, height);
        drawRightUp(canvas, paint, width, height);

        return bitmap;
    }


    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
    }

    public String getId() {
        // A radius of 8 gives "com.dalsaria.yggdrasill.filemanager.helper.RoundTransformTop8";
        // radii that round to the same integer share one key.
        return RoundTransformTop.class.getName() + Math.round(radius);
    }
}
