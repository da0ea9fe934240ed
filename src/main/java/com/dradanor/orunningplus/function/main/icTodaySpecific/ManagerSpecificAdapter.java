/*
 * Binds each management row from a signed item code. The sign picks the action icon: a delete icon
 * for positive codes and an add icon otherwise. The absolute value 1–5 picks the row's icon and
 * string resource. On every bind the row also reloads the theme from the THEME preference (default
 * 2) through HealthDataStore, and it colours the row background and label when that theme has a
 * global text colour.
 */
package com.dradanor.orunningplus.function.main.icTodaySpecific;

import android.graphics.Color;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.firebase.sessions.v0_2;
import com.just.agentweb.R;
import com.dradanor.orunningplus.DrawableIds2;
import com.dradanor.orunningplus.ViewIds;
import com.dradanor.orunningplus.bean.DataColorBean;
import com.dradanor.orunningplus.manager.HealthDataStore;
import com.dradanor.orunningplus.utils.LogConfig;
import com.dradanor.orunningplus.utils.SpUtils;

import kotlin.jvm.internal.Intrinsics;
import res.StringRes;

import java.util.List;

public final class ManagerSpecificAdapter extends BaseQuickAdapter<Integer, BaseViewHolder> {

    /**
     * Overwritten on each convert call with the current theme, and null when HealthDataStore
     * returns none.
     */
    public DataColorBean themeColor;

    public ManagerSpecificAdapter(int layoutResId, List data) {
        super(layoutResId, data);
    }

    @Override
    public final void convert(BaseViewHolder helper, Integer value) {
        int item = value.intValue();
        // Zero falls into the add-icon branch, and its absolute value then reaches the default
        // case.
        if (item > 0) {
            helper.setImageResource(ViewIds.iv_del, DrawableIds2.management_delete);
        } else {
            helper.setImageResource(ViewIds.iv_del, DrawableIds2.management_add);
        }

        // Math.abs gives a disabled -3 the same icon and label as an enabled 3.
        switch (Math.abs(item)) {
            case 1:
                helper.setImageResource(ViewIds.iv_specific_icon, DrawableIds2.today_hr_title1);
                helper.setText(ViewIds.tv_specific_type, StringRes.manage_hr);
                break;
            case 2:
                helper.setImageResource(ViewIds.iv_specific_icon, DrawableIds2.information_goal_sleep);
                helper.setText(ViewIds.tv_specific_type, StringRes.manage_sleep);
                break;
            case 3:
                helper.setImageResource(ViewIds.iv_specific_icon, DrawableIds2.today_temp_title);
                helper.setText(ViewIds.tv_specific_type, StringRes.str_main_temp);
                break;
            case 4:
                helper.setImageResource(ViewIds.iv_specific_icon, DrawableIds2.today_spo2);
                helper.setText(ViewIds.tv_specific_type, StringRes.str_main_sp02);
                break;
            case 5:
                helper.setImageResource(ViewIds.iv_specific_icon, DrawableIds2.bp_circles);
                helper.setText(ViewIds.tv_specific_type, StringRes.str_main_bp);
                break;
            default:
                String lineSeparator1 = LogConfig.LINE_SEPARATOR;
                // Codes outside 1–5 set no icon or label in this call; only the message is passed
                // to v0_2.g.
                v0_2.g("未知运动");
        }
        // Because the preference is read for every row, a theme change appears on the next rebind
        // without building a new adapter.
        int theme = SpUtils.getInt("THEME", 2);
        DataColorBean dataColor2 = HealthDataStore.getDataColor(theme);
        this.themeColor = dataColor2;
        if (dataColor2 != null && dataColor2.getGlobalTextColor() != null) {
            String backColor = themeColor != null ? themeColor.getHomeCellBackColor() : null;
            if (!Intrinsics.areEqual(backColor, "")
                    || !TextUtils.isEmpty(backColor)) {
                helper.setBackgroundColor(ViewIds.ll_manager_bgk, Color.parseColor(backColor));
            } else {
                helper.setBackgroundColor(ViewIds.ll_manager_bgk, R.color.white);
            }

            String textColor = themeColor != null ? themeColor.getGlobalTextColor() : null;
            if (!Intrinsics.areEqual(textColor, "")
                    || !TextUtils.isEmpty(textColor)) {
                helper.setTextColor(ViewIds.tv_specific_type, Color.parseColor(textColor));
            } else {
                helper.setTextColor(ViewIds.tv_specific_type, R.color.white);
            }
        }

    }

}
