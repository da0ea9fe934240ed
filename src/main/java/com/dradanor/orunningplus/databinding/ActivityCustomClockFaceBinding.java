/*
 * Holds the custom clock face screen's views and its included toolbar binding as final fields,
 * which ActivityCustomClockFaceBindingImpl fills in. Three extra fields hold no views of their
 * own; they point to objects that the other fields already hold.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.view.ArrowDownloadButton;
import com.dradanor.orunningplus.view.drag.DialDragView;

/**
 * The views of activity_custom_clock_face that the screen's code reads.
 */
public abstract class ActivityCustomClockFaceBinding extends ViewDataBinding {
    public final View changeBg;
    public final ImageView dialImage;
    public final ToolbarCommonBinding includeToolbar;
    public final ProgressBar mHorProgress;
    public final ArrowDownloadButton progressView;
    public final View sureAddClock;
    public final DialDragView tvBackgroundImg;
    // Other names that callers use for the same views.
    public final View selectButton;
    public final View sendButton;
    public final ToolbarCommonBinding titleBar;

    public ActivityCustomClockFaceBinding(Object bindingComponent, View root, View changeBg, ImageView dialImage, ToolbarCommonBinding includeToolbar, ProgressBar mHorProgress, ArrowDownloadButton progressView, View sureAddClock, DialDragView tvBackgroundImg) {
        // One observed local field for the included layout.
        super(bindingComponent, root, 1);
        this.changeBg = changeBg;
        this.dialImage = dialImage;
        this.includeToolbar = includeToolbar;
        this.mHorProgress = mHorProgress;
        this.progressView = progressView;
        this.sureAddClock = sureAddClock;
        this.tvBackgroundImg = tvBackgroundImg;
        // selectButton and dialImage are one object, so anything done through either name affects
        // the same ImageView. sendButton and sureAddClock pair up the same way, as do titleBar and
        // includeToolbar.
        this.selectButton = dialImage;
        this.sendButton = sureAddClock;
        this.titleBar = includeToolbar;
    }
}
