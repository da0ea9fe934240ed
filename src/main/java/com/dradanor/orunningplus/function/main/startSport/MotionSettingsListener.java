/*
 * Reacts to two controls on the motion settings screen. Toggling the voice switch stores its state
 * under IS_VOICE_OPEN and shows or hides the voice layout. Picking a goal value shows it in the
 * goal text and stores it under one of three keys chosen by its format, and a distance pick is
 * also saved as a LogBean holding the old and new values before the new value is written.
 */
package com.dradanor.orunningplus.function.main.startSport;

import com.dradanor.orunningplus.bean.LogBean;
import com.dradanor.orunningplus.bean.UserInfo;
import com.dradanor.orunningplus.databinding.ActivityMotionSettingsBinding;
import com.dradanor.orunningplus.utils.SpUtils;
import com.dradanor.orunningplus.view.pickerScrollView.PickerScrollView;
import com.suke.widget.SwitchButton;
import com.vicpin.krealmextensions.RealmExtensionsKt;

import com.suke.widget.SwitchButton.OnCheckedChangeListener;

public final class MotionSettingsListener implements OnCheckedChangeListener, PickerScrollView.onSelectListener {
    public final MotionSettingsActivity activity;

    public MotionSettingsListener(MotionSettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(SwitchButton button, boolean checked) {
        MotionSettingsActivity activity = this.activity;
        SpUtils.put(checked, "IS_VOICE_OPEN");
        // 0 and 8 are View.VISIBLE and View.GONE, so the hidden layout takes no space.
        if (checked) {
            ((ActivityMotionSettingsBinding) activity.getMBind()).layoutVoice.root.setVisibility(0);
        } else {
            ((ActivityMotionSettingsBinding) activity.getMBind()).layoutVoice.root.setVisibility(8);
        }
    }

    @Override
    public void onSelect(String value) {
        MotionSettingsActivity activity = this.activity;
        ((ActivityMotionSettingsBinding) activity.getMBind()).layoutVoiceGoal.tvGoalValue.setText(value);
        // "." marks a distance, ":" a duration, anything else calories
        if (kotlin.text.StringsKt.contains(value, ".", false)) {
            LogBean logBean = new LogBean();
            UserInfo userInfo = (UserInfo) com.goodix.ble.libble.v2.impl.procedure.b.g();
            String name = null;
            if (userInfo != null) {
                name = userInfo.getName();
            }

            long date = com.goodix.ble.libble.v2.impl.procedure.b.e(logBean, name);
            // Integer division by 1000 drops the remainder, so 12345 becomes 12.
            logBean.setDate(date / 1000L);
            logBean.setEventType("gpsGoal");
            logBean.setNewValue(value);
            // The old value is read before the put below, so the log holds the previous setting,
            // or 6.0 when none was stored.
            logBean.setOldValue(String.valueOf(SpUtils.getFloat("VOICE_DISTANCE", 6.0F)));
            RealmExtensionsKt.q(logBean);
            SpUtils.put(Float.parseFloat(value), "VOICE_DISTANCE");
        } else {
            if (kotlin.text.StringsKt.contains(value, ":", false)) {
                // Only the part after the first colon counts, times 60: "00:40:00" splits into 00,
                // 40 and 00, storing 2400; a non-numeric part there makes parseInt throw
                // NumberFormatException.
                int seconds = Integer.parseInt((String) kotlin.text.StringsKt.split(value, new String[]{":"}, false, 0).get(1)) * 60;
                SpUtils.put(seconds, "VOICE_TIME");
            } else {
                int calories = Integer.parseInt(value);
                SpUtils.put(calories, "VOICE_CALORIES");
            }
        }

    }
}
