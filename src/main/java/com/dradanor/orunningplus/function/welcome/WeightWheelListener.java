/*
 * Reacts to a selection on one of the weight fragment's wheels, and type chooses which wheel. The
 * whole-number and decimal wheels copy the chosen item, as a string, into the fragment's wholePart
 * or decimalPart. The unit wheel instead rebuilds its item list for kilograms or pounds. It saves
 * the unit code to both preference keys and hands the list to the wheel at binding field f.
 */
package com.dradanor.orunningplus.function.welcome;

import com.dradanor.orunningplus.databinding.FragmentWeightBinding;
import com.dradanor.orunningplus.function.strava.StravaHelper;
import com.dradanor.orunningplus.utils.SpUtils;
import com.dradanor.orunningplus.view.wheelView.listener.OnItemSelectedListener;

import java.util.ArrayList;
import java.util.List;

public final class WeightWheelListener implements OnItemSelectedListener {
    // 0: whole-number wheel, 1: decimal wheel, otherwise: unit wheel
    public final int type;
    public final WeightFragment fragment;
    public final List items;

    public WeightWheelListener(int type, WeightFragment fragment, ArrayList items) {
        this.type = type;
        this.fragment = fragment;
        this.items = items;
    }

    /**
     * Used for the unit wheel: type 2 falls through to the default branch.
     */
    public WeightWheelListener(ArrayList items, WeightFragment fragment) {
        this.type = 2;
        this.items = items;
        this.fragment = fragment;
    }

    @Override
    public final void onItemSelected(final int position) {
        switch (this.type) {
            case 0:
                fragment.wholePart = String.valueOf(items.get(position));
                break;
            case 1:
                fragment.decimalPart = String.valueOf(items.get(position));
                break;
            default:
                // Clearing first keeps the list at exactly 186 entries, one for each kilogram
                // value from 15 to 200.
                items.clear();
                int weight = 15;
                if (position == 0) {
                    while (weight < 201) {
                        items.add(String.valueOf(weight));
                        ++weight;
                    }
                    SpUtils.put(0, "CURR_UNIT");
                    SpUtils.put(0, "CURR_UNIT_WEIGHT");
                }
                else {
                    // kilograms converted to pounds
                    while (weight < 201) {
                        // The cast truncates: 15 kg gives 33.07, shown as 33, and 200 kg gives
                        // 440.92, shown as 440.
                        items.add(String.valueOf((int)(weight / 0.45359236f)));
                        ++weight;
                    }
                    SpUtils.put(1, "CURR_UNIT");
                    SpUtils.put(1, "CURR_UNIT_WEIGHT");
                }
                StravaHelper.setWheelAdapter(items, ((FragmentWeightBinding)fragment.getMBind()).f);
                break;
        }
    }
}
