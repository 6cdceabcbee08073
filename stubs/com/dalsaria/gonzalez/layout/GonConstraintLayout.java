// Stand-in for the maker's absent gonzalez library (screen scaling): a ConstraintLayout sized in design units.
package com.dalsaria.gonzalez.layout;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.util.AttributeSet;
import android.view.ViewGroup;
import com.dalsaria.gonzalez.GonView;
import com.dalsaria.gonzalez.helper.GonHelper;

/**
 * Constraint layout whose size, margins and paddings can be given in design units.
 */
public class GonConstraintLayout extends ConstraintLayout implements GonView {

    private GonHelper gonHelper;

    public GonConstraintLayout(Context context) {
        super(context);
        gonHelper = new GonHelper(this);
    }

    public GonConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        gonHelper = new GonHelper(this);
        gonHelper.parseAttributes(context, attrs);
    }

    public GonConstraintLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        gonHelper = new GonHelper(this);
        gonHelper.parseAttributes(context, attrs);
    }

    @Override
    public int getGonWidth() {
        return gonHelper.getGonWidth();
    }

    @Override
    public int getGonHeight() {
        return gonHelper.getGonHeight();
    }

    @Override
    public int getGonMarginLeft() {
        return gonHelper.getGonMarginLeft();
    }

    @Override
    public int getGonMarginTop() {
        return gonHelper.getGonMarginTop();
    }

    @Override
    public int getGonMarginRight() {
        return gonHelper.getGonMarginRight();
    }

    @Override
    public int getGonMarginBottom() {
        return gonHelper.getGonMarginBottom();
    }

    @Override
    public int getGonPaddingLeft() {
        return gonHelper.getGonPaddingLeft();
    }

    @Override
    public int getGonPaddingTop() {
        return gonHelper.getGonPaddingTop();
    }

    @Override
    public int getGonPaddingRight() {
        return gonHelper.getGonPaddingRight();
    }

    @Override
    public int getGonPaddingBottom() {
        return gonHelper.getGonPaddingBottom();
    }

    @Override
    public void setGonWidth(int gonWidth) {
        gonHelper.setGonWidth(gonWidth);
    }

    @Override
    public void setGonHeight(int gonHeight) {
        gonHelper.setGonHeight(gonHeight);
    }

    @Override
    public void setGonSize(int gonWidth, int gonHeight) {
        gonHelper.setGonSize(gonWidth, gonHeight);
    }

    @Override
    public void setGonMargin(int gonMargin) {
        gonHelper.setGonMargin(gonMargin);
    }

    @Override
    public void setGonMargin(int left, int top, int right, int bottom) {
        gonHelper.setGonMargin(left, top, right, bottom);
    }

    @Override
    public void setGonMarginLeft(int gonMarginLeft) {
        gonHelper.setGonMarginLeft(gonMarginLeft);
    }

    @Override
    public void setGonMarginTop(int gonMarginTop) {
        gonHelper.setGonMarginTop(gonMarginTop);
    }

    @Override
    public void setGonMarginRight(int gonMarginRight) {
        gonHelper.setGonMarginRight(gonMarginRight);
    }

    @Override
    public void setGonMarginBottom(int gonMarginBottom) {
        gonHelper.setGonMarginBottom(gonMarginBottom);
    }

    @Override
    public void setGonPadding(int gonPadding) {
        gonHelper.setGonPadding(gonPadding);
    }

    @Override
    public void setGonPadding(int left, int top, int right, int bottom) {
        gonHelper.setGonPadding(left, top, right, bottom);
    }

    @Override
    public void setGonPaddingLeft(int gonPaddingLeft) {
        gonHelper.setGonPaddingLeft(gonPaddingLeft);
    }

    @Override
    public void setGonPaddingTop(int gonPaddingTop) {
        gonHelper.setGonPaddingTop(gonPaddingTop);
    }

    @Override
    public void setGonPaddingRight(int gonPaddingRight) {
        gonHelper.setGonPaddingRight(gonPaddingRight);
    }

    @Override
    public void setGonPaddingBottom(int gonPaddingBottom) {
        gonHelper.setGonPaddingBottom(gonPaddingBottom);
    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        // The helper is still null while the super constructor runs.
        if (gonHelper != null) {
            gonHelper.applyLayoutParams(params);
        }
        super.setLayoutParams(params);
    }
}
