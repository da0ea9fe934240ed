/*
 * Loads one day's temperature records, finds the highest, lowest and mean reading, and pushes text
 * stats, list rows and a line chart onto the attached details screen. formatTemp converts a
 * Celsius value to Fahrenheit when the stored CURR_UNIT_TEMP setting is 1 and truncates it to one
 * decimal, and every displayed number goes through it. showTempsForDate scans the same record list
 * three times, then fills the stats row, the adapter and the chart, in that order. Each screen
 * step first checks the view field, so after detachView the method only computes and shows
 * nothing.
 */
package com.dradanor.orunningplus.function.details.tempDeatails;

import android.graphics.Color;
import android.text.TextUtils;

import androidx.recyclerview.widget.ResourceStringHelper;

import mvp.BasePresenter;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;

import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.github.mikephil.charting.data.Entry;
import com.google.firebase.sessions.settings.DateFormatter;
import com.just.agentweb.R;
import com.dradanor.orunningplus.OSportApplication;
import com.dradanor.orunningplus.bean.DataColorBean;
import com.dradanor.orunningplus.bean.TempBean;
import com.dradanor.orunningplus.fitCloud.FitCloudHelper;
import com.dradanor.orunningplus.function.details.bloodGlucose.BloodGlucoseAxisFormatter;
import com.dradanor.orunningplus.utils.ColorUtils;
import com.dradanor.orunningplus.utils.LogConfig;
import com.dradanor.orunningplus.utils.SpUtils;
import com.vicpin.krealmextensions.RealmExtensionsKt;

import kotlin.jvm.internal.Intrinsics;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.Locale;

import resources.StringRes;

public final class TempDetailPresenter implements BasePresenter {
    /**
     * Attached screen; null after detachView, and every UI step in showTempsForDate checks it
     * before casting it to TempDetailsActivity.
     */
    public TempDetailsView view;

    /**
     * Returns the value in the chosen unit, cut down to one decimal. Example: 36.57 with unit 0
     * gives "36.5" and so 36.5; with unit 1 it becomes 36.57 * 1.8 + 32 = 97.826, which gives
     * 97.8.
     */
    public static float formatTemp(float temp) {
        // unit 1 means Fahrenheit
        float currTemp = SpUtils.getInt("CURR_UNIT_TEMP", 0) == 1 ? temp * 1.8F + 32 : temp;
        DecimalFormat decimalFormat = new DecimalFormat("#.#");
        // US symbols with '.' force a dot separator, so the formatted text always parses back with
        // Float.parseFloat; a comma locale would produce "36,5", which fails to parse.
        DecimalFormatSymbols decimalFormatSymbols = DecimalFormatSymbols.getInstance(Locale.US);
        decimalFormatSymbols.setDecimalSeparator('.');
        decimalFormat.setDecimalFormatSymbols(decimalFormatSymbols);
        // FLOOR rounds toward negative infinity, so 36.59 becomes 36.5 rather than 36.6.
        decimalFormat.setRoundingMode(RoundingMode.FLOOR);
        return Float.parseFloat(decimalFormat.format(Float.valueOf(currTemp)));
    }

    @Override  // mvp.BasePresenter
    public void detachView() {
        this.view = null;
    }

