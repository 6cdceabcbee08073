/*
 * A dialog whose content sits in a right-aligned panel that slides in from the right, driven by
 * the animation hooks of BaseAnimationDialog. setContentView wraps the inflated layout in a
 * CFrameLayout, registers it as the mask view and sets a start delay. createMaskAnimator then
 * supplies the slide for each direction. The panel stays GONE until the show slide starts.
 */
package com.dalsaria.leradlauncher.rom.colorado.ui.base;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.TimeInterpolator;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.RelativeLayout;

import com.dalsaria.leradlauncher.rom.colorado.view.base.CFrameLayout;
import com.dalsaria.palaemon.axis.Axis;

public class SlideInDialog extends BaseAnimationDialog {
    private static final int ANIMATION_DURATION2 = 320;
    private CFrameLayout contentContainer;
    private ObjectAnimator animator;

    public SlideInDialog(Context context) {
        super(context);
    }

    /**
     * Stops any running slide and detaches this listener, so the old animator's callbacks no
     * longer reach this dialog.
     */
    private void cancelAnimator() {
        if (this.animator != null) {
            this.animator.cancel();
            this.animator.removeListener(this);
        }
    }

    @Override
    public void onAnimationCancel(Animator animator) {
        super.onAnimationCancel(animator);
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        super.onAnimationEnd(animator);
    }

    @Override
    public void onAnimationRepeat(Animator animator) {
        super.onAnimationRepeat(animator);
    }

    @Override
    public void onAnimationStart(Animator animator) {
        super.onAnimationStart(animator);
        // Only the slide animator from createMaskAnimator reveals the panel; callbacks from any
        // other animator leave its visibility alone.
        if (animator == this.animator && this.contentContainer != null) {
            this.contentContainer.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHookDisabled(true);
    }

    @Override
    public void setContentView(int layoutResId) {
        // Each call builds a new container, which replaces the previous one both as the dialog
        // content and as the mask view.
        this.contentContainer = new CFrameLayout(getContext());
        super.setContentView(this.contentContainer);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) this.contentContainer.getLayoutParams();
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        // The panel width is Axis.scaleX(680), the same distance the slide covers, so at
        // translationX scaleX(680) the right-aligned panel sits just past the right edge.
        layoutParams.width = Axis.scaleX(680);
        layoutParams.height = RelativeLayout.LayoutParams.MATCH_PARENT;
        this.contentContainer.setLayoutParams(layoutParams);
        // GONE until the slide reveals it; content set while already showing shows at once
        this.contentContainer.setVisibility(showing ? View.VISIBLE : View.GONE);
        View inflate = LayoutInflater.from(getContext()).inflate(layoutResId, this.contentContainer, false);
        this.contentContainer.addView(inflate);
        setMaskView(this.contentContainer);
        setStartDelay(120);
    }

    @Override
    protected ObjectAnimator createMaskAnimator(boolean show) {
        // Cancels the previous slide first, so a hide requested during a show starts from a
        // stopped animator.
        cancelAnimator();
        if (this.contentContainer == null) {
            // The base class receives null here.
            return null; // no content yet: nothing slides
        }
        PropertyValuesHolder ofFloat = PropertyValuesHolder.ofFloat(View.TRANSLATION_X, show ? (float) Axis.scaleX(680) : 0.0f, show ? 0.0f : (float) Axis.scaleX(680));
        this.animator = ObjectAnimator.ofPropertyValuesHolder(this.contentContainer, ofFloat);
        this.animator.setDuration(320);
        TimeInterpolator accelerateDecelerateInterpolator = show ? new AccelerateDecelerateInterpolator() : new AccelerateDecelerateInterpolator();
        this.animator.setInterpolator(accelerateDecelerateInterpolator);
        this.animator.addListener(this);
        return this.animator;
    }
}
