package com.dradanor.orunningplus.function.details.sportDetails;

import chartaxis.ValueAxis;

import chartdata.LineSet;

import chartformatter.FillFormatter;

import chartprovider.LineProvider;

/**
 * Every variant fills to the left axis maximum, so the shaded area lies between the line and the
 * axis top.
 */
public final class LeftAxisValueFormatter implements FillFormatter {
    public final int variant;
    public final ValueAxis leftAxis;

    public LeftAxisValueFormatter(ValueAxis leftAxis, int variant) {
        this.variant = variant;
        this.leftAxis = leftAxis;
    }

    /**
     * The maximum is read at each call, so axis changes made after setup still take effect.
     */
    @Override
    public final float getFillLinePosition(LineSet dataSet, LineProvider provider) {
        switch (variant) {
            case 0:
                return leftAxis.mAxisMaximum;
            case 1:
                return leftAxis.mAxisMaximum;
            default:
                return leftAxis.mAxisMaximum;
        }
    }
}
