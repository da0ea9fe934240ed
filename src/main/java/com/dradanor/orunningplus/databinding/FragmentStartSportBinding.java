/*
 * Gathers the start-sport screen's views into public final fields for callers: fifty-two come in
 * through the constructor and one more is an alias. Each argument is copied to the field of the
 * same name in parameter order, and the view passed as ivConnectBand is stored again in
 * tvConnectBand, so both names reach one TextView. Types are fixed by the declarations:
 * ivConnectBand and the btn fields are TextViews, and rvCalendar is a OneCalendarNewView. The 0
 * passed to ViewDataBinding means no observable fields are watched.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dradanor.orunningplus.view.calendarNewView.OneCalendarNewView;
import com.google.android.material.navigation.NavigationView;

/**
 * The views of fragment_start_sport that its callers read.
 */
public abstract class FragmentStartSportBinding extends ViewDataBinding {
    /**
     * Fields follow the constructor's parameter order; keep the two in step when adding or
     * removing a view, since subclasses pass arguments by position.
     */
    public final RelativeLayout topLeft;
    public final ImageView ivDrawMenu;
    public final TextView tvGpsState;
    public final ImageView ivSportMode;
    public final RelativeLayout rlBleDevice;
    public final ImageView ivBand;
    public final TextView tvBandHeartRate;
    /**
     * Declared as TextView, so text can be set on it directly; tvConnectBand refers to this same
     * object.
     */
    public final TextView ivConnectBand;
    /**
     * Plain View, so only View methods are available without a cast.
     */
    public final View view3;
    public final LinearLayout llSportPlan;
    public final RelativeLayout rlCalendarTip;
    public final TextView tvSelectWeekdate;
    public final TextView tvSelectWeekdatetwo;
    public final TextView tvSelectWeekdatethree;
    /**
     * ivClose1 and ivClose come from separate arguments; nothing here links them.
     */
    public final ImageView ivClose1;
    public final LinearLayout planTipLayout;
    public final TextView tvToMonday;
    public final TextView tvToMondaytwo;
    public final ImageView ivClose;
    public final RelativeLayout rlInitializePlan;
    /**
     * btnInitializePlan and btnInitializePlan1 are separate TextViews, as are btnModifyPlan and
     * btnModifyPlan1 below.
     */
    public final TextView btnInitializePlan;
    public final TextView btnInitializePlan1;
    public final RelativeLayout rlModifyPlan;
    public final TextView btnModifyPlan;
    public final TextView btnModifyPlan1;
    /**
     * planEmptyLayout and planRunningLayout are two LinearLayouts from adjacent arguments, so
     * passing them swapped would still compile.
     */
    public final LinearLayout planEmptyLayout;
    public final LinearLayout planRunningLayout;
    public final ImageView ivModifyPlan;
    public final ImageView planMenuButton;
    public final TextView tvCurrentContentTitle;
    public final TextView tvCurrentContentTitleContent;
    public final RelativeLayout rlAddCalender;
    /**
     * Typed as OneCalendarNewView, so its own methods are callable without a cast.
     */
    public final OneCalendarNewView rvCalendar;
    /**
     * A platform ProgressBar; tvProgress is a separate TextView and nothing here ties the two
     * together.
     */
    public final ProgressBar circleProgressBar;
    public final TextView tvProgress;
    public final TextView tvCompleteStatistics;
    public final LinearLayout expandLayout;
    public final ImageView imgAdd;
    /**
     * tvLastMonthTitle and lastMonthTitle are separate TextViews from separate arguments; neither
     * is an alias of the other.
     */
    public final TextView tvLastMonthTitle;
    public final TextView lastMonthTitle;
    public final TextView tvWeekDistance;
    public final TextView tvWeekDistanceUnit;
    public final TextView tvWeekSportTime;
    public final TextView tvWeekCalories;
    public final TextView lastSportTitle;
    public final TextView lastSportDistance;
    public final TextView lastSportSecondLabel;
    /**
     * recyclerView and rvCalendar are distinct fields with different types; only recyclerView is a
     * RecyclerView.
     */
    public final RecyclerView recyclerView;
    public final ImageView ivOutdoorRun;
    public final ImageView startSportViewDot;
    /**
     * navigationView and planNavigation are two NavigationView fields from Material Components,
     * set from different arguments.
     */
    public final NavigationView navigationView;
    public final NavigationView planNavigation;
    // Other names that callers use for the same views.
    public final TextView tvConnectBand;

