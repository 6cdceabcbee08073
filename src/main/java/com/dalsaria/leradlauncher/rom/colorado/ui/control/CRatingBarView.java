/*
 * Rating bar drawn from two star bitmaps: a row of starCount empty stars, then the full-star
 * bitmap laid over them and cropped for a partial star. Each star is a square whose side is the
 * view height, set in onSizeChanged, with starSpacing between stars, and the bitmaps' scaled
 * aspect ratio sets the drawn height. The rating is an integer and each unit fills stepSize of a
 * star, so rating 7 with step 0.5 shows three and a half stars.
 */
package com.dalsaria.leradlauncher.rom.colorado.ui.control;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;

import com.dalsaria.gonzalez.AutoLayout;
import com.dalsaria.palaemon.view.DBView;
import com.ralrerix.launcher.home.R;

public class CRatingBarView extends DBView {


    private int widthRatio = 0, heightRatio = 0;
    private static final int DEFAULT_SPACING = 2;

    private Context context;

    public interface RatingChangeListener {
        void onRatingChanged(float ratingValue);
    }

    private Rect emptyStarSrc, starDest;
    private Bitmap emptyStarBitmap, fullStarBitmap;

    private boolean enabled = true;
    //星星个数
    private int starCount = 5;
    //设置最大评分值（默认为10分）
    private int maxRating = 10;
    //滑动条当前值
    private int rating = 10;

    private float stepSize = 0.5f;
    private float filledWidth = 0;
    private int starWidth = 0, starSpacing = 0;
    private int emptyStarResId, fullStarResId;

    private RatingChangeListener ratingChangeListener;
    private PaintFlagsDrawFilter drawFilter;

    public void setEmptyStarResId(int emptyStarResId) {
        this.emptyStarResId = emptyStarResId;
    }

    public void setMaxRating(int maxRating) {
        this.maxRating = maxRating;
    }

    public void setStarCount(int starCount) {
        this.starCount = starCount;
    }

    public void setFullStarResId(int fullStarResId) {
        this.fullStarResId = fullStarResId;
    }


    private float partialOffset = 0f;
    private Paint paint;


    private int viewWidth, viewHeight;

