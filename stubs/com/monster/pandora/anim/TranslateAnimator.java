// Stand-in for the absent pandora animation library (not served by any registry): moves a view.
package com.monster.pandora.anim;

import android.animation.ObjectAnimator;
import android.view.View;

import java.util.Arrays;
import java.util.List;

/**
 * Moves a view from where it is to the target translation; backward moves it back to no translation.
 */
public class TranslateAnimator extends PandoraAnimator<TranslateAnimator> {

    private float x;
    private float y;

    public TranslateAnimator translate(float x, float y) {
        this.x = x;
        this.y = y;
        return this;
    }

    public TranslateAnimator translateTo(float x, float y) {
        return translate(x, y);
    }

    public TranslateAnimator values(float x, float y) {
        return translate(x, y);
    }

    @Override
    protected List<ObjectAnimator> build(View view, boolean forward) {
        return Arrays.asList(
                ObjectAnimator.ofFloat(view, View.TRANSLATION_X, view.getTranslationX(), forward ? x : 0f),
                ObjectAnimator.ofFloat(view, View.TRANSLATION_Y, view.getTranslationY(), forward ? y : 0f));
    }
}
