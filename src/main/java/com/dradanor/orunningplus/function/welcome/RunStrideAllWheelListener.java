package com.dradanor.orunningplus.function.welcome;

import com.dradanor.orunningplus.utils.SpUtils;
import com.dradanor.orunningplus.view.wheelView.listener.OnItemSelectedListener;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

import bluetooth.event.MessageEvent;

/**
 * The unit wheel (0 cm, 1 ft-in) of the height (type 0), running stride (1) and walking stride (2)
 * steps. It stores CURR_UNIT_HEIGHT, resets the step's picked value to the entries its wheels start
 * on, and posts UPDATE_UNIT_SET so every step rebuilds its wheels in the new unit.
 */
public final class RunStrideAllWheelListener implements OnItemSelectedListener {
    public final Object fragment;
    public final List cmItems;
    public final List tenthItems;
    public final List feetItems;
    public final List inchItems;
    public final int type;

    public RunStrideAllWheelListener(Object fragment, List cmItems, List tenthItems, List feetItems, List inchItems, int type) {
        this.fragment = fragment;
        this.cmItems = cmItems;
        this.tenthItems = tenthItems;
        this.feetItems = feetItems;
        this.inchItems = inchItems;
        this.type = type;
    }

    @Override
    public void onItemSelected(int position) {
        boolean metric = position == 0;
        SpUtils.put(metric ? 0 : 1, "CURR_UNIT_HEIGHT");
        String fraction = String.valueOf((metric ? tenthItems : inchItems).get(0));
        switch (type) {
            case 0: {
                HeightFragment height = (HeightFragment) fragment;
                // The height wheel starts at 170 cm, or at index 4 of the feet list.
                height.defaultHeight = metric ? "170" : String.valueOf(feetItems.get(4)).replace("'", "");
                height.decimalSuffix = fraction;
                height.defaultHeightCm = HeightWheelListener.toCentimetres(metric, height.defaultHeight, fraction);
                break;
            }
            case 1: {
                RunStrideFragment run = (RunStrideFragment) fragment;
                // Index 70 of the centimetre list is 100 cm.
                run.strideValue = String.valueOf((metric ? cmItems.get(70) : feetItems.get(0))).replace("'", "");
                run.strideDecimal = fraction;
                run.strideHeight = HeightWheelListener.toCentimetres(metric, run.strideValue, fraction);
                break;
            }
            default: {
                WalkStrideFragment walk = (WalkStrideFragment) fragment;
                // Index 30 of the centimetre list is 60 cm.
                walk.wholePart = String.valueOf((metric ? cmItems.get(30) : feetItems.get(0))).replace("'", "");
                walk.decimalPart = fraction;
                walk.stride = HeightWheelListener.toCentimetres(metric, walk.wholePart, fraction);
                break;
            }
        }
        EventBus.getDefault().post(new MessageEvent("UPDATE_UNIT_SET"));
    }
}
