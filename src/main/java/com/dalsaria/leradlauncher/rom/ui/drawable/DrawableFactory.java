/*
 * Static helpers that build shape drawables in code. They cover solid and gradient fills with
 * uniform or per-corner radii, stroke borders layered in a LayerDrawable, a hollow rounded frame
 * drawn through RoundRectShape, and a state selector that wraps four caller-supplied drawables.
 * Border widths and the yellow bar's size are scaled through AutoLayout, while radii passed by
 * callers are used as raw pixels. Each call constructs a new top-level drawable.
 */
package com.dalsaria.leradlauncher.rom.ui.drawable;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.StateListDrawable;
import android.graphics.drawable.shapes.RoundRectShape;

import com.dalsaria.gonzalez.AutoLayout;
import com.dalsaria.leradlauncher.rom.image.ImageLoader;
import com.dalsaria.leradlauncher.rom.image.GradientDrawables;
import com.dalsaria.leradlauncher.rom.util2.ResourceUtil;
import com.ralrerix.launcher.home.R;

/**
 * Drawable 工厂
 */
public class DrawableFactory {

    /**
     * One radius, in pixels, applies to all four corners.
     */
    public static Drawable createRoundedColor(int color, float radius) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(color);
        drawable.setCornerRadius(radius);
        return drawable;
    }
    public static Drawable createDefaultOvalBorder(Context context) {
        // Shortcut for createOvalBorder with the fixed yellow #F0C41C, the same color
        // createYellowButton fills with.
        return createOvalBorder(context, Color.parseColor("#F0C41C"));
    }

    /**
     * Two layers drawn over the same bounds: a stroke of scaleX(7) pixels in color 0, which is
     * fully transparent ARGB, under a visible stroke of scaleX(3) pixels in color.
     */
    public static Drawable createRectBorder(Context c, int color) {
        Drawable[] drawables = new Drawable[2];
        GradientDrawable padding = new GradientDrawable();
        int paddingPX = AutoLayout.getInstance().scaleX(7);
        padding.setStroke(paddingPX, 0);
        drawables[0] = padding;

        GradientDrawable dr1 = new GradientDrawable();
        int px = AutoLayout.getInstance().scaleX(3);
        dr1.setStroke(px, color);
        drawables[1] = dr1;
        return new LayerDrawable(drawables);
    }
    /**
     * Uses the same two-layer stroke as createRectBorder, but both layers are ovals, so a square
     * view gets a circular ring.
     */
    public static Drawable createOvalBorder(Context c, int color) {
        Drawable[] drawables = new Drawable[2];
        GradientDrawable padding = new GradientDrawable();
        int paddingPX = AutoLayout.getInstance().scaleX(7);
        padding.setStroke(paddingPX, 0);
        padding.setShape(GradientDrawable.OVAL);
        drawables[0] = padding;

        GradientDrawable dr1 = new GradientDrawable();
        int px = AutoLayout.getInstance().scaleX(3);
        dr1.setStroke(px, color);
        dr1.setShape(GradientDrawable.OVAL);

        drawables[1] = dr1;
        return new LayerDrawable(drawables);
    }

    /**
     * 创建有圆角的Drawable
     * @param color     颜色
     * @param topLeftRadius     左上角半径
     * @param topRightRadiu     右上角半径
     * @param bottomRightRadius     右下角半径
     * @param bottomLiftRadius  左下角半径
     * @return  GradientDrawable
     */
    public static Drawable createRoundedColorCorners(int color, float topLeftRadius,
                                                     float topRightRadiu, float bottomRightRadius, float bottomLiftRadius) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(color);
        // setCornerRadii takes eight values, an x/y pair per corner clockwise from top-left, so
        // each radius is repeated to make circular corners. For example, (8, 8, 0, 0) rounds only
        // the top edge.
        drawable.setCornerRadii(new float[]{
                topLeftRadius, topLeftRadius,
                topRightRadiu, topRightRadiu,
                bottomRightRadius, bottomRightRadius,
                bottomLiftRadius, bottomLiftRadius});
        return drawable;
    }
    public static Drawable createRoundRectShapeDrawable(int color, int cornerRadius) {
        // All eight outer radius values equal cornerRadius.
        float[] corners = new float[]{cornerRadius, cornerRadius, cornerRadius, cornerRadius, cornerRadius, cornerRadius, cornerRadius, cornerRadius};

        // Each side of the inner rect is moved in by cornerRadius, and with square inner corners
        // the result is a frame, not a solid block. For example, cornerRadius 10 fills a 10-pixel
        // band with rounded outer corners around an empty square hole.
        RectF rect = new RectF(cornerRadius - 0, cornerRadius - 0, cornerRadius - 0, cornerRadius - 0);
        float[] innerCorners = new float[]{
                0, 0,
                0, 0,
                0, 0,
                0, 0};

        RoundRectShape roundRectShape = new RoundRectShape(corners, rect, innerCorners);
        ShapeDrawable drawable = new ShapeDrawable(roundRectShape);
        drawable.getPaint().setColor(color);
        drawable.getPaint().setAntiAlias(true);// 设置画笔的锯齿效果
        // FILL paints only the area between the outer rounded rect and the inner hole.
        drawable.getPaint().setStyle(Paint.Style.FILL);
        return drawable;
    }

    /**
     * 创建有圆角的渐变Drawable
     * @param startColor    开始颜色
     * @param endColor      结束颜色
     * @param radius        圆角半径
     * @return  GradientDrawable
     */
    public static Drawable createGradientRounded(int startColor, int endColor, float radius) {
        int[] color = {startColor, endColor};
        // TL_BR runs the gradient from startColor at the top-left to endColor at the bottom-right.
        GradientDrawable drawable = new GradientDrawable(GradientDrawable.Orientation.TL_BR, color);//创建drawable
        drawable.setCornerRadius(radius);
        return drawable;
    }

    /**
     * 创建有四个圆角的渐变Drawable
     * @param startColor            开始颜色
     * @param endColor              结束颜色
     * @param topLeftRadius         左上角半径
     * @param topRightRadiu         右上角半径
     * @param bottomRightRadius     右下角半径
     * @param bottomLiftRadius      左下角半径
     * @return  GradientDrawable
     */
    public static Drawable createGradientCorners(int startColor, int endColor, float topLeftRadius,
                                                 float topRightRadiu, float bottomRightRadius, float bottomLiftRadius) {
        int[] color = {startColor, endColor};
        GradientDrawable drawable = new GradientDrawable(GradientDrawable.Orientation.TL_BR, color);//创建drawable
        drawable.setCornerRadii(new float[]{
                topLeftRadius, topLeftRadius,
                topRightRadiu, topRightRadiu,
                bottomRightRadius, bottomRightRadius,
                bottomLiftRadius, bottomLiftRadius});
        return drawable;
    }

    /**
     * 创建四个状态的Drawable
     * @param selectSelectedDrawable    selected&&true
     * @param unselectSelectedDrawable  selected&&false
     * @param selectFocusedDrawable     focused&&true
     * @param unselectFocusedDrawable   focused&&false
     * @return  Drawable
     */
    public static Drawable createStateSelector(Drawable selectSelectedDrawable, Drawable unselectSelectedDrawable,
                                               Drawable selectFocusedDrawable, Drawable unselectFocusedDrawable) {
        StateListDrawable drawable = new StateListDrawable();
        // StateListDrawable uses the first entry whose state spec matches, in the order added, so
        // the selected and not-selected entries are tested before the focused pair.
        drawable.addState(new int[]{android.R.attr.state_selected}, selectSelectedDrawable);
        drawable.addState(new int[]{-android.R.attr.state_selected}, unselectSelectedDrawable);
        drawable.addState(new int[]{android.R.attr.state_focused}, selectFocusedDrawable);
        drawable.addState(new int[]{-android.R.attr.state_focused}, unselectFocusedDrawable);
        return drawable;
    }

    /**
     * 创建黄色侧边背景
     * @return Drawable
     */
    public static Drawable createYellowButton(Context c) {
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setColor(Color.parseColor("#F0C41C"));
        gradientDrawable.setCornerRadius(AutoLayout.getInstance().scaleX(5));
        // setSize gives an intrinsic size of scaleX(5) by scaleY(40), a narrow vertical bar whose
        // corner radius equals its width.
        gradientDrawable.setSize(AutoLayout.getInstance().scaleX(5),AutoLayout.getInstance().scaleY(40));
        return gradientDrawable;
    }
    /**
     * A filled oval with no intrinsic size, so it takes its shape from the view's bounds.
     */
    public static Drawable createOvalSolid(Context c,int color){
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setShape(GradientDrawable.OVAL);
        gradientDrawable.setColor(color);
        return gradientDrawable;
    }
    public static Drawable createDefaultBackground(){
        // Delegates to GradientDrawables with 2 dp converted to pixels and three color resource
        // ids.
        return GradientDrawables.createThreeColorGradient(
                ResourceUtil.dpToPx(2f),
                R.color.FF2FA0E3, R.color.FF1CC2C1,
                R.color._00000000);
    }
}
