/*
 * Handles every click on the add-reminder screen, and actionId picks the behaviour: 0 opens an
 * hour/minute picker, 1 saves, and 2 through 6 plus any other id select one reminder type. Saving
 * builds a RemindBean from the presenter's time, day flags and type, and hands it to the BLE
 * manager. All branches read and write the RemindPresenter that the activity exposes, so the
 * picked time, the day toggles and the chosen type must be stored there before the save click.
 * After a save, an "UPDATE_TYPE_ALARM" message goes out on the default EventBus, and
 * RemindFragment reloads its list when it receives it.
 */
package com.dradanor.orunningplus.function.main.remind;

import android.view.View;
import android.view.ViewGroup;

import remind.ui.RemindPresenter;
import remind.ui.RemindView;

import androidx.transition.PickerCallbackDispatcher;

import com.google.firebase.sessions.AppLogger;
import com.google.firebase.sessions.settings.DateFormatter;
import com.google.firebase.sessions.settings.ManagerHolder;
import com.dradanor.orunningplus.DrawableIds2;
import com.dradanor.orunningplus.base.AgpsSyncController;
import com.dradanor.orunningplus.bean.RemindBean;
import com.dradanor.orunningplus.databinding.ActivityAddRemindBinding;
import com.dradanor.orunningplus.fitCloud.FitCloudHelper;
import com.dradanor.orunningplus.manager.BleConnectManager;
import com.dradanor.orunningplus.manager.UserDataManager;
import com.dradanor.orunningplus.utils.DateUtils;
import com.dradanor.orunningplus.utils.LogConfig;
import com.dradanor.orunningplus.view.pickerView.builder.OptionsPickerBuilder;
import com.dradanor.orunningplus.view.pickerView.view.OptionsPickerView;

import app.sleep.Util;

import org.greenrobot.eventbus.EventBus;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;

import kotlin.Lazy;

import messaging.EventPoster;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;

import kotlin.text.StringsKt;

import res.StringRes;

/**
 * One instance is created per clickable view, and the id given to the constructor fixes which
 * branch of onClick that view runs.
 */
public final class AddRemindClickListener implements View.OnClickListener {
    /**
     * Branch selector: 0 time picker, 1 save, 2 sport (type 3), 3 sleep (6), 4 eat (4), 5 medicine
     * (5), 6 wakeup (1), and any other value meeting (2).
     */
    public final int actionId;
    public final AddRemindActivity activity;

    public AddRemindClickListener(AddRemindActivity addRemindActivity, int i) {
        this.actionId = i;
        this.activity = addRemindActivity;
    }

