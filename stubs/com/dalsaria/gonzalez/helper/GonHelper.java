// Stand-in for the maker's absent gonzalez library (screen scaling): the design sizes of one view.
package com.dalsaria.gonzalez.helper;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.dalsaria.gonzalez.AutoLayout;
import com.dalsaria.gonzalez.GonView;

/**
 * Keeps a view's design-unit sizes and applies them, scaled, to its layout params and padding.
 * UNSET marks a size that was never given, which leaves the view's own value alone.
 */
public class GonHelper {

    public static final int UNSET = Integer.MIN_VALUE;
    private static final String RES_AUTO = "http://schemas.android.com/apk/res-auto";

    private final View view;
    private int gonWidth = UNSET;
    private int gonHeight = UNSET;
    private int gonMarginLeft = UNSET;
    private int gonMarginTop = UNSET;
    private int gonMarginRight = UNSET;
    private int gonMarginBottom = UNSET;
    private int gonPaddingLeft = UNSET;
    private int gonPaddingTop = UNSET;
    private int gonPaddingRight = UNSET;
    private int gonPaddingBottom = UNSET;

    public GonHelper(View view) {
        this.view = view;
    }

    private static AutoLayout layout() {
        return AutoLayout.getInstance();
    }

    /**
     * Reads gon_width, gon_height, gon_margin*, gon_padding* (design units) from the attributes.
     */
    public void parseAttributes(Context context, AttributeSet attrs) {
        if (attrs == null) {
            return;
        }
        gonWidth = attrs.getAttributeIntValue(RES_AUTO, "gon_width", gonWidth);
        gonHeight = attrs.getAttributeIntValue(RES_AUTO, "gon_height", gonHeight);
        int margin = attrs.getAttributeIntValue(RES_AUTO, "gon_margin", UNSET);
        gonMarginLeft = attrs.getAttributeIntValue(RES_AUTO, "gon_marginLeft", margin);
        gonMarginTop = attrs.getAttributeIntValue(RES_AUTO, "gon_marginTop", margin);
        gonMarginRight = attrs.getAttributeIntValue(RES_AUTO, "gon_marginRight", margin);
        gonMarginBottom = attrs.getAttributeIntValue(RES_AUTO, "gon_marginBottom", margin);
        int padding = attrs.getAttributeIntValue(RES_AUTO, "gon_padding", UNSET);
        gonPaddingLeft = attrs.getAttributeIntValue(RES_AUTO, "gon_paddingLeft", padding);
        gonPaddingTop = attrs.getAttributeIntValue(RES_AUTO, "gon_paddingTop", padding);
        gonPaddingRight = attrs.getAttributeIntValue(RES_AUTO, "gon_paddingRight", padding);
        gonPaddingBottom = attrs.getAttributeIntValue(RES_AUTO, "gon_paddingBottom", padding);
        applyPadding();
    }

    /**
     * Writes the scaled sizes and margins that were given into params.
     */
    public void applyLayoutParams(ViewGroup.LayoutParams params) {
        if (params == null) {
            return;
        }
        if (gonWidth != UNSET) {
            params.width = layout().scaleWidth(gonWidth);
        }
        if (gonHeight != UNSET) {
            params.height = layout().scaleHeight(gonHeight);
        }
        if (params instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams mp = (ViewGroup.MarginLayoutParams) params;
            if (gonMarginLeft != UNSET) {
                mp.leftMargin = layout().scaleX(gonMarginLeft);
            }
            if (gonMarginTop != UNSET) {
                mp.topMargin = layout().scaleY(gonMarginTop);
            }
            if (gonMarginRight != UNSET) {
                mp.rightMargin = layout().scaleX(gonMarginRight);
            }
            if (gonMarginBottom != UNSET) {
                mp.bottomMargin = layout().scaleY(gonMarginBottom);
            }
        }
    }

    private void applyLayout() {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params == null) {
            params = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        // setLayoutParams of a gon view applies the sizes again through applyLayoutParams.
        applyLayoutParams(params);
        view.setLayoutParams(params);
    }

    private void applyPadding() {
        view.setPadding(
                gonPaddingLeft == UNSET ? view.getPaddingLeft() : layout().scaleX(gonPaddingLeft),
                gonPaddingTop == UNSET ? view.getPaddingTop() : layout().scaleY(gonPaddingTop),
                gonPaddingRight == UNSET ? view.getPaddingRight() : layout().scaleX(gonPaddingRight),
                gonPaddingBottom == UNSET ? view.getPaddingBottom() : layout().scaleY(gonPaddingBottom));
    }

    private static int given(int value) {
        return value == UNSET ? 0 : value;
    }

    public int getGonWidth() {
        return given(gonWidth);
    }

    public int getGonHeight() {
        return given(gonHeight);
    }

    public int getGonMarginLeft() {
        return given(gonMarginLeft);
    }

    public int getGonMarginTop() {
        return given(gonMarginTop);
    }

    public int getGonMarginRight() {
        return given(gonMarginRight);
    }

    public int getGonMarginBottom() {
        return given(gonMarginBottom);
    }

    public int getGonPaddingLeft() {
        return given(gonPaddingLeft);
    }

    public int getGonPaddingTop() {
        return given(gonPaddingTop);
    }

    public int getGonPaddingRight() {
        return given(gonPaddingRight);
    }

    public int getGonPaddingBottom() {
        return given(gonPaddingBottom);
    }

