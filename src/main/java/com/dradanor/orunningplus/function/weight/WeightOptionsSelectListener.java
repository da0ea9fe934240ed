/*
 * Turns the indices chosen in the weight picker into a stored weight and the text shown on the
 * add-weight screen. WeightAddClickListener creates it with the same whole, decimal and pound
 * lists the picker shows. The activity's weightUnit is read when a choice is made, not when the
 * listener is built.
 */
package com.dradanor.orunningplus.function.weight;

import android.view.View;

import com.google.firebase.sessions.AppLogger;
import com.dradanor.orunningplus.bean.DataColorBean;
import com.dradanor.orunningplus.databinding.ActivityWeightAddBinding;
import com.dradanor.orunningplus.utils.LogConfig;
import com.dradanor.orunningplus.view.pickerView.listener.OnOptionsSelectListener;

import java.util.ArrayList;
import java.util.List;

import app.businesscard.AppUtils;

public final class WeightOptionsSelectListener implements OnOptionsSelectListener {
    public final String optionType;
    public final String title;
    public final List options1;
    public final List options2;
    public final WeightAddActivity activity;
    public final List imperialOptions1;

    public WeightOptionsSelectListener(String title, ArrayList options1, ArrayList options2, WeightAddActivity activity, ArrayList imperialOptions1) {
        this.optionType = "SELECT_OPTION_WEIGHT";
        this.title = title;
        this.options1 = options1;
        this.options2 = options2;
        this.activity = activity;
        this.imperialOptions1 = imperialOptions1;
    }

    @Override // com.dradanor.orunningplus.view.pickerView.listener.OnOptionsSelectListener
    public final void onOptionsSelect(int option1, int option2, int option3, View view) {
        int flag = WeightAddActivity.defaultFlag;
        String tag = LogConfig.LINE_SEPARATOR;
        StringBuilder sb = new StringBuilder();
        sb.append("OnOptionsSelectListener  optionType  ");
        sb.append(this.optionType);
        sb.append("  title  ");
        sb.append(this.title);
        sb.append("  optionType  ");
        sb.append(this.optionType);
        sb.append("   options1 ");
        sb.append(option1);
        sb.append("   options2 ");
        sb.append(option2);
        sb.append("   options3 ");
        sb.append(option3);
        sb.append(" ");
        AppLogger.d(sb.toString());
        // For unit 0 the whole string is used as is. Unit 1 swaps in the pound string at the same
        // index, so indices 69 and 3 give "154.3".
        List wholeList = this.options1;
        Object whole = wholeList != null ? wholeList.get(option1) : null;
        List decimalList = this.options2;
        Object decimal = decimalList != null ? decimalList.get(option2) : null;
        List imperialList = this.imperialOptions1;
        int weightUnit = this.activity.weightUnit;
        if (weightUnit == 1) {
            whole = imperialList != null ? imperialList.get(option1) : null;
        }
        String selected = whole + String.valueOf(decimal);
        // For stone, the whole part comes from the pound list, which holds 1 to 39. The second
        // column is read from a separate 14-entry list built here, not from options2.
        if (weightUnit == 2) {
            ArrayList pounds = new ArrayList();
            for (int i = 0; i < 14; i = AppUtils.addStringAndSum(i, pounds, i, 1)) {
            }
            Object stones = imperialList != null ? imperialList.get(option1) : null;
            decimal = pounds.get(option2);
            selected = stones + "." + decimal;
            whole = stones;
        }
        // If the first parse fails, weight stays at 70; a later failure keeps whatever was already
        // parsed. In either case the catch only logs.
        float weight = 70.0f;
        try {
            weight = Float.parseFloat(selected);
            // Pounds to kilograms: 154.3 / 2.2045856 is about 69.99.
            if (weightUnit == 1) {
                weight = Float.parseFloat(selected) / 2.2045856f;
            }
            if (weightUnit == 2) {
                // stones and pounds to kg
                float poundsPerStone = 14;
                // Either branch gives stones times 14 plus the pound entry, times 0.45359236. For
                // example, 11 st with a pound entry parsing to 3 gives 157 lb, about 71.21 kg.
                if (Float.parseFloat(String.valueOf(decimal)) > 9.0f || Float.parseFloat(String.valueOf(decimal)) < -9.0f) {
                    weight = ((Float.parseFloat(String.valueOf(whole)) * poundsPerStone) + Float.parseFloat(String.valueOf(decimal))) * 0.45359236f;
                } else {
                    weight = ((poundsPerStone * Float.parseFloat(String.valueOf(whole))) + Float.parseFloat(String.valueOf(decimal))) * 0.45359236f;
                }
            }
        } catch (Exception e) {
            String errorTag = LogConfig.LINE_SEPARATOR;
            AppUtils.logMessageWithError("体重转换异常  ", e);
        }
        String resultTag = LogConfig.LINE_SEPARATOR;
        AppLogger.d("体重转换存储kg= 输出weightValue==" + weight + "+$+选择的值为" + selected);
        // updateWeightText runs before the text view is set, so the view ends up showing the
        // picked string in the chosen unit.
        this.activity.weight = weight;
        this.activity.updateWeightText();
        ((ActivityWeightAddBinding) this.activity.getMBind()).weightText.setText(String.valueOf(selected));
        DataColorBean themeColor = this.activity.getThemeColor();
        if (themeColor != null) {
            themeColor.getNavImageColor();
        }
    }
}
