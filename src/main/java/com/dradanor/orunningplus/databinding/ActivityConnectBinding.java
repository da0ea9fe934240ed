/*
 * Holds a final reference to the SmartRefreshLayout of activity_connect, set once by the subclass.
 * Zero observed local fields are registered.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * The views of activity_connect that the screen's code reads.
 */
public abstract class ActivityConnectBinding extends ViewDataBinding {
    public final SmartRefreshLayout refreshLayout;

    public ActivityConnectBinding(Object bindingComponent, View root, SmartRefreshLayout refreshLayout) {
        super(bindingComponent, root, 0);
        this.refreshLayout = refreshLayout;
    }
}
