/*
 * A secondary menu whose title shows an icon over a background view. The background spins only
 * while the title is focused or after moveToFirst, and the left arrow fades in or out.
 * inflateViews must run first, since it binds the child views and fills the inherited titleLayout
 * and contentRecyclerView fields. Focus changes arrive in applyFocusState, which scales the icon,
 * starts or cancels the spin and shows or hides the background. Detaching from the window stops
 * the spin.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.base.view.menu;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import com.dalsaria.leradlauncher.rom.colorado.ui.control.anim.AnimPresets;
import com.dalsaria.leradlauncher.rom.pro.control.view.XRelativeLayout;
import com.dalsaria.palaemon.layout.DBVerticalRecyclerView;
import com.ralrerix.launcher.home.R;

/**
 * @see BaseSecondaryMenuView
 *
 */
public class ChildModeMenuView extends BaseSecondaryMenuView
{
    private View arrowView;
    private View bgView;
    private View iconView;
    private ObjectAnimator rotationAnimator;

    public ChildModeMenuView(Context context)
    {
        super(context);
    }

    public ChildModeMenuView(Context context, @Nullable AttributeSet attrs)
    {
        super(context, attrs);
    }

    public ChildModeMenuView(Context context, @Nullable AttributeSet attrs,
            int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Passing true builds the animator once, on bgView, then starts it. Passing false cancels it
     * only if it exists and is running, so calling it before any focus does nothing.
     */
    private void animateRotation(boolean top) {
        if (top) {
            if (rotationAnimator == null) {
                // Each run spins a full turn from 0 to 360 degrees.
                rotationAnimator = ObjectAnimator.ofFloat(bgView, "rotation", 0f, 360f);
                // An infinite repeat with a linear interpolator and 2000 ms gives a steady full
                // turn every two seconds, with no easing where each turn ends.
                rotationAnimator.setRepeatCount(ObjectAnimator.INFINITE);
                rotationAnimator.setInterpolator(new LinearInterpolator());
                rotationAnimator.setDuration(2000);
            }
            rotationAnimator.start();
        } else {
            if (rotationAnimator != null && rotationAnimator.isRunning()) {
                rotationAnimator.cancel();
            }
        }
    }

    @Override public boolean handleBack()
    {
        // Restores the arrow to full opacity (alpha 1) before the base class handles the back
        // press.
        fadeArrow(false);
        return super.handleBack();
    }

    @Override public void inflateViews()
    {
        ChildModeMenuView.inflate(getContext(), R.layout.view_secondary_menu_child_mode, this);
        arrowView = findViewById(R.id.view_secondary_menu_child_left_arrow_v);
        bgView = findViewById(R.id.view_secondary_menu_child_bg_view);
        titleLayout = (XRelativeLayout) findViewById(R.id.view_secondary_menu_child_rl);
        iconView = findViewById(R.id.view_secondary_menu_child_icon_view);
        // The icon view, not the title layout itself, is handed to setFocusTarget.
        titleLayout.setFocusTarget(iconView);
        contentRecyclerView = (DBVerticalRecyclerView) findViewById(R.id.view_secondary_menu_child_rv);
    }

    @Override public void moveToFirst()
    {
        super.moveToFirst();
        animateRotation(true);
    }

    @Override public void applyFocusState(View view, boolean hasFocus)
    {
        AnimPresets.SCALE_3.get().setScale(1.5F).animate(iconView, hasFocus);
        // The spin follows focus: gaining focus starts it and losing focus cancels it, and the
        // background is also set to GONE below.
        animateRotation(hasFocus);
        if (hasFocus) {
            bgView.setVisibility(View.VISIBLE);
        } else {
            bgView.setVisibility(View.GONE);
        }


    }

    @Override protected void onDetachedFromWindow()
    {
        animateRotation(false);
        super.onDetachedFromWindow();
    }

    public void fadeArrow(boolean hide) {
        // With hide set to true, alpha goes to 0 over 150 ms, otherwise to 1. The view keeps its
        // place in the layout either way.
        arrowView.animate().setDuration(150).alpha(hide ? .0f : 1f).start();
    }
}
