/*
 * Holds ten final view references for activity_openai_image_history, each assigned once from the
 * constructor argument in the same position. Several are typed as plain View, so callers get only
 * View methods on them without a cast.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The views of activity_openai_image_history that the screen's code reads.
 */
public abstract class ActivityOpenaiImageHistoryBinding extends ViewDataBinding {
    public final TextView actionText;
    public final View bottomButton;
    public final View layoutDelete;
    public final RecyclerView recyclerView;
    /**
     * The subclass fills this from slot 0, which is the layout root, so it is the view the binding
     * was created on.
     */
    public final LinearLayout rootLayout;
    public final View toolbar;
    public final ImageView toolbarBack;
    public final View toolbarContainer;
    public final TextView toolbarTitle;
    public final TextView tvEdit;

    public ActivityOpenaiImageHistoryBinding(Object bindingComponent, View root, TextView actionText, View bottomButton, View layoutDelete, RecyclerView recyclerView, LinearLayout rootLayout, View toolbar, ImageView toolbarBack, View toolbarContainer, TextView toolbarTitle, TextView tvEdit) {
        // Zero observed local fields: no data change ever marks this binding dirty, leaving
        // invalidateAll as the only way to set the flag.
        super(bindingComponent, root, 0);
        this.actionText = actionText;
        this.bottomButton = bottomButton;
        this.layoutDelete = layoutDelete;
        this.recyclerView = recyclerView;
        this.rootLayout = rootLayout;
        this.toolbar = toolbar;
        this.toolbarBack = toolbarBack;
        this.toolbarContainer = toolbarContainer;
        this.toolbarTitle = toolbarTitle;
        this.tvEdit = tvEdit;
    }
}
