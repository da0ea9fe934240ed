/*
 * Supplies the fill-line position for chart line data sets. For every variant the fill reaches the
 * left axis's current maximum, so the chart shades the area between the line and the top of that
 * axis.
 */
package com.dradanor.orunningplus.function.details.sportDetails;

import com.github.mikephil.charting.components.YAxis;

import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import com.github.mikephil.charting.formatter.IFillFormatter;

import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;

public final class LeftAxisValueFormatter implements IFillFormatter {
    public final int variant;
    public final YAxis leftAxis;

    public LeftAxisValueFormatter(YAxis leftAxis, int variant) {
        this.variant = variant;
        this.leftAxis = leftAxis;
    }

    @Override
    public final float getFillLinePosition(ILineDataSet dataSet, LineDataProvider provider) {
        // All three branches return the same value, so variant does not change the result.
        switch (variant) {
            case 0:
                return leftAxis.getAxisMaximum();
            case 1:
                return leftAxis.getAxisMaximum();
            default:
                return leftAxis.getAxisMaximum();
        }
    }
}
