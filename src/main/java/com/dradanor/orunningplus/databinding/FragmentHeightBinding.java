/*
 * Holds typed references to the fragment_height views, assigned once by the constructor from the
 * values its subclass passes in. They include the binding of an included progress layout and three
 * wheel views. Two references also appear under a second field name pointing at the same object.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.view.them.ThemeTextView;
import com.dradanor.orunningplus.view.wheelView.view.MyWheelView;

/**
 * The views of fragment_height that its callers read.
 */
public abstract class FragmentHeightBinding extends ViewDataBinding {
    public final LinearLayout rootLayout;
    /**
     * A binding for the included welcome_progress layout rather than a view.
     */
    public final WelcomeProgressBinding progressLayout;
    public final ThemeTextView titleText;
    public final MyWheelView heightWheel;
    public final MyWheelView decimalWheel;
    public final MyWheelView unitWheel;
    /**
     * Filled from slots 6 and 7, the views with ids iv_previous and iv_next.
     */
    public final ImageView backButton;
    public final ImageView nextButton;
    // Other names that callers use for the same views.
    public final WelcomeProgressBinding welcomeProgress;
    public final ThemeTextView tvTitle;

    /**
     * Positional arguments whose order must match the casts in FragmentHeightBindingImpl, slots
     * 0-7.
     */
    public FragmentHeightBinding(Object bindingComponent, View root, LinearLayout rootLayout, WelcomeProgressBinding progressLayout, ThemeTextView titleText, MyWheelView heightWheel, MyWheelView decimalWheel, MyWheelView unitWheel, ImageView backButton, ImageView nextButton) {
        // One observed local field for each included layout.
        super(bindingComponent, root, 1);
        this.rootLayout = rootLayout;
        this.progressLayout = progressLayout;
        this.titleText = titleText;
        this.heightWheel = heightWheel;
        this.decimalWheel = decimalWheel;
        this.unitWheel = unitWheel;
        this.backButton = backButton;
        this.nextButton = nextButton;
        // welcomeProgress and tvTitle are the same objects as progressLayout and titleText.
        this.welcomeProgress = progressLayout;
        this.tvTitle = titleText;
    }
}