    public void setGonWidth(int gonWidth) {
        this.gonWidth = gonWidth;
        applyLayout();
    }

    public void setGonHeight(int gonHeight) {
        this.gonHeight = gonHeight;
        applyLayout();
    }

    public void setGonSize(int gonWidth, int gonHeight) {
        this.gonWidth = gonWidth;
        this.gonHeight = gonHeight;
        applyLayout();
    }

    public void setGonMargin(int gonMargin) {
        setGonMargin(gonMargin, gonMargin, gonMargin, gonMargin);
    }

    public void setGonMargin(int left, int top, int right, int bottom) {
        gonMarginLeft = left;
        gonMarginTop = top;
        gonMarginRight = right;
        gonMarginBottom = bottom;
        applyLayout();
    }

    public void setGonMarginLeft(int gonMarginLeft) {
        this.gonMarginLeft = gonMarginLeft;
        applyLayout();
    }

    public void setGonMarginTop(int gonMarginTop) {
        this.gonMarginTop = gonMarginTop;
        applyLayout();
    }

    public void setGonMarginRight(int gonMarginRight) {
        this.gonMarginRight = gonMarginRight;
        applyLayout();
    }

    public void setGonMarginBottom(int gonMarginBottom) {
        this.gonMarginBottom = gonMarginBottom;
        applyLayout();
    }

    public void setGonPadding(int gonPadding) {
        setGonPadding(gonPadding, gonPadding, gonPadding, gonPadding);
    }

    public void setGonPadding(int left, int top, int right, int bottom) {
        gonPaddingLeft = left;
        gonPaddingTop = top;
        gonPaddingRight = right;
        gonPaddingBottom = bottom;
        applyPadding();
    }

    public void setGonPaddingLeft(int gonPaddingLeft) {
        this.gonPaddingLeft = gonPaddingLeft;
        applyPadding();
    }

    public void setGonPaddingTop(int gonPaddingTop) {
        this.gonPaddingTop = gonPaddingTop;
        applyPadding();
    }

    public void setGonPaddingRight(int gonPaddingRight) {
        this.gonPaddingRight = gonPaddingRight;
        applyPadding();
    }

    public void setGonPaddingBottom(int gonPaddingBottom) {
        this.gonPaddingBottom = gonPaddingBottom;
        applyPadding();
    }

    /** A view that keeps its design-unit values in a GonHelper; its GonView methods are the helper's. */
    public interface Host extends GonView {

        GonHelper getGonHelper();

        default int getGonWidth() {
            return getGonHelper().getGonWidth();
        }

        default int getGonHeight() {
            return getGonHelper().getGonHeight();
        }

        default int getGonMarginLeft() {
            return getGonHelper().getGonMarginLeft();
        }

        default int getGonMarginTop() {
            return getGonHelper().getGonMarginTop();
        }

        default int getGonMarginRight() {
            return getGonHelper().getGonMarginRight();
        }

        default int getGonMarginBottom() {
            return getGonHelper().getGonMarginBottom();
        }

        default int getGonPaddingLeft() {
            return getGonHelper().getGonPaddingLeft();
        }

        default int getGonPaddingTop() {
            return getGonHelper().getGonPaddingTop();
        }

        default int getGonPaddingRight() {
            return getGonHelper().getGonPaddingRight();
        }

        default int getGonPaddingBottom() {
            return getGonHelper().getGonPaddingBottom();
        }

        default void setGonWidth(int gonWidth) {
            getGonHelper().setGonWidth(gonWidth);
        }

        default void setGonHeight(int gonHeight) {
            getGonHelper().setGonHeight(gonHeight);
        }

        default void setGonSize(int gonWidth, int gonHeight) {
            getGonHelper().setGonSize(gonWidth, gonHeight);
        }

        default void setGonMargin(int gonMargin) {
            getGonHelper().setGonMargin(gonMargin);
        }

        default void setGonMargin(int left, int top, int right, int bottom) {
            getGonHelper().setGonMargin(left, top, right, bottom);
        }

        default void setGonMarginLeft(int gonMarginLeft) {
            getGonHelper().setGonMarginLeft(gonMarginLeft);
        }

        default void setGonMarginTop(int gonMarginTop) {
            getGonHelper().setGonMarginTop(gonMarginTop);
        }

        default void setGonMarginRight(int gonMarginRight) {
            getGonHelper().setGonMarginRight(gonMarginRight);
        }

        default void setGonMarginBottom(int gonMarginBottom) {
            getGonHelper().setGonMarginBottom(gonMarginBottom);
        }

        default void setGonPadding(int gonPadding) {
            getGonHelper().setGonPadding(gonPadding);
        }

        default void setGonPadding(int left, int top, int right, int bottom) {
            getGonHelper().setGonPadding(left, top, right, bottom);
        }

        default void setGonPaddingLeft(int gonPaddingLeft) {
            getGonHelper().setGonPaddingLeft(gonPaddingLeft);
        }

        default void setGonPaddingTop(int gonPaddingTop) {
            getGonHelper().setGonPaddingTop(gonPaddingTop);
        }

        default void setGonPaddingRight(int gonPaddingRight) {
            getGonHelper().setGonPaddingRight(gonPaddingRight);
        }

        default void setGonPaddingBottom(int gonPaddingBottom) {
            getGonHelper().setGonPaddingBottom(gonPaddingBottom);
        }

        void setLayoutParams(ViewGroup.LayoutParams params);
    }
}
