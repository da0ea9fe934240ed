/*
 * Each wheel pick rewrites one half of the stride text held on the fragment. It then recomputes
 * fragment.stride from both halves, so the stride follows the latest pick on either wheel.
 */
package com.dradanor.orunningplus.function.welcome;

import com.dradanor.orunningplus.utils.SpUtils;
import com.dradanor.orunningplus.view.wheelView.listener.OnItemSelectedListener;

import java.util.List;

/**
 * Walking stride wheels: 0 the whole value (centimetres or feet), 1 the fraction (tenths or
 * inches), following CURR_UNIT_HEIGHT. Each pick updates the stride in centimetres.
 */
public final class WalkStrideWheelListener implements OnItemSelectedListener {
    public final WalkStrideFragment fragment;
    public final List metricItems;
    public final List imperialItems;
    public final int wheel;

    public WalkStrideWheelListener(WalkStrideFragment fragment, List metricItems, List imperialItems, int wheel) {
        this.fragment = fragment;
        this.metricItems = metricItems;
        this.imperialItems = imperialItems;
        this.wheel = wheel;
    }

    @Override
    public void onItemSelected(int position) {
        // The unit is read on every pick, so the list used follows the current height unit, and
        // the position must be valid for that list.
        boolean metric = SpUtils.getInt("CURR_UNIT_HEIGHT", 0) == 0;
        String value = String.valueOf((metric ? metricItems : imperialItems).get(position));
        if (wheel == 0) {
            // Imperial whole values carry a foot mark, which is stripped before conversion, so 5'
            // becomes 5.
            fragment.wholePart = metric ? value : value.replace("'", "");
        } else {
            fragment.decimalPart = value;
        }
        // The half not just picked keeps whatever value the fragment already holds.
        fragment.stride = HeightWheelListener.toCentimetres(metric, fragment.wholePart, fragment.decimalPart);
    }
}
