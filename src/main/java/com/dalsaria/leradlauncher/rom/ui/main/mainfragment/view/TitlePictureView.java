/*
 * A header button made of a shadowed frame holding a background image, a Lottie animation view and
 * a description text, with its label and starting image read from XML attributes. On focus change
 * it widens the description to the width given by setWidth while fading it in, or the reverse. It
 * also zooms and lights the shadow frame and calls updateImage to switch between the focused and
 * normal drawables the owner supplied. setImageUrl shows a Lottie animation while the button is
 * unfocused, and animateWidth grows or shrinks the whole button, then restores wrap_content width.
 * Drawable ids use -1 for "not set", and each set…Res call takes effect only on the next
 * updateImage.
 */
package com.dalsaria.leradlauncher.rom.ui.main.mainfragment.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.dalsaria.leradlauncher.rom.util2.ViewUtils;
import com.dalsaria.leradlauncher.rom.util2.AnimUtils;
import com.dalsaria.leradlauncher.rom.util2.ResourceUtil;
import com.dalsaria.leradlauncher.rom.colorado.ui.control.anim.AnimPresets;
import com.dalsaria.leradlauncher.rom.colorado.ui.control.lottie.LottiePaths;
import com.dalsaria.leradlauncher.rom.colorado.view.shdow.ShadowLayout;
import com.dalsaria.leradlauncher.rom.pro.control.view.XImageView;
import com.dalsaria.leradlauncher.rom.pro.control.view.XLinearLayout;
import com.dalsaria.leradlauncher.rom.pro.control.view.XTextView;
import com.ralrerix.launcher.home.R;

