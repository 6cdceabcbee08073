/*
 * Crossfades between two stacked image views inflated from a layout. Each loadImage call loads
 * into the view faded out last time, fades it in over duration and fades the other out over twice
 * duration. backFirst records which view takes the next image, so calls alternate between the two.
 */
package com.dalsaria.leradlauncher.rom.swapview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.dalsaria.leradlauncher.rom.colorado.view.base.CFrameLayout;
import com.dalsaria.leradlauncher.rom.colorado.view.base.CImageView;
import com.dalsaria.leradlauncher.rom.image.ImageLoader;
import com.ralrerix.launcher.home.R;
import com.monster.pandora.anim.AlphaAnimator;

public class SwapView extends CFrameLayout {

    private CImageView backImage;
    private CImageView frontImage;
    /**
     * Length of the fade-in; the fade-out uses twice this, so with the default 800 the old image
     * keeps fading for 800 more after the new one is fully shown.
     */
    private int duration = 800;
    private boolean backFirst = true;

    public SwapView(Context context) {
        super(context);
        init();
    }

    public SwapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SwapView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Returns this for chaining; it affects fades started by later loadImage calls.
     */
    public SwapView setDuration(int duration) {
        this.duration = duration;
        return this;
    }

    private void init() {
        inflate(getContext(), R.layout.e_swapview, this);
        backImage = (CImageView) findViewById(R.id.e_swapview_b_iv);
        frontImage = (CImageView) findViewById(R.id.e_swapview_f_iv);
    }

    public void loadImage(String imgUrl) {
        // The first call targets backImage; the fades start right after loadImage returns.
        if (backFirst) {
            ImageLoader.loadImage(imgUrl, backImage);
            fadeView(backImage, true);
            fadeView(frontImage, false);
            backFirst = false;
        } else {
            ImageLoader.loadImage(imgUrl, frontImage);
            fadeView(frontImage, true);
            fadeView(backImage, false);
            backFirst = true;
        }
    }

    /**
     * A shown view animates alpha from 0 to 1 over duration, a hidden one from 1 to 0 over
     * duration * 2, so a view that is not fully visible jumps to full alpha before fading out.
     */
    private void fadeView(View view, boolean isShow) {
        new AlphaAnimator()
                .alpha(isShow ? 0f : 1f, isShow ? 1f : 0f)
                .duration(isShow ? duration : duration * 2)
                .start(view);
    }
}
