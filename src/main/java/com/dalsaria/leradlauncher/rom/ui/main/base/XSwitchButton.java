/*
 * Draws a switch by hand from a state value and a progress between 0 and 1. applyChecked either
 * jumps straight to ON or OFF or starts a 120 ms animator; onAnimationUpdate turns the animated
 * value into progress (reversed when turning off), and onAnimationEnd settles the turning state.
 * onDraw cross-fades a grey and a blue rounded track by progress and slides the knob bitmaps with
 * it. The bitmaps are loaded on attach and recycled on detach, and while the switch is disabled it
 * draws a fixed grey track and ignores check changes.
 */
package com.dalsaria.leradlauncher.rom.ui.main.base;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Build;
import android.support.v4.view.animation.LinearOutSlowInInterpolator;
import android.util.AttributeSet;
import android.widget.Checkable;

import com.dalsaria.leradlauncher.rom.pro.control.view.XView;
import com.dalsaria.leradlauncher.rom.util2.ResourceUtil;
import com.dalsaria.palaemon.axis.Axis;
import com.ralrerix.launcher.home.R;

public class XSwitchButton extends XView implements Checkable,
        ValueAnimator.AnimatorUpdateListener, Animator.AnimatorListener {

    public static final int STATE_OFF = 1;
    public static final int STATE_ON = 2;
    public static final int STATE_TURNING_ON = 3;
    public static final int STATE_TURNING_OFF = 4;
    /**
     * A switch that is turning on already counts as checked in isChecked, and one that is turning
     * off counts as unchecked.
     */
    public int state = STATE_OFF;
    private ValueAnimator animator;
    private Paint paint;
    private Rect srcRect, dstRect;
    private int checkedColor;
    private int uncheckedColor;
    /**
     * Inset of the knob from the top, bottom and leading edges, in pixels scaled by Axis.scaleX.
     */
    private int padding;
    private Bitmap onBitmap;
    private Bitmap offBitmap;
    /**
     * 0 means knob at the left on the grey track, 1 means knob at the right on the blue track;
     * onDraw reads it only while the switch is enabled.
     */
    private float progress;
    private boolean enabled = true;
    private int cornerRadius;
    /**
     * Reused by the pre-Lollipop drawRoundRect path so that onDraw allocates nothing.
     */
    RectF rectF = new RectF();

    public XSwitchButton(Context context) {
        super(context);
        initView();
    }

    public XSwitchButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public XSwitchButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        checkedColor = 0xFF2FA0E3;
        uncheckedColor = 0xFF999999;
        paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG | Paint.DITHER_FLAG);
        paint.setStyle(Paint.Style.FILL);
        srcRect = new Rect();
        dstRect = new Rect();
        padding = Axis.scaleX(4);
        cornerRadius = ResourceUtil.dpToPx(90f);

        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setInterpolator(new LinearOutSlowInInterpolator());
        animator.setDuration(120);
        animator.addUpdateListener(this);
        animator.addListener(this);
        // Switches the view to a software layer.
        setLayerType(LAYER_TYPE_SOFTWARE, null);
    }

    public void setCheckedWithAnimation(boolean checked, boolean animated) {
        applyChecked(checked, animated);
    }

    @Override
    public boolean isChecked() {
        // Reports the target state, not the drawn state: halfway through a turn-on animation this
        // already returns true.
        return state == STATE_ON || state == STATE_TURNING_ON;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // Android also calls this after cancel(), so a cancelled animation still settles its
        // turning state before applyChecked sets the next one.
        if (state == STATE_TURNING_ON) {
            state = STATE_ON;
        } else if (state == STATE_TURNING_OFF) {
            state = STATE_OFF;
        }
        invalidate();
    }

    @Override
    public void onAnimationCancel(Animator animation) {

    }

    @Override
    public void onAnimationRepeat(Animator animation) {

    }

    @Override
    public void onAnimationStart(Animator animation) {

    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        if (state == STATE_TURNING_ON) {
            progress = (Float) animation.getAnimatedValue();
        } else if (state == STATE_TURNING_OFF) {
            // Turning off runs the same 0-to-1 animator in reverse: an animated value of 0.3 gives
            // progress 0.7.
            progress = 1 - (Float) animation.getAnimatedValue();
        }
        invalidate();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // onDraw reads both bitmaps without a null check, so they must be loaded before the first
        // draw; re-attaching loads fresh copies after the recycle in onDetachedFromWindow.
        onBitmap = ResourceUtil.getBitmap(R.drawable.icon_switch_on);
        offBitmap = ResourceUtil.getBitmap(R.drawable.icon_switch_off);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // The isRecycled checks let a second detach pass without recycling a bitmap twice.
        if (onBitmap != null && !onBitmap.isRecycled()) {
            onBitmap.recycle();
        }

        if (offBitmap != null && !offBitmap.isRecycled()) {
            offBitmap.recycle();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        int width = getWidth();
        int height = getHeight();

        // While disabled the switch always looks the same: a grey track with the on bitmap at the
        // right end, whatever the state.
        if (!isSwitchEnabled()) {
            paint.setColor(uncheckedColor);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                canvas.drawRoundRect(0, 0, width, height, cornerRadius, cornerRadius, paint);
            } else {
                rectF.set(0, 0, width, height);
                canvas.drawRoundRect(rectF, cornerRadius, cornerRadius, paint);
            }

            srcRect.set(0, 0, onBitmap.getWidth(), onBitmap.getHeight());
            // The knob is a square of side height minus twice the padding, pushed to the right
            // end: width 100, height 40 and padding 4 give left 64, top 4, right 96, bottom 36, a
            // 32x32 square.
            int left = width - height + padding, top = padding, right = left + height - padding * 2, bottom = height - padding;
            dstRect.set(left, top, right, bottom);
            canvas.drawBitmap(onBitmap, srcRect, dstRect, paint);
            return;
        }

        // The grey layer fades out as progress rises: progress 0.25 gives alpha 191.
        int alpha = (int) (255 * (1 - progress));
        // setColor also resets the alpha from the colour, so setAlpha has to follow it; the paint
        // alpha also fades the bitmap drawn with it.
        paint.setColor(uncheckedColor);
        paint.setAlpha(alpha);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            canvas.drawRoundRect(0, 0, width, height, cornerRadius, cornerRadius, paint);
        } else {
            rectF.set(0, 0, width, height);
            canvas.drawRoundRect(rectF, cornerRadius, cornerRadius, paint);
        }

        srcRect.set(0, 0, offBitmap.getWidth(), offBitmap.getHeight());
        // The knob slides across width minus height: with width 100, height 40, padding 4 and
        // progress 0.5, left is 34 and right 66.
        int left = (int) ((width - height) * progress) + padding, top = padding, right = left + height - padding * 2, bottom = height - padding;
        dstRect.set(left, top, right, bottom);
        canvas.drawBitmap(offBitmap, srcRect, dstRect, paint);

        // The blue layer uses the complementary alpha, and the on bitmap is drawn in the same
        // rectangle as the off bitmap, so the two knobs cross-fade in place.
        alpha = (int) (255 * progress);
        paint.setColor(checkedColor);
        paint.setAlpha(alpha);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            canvas.drawRoundRect(0, 0, width, height, cornerRadius, cornerRadius, paint);
        } else {
            rectF.set(0, 0, width, height);
            canvas.drawRoundRect(rectF, cornerRadius, cornerRadius, paint);
        }

        srcRect.set(0, 0, onBitmap.getWidth(), onBitmap.getHeight());
        dstRect.set(left, top, right, bottom);
        canvas.drawBitmap(onBitmap, srcRect, dstRect, paint);
    }

    @Override
    public void setChecked(boolean checked) {
        applyChecked(checked, false);
    }

    @Override
    public final void setPadding(int left, int top, int right, int bottom) {
        // Every padding request is replaced by zeros, and the final modifier stops subclasses from
        // changing that; the knob inset comes from the padding field.
        super.setPadding(0, 0, 0, 0);
    }

    @Override
    public void toggle() {
        applyChecked(!isChecked(), true);
    }

    public boolean isSwitchEnabled() {
        return enabled;
    }

    /**
     * Changes only how the switch is drawn and whether applyChecked responds; state and progress
     * are left as they are.
     */
    public void setSwitchEnabled(boolean enabled) {
        this.enabled = enabled;
        invalidate();
    }

    private void applyChecked(boolean checked, boolean animated) {
        // While disabled, every change is ignored, with or without animation.
        if (!isSwitchEnabled()) {
            return;
        }
        // Asking for the state that is already current or in progress does nothing, so repeated
        // setChecked calls do not restart the animation.
        if (checked && (state == STATE_ON || state == STATE_TURNING_ON)) {
            return;
        }
        if (!checked && (state == STATE_OFF || state == STATE_TURNING_OFF)) {
            return;
        }

        if (animated) {
            // Cancelling first triggers onAnimationEnd, which settles the old state: reversing
            // while turning on sets ON and then TURNING_OFF, and progress jumps to 1 on the first
            // update before sliding back to 0.
            if (animator.isRunning()) {
                animator.cancel();
            }
            state = checked ? STATE_TURNING_ON : STATE_TURNING_OFF;
            animator.start();
        } else {
            // Any animator still running keeps going, but its update and end callbacks act only in
            // turning states, so they no longer change progress or state.
            if (checked) {
                progress = 1f;
                state = STATE_ON;
            } else {
                progress = 0;
                state = STATE_OFF;
            }
            invalidate();
        }
    }

}
