/*
 * Holds nine final view references for activity_openai_image_show, each assigned once from the
 * constructor argument in the same position. saveButton is a TextView and actionButton a plain
 * View, so callers get only those types' methods without casting.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * The views of activity_openai_image_show that the screen's code reads.
 */
public abstract class ActivityOpenaiImageShowBinding extends ViewDataBinding {
    public final View actionButton;
    public final ImageView aiImage;
    public final TextView promptText;
    /**
     * Filled by the subclass from slot 0, the layout root.
     */
    public final LinearLayout rootLayout;
    public final TextView saveButton;
    public final View toolbar;
    public final ImageView toolbarBack;
    public final ImageView toolbarRightIcon;
    public final TextView toolbarTitle;

    public ActivityOpenaiImageShowBinding(Object bindingComponent, View root, View actionButton, ImageView aiImage, TextView promptText, LinearLayout rootLayout, TextView saveButton, View toolbar, ImageView toolbarBack, ImageView toolbarRightIcon, TextView toolbarTitle) {
        // Zero observed local fields, so no data object can mark this binding dirty.
        super(bindingComponent, root, 0);
        this.actionButton = actionButton;
        this.aiImage = aiImage;
        this.promptText = promptText;
        this.rootLayout = rootLayout;
        this.saveButton = saveButton;
        this.toolbar = toolbar;
        this.toolbarBack = toolbarBack;
        this.toolbarRightIcon = toolbarRightIcon;
        this.toolbarTitle = toolbarTitle;
    }
}
