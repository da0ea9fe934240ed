package com.dradanor.orunningplus.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * The views of fragment_step_deatail_day that its callers read.
 */
public abstract class FragmentStepDeatailDayBinding extends ViewDataBinding {

    public FragmentStepDeatailDayBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
