// Stand-in for the absent pandora animation library (not served by any registry): the fluent base on ObjectAnimator.
package com.monster.pandora.anim;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.Interpolator;

import java.util.List;

/**
 * Builds view property animations fluently and starts them on a view. start(view, forward) plays
 * toward the target values when forward and back to the resting values otherwise.
 */
public abstract class PandoraAnimator<T extends PandoraAnimator<T>> {

    private long duration = 300L;
    private Interpolator interpolator;
    private int repeatCount;

    @SuppressWarnings("unchecked")
    protected T self() {
        return (T) this;
    }

    public T duration(long duration) {
        this.duration = duration;
        return self();
    }

    public T setDuration(long duration) {
        return duration(duration);
    }

    public T setInterpolator(Interpolator interpolator) {
        this.interpolator = interpolator;
        return self();
    }

    public T setRepeatCount(int repeatCount) {
        this.repeatCount = repeatCount;
        return self();
    }

    /**
     * The property animations taking the view toward the target values (forward) or back.
     */
    protected abstract List<ObjectAnimator> build(View view, boolean forward);

    public Animator start(View view) {
        return start(view, true);
    }

    public Animator start(View view, boolean forward) {
        AnimatorSet set = new AnimatorSet();
        List<ObjectAnimator> animators = build(view, forward);
        for (ObjectAnimator animator : animators) {
            animator.setRepeatCount(repeatCount);
        }
        set.playTogether(animators.toArray(new Animator[0]));
        set.setDuration(duration);
        if (interpolator != null) {
            set.setInterpolator(interpolator);
        }
        set.start();
        return set;
    }
}
