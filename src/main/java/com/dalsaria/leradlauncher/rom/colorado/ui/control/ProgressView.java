/*
 * Draws a two-layer progress bar: the back drawable fills the whole view, and the front drawable,
 * also sized to the whole view, is clipped to the width fraction progress/max. Both drawables
 * default to two shape resources unless resource ids are passed to the three-argument constructor.
 */
package com.dalsaria.leradlauncher.rom.colorado.ui.control;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.Region;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import com.dalsaria.palaemon.view.DBView;
import com.ralrerix.launcher.home.R;

public class ProgressView extends DBView {
    private Drawable backDrawable;
    private Drawable frontDrawable;
    private int backResId = -1;
    private int frontResId = -1;
    private long progress = 0, max = 0;
    private Rect bounds;

    public ProgressView(Context context) {
        super(context);
        init(context);
    }

    private void init(Context context) {
        // -1 marks an id that was not supplied; the three-argument constructor stores its ids
        // before calling init, so only the other constructors get the defaults.
        if (-1 == backResId) {
            backResId = R.drawable.shape_progress_back;
        }
        if (-1 == frontResId) {
            frontResId = R.drawable.shape_progress_front;
        }
        Resources resources = context.getResources();
        backDrawable = resources.getDrawable(backResId);
        frontDrawable = resources.getDrawable(frontResId);
        bounds = new Rect();
    }

    public long getProgress() {
        return progress;
    }

    public long getMax() {
        return max;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Nothing is drawn until setMax gives a nonzero max, which also keeps the division below
        // from dividing by zero.
        if (-1 == backResId || -1 == frontResId || 0 == max) {
            return;
        }
        final int width = getWidth();
        final int height = getHeight();

        bounds.left = 0;
        bounds.top = 0;
        bounds.right = width;
        bounds.bottom = height;
        backDrawable.setBounds(bounds);
        backDrawable.draw(canvas);

        frontDrawable.setBounds(bounds);
        if (progress > max) {
            progress = max;
        }
        canvas.save();
        // progress is a long, so the product is computed in long arithmetic: width 300, progress
        // 25 and max 100 give a clip right edge of 75, so a quarter of the front drawable shows.
        canvas.clipRect(0, 0, getWidth() * progress / max, getHeight(), Region.Op.INTERSECT);
        frontDrawable.draw(canvas);
        canvas.restore();
    }

    @Override
    public void setBackground(Drawable background) {
        // Both background setters replace only the drawable this view paints in onDraw; the View's
        // own background is not set.
        backDrawable = background;
    }

    @Override
    public void setBackgroundDrawable(Drawable background) {
        backDrawable = background;
    }

    public void setProgress(long progress) {
        // Clamped against the current max, so call setMax first: while max is still 0, any
        // positive progress becomes 0.
        this.progress = progress > max ? max : progress;
        invalidate();
    }

    public void setMax(long max) {
        // Does not invalidate; the new max takes effect on the next setProgress or redraw.
        this.max = max;
    }

    public void setFrontDrawable(Drawable frontDrawable) {
        this.frontDrawable = frontDrawable;
    }

    public ProgressView(Context context, int backResId, int frontResId) {
        super(context);
        this.backResId = backResId;
        this.frontResId = frontResId;
        init(context);
    }

    public ProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }
}
