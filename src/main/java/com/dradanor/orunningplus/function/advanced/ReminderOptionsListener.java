/*
 * Receives the choice from an options picker and stores it for the screen that opened it, with
 * mode choosing the screen. For a goal, it parses the picked option, writes it to the user info
 * with any unit conversion and shows it with the unit label, then updates and saves the user info.
 * For either reminder time, it reads the hour from options and the minute from extra and formats
 * them. It then writes them to the screen's menstruation bean, saves the bean, copies them to the
 * screen's fields and text view, and schedules the alarm only on a first setting.
 */
package com.dradanor.orunningplus.function.advanced;

import android.view.View;

import com.dradanor.orunningplus.bean.MenstruationBean;
import com.dradanor.orunningplus.bean.UserInfo;
import com.dradanor.orunningplus.databinding.ActivityGoalBinding;
import com.dradanor.orunningplus.databinding.ActivityPhysiologyGoalsSettingPregnancyBinding;
import com.dradanor.orunningplus.databinding.ActivityPhysiologyGoalsSettingRemindBinding;
import com.dradanor.orunningplus.function.goal.GoalActivity;
import com.dradanor.orunningplus.function.womensHealth.PhysiologyGoalsSettingPregnancyActivity;
import com.dradanor.orunningplus.function.womensHealth.PhysiologyGoalsSettingRemindActivity;
import com.dradanor.orunningplus.manager.UserDataManager;
import com.dradanor.orunningplus.view.pickerView.listener.OnOptionsSelectListener;

import java.util.List;
import java.util.Locale;

import kotlin.jvm.internal.Ref;

/**
 * Picker results of three screens. Mode 1: a daily goal on the goal screen (type 0 steps, 1
 * distance, 2 calories, 3 sleep hours; the options hold the stored metric values and extra is the
 * unit label). Mode 2: the pregnancy reminder time. Mode 3: the period reminder time. For the
 * reminder times the options are the hour list and extra the minute list.
 */
public final class ReminderOptionsListener implements OnOptionsSelectListener {
    /**
     * Chooses the case in applyGoal and is read only in mode 1.
     */
    public final int type;
    /**
     * Cast to the screen that matches mode, so the two must agree or the cast throws
     * ClassCastException.
     */
    public final Object owner;
    public final List options;
    public final Object extra;
    /**
     * 1 selects the goal branch and 2 the pregnancy branch; any other value falls to the period
     * reminder branch.
     */
    public final int mode;

    public ReminderOptionsListener(int type, Object owner, List options, Object extra, int mode) {
        this.type = type;
        this.owner = owner;
        this.options = options;
        this.extra = extra;
        this.mode = mode;
    }

    @Override
    public void onOptionsSelect(int option1, int option2, int option3, View view) {
        switch (mode) {
            case 1:
                applyGoal((GoalActivity) owner, String.valueOf(options.get(option1)));
                break;
            case 2: {
                PhysiologyGoalsSettingPregnancyActivity activity = (PhysiologyGoalsSettingPregnancyActivity) owner;
                // Entries are turned into text and parsed, so each must be a plain integer; "07"
                // yields 7, and other text throws NumberFormatException.
                int hour = Integer.parseInt(String.valueOf(options.get(option1)));
                int minute = Integer.parseInt(String.valueOf(((List) extra).get(option2)));
                String time = formatTime(hour, minute);
                MenstruationBean bean = activity.menstruationData;
                bean.setPregnancyEndHour(hour);
                bean.setPregnancyEndMinute(minute);
                bean.setPregnancyEndTime(time);
                // The bean is saved before the screen's fields and text change, so if the save
                // throws, the screen keeps showing the old time.
                UserDataManager.Companion.getInstance().saveMenstruationBean(bean);
                activity.pregnancyEndHour = hour;
                activity.pregnancyEndMinute = minute;
                ((ActivityPhysiologyGoalsSettingPregnancyBinding) activity.getMBind()).tvReminderTime.setText(time);
                // The alarm is scheduled only on the first setting; later picks just store and
                // show the new time.
                if (activity.firstPregnancySetting) {
                    activity.scheduleDueDateAlarm();
                }
                break;
            }
            default: {
                PhysiologyGoalsSettingRemindActivity activity = (PhysiologyGoalsSettingRemindActivity) owner;
                int hour = Integer.parseInt(String.valueOf(options.get(option1)));
                int minute = Integer.parseInt(String.valueOf(((List) extra).get(option2)));
                String time = formatTime(hour, minute);
                MenstruationBean bean = activity.menstruationBean;
                bean.setEndHour(hour);
                bean.setEndMinute(minute);
                bean.setEndTime(time);
                UserDataManager.Companion.getInstance().saveMenstruationBean(bean);
                activity.endHour = hour;
                activity.endMinute = minute;
                activity.setReminderTime(time);
                ((ActivityPhysiologyGoalsSettingRemindBinding) activity.getMBind()).tvEndTime.setText(time);
                if (activity.firstWomensHealthSetting) {
                    activity.scheduleReminder();
                }
                break;
            }
        }
    }

    private void applyGoal(GoalActivity activity, String value) {
        // With no ObjectRef in extra the unit is empty, giving text such as "8000 " with a
        // trailing space.
        String unit = extra instanceof Ref.ObjectRef ? String.valueOf(((Ref.ObjectRef) extra).element) : "";
        UserInfo userInfo = UserDataManager.Companion.getInstance().getUserInfo();
        ActivityGoalBinding bind = (ActivityGoalBinding) activity.getMBind();
        switch (type) {
            case 0:
                // Steps, calories and sleep hours parse as integers, so "8000.5" would throw; only
                // the distance case accepts decimals.
                userInfo.setStepGoal(Integer.parseInt(value));
                bind.stepsValue.setText(value + " " + unit);
                break;
            case 1:
                // Stored in kilometres; shown in the chosen unit system.
                userInfo.setDistanceGoal(Float.parseFloat(value));
                bind.distanceValue.setText(GoalActivity.Companion.toDisplayDistance(Float.parseFloat(value)) + " " + unit);
                break;
            case 2:
                userInfo.setCaloriesGoal(Integer.parseInt(value));
                bind.caloriesValue.setText(value + " " + unit);
                break;
            default:
                // Picked in hours, stored in minutes.
                userInfo.setSleepGoal(Integer.parseInt(value) * 60);
                bind.sleepValue.setText(value + " " + unit);
                break;
        }
        // The same UserInfo object goes to both calls, updateUserInfo first and saveUserInfo
        // second.
        UserDataManager.Companion.getInstance().updateUserInfo(userInfo);
        UserDataManager.Companion.getInstance().saveUserInfo(userInfo);
    }

    private static String formatTime(int hour, int minute) {
        // Locale.ROOT keeps ASCII digits whatever the device language; hour 7 and minute 5 give
        // "07:05".
        return String.format(Locale.ROOT, "%02d:%02d", hour, minute);
    }
}
