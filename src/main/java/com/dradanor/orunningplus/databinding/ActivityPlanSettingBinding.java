/*
 * Holds the views of activity_plan_setting as public final fields, set once through the
 * constructor by whatever subclass maps the layout. The rebind cycle lives in the superclass. No
 * fields are observed.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.suke.widget.SwitchButton;

/**
 * The views of activity_plan_setting that the screen's code reads.
 */
public abstract class ActivityPlanSettingBinding extends ViewDataBinding {
    public final View contentBackground;
    public final TextView firstLabel;
    public final View firstOption;
    public final View navBar;
    public final ImageView navImage;
    public final TextView navTitle;
    /**
     * The only widget here typed as com.suke.widget.SwitchButton, so its own API is reachable
     * without a cast.
     */
    public final SwitchButton planSwitch;
    public final TextView secondLabel;
    public final View secondOption;
    public final TextView thirdLabel;

    /**
     * Parameters follow alphabetical field order. Views must arrive in this order, because a swap
     * between two same-typed neighbours still compiles.
     */
    public ActivityPlanSettingBinding(Object bindingComponent, View root, View contentBackground, TextView firstLabel, View firstOption, View navBar, ImageView navImage, TextView navTitle, SwitchButton planSwitch, TextView secondLabel, View secondOption, TextView thirdLabel) {
        // 0 observed local fields.
        super(bindingComponent, root, 0);
        this.contentBackground = contentBackground;
        this.firstLabel = firstLabel;
        this.firstOption = firstOption;
        this.navBar = navBar;
        this.navImage = navImage;
        this.navTitle = navTitle;
        this.planSwitch = planSwitch;
        this.secondLabel = secondLabel;
        this.secondOption = secondOption;
        this.thirdLabel = thirdLabel;
    }
}
