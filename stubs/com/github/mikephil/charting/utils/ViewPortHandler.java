// Stand-in for MPAndroidChart's view port handler: only the type is named (TodayChartRenderer).
package com.github.mikephil.charting.utils;

public class ViewPortHandler {
}
