/*
 * Routes each click on the automatic-planning screen and its map-type popup to one of seven
 * behaviours, chosen by the integer action given at construction. Every branch acts on the same
 * AutomaticPlanningActivity. Actions 0, 1 and 4 close the screen or open the measurement or search
 * screen, and action 2 recentres the map. Action 3 builds and shows a bottom popup whose two icons
 * get new instances of this listener with actions 5 and 6. Those switch the map to the normal or
 * satellite type and dismiss the shared popupWindow, so they need the activity's aMap, which is
 * set once the map is ready.
 */
package com.dradanor.orunningplus.function.trajectory;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.just.agentweb.R;
import com.dradanor.orunningplus.LayoutIds;
import com.dradanor.orunningplus.ViewIds;
import com.dradanor.orunningplus.bean.DataColorBean;
import com.dradanor.orunningplus.function.details.weightDetails.day.WeightDayDismissListener;
import com.dradanor.orunningplus.view.them.ThemeTextView;

/**
 * One class serves many buttons: the caller picks the branch with action, and any value other than
 * 0 to 5 runs the satellite-map branch at the end.
 */
public final class PlanningClickListener implements View.OnClickListener {
    public final AutomaticPlanningActivity activity;
    public final int action;

    public PlanningClickListener(AutomaticPlanningActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    public final void onClick(View view) {
        int action = this.action;
        AutomaticPlanningActivity automaticPlanningActivity = this.activity;
        switch (action) {
            case 0: {
                int defaultIndex = AutomaticPlanningActivity.defaultIndex;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(automaticPlanningActivity, "this$0");
                automaticPlanningActivity.finish();
                return;
            }
            case 1: {
                int defaultIndex = AutomaticPlanningActivity.defaultIndex;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(automaticPlanningActivity, "this$0");
                automaticPlanningActivity.startTo(AutomaticPlanningMeasurementActivity.class);
                return;
            }
            case 2: {
                int defaultIndex = AutomaticPlanningActivity.defaultIndex;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(automaticPlanningActivity, "this$0");
                // aMap stays null until the map-ready callback stores it, so a tap before the map
                // is ready does nothing here instead of failing.
                com.google.android.gms.maps.GoogleMap mapController = automaticPlanningActivity.aMap;
                if (mapController != null) {
                    // Zoom 15 and center are the same values used when the map first becomes
                    // ready, so this returns the view to where it started.
                    mapController.moveCamera(com.google.android.gms.maps.CameraUpdateFactory.newLatLngZoom(automaticPlanningActivity.center, 15.0f));
                    return;
                }
                return;
            }
            case 3: {
                int defaultIndex = AutomaticPlanningActivity.defaultIndex;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(automaticPlanningActivity, "this$0");
                LayoutInflater inflater = LayoutInflater.from(automaticPlanningActivity);
                int layoutId = LayoutIds.pop_trajectory_planning;
                // The popup view is inflated again on every open and set as the content of the
                // activity's single popupWindow, so the listeners and theming below are applied
                // again each time.
                View popupView = inflater.inflate(layoutId, null);
                // The icons are stored on the activity rather than kept locally; in the popup they
                // become the normal-map (action 5) and satellite-map (action 6) buttons.
                automaticPlanningActivity.backIcon = (ImageView) popupView.findViewById(ViewIds.iv_row_trajectory_planning);
                automaticPlanningActivity.titleIcon = (ImageView) popupView.findViewById(ViewIds.iv_trajectory_planning);
                View backView = automaticPlanningActivity.backIcon;
                if (backView != null) {
                    backView.setOnClickListener(new PlanningClickListener(automaticPlanningActivity, 5));
                }
                View titleView = automaticPlanningActivity.titleIcon;
                if (titleView != null) {
                    titleView.setOnClickListener(new PlanningClickListener(automaticPlanningActivity, 6));
                }
                TextView standardMapText = (ThemeTextView) popupView.findViewById(ViewIds.tv_sport_map_standard);
                TextView satelliteMapText = (ThemeTextView) popupView.findViewById(ViewIds.tv_sport_satellite_map);
                View backgroundView = popupView.findViewById(ViewIds.ll_pop_trajectory_planning_map_bgk);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(backgroundView, "popupView.findViewById(R…jectory_planning_map_bgk)");
                LinearLayout linearLayout = (LinearLayout) backgroundView;
                // Theming runs only when the theme has a global text color; otherwise the colors
                // from the layout stay.
                DataColorBean themeColor = automaticPlanningActivity.getThemeColor();
                if ((themeColor != null ? themeColor.getGlobalTextColor() : null) != null) {
                    // When the package name equals this one value, the two labels take the nav
                    // text color instead of the global text color.
                    if (kotlin.jvm.internal.Intrinsics.areEqual(automaticPlanningActivity.getPackageName(), "com.dradanor.avonsmart")) {
                        DataColorBean standardTheme = automaticPlanningActivity.getThemeColor();
                        // An empty color string selects R.color.white; any other string is parsed
                        // by Color.parseColor, which accepts forms such as "#FF8800".
                        standardMapText.setTextColor((kotlin.jvm.internal.Intrinsics.areEqual(standardTheme != null ? standardTheme.getNavTextColor() : null, "") && TextUtils.isEmpty(standardTheme != null ? standardTheme.getNavTextColor() : null)) ? R.color.white : Color.parseColor(standardTheme != null ? standardTheme.getNavTextColor() : null));
                        DataColorBean satelliteTheme = automaticPlanningActivity.getThemeColor();
                        satelliteMapText.setTextColor((kotlin.jvm.internal.Intrinsics.areEqual(satelliteTheme != null ? satelliteTheme.getNavTextColor() : null, "") && TextUtils.isEmpty(satelliteTheme != null ? satelliteTheme.getNavTextColor() : null)) ? R.color.white : Color.parseColor(satelliteTheme != null ? satelliteTheme.getNavTextColor() : null));
                    } else {
                        DataColorBean standardTheme = automaticPlanningActivity.getThemeColor();
                        standardMapText.setTextColor((kotlin.jvm.internal.Intrinsics.areEqual(standardTheme != null ? standardTheme.getGlobalTextColor() : null, "") && TextUtils.isEmpty(standardTheme != null ? standardTheme.getGlobalTextColor() : null)) ? R.color.white : Color.parseColor(standardTheme != null ? standardTheme.getGlobalTextColor() : null));
                        DataColorBean satelliteTheme = automaticPlanningActivity.getThemeColor();
                        satelliteMapText.setTextColor((kotlin.jvm.internal.Intrinsics.areEqual(satelliteTheme != null ? satelliteTheme.getGlobalTextColor() : null, "") && TextUtils.isEmpty(satelliteTheme != null ? satelliteTheme.getGlobalTextColor() : null)) ? R.color.white : Color.parseColor(satelliteTheme != null ? satelliteTheme.getGlobalTextColor() : null));
                    }
                    DataColorBean backgroundTheme = automaticPlanningActivity.getThemeColor();
                    // The popup background uses the home cell background color, with the same
                    // empty-string rule.
                    linearLayout.setBackgroundColor((kotlin.jvm.internal.Intrinsics.areEqual(backgroundTheme != null ? backgroundTheme.getHomeCellBackColor() : null, "") && TextUtils.isEmpty(backgroundTheme != null ? backgroundTheme.getHomeCellBackColor() : null)) ? R.color.white : Color.parseColor(backgroundTheme != null ? backgroundTheme.getHomeCellBackColor() : null));
                }
                PopupWindow popupWindow = automaticPlanningActivity.popupWindow;
                popupWindow.setContentView(popupView);
                // 16 is SOFT_INPUT_ADJUST_RESIZE; width -1 and height -2 are MATCH_PARENT and
                // WRAP_CONTENT, so the popup spans the full width and is as tall as its content.
                popupWindow.setSoftInputMode(16);
                popupWindow.setWidth(-1);
                popupWindow.setHeight(-2);
                // Outside touches plus focus let a tap elsewhere or the back key dismiss the
                // popup; clipping is off so it may draw past the window edges.
                popupWindow.setOutsideTouchable(true);
                popupWindow.setFocusable(true);
                popupWindow.setClippingEnabled(false);
                // Type 2 is RELATIVE_TO_PARENT, so the content starts one full parent height below
                // its place (Y from 1.0 to 0.0) and slides up over 200 ms, speeding up as it goes.
                TranslateAnimation translateAnimation = new TranslateAnimation(2, 0.0f, 2, 0.0f, 2, 1.0f, 2, 0.0f);
                translateAnimation.setInterpolator(new AccelerateInterpolator());
                translateAnimation.setDuration(200);
                // This check keeps a second tap from showing the popup twice or dimming the window
                // again.
                if (!popupWindow.isShowing()) {
                    // Gravity 81 is BOTTOM | CENTER_HORIZONTAL, so the popup sits at the bottom of
                    // the window that holds the map container.
                    popupWindow.showAtLocation((View) automaticPlanningActivity.findViewById(ViewIds.map_container_planning), 81, 0, 0);
                    popupView.startAnimation(translateAnimation);
                    WindowManager.LayoutParams attributes = automaticPlanningActivity.getWindow().getAttributes();
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(attributes, "window.attributes");
                    // Alpha 0.5 dims the whole activity window behind the popup; the listener set
                    // next is what runs when the popup closes.
                    attributes.alpha = 0.5f;
                    automaticPlanningActivity.getWindow().setAttributes(attributes);
                }
                // The dismiss listener is set on every call, including when the popup was already
                // showing.
                popupWindow.setOnDismissListener(new WeightDayDismissListener(automaticPlanningActivity, 2));
                return;
            }
            case 4: {
                int defaultIndex = AutomaticPlanningActivity.defaultIndex;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(automaticPlanningActivity, "this$0");
                automaticPlanningActivity.startTo(AutomaticPlanningSearchFirstActivity.class);
                return;
            }
            case 5: {
                int defaultIndex = AutomaticPlanningActivity.defaultIndex;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(automaticPlanningActivity, "this$0");
                com.google.android.gms.maps.GoogleMap mapController = automaticPlanningActivity.aMap;
                // Unlike action 2, this branch and the next call checkNotNull, which throws a
                // NullPointerException if the map is not ready yet; type 1 is MAP_TYPE_NORMAL.
                kotlin.jvm.internal.Intrinsics.checkNotNull(mapController);
                mapController.setMapType(1);
                automaticPlanningActivity.popupWindow.dismiss();
                return;
            }
            default: {
                int defaultIndex = AutomaticPlanningActivity.defaultIndex;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(automaticPlanningActivity, "this$0");
                com.google.android.gms.maps.GoogleMap mapController = automaticPlanningActivity.aMap;
                kotlin.jvm.internal.Intrinsics.checkNotNull(mapController);
                // Type 2 is MAP_TYPE_SATELLITE; the popup is dismissed right after the choice.
                mapController.setMapType(2);
                automaticPlanningActivity.popupWindow.dismiss();
                return;
            }
        }
    }
}
