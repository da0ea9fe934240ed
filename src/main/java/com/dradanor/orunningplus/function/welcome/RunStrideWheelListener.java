/*
 * Turns each wheel pick into the running stride in centimetres. The whole part and the fraction
 * are kept on the fragment, so each pick reuses the other wheel's last value.
 */
package com.dradanor.orunningplus.function.welcome;

import com.dradanor.orunningplus.utils.SpUtils;
import com.dradanor.orunningplus.view.wheelView.listener.OnItemSelectedListener;

import java.util.List;

/**
 * Running stride wheels: 0 the whole value (centimetres or feet), 1 the fraction (tenths or
 * inches), following CURR_UNIT_HEIGHT. Each pick updates the stride in centimetres.
 */
public final class RunStrideWheelListener implements OnItemSelectedListener {
    public final RunStrideFragment fragment;
    public final List metricItems;
    public final List imperialItems;
    public final int wheel;

    public RunStrideWheelListener(RunStrideFragment fragment, List metricItems, List imperialItems, int wheel) {
        this.fragment = fragment;
        this.metricItems = metricItems;
        this.imperialItems = imperialItems;
        this.wheel = wheel;
    }

    @Override
    public void onItemSelected(int position) {
        // The unit is read on every pick, so a change made by the unit wheel applies at once.
        boolean metric = SpUtils.getInt("CURR_UNIT_HEIGHT", 0) == 0;
        String value = String.valueOf((metric ? metricItems : imperialItems).get(position));
        if (wheel == 0) {
            fragment.strideValue = metric ? value : value.replace("'", "");
        } else {
            fragment.strideDecimal = value;
        }
        // Example: "3" and "4\"" in feet and inches give 3 * 30.48 + 4 * 2.54 = 101.6 cm, and
        // metric "100" and ".5" give 100.5.
        fragment.strideHeight = HeightWheelListener.toCentimetres(metric, fragment.strideValue, fragment.strideDecimal);
    }
}
