/*
 * Plan settings screen. In initView it picks the plan description from the saved weekly goal and
 * wires the two option rows and the back image to PlanSettingsClickListener. It colours the nav
 * bar, labels and background from getThemeColor and getBackGroundColorLists, then sets the plan
 * switch from setting_switch_plan. getThemeColor is called again before each use rather than kept
 * in one local. isDaySelected tests one bit of an int mask.
 */
package com.dradanor.orunningplus.function.plan;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.View;

import com.google.firebase.sessions.v0_2;
import com.just.agentweb.R;
import com.dradanor.orunningplus.LayoutIds;
import com.dradanor.orunningplus.OSportApplication;
import com.dradanor.orunningplus.base.BaseActivity;
import com.dradanor.orunningplus.bean.DataColorBean;
import com.dradanor.orunningplus.databinding.ActivityPlanSettingBinding;
import com.dradanor.orunningplus.utils.ColorUtils;
import com.dradanor.orunningplus.utils.SpUtils;

import kotlin.jvm.internal.Intrinsics;
import resources.StringRes;

public final class PlanSettingsActivity extends BaseActivity<ActivityPlanSettingBinding> {
    /**
     * Goal value that picks the first beginner description in initView.
     */
    public static final int FIRST_POSITION = 0;
    /**
     * 计划开关控制的 SP key
     */
    private static final String SP_KEY_PLAN_SWITCH = "setting_switch_plan";
    /**
     * 默认计划内容
     */
    public String planContent = OSportApplication.appContext.getResources().getString(StringRes.plan_beginner_content);
    /**
     * 计划开关当前状态，默认值从 SP 读取
     */
    public boolean planEnabled = SpUtils.getBoolean(SP_KEY_PLAN_SWITCH, false)
            ;
    /**
     * The switch's last state, set together with planEnabled on every change.
     */
    public boolean optionsEnabled;

    @Override
    public int getLayoutId() {
        return LayoutIds.activity_plan_setting;
    }

    @Override
    public void initInfo() {
    }

