/*
 * Handles taps on the add-weight screen. The action code fixed at construction picks the
 * behaviour: 0 closes the screen, 1 opens a date picker, 2 opens a weight picker built for the
 * activity's current unit, and any other code saves the entry. The weight picker hands its choice
 * to WeightOptionsSelectListener, which writes the result back into the activity's weight field.
 * The save path reads that field, plus the activity's date, hour and minute, and stores a
 * WeightBean and a LogBean. It then posts update events, may pass the entry to Health Connect, and
 * closes the screen.
 */
package com.dradanor.orunningplus.function.weight;

import android.view.View;
import android.view.ViewGroup;

import androidx.camera.core.impl.CallbackDispatcher;

import com.goodix.ble.libble.v2.impl.procedure.b;
import com.google.android.gms.internal.measurement.AppConfig;
import com.google.firebase.sessions.AppConfigUtils;
import com.google.firebase.sessions.AppLogger;
import com.dradanor.orunningplus.utils.DateUtils;
import com.dradanor.orunningplus.OSportApplication;
import com.dradanor.orunningplus.bean.LogBean;
import com.dradanor.orunningplus.bean.UserInfo;
import com.dradanor.orunningplus.bean.WeightBean;
import com.dradanor.orunningplus.function.googleFit.HealthConnectManager;
import com.dradanor.orunningplus.manager.UserDataManager;
import com.dradanor.orunningplus.utils.LogConfig;
import com.dradanor.orunningplus.utils.SpUtils;
import com.dradanor.orunningplus.utils.TimeUtils;
import com.dradanor.orunningplus.view.pickerView.builder.OptionsPickerBuilder;
import com.dradanor.orunningplus.view.pickerView.builder.TimePickerBuilder;
import com.dradanor.orunningplus.view.pickerView.view.OptionsPickerView;
import com.vicpin.krealmextensions.RealmExtensionsKt;

import app.sleep.Util;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import rj.StringRes;
import kotlin.Lazy;
import org.greenrobot.eventbus.EventBus;
import bluetooth.event.MessageEvent;
import a6.EventPoster;

public final class WeightAddClickListener implements View.OnClickListener {
    /**
     * Fixed per button when the listener is created; onClick switches on it at every tap.
     */
    public final int action;
    public final WeightAddActivity activity;

