package com.dradanor.orunningplus.function.welcome;

import com.dradanor.orunningplus.utils.SpUtils;
import com.dradanor.orunningplus.view.wheelView.listener.OnItemSelectedListener;

import java.util.List;

/**
 * Height wheels. Wheel 0 picks the whole value (centimetres or feet), wheel 1 the fraction (tenths
 * or inches); which list applies follows the stored CURR_UNIT_HEIGHT. Each pick updates the height
 * in centimetres that the next button saves.
 */
public final class HeightWheelListener implements OnItemSelectedListener {
    public final HeightFragment fragment;
    public final List metricItems;
    public final List imperialItems;
    public final int wheel;

    public HeightWheelListener(HeightFragment fragment, List metricItems, List imperialItems, int wheel) {
        this.fragment = fragment;
        this.metricItems = metricItems;
        this.imperialItems = imperialItems;
        this.wheel = wheel;
    }

    @Override
    public void onItemSelected(int position) {
        boolean metric = SpUtils.getInt("CURR_UNIT_HEIGHT", 0) == 0;
        String value = String.valueOf((metric ? metricItems : imperialItems).get(position));
        if (wheel == 0) {
            fragment.defaultHeight = metric ? value : value.replace("'", "");
        } else {
            fragment.decimalSuffix = value;
        }
        fragment.defaultHeightCm = toCentimetres(metric, fragment.defaultHeight, fragment.decimalSuffix);
    }

    /**
     * "170" and ".5" give 170.5; in feet and inches "5" and "7\"" give 5 * 30.48 + 7 * 2.54.
     */
    public static float toCentimetres(boolean metric, String whole, String fraction) {
        try {
            if (metric) {
                return Float.parseFloat(whole + (fraction.startsWith(".") ? fraction : ""));
            }
            int inches = fraction.endsWith("\"") ? Integer.parseInt(fraction.replace("\"", "")) : 0;
            return Integer.parseInt(whole.replace("'", "")) * 30.48f + inches * 2.54f;
        } catch (NumberFormatException e) {
            return 0f;
        }
    }
}
