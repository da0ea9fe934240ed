/*
 * Renders one item code per row. A positive code gets a delete icon and any other code an add
 * icon, and the absolute value picks the icon and label through playType. Each bind also reloads
 * the theme and recolors the row background and label unless the theme is "babyblue".
 */
package com.dradanor.orunningplus.function.main.todaySpecific;

import android.graphics.Color;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.just.agentweb.R;
import com.dradanor.orunningplus.DrawableIds2;
import com.dradanor.orunningplus.ViewIds;
import com.dradanor.orunningplus.bean.DataColorBean;
import com.dradanor.orunningplus.manager.HealthDataStore;
import com.dradanor.orunningplus.utils.SpUtils;

import java.util.List;

import res.StringIds;

public final class ManagerSpecificAdapter extends BaseQuickAdapter<Integer, BaseViewHolder> {


    /**
     * Reassigned on every convert call from the stored THEME index, default 2, so it holds the
     * last theme read.
     */
    public DataColorBean themeColor;

    public ManagerSpecificAdapter(int layoutResId, List<Integer> data) {
        super(layoutResId, data);
    }

    @Override
    public final void convert(BaseViewHolder helper, Integer i) {
        // Positive codes are enabled items; negative codes, and 0, get the add icon.
        if (i > 0) {
            helper.setImageResource(ViewIds.iv_del, DrawableIds2.management_delete);
        } else {
            helper.setImageResource(ViewIds.iv_del, DrawableIds2.management_add);
        }

        // Math.abs maps -7 and 7 to the same type, so both lists share one mapping.
        playType(Math.abs(i), helper);

        // Reading the theme on each bind means rows bound after a theme change pick it up without
        // a new adapter.
        themeColor = HealthDataStore.getDataColor(SpUtils.getInt("THEME", 2));
        String globalTextColor = themeColor != null ? themeColor.getGlobalTextColor() : null;
        if (globalTextColor != null) {
            // For "babyblue" the cell background and label keep their layout colors; every other
            // theme with a global text color overrides them.
            if (!TextUtils.equals(themeColor != null ? themeColor.getThemeName() : null, "babyblue")) {
                String homeCellBackColor = themeColor != null ? themeColor.getHomeCellBackColor() : null;
                // Only an empty string falls back to R.color.white; any other value goes to
                // Color.parseColor.
                helper.setBackgroundColor(ViewIds.ll_manager_bgk,
                        TextUtils.equals(homeCellBackColor, "") && TextUtils.isEmpty(homeCellBackColor) ? R.color.white
                        : Color.parseColor(homeCellBackColor));
                String navTextColor = themeColor != null ? themeColor.getNavTextColor() : null;
                helper.setTextColor(ViewIds.tv_specific_type,
                        TextUtils.equals(navTextColor, "") && TextUtils.isEmpty(navTextColor) ? R.color.white
                        : Color.parseColor(navTextColor));
            }
        }
    }

    /**
     * Maps codes 1 to 13 to an icon and a label string. The checks are mutually exclusive, so
     * their order does not matter. Any other value leaves both views unchanged and is passed with
     * the code to androidx.recyclerview.widget.a_2.p.
     */
    private void playType(int i, BaseViewHolder helper) {
        if (i == 12) {
            helper.setImageResource(ViewIds.iv_specific_icon, DrawableIds2.sport);
            helper.setText(ViewIds.tv_specific_type, StringIds.reminders_sport);
        } else if (i == 1) {
            helper.setImageResource(ViewIds.iv_specific_icon, DrawableIds2.today_hr_title1);
            helper.setText(ViewIds.tv_specific_type, StringIds.manage_hr);

        } else if (i == 2) {
            helper.setImageResource(ViewIds.iv_specific_icon, DrawableIds2.information_goal_sleep);
            helper.setText(ViewIds.tv_specific_type, StringIds.manage_sleep);
        } else if (i == 3) {
            helper.setImageResource(ViewIds.iv_specific_icon, DrawableIds2.today_temp_title);
            helper.setText(ViewIds.tv_specific_type, StringIds.str_main_temp);
        } else if (i == 4) {
            helper.setImageResource(ViewIds.iv_specific_icon, DrawableIds2.today_spo2);
            helper.setText(ViewIds.tv_specific_type, StringIds.str_main_sp02);
        } else if (i == 5) {
            helper.setImageResource(ViewIds.iv_specific_icon, DrawableIds2.bp_circles);
            helper.setText(ViewIds.tv_specific_type, StringIds.str_main_bp);
        } else if (i == 6) {
            helper.setImageResource(ViewIds.iv_specific_icon, DrawableIds2.female_cycle);
            helper.setText(ViewIds.tv_specific_type, StringIds.settings_womensHealth);
        } else if (i == 7) {
            helper.setImageResource(ViewIds.iv_specific_icon, DrawableIds2.stress);
            helper.setText(ViewIds.tv_specific_type, StringIds.home_stress);
        } else if (i == 8) {
            helper.setImageResource(ViewIds.iv_specific_icon, DrawableIds2.my_profile_weight);
            helper.setText(ViewIds.tv_specific_type, StringIds.profile_weight);
        } else if (i == 9) {
            helper.setImageResource(ViewIds.iv_specific_icon, DrawableIds2.today_ecg);
            helper.setText(ViewIds.tv_specific_type, StringIds.ecg);
        } else if (i == 10) {
            helper.setImageResource(ViewIds.iv_specific_icon, DrawableIds2.today_bloodglucose);
            helper.setText(ViewIds.tv_specific_type, StringIds.blood_glucose);
        } else if (i == 11) {
            helper.setImageResource(ViewIds.iv_specific_icon, DrawableIds2.today_body_composition);
            helper.setText(ViewIds.tv_specific_type, StringIds.home_body_composition);
        } else if (i == 13) {
            helper.setImageResource(ViewIds.iv_specific_icon, DrawableIds2.homepage_trajectory_icon);
            helper.setText(ViewIds.tv_specific_type, StringIds.rp_route_plan);
        } else {
            androidx.recyclerview.widget.a_2.p("未知运动", i);
        }
    }


}