    @Override
    public void initView() {
        // 从 SP 读取计划 goal，并据此取对应的描述文案
        int goal = SpUtils.getInt("select_weeks_km_goals", 0);
        // select_weeks_km_goals defaults to 0. 0 gives plan_beginner_content1, 1 gives
        // plan_beginner_content2, and any other value gives plan_competitive_content1, replacing
        // the value set at construction.
        switch (goal) {
            case FIRST_POSITION:
                planContent = OSportApplication.appContext.getResources().getString(StringRes.plan_beginner_content1);
                break;
            case 1:
                planContent = OSportApplication.appContext.getResources().getString(StringRes.plan_beginner_content2);
                break;
            default:
                planContent = OSportApplication.appContext.getResources().getString(StringRes.plan_competitive_content1);
                break;
        }

        // Modes 0 and 1 tie the listener to the two option rows, and mode 2 ties it to the back
        // image.
        getMBind().firstOption.setOnClickListener(new PlanSettingsClickListener(this, 0));
        getMBind().secondOption.setOnClickListener(new PlanSettingsClickListener(this, 1));

        getMBind().navImage.setOnClickListener(new PlanSettingsClickListener(this, 2));


            // Label and background colouring run only when the theme exists and has a global text
            // colour. Otherwise the layout keeps its own colours.
            DataColorBean themeColor = getThemeColor();
            if (themeColor != null && themeColor.getGlobalTextColor() != null) {
                boolean isDarkMode = v0_2.r().b();
                DataColorBean settingBgColor = getThemeColor();
                // The nav bar is left alone only when the theme is named white and isDarkMode is
                // true. Any other name, including null, recolours it.
                if (!Intrinsics.areEqual(settingBgColor != null ? settingBgColor.getThemeName() : null, "white") || !isDarkMode) {
                    DataColorBean navBackTheme = getThemeColor();
                    String navBackColor = navBackTheme != null ? navBackTheme.getNavBackColor() : null;
                    // An empty colour string selects R.color.white, passed directly as the colour
                    // value. Any other string goes through Color.parseColor.
                    getMBind().navBar.setBackgroundColor(Intrinsics.areEqual(navBackColor, "") && TextUtils.isEmpty(navBackColor)
                            ? R.color.white : Color.parseColor(navBackColor));
                    DataColorBean navTextTheme = getThemeColor();
                    String navTextColor = navTextTheme != null ? navTextTheme.getNavTextColor() : null;
                    getMBind().navTitle.setTextColor(Intrinsics.areEqual(navTextColor, "") && TextUtils.isEmpty(navTextColor)
                            ? R.color.white : Color.parseColor(navTextColor));

                }
                DataColorBean firstLabelTheme = getThemeColor();
                getMBind().firstLabel.setTextColor(ColorUtils.parseColorOrWhite(firstLabelTheme != null ? firstLabelTheme.getGlobalTextColor() : null));
                DataColorBean secondLabelTheme = getThemeColor();
                getMBind().secondLabel.setTextColor(ColorUtils.parseColorOrWhite(secondLabelTheme != null ? secondLabelTheme.getGlobalTextColor() : null));
                DataColorBean thirdLabelTheme = getThemeColor();
                getMBind().thirdLabel.setTextColor(ColorUtils.parseColorOrWhite(thirdLabelTheme != null ? thirdLabelTheme.getGlobalTextColor() : null));
                // 背景颜色
                if (getBackGroundColorLists() != null && getBackGroundColorLists().size() == 2) {
                    // Exactly two background entries make a left-to-right gradient from the first
                    // to the second. Any other size, or a null list, falls to one solid colour
                    // taken from the first entry or from null.
                    int[] colors = new int[2];
                    colors[0] = ColorUtils.parseColorOrWhite(getBackGroundColorLists().get(0));
                    colors[1] = ColorUtils.parseColorOrWhite(getBackGroundColorLists().get(1));
                    GradientDrawable drawable = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors);//创建drawable
                    getMBind().contentBackground.setBackground(drawable);
                } else {
                    getMBind().contentBackground.setBackgroundColor(ColorUtils.parseColorOrWhite(getBackGroundColorLists() != null ? getBackGroundColorLists().get(0) : null));
                }
            }

            // The back-image tint does not depend on the block above. It applies for every theme
            // name except white, whenever a nav image colour is set.
            DataColorBean themeNavImageColor = getThemeColor();
            if (themeNavImageColor != null && themeNavImageColor.getNavImageColor() != null) {
                DataColorBean navTheme = getThemeColor();
                if (!Intrinsics.areEqual(navTheme != null ? navTheme.getThemeName() : null, "white")) {
                    DataColorBean navImageTheme = getThemeColor();
                    String navImageColor = navImageTheme != null ? navImageTheme.getNavImageColor() : null;
                    getMBind().navImage.setColorFilter(Intrinsics.areEqual(navImageColor, "") && TextUtils.isEmpty(navImageColor)
                            ? R.color.white : Color.parseColor(navImageColor));
                }
            }



        // The switch starts from the value read at construction. Its change listener is a
        // CallbackDispatcher with code 10.
        getMBind().planSwitch.setChecked(planEnabled);
        getMBind().planSwitch.setOnCheckedChangeListener(new androidx.camera.core.impl.CallbackDispatcher(this, 10));
    }


    @Override
    public void initData() {

    }

    @Override
    public void onClick(View v) {
    }

    /**
     * Shifts code right by index and keeps the lowest bit. For code 5 (binary 101), index 0 and
     * index 2 give true and index 1 gives false. Java uses only the low five bits of an int shift
     * count.
     */
    public final boolean isDaySelected(int index, int code) {
        return (code >> index & 1) == 1;
    }


}
