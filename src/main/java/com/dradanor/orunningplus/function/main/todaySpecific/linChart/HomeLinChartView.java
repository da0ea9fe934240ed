/*
 * Draws one white text, the sleep latency from data, and nothing else. The public position fields
 * are read only in onDraw, so they must be set before each draw.
 */
package com.dradanor.orunningplus.function.main.todaySpecific.linChart;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;

import com.dradanor.orunningplus.view.linChart.SleepLineChartData;

/**
 * One row of HomeLinChartLayout: the sleep latency label at labelX, inside the row's paddings.
 * HomeLinChartLayout sets the positions from the row width before it invalidates the row.
 */
public final class HomeLinChartView extends View {
    public float viewWidth;
    public float startX;
    public float firstColumnX;
    public float secondColumnX;
    public float leftPadding;
    public float rightPadding;
    public float labelX;
    public SleepLineChartData data;

    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public HomeLinChartView(Context context) {
        super(context);
        textPaint.setColor(Color.WHITE);
        // 12sp, since scaledDensity includes the user's font scale.
        textPaint.setTextSize(getResources().getDisplayMetrics().scaledDensity * 12f);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // If data is null or its latency is null or empty, the row stays blank.
        if (data == null || TextUtils.isEmpty(data.getSleepLatency())) {
            return;
        }
        // x is the left edge of the text, so this caps where the text starts, not where it ends.
        // For example, 10 + 16 + 300 = 326 against 320 - 16 = 304 gives 304.
        float x = Math.min(startX + leftPadding + labelX, viewWidth - rightPadding);
        // Ascent is negative, so this centres the text vertically. For example, height 40, ascent
        // -11 and descent 3 give (40 + 11 - 3) / 2 = 24.
        float baseline = (getHeight() - textPaint.ascent() - textPaint.descent()) / 2f;
        canvas.drawText(data.getSleepLatency(), x, baseline, textPaint);
    }
}
