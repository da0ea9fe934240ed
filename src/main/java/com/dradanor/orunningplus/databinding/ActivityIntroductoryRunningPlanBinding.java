/*
 * Declares the 48 views of activity_introductory_running_plan as final public fields: two
 * ImageViews, four plain Views, five ProgressBars and 37 TextViews. The constructor takes them in
 * the same alphabetical order as the fields and stores each unchanged. It declares no observed
 * local fields, so nothing observable here can mark the binding dirty.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * The views of activity_introductory_running_plan that the screen's code reads.
 */
public abstract class ActivityIntroductoryRunningPlanBinding extends ViewDataBinding {
    /**
     * ImageView fields, so image calls such as setImageResource need no cast, unlike the plain
     * View fields below.
     */
    public final ImageView ivBack;
    public final ImageView ivRight;
    /**
     * The four layout fields are plain View, so only View methods such as setVisibility work
     * without a cast.
     */
    public final View layoutBackground;
    public final View layoutPlanCard;
    public final View layoutTitleBar;
    public final View layoutWeekCard;
    /**
     * pbPlan and pbWeek1-4 are ProgressBars; setProgress takes an int clamped to 0..getMax(),
     * which is 100 by default.
     */
    public final ProgressBar pbPlan;
    public final ProgressBar pbWeek1;
    public final ProgressBar pbWeek2;
    public final ProgressBar pbWeek3;
    public final ProgressBar pbWeek4;
    /**
     * The last-week fields group by measure: calories, distance and time each have a value and a
     * Label, and distance and time also have a Unit; calories has no Unit field here.
     */
    public final TextView tvLastWeekCalories;
    public final TextView tvLastWeekCaloriesLabel;
    public final TextView tvLastWeekDistance;
    public final TextView tvLastWeekDistanceLabel;
    public final TextView tvLastWeekDistanceUnit;
    public final TextView tvLastWeekSubtitle;
    public final TextView tvLastWeekTime;
    public final TextView tvLastWeekTimeLabel;
    public final TextView tvLastWeekTimeUnit;
    public final TextView tvLastWeekTitle;
    /**
     * The plan fields pair the same way, but calories has Label, Title and Unit while time has
     * only a Label. tvPlanPercent is a separate field from pbPlan, and nothing here links them, so
     * code that sets one has to set the other itself.
     */
    public final TextView tvPlanCalories;
    public final TextView tvPlanCaloriesLabel;
    public final TextView tvPlanCaloriesTitle;
    public final TextView tvPlanCaloriesUnit;
    public final TextView tvPlanContent;
    public final TextView tvPlanDate;
    public final TextView tvPlanDistance;
    public final TextView tvPlanDistanceLabel;
    public final TextView tvPlanDistanceUnit;
    public final TextView tvPlanPercent;
    public final TextView tvPlanProgressTitle;
    public final TextView tvPlanTime;
    public final TextView tvPlanTimeLabel;
    public final TextView tvTitle;
    /**
     * Weeks 1 to 4 each have Count, Label and Title fields beside a pbWeek bar. There is no array,
     * so code looping over weeks must map the index to each field itself, e.g. week 3 is
     * tvWeek3Count with pbWeek3.
     */
    public final TextView tvWeek1Count;
    public final TextView tvWeek1Label;
    public final TextView tvWeek1Title;
    public final TextView tvWeek2Count;
    public final TextView tvWeek2Label;
    public final TextView tvWeek2Title;
    public final TextView tvWeek3Count;
    public final TextView tvWeek3Label;
    public final TextView tvWeek3Title;
    public final TextView tvWeek4Count;
    public final TextView tvWeek4Label;
    public final TextView tvWeek4Title;
    /**
     * tvWeeksTitle, with an s, is separate from the per-week tvWeek1Title to tvWeek4Title fields.
     */
    public final TextView tvWeeksTitle;

