package com.dalsaria.leanback.component.transition;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.support.annotation.RequiresApi;
import android.transition.TransitionValues;
import android.transition.Visibility;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

/**
 * Slides appearing views in from an edge of the scene and disappearing views out to it.
 */
@RequiresApi(19)
public class SlideKitkat extends Visibility {

    private int mSlideEdge = Gravity.BOTTOM;

    public void setSlideEdge(int slideEdge) {
        mSlideEdge = slideEdge;
    }

    public int getSlideEdge() {
        return mSlideEdge;
    }

    private float gone(ViewGroup sceneRoot, View view, boolean horizontal) {
        switch (mSlideEdge) {
            case Gravity.LEFT:
            case Gravity.START:
                return -(view.getRight());
            case Gravity.RIGHT:
            case Gravity.END:
                return sceneRoot.getWidth() - view.getLeft();
            case Gravity.TOP:
                return -(view.getBottom());
            default:
                return sceneRoot.getHeight() - view.getTop();
        }
    }

    private boolean isHorizontal() {
        return mSlideEdge == Gravity.LEFT || mSlideEdge == Gravity.RIGHT
                || mSlideEdge == Gravity.START || mSlideEdge == Gravity.END;
    }

    private Animator slide(View view, float from, float to) {
        String property = isHorizontal() ? "translationX" : "translationY";
        return ObjectAnimator.ofPropertyValuesHolder(view, PropertyValuesHolder.ofFloat(property, from, to));
    }

    @Override
    public Animator onAppear(ViewGroup sceneRoot, View view, TransitionValues startValues, TransitionValues endValues) {
        float end = isHorizontal() ? view.getTranslationX() : view.getTranslationY();
        return slide(view, gone(sceneRoot, view, isHorizontal()), end);
    }

    @Override
    public Animator onDisappear(ViewGroup sceneRoot, View view, TransitionValues startValues, TransitionValues endValues) {
        float start = isHorizontal() ? view.getTranslationX() : view.getTranslationY();
        final Animator animator = slide(view, start, gone(sceneRoot, view, isHorizontal()));
        final View target = view;
        final float restore = start;
        animator.addListener(new android.animation.AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (isHorizontal()) {
                    target.setTranslationX(restore);
                } else {
                    target.setTranslationY(restore);
                }
            }
        });
        return animator;
    }
}
