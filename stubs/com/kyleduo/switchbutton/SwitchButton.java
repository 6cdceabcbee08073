// Stand-in for the SwitchButton library (not served by any registry): a switch drawn as a track and a thumb.
package com.kyleduo.switchbutton;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.CompoundButton;

/**
 * A checkable switch whose thumb slides to the checked side; the Immediately variants move it
 * without the slide.
 */
public class SwitchButton extends CompoundButton {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private ValueAnimator animator;
    /** 0 = thumb on the unchecked side, 1 = on the checked side. */
    private float thumbPosition;

    public SwitchButton(Context context) {
        super(context);
    }

    public SwitchButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SwitchButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public float getThumbPosition() {
        return thumbPosition;
    }

    @Override
    public void setChecked(boolean checked) {
        boolean changed = checked != isChecked();
        super.setChecked(checked);
        if (changed) {
            slideTo(checked ? 1f : 0f, 250L);
        }
    }

    public void setCheckedImmediately(boolean checked) {
        super.setChecked(checked);
        slideTo(checked ? 1f : 0f, 0L);
    }

    public void toggleImmediately() {
        setCheckedImmediately(!isChecked());
    }

    private void slideTo(float target, long duration) {
        if (animator != null) {
            animator.cancel();
        }
        if (duration <= 0) {
            thumbPosition = target;
            invalidate();
            return;
        }
        animator = ValueAnimator.ofFloat(thumbPosition, target);
        animator.setDuration(duration);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                thumbPosition = (float) animation.getAnimatedValue();
                invalidate();
            }
        });
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth() - getPaddingLeft() - getPaddingRight();
        float h = getHeight() - getPaddingTop() - getPaddingBottom();
        if (w <= 0 || h <= 0) {
            return;
        }
        float left = getPaddingLeft();
        float top = getPaddingTop();
        rect.set(left, top, left + w, top + h);
        paint.setColor(isChecked() ? Color.rgb(0x3f, 0xa9, 0xf5) : Color.GRAY);
        canvas.drawRoundRect(rect, h / 2, h / 2, paint);
        float thumb = h;
        float thumbLeft = left + (w - thumb) * thumbPosition;
        paint.setColor(Color.WHITE);
        canvas.drawOval(new RectF(thumbLeft, top, thumbLeft + thumb, top + thumb), paint);
    }
}
