/*
 * Lets a Lottie animation view take part in the Gon auto-layout system by passing every GonView
 * size, margin and padding call to a GonHelper. The constructors that take attributes also let the
 * helper parse the Gon attributes from XML. Layout params set later go through the helper before
 * the superclass stores them, so Gon sizes stay applied.
 */
package com.dalsaria.leradlauncher.rom.ui.wifi.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

import com.airbnb.lottie.LottieAnimationView;
import com.dalsaria.gonzalez.GonView;
import com.dalsaria.gonzalez.helper.GonHelper;

/**
 * Adds auto layout size support to {@link LottieAnimationView}.
 */
public class GonLottieAnimationView extends LottieAnimationView implements GonView {
    /**
     * Created in each constructor right after the superclass call; every GonView method uses it,
     * so none may run before initHelper.
     */
    private GonHelper gonHelper;

    /**
     * For views built in code; with no AttributeSet there is nothing to parse, so Gon values must
     * be set through the setters.
     */
    public GonLottieAnimationView(Context context) {
        super(context);
        initHelper();
    }

    private void initHelper() {
        this.gonHelper = new GonHelper(this);
    }

    @Override
    public int getGonHeight() {
        return this.gonHelper.getGonHeight();
    }

    @Override
    public int getGonMarginBottom() {
        return this.gonHelper.getGonMarginBottom();
    }

    @Override
    public int getGonMarginLeft() {
        return this.gonHelper.getGonMarginLeft();
    }

    @Override
    public int getGonMarginRight() {
        return this.gonHelper.getGonMarginRight();
    }

    @Override
    public int getGonMarginTop() {
        return this.gonHelper.getGonMarginTop();
    }

    @Override
    public int getGonPaddingBottom() {
        return this.gonHelper.getGonPaddingBottom();
    }

    @Override
    public int getGonPaddingLeft() {
        return this.gonHelper.getGonPaddingLeft();
    }

    @Override
    public int getGonPaddingRight() {
        return this.gonHelper.getGonPaddingRight();
    }

    @Override
    public int getGonPaddingTop() {
        return this.gonHelper.getGonPaddingTop();
    }

    @Override
    public int getGonWidth() {
        return this.gonHelper.getGonWidth();
    }

    @Override
    public void setGonHeight(int gonHeight) {
        this.gonHelper.setGonHeight(gonHeight);
    }

    /**
     * The single-value form applies one value to all four margins through the helper;
     * setGonPadding(int) below does the same for padding.
     */
    @Override
    public void setGonMargin(int gonMargin) {
        this.gonHelper.setGonMargin(gonMargin);
    }

    @Override
    public void setGonMarginBottom(int gonMarginBottom) {
        this.gonHelper.setGonMarginBottom(gonMarginBottom);
    }

    @Override
    public void setGonMarginLeft(int gonMarginLeft) {
        this.gonHelper.setGonMarginLeft(gonMarginLeft);
    }

    @Override
    public void setGonMarginRight(int gonMarginRight) {
        this.gonHelper.setGonMarginRight(gonMarginRight);
    }

    @Override
    public void setGonMarginTop(int gonMarginTop) {
        this.gonHelper.setGonMarginTop(gonMarginTop);
    }

    @Override
    public void setGonPadding(int gonPadding) {
        this.gonHelper.setGonPadding(gonPadding);
    }

    @Override
    public void setGonPaddingBottom(int gonPaddingBottom) {
        this.gonHelper.setGonPaddingBottom(gonPaddingBottom);
    }

    @Override
    public void setGonPaddingLeft(int gonPaddingLeft) {
        this.gonHelper.setGonPaddingLeft(gonPaddingLeft);
    }

    @Override
    public void setGonPaddingRight(int gonPaddingRight) {
        this.gonHelper.setGonPaddingRight(gonPaddingRight);
    }

    @Override
    public void setGonPaddingTop(int gonPaddingTop) {
        this.gonHelper.setGonPaddingTop(gonPaddingTop);
    }

    @Override
    public void setGonSize(int gonWidth, int gonHeight) {
        this.gonHelper.setGonSize(gonWidth, gonHeight);
    }

    @Override
    public void setGonWidth(int gonWidth) {
        this.gonHelper.setGonWidth(gonWidth);
    }

    /**
     * Every params object is given to the helper first, so Gon sizes and margins are applied to it
     * before the superclass uses it.
     */
    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        this.gonHelper.applyLayoutParams(params);
        super.setLayoutParams(params);
    }

    @Override
    public void setGonMargin(int left, int top, int right, int bottom) {
        this.gonHelper.setGonMargin(left, top, right, bottom);
    }

    @Override
    public void setGonPadding(int left, int top, int right, int bottom) {
        this.gonHelper.setGonPadding(left, top, right, bottom);
    }

    public GonLottieAnimationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initHelper();
        this.gonHelper.parseAttributes(context, attrs);
    }

    /**
     * Same as the two-argument constructor, but the default style attribute is passed to the
     * superclass; the helper parses only the given attribute set.
     */
    public GonLottieAnimationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initHelper();
        this.gonHelper.parseAttributes(context, attrs);
    }
}
