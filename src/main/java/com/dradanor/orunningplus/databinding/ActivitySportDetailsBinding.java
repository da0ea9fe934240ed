/*
 * Holds the views of activity_sport_details that the screen's code reads. It also holds four chart
 * bindings from included layouts, named for cadence, pace, heart and stride. Each field is final
 * and set only in the constructor, one field per argument of the same name. Many layouts are typed
 * only as View, so callers can toggle visibility or set listeners but must cast for anything more
 * specific. The map area is a MapContainer and the tab row a NavigationTabStrip.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.view.MapContainer;
import com.dradanor.orunningplus.view.navigationtabstrip.NavigationTabStrip;

/**
 * The views of activity_sport_details that the screen's code reads.
 */
public abstract class ActivitySportDetailsBinding extends ViewDataBinding {
    /**
     * Plain View fields give access to no layout-specific methods, and a cast to the wrong
     * subclass fails only at run time.
     */
    public final View caloriesDetailLayout;
    public final View caloriesLayout;
    public final View headerLayout;
    public final View heartRateLayout;
    public final ImageView ivAvatar;
    public final ImageView ivBack;
    public final View ivExit;
    public final ImageView ivMenu;
    public final ImageView ivSportImage;
    public final ImageView ivStrava;
    /**
     * llCadence, llChart, llHeart and llStride are child bindings, not views. Their own fields
     * hold the chart views, and the base class watches them through the four observed local
     * fields.
     */
    public final FragmentChartCadenceBinding llCadence;
    public final FragmentChartPaceBinding llChart;
    public final View llDetails;
    public final FragmentChartHeartBinding llHeart;
    public final View llPace;
    public final FragmentChartStrideBinding llStride;
    public final View mapLayout;
    /**
     * Typed as MapContainer rather than View, so code can call its own methods without a cast.
     */
    public final MapContainer mapScrollLayout;
    public final View maxHeartLayout;
    public final View minHeartLayout;
    public final View noDataLayout;
    public final View paceLayout;
    /**
     * scrollView and svInfo are two separate ScrollViews with different ids; scrolling one does
     * not move the other.
     */
    public final ScrollView scrollView;
    public final View shareLayout;
    public final View speedLayout;
    public final View stepFrequencyLayout;
    public final View stepLayout;
    public final ScrollView svInfo;
    /**
     * Typed as NavigationTabStrip so the screen can use the strip's own methods directly.
     */
    public final NavigationTabStrip tabStrip;
    public final View toolbarLayout;
    public final TextView tvAvgHeart;
    public final TextView tvAvgHeartLabel;
    public final TextView tvCalories;
    public final TextView tvCaloriesTotal;
    public final TextView tvCaloriesUnit;
    public final TextView tvDate;
    public final TextView tvDistance;
    public final TextView tvDistanceLabel;
    public final TextView tvDistanceUnit;
    public final TextView tvDuration;
    public final TextView tvHint;
    public final TextView tvMaxHeart;
    public final TextView tvMinHeart;
    public final TextView tvOverviewTitle;
    public final TextView tvPace;
    public final TextView tvPaceLabel;
    public final TextView tvPaceUnit;
    public final TextView tvSportTime;
    public final TextView tvSportType;
    public final TextView tvSteps;
    public final TextView tvStepsLabel;
    public final TextView tvSummaryTitle;
    public final TextView tvTimeLabel;
    public final TextView tvTimeUnit;
    public final TextView tvUserName;

