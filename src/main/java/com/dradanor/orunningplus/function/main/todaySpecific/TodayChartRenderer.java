/*
 * Line-chart renderer for the today screen that keeps the library's drawing as it is.
 */
package com.dradanor.orunningplus.function.main.todaySpecific;

import android.graphics.Canvas;

public final class TodayChartRenderer extends com.github.mikephil.charting.renderer.LineChartRenderer {
    public TodayChartRenderer(com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider chart, com.github.mikephil.charting.animation.ChartAnimator chartAnimator, com.github.mikephil.charting.utils.ViewPortHandler viewPortHandler) {
        super(chart, chartAnimator, viewPortHandler);
    }

    @Override
    public final void drawDataSet(Canvas canvas, com.github.mikephil.charting.interfaces.datasets.ILineDataSet lineDataSet) {
        super.drawDataSet(canvas, lineDataSet);
    }
}
