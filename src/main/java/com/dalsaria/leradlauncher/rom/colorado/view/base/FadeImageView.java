/*
 * Loads an image from a URL with Glide as a bitmap and switches to it with a fade. The shown image
 * fades out to alpha 0, the new drawable is set as the fade-in starts, and it fades back to 255. A
 * null URL or a null result shows the placeholder through the same fade. Requests equal to the
 * last delivered URL are ignored, results arriving while detached are dropped, and both animators
 * are cancelled before each new fade and on detach.
 */
package com.dalsaria.leradlauncher.rom.colorado.view.base;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.support.v4.view.animation.FastOutLinearInInterpolator;
import android.support.v4.view.animation.LinearOutSlowInInterpolator;
import android.util.AttributeSet;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.dalsaria.palaemon.axis.Axis;
import com.ralrerix.launcher.home.R;

import java.util.Objects;

/**
 * 加载网络图片，并以淡出淡入切换
 */
public class FadeImageView extends CImageView
        implements ValueAnimator.AnimatorUpdateListener, Animator.AnimatorListener {

    /**
     * Length of each phase, so a swap from a fully shown image takes about 400 ms.
     */
    private static final int ANIMATION_DURATION = 200; // in ms

    /**
     * URL of the last delivered result, set even when the bitmap was null. A request still loading
     * is not recorded, so repeating it starts another load.
     */
    private String mRequestedUrl;
    /**
     * The last URL that produced a bitmap; reloadImage requests it again.
     */
    private String mLoadedUrl;

    private Drawable mPlaceholderDrawable;
    private Drawable mCurrentDrawable;

    private ValueAnimator mFadeInAnimator;
    private ValueAnimator mFadeOutAnimator;

    public FadeImageView(Context context) {
        super(context);
        init();
    }

    public FadeImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public FadeImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void cancelAnimators() {
        if (mFadeInAnimator != null) {
            if (mFadeInAnimator.isRunning()) {
                mFadeInAnimator.cancel();
            }
            mFadeInAnimator.removeUpdateListener(this);
            mFadeInAnimator.removeListener(this);
            mFadeInAnimator = null;
        }

        // The fade-out listener is removed before cancelling, because cancel also fires
        // onAnimationEnd, which would otherwise start a fade-in.
        if (mFadeOutAnimator != null) {
            mFadeOutAnimator.removeListener(this);
            if (mFadeOutAnimator.isRunning()) {
                mFadeOutAnimator.cancel();
            }
            mFadeOutAnimator.removeUpdateListener(this);
            mFadeOutAnimator = null;
        }
    }

    private void onBitmapLoaded(@Nullable Bitmap bitmap, String url) {
        if (!isAttachedToWindow()) {
            return;
        }

        // A failed load shows the placeholder and keeps mLoadedUrl at the last good URL.
        if (bitmap == null) {
            mCurrentDrawable = mPlaceholderDrawable;
        } else {
            mLoadedUrl = url;
            mCurrentDrawable = new BitmapDrawable(bitmap);
        }

        mRequestedUrl = url;
        refreshFade();
    }

    private void init() {
        mPlaceholderDrawable = new ColorDrawable(getContext().getResources().getColor(R.color._00000000));
        // Starting at alpha 0 makes the first result fade in rather than fade out.
        setImageAlpha(0);
    }

    private void refreshFade() {
        cancelAnimators();

        // Example: at alpha 0 the new image fades straight in. At 255 it first fades from 255 to 0
        // over 200 ms, and then onAnimationEnd starts the fade-in.
        if (getImageAlpha() == 0) {
            startFadeIn();
        } else {
            startFadeOut();
        }
    }

    private void startFadeOut() {
        // Starts from the current alpha, so a fade cut short continues from where it stopped.
        mFadeOutAnimator = ValueAnimator.ofInt(getImageAlpha(), 0);
        mFadeOutAnimator.addUpdateListener(this);
        mFadeOutAnimator.addListener(this);
        mFadeOutAnimator.setInterpolator(new FastOutLinearInInterpolator());
        mFadeOutAnimator.setDuration(ANIMATION_DURATION);
        mFadeOutAnimator.start();
    }

    private void startFadeIn() {
        mFadeInAnimator = ValueAnimator.ofInt(getImageAlpha(), 255);
        mFadeInAnimator.addUpdateListener(this);
        mFadeInAnimator.addListener(this);
        mFadeInAnimator.setInterpolator(new LinearOutSlowInInterpolator());
        mFadeInAnimator.setDuration(ANIMATION_DURATION);
        mFadeInAnimator.start();
    }

    public void reloadImage() {
        // When the last result was a bitmap, mLoadedUrl equals mRequestedUrl and setImageUrl
        // returns at once. It only loads after a null URL or a failed result.
        setImageUrl(mLoadedUrl);
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        // Intentionally blank
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (animation == mFadeOutAnimator) {
            startFadeIn();
        }
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
        // Intentionally blank
    }

    @Override
    public void onAnimationStart(Animator animation) {
        if (animation == mFadeInAnimator) {
            // A fade-in only ever starts at alpha 0, so the image is swapped while invisible.
            setImageDrawable(mCurrentDrawable);
        }
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        setImageAlpha((Integer) animation.getAnimatedValue());
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        cancelAnimators();
    }

    public void setPlaceholderDrawable(Drawable drawable) {
        mPlaceholderDrawable = drawable;
    }

    public void setImageUrl(@Nullable final String url) {
        // Objects.equals handles null, so a second null in a row also returns early.
        if (Objects.equals(url, mRequestedUrl)) {
            return;
        }

        if (url == null) {
            onBitmapLoaded(null, null);
            return;
        }
        // dontAnimate turns off Glide's own transition, leaving the fade to this class.
        RequestOptions options = new RequestOptions()
                .dontAnimate()
                .placeholder(mPlaceholderDrawable);
        Glide.with(getContext())
                .asBitmap()
                .load(url)
                .apply(options)
                .into(new SimpleTarget<Bitmap>(Axis.getWidth(), Axis.getHeight()) {
                    @Override
                    public void onResourceReady(@Nullable Bitmap resource, Transition<? super Bitmap> transition) {
                        onBitmapLoaded(resource, url);
                    }
                });

    }

}
