package com.dradanor.orunningplus.function.welcome;

import android.view.View;

import com.dradanor.orunningplus.manager.UserDataManager;
import com.dradanor.orunningplus.utils.SpUtils;

/**
 * Weight step buttons: 0 goes back, 1 saves the picked weight in kilograms and moves on. A value
 * picked in pounds (CURR_UNIT_WEIGHT 1) is converted first.
 */
public final class WeightClickListener implements View.OnClickListener {
    public final WeightFragment fragment;
    public final int action;

    public WeightClickListener(WeightFragment fragment, int action) {
        this.fragment = fragment;
        this.action = action;
    }

    @Override
    public void onClick(View v) {
        if (action == 0) {
            fragment.showWelecomPrevious2();
            return;
        }
        float weight;
        try {
            weight = Float.parseFloat(fragment.wholePart + fragment.decimalPart);
        } catch (NumberFormatException e) {
            weight = 60f;
        }
        if (SpUtils.getInt("CURR_UNIT_WEIGHT", 0) == 1) {
            weight = weight * 0.45359236f;
        }
        fragment.userInfo.setWeight(weight);
        UserDataManager.Companion.getInstance().saveUserInfo(fragment.userInfo);
        fragment.showWelecomNext();
    }
}
