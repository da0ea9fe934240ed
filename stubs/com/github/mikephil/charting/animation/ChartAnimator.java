// Stand-in for MPAndroidChart's chart animator: the charts here do not animate; only the type is named (TodayChartRenderer).
package com.github.mikephil.charting.animation;

public class ChartAnimator {
}
