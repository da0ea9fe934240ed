package com.dradanor.orunningplus.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * The views of activity_data_migration that the screen's code reads.
 */
public abstract class ActivityDataMigrationBinding extends ViewDataBinding {

    public ActivityDataMigrationBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