    /**
     * Takes every reference in the same order as the fields, which is alphabetical by name.
     * Arguments are positional, so two swapped Views or TextViews still compile but bind the wrong
     * view.
     */
    public ActivitySportDetailsBinding(Object bindingComponent, View root, View caloriesDetailLayout, View caloriesLayout, View headerLayout, View heartRateLayout, ImageView ivAvatar, ImageView ivBack, View ivExit, ImageView ivMenu, ImageView ivSportImage, ImageView ivStrava, FragmentChartCadenceBinding llCadence, FragmentChartPaceBinding llChart, View llDetails, FragmentChartHeartBinding llHeart, View llPace, FragmentChartStrideBinding llStride, View mapLayout, MapContainer mapScrollLayout, View maxHeartLayout, View minHeartLayout, View noDataLayout, View paceLayout, ScrollView scrollView, View shareLayout, View speedLayout, View stepFrequencyLayout, View stepLayout, ScrollView svInfo, NavigationTabStrip tabStrip, View toolbarLayout, TextView tvAvgHeart, TextView tvAvgHeartLabel, TextView tvCalories, TextView tvCaloriesTotal, TextView tvCaloriesUnit, TextView tvDate, TextView tvDistance, TextView tvDistanceLabel, TextView tvDistanceUnit, TextView tvDuration, TextView tvHint, TextView tvMaxHeart, TextView tvMinHeart, TextView tvOverviewTitle, TextView tvPace, TextView tvPaceLabel, TextView tvPaceUnit, TextView tvSportTime, TextView tvSportType, TextView tvSteps, TextView tvStepsLabel, TextView tvSummaryTitle, TextView tvTimeLabel, TextView tvTimeUnit, TextView tvUserName) {
        // One observed local field for each included layout.
        super(bindingComponent, root, 4);
        this.caloriesDetailLayout = caloriesDetailLayout;
        this.caloriesLayout = caloriesLayout;
        this.headerLayout = headerLayout;
        this.heartRateLayout = heartRateLayout;
        this.ivAvatar = ivAvatar;
        this.ivBack = ivBack;
        this.ivExit = ivExit;
        this.ivMenu = ivMenu;
        this.ivSportImage = ivSportImage;
        this.ivStrava = ivStrava;
        // The chart bindings are stored as given. The subclass links them to this binding with
        // setContainedBinding only after this constructor returns, so they are not yet children
        // while it runs.
        this.llCadence = llCadence;
        this.llChart = llChart;
        this.llDetails = llDetails;
        this.llHeart = llHeart;
        this.llPace = llPace;
        this.llStride = llStride;
        this.mapLayout = mapLayout;
        // mapLayout and mapScrollLayout are distinct views with distinct ids, one a plain View and
        // one a MapContainer.
        this.mapScrollLayout = mapScrollLayout;
        this.maxHeartLayout = maxHeartLayout;
        this.minHeartLayout = minHeartLayout;
        this.noDataLayout = noDataLayout;
        this.paceLayout = paceLayout;
        this.scrollView = scrollView;
        this.shareLayout = shareLayout;
        this.speedLayout = speedLayout;
        this.stepFrequencyLayout = stepFrequencyLayout;
        this.stepLayout = stepLayout;
        this.svInfo = svInfo;
        this.tabStrip = tabStrip;
        this.toolbarLayout = toolbarLayout;
        // tvAvgHeart and tvAvgHeartLabel are separate TextViews from separate ids, and the same
        // holds for the distance, pace, steps and time label pairs that follow.
        this.tvAvgHeart = tvAvgHeart;
        this.tvAvgHeartLabel = tvAvgHeartLabel;
        this.tvCalories = tvCalories;
        this.tvCaloriesTotal = tvCaloriesTotal;
        this.tvCaloriesUnit = tvCaloriesUnit;
        this.tvDate = tvDate;
        this.tvDistance = tvDistance;
        this.tvDistanceLabel = tvDistanceLabel;
        this.tvDistanceUnit = tvDistanceUnit;
        this.tvDuration = tvDuration;
        this.tvHint = tvHint;
        this.tvMaxHeart = tvMaxHeart;
        this.tvMinHeart = tvMinHeart;
        this.tvOverviewTitle = tvOverviewTitle;
        this.tvPace = tvPace;
        this.tvPaceLabel = tvPaceLabel;
        this.tvPaceUnit = tvPaceUnit;
        this.tvSportTime = tvSportTime;
        this.tvSportType = tvSportType;
        this.tvSteps = tvSteps;
        this.tvStepsLabel = tvStepsLabel;
        this.tvSummaryTitle = tvSummaryTitle;
        this.tvTimeLabel = tvTimeLabel;
        this.tvTimeUnit = tvTimeUnit;
        // Last assignment. A new view needs a field, an argument in the matching position here,
        // and a slot in the caller's id table.
        this.tvUserName = tvUserName;
    }
}
