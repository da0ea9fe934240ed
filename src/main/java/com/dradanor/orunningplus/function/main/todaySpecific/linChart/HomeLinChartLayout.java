/*
 * Builds a vertical stack of HomeLinChartView rows, one per item in chartItems, sized from
 * chartWidth and from values returned by sizeConverter.j. Callers set chartItems, chartWidth and
 * layoutMode on the public fields and then call populateCharts. populateCharts gives each row its
 * data and a set of x positions scaled from chartWidth minus 200.
 */
package com.dradanor.orunningplus.function.main.todaySpecific.linChart;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.google.firebase.sessions.settings.d;
import com.dradanor.orunningplus.view.linChart.SleepLineChartData;

import kotlin.jvm.internal.Intrinsics;

import java.util.Collection;
import java.util.List;

public final class HomeLinChartLayout extends LinearLayout {
    public static final d sizeConverter = new d(16, 0);
    /**
     * While this is null or empty, populateCharts adds nothing. A null element makes
     * populateCharts throw when its row is reached.
     */
    public List<SleepLineChartData> chartItems;
    public int chartWidth;
    /**
     * A value of 1 gives the first row the height j(context, 40) instead of j(context, 32). A
     * value of 0 runs a scan of sleepLatency lengths before the rows are built.
     */
    public int layoutMode;

    public HomeLinChartLayout(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
    }

    public HomeLinChartLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public HomeLinChartLayout(Context context) {
        super(context);
        // Orientation is set only here; the two attribute constructors leave it to the XML
        // attributes.
        setOrientation(VERTICAL);
        // chartItems is still null at this point, so no rows are added. Rows appear only after
        // chartItems is set and populateCharts is called again.
        populateCharts();
    }

    /**
     * Returns {width, height} of the bounding box of "M" at the text size j(context, 3.0f),
     * measured with a fresh Paint on every call.
     */
    private final int[] getTextWH() {
        Rect rect = new Rect();
        Paint paint = new Paint();
        d sizeConverter2 = sizeConverter;
        Context context = getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        paint.setTextSize(sizeConverter2.j(context, 3.0f));
        paint.getTextBounds("M", 0, 1, rect);
        return new int[]{rect.width(), rect.height()};
    }

    /**
     * Existing children are kept, so each call appends another full set of rows.
     */
    public final void populateCharts() {
        List<SleepLineChartData> list = this.chartItems;
        if (list != null) {
            Intrinsics.checkNotNull(list);
            if (!((Collection) list).isEmpty()) {
                if (this.layoutMode == 0) {
                    List<SleepLineChartData> list2 = this.chartItems;
                    Intrinsics.checkNotNull(list2);
                    // i2 ends as the longest non-empty sleepLatency length and never goes below
                    // 10: lengths 4, 12 and 7 give 12, and lengths all under 10 leave it at 10.
                    int i2 = 10;
                    for (SleepLineChartData sleepLineChartData : list2) {
                        if (!TextUtils.isEmpty(sleepLineChartData.getSleepLatency())) {
                            String sleepLatency = sleepLineChartData.getSleepLatency();
                            Intrinsics.checkNotNull(sleepLatency);
                            if (i2 <= sleepLatency.length()) {
                                i2 = sleepLineChartData.getSleepLatency().length();
                            }
                        }
                    }
                    int i3 = getTextWH()[0];
                    d sizeConverter2 = sizeConverter;
                    Context context = getContext();
                    Intrinsics.checkNotNullExpressionValue(context, "context");
                    sizeConverter2.j(context, 10.0f);
                }
                // This is the chart width given to each row: a chartWidth of 1080 gives 880, and a
                // chartWidth left at 0 gives −200.
                int i4 = this.chartWidth - 200;
                int i5 = this.chartWidth;
                d sizeConverter3 = sizeConverter;
                Context context2 = getContext();
                Intrinsics.checkNotNullExpressionValue(context2, "context");
                // This single LayoutParams object is reused for every row except a layoutMode 1
                // first row. Gravity 17 is Gravity.CENTER, CENTER_HORIZONTAL (1) OR
                // CENTER_VERTICAL (16).
                LayoutParams layoutParams = new LayoutParams(i5 - sizeConverter3.j(context2, 10.0f), sizeConverter3.j(context2, 32.0f), 1.0f);
                layoutParams.gravity = 17;
                List<SleepLineChartData> list3 = this.chartItems;
                Intrinsics.checkNotNull(list3);
                int size = list3.size();
                for (int i6 = 0; i6 < size; i6++) {
                    List<SleepLineChartData> list4 = this.chartItems;
                    Intrinsics.checkNotNull(list4);
                    SleepLineChartData sleepLineChartData2 = list4.get(i6);
                    HomeLinChartView homeLinChartView = new HomeLinChartView(getContext());
                    Intrinsics.checkNotNullParameter(sleepLineChartData2, "data");
                    // Chart positions scale with the available width.
                    float f = (float) i4;
                    // With f = 880, firstColumnX is 123.2, secondColumnX is 184.8, each padding is
                    // 44 and startX is 0; labelX then copies firstColumnX.
                    homeLinChartView.viewWidth = f;
                    homeLinChartView.startX = f * 0.0f;
                    homeLinChartView.firstColumnX = f * 0.14f;
                    homeLinChartView.secondColumnX = f * 0.21f;
                    homeLinChartView.leftPadding = f * 0.05f;
                    homeLinChartView.rightPadding = f * 0.05f;
                    homeLinChartView.labelX = homeLinChartView.firstColumnX;
                    homeLinChartView.data = sleepLineChartData2;
                    // postInvalidate schedules a redraw that reads the fields just set, and it may
                    // be called off the UI thread.
                    homeLinChartView.postInvalidate();
                    if (i6 == 0) {
                        if (this.layoutMode == 1) {
                            int i7 = this.chartWidth;
                            d sizeConverter4 = sizeConverter;
                            Context context3 = getContext();
                            Intrinsics.checkNotNullExpressionValue(context3, "context");
                            LayoutParams layoutParams2 = new LayoutParams(i7 - sizeConverter4.j(context3, 10.0f), sizeConverter4.j(context3, 40.0f), 1.0f);
                            layoutParams2.gravity = 17;
                            addView(homeLinChartView, layoutParams2);
                        } else {
                            addView(homeLinChartView, layoutParams);
                        }
                    } else {
                        addView(homeLinChartView, layoutParams);
                    }
                }
            }
        }
    }
}
