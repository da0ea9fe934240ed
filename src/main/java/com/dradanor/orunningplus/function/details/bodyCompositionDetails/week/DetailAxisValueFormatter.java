/*
 * Turns chart axis values into label text for three screens. The type given at construction
 * chooses the behaviour and decides which class target is cast to: type 0 looks up a weekly
 * body-composition label, type 1 formats sport values, and any other type looks up a weekly weight
 * label. A target of the wrong class for its type fails with a ClassCastException when the first
 * label is drawn.
 */
package com.dradanor.orunningplus.function.details.bodyCompositionDetails.week;

import com.dradanor.orunningplus.bean.SportBean;
import com.dradanor.orunningplus.function.details.sportDetails.SportDetailsActivity;
import com.dradanor.orunningplus.function.details.weightDetails.week.WeightDetailWeekFragment;
import com.dradanor.orunningplus.utils.SpUtils;

import com.github.mikephil.charting.formatter.ValueFormatter;

import kotlin.collections.ArraysKt;

public final class DetailAxisValueFormatter extends ValueFormatter {
    public final int type;
    public final Object target;

    public DetailAxisValueFormatter(Object target, int type) {
        super();
        this.type = type;
        this.target = target;
    }

    @Override
    public final String getAxisLabel(float value, com.github.mikephil.charting.components.AxisBase axis) {
        int type = this.type;
        Object target = this.target;
        switch (type) {
            case 0: {
                // The float is truncated to an index, so 2.7 reads weekLabels[2]. An index outside
                // the array, or a null entry, falls back to the number's own text, such as "7.0".
                String label = (String) ArraysKt.getOrNull(((BodyCompositionWeekFragment) target).weekLabels, (int) value);
                return label == null ? String.valueOf(value) : label;
            }
            case 1: {
                SportDetailsActivity sportDetailsActivity = (SportDetailsActivity) target;
                SportBean sportBean = sportDetailsActivity.sportBean;
                // Models 4 and 6 take the distance branch below, while a null sportBean or any
                // other model gets the pace label.
                if (!(sportBean != null && sportBean.getModel() == 4)) {
                    SportBean sportBean2 = sportDetailsActivity.sportBean;
                    if (!(sportBean2 != null && sportBean2.getModel() == 6)) {
                        // pace label: minutes'seconds"
                        float abs = Math.abs(value);
                        // For example, 125 and -125 both become 2 minutes and 5 seconds, with the
                        // seconds padded by %02d to read 05.
                        float secondsPerMinute = 60;
                        return (int) (abs / secondsPerMinute) + "'" + androidx.recyclerview.widget.a_2.n(new Object[]{(int) (abs
                                % secondsPerMinute)}, 1, "%02d", "format(...)") + "\"";
                    }
                }
                // unit 0 shows the value as is, otherwise converted from km to miles
                return SpUtils.getInt("CURR_UNIT", 0) == 0
                        ? androidx.recyclerview.widget.a_2.n(new Object[]{Float.valueOf(value)}, 1, "%.2f",
                        "format(...)")
                        : androidx.recyclerview.widget.a_2.n(new Object[]{Float.valueOf(value * 0.6213712F)}, 1, "%.2f",
                        "format(...)");
            }
            default: {
                // The same truncation and fallback as type 0 apply, but the labels are read from
                // WeightDetailWeekFragment.
                String label = (String) ArraysKt.getOrNull(((WeightDetailWeekFragment) target).weekLabels, (int) value);
                return label == null ? String.valueOf(value) : label;
            }
        }
    }
}