    public final void showTempsForDate(Date date) {
        // This list is the single source for the max, min and mean below, the adapter rows and the
        // chart entries.
        ArrayList tempList = RealmExtensionsKt.p(new TempBean(), "date", 1, new TempHistoryQuery(date));
        Iterator iterator = tempList.iterator();
        Object maxItem;
        // Maximum scan: an empty list gives null, and one record wins without any comparison. The
        // strict comparison keeps the earliest record when temperatures tie.
        if(!iterator.hasNext()) {
            maxItem = null;
        }
        else {
            Object candidate = iterator.next();
            if(iterator.hasNext()) {
                float maxTemp = ((TempBean)candidate).getTemp();
                do {
                    Object next = iterator.next();
                    float nextTemp = ((TempBean)next).getTemp();
                    if(Float.compare(maxTemp, nextTemp) < 0) {
                        candidate = next;
                        maxTemp = nextTemp;
                    }
                }
                while(iterator.hasNext());
            }

            maxItem = candidate;
        }

        TempBean maxBean = (TempBean)maxItem;
        Iterator minIterator = tempList.iterator();
        Object minItem = null;
        // Minimum scan, mirroring the one above; minItem stays null for an empty list, and the
        // earliest of equal minima is kept.
        if(minIterator.hasNext()) {
            Object candidate = minIterator.next();
            if(minIterator.hasNext()) {
                float minTemp = ((TempBean)candidate).getTemp();
                do {
                    Object next = minIterator.next();
                    float nextTemp = ((TempBean)next).getTemp();
                    if(Float.compare(minTemp, nextTemp) > 0) {
                        candidate = next;
                        minTemp = nextTemp;
                    }
                }
                while(minIterator.hasNext());
            }

            minItem = candidate;
        }

        TempBean minBean = (TempBean)minItem;
        Iterator sumIterator = tempList.iterator();
        double tempSum = 0.0;
        while(sumIterator.hasNext()) {
            Object item = sumIterator.next();
            tempSum += (double)((TempBean)item).getTemp();
        }

        // An empty list makes this 0/0 = NaN, but the value is only read in the branch below,
        // which needs both max and min to be non-null and so a non-empty list.
        double averageTemp = tempSum / ((double)tempList.size());
        // The Celsius label is the default and is swapped for the Fahrenheit label under the same
        // setting value (1) that formatTemp converts on.
        String unit = ResourceStringHelper.getString(OSportApplication.companion, StringRes.temp_unit, "getContext().resources.getString(id)");
        if(SpUtils.getInt("CURR_UNIT_TEMP", 0) == 1) {
            unit = ResourceStringHelper.getString(OSportApplication.companion, StringRes.temp_fahrenheit_unit, "getContext().resources.getString(id)");
        }

        // Both beans are non-null exactly when tempList has at least one record.
        if(maxBean != null && minBean != null) {
            formatTemp(maxBean.getTemp());
            TempDetailsView detailsView = this.view;
            if(detailsView != null) {
                String maxText = FitCloudHelper.formatFloatLabel(TempDetailPresenter.formatTemp(maxBean.getTemp()), " ", unit);
                // Each time shows when its own extreme reading was taken, formatted as
                // hours:minutes.
                String maxTime = DateFormatter.format("HH:mm", maxBean.getDate());
                String minText = FitCloudHelper.formatFloatLabel(TempDetailPresenter.formatTemp(minBean.getTemp()), " ", unit);
                String minTime = DateFormatter.format("HH:mm", minBean.getDate());
                String averageText = FitCloudHelper.formatFloatLabel(TempDetailPresenter.formatTemp(((float)averageTemp)), "  ", unit);
                ((TempDetailsActivity)detailsView).showTempStats(maxText, maxTime, minText, minTime, averageText);
            }
        }
        else {
            TempDetailsView detailsView = this.view;
            if(detailsView != null) {
                // With no records, the placeholder text is shown in all three value slots and
                // dashes replace both times.
                String emptyText = "00.0 " + unit;
                ((TempDetailsActivity)detailsView).showTempStats(emptyText, "-- : --", emptyText, "-- : --", emptyText);
            }
        }

        TempDetailsView detailsView = this.view;
        if(detailsView != null) {
            TempDetailsActivity activity = (TempDetailsActivity)detailsView;

            String lineSeparator = LogConfig.LINE_SEPARATOR;
            FitCloudHelper.logArrayList("showtempdate ", tempList);
            BaseQuickAdapter adapter = activity.adapter;
            if(adapter != null) {
                adapter.setNewData(tempList);
            }

            // Cleared first, so entries from a previously shown date do not carry into this chart.
            activity.tempValues.clear();
            if(!tempList.isEmpty()) {
                for(Object item: tempList) {
                    // X is the minute of the day divided by 10, so 00:00 to 24:00 maps to 0 to
                    // 144. Example: 13:25 is 805 minutes, which gives x = 80.5.
                    int minuteOfDay = DateFormatter.getMinuteOfDay(((TempBean)item).getDate());
                    activity.tempValues.add(new Entry(((float)minuteOfDay) / 10.0f, ((TempBean)item).getTemp()));
                }
            }

            YAxis axisLeft = activity.getMBind().lcTemp.getAxisLeft();
            axisLeft.setLabelCount(10, false);
            axisLeft.setDrawAxisLine(false);
            axisLeft.enableGridDashedLine(5.0f, 5.0f, 0f);
            DataColorBean themeColor = activity.getThemeColor();
            // Theme colors are applied to the left axis only when the theme has a global text
            // color.
            if((themeColor == null ? null : themeColor.getGlobalTextColor()) != null) {
                DataColorBean themeColor1 = activity.getThemeColor();
                String textColor1 = themeColor1 == null ? null : themeColor1.getGlobalTextColor();
                axisLeft.setGridColor(Intrinsics.areEqual(textColor1, "") && TextUtils.isEmpty(textColor1) ? R.color.white : Color.parseColor(textColor1));
                DataColorBean themeColor2 = activity.getThemeColor();
                String textColor2 = themeColor2 == null ? null : themeColor2.getGlobalTextColor();
                axisLeft.setAxisLineColor(Intrinsics.areEqual(textColor2, "") && TextUtils.isEmpty(textColor2) ? R.color.white : Color.parseColor(textColor2));
                DataColorBean themeColor3 = activity.getThemeColor();
                String textColor3 = themeColor3 == null ? null : themeColor3.getGlobalTextColor();
                axisLeft.setTextColor(Intrinsics.areEqual(textColor3, "") && TextUtils.isEmpty(textColor3) ? R.color.white : Color.parseColor(textColor3));
            }

            // Entries are built in Celsius and converted in place here. Example: 37.0 becomes
            // 98.6. The Fahrenheit range 95.9 to 104.0 is the Celsius range 35.5 to 40.0 converted
            // the same way, so both units show the same span.
            if(SpUtils.getInt("CURR_UNIT_TEMP", 0) == 1) {
                for(int i = 0; i < activity.tempValues.size(); ++i) {
                    float celsius = ((Entry)activity.tempValues.get(i)).getY();
                    ((Entry)activity.tempValues.get(i)).setY(celsius * 1.8f + 32.0f);
                }

                axisLeft.setAxisMinimum(95.9f);
                axisLeft.setAxisMaximum(104.0f);
            }
            else {
                axisLeft.setAxisMinimum(35.5f);
                axisLeft.setAxisMaximum(40.0f);
            }

            // Built after the unit conversion, so the dataset holds values in the displayed unit.
            LineDataSet lineDataSet = new LineDataSet(activity.tempValues);
            lineDataSet.setCircleColor(ColorUtils.parseColorOrWhite("#ff5500"));
            lineDataSet.setFillColor(ColorUtils.parseColorOrWhite("#ff5500"));
            lineDataSet.setLineWidth(1.0f);
            lineDataSet.setDrawVerticalHighlightIndicator(true);
            lineDataSet.setHighlightEnabled(true);
            lineDataSet.setMode(com.github.mikephil.charting.data.LineDataSet.Mode.CUBIC_BEZIER);
            XAxis xAxis = activity.getMBind().lcTemp.getXAxis();
            xAxis.setPosition(com.github.mikephil.charting.components.XAxis.XAxisPosition.BOTTOM);
            activity.getMBind().lcTemp.getAxisRight().setEnabled(false);
            activity.getMBind().lcTemp.getLegend().setEnabled(false);
            xAxis.setDrawAxisLine(true);
            xAxis.setDrawGridLines(false);
            // -0.5 leaves a small margin before a reading taken at midnight (x = 0).
            xAxis.setAxisMinimum(-0.5f);
            DataColorBean themeColor4 = activity.getThemeColor();
            if((themeColor4 == null ? null : themeColor4.getGlobalTextColor()) != null) {
                DataColorBean themeColor5 = activity.getThemeColor();
                xAxis.setGridColor(ColorUtils.parseColorOrWhite((themeColor5 == null ? null : themeColor5.getGlobalTextColor())));
                DataColorBean themeColor6 = activity.getThemeColor();
                xAxis.setTextColor(ColorUtils.parseColorOrWhite((themeColor6 == null ? null : themeColor6.getGlobalTextColor())));
            }

            activity.getMBind().lcTemp.getDescription().setEnabled(false);
            LineData lineData = new LineData(lineDataSet);
            lineData.setDrawValues(false);
            activity.getMBind().lcTemp.setData(lineData);
            activity.getMBind().lcTemp.invalidate();
            activity.getMBind().lcTemp.animateX(500);
            // 144 is 1440 minutes divided by 10, the end of the day in the x units built above.
            xAxis.setAxisMaximum(144.0f);
            xAxis.setLabelCount(5);
            xAxis.setValueFormatter(new BloodGlucoseAxisFormatter(15));
        }
    }
}
