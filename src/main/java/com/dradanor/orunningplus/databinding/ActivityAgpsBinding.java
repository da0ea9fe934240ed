/*
 * Holds the views of activity_agps in fields: two ArrowDownloadButton views, an included toolbar
 * held as its own ToolbarCommonBinding, a background view and a TextView. All of them are set once
 * by the constructor.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.view.ArrowDownloadButton;

/**
 * The views of activity_agps that the screen's code reads.
 */
public abstract class ActivityAgpsBinding extends ViewDataBinding {
    public final ArrowDownloadButton btnSync;
    public final ArrowDownloadButton btnSyncNow;
    public final ToolbarCommonBinding includeToolbar;
    public final View ivAgpsBg;
    public final TextView tvFromMap;

    /**
     * Arguments are matched by position; btnSync and btnSyncNow share a type, so swapping them
     * compiles but wires the wrong buttons.
     */
    public ActivityAgpsBinding(Object bindingComponent, View root, ArrowDownloadButton btnSync, ArrowDownloadButton btnSyncNow, ToolbarCommonBinding includeToolbar, View ivAgpsBg, TextView tvFromMap) {
        // One observed local field for each included layout.
        super(bindingComponent, root, 1);
        this.btnSync = btnSync;
        this.btnSyncNow = btnSyncNow;
        this.includeToolbar = includeToolbar;
        this.ivAgpsBg = ivAgpsBg;
        this.tvFromMap = tvFromMap;
    }
}
