/*
 * Keeps final references to the system settings screen's views: for most settings, a row container
 * and its title, plus three switches, the unit labels and the toolbar as a nested binding. A
 * subclass finds each view in the inflated tree and passes all of them to the constructor. The
 * fields are set only there and never change. Code that reads the screen uses these fields
 * directly, with no lookups by id.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.view.them.ThemeTextView;
import com.suke.widget.SwitchButton;

/**
 * The views of activity_system_set that the screen's code reads.
 */
public abstract class ActivitySystemSetBinding extends ViewDataBinding {
    /**
     * Most settings appear as a pair: a container typed as plain View, followed by its title text.
     * Code needs a cast to use the container as any narrower type.
     */
    public final View agpsLayout;
    public final TextView agpsTitle;
    public final View alarmLayout;
    public final TextView alarmTitle;
    public final View backgroundView;
    public final View contactLayout;
    /**
     * Unlike the other titles, this one is a ThemeTextView rather than a plain TextView.
     */
    public final ThemeTextView contactTitle;
    public final View drinkWaterLayout;
    public final TextView drinkWaterTitle;
    public final View findDeviceLayout;
    public final TextView findDeviceTitle;
    public final View fitCloudLayout;
    public final TextView fitCloudTitle;
    public final View heartRateLayout;
    public final TextView heartRateTitle;
    /**
     * The three SwitchButton fields are the screen's toggles. They have no matching container
     * field in this class.
     */
    public final SwitchButton hourFormatSwitch;
    public final SwitchButton inAppMessageSwitch;
    /**
     * This is a nested binding for the included toolbar, not a view; it is also the reason the
     * base constructor observes one local field.
     */
    public final ToolbarCommonBinding includeToolbar;
    public final View languageLayout;
    public final TextView languageTitle;
    public final View musicLayout;
    public final TextView musicTitle;
    public final View notDisturbLayout;
    public final TextView notDisturbTitle;
    public final View optionalFeatureLayout;
    public final TextView optionalFeatureTitle;
    public final View resetLayout;
    public final TextView resetTitle;
    public final View sedentaryLayout;
    public final TextView sedentaryTitle;
    public final View temperatureLayout;
    public final TextView temperatureTitle;
    public final View timeSyncLayout;
    public final TextView timeSyncTitle;
    /**
     * tvUnit, unitSwitch and unitValue together make up the unit row, which uses these three views
     * instead of a container and title pair.
     */
    public final TextView tvUnit;
    public final SwitchButton unitSwitch;
    public final TextView unitValue;
    /**
     * worldClockLayout has no title field, so only the container is reachable from here.
     */
    public final View worldClockLayout;
    public final View wristLayout;
    public final TextView wristTitle;

    /**
     * Parameters come in alphabetical field order, the same as the fields. Many share the types
     * View or TextView, so two arguments passed in swapped order still compile and end up bound to
     * the wrong fields.
     */
    public ActivitySystemSetBinding(Object bindingComponent, View root, View agpsLayout, TextView agpsTitle, View alarmLayout, TextView alarmTitle, View backgroundView, View contactLayout, ThemeTextView contactTitle, View drinkWaterLayout, TextView drinkWaterTitle, View findDeviceLayout, TextView findDeviceTitle, View fitCloudLayout, TextView fitCloudTitle, View heartRateLayout, TextView heartRateTitle, SwitchButton hourFormatSwitch, SwitchButton inAppMessageSwitch, ToolbarCommonBinding includeToolbar, View languageLayout, TextView languageTitle, View musicLayout, TextView musicTitle, View notDisturbLayout, TextView notDisturbTitle, View optionalFeatureLayout, TextView optionalFeatureTitle, View resetLayout, TextView resetTitle, View sedentaryLayout, TextView sedentaryTitle, View temperatureLayout, TextView temperatureTitle, View timeSyncLayout, TextView timeSyncTitle, TextView tvUnit, SwitchButton unitSwitch, TextView unitValue, View worldClockLayout, View wristLayout, TextView wristTitle) {
        // One observed local field for each included layout.
        super(bindingComponent, root, 1);
        this.agpsLayout = agpsLayout;
        this.agpsTitle = agpsTitle;
        this.alarmLayout = alarmLayout;
        this.alarmTitle = alarmTitle;
        this.backgroundView = backgroundView;
        this.contactLayout = contactLayout;
        this.contactTitle = contactTitle;
        this.drinkWaterLayout = drinkWaterLayout;
        this.drinkWaterTitle = drinkWaterTitle;
        this.findDeviceLayout = findDeviceLayout;
        this.findDeviceTitle = findDeviceTitle;
        this.fitCloudLayout = fitCloudLayout;
        this.fitCloudTitle = fitCloudTitle;
        this.heartRateLayout = heartRateLayout;
        this.heartRateTitle = heartRateTitle;
        this.hourFormatSwitch = hourFormatSwitch;
        this.inAppMessageSwitch = inAppMessageSwitch;
        // The toolbar binding is stored like any other field. Linking it as a child, if that is
        // needed, is left to the subclass.
        this.includeToolbar = includeToolbar;
        this.languageLayout = languageLayout;
        this.languageTitle = languageTitle;
        this.musicLayout = musicLayout;
        this.musicTitle = musicTitle;
        this.notDisturbLayout = notDisturbLayout;
        this.notDisturbTitle = notDisturbTitle;
        this.optionalFeatureLayout = optionalFeatureLayout;
        this.optionalFeatureTitle = optionalFeatureTitle;
        this.resetLayout = resetLayout;
        this.resetTitle = resetTitle;
        this.sedentaryLayout = sedentaryLayout;
        this.sedentaryTitle = sedentaryTitle;
        this.temperatureLayout = temperatureLayout;
        this.temperatureTitle = temperatureTitle;
        this.timeSyncLayout = timeSyncLayout;
        this.timeSyncTitle = timeSyncTitle;
        this.tvUnit = tvUnit;
        this.unitSwitch = unitSwitch;
        this.unitValue = unitValue;
        this.worldClockLayout = worldClockLayout;
        this.wristLayout = wristLayout;
        this.wristTitle = wristTitle;
    }
}
