/*
 * Draws a filled, anti-aliased circle in the app color, centered in the view and as large as its
 * shorter side allows. The paint and draw filter are built once in the constructor chain and
 * reused on every draw.
 */
package com.dalsaria.leradlauncher.rom.ui.main.mine.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.util.AttributeSet;

import com.dalsaria.leradlauncher.rom.util2.ResourceUtil;
import com.dalsaria.leradlauncher.rom.pro.control.view.XView;
import com.ralrerix.launcher.home.R;

public class MineAppUsagePointView extends XView {

  private Paint dotPaint;
  private PaintFlagsDrawFilter drawFilter;

  public MineAppUsagePointView(Context context) {
    this(context, null);
  }

  public MineAppUsagePointView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public MineAppUsagePointView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    initPaint();
  }

  private void initPaint() {
    dotPaint = new Paint();
    dotPaint.setColor(ResourceUtil.getAppColor(R.color.FF2FA0E3));
    dotPaint.setStyle(Paint.Style.FILL);
    dotPaint.setAntiAlias(true);
    dotPaint.setDither(true);
    // Adds the anti-alias flag to every draw on the canvas and clears none.
    drawFilter = new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG);
  }

  @Override
  protected void onDraw(Canvas canvas) {
    canvas.setDrawFilter(drawFilter);
    int cx = getMeasuredWidth() / 2;
    int cy = getMeasuredHeight() / 2;
    // The radius is half the smaller side: a 40 by 30 view gives center (20, 15) and radius 15, so
    // the circle touches the top and bottom edges.
    int radius = Math.min(cx, cy);
    canvas.drawCircle(cx, cy, radius, dotPaint);
    // The base drawing runs after the circle, so anything it paints appears on top.
    super.onDraw(canvas);
  }
}
