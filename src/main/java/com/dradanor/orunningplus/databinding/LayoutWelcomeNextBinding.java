package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

/**
 * The views of layout_welcome_next that its callers read.
 */
public abstract class LayoutWelcomeNextBinding extends ViewDataBinding {
    public final ImageView backButton;
    public final ImageView nextButton;
    // Other names that callers use for the same views.
    public final ImageView ivPrevious;
    public final ImageView ivNext;

    public LayoutWelcomeNextBinding(Object bindingComponent, View root, ImageView backButton, ImageView nextButton) {
        super(bindingComponent, root, 0);
        this.backButton = backButton;
        this.nextButton = nextButton;
        this.ivPrevious = backButton;
        this.ivNext = nextButton;
    }
}
