/*
 * Animates the top and bottom margins of one attached view toward the closed, expanded or
 * half-expanded targets of a MenuMarginConfig built from the HomeFeedItemType. Call attach first
 * to create the animator, then setItemType to build the config, then animateTo or applyLayout.
 * Those two calls cache the view's MarginLayoutParams, which every later write changes in place
 * and reapplies. The config setters (setBottomMargin, setExpandedBottomMargin, resetBottomMargin)
 * do nothing until that cache exists and a config is present.
 */
package com.dalsaria.leradlauncher.rom.ui.main.mainfragment.transition;

import android.animation.ValueAnimator;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Interpolator;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.homepage.HomeFeedItemType;
import com.dalsaria.palaemon.axis.Axis;

/**
 * 描述 用于属性动画设置当前菜单的margin
 */
public final class MenuMarginAnimator implements ValueAnimator.AnimatorUpdateListener {

    public static final String TAG = MenuMarginAnimator.class.getSimpleName();

    /**
     * Used both as the initial duration and as the fallback in animateTo.
     */
    private static final long INVOKE_ANIM_MS = 280L;

    private View targetView;

    private ViewGroup.MarginLayoutParams marginParams;

    private ValueAnimator animator;

    private MenuMarginConfig config;

    private Interpolator interpolator;

    private int defaultBottomMargin;

    /**
     * Drives createConfig; while it is null, config stays null and most methods return early.
     */
    private HomeFeedItemType itemType;

    /**
     * Cached on first use and refreshed only after attach. The target's layout params must be
     * MarginLayoutParams, or the cast throws.
     */
    private ViewGroup.MarginLayoutParams getMarginParams() {
        if (marginParams == null) {
            marginParams = (ViewGroup.MarginLayoutParams) targetView.getLayoutParams();
        }
        return marginParams;
    }

    /**
     * 给链接的View Margin属性改变的动画
     *
     * @param view
     */
    public void attach(View view) {
        this.targetView = view;
        // Dropping the cache makes getMarginParams read the new view's params on next use. The old
        // animator is cancelled so it stops writing to the previous view.
        this.marginParams = null;
        cancelAnimator();
        // A single-value float animator runs from 0 to 1, and onAnimationUpdate uses that
        // fraction.
        animator = ValueAnimator.ofFloat(1.0f);
        animator.addUpdateListener(this);
        animator.setDuration(INVOKE_ANIM_MS);
    }

    public void setBottomMargin(int bottomMargin) {
        if (config == null || marginParams == null) return;
        // Writes straight to the layout and not to the config, so the next animation frame or
        // applyLayout overwrites it.
        marginParams.bottomMargin = bottomMargin;
        targetView.setLayoutParams(marginParams);
    }

    public void setState(int i) {
        if (config == null) return;
        // Zero rebuilds every margin from the item type. Any other value sets the closed top to i
        // and the expanded top to about 1.4 times i, for example i=100 gives about 140. The bottom
        // margins are left unchanged.
        if (i == 0)
            config = createConfig();
        else {
            config.topMarginClosed = i;
            config.topMarginExpanded = (int) (i + i * 2 * 0.19999999F);
        }
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        if (marginParams == null || config == null) return;
        float value = (float) animation.getAnimatedValue();
        switch (config.status) {
            case MenuMarginConfig.STATUS_CLOSED:
                // Each frame moves by the fraction of the distance that remains from the current
                // margin, not from the margin at the start. Example: top 0 toward 100 gives 50 at
                // value 0.5, then 50 + (int)(50*0.75) = 87 at value 0.75. It lands exactly on the
                // target at value 1.
                int centerTop = (int) ((config.topMarginClosed - marginParams.topMargin) * value);
                int bottomTop = config.bottomMarginClosed;
                int originTop = marginParams.topMargin;
                int originBottom = marginParams.bottomMargin;
                marginParams.topMargin = originTop + centerTop;
                marginParams.bottomMargin = originBottom + (int) ((bottomTop - originBottom) * value);
                break;
            case MenuMarginConfig.STATUS_EXPANDED:
                centerTop = (int) ((config.topMarginExpanded - marginParams.topMargin) * value);
                bottomTop = config.bottomMarginExpanded;
                originTop = marginParams.topMargin;
                originBottom = marginParams.bottomMargin;
                marginParams.topMargin = originTop + centerTop;
                marginParams.bottomMargin = originBottom + (int) ((bottomTop - originBottom) * value);
                break;
            case MenuMarginConfig.STATUS_HALF_EXPANDED:
                // Here originTop holds the target and centerTop the current margin, the reverse of
                // the other branches; the same remaining-distance stepping applies.
                originTop = config.topMarginHalfExpanded;
                centerTop = marginParams.topMargin;
                bottomTop = config.bottomMarginHalfExpanded;
                originBottom = marginParams.bottomMargin;
                marginParams.topMargin = centerTop + (int) ((originTop - centerTop) * value);
                marginParams.bottomMargin = originBottom + (int) ((bottomTop - originBottom) * value);
                break;
        }
        targetView.setLayoutParams(marginParams);
    }

