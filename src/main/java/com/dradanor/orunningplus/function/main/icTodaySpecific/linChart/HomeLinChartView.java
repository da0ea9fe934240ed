package com.dradanor.orunningplus.function.main.icTodaySpecific.linChart;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;

import com.dradanor.orunningplus.view.linChart.SleepLineChartData;

/**
 * One row of HomeLinChartLayout: the sleep latency label in the label column after three
 * equal columns, laid out from the widths the layout sets before it invalidates the row.
 */
public final class HomeLinChartView extends View {
    public float viewWidth;
    public float firstColumnWidth;
    public float secondColumnWidth;
    public float thirdColumnWidth;
    public float columnGap;
    public float labelWidth;
    public float endGap;
    public SleepLineChartData data;

    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public HomeLinChartView(Context context) {
        super(context);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextSize(getResources().getDisplayMetrics().scaledDensity * 12f);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (data == null || TextUtils.isEmpty(data.getSleepLatency())) {
            return;
        }
        // The label column follows the three columns and the two gaps between them.
        float labelX = firstColumnWidth + secondColumnWidth + thirdColumnWidth + 2 * columnGap;
        float baseline = (getHeight() - textPaint.ascent() - textPaint.descent()) / 2f;
        canvas.drawText(data.getSleepLatency(), labelX, baseline, textPaint);
    }
}
