package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * The views of fragment_ic_today_specific that its callers read.
 */
public abstract class FragmentIcTodaySpecificBinding extends ViewDataBinding {
    public final TextView tvHourFirst;
    public final TextView tvHourSecond;
    public final TextView tvMinuteFirst;
    public final TextView tvMinuteSecond;

    public FragmentIcTodaySpecificBinding(Object bindingComponent, View root, TextView tvHourFirst, TextView tvHourSecond, TextView tvMinuteFirst, TextView tvMinuteSecond) {
        super(bindingComponent, root, 0);
        this.tvHourFirst = tvHourFirst;
        this.tvHourSecond = tvHourSecond;
        this.tvMinuteFirst = tvMinuteFirst;
        this.tvMinuteSecond = tvMinuteSecond;
    }
}
