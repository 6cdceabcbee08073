// Stand-in for the absent pandora animation library (not served by any registry): fades a view.
package com.monster.pandora.anim;

import android.animation.ObjectAnimator;
import android.view.View;

import java.util.Collections;
import java.util.List;

/**
 * Fades a view from one alpha to another; backward plays the fade the other way.
 */
public class AlphaAnimator extends PandoraAnimator<AlphaAnimator> {

    private float from = 0f;
    private float to = 1f;

    public AlphaAnimator alpha(float from, float to) {
        this.from = from;
        this.to = to;
        return this;
    }

    public AlphaAnimator values(float from, float to) {
        return alpha(from, to);
    }

    @Override
    protected List<ObjectAnimator> build(View view, boolean forward) {
        return Collections.singletonList(forward
                ? ObjectAnimator.ofFloat(view, View.ALPHA, from, to)
                : ObjectAnimator.ofFloat(view, View.ALPHA, to, from));
    }
}
