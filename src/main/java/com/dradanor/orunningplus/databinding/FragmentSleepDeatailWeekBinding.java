package com.dradanor.orunningplus.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * The views of fragment_sleep_deatail_week that its callers read.
 */
public abstract class FragmentSleepDeatailWeekBinding extends ViewDataBinding {

    public FragmentSleepDeatailWeekBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
