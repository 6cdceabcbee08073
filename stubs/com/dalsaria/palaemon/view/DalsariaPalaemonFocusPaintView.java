// Stand-in for the maker's absent palaemon library (focus-aware TV views): the frame drawn around the focused view.
package com.dalsaria.palaemon.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.dalsaria.palaemon.axis.Axis;
import com.dalsaria.palaemon.delegate.PalaemonFocusPaintViewDelegate;
import com.dalsaria.palaemon.entity.FocusedBgResource;

import java.util.ArrayList;
import java.util.List;

/**
 * Draws the focus frame over a layout and slides it from one rect to the next. The frame picture
 * comes from the current FocusedBgResource (or the bitmap set for its draw type), stretched over the
 * rect grown by the resource's insets; without a picture a plain outline is drawn.
 */
public class DalsariaPalaemonFocusPaintView extends View {

    private static final long FRAME_MS = 16L;

    private final Rect currentRect = new Rect();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<DalsariaPalaemonFocusPaintViewChild> children = new ArrayList<>();
    private FocusedBgResource curRes;
    private Bitmap bitmapRect;
    private Bitmap bitmapRound;
    private Drawable resDrawable;
    private ValueAnimator animator;

    public DalsariaPalaemonFocusPaintView(Context context) {
        super(context);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.WHITE);
        paint.setStrokeWidth(Math.max(1, Axis.scale(4)));
    }

    public Rect getCurrentRect() {
        return new Rect(currentRect);
    }

    public void addPaintViewChild(DalsariaPalaemonFocusPaintViewChild child) {
        children.add(child);
        invalidate();
    }

    public void setBitmapRect(Bitmap bitmap) {
        this.bitmapRect = bitmap;
        invalidate();
    }

    public void setBitmapRound(Bitmap bitmap) {
        this.bitmapRound = bitmap;
        invalidate();
    }

    public void setCurbmp(FocusedBgResource res) {
        if (res != curRes) {
            curRes = res;
            resDrawable = null;
            if (res != null && res.getResId() != 0) {
                try {
                    resDrawable = getContext().getResources().getDrawable(res.getResId());
                } catch (RuntimeException e) {
                    resDrawable = null;
                }
            }
        }
        invalidate();
    }

    /**
     * Slides the frame from "from" (or where it is, when null) to "to".
     */
    public void moveFocus(Rect from, Rect to) {
        animateTo(from == null ? new Rect(currentRect) : new Rect(from), new Rect(to), 150L);
    }

    public void moveFocus(Rect to) {
        moveFocus(null, to);
    }

    /**
     * Slides the frame from "from" (or where it is) to toRect in the given number of frames.
     */
    public void moveFocus(View from, Rect toRect, int frames) {
        Rect start = from == null ? new Rect(currentRect) : rectOf(from);
        animateTo(start, new Rect(toRect), Math.max(0, frames) * FRAME_MS);
    }

    /**
     * Puts the frame on a view at once, grown by dScaleX and dScaleY pixels on each side.
     */
    public void moveFocus(View view, int dScaleX, int dScaleY) {
        Rect rect = rectOf(view);
        rect.inset(-dScaleX, -dScaleY);
        animateTo(rect, rect, 0L);
    }

    public void showFocusedViewMove(View view) {
        setVisibility(VISIBLE);
        if (view != null) {
            moveFocus(rectOf(view));
        }
    }

    public void hideFocusedViewMove() {
        if (animator != null) {
            animator.cancel();
        }
        setVisibility(INVISIBLE);
    }

    /**
     * Bounds of a view in this view's coordinates.
     */
    private Rect rectOf(View view) {
        int[] mine = new int[2];
        int[] its = new int[2];
        getLocationInWindow(mine);
        view.getLocationInWindow(its);
        int left = its[0] - mine[0];
        int top = its[1] - mine[1];
        return new Rect(left, top, left + view.getWidth(), top + view.getHeight());
    }

    private void animateTo(final Rect from, final Rect to, long duration) {
        if (animator != null) {
            animator.cancel();
        }
        if (duration <= 0 || from.isEmpty()) {
            currentRect.set(to);
            invalidate();
            return;
        }
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(duration);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float f = (float) animation.getAnimatedValue();
                currentRect.set(
                        Math.round(from.left + (to.left - from.left) * f),
                        Math.round(from.top + (to.top - from.top) * f),
                        Math.round(from.right + (to.right - from.right) * f),
                        Math.round(from.bottom + (to.bottom - from.bottom) * f));
                invalidate();
            }
        });
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (currentRect.isEmpty() || (curRes != null && curRes.isIgnoreFocus())) {
            return;
        }
        Rect frame = new Rect(currentRect);
        if (curRes != null) {
            frame.set(frame.left - Axis.scaleX(curRes.getInsetLeft()), frame.top - Axis.scaleY(curRes.getInsetTop()),
                    frame.right + Axis.scaleX(curRes.getInsetRight()), frame.bottom + Axis.scaleY(curRes.getInsetBottom()));
        }
        Bitmap bitmap = curRes == null ? null
                : curRes.getDrawType() == PalaemonFocusPaintViewDelegate.DrawType.four ? bitmapRound : bitmapRect;
        if (bitmap != null) {
            canvas.drawBitmap(bitmap, null, frame, null);
        } else if (resDrawable != null) {
            resDrawable.setBounds(frame);
            resDrawable.draw(canvas);
        } else {
            canvas.drawRect(new RectF(currentRect), paint);
        }
        for (DalsariaPalaemonFocusPaintViewChild child : children) {
            child.draw(canvas, currentRect);
        }
    }
}
