/*
 * Corner clipper that builds a reusable rounded-rectangle Path for a given width and height. Its
 * DST_IN paint keeps existing content only where the shape is drawn. cornerType picks the corners:
 * 1 applies the single radius to all four, 2 to 5 use the per-corner array built in setCorner, and
 * isNoCorner reports 0. The defaults are type 1 and the item_corner_radius dimension.
 */
package com.dalsaria.leradlauncher.rom.colorado.ui.control.shape;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;

import com.ralrerix.launcher.home.R;

/**
 * @descrip: 上下左右 带圆角的矩形
 */
public class CornerMaskShape implements CornerClipper {

    final private Path path;

    final private RectF bounds;

    final private Paint paint;

    private float radius; // 圆角尺寸 px

    private int cornerType; //圆角位置 0 无圆角 1 全部圆角 2 左上左下 3 左上右上 4 右上右下 5 右下左下

    private float[] cornerRadii; // 非统一圆角尺寸用


    public CornerMaskShape(Context context) {
        path = new Path();
        path.setFillType(Path.FillType.EVEN_ODD);

        bounds = new RectF();

        paint = new Paint();
        // DST_IN keeps destination pixels only where this paint's source is drawn, scaled by its
        // alpha.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
        paint.setAntiAlias(true);


        radius = context.getApplicationContext().getResources().getDimension(R.dimen.item_corner_radius);
        cornerType = 1;
    }

    @Override
    public void setCorner(float radius, int cornerType) {
        this.radius = radius;
        this.cornerType = cornerType;

        // Types 2 to 5 read cornerRadii, so a radius change must go through here for the array to
        // be rebuilt.
        buildCornerRadii();

    }


    private void buildCornerRadii() {
        switch (cornerType) {
            // Type 1 needs no array, because clipPath passes radius directly. Types outside 1 to 5
            // leave the previous array unchanged.
            case 1: {

                break;
            }
            // Path takes x,y radius pairs for top-left, top-right, bottom-right and bottom-left,
            // so radius 12 gives {12,12,0,0,0,0,12,12}.
            case 2: {
                // 左上 左下
                cornerRadii = new float[]{radius, radius, 0, 0, 0, 0, radius, radius};
                break;
            }

            case 3: {
                // 左上 右上
                cornerRadii = new float[]{radius, radius, radius, radius, 0, 0, 0, 0};
                break;
            }
            case 4: {
                // 右上 右下
                cornerRadii = new float[]{0, 0, radius, radius, radius, radius, 0, 0};
                break;
            }

            case 5: {
                // 右下 左下
                cornerRadii = new float[]{0, 0, 0, 0, radius, radius, radius, radius};
            }


        }
    }

    @Override
    public Paint getPaint() {
        return this.paint;
    }

    @Override
    public boolean isNoCorner() {
        return cornerType == 0;
    }

    @Override
    public Path clipPath(int easyWidth, int easyHeight) {
        // The same Path and RectF are reset and reused on every call, so a returned Path holds
        // only until the next call.
        path.reset();
        // Bounds start at 0,0, so the path is in the view's local coordinates.
        bounds.set(0, 0, easyWidth, easyHeight);

        if (cornerType != 1) {
            path.addRoundRect(bounds, cornerRadii, Path.Direction.CW);
        } else {
            path.addRoundRect(bounds, radius, radius, Path.Direction.CW);
        }
        return path;
    }
}
