// Stand-in for the absent pandora animation library (not served by any registry): zooms a view.
package com.monster.pandora.anim;

import android.animation.ObjectAnimator;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Zooms a view from its scale to the target scale (forward, e.g. on focus) or back to 1. The mode
 * picks the axes: MODE_XY (both), MODE_X or MODE_Y.
 */
public class ScaleAnimator extends PandoraAnimator<ScaleAnimator> {

    public static final int MODE_XY = 1;
    public static final int MODE_X = 2;
    public static final int MODE_Y = 3;

    private float scale = 1f;
    private int mode = MODE_XY;

    public ScaleAnimator setScale(float scale) {
        this.scale = scale;
        return this;
    }

    public ScaleAnimator scale(float scale) {
        return setScale(scale);
    }

    public ScaleAnimator mode(int mode) {
        this.mode = mode;
        return this;
    }

    public void animate(View view, boolean hasFocus) {
        start(view, hasFocus);
    }

    @Override
    protected List<ObjectAnimator> build(View view, boolean forward) {
        float target = forward ? scale : 1f;
        List<ObjectAnimator> list = new ArrayList<>();
        if (mode != MODE_Y) {
            list.add(ObjectAnimator.ofFloat(view, View.SCALE_X, view.getScaleX(), target));
        }
        if (mode != MODE_X) {
            list.add(ObjectAnimator.ofFloat(view, View.SCALE_Y, view.getScaleY(), target));
        }
        return list;
    }
}
