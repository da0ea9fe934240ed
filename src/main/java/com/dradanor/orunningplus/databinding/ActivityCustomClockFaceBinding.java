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
    public final View selectButton;
    public final View sendButton;
    public final View sureAddClock;
    public final ToolbarCommonBinding titleBar;
    public final DialDragView tvBackgroundImg;

    public ActivityCustomClockFaceBinding(Object bindingComponent, View root, View changeBg, ImageView dialImage, ToolbarCommonBinding includeToolbar, ProgressBar mHorProgress, ArrowDownloadButton progressView, View selectButton, View sendButton, View sureAddClock, ToolbarCommonBinding titleBar, DialDragView tvBackgroundImg) {
        // One observed local field for each included layout.
        super(bindingComponent, root, 2);
        this.changeBg = changeBg;
        this.dialImage = dialImage;
        this.includeToolbar = includeToolbar;
        this.mHorProgress = mHorProgress;
        this.progressView = progressView;
        this.selectButton = selectButton;
        this.sendButton = sendButton;
        this.sureAddClock = sureAddClock;
        this.titleBar = titleBar;
        this.tvBackgroundImg = tvBackgroundImg;
    }
}
