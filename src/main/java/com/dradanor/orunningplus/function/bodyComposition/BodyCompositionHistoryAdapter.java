/*
 * Binds one body-composition record into each row of the history list: a time stamp, a BMI value
 * in the chosen weight unit, body-fat and muscle percentages, and theme colours. The weight unit
 * is read from SpUtils once, when the adapter is built, while the time-format and theme settings
 * are read again on every bind, so changes to them show on the next redraw. The layout id and
 * record list come from the constructor, and BaseQuickAdapter calls convert per visible row.
 */
package com.dradanor.orunningplus.function.bodyComposition;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.firebase.sessions.v0_2;
import com.dradanor.orunningplus.bean.BodyCompositionBean;
import com.dradanor.orunningplus.bean.DataColorBean;
import com.dradanor.orunningplus.ViewIds;
import com.dradanor.orunningplus.manager.HealthDataStore;
import com.dradanor.orunningplus.utils.SportUtils;
import com.dradanor.orunningplus.utils.SpUtils;

import dates.DateUtils;

import java.util.ArrayList;
import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

public class BodyCompositionHistoryAdapter extends BaseQuickAdapter<BodyCompositionBean, BaseViewHolder> {
    public DataColorBean themeColor;

    /**
     * Holds only an initial pattern; convert replaces it on every bind before using it.
     */
    public String timeFormat = "HH:mm yyyy-MM-dd";

    /**
     * A unit change made after the adapter is created is not seen until a new adapter is built: 0
     * or any unknown value means kg, 1 lbs, 2 stones.
     */
    public final int weightUnit = SpUtils.getInt("CURR_UNIT_WEIGHT", 0);

    public BodyCompositionHistoryAdapter(int layoutResId, ArrayList<BodyCompositionBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder holder, BodyCompositionBean item) {
        Intrinsics.checkNotNullParameter(holder, "helper");
        Intrinsics.checkNotNullParameter(item, "item");
        Date date = item.getDate();
        // Every record must have a date; a null date throws before the row is filled.
        Intrinsics.checkNotNull(date);
        // Setting 0 puts the day last in year-month-day order, 1 year-day-month, 2 month-day-year,
        // and any other value, including the default 3 when unset, day-month-year; each starts
        // with hour and minute.
        if (SpUtils.getInt("time_format", 3) == 0) {
            timeFormat = "HH:mm yyyy-MM-dd";
        } else if (SpUtils.getInt("time_format", 3) == 1) {
            timeFormat = "HH:mm yyyy-dd-MM";
        } else if (SpUtils.getInt("time_format", 3) == 2) {
            timeFormat = "HH:mm MM-dd-yyyy";
        } else {
            timeFormat = "HH:mm dd-MM-yyyy";
        }
        holder.setText(ViewIds.tv_body_composition_history_time, DateUtils.formatDate(timeFormat, date));

        // Picks only the suffix shown after the number; the number itself is converted below.
        String unitCate_1 = weightUnit == 1? "lbs/㎡": weightUnit==2? "st/㎡": "kg/㎡";
        float bmi = item.getBmi();
        String str;
        if (weightUnit == 1) {
            // Pounds use 2.2045856 per kg, so a stored 20 becomes about 44.09, formatted with one
            // decimal.
            str = androidx.recyclerview.widget.a_2.g(v0_2.l(bmi * 2.2045856f, "0.0"));
        } else if (weightUnit == 2) {
            // whole stones, with the leftover pounds written after the decimal point
            float pounds = bmi * 2.2045856f;
            float poundsPerStone = 14;
            float leftoverPounds = pounds % poundsPerStone;
            str = androidx.recyclerview.widget.a_2.g(!(Float.parseFloat(String.valueOf(leftoverPounds)) > 9.0f)
                    && !(Float.parseFloat(String.valueOf(leftoverPounds)) < -9.0f)
                    ? v0_2.l(leftoverPounds / 10 + (pounds - leftoverPounds) / poundsPerStone, "0.0")
                    : v0_2.l(leftoverPounds / 100 + (pounds - leftoverPounds) / poundsPerStone, "0.00"));
        } else {
            str = androidx.recyclerview.widget.a_2.g(v0_2.l(bmi, "0.0"));
        }
        // The formatted text is parsed back to a float before the unit suffix is added, so the
        // displayed value follows Java's float-to-string form.
        holder.setText(ViewIds.tv_body_bmi_value, Float.parseFloat(str)+ unitCate_1);
        // Fat and muscle rates are shown as stored, with no rounding or unit conversion.
        holder.setText(ViewIds.tv_body_fat_value, item.getBodyFatRate() + "%");
        holder.setText(ViewIds.tv_body_muscle_value, item.getMuscleRate() + "%");

        // The theme is looked up again on each bind from the "THEME" setting, which defaults to 2.
        themeColor = HealthDataStore.getDataColor(SpUtils.getInt("THEME", 2));
        // Rows are recoloured only when the theme defines a global text colour: every text view
        // gets the gray text colour and the row container gets the home-cell background colour.
        if (themeColor != null && themeColor.getGlobalTextColor() != null) {
            holder.setTextColor(ViewIds.tv_body_bmi_value, SportUtils.parseColor(themeColor == null ? null : themeColor.getGrayTextColor()));
            holder.setTextColor(ViewIds.tv_body_fat_value, SportUtils.parseColor(themeColor == null ? null : themeColor.getGrayTextColor()));
            holder.setTextColor(ViewIds.tv_body_muscle_value, SportUtils.parseColor(themeColor == null ? null : themeColor.getGrayTextColor()));
            holder.setTextColor(ViewIds.tv_sport_pace, SportUtils.parseColor(themeColor == null ? null : themeColor.getGrayTextColor()));
            holder.setTextColor(ViewIds.tv_body_fat, SportUtils.parseColor(themeColor == null ? null : themeColor.getGrayTextColor()));
            holder.setTextColor(ViewIds.tv_body_bmi, SportUtils.parseColor(themeColor == null ? null : themeColor.getGrayTextColor()));
            holder.setTextColor(ViewIds.tv_body_composition_history_time, SportUtils.parseColor(themeColor == null ? null : themeColor.getGrayTextColor()));
            holder.setBackgroundColor(ViewIds.ll_running, SportUtils.parseColor(themeColor == null ? null : themeColor.getHomeCellBackColor()));
        }
    }
}
