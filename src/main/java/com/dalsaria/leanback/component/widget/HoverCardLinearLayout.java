package com.dalsaria.leanback.component.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.dalsaria.leanback.component.system.Config;

/**
 * Hover card root whose height animates to a set value; the selected row's card height is
 * published through {@link Config}.
 */
public class HoverCardLinearLayout extends LinearLayout {

    private ValueAnimator mAnimator;

    public HoverCardLinearLayout(Context context) {
        this(context, null);
    }

    public HoverCardLinearLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HoverCardLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Sets the card height, animated over duration milliseconds (0: at once), and tells Config.
     */
    public void setNormalHeight(final int height, int duration) {
        if (mAnimator != null) {
            mAnimator.cancel();
            mAnimator = null;
        }
        Config.curSelectedHoverCardHeight = height;
        ViewGroup.LayoutParams lp = getLayoutParams();
        int from = lp == null || lp.height < 0 ? getHeight() : lp.height;
        if (duration <= 0 || from == height || lp == null) {
            applyHeight(height);
        } else {
            mAnimator = ValueAnimator.ofInt(from, height);
            mAnimator.setDuration(duration);
            mAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    applyHeight((Integer) animation.getAnimatedValue());
                }
            });
            mAnimator.start();
        }
        if (Config.onHoverCardHeightChangeListener != null) {
            Config.onHoverCardHeightChangeListener.onHoverCardHeightChanged(height);
        }
    }

    private void applyHeight(int height) {
        ViewGroup.LayoutParams lp = getLayoutParams();
        if (lp == null) {
            setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        } else if (lp.height != height) {
            lp.height = height;
            setLayoutParams(lp);
        }
    }
}
