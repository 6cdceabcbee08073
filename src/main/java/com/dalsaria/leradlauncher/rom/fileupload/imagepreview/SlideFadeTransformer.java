/*
 * Pager transformer that holds pages within one page width of centre in place and fades them by
 * distance. Pages farther away are hidden.
 */
package com.dalsaria.leradlauncher.rom.fileupload.imagepreview;

import android.support.v4.view.ViewPager;
import android.view.View;

/**
 * 内容切换时透明度渐变效果
 */
public class SlideFadeTransformer implements ViewPager.PageTransformer {
    private static final float MIN_ALPHA = 0.0f;

    @Override
    public void transformPage(View view, float position) {
        int pageWidth = view.getWidth();
        if (position < -1f) {
            view.setAlpha(MIN_ALPHA);
        } else if (position <= 1.0f) {
            if (position < 0.0f) {
                view.setTranslationX(-pageWidth * position);
            } else {
                view.setTranslationX(pageWidth);
                view.setTranslationX(-pageWidth * position);
            }
            // Opacity falls linearly with distance: at position 0.3 the page is 70% opaque, and
            // its neighbour at -0.7 is 30% opaque.
            view.setAlpha(Math.max(MIN_ALPHA, 1 - Math.abs(position)));
        } else {
            view.setAlpha(MIN_ALPHA);
        }
    }
}