    public CRatingBarView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // Bitmaps, rects and the draw filter are created only in readAttributes, which every
        // constructor calls; both draw passes rely on them.
        readAttributes(context, attrs);
        this.context = context;
        initPaint();
    }

    public CRatingBarView(Context context) {
        super(context);
        readAttributes(context, null);
        this.context = context;
        initPaint();
    }

    public CRatingBarView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(context, attrs);
        this.context = context;
        initPaint();
    }

    private void readAttributes(Context context, AttributeSet attrs) {
        // Attributes are read by index: 0 enabled, 1 rating, 2 spacing, 3 empty-star drawable, 4
        // full-star drawable, 5 star count, 6 step size. Both drawables must be BitmapDrawables,
        // or the casts below throw ClassCastException.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.q);
        enabled = a.getBoolean(0, true);

        //显示多少个图标
        starCount = a.getInt(5, 5);
        stepSize = a.getFloat(6, 0.5f);

        rating = a.getInt(1, 0);

        fullStarResId = a.getResourceId(4, R.drawable.item_view_icon_star_orange_36);
        emptyStarResId = a.getResourceId(3, R.drawable.item_view_icon_star_orange_empty_36);
        starSpacing = a.getInt(2, DEFAULT_SPACING);
        // Spacing arrives in unscaled units and is stored already scaled by AutoLayout, as in the
        // two spacing setters.
        starSpacing = AutoLayout.getInstance().scaleX(starSpacing);
        a.recycle();

        emptyStarBitmap = (((BitmapDrawable) getResources().getDrawable(emptyStarResId)).getBitmap());
        fullStarBitmap = ((BitmapDrawable) getResources().getDrawable(fullStarResId)).getBitmap();

        emptyStarSrc = new Rect();
        starDest = new Rect();
        //抗锯齿
        drawFilter = new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);

        loadStarBitmaps();
    }

    private void loadStarBitmaps() {
        Bitmap fullStarBitmap = ((BitmapDrawable) getResources().getDrawable(fullStarResId)).getBitmap();

        // These scaled bitmap dimensions give the natural star size used by onMeasure and the
        // height-to-width ratio used for each star's destination rectangle.
        widthRatio = AutoLayout.getInstance().scaleX(fullStarBitmap.getWidth());
        heightRatio = AutoLayout.getInstance().scaleY(fullStarBitmap.getHeight());
    }

    private void initPaint() {
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setDither(true);
        paint.setFilterBitmap(true);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Order matters: the empty stars go first so the full-star overlay is drawn on top of
        // them.
        drawEmptyStars(canvas);
        drawFilledStars(canvas);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);

        int width = 0;
        int height = 0;
        if (widthMode == MeasureSpec.EXACTLY) {
            width = widthSize;
        } else {
            // Wrap-content width fits the stars and the gaps between them: a scaled star width of
            // 36, five stars and spacing 2 give 36*5 + 2*4 = 188, plus horizontal padding.
            width = widthRatio * starCount + starSpacing * (starCount - 1) + getPaddingLeft() + getPaddingRight();
        }

        if (heightMode == MeasureSpec.EXACTLY) {
            height = heightSize;
        } else {
            height = heightRatio + getPaddingTop() + getPaddingBottom();
        }

        // resolveSize keeps the wanted size within an AT_MOST limit and uses the spec size for
        // EXACTLY.
        setMeasuredDimension(widthSize = View.resolveSize(width, widthMeasureSpec),
                heightSize = View.resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        viewWidth = w;
        viewHeight = h;
        // The integer arithmetic runs before the float store: width 200, rating 7 and five stars
        // give 1400 / 5 = 280.
        partialOffset = viewWidth * rating / starCount;
        // Stars are drawn as squares as wide as the view is tall, not at the measured star width,
        // so the drawn length of the row depends on the height.
        starWidth = viewHeight;
    }

    public void setStepSize(float stepSize) {
        this.stepSize = stepSize;
    }

    private void drawFilledStars(Canvas canvas) {
        canvas.setDrawFilter(drawFilter);

        // filledWidth is the width one rating unit covers; dividing by starWidth below leaves
        // rating * stepSize stars, for example 7 * 0.5 = 3.5.
        filledWidth = stepSize * starWidth;
        float ratingStarCount = ((rating * filledWidth) / starWidth);
        // Below half a star nothing is overlaid, so rating 0 shows only empty stars.
        if (ratingStarCount < 0.5f) {
            return;
        }
        // Runs for each star index below the fractional count, so 3.5 gives indexes 0 to 3, the
        // last of them partial.
        for (int i = 0; i < ratingStarCount; i++) {
            int left = starWidth * i;
            int right = starWidth * (i + 1);
            //加上星星之间的距离
            if (i != 0) {
                left += starSpacing * i;
                right += starSpacing * i;
            }

            // The fill left from this star's left edge: with starWidth 40, spacing 4 and 3.5
            // stars, index 3 gets 140 - 120 = 20.
            int filledStarWidth = (int) (rating * filledWidth - (starWidth * i));

            int fullStarWidth = fullStarBitmap.getWidth();
            int fullStarHeight = fullStarBitmap.getHeight();

            // The crop branches take the left part of the bitmap in proportion to the fill and
            // draw it over the same part of the slot, so index 3 above draws half the bitmap width
            // over 132 to 152. A slot is also cropped when partialOffset falls strictly inside it.
            if (partialOffset > left && partialOffset < right) {
                emptyStarSrc.set(0, 0, (fullStarWidth * filledStarWidth) / starWidth, fullStarHeight);
                starDest.set(left, 0, (filledStarWidth + (i * starWidth) + (i * starSpacing)), (starWidth * heightRatio) / widthRatio);
            } else if (rating * filledWidth / starWidth < i + 1) {
                emptyStarSrc.set(0, 0, (fullStarWidth * filledStarWidth) / starWidth, fullStarHeight);
                starDest.set(left, 0, (filledStarWidth + (i * starWidth) + (i * starSpacing)), (starWidth * heightRatio) / widthRatio);
            } else {
                // A fully covered star draws the whole bitmap across its full slot.
                emptyStarSrc.set(0, 0, fullStarWidth, fullStarHeight);
                starDest.set(left, 0, right, (starWidth * heightRatio) / widthRatio);
            }
            canvas.drawBitmap(fullStarBitmap, emptyStarSrc, starDest, paint);
        }
    }

    /**
     * 更新星星之间的距离
     */
    public void updateStarSpacing(int space) {
        // Invalidates but does not request layout, so the measured width stays the one computed
        // with the old spacing.
        this.starSpacing = AutoLayout.getInstance().scaleX(space);
        invalidate();
    }

    /**
     * 设置星星之间的距离
     */
    public void setStarSpacing(int space) {
        // Unlike updateStarSpacing this does not invalidate; the new spacing shows on the next
        // draw.
        this.starSpacing = AutoLayout.getInstance().scaleX(space);
    }

    private void drawEmptyStars(Canvas canvas) {
        canvas.setDrawFilter(drawFilter);

        // Replaces widthRatio with the empty bitmap's scaled width on every draw, so
        // drawFilledStars and later onMeasure calls use the empty star's value.
        widthRatio = AutoLayout.getInstance().scaleX(emptyStarBitmap.getWidth());
        emptyStarSrc.set(0, 0, emptyStarBitmap.getWidth(), emptyStarBitmap.getHeight());
        for (int i = 0; i < starCount; i++) {
            if (i == 0) {
                starDest.set(starWidth * i, 0, starWidth * (i + 1), (starWidth * heightRatio) / widthRatio);
                canvas.drawBitmap(emptyStarBitmap, emptyStarSrc, starDest, paint);
            } else {
                starDest.set(starWidth * i + starSpacing * i, 0, starWidth * (i + 1) + starSpacing * i, (starWidth * heightRatio) / widthRatio);
                canvas.drawBitmap(emptyStarBitmap, emptyStarSrc, starDest, paint);
            }
        }
    }

    public void setRating(int rating) {
        // Stores the value as given, with no clamping to 0..maxRating and no redraw, unlike the
        // float overload.
        this.rating = rating;
    }

    public float getRating() {
        return rating;
    }

    public void setRating(float rating) {
        // Clamps to 0..maxRating and rounds to the nearest integer: 12.3 becomes 10, -1 becomes 0
        // and 7.5 becomes 8. postInvalidate lets this be called from any thread.
        if (rating > maxRating)
            rating = maxRating;
        if (rating < 0)
            rating = 0;

        this.rating = Math.round(rating);
        postInvalidate();
    }

    public void setRatingChangeListener(RatingChangeListener ratingChangeListener) {
        this.ratingChangeListener = ratingChangeListener;
    }
}
