/*
 * Holds a header View and a FrameLayout content area for callers, each set once by the
 * constructor; the 0 passed up means ViewDataBinding watches no observable fields.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

/**
 * The views of fragment_start_container that its callers read.
 */
public abstract class FragmentStartContainerBinding extends ViewDataBinding {
    public final View headerView;
    public final FrameLayout contentView;

    public FragmentStartContainerBinding(Object bindingComponent, View root, View headerView, FrameLayout contentView) {
        super(bindingComponent, root, 0);
        this.headerView = headerView;
        this.contentView = contentView;
    }
}
