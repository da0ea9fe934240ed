/*
 * Builds a vertical stack of HomeLinChartView rows, one for each SleepLineChartData entry in
 * dataList. Callers set dataList, chartWidth and chartType and then call addChartViews. The
 * one-argument constructor calls it while dataList is still null, so no rows are added there.
 * Every row gets the same width split, derived from chartWidth.
 */
package com.dradanor.orunningplus.function.main.icTodaySpecific.linChart;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.google.firebase.sessions.y0_2;
import com.dradanor.orunningplus.view.linChart.SleepLineChartData;

import kotlin.jvm.internal.Intrinsics;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class HomeLinChartLayout extends LinearLayout {
    public static final y0_2 dimenHelper = new y0_2(15, 0);
    /**
     * A null or empty list makes addChartViews return without adding anything.
     */
    public List dataList;
    /**
     * Each row's inner sizes come from this value minus 200, and its layout width from this value
     * minus a dimenHelper amount.
     */
    public int chartWidth;
    /**
     * Only the value 1 is checked in the row loop, where it gives the first row a larger height.
     */
    public int chartType;

    /**
     * Existing children are never removed, so calling this twice appends a second set of rows.
     */
    public final void addChartViews() {
        List dataList2 = this.dataList;
        if (dataList2 == null) {
            return;
        }
        Intrinsics.checkNotNull(dataList2);
        if (((Collection) dataList2).isEmpty()) {
            return;
        }
        y0_2 helper = HomeLinChartLayout.dimenHelper;
        if (this.chartType == 0) {
            List dataList3 = this.dataList;
            Intrinsics.checkNotNull(dataList3);
            // Longest sleep latency text, at least 10 characters
            int maxLatencyLength = 10;
            Iterator iterator = dataList3.iterator();
            while (iterator.hasNext()) {
                SleepLineChartData item = (SleepLineChartData) iterator.next();
                if (!TextUtils.isEmpty((CharSequence) item.getSleepLatency())) {
                    String sleepLatency = item.getSleepLatency();
                    Intrinsics.checkNotNull(sleepLatency);
                    if (maxLatencyLength <= sleepLatency.length()) {
                        maxLatencyLength = item.getSleepLatency().length();
                    }
                }
            }
            int textWidth = this.getTextWH()[0];
            Context context = this.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "context");
            helper.h(context, 10.0f);
        }
        // Example: chartWidth 1000 gives itemWidth 800. Each view then gets three columns of 168,
        // a column gap and end gap of 40, and a label width of 112.
        int itemWidth = this.chartWidth - 200;
        int paramsWidth = this.chartWidth;
        Context context = this.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        paramsWidth -= helper.h(context, 10.0f);
        Context context2 = this.getContext();
        Intrinsics.checkNotNullExpressionValue(context2, "context");
        // Weight 1.0 and gravity 17 (Gravity.CENTER) apply to every row except the taller first
        // row of chart type 1.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(paramsWidth, helper.h(context2, 32.0f), 1.0f);
        layoutParams.gravity = 17;
        List dataList4 = this.dataList;
        Intrinsics.checkNotNull(dataList4);
        int count = dataList4.size();
        for (int i = 0; i < count; ++i) {
            List dataList5 = this.dataList;
            Intrinsics.checkNotNull(dataList5);
            SleepLineChartData data = (SleepLineChartData) dataList5.get(i);
            Context context3 = this.getContext();
            HomeLinChartView view = new HomeLinChartView(context3);
            Intrinsics.checkNotNullParameter(data, "data");
            float width = (float) itemWidth;
            view.viewWidth = width;
            float columnWidth = 0.21f * width;
            view.firstColumnWidth = columnWidth;
            view.secondColumnWidth = columnWidth;
            view.thirdColumnWidth = columnWidth;
            float gap = 0.05f * width;
            view.columnGap = gap;
            view.labelWidth = width * 0.14f;
            view.endGap = gap;
            view.data = data;
            // Requests a redraw so the view paints with the data and sizes just assigned.
            view.postInvalidate();
            // The first row of chart type 1 is taller than the others
            if (i == 0 && this.chartType == 1) {
                int firstWidth = this.chartWidth;
                Context context4 = this.getContext();
                Intrinsics.checkNotNullExpressionValue(context4, "context");
                firstWidth -= helper.h(context4, 10.0f);
                Context context5 = this.getContext();
                Intrinsics.checkNotNullExpressionValue(context5, "context");
                // Same width as the other rows, but the height argument is 40 instead of 32.
                LinearLayout.LayoutParams firstParams = new LinearLayout.LayoutParams(firstWidth, helper.h(context5, 40.0f), 1.0f);
                firstParams.gravity = 17;
                this.addView(view, firstParams);
                // Skips the shared layoutParams so the first row is added only once.
                continue;
            }
            this.addView(view, layoutParams);
        }
    }

    /**
     * Measures the bounds of "M" at a text size taken from dimenHelper and returns them as {width,
     * height}.
     */
    private final int[] getTextWH() {
        Rect rect = new Rect();
        Paint paint = new Paint();
        y0_2 helper = HomeLinChartLayout.dimenHelper;
        Context context = this.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        paint.setTextSize(helper.h(context, 3.0f));
        paint.getTextBounds("M", 0, 1, rect);
        return new int[]{rect.width(), rect.height()};
    }

    public HomeLinChartLayout(Context context) {
        super(context);
        // Orientation 1 is LinearLayout.VERTICAL, so rows stack top to bottom. The attribute
        // constructors leave the orientation unset.
        super.setOrientation(1);
        this.addChartViews();
    }

    public HomeLinChartLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public HomeLinChartLayout(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
    }
}
