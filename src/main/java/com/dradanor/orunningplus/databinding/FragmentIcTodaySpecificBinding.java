/*
 * Holds typed references to the fragment_ic_today_specific views, all assigned once by the
 * constructor from the values its subclass passes in. They cover four text views at the top, a
 * refresh container, a date selector, several image views, a device-name text, a progress circle,
 * five LinearLayout containers with text views beside most of them, and a RecyclerView. No
 * included layout is tracked, so the base class gets zero observed fields. Every field is final,
 * so the references cannot change after construction.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * The views of fragment_ic_today_specific that its callers read.
 */
public abstract class FragmentIcTodaySpecificBinding extends ViewDataBinding {
    /**
     * Four TextViews filled from slots 1-4 in this order.
     */
    public final TextView tvHourFirst;
    public final TextView tvHourSecond;
    public final TextView tvMinuteFirst;
    public final TextView tvMinuteSecond;
    /**
     * Written with full class names rather than imports; the types are the same as the short forms
     * elsewhere.
     */
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;
    public final com.dradanor.orunningplus.view.dateView.DateSelectView dateSelectView;
    public final android.widget.ImageView ivWeekly;
    public final android.widget.ImageView ivPermission;
    public final android.widget.ImageView ivShare;
    public final android.widget.ImageView ivManage;
    public final android.widget.TextView tvDeviceName;
    public final android.widget.ImageView ivConnectState;
    public final android.widget.LinearLayout stepLayout;
    public final com.dradanor.orunningplus.view.progress.ProgressCircle stepCircle;
    /**
     * The distance, calories, heart and blood-oxygen containers are each followed by a TextView in
     * the next slot.
     */
    public final android.widget.LinearLayout distanceLayout;
    public final android.widget.TextView tvDistance;
    public final android.widget.LinearLayout caloriesLayout;
    public final android.widget.TextView tvCalories;
    public final android.widget.LinearLayout heartLayout;
    public final android.widget.TextView tvHeartRate;
    /**
     * sleepLayout has no matching TextView field; it is followed directly by boLayout.
     */
    public final android.widget.LinearLayout sleepLayout;
    public final android.widget.LinearLayout boLayout;
    public final android.widget.TextView tvBloodOxygen;
    /**
     * The last field, filled from slot 24.
     */
    public final androidx.recyclerview.widget.RecyclerView rvSport;

    /**
     * Twenty-four positional arguments whose order must match the casts in
     * FragmentIcTodaySpecificBindingImpl, slots 1-24; swapping two of the same type would compile
     * but bind the wrong view.
     */
    public FragmentIcTodaySpecificBinding(Object bindingComponent, View root, TextView tvHourFirst, TextView tvHourSecond, TextView tvMinuteFirst, TextView tvMinuteSecond, com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout, com.dradanor.orunningplus.view.dateView.DateSelectView dateSelectView, android.widget.ImageView ivWeekly, android.widget.ImageView ivPermission, android.widget.ImageView ivShare, android.widget.ImageView ivManage, android.widget.TextView tvDeviceName, android.widget.ImageView ivConnectState, android.widget.LinearLayout stepLayout, com.dradanor.orunningplus.view.progress.ProgressCircle stepCircle, android.widget.LinearLayout distanceLayout, android.widget.TextView tvDistance, android.widget.LinearLayout caloriesLayout, android.widget.TextView tvCalories, android.widget.LinearLayout heartLayout, android.widget.TextView tvHeartRate, android.widget.LinearLayout sleepLayout, android.widget.LinearLayout boLayout, android.widget.TextView tvBloodOxygen, androidx.recyclerview.widget.RecyclerView rvSport) {
        // Zero observed local fields because nothing included is tracked.
        super(bindingComponent, root, 0);
        this.tvHourFirst = tvHourFirst;
        this.tvHourSecond = tvHourSecond;
        this.tvMinuteFirst = tvMinuteFirst;
        this.tvMinuteSecond = tvMinuteSecond;
        this.refreshLayout = refreshLayout;
        this.dateSelectView = dateSelectView;
        this.ivWeekly = ivWeekly;
        this.ivPermission = ivPermission;
        this.ivShare = ivShare;
        this.ivManage = ivManage;
        this.tvDeviceName = tvDeviceName;
        this.ivConnectState = ivConnectState;
        this.stepLayout = stepLayout;
        this.stepCircle = stepCircle;
        this.distanceLayout = distanceLayout;
        this.tvDistance = tvDistance;
        this.caloriesLayout = caloriesLayout;
        this.tvCalories = tvCalories;
        this.heartLayout = heartLayout;
        this.tvHeartRate = tvHeartRate;
        this.sleepLayout = sleepLayout;
        this.boLayout = boLayout;
        this.tvBloodOxygen = tvBloodOxygen;
        // Each field holds the reference passed in; none is checked for null here.
        this.rvSport = rvSport;
    }
}
