/*
 * Draws a map scale bar. refreshScaleView reads the GoogleMap camera zoom, picks a distance label
 * from level and requests layout and redraw. onMeasure sizes the view from the bar width and the
 * text bounds in rect. onDraw overwrites rect with the current label bounds, which the next
 * measure pass then uses.
 */
package com.dradanor.orunningplus.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import com.google.android.gms.maps.GoogleMap;

import com.dradanor.orunningplus.ColorRes;
import com.dradanor.orunningplus.OSportApplication;
import com.dradanor.orunningplus.fitCloud.FitCloudHelper;

public final class MapScaleView extends View {
  private static final float LINE_SPACING = 0.8f;
  private static final int maxWidth = 200;
  private Paint linePaint;
  private Rect rect;
  private Paint textPaint;
  private String text;
  private int lineWidth;
  private int viewHeight;
  private float dp1;
  private Point point;
  /**
   * Distances in meters, indexed by the truncated zoom: 21 entries for zooms 0 to 20.
   */
  private final int[] level;

  public MapScaleView(Context context) {
    this(context, (AttributeSet) null);
  }

  /**
   * Recolors label and bar; nothing is invalidated here, so the change shows on the next redraw.
   */
  public void refreshScaleView(int color) {
    textPaint.setColor(color);
    linePaint.setColor(color);
  }

  public MapScaleView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public MapScaleView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    this.text = "";
    this.lineWidth = 140;
    this.dp1 = 0f;
    this.level =
        new int[] {
          10000000, 5000000, 2000000, 1000000, 500000, 200000, 100000, 50000, 30000, 20000, 10000,
          5000, 2000, 1000, 500, 200, 100, 50, 25, 10, 5
        };
    init(context);
  }

  public void refreshScaleView(GoogleMap mapController) {
    if (mapController == null) {
      return;
    }
    Log.d("TAG", "refreshScaleView:lineText .");
    try {
      float scale = mapController.getCameraPosition().zoom;
      // point is null only after destroy, so a destroyed view ignores refreshes.
      if (point == null) {
        return;
      }
      // Zoom 15.7 truncates to index 15, giving 200 and the label "200m"; any exception from the
      // lookup is caught and printed below.
      String lineText = formatDistance(level[(int) scale]);
      Log.d("TAG", "refreshScaleView:lineText ." + lineText);

      // The bar width is always half of maxWidth, 100 px, whatever the distance.
      this.lineWidth = maxWidth / 2;
      this.text = "  " + lineText + "  ";
      this.requestLayout();
      this.invalidate();
    } catch (Throwable e) {
      e.printStackTrace();
    }
  }

  public static String formatDistance(int distance) {
    if (distance < 1000) {
      return distance + "m";
    } else {
      // Whole kilometers by integer division, so 2500 gives "2km".
      return (distance / 1000) + "km";
    }
  }

  public static int getDp1(Context context) {
    float scale = context.getResources().getDisplayMetrics().density;
    // Rounds one dp to the nearest whole pixel; density 2.75 gives (int) 3.25 = 3.
    return (int) (1.0f * scale + 0.5f);
  }

  private int getHeightSize(int measureSpec) {
    int mode = MeasureSpec.getMode(measureSpec);
    int measuredHeight = 0;
    switch (mode) {
      case MeasureSpec.AT_MOST:
        // Before the first draw rect still has its initial 20 px height; with dp1 = 3 this is
        // (int) (20 + 15 + 9 + 0.8) = 44. The offered AT_MOST limit is not applied.
        measuredHeight =
            (int) (rect.height() + 15 + dp1 * 3 + LINE_SPACING);
        break;
      case MeasureSpec.EXACTLY:
        measuredHeight = MeasureSpec.getSize(measureSpec);
        break;
      case MeasureSpec.UNSPECIFIED:
        measuredHeight =
            Math.max(
                (int) (rect.height() + 15 + dp1 * 3 + LINE_SPACING),
                MeasureSpec.getSize(measureSpec));
    }
    return measuredHeight;
  }

  private void init(Context context) {
    rect = new Rect(10, 0, 10, 20);
    linePaint = new Paint();
    linePaint.setAntiAlias(true);
    FitCloudHelper.setPaintColorRes(OSportApplication.Companion, ColorRes.white_date_text_color, linePaint);
    linePaint.setStrokeWidth(8f);
    linePaint.setStyle(Paint.Style.STROKE);
    textPaint = new Paint();
    textPaint.setAntiAlias(true);
    FitCloudHelper.setPaintColorRes(OSportApplication.Companion, ColorRes.white_date_text_color, textPaint);
    textPaint.setTextSize(32f);
    dp1 = getDp1(context);
    point = new Point();
  }

  public void destroy(){
    linePaint = null;
    textPaint = null;
    rect = null;
    text = null;
    point = null;
  }

  @Override
  public void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    // Nothing is drawn after destroy or before a label is set.
    if (this.text == null || this.text.equals("") || this.lineWidth == 0) {
      return;
    }
    textPaint.getTextBounds(this.text, 0, this.text.length(), this.rect);
    int textSpacing = 5;
    int y = this.viewHeight - rect.height() + textSpacing;
    canvas.drawText(
        this.text, (float) ((this.lineWidth - rect.width()) / 2), (float) y, this.textPaint);
    int size = 1;
    int lineSpacing = 5;
    // The baseline was viewHeight minus the text height plus 5, so adding the height minus 5 puts
    // y exactly on viewHeight: the bar runs along the bottom edge with end ticks rising 3 dp and
    // the label above it.
    y = y + (rect.height() - lineSpacing);
    canvas.drawLine(
        (float) size,
        (float) y - (dp1 * 3.0f),
        (float) size,
        (float) y + LINE_SPACING,
        this.linePaint);
    canvas.drawLine(
        (float) size, (float) (y - size), (this.lineWidth), (float) (y - size), this.linePaint);
    canvas.drawLine(
        this.lineWidth,
        (float) y - (dp1 * 3.0f),
        this.lineWidth,
        (float) y + LINE_SPACING,
        this.linePaint);
  }

  @Override
  public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    int width = TextWidth(widthMeasureSpec);
    this.viewHeight = getHeightSize(heightMeasureSpec);
    width += 50;
    this.setMeasuredDimension(width, this.viewHeight);
  }

  private int TextWidth(int measureSpec) {
    int mode = MeasureSpec.getMode(measureSpec);
    int size = MeasureSpec.getSize(measureSpec);
    int measuredWidth = size;
    if (mode != MeasureSpec.EXACTLY) {
      // Unless the width is exact, it is the wider of the bar and the last text bounds, capped by
      // an AT_MOST size; onMeasure then adds 50 px in every mode.
      measuredWidth = Math.max(this.lineWidth, rect.width());
      if (mode == MeasureSpec.AT_MOST) {
        measuredWidth = Math.min(measuredWidth, size);
      }
    }
    return measuredWidth;
  }
}