    public WeightAddClickListener(WeightAddActivity weightAddActivity, int action) {
        this.action = action;
        this.activity = weightAddActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int action = this.action;
        WeightAddActivity weightAddActivity = this.activity;
        switch (action) {
            case 0: {
                int flag = WeightAddActivity.defaultFlag;
                weightAddActivity.finish();
                return;
            }
            case 1: {
                int flag = WeightAddActivity.defaultFlag;
                // The picker opens on today, and its range ends at now, so no future date can be
                // chosen.
                Date selectedDate = new Date();
                Date now = new Date();
                Calendar endDate = Calendar.getInstance();
                endDate.setTime(now);
                // the picker reaches back 130 years
                Calendar startDate = Calendar.getInstance();
                startDate.setTime(now);
                startDate.add(Calendar.YEAR, -130);
                Calendar selected = Calendar.getInstance();
                selected.setTime(selectedDate);
                // The chosen date is delivered through the CallbackDispatcher built with this
                // activity, and the picker attaches to the activity's content view rather than
                // opening as a dialog.
                new TimePickerBuilder(weightAddActivity, new CallbackDispatcher(weightAddActivity, 19))
                        .setCancelText(weightAddActivity.getString(StringRes.button_cancel)).setSubmitText(weightAddActivity.getString(StringRes.ok))
                        .setTitleSize(20).setTitleText(weightAddActivity.getString(StringRes.date)).setOutSideCancelable(true)
                        .isCyclic(false).setTitleColor(weightAddActivity.dateTextColor).setSubmitColor(weightAddActivity.getIconColor())
                        .setCancelColor(weightAddActivity.getIconColor()).setTitleBgColor(weightAddActivity.cellBackColor).setBgColor(weightAddActivity.cellBackColor)
                        .setDate(selected)
                        .setDecorView((ViewGroup) weightAddActivity.getWindow().getDecorView().findViewById(android.R.id.content))
                        .setRangDate(startDate, endDate).setLabel("", "", "", "", "", "").isCenterLabel(false)
                        .isDialog(false).setLayoutRes(weightAddActivity.cellBackColor, null).build().show();
                return;
            }
            case 2: {
                int flag = WeightAddActivity.defaultFlag;
                // Three lists feed the picker: whole numbers, matching pound values, and a decimal
                // column. With weightUnit 2 the decimal column holds 14 entries, .0 to .13;
                // otherwise it holds 10 entries, .0 to .9.
                ArrayList wholeOptions = new ArrayList();
                ArrayList imperialOptions = new ArrayList();
                ArrayList decimalOptions = new ArrayList();
                int weightUnit = weightAddActivity.weightUnit;
                if (weightUnit == 2) {
                    for (int i = 0; i < 14; i++) {
                        decimalOptions.add("." + i);
                    }
                } else {
                    for (int i = 0; i < 10; i++) {
                        decimalOptions.add("." + i);
                    }
                }
                // For units 0 and 1 the whole values run from 1 to 249, and each is paired with
                // its pound value truncated to an int. For example, 70 pairs with 154 because 70 /
                // 0.45359236 is about 154.32. Each step adds about 2.2 pounds, so only pound
                // values reached by some whole kilogram appear.
                for (int value = 1; value < 250; value++) {
                    if (weightUnit == 0) {
                        wholeOptions.add(String.valueOf(value));
                        imperialOptions.add(String.valueOf((int) (value / 0.45359236f)));
                    } else if (weightUnit == 1) {
                        wholeOptions.add(String.valueOf(value));
                        imperialOptions.add(String.valueOf((int) (value / 0.45359236f)));
                    }
                }
                // For unit 2 the lists are filled only here, with 1 to 39 in both the whole and
                // the pound column.
                if (weightUnit == 2) {
                    for (int value = 1; value < 40; value++) {
                        wholeOptions.add(String.valueOf(value));
                        imperialOptions.add(String.valueOf(value));
                    }
                }
                float weight = weightAddActivity.weight;
                int wholeIndex;
                // Unit 0 indexes directly because the list starts at 1, so 70.5 gives index 69.
                // Unit 1 converts 70 kg to 154.32 and finds "154" at index 69. Unit 2 converts 70
                // kg to about 11.02 and finds "11" at index 10. indexOf gives -1 when the
                // truncated value is not in the list.
                if (weightUnit == 0) {
                    wholeIndex = (int) weight - 1;
                } else if (weightUnit == 2) {
                    // kg to stone
                    weight *= 0.15747312f;
                    wholeIndex = imperialOptions.indexOf(String.valueOf((int) weight));
                } else {
                    weight /= 0.45359236f;
                    wholeIndex = imperialOptions.indexOf(String.valueOf((int) weight));
                }
                // The first digit of the fraction left after conversion picks the decimal entry,
                // so 154.32 selects ".3" at index 3.
                int decimalIndex = decimalOptions.indexOf("." + (int) ((weight - (int) weight) * 10));
                // The unit column has a single entry: kg for unit 0, st for unit 2, and lb for any
                // other value.
                List unitOptions;
                if (weightUnit == 0) {
                    String unit = OSportApplication.Companion.getContext().getResources().getString(StringRes.kg);
                    unitOptions = CollectionsKt.listOf(unit);
                } else if (weightUnit == 2) {
                    unitOptions = CollectionsKt.listOf("st");
                } else {
                    String unit = OSportApplication.Companion.getContext().getResources().getString(StringRes.lb);
                    unitOptions = CollectionsKt.listOf(unit);
                }
                String string = weightAddActivity.getString(StringRes.profile_weight);
                // The listener gets the same whole, decimal and pound lists, so it can map the
                // chosen indices back to strings. weightUnit is passed as the third initial
                // selection.
                OptionsPickerView pickerView = new OptionsPickerBuilder(weightAddActivity, new WeightOptionsSelectListener(string, wholeOptions, decimalOptions, weightAddActivity, imperialOptions)).setTitleColor(weightAddActivity.dateTextColor).setSubmitColor(weightAddActivity.getIconColor()).setCancelColor(weightAddActivity.getIconColor()).setTitleText(string).setDecorView((ViewGroup) weightAddActivity.getWindow().getDecorView().findViewById(android.R.id.content)).setSelectOptions(wholeIndex, decimalIndex, weightAddActivity.weightUnit).setSubmitText(weightAddActivity.getString(StringRes.ok)).setCancelText(weightAddActivity.getString(StringRes.button_cancel)).setTitleBgColor(weightAddActivity.cellBackColor).setBgColor(weightAddActivity.cellBackColor).build();
                pickerView.setNBy3Picker(wholeOptions, imperialOptions, decimalOptions, decimalOptions, unitOptions, weightAddActivity.weightUnit);
                pickerView.show();
                return;
            }
            default: {
                int flag = WeightAddActivity.defaultFlag;
                // Rebuilds the record's timestamp from the activity's date, hour and minute, with
                // seconds at zero. Calendar months are zero-based, so the month is lowered by one
                // here, while setMonth below stores it unlowered.
                Calendar instance = Calendar.getInstance();
                DateUtils dateUtils = TimeUtils.dateUtils;
                int year = DateUtils.getYear(weightAddActivity.date);
                int month = DateUtils.getMonth(weightAddActivity.date) - 1;
                int day = DateUtils.getDay(weightAddActivity.date);
                Integer num = weightAddActivity.hour;
                // hour and minute are unboxed, so both must be set before saving; a null value
                // throws NullPointerException here.
                int hour = num;
                instance.set(year, month, day, hour, weightAddActivity.minute.intValue(), 0);
                Date time = instance.getTime();
                WeightBean weightBean = weightAddActivity.weightBean;
                // Each record gets a fresh id from IncrementaID and the connected device's BLE
                // address before any field is filled.
                weightBean.setId(weightBean.IncrementaID());
                Lazy userDataManagerHolder = UserDataManager.instanceDelegate;
                weightBean.setMacAddress(AppLogger.getUserDataManager().getDevice().getBleAddress());
                weightBean.setDate(time);
                // The week comes from the rebuilt timestamp, while year, month and day below are
                // read from the activity's date again.
                int week = DateUtils.getWeek(time);
                String tag = LogConfig.LINE_SEPARATOR;
                AppLogger.d("输出weightValue==" + weightAddActivity.weight);
                // This is the value WeightOptionsSelectListener last stored in the activity.
                weightBean.setWeightValue(weightAddActivity.weight);
                weightBean.setYear(DateUtils.getYear(weightAddActivity.date));
                weightBean.setMonth(DateUtils.getMonth(weightAddActivity.date));
                weightBean.setDay(DateUtils.getDay(weightAddActivity.date));
                Integer num3 = weightAddActivity.hour;
                weightBean.setHour(num3);
                Integer num4 = weightAddActivity.minute;
                weightBean.setMinute(num4);
                weightBean.setWeek(week);
                // The weight record is saved first, then a LogBean of type addWeightRecord holding
                // the same weight as a string, so each added entry writes both.
                RealmExtensionsKt.save(weightBean);
                LogBean logBean = new LogBean();
                UserInfo userInfo = (UserInfo) b.g();
                logBean.setDate(b.e(logBean, userInfo != null ? userInfo.getName() : null) / 1000);
                logBean.setEventType("addWeightRecord");
                logBean.setNewValue(String.valueOf(weightAddActivity.weight));
                RealmExtensionsKt.save(logBean);
                // Both events are posted only after the two save calls return.
                EventBus.getDefault().post(new MessageEvent("update_type_weight"));
                EventPoster.post("event_change_unit", EventBus.getDefault());
                // Health Connect is written only when the feature is enabled, the preference is on
                // (it defaults to off) and sdkStatus is 1. The write runs in WeightSaveCoroutine,
                // launched with the activity. Any exception is logged and swallowed, so finish
                // still runs.
                try {
                    if (AppConfigUtils.isHealthConnectEnabled()) {
                        HealthConnectManager healthConnectManager = OSportApplication.Companion.getHolder().getHealthConnectManager();
                        if (SpUtils.getBoolean("is_open_health_connect", false) && healthConnectManager.sdkStatus == 1) {
                            AppConfig.launch(weightAddActivity, null, new WeightSaveCoroutine(healthConnectManager, weightAddActivity, null), 3);
                        }
                    }
                } catch (Exception e) {
                    String errorTag = LogConfig.LINE_SEPARATOR;
                    Util.e("Health Connect ERROR: ", e);
                }
                weightAddActivity.finish();
                return;
            }
        }
    }
}
