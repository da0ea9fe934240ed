package com.dradanor.orunningplus.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * The views of fragment_menstruation that its callers read.
 */
public abstract class FragmentMenstruationBinding extends ViewDataBinding {

    public FragmentMenstruationBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
