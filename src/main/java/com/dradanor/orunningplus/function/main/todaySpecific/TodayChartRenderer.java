package com.dradanor.orunningplus.function.main.todaySpecific;

import android.graphics.Canvas;

public final class TodayChartRenderer extends j3.k_2 {
    public TodayChartRenderer(g3.g_2 chart, z2.a_2 chartAnimator, k3.k_2 viewPortHandler) {
        super(chart, chartAnimator, viewPortHandler);
    }

    /**
     * Only delegates to the parent, so line drawing stays unchanged.
     */
    @Override // j3.k_2
    public final void J(Canvas canvas, com.github.mikephil.charting.data.LineDataSet lineDataSet) {
        super.J(canvas, lineDataSet);
    }
}
