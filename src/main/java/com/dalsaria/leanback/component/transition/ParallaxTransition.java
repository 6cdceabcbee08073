/*
 * A Visibility transition for views that appear or disappear and carry a Parallax in their
 * lb_parallax_source tag. For each such view it runs a linear animator from 0 to 1 whose only
 * effect is calling updateValues on that Parallax every frame. The animated value itself is never
 * read, so the animator only acts as a frame clock while the transition runs.
 */
package com.dalsaria.leanback.component.transition;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.support.annotation.RequiresApi;
import android.support.annotation.RestrictTo;
import android.transition.TransitionValues;
import android.transition.Visibility;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import com.dalsaria.leanback.component.R;
import com.dalsaria.leanback.component.widget.Parallax;

@RequiresApi(21)
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class ParallaxTransition extends Visibility {
    /**
     * A single static instance is shared by all transitions; it is linear, so the animator adds no
     * easing of its own.
     */
    static Interpolator sInterpolator = new LinearInterpolator();

    Animator createAnimator(View view) {
        final Parallax source = (Parallax) view.getTag(R.id.lb_parallax_source);
        // A view without a Parallax tag gets no animator, so the transition leaves it alone.
        if (source == null) {
            return null;
        }
        ValueAnimator animator = ValueAnimator.ofFloat(0, 1);
        animator.setInterpolator(sInterpolator);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                source.updateValues();
            }
        });
        return animator;
    }

    public ParallaxTransition() {
    }

    /**
     * This constructor lets the transition be inflated from XML attributes.
     */
    public ParallaxTransition(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public Animator onAppear(ViewGroup sceneRoot, View view, TransitionValues startValues,
                             TransitionValues endValues) {
        // With no end values there is no appearing state to animate toward, so no animator is
        // created.
        if (endValues == null) {
            return null;
        }
        return createAnimator(view);
    }

    @Override
    public Animator onDisappear(ViewGroup sceneRoot, View view, TransitionValues startValues,
                                TransitionValues endValues) {
        // In the same way, a disappearing view needs start values before an animator is created.
        if (startValues == null) {
            return null;
        }
        return createAnimator(view);
    }

}