    @Override
    public final void onClick(View view) {
        AddRemindActivity activity = this.activity;
        switch (this.actionId) {
            case 0: {
                // time picker, preselected with the presenter's "HH:mm" value
                int defaultValues = AddRemindActivity.defaultValue;
                RemindPresenter presenter = activity.getPresenter();
                ArrayList<String> hours = new ArrayList<>();
                ArrayList<String> minutes = new ArrayList<>();
                // One loop fills both lists: minutes get 60 entries and hours only the first 24,
                // each zero-padded to two digits, so 7 becomes "07" and 12 stays "12".
                for (int i = 0; i < 60; i++) {
                    minutes.add((i > 9 ? new StringBuilder() : new StringBuilder("0")).append(i).toString());
                    if (i < 24) {
                        hours.add((i > 9 ? new StringBuilder() : new StringBuilder("0")).append(i).toString());
                    }
                }
                // The stored time must contain a colon so that parts[1] exists, e.g. "08:30"
                // splits into "08" and "30".
                String[] parts = (String[]) ((Collection) StringsKt.split(presenter.time, new String[]{":"}, false, 0)).toArray(new String[0]);
                Integer hour = Integer.valueOf(parts[0].trim());
                Integer minute = Integer.valueOf(parts[1].trim());
                RemindView remindView = presenter.view;
                // The picker opens only while the presenter still has a view attached; otherwise
                // the click does nothing.
                if (remindView != null) {
                    // Each list entry sits at the index equal to its own value, so the parsed
                    // numbers double as list positions: "08:30" selects hour index 8 and minute
                    // index 30.
                    int hourPosition = hour;
                    int minPosition = minute;
                    AddRemindActivity remindActivity = (AddRemindActivity) remindView;
                    String string = remindActivity.getString(StringRes.sport_chart_time);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(RU.string.sport_chart_time)");
                    // The callback dispatcher gets the same hour and minute lists and the
                    // activity, and the picked result is delivered through it.
                    OptionsPickerView pickerView = new OptionsPickerBuilder(remindActivity,
                            new PickerCallbackDispatcher(hours, minutes, 12, remindActivity)).setTitleColor(remindActivity.textColor)
                            .setSubmitColor(remindActivity.getIconColor()).setCancelColor(remindActivity.getIconColor())
                            .setTitleText(string)
                            .setDecorView((ViewGroup) remindActivity.getWindow().getDecorView()
                            .findViewById(android.R.id.content)).setSubmitText(remindActivity.getString(StringRes.ok))
                            .setCancelText(remindActivity.getString(StringRes.button_cancel)).setTitleBgColor(remindActivity.cellBackColor)
                            .setBgColor(remindActivity.cellBackColor).build();
                    // The lists are attached before the preselection so that the positions passed
                    // next refer to them.
                    pickerView.setNPicker(hours, minutes, null);
                    pickerView.setSelectOptions(hourPosition, minPosition);
                    pickerView.show();
                }
                return;
            }
            case 1: {
                // saves the reminder and closes the screen
                int defaultValues2 = AddRemindActivity.defaultValue;
                RemindPresenter presenter = activity.getPresenter();
                // The time is read once, so the hour, minute and weekday used below all come from
                // the same instant.
                Date date = new Date();
                com.google.firebase.sessions.settings.d formatter = DateUtils.formatter;
                int currentHour = DateFormatter.getHour(date);
                int currentMinute = DateFormatter.getMinute(date);
                boolean todayEnabled;
                // Day numbers run from 0 for Sunday to 6 for Saturday. A day counts as enabled
                // only when its flag is exactly 1, and any other result leaves todayEnabled false.
                switch (DateFormatter.getDayOfWeek(date)) {
                    case 0:
                        todayEnabled = presenter.sunday == 1;
                        break;
                    case 1:
                        todayEnabled = presenter.monday == 1;
                        break;
                    case 2:
                        todayEnabled = presenter.tuesday == 1;
                        break;
                    case 3:
                        todayEnabled = presenter.wednesday == 1;
                        break;
                    case 4:
                        todayEnabled = presenter.thursday == 1;
                        break;
                    case 5:
                        todayEnabled = presenter.friday == 1;
                        break;
                    case 6:
                        todayEnabled = presenter.saturday == 1;
                        break;
                    default:
                        todayEnabled = false;
                        break;
                }
                // With an empty time nothing is built or sent, but control still reaches finish,
                // so the screen closes anyway.
                if (presenter.time.length() != 0) {
                    Collection parts = (Collection) StringsKt.split(presenter.time, new String[]{":"}, false, 0);
                    String hourText = ((String[]) parts.toArray(new String[0]))[0];
                    Integer startHour = Integer.valueOf(hourText.trim());
                    String minuteText = ((String[]) parts.toArray(new String[0]))[1];
                    Integer startMinute = Integer.valueOf(minuteText.trim());
                    save:
                    {
                        // CRP devices reject a reminder due within the next two minutes
                        if (todayEnabled) {
                            // Only the minutes are compared. At 10:58, a reminder for 10:59 gives
                            // 1 and is blocked on CRP devices. A reminder for 11:00 gives 0 - 58 =
                            // -58 and is saved.
                            int minutesAhead = startMinute.intValue() - currentMinute;
                            if (1 <= minutesAhead && minutesAhead < 3 && startHour != null && currentHour == startHour.intValue()) {
                                Lazy userDataDelegate = UserDataManager.lazyInstance;
                                if (Util.isDeviceType("DEVICE_CRP")) {
                                    RemindView remindView = presenter.view;
                                    if (remindView != null) {
                                        AddRemindActivity remindActivity = (AddRemindActivity) remindView;
                                        String string = remindActivity.getString(StringRes.remainder_tip);
                                        Intrinsics.checkNotNullExpressionValue(string, "getString(RU.string.remainder_tip)");
                                        remindActivity.showToast(string);
                                    }
                                    // Leaving the labelled block skips building and sending the
                                    // bean, but activity.finish still runs, so the screen closes
                                    // right after the toast.
                                    break save;
                                }
                            }
                        }
                        // repeat flags from Sunday to Saturday, the order the list and the editor read
                        StringBuilder builder = new StringBuilder();
                        builder.append(presenter.sunday);
                        builder.append(presenter.monday);
                        builder.append(presenter.tuesday);
                        builder.append(presenter.wednesday);
                        builder.append(presenter.thursday);
                        builder.append(presenter.friday);
                        builder.append(presenter.saturday);
                        // An eighth character follows the seven day flags. It is always "0",
                        // except on FITCLOUD and FUNDO devices, where it is added only when Monday
                        // is not set. With 0/1 flags, Monday–Friday gives "01111100" normally and
                        // "0111110" on those devices.
                        Lazy deviceDelegate = UserDataManager.lazyInstance;
                        String deviceType = FitCloudHelper.getDeviceType();
                        if (Intrinsics.areEqual(deviceType, "DEVICE_FITCLOUD") || Intrinsics.areEqual(deviceType, "DEVICE_FUNDO")) {
                            if (presenter.monday != 1) {
                                builder.append("0");
                            }
                        } else {
                            builder.append("0");
                        }
                        // The new reminder is bound to the current device's BLE address, is marked
                        // open, and has remind set to false.
                        RemindBean bean = new RemindBean();
                        bean.setBleMac(AppLogger.getDeviceStore().getCurrentDevice().getBleAddress());
                        bean.setRemind(false);
                        bean.setOpen(true);
                        bean.setRepeat(builder.toString());
                        bean.setType(presenter.type);
                        bean.setStartHour(startHour);
                        bean.setStartMinute(startMinute);
                        String tag = LogConfig.TAG;
                        AppLogger.log("\u4fdd\u5b58\u95f9\u949f  " + bean);
                        BleConnectManager managerDelegate = BleConnectManager.lazyInstance;
                        BleConnectManager manager = ManagerHolder.getBleManager();
                        // The single bean is wrapped in a list because saveReminds takes a list.
                        List list = CollectionsKt.listOf(bean);
                        AgpsSyncController syncController = manager.currentManager;
                        // With no current manager nothing reaches the device, yet the update
                        // message below is still posted.
                        if (syncController != null) {
                            syncController.saveReminds(list);
                        }
                        // RemindFragment listens for this message type and reloads its reminder
                        // list from the presenter.
                        EventPoster.postMessage("UPDATE_TYPE_ALARM", EventBus.getDefault());
                    }
                }
                // The save branch closes the screen in every outcome: saved, blocked by the CRP
                // check, or skipped for an empty time.
                activity.finish();
                return;
            }
            case 2: {
                int defaultValues3 = AddRemindActivity.defaultValue;
                // Each type branch acts only when its own flag is still false, so tapping an
                // already selected type changes nothing.
                if (!activity.sportSelected) {
                    // resetTypeIcons runs before the new icon is set, so it cannot overwrite the
                    // selected image.
                    activity.resetTypeIcons();
                    ((ActivityAddRemindBinding) activity.getMBind()).ivSport.setImageResource(DrawableIds2.type_sport_select);
                    activity.sportSelected = true;
                    // The number stored in the presenter is what the save branch copies into the
                    // bean's type.
                    activity.getPresenter().type = 3;
                }
                return;
            }
            case 3: {
                int defaultValues4 = AddRemindActivity.defaultValue;
                if (!activity.sleepSelected) {
                    activity.resetTypeIcons();
                    ((ActivityAddRemindBinding) activity.getMBind()).ivSleep.setImageResource(DrawableIds2.type_sleep_select);
                    activity.sleepSelected = true;
                    activity.getPresenter().type = 6;
                }
                return;
            }
            case 4: {
                int defaultValues5 = AddRemindActivity.defaultValue;
                if (!activity.eatSelected) {
                    activity.resetTypeIcons();
                    ((ActivityAddRemindBinding) activity.getMBind()).ivEat.setImageResource(DrawableIds2.type_eat_select);
                    activity.eatSelected = true;
                    activity.getPresenter().type = 4;
                }
                return;
            }
            case 5: {
                int defaultValues6 = AddRemindActivity.defaultValue;
                if (!activity.medicineSelected) {
                    activity.resetTypeIcons();
                    ((ActivityAddRemindBinding) activity.getMBind()).ivMedicine.setImageResource(DrawableIds2.type_medcine_select);
                    activity.medicineSelected = true;
                    activity.getPresenter().type = 5;
                }
                return;
            }
            case 6: {
                int defaultValues7 = AddRemindActivity.defaultValue;
                if (!activity.wakeupSelected) {
                    activity.resetTypeIcons();
                    ((ActivityAddRemindBinding) activity.getMBind()).ivWakeup.setImageResource(DrawableIds2.type_wakeup_select);
                    activity.wakeupSelected = true;
                    activity.getPresenter().type = 1;
                }
                return;
            }
            // The default branch catches every id outside 0–6 and selects the meeting type.
            default: {
                int defaultValues8 = AddRemindActivity.defaultValue;
                if (!activity.meetingSelected) {
                    activity.resetTypeIcons();
                    ((ActivityAddRemindBinding) activity.getMBind()).ivMeeting.setImageResource(DrawableIds2.type_meeting_select);
                    activity.meetingSelected = true;
                    activity.getPresenter().type = 2;
                }
                return;
            }
        }
    }
}