    public MenuMarginConfig createConfig() {
        // Returns null when no type is set. Callers store that result, which leaves the animator
        // inert.
        if (itemType == null)
            return null;
        MenuMarginConfig menuMarginConfig = new MenuMarginConfig();
        switch (itemType) {
            case TMB:
                menuMarginConfig.topMarginExpanded = Axis.scaleY(170);
                menuMarginConfig.bottomMarginExpanded = Axis.scaleY(350);
                menuMarginConfig.topMarginClosed = 0;
                menuMarginConfig.bottomMarginClosed = 0;
                // Only TMB and TM set half-expanded values. Every other type leaves them at 0, so
                // STATUS_HALF_EXPANDED animates those menus toward zero margins.
                menuMarginConfig.topMarginHalfExpanded = menuMarginConfig.topMarginExpanded - Axis.scaleY(50);
                menuMarginConfig.bottomMarginHalfExpanded = menuMarginConfig.bottomMarginExpanded - Axis.scaleY(290);
                break;
            case TM:
                menuMarginConfig.topMarginExpanded = Axis.scaleY(170);
                menuMarginConfig.bottomMarginExpanded = Axis.scaleY(160);
                menuMarginConfig.topMarginClosed = 0;
                menuMarginConfig.bottomMarginClosed = 0;
                menuMarginConfig.topMarginHalfExpanded = menuMarginConfig.topMarginExpanded - Axis.scaleY(50);
                menuMarginConfig.bottomMarginHalfExpanded = menuMarginConfig.bottomMarginExpanded - Axis.scaleY(50);
                break;
            case MPICTURE:
                // For MPICTURE, MAPPMAEKRT and MB, the expanded top and bottom both equal
                // bottomMarginBase, which is scaleY(130). TMB and TM leave bottomMarginBase at 0.
                menuMarginConfig.bottomMarginBase = Axis.scaleY(130);
                menuMarginConfig.bottomMarginExpanded = menuMarginConfig.bottomMarginBase;
                menuMarginConfig.topMarginExpanded = menuMarginConfig.bottomMarginBase;
                menuMarginConfig.topMarginClosed = 0;
                menuMarginConfig.bottomMarginClosed = 0;
                break;
            case MAPPMAEKRT:
                menuMarginConfig.bottomMarginExpanded = Axis.scaleY(130);
                menuMarginConfig.bottomMarginBase = menuMarginConfig.bottomMarginExpanded;
                menuMarginConfig.topMarginExpanded = menuMarginConfig.bottomMarginBase;
                menuMarginConfig.topMarginClosed = 0;
                menuMarginConfig.bottomMarginClosed = 0;
                break;
            case MB:
                menuMarginConfig.bottomMarginBase = Axis.scaleY(130);
                menuMarginConfig.bottomMarginExpanded = menuMarginConfig.bottomMarginBase;
                menuMarginConfig.topMarginExpanded = menuMarginConfig.bottomMarginBase;
                menuMarginConfig.topMarginClosed = 0;
                menuMarginConfig.bottomMarginClosed = 0;
                break;
            case LOCALAPP:
                menuMarginConfig.topMarginExpanded = Axis.scaleY(30);
                menuMarginConfig.bottomMarginExpanded = Axis.scaleY(110);
                menuMarginConfig.bottomMarginBase = menuMarginConfig.bottomMarginExpanded;
                menuMarginConfig.topMarginClosed = 0;
                menuMarginConfig.bottomMarginClosed = 0;
                break;
            default:
                // Unlike the other cases, these are raw pixel values that do not pass through
                // Axis.scaleY.
                menuMarginConfig.bottomMarginExpanded = 200;
                menuMarginConfig.topMarginExpanded = 200;
                menuMarginConfig.topMarginClosed = 0;
                menuMarginConfig.bottomMarginClosed = 0;
                break;
        }
        // Side effect: this records the value that resetBottomMargin restores after
        // setExpandedBottomMargin has changed it.
        defaultBottomMargin = menuMarginConfig.bottomMarginExpanded;
        return menuMarginConfig;
    }

