/*
 * A layout view that hands its padding and margin calls to two helper objects, each created on
 * first use and bound to this view. Getters, setters and transition starts create the needed
 * helper lazily, so all calls of one kind share one helper's state. Ending a transition, whether
 * by an explicit call or when the view is detached, reaches only helpers that already exist. Every
 * constructor turns off child and padding clipping.
 */
package com.dalsaria.leanback.component.widget;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;

import com.dalsaria.leanback.component.util.AutoChangeMarginImpl;
import com.dalsaria.leanback.component.util.AutoChangeMarginInteractor;
import com.dalsaria.leanback.component.util.AutoChangePaddingImpl;
import com.dalsaria.leanback.component.util.AutoChangePaddingInteractor;

/**
 * 带自动padding
 */
public class AutoPaddingChangeLayout extends RowLinearLayout
        implements AutoChangePaddingInteractor, AutoChangeMarginInteractor {
    /**
     * Stays null until a padding call first needs it, and endTransition and onDetachedFromWindow
     * rely on that null to skip it.
     */
    private AutoChangePaddingImpl autoChangePadding;
    private AutoChangeMarginImpl autoChangeMargin;

    public AutoPaddingChangeLayout(Context context) {
        super(context);
        initView();
    }

    public AutoPaddingChangeLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public AutoPaddingChangeLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * Builds the margin helper on the first call and returns that same instance afterwards, so
     * margin limits set earlier are still there for later transitions.
     */
    private AutoChangeMarginImpl getAutoChangeMarginImpl() {
        if (autoChangeMargin == null) {
            autoChangeMargin = new AutoChangeMarginImpl(this);
        }
        return autoChangeMargin;
    }

    private AutoChangePaddingImpl getAutoChangePaddingImpl() {
        if (autoChangePadding == null) {
            autoChangePadding = new AutoChangePaddingImpl(this);
        }
        return autoChangePadding;
    }

    /**
     * Without these two calls, children would be clipped to this view's bounds and kept out of its
     * padding area; with them, children may draw into both.
     */
    private void initView() {
        setClipChildren(false);
        setClipToPadding(false);
    }

    @Override
    public void endTransition() {
        // Checking for null rather than calling the lazy getters means ending transitions never
        // creates a helper just to stop it.
        if (autoChangePadding != null) {
            autoChangePadding.endTransition();
        }
        if (autoChangeMargin != null) {
            autoChangeMargin.endTransition();
        }
    }

    @Override
    public int getBottomMaxMargin() {
        return getAutoChangeMarginImpl().getBottomMaxMargin();
    }

    @Override
    public int getBottomMaxPadding() {
        return getAutoChangePaddingImpl().getBottomMaxPadding();
    }

    @Override
    public int getTopMaxMargin() {
        return getAutoChangeMarginImpl().getTopMaxMargin();
    }

    @Override
    public int getTopMaxPadding() {
        return getAutoChangePaddingImpl().getTopMaxPadding();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Detaching ends any transition still held by an existing helper, in the same way as
        // endTransition.
        if (autoChangePadding != null) {
            autoChangePadding.endTransition();
        }
        if (autoChangeMargin != null) {
            autoChangeMargin.endTransition();
        }
    }

    @Override
    public void setBottomMaxMargin(int bottom) {
        getAutoChangeMarginImpl().setBottomMaxMargin(bottom);
    }

    @Override
    public void setBottomMaxPadding(int bottom) {
        getAutoChangePaddingImpl().setBottomMaxPadding(bottom);
    }

    /**
     * The factor is passed on unchanged, and the helper alone decides how it maps onto the stored
     * top and bottom limits.
     */
    @Override
    public void setMargin(float factor) {
        getAutoChangeMarginImpl().setMargin(factor);
    }

    @Override
    public void setPadding(float fraction) {
        getAutoChangePaddingImpl().setPadding(fraction);
    }

    @Override
    public void setTopMaxMargin(int top) {
        getAutoChangeMarginImpl().setTopMaxMargin(top);
    }

    @Override
    public void setTopMaxPadding(int top) {
        getAutoChangePaddingImpl().setTopMaxPadding(top);
    }

    @Override
    public void startMarginTransition(boolean needFast, boolean open) {
        getAutoChangeMarginImpl().startMarginTransition(needFast, open);
    }

    /**
     * This overload takes an opened flag, while the one with int arguments names explicit top and
     * bottom targets; both go to the same padding helper.
     */
    @Override
    public void startPaddingTransition(boolean immediately, boolean opened) {
        getAutoChangePaddingImpl().startPaddingTransition(immediately, opened);
    }

    @Override
    public void setMargin(int top, int bottom) {
        getAutoChangeMarginImpl().setMargin(top, bottom);
    }

    @Override
    public void setPadding(int top, int bottom) {
        getAutoChangePaddingImpl().setPadding(top, bottom);
    }

    /**
     * Here the top and bottom margin targets are given directly instead of the open flag.
     */
    @Override
    public void startMarginTransition(boolean needFast, int topMargin, int bottomMargin) {
        getAutoChangeMarginImpl().startMarginTransition(needFast, topMargin, bottomMargin);
    }

    @Override
    public void startPaddingTransition(boolean immediately, int toTopPadding, int toBottomPadding) {
        getAutoChangePaddingImpl().startPaddingTransition(immediately, toTopPadding, toBottomPadding);
    }
}