    /**
     * Fifty-two views follow root; long runs share a type, such as the TextViews from
     * tvLastMonthTitle through lastSportSecondLabel, so swapping two of them compiles and silently
     * fills the wrong fields.
     */
    public FragmentStartSportBinding(Object bindingComponent, View root, RelativeLayout topLeft, ImageView ivDrawMenu, TextView tvGpsState, ImageView ivSportMode, RelativeLayout rlBleDevice, ImageView ivBand, TextView tvBandHeartRate, TextView ivConnectBand, View view3, LinearLayout llSportPlan, RelativeLayout rlCalendarTip, TextView tvSelectWeekdate, TextView tvSelectWeekdatetwo, TextView tvSelectWeekdatethree, ImageView ivClose1, LinearLayout planTipLayout, TextView tvToMonday, TextView tvToMondaytwo, ImageView ivClose, RelativeLayout rlInitializePlan, TextView btnInitializePlan, TextView btnInitializePlan1, RelativeLayout rlModifyPlan, TextView btnModifyPlan, TextView btnModifyPlan1, LinearLayout planEmptyLayout, LinearLayout planRunningLayout, ImageView ivModifyPlan, ImageView planMenuButton, TextView tvCurrentContentTitle, TextView tvCurrentContentTitleContent, RelativeLayout rlAddCalender, OneCalendarNewView rvCalendar, ProgressBar circleProgressBar, TextView tvProgress, TextView tvCompleteStatistics, LinearLayout expandLayout, ImageView imgAdd, TextView tvLastMonthTitle, TextView lastMonthTitle, TextView tvWeekDistance, TextView tvWeekDistanceUnit, TextView tvWeekSportTime, TextView tvWeekCalories, TextView lastSportTitle, TextView lastSportDistance, TextView lastSportSecondLabel, RecyclerView recyclerView, ImageView ivOutdoorRun, ImageView startSportViewDot, NavigationView navigationView, NavigationView planNavigation) {
        // 0 observable fields: this binding watches no data objects.
        super(bindingComponent, root, 0);
        this.topLeft = topLeft;
        this.ivDrawMenu = ivDrawMenu;
        this.tvGpsState = tvGpsState;
        this.ivSportMode = ivSportMode;
        this.rlBleDevice = rlBleDevice;
        this.ivBand = ivBand;
        this.tvBandHeartRate = tvBandHeartRate;
        this.ivConnectBand = ivConnectBand;
        this.view3 = view3;
        this.llSportPlan = llSportPlan;
        this.rlCalendarTip = rlCalendarTip;
        this.tvSelectWeekdate = tvSelectWeekdate;
        this.tvSelectWeekdatetwo = tvSelectWeekdatetwo;
        this.tvSelectWeekdatethree = tvSelectWeekdatethree;
        this.ivClose1 = ivClose1;
        this.planTipLayout = planTipLayout;
        this.tvToMonday = tvToMonday;
        this.tvToMondaytwo = tvToMondaytwo;
        this.ivClose = ivClose;
        this.rlInitializePlan = rlInitializePlan;
        this.btnInitializePlan = btnInitializePlan;
        this.btnInitializePlan1 = btnInitializePlan1;
        this.rlModifyPlan = rlModifyPlan;
        this.btnModifyPlan = btnModifyPlan;
        this.btnModifyPlan1 = btnModifyPlan1;
        this.planEmptyLayout = planEmptyLayout;
        this.planRunningLayout = planRunningLayout;
        this.ivModifyPlan = ivModifyPlan;
        this.planMenuButton = planMenuButton;
        this.tvCurrentContentTitle = tvCurrentContentTitle;
        this.tvCurrentContentTitleContent = tvCurrentContentTitleContent;
        this.rlAddCalender = rlAddCalender;
        this.rvCalendar = rvCalendar;
        this.circleProgressBar = circleProgressBar;
        this.tvProgress = tvProgress;
        this.tvCompleteStatistics = tvCompleteStatistics;
        this.expandLayout = expandLayout;
        this.imgAdd = imgAdd;
        this.tvLastMonthTitle = tvLastMonthTitle;
        this.lastMonthTitle = lastMonthTitle;
        this.tvWeekDistance = tvWeekDistance;
        this.tvWeekDistanceUnit = tvWeekDistanceUnit;
        this.tvWeekSportTime = tvWeekSportTime;
        this.tvWeekCalories = tvWeekCalories;
        this.lastSportTitle = lastSportTitle;
        this.lastSportDistance = lastSportDistance;
        this.lastSportSecondLabel = lastSportSecondLabel;
        this.recyclerView = recyclerView;
        this.ivOutdoorRun = ivOutdoorRun;
        this.startSportViewDot = startSportViewDot;
        this.navigationView = navigationView;
        this.planNavigation = planNavigation;
        // Copied from the ivConnectBand parameter, so the alias adds no constructor argument and
        // always matches that field.
        this.tvConnectBand = ivConnectBand;
    }
}