    public void resetBottomMargin() {
        if (config == null || marginParams == null)
            return;
        config.bottomMarginExpanded = defaultBottomMargin;
    }

    public void setInterpolator(Interpolator interpolator) {
        this.interpolator = interpolator;
    }

    public void setItemType(HomeFeedItemType type) {
        this.itemType = type;
        config = createConfig();
    }

    public void setExpandedBottomMargin(int expandedBottomMargin) {
        if (config == null || marginParams == null) return;
        // The expanded bottom becomes the type's base plus the given offset. For TM and TMB the
        // base is 0, so it equals the offset.
        config.bottomMarginExpanded = config.bottomMarginBase + expandedBottomMargin;
        Log.d("PresenterSwitcher", "Config.curSelectedHoverCardHeight:" + "bottomMarginExpanded:" + (expandedBottomMargin)+":" + config.bottomMarginBase);
    }

    /**
     * Requires a prior attach and a non-null config, otherwise the animator or config access
     * throws. The status set here chooses the branch in onAnimationUpdate.
     */
    public void animateTo(int status, @Nullable Integer duration) {
        getMarginParams();
        config.status = status;
        cancelAnimator();
        animator.setInterpolator(interpolator);
        // cancelAnimator removed this listener, so it has to be added again before starting.
        animator.addUpdateListener(this);
        // A null duration falls back to INVOKE_ANIM_MS for every status. A null interpolator makes
        // ValueAnimator use a linear one.
        if (duration != null) {
            animator.setDuration(duration);
        }else {
            if (status == MenuMarginConfig.STATUS_CLOSED){
                animator.setDuration(INVOKE_ANIM_MS);
            }else {
                animator.setDuration(INVOKE_ANIM_MS);
            }
        }
        animator.start();
    }

    public void cancelAnimator() {
        if (animator != null) {
            animator.removeUpdateListener(this);
            animator.cancel();
        }
    }

    public void applyLayout(boolean expand) {
        cancelAnimator();
        marginParams = getMarginParams();
        // true writes the closed margins and false writes the expanded ones, at once and without
        // animating. A null config throws here.
        if (expand) {
            marginParams.topMargin = config.topMarginClosed;
            marginParams.bottomMargin = config.bottomMarginClosed;
        } else {
            marginParams.topMargin = config.topMarginExpanded;
            marginParams.bottomMargin = config.bottomMarginExpanded;
        }
        targetView.setLayoutParams(marginParams);
    }

    public static class MenuMarginConfig {
        /**
         * status holds one of the STATUS_ constants and is set by animateTo. The outer class reads
         * these private fields directly.
         */
        private int topMarginExpanded, bottomMarginExpanded, topMarginClosed, bottomMarginClosed, bottomMarginBase, topMarginBase, status;
        public int topMarginHalfExpanded, bottomMarginHalfExpanded;

        public static final int STATUS_CLOSED = 0;
        public static final int STATUS_EXPANDED = 1;
        public static final int STATUS_HALF_EXPANDED = 2;

        MenuMarginConfig() {
        }

        @Override
        public String toString() {
            return "MarginMenu{" +
                    "topMarginExpanded=" + topMarginExpanded +
                    ", bottomMarginExpanded=" + bottomMarginExpanded +
                    ", topMarginClosed=" + topMarginClosed +
                    ", bottomMarginClosed=" + bottomMarginClosed +
                    ", status=" + status +
                    ", topMarginHalfExpaned=" + topMarginHalfExpanded +
                    ", bottomMarginHalfExpaned=" + bottomMarginHalfExpanded +
                    '}';
        }
    }
}