    /**
     * All 48 views are positional and 37 share the TextView type, so a caller swapping two of them
     * still compiles and binds the wrong view.
     */
    public ActivityIntroductoryRunningPlanBinding(Object bindingComponent, View root, ImageView ivBack, ImageView ivRight, View layoutBackground, View layoutPlanCard, View layoutTitleBar, View layoutWeekCard, ProgressBar pbPlan, ProgressBar pbWeek1, ProgressBar pbWeek2, ProgressBar pbWeek3, ProgressBar pbWeek4, TextView tvLastWeekCalories, TextView tvLastWeekCaloriesLabel, TextView tvLastWeekDistance, TextView tvLastWeekDistanceLabel, TextView tvLastWeekDistanceUnit, TextView tvLastWeekSubtitle, TextView tvLastWeekTime, TextView tvLastWeekTimeLabel, TextView tvLastWeekTimeUnit, TextView tvLastWeekTitle, TextView tvPlanCalories, TextView tvPlanCaloriesLabel, TextView tvPlanCaloriesTitle, TextView tvPlanCaloriesUnit, TextView tvPlanContent, TextView tvPlanDate, TextView tvPlanDistance, TextView tvPlanDistanceLabel, TextView tvPlanDistanceUnit, TextView tvPlanPercent, TextView tvPlanProgressTitle, TextView tvPlanTime, TextView tvPlanTimeLabel, TextView tvTitle, TextView tvWeek1Count, TextView tvWeek1Label, TextView tvWeek1Title, TextView tvWeek2Count, TextView tvWeek2Label, TextView tvWeek2Title, TextView tvWeek3Count, TextView tvWeek3Label, TextView tvWeek3Title, TextView tvWeek4Count, TextView tvWeek4Label, TextView tvWeek4Title, TextView tvWeeksTitle) {
        // Zero observed local fields, so onFieldChange has nothing to report.
        super(bindingComponent, root, 0);
        this.ivBack = ivBack;
        this.ivRight = ivRight;
        this.layoutBackground = layoutBackground;
        this.layoutPlanCard = layoutPlanCard;
        this.layoutTitleBar = layoutTitleBar;
        this.layoutWeekCard = layoutWeekCard;
        this.pbPlan = pbPlan;
        this.pbWeek1 = pbWeek1;
        this.pbWeek2 = pbWeek2;
        this.pbWeek3 = pbWeek3;
        this.pbWeek4 = pbWeek4;
        this.tvLastWeekCalories = tvLastWeekCalories;
        this.tvLastWeekCaloriesLabel = tvLastWeekCaloriesLabel;
        this.tvLastWeekDistance = tvLastWeekDistance;
        this.tvLastWeekDistanceLabel = tvLastWeekDistanceLabel;
        this.tvLastWeekDistanceUnit = tvLastWeekDistanceUnit;
        this.tvLastWeekSubtitle = tvLastWeekSubtitle;
        this.tvLastWeekTime = tvLastWeekTime;
        this.tvLastWeekTimeLabel = tvLastWeekTimeLabel;
        this.tvLastWeekTimeUnit = tvLastWeekTimeUnit;
        this.tvLastWeekTitle = tvLastWeekTitle;
        this.tvPlanCalories = tvPlanCalories;
        this.tvPlanCaloriesLabel = tvPlanCaloriesLabel;
        this.tvPlanCaloriesTitle = tvPlanCaloriesTitle;
        this.tvPlanCaloriesUnit = tvPlanCaloriesUnit;
        this.tvPlanContent = tvPlanContent;
        this.tvPlanDate = tvPlanDate;
        this.tvPlanDistance = tvPlanDistance;
        this.tvPlanDistanceLabel = tvPlanDistanceLabel;
        this.tvPlanDistanceUnit = tvPlanDistanceUnit;
        this.tvPlanPercent = tvPlanPercent;
        this.tvPlanProgressTitle = tvPlanProgressTitle;
        this.tvPlanTime = tvPlanTime;
        this.tvPlanTimeLabel = tvPlanTimeLabel;
        this.tvTitle = tvTitle;
        this.tvWeek1Count = tvWeek1Count;
        this.tvWeek1Label = tvWeek1Label;
        this.tvWeek1Title = tvWeek1Title;
        this.tvWeek2Count = tvWeek2Count;
        this.tvWeek2Label = tvWeek2Label;
        this.tvWeek2Title = tvWeek2Title;
        this.tvWeek3Count = tvWeek3Count;
        this.tvWeek3Label = tvWeek3Label;
        this.tvWeek3Title = tvWeek3Title;
        this.tvWeek4Count = tvWeek4Count;
        this.tvWeek4Label = tvWeek4Label;
        this.tvWeek4Title = tvWeek4Title;
        this.tvWeeksTitle = tvWeeksTitle;
    }
}