public class TitlePictureView extends XLinearLayout implements View.OnFocusChangeListener,
        ValueAnimator.AnimatorUpdateListener, Animator.AnimatorListener {

    /**
     * Non-null while setImageUrl has a Lottie animation in place; updateImage reads it to pick
     * newFocusRes and to clear the bitmap beneath the animation.
     */
    private String imageUrl;

    private LottieAnimationView lottieView;
    private XImageView bgImageView;
    private XTextView describeText;
    private ShadowLayout shadowLayout;

    /**
     * The description's width animation, kept so onDetachedFromWindow can stop it.
     */
    private ValueAnimator sizeAnimator;
    /**
     * describeText's layout params, mutated on every width update.
     */
    private MarginLayoutParams marginParams;
    /**
     * Full description width in pixels, from setWidth; 0 or less disables the description
     * animation.
     */
    private int width;
    /**
     * Direction of the last animateDescribe run: true while the description is open. animateWidth
     * branches on it.
     */
    private boolean expanded;

    /**
     * Animation started by animateWidth; stopAnimator cancels it.
     */
    ValueAnimator animator;

    /**
     * -1 means unset; updateImage then leaves the current drawable or background as it is.
     */
    private int normalRes = -1;
    private int focusRes = -1;
    private int newFocusRes = -1;
    private int newBgRes = -1;
    private int unfocusedBgRes = -1;

    public TitlePictureView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        initView(context, attrs);
    }

    private void initView(Context context, AttributeSet attrs) {
        setFocusable(true);
        setClipChildren(false);
        setClipToPadding(false);
        // In the q0 styleable, index 1 holds the description text and index 0 a drawable id, -1
        // when absent. The array is recycled before inflation begins.
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.q0);
        String describeString = typedArray.getString(1);
        int drawableId = typedArray.getResourceId(0, -1);
        typedArray.recycle();

        LinearLayout.inflate(getContext(), R.layout.main_title_picture, this);
        lottieView = findViewById(R.id.main_iv_picture);
        bgImageView = findViewById(R.id.main_iv_picture_bg_view);
        describeText = findViewById(R.id.main_tv_describe);
        shadowLayout = findViewById(R.id.main_title_picture_fl);

        shadowLayout.setShadowOffsetY(20);
        shadowLayout.setShadowColor(ResourceUtil.getAppColor(R.color.FF2FA0E3));
        shadowLayout.setShadowAlpha(0.5f);
        setFocusTarget(shadowLayout);
        lottieView.setImageAssetsFolder(LottiePaths.rootPath());

        if (!TextUtils.isEmpty(describeString)) {
            describeText.setText(describeString);
        }

        if (drawableId != -1) {
            bgImageView.setImageResource(drawableId);
        }

        setOnFocusChangeListener(this);
    }

    /**
     * Returns early when width is unset, leaving expanded unchanged. Otherwise a 120 ms animator
     * runs 0 to 1 (or 1 to 0), and each update sets the text width to width times the value, e.g.
     * width 170 at 0.5 gives 85 px. The alpha fade lasts 40 ms; on expand it starts after 80 ms,
     * so it ends together with the width animation.
     */
    private void animateDescribe(boolean zoomIn) {
        if (width <= 0) {
            return;
        }
        expanded = zoomIn;
        if (zoomIn) {
            sizeAnimator = ValueAnimator.ofFloat(0f, 1f);
        } else {
            sizeAnimator = ValueAnimator.ofFloat(1f, 0f);
        }

        marginParams = (MarginLayoutParams) describeText.getLayoutParams();
        sizeAnimator.setDuration(120);
        sizeAnimator.addUpdateListener(this);
        sizeAnimator.setInterpolator(AnimUtils.fastOutLinearIn);
        sizeAnimator.addListener(this);
        sizeAnimator.start();

        ObjectAnimator alpha = ObjectAnimator.ofPropertyValuesHolder(describeText,
                PropertyValuesHolder.ofFloat("alpha", zoomIn ? 0f : 1f, zoomIn ? 1f : 0f));
        if (zoomIn) {
            alpha.setStartDelay(80);
        }
        alpha.setDuration(40);
        alpha.start();
    }


    /**
     * Stops only the animateWidth animator and drops its listeners; the description animator is
     * stopped in onDetachedFromWindow.
     */
    public void stopAnimator() {
        clearAnimation();
        if (animator != null) {
            if (animator.isRunning()) {
                animator.cancel();
            }
            animator.removeAllUpdateListeners();
            animator.removeAllListeners();
        }
    }

    public void setNewFocusRes(int newRes) {
        this.newFocusRes = newRes;
    }

    public void setNewBgRes(int newBgRes) {
        this.newBgRes = newBgRes;
    }

    public void setDescribe(String describe) {
        describeText.setText(describe);
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public void setUnfocusedBgRes(int unfocusedBgRes) {
        this.unfocusedBgRes = unfocusedBgRes;
    }

    public void setNormalRes(int normalRes) {
        this.normalRes = normalRes;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        // On expand, hides the text right away so it stays invisible until the delayed fade
        // begins.
        if (expanded) {
            describeText.setAlpha(0f);
        }
    }

    @Override
    public void onAnimationUpdate(ValueAnimator value) {
        if (marginParams != null) {
            // Here the local width is the animated fraction, while this.width is the full pixel
            // width.
            float width = (float) value.getAnimatedValue();
            marginParams.width = (int) (this.width * width);
            describeText.setLayoutParams(marginParams);
        }
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // Do Nothing
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        // Do Nothing
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
        // Do Nothing
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
    }


    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops the description animator so it no longer resizes describeText after detach, and
        // drops the reference.
        if (sizeAnimator != null) {
            sizeAnimator.cancel();
            sizeAnimator.end();
            sizeAnimator = null;
        }
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Description first, then the shadow light and scale animation, then the drawables for the
        // new focus state.
        animateDescribe(hasFocus);
        shadowLayout.updateShadowFocus(hasFocus);
        AnimPresets.FocusScaleAnimator.create().animate(shadowLayout, hasFocus);
        updateImage(hasFocus);
    }

    @Override
    protected void onFocusChanged(boolean gainFocus, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(gainFocus, direction, previouslyFocusedRect);
    }

    /**
     * Focused: shows focusRes, or newFocusRes when an image URL is set and newFocusRes exists;
     * hides the Lottie view; sets newBgRes as background. Unfocused: shows the Lottie view, then
     * normalRes when there is no URL, or else clears the image so only the animation shows; sets
     * unfocusedBgRes as background.
     */
    public void updateImage(boolean hasFocus) {
        if (hasFocus) {
            if (focusRes != -1) {
                bgImageView.setImageResource(imageUrl != null && newFocusRes != -1 ? newFocusRes : focusRes);
            }
            ViewUtils.makeGone(lottieView);
            if (newBgRes != -1) {
                bgImageView.setBackgroundResource(newBgRes);
            }
        } else {
            lottieView.setVisibility(VISIBLE);
            if (imageUrl == null) {
                if (normalRes != -1) {
                    bgImageView.setImageResource(normalRes);
                }
            } else {
                bgImageView.setImageBitmap(null);
            }
            if (unfocusedBgRes != -1) {
                bgImageView.setBackgroundResource(unfocusedBgRes);
            }
        }
    }

    /**
     * @param expand 扩展还是收缩
     */
    public void animateWidth(boolean expand, AnimationEndListener listener) {
        // expanded is the description state from animateDescribe, true after the button last
        // gained focus with a width set. If expanded and asked to collapse, width and scale shrink
        // together from the current width to 0 over 200 ms. If asked to expand while already
        // expanded, the listener fires at once and nothing animates.
        if (expanded) {
            if (!expand) {
                final int width = getWidth();
                animator = ValueAnimator.ofFloat(1.f, 0f);
                animator.setDuration(200);
                animator.addUpdateListener(animation -> {
                    float scale = (float) animation.getAnimatedValue();
                    TitlePictureView.this.setScaleX(scale);
                    TitlePictureView.this.setScaleY(scale);
                    TitlePictureView.this.getLayoutParams().width = (int) (width * scale);
                    TitlePictureView.this.requestLayout();
                });
                animator.start();
            } else {
                if (listener != null) {
                    listener.onAnimationEnd();
                }
                return;
            }
        } else {
            // When not expanded, a percent from 0 to 100 scales the button width between 0 and 110
            // design units and the shadow frame between 0 and 80 square. At 50 percent each is
            // half its scaled size. Scale is reset to 1 on every update, undoing any earlier
            // shrink.
            int viewWidth = ResourceUtil.scaleX(110);
            int shadowHeight = ResourceUtil.scaleX(80);
            int shadowWidth = ResourceUtil.scaleX(80);
            if (expand) {
                animator = ValueAnimator.ofInt(0, 100);
            } else {
                animator = ValueAnimator.ofInt(100, 0);
            }
            animator.setDuration(200);
            animator.start();
            animator.addUpdateListener(animation -> {
                int percent = (int) animation.getAnimatedValue();
                TitlePictureView.this.getLayoutParams().width = viewWidth * percent / 100;
                shadowLayout.getLayoutParams().height = shadowHeight * percent / 100;
                shadowLayout.getLayoutParams().width = shadowWidth * percent / 100;
                TitlePictureView.this.setScaleX(1f);
                TitlePictureView.this.setScaleY(1f);
                TitlePictureView.this.requestLayout();
            });
        }
        // At the end of either animated path, the width goes back to wrap_content so layout can
        // size the button again, and then the listener is notified.
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                ViewGroup.LayoutParams lp = getLayoutParams();
                lp.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                setLayoutParams(lp);
                if (listener != null) {
                    listener.onAnimationEnd();
                }
            }
        });
    }

    /**
     * Non-null: shows the Lottie view only when unfocused, since the focused state keeps it
     * hidden, then loads and plays the animation at the path LottiePaths resolves. Null: cancels
     * the animation and clears its image.
     */
    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
        if (imageUrl != null) {
            if (!hasFocus()) {
                ViewUtils.show(lottieView);
            }
            lottieView.setImageAssetsFolder(LottiePaths.rootPath());
            lottieView.setAnimation(LottiePaths.resolvePath(imageUrl));
            lottieView.playAnimation();
        } else {
            lottieView.cancelAnimation();
            lottieView.setImageBitmap(null);
        }
    }

    public void setFocusRes(int focusRes) {
        this.focusRes = focusRes;
    }

    /**
     * Called when animateWidth finishes, or at once when no animation is needed.
     */
    public interface AnimationEndListener {
        void onAnimationEnd();
    }
}
