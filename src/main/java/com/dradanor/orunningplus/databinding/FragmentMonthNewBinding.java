package com.dradanor.orunningplus.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * The views of fragment_month_new that its callers read.
 */
public abstract class FragmentMonthNewBinding extends ViewDataBinding {

    public FragmentMonthNewBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
