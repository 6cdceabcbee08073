/*
 * A loading indicator that inflates its own layout, puts a frame animation into the image found
 * there, and plays it while visible. setVisibility starts or stops the animation, detaching from
 * the window stops it, and isLoading reports whether it is running.
 */
package com.dalsaria.leradlauncher.rom.colorado.view.base;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.support.annotation.DrawableRes;
import android.util.AttributeSet;
import android.view.animation.Animation;

import com.ralrerix.launcher.home.R;

/**
 * <h2>加载框</h2>
 */

public class CLoadingLayout extends CRelativeLayout {

    private CImageView loadingImage;
    private AnimationDrawable frameAnimation;
    private Animation spinAnimation;

    public CLoadingLayout(Context context) {
        super(context);
        initData();
    }

    public CLoadingLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initData();
    }

    public CLoadingLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initData();
    }

    private void initData() {
        inflate(getContext(), R.layout.c_view_loading, this);

        loadingImage = (CImageView) findViewById(R.id.item_video_loading_iv);
        loadingImage.setImageResource(R.drawable.loading_animation_whole);
        // The cast requires the drawable resource to be an AnimationDrawable; any other type
        // throws ClassCastException.
        frameAnimation = (AnimationDrawable) loadingImage.getDrawable();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        frameAnimation.stop();
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        // Only VISIBLE starts the frames; INVISIBLE and GONE both stop them.
        if (visibility == VISIBLE) {
            frameAnimation.start();
        } else {
            frameAnimation.stop();
        }
    }

    public boolean isLoading() {
        return frameAnimation.isRunning();
    }

    public void setLoadingResource(@DrawableRes int res){
        loadingImage.setImageResource(res);
        // The new drawable must also be an AnimationDrawable. It does not start until the next
        // setVisibility(VISIBLE).
        frameAnimation = (AnimationDrawable) loadingImage.getDrawable();
    }
}
