/*
 * Handles every click on the add-text-reminder screen, and the position given at construction
 * picks the action. Position 0 opens an hour/minute picker preset from the presenter's time.
 * Position 1 writes the presenter's fields into a RemindTextBean, stores it, calls syncAlarms,
 * posts "UPDATE_TYPE_ALARM" and closes the screen. Every other position selects a reminder type:
 * it marks the activity's matching selected flag, swaps that icon to its selected drawable and
 * sets the presenter's remindType. The time and type chosen by earlier clicks are what the save
 * click later reads, so the presenter is the state all branches share.
 */
package com.dradanor.orunningplus.function.main.textRemind;

import com.dradanor.orunningplus.fitCloud.FitCloudHelper;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.internal.measurement.ReminderStore;
import com.google.firebase.sessions.AppLogger;
import com.google.firebase.sessions.settings.DateFormatter;
import com.dradanor.orunningplus.DrawableIds;
import com.dradanor.orunningplus.bean.RemindTextBean;
import com.dradanor.orunningplus.databinding.ActivityAddTextRemindBinding;
import com.dradanor.orunningplus.manager.BluetoothDataSyncManager;
import com.dradanor.orunningplus.manager.UserDataManager;
import com.dradanor.orunningplus.utils.DateUtils;
import com.dradanor.orunningplus.utils.LogConfig;
import com.dradanor.orunningplus.view.pickerView.builder.OptionsPickerBuilder;
import com.dradanor.orunningplus.view.pickerView.view.OptionsPickerView;

import app.sleep.Util;
import kotlin.collections.CollectionsKt;
import kotlin.Lazy;
import reminder.ReminderPresenter;
import reminder.ReminderView;
import resources.StringRes;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import kotlin.text.StringsKt;

/**
 * One instance is bound to each clickable view, so a single class serves the picker, save and type
 * buttons through the stored position.
 */
public final class TextRemindClickListener implements android.view.View.OnClickListener {
    /**
     * 0 is the time picker, 1 is save, 2 to 7 are fixed types, and any other value falls to the
     * customize type in the default branch.
     */
    public final int position;
    public final AddTextRemindActivity activity;

    public TextRemindClickListener(AddTextRemindActivity activity, int position) {
        this.position = position;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        AddTextRemindActivity remindActivity;

        switch (this.position) {

            case 0:
                int DEFAULT_VALUE = AddTextRemindActivity.DEFAULT_VALUE;
                remindActivity = this.activity;

                ReminderPresenter reminderPresenter = remindActivity.getPresenter();
                ArrayList firstReminderHourList = new ArrayList();
                ArrayList minuteStringList = new ArrayList();
                int minuteIndex = 0;

                // Builds 60 minute labels "00".."59" and, from the first 24 passes, hour labels
                // "00".."23". The zero pad gives index 5 the label "05" and index 12 the label
                // "12", so the label at index i always reads i.
                for (int minuteCount = 60; minuteIndex < minuteCount; ++minuteIndex) {

                    String minutePrefix = minuteIndex > 9 ? "" : "0";
                    minuteStringList.add(minutePrefix + minuteIndex);
                    if (minuteIndex < 24) {
                        String firstZero = minuteIndex > 9 ? "" : "0";
                        firstReminderHourList.add(firstZero + minuteIndex);
                    }
                }

                // The presenter's time must be "H:M" with numeric parts, or the split and
                // Integer.valueOf throw. For "07:30" this gives 7 and 30, which serve directly as
                // picker indices because each label's index equals its value.
                List timeParts = StringsKt.split(reminderPresenter.time, new String[]{":"}, false, 0);

                String[] timeFields = (String[]) timeParts.toArray(new String[0]);
                int hourPosition = Integer.valueOf(timeFields[0].trim());
                int minPosition = Integer.valueOf(timeFields[1].trim());
                ReminderView remindView = reminderPresenter.view;
                int selectHour;
                int selectMin;
                // The picker is shown only while a view is attached to the presenter; that view is
                // cast to AddTextRemindActivity for its colors and strings.
                if (remindView != null) {
                    selectHour = hourPosition;
                    selectMin = minPosition;
                    AddTextRemindActivity pickerActivity = (AddTextRemindActivity) remindView;
                    String currentString1 = pickerActivity.getString(StringRes.sport_chart_time);
                    // The picker is themed from the activity's colors and attached to the window's
                    // content view; the callback object gets both label lists and the activity.
                    OptionsPickerView pickOptionsPickerView = new OptionsPickerBuilder(pickerActivity, new androidx.transition.a_2(firstReminderHourList, minuteStringList, 13, pickerActivity)).setTitleColor(pickerActivity.dateTextColor).setSubmitColor(pickerActivity.getIconColor()).setCancelColor(pickerActivity.getIconColor()).setTitleText(currentString1).setDecorView((ViewGroup) pickerActivity.getWindow().getDecorView().findViewById(android.R.id.content)).setSubmitText(pickerActivity.getString(StringRes.ok)).setCancelText(pickerActivity.getString(StringRes.button_cancel)).setTitleBgColor(pickerActivity.primaryColor).setBgColor(pickerActivity.primaryColor).build();

                    // Two independent columns, hours then minutes, with no third column.
                    pickOptionsPickerView.setNPicker(firstReminderHourList, minuteStringList, null);
                    // Preselects the current time, e.g. "07:30" opens on "07" and "30".
                    pickOptionsPickerView.setSelectOptions(selectHour, selectMin);
                    pickOptionsPickerView.show();
                }

                return;

            case 1:
                int DEFAULT_VALUE2 = AddTextRemindActivity.DEFAULT_VALUE;
                remindActivity = this.activity;

                // For the customize type, the trimmed text of the input field is copied into the
                // presenter first, so the bean built below carries it.
                if (remindActivity.customizeSelected) {
                    ReminderPresenter customPresenter = remindActivity.getPresenter();
                    String customText = StringsKt.trim((CharSequence) ((ActivityAddTextRemindBinding) remindActivity.getMBind()).a.getText().toString()).toString();
                    if (customText != null) {
                        customPresenter.customText = customText;
                    }
                }

                ReminderPresenter reminderPresenter2 = remindActivity.getPresenter();
                // Current hour, minute and weekday are read from one Date, so all three describe
                // the same moment.
                Date currentDate = new Date();
                com.google.firebase.sessions.settings.d dateFormatter = DateUtils.formatter;
                int currentHour = DateFormatter.getHour(currentDate);
                int currentMinute = DateFormatter.getMinute(currentDate);
                boolean repeatsToday = false;
                // The weekday index 0..6 picks the matching repeatDay flag; repeatsToday becomes
                // true only when that flag is 1, and any other index leaves it false.
                switch (DateFormatter.getDayOfWeek(currentDate)) {
                    case 0:
                        if (reminderPresenter2.repeatDay0 == 1) {
                            repeatsToday = true;
                        }
                        break;
                    case 1:
                        if (reminderPresenter2.repeatDay1 == 1) {
                            repeatsToday = true;
                        }
                        break;
                    case 2:
                        if (reminderPresenter2.repeatDay2 == 1) {
                            repeatsToday = true;
                        }
                        break;
                    case 3:
                        if (reminderPresenter2.repeatDay3 == 1) {
                            repeatsToday = true;
                        }
                        break;
                    case 4:
                        if (reminderPresenter2.repeatDay4 == 1) {
                            repeatsToday = true;
                        }
                        break;
                    case 5:
                        if (reminderPresenter2.repeatDay5 == 1) {
                            repeatsToday = true;
                        }
                        break;
                    case 6:
                        if (reminderPresenter2.repeatDay6 == 1) {
                            repeatsToday = true;
                        }
                }
                // With an empty time nothing is saved, but the screen still finishes below.
                if (reminderPresenter2.time.length() != 0) {
                    timeParts = StringsKt.split(reminderPresenter2.time, new String[]{":"}, false, 0);
                    String[] savedTimeFields = (String[]) timeParts.toArray(new String[0]);
                    Integer startHour = Integer.valueOf(savedTimeFields[0].trim());
                    Integer startMin = Integer.valueOf(savedTimeFields[1].trim());

                    saveReminder:
                    {
                        // On CRP devices an alarm only 1-2 minutes ahead of now is rejected with a tip
                        if (repeatsToday) {
                            // Example with the reminder repeating today: now 10:20, start 10:22
                            // gives a difference of 2 and is refused on CRP devices; start 10:23
                            // (3) or 10:20 (0) passes. The hours must match, so now 10:59 with
                            // start 11:00 is not caught.
                            int minuteDiff = startMin - currentMinute;
                            if (1 <= minuteDiff && minuteDiff < 3 && startHour != null && currentHour == startHour) {
                                Lazy userDataDelegate = UserDataManager.instanceDelegate;
                                if (Util.isDeviceType("DEVICE_CRP")) {
                                    ReminderView tipView = reminderPresenter2.view;
                                    if (tipView != null) {
                                        AddTextRemindActivity tipActivity = (AddTextRemindActivity) tipView;
                                        String tip = tipActivity.getString(StringRes.remainder_tip);
                                        tipActivity.showToast(tip);
                                    }

                                    // Skips the save but not the finish below, so the screen
                                    // closes after the tip.
                                    break saveReminder;
                                }
                            }
                        }

                        // The repeat string starts with the day flags from Sunday (repeatDay0) to
                        // Saturday, the order the list and the editor read. With 0/1 flags,
                        // "0111110" plus the trailing character below gives "01111100".
                        StringBuilder repeatBuilder = new StringBuilder();
                        repeatBuilder.append(reminderPresenter2.repeatDay0);
                        repeatBuilder.append(reminderPresenter2.repeatDay1);
                        repeatBuilder.append(reminderPresenter2.repeatDay2);
                        repeatBuilder.append(reminderPresenter2.repeatDay3);
                        repeatBuilder.append(reminderPresenter2.repeatDay4);
                        repeatBuilder.append(reminderPresenter2.repeatDay5);
                        repeatBuilder.append(reminderPresenter2.repeatDay6);
                        Lazy userDataDelegate = UserDataManager.instanceDelegate;
                        String deviceType = FitCloudHelper.currentDeviceType();
                        // Devices other than FitCloud and Fundo always get a trailing "0". On
                        // those two the "0" is added only when repeatDay1 is not 1, so with
                        // repeatDay1 == 1 the string stays at seven characters, e.g. "0111110".
                        if (!"DEVICE_FITCLOUD".equals(deviceType) && !"DEVICE_FUNDO".equals(deviceType)) {
                            repeatBuilder.append("0");
                        } else if (reminderPresenter2.repeatDay1 != 1) {
                            repeatBuilder.append("0");
                        }


                        RemindTextBean remindTextBean = new RemindTextBean();
                        // Binds the reminder to the BLE address of the current device.
                        remindTextBean.setBleMac(AppLogger.deviceRepository().getCurrentDevice().getBleAddress());

                        // New reminders are stored switched on, with the remind flag false.
                        remindTextBean.setRemind(false);
                        remindTextBean.setOpen(true);
                        remindTextBean.setRepeat(repeatBuilder.toString());
                        remindTextBean.setType(reminderPresenter2.remindType);
                        remindTextBean.setStartHour(startHour);
                        remindTextBean.setStartMinute(startMin);
                        remindTextBean.setCustomText(reminderPresenter2.customText);
                        String logTag = LogConfig.tag;
                        AppLogger.log("保存文本闹钟  " + remindTextBean);
                        kotlin.Lazy managerDelegate = BluetoothDataSyncManager.instanceDelegate;
                        BluetoothDataSyncManager dfuManager = AppLogger.connectDfuManager();
                        // The bean is wrapped in a one-element list and saved before syncAlarms is
                        // called.
                        List reminders = CollectionsKt.listOf(remindTextBean);
                        ReminderStore.save(reminders);
                        dfuManager.syncAlarms();

                        // Announces the alarm change over the default EventBus so subscribers can
                        // reload their lists.
                        messaging.EventPoster.post("UPDATE_TYPE_ALARM", org.greenrobot.eventbus.EventBus.getDefault());
                    }
                }

                // Reached after a save, after the CRP refusal and with an empty time alike.
                remindActivity.finish();
                return;

            case 2:
                int DEFAULT_VALUE3 = AddTextRemindActivity.DEFAULT_VALUE;
                remindActivity = this.activity;

                // Already selected means nothing to do. Otherwise the other type icons are reset
                // first, then this one is marked, and remindType becomes 3 for sport; sleep is 6,
                // eat 4, medicine 5, wake-up 1, meeting 2 and customize 7.
                if (!remindActivity.sportSelected) {
                    remindActivity.resetTypeIcons();
                    ((ActivityAddTextRemindBinding) remindActivity.getMBind()).g.setImageResource(DrawableIds.type_sport_select);
                    remindActivity.sportSelected = true;
                    remindActivity.getPresenter().remindType = 3;
                }

                return;

            case 3:
                int DEFAULT_VALUE4 = AddTextRemindActivity.DEFAULT_VALUE;
                remindActivity = this.activity;

                if (!remindActivity.sleepSelected) {
                    remindActivity.resetTypeIcons();
                    ((ActivityAddTextRemindBinding) remindActivity.getMBind()).f.setImageResource(DrawableIds.type_sleep_select);
                    remindActivity.sleepSelected = true;
                    remindActivity.getPresenter().remindType = 6;
                }

                return;

            case 4:
                int DEFAULT_VALUE5 = AddTextRemindActivity.DEFAULT_VALUE;
                remindActivity = this.activity;

                if (!remindActivity.eatSelected) {
                    remindActivity.resetTypeIcons();

                    ((ActivityAddTextRemindBinding) remindActivity.getMBind()).c.setImageResource(DrawableIds.type_eat_select);
                    remindActivity.eatSelected = true;
                    remindActivity.getPresenter().remindType = 4;
                }

                return;

            case 5:
                int DEFAULT_VALUE6 = AddTextRemindActivity.DEFAULT_VALUE;
                remindActivity = this.activity;
                if (!remindActivity.medicineSelected) {
                    remindActivity.resetTypeIcons();
                    ((ActivityAddTextRemindBinding) remindActivity.getMBind()).d.setImageResource(DrawableIds.type_medcine_select);
                    remindActivity.medicineSelected = true;
                    remindActivity.getPresenter().remindType = 5;
                }

                return;

            case 6:
                int DEFAULT_VALUE7 = AddTextRemindActivity.DEFAULT_VALUE;
                remindActivity = this.activity;
                if (!remindActivity.wakeupSelected) {
                    remindActivity.resetTypeIcons();
                    ((ActivityAddTextRemindBinding) remindActivity.getMBind()).h.setImageResource(DrawableIds.type_wakeup_select);
                    remindActivity.wakeupSelected = true;
                    remindActivity.getPresenter().remindType = 1;
                }

                return;

            case 7:
                int DEFAULT_VALUE8 = AddTextRemindActivity.DEFAULT_VALUE;
                remindActivity = this.activity;
                if (!remindActivity.meetingSelected) {
                    remindActivity.resetTypeIcons();
                    ((ActivityAddTextRemindBinding) remindActivity.getMBind()).e.setImageResource(DrawableIds.type_meeting_select);
                    remindActivity.meetingSelected = true;
                    remindActivity.getPresenter().remindType = 2;
                }

                return;

            default:
                int DEFAULT_VALUE9 = AddTextRemindActivity.DEFAULT_VALUE;
                remindActivity = this.activity;
                // Only the customize type also reveals the text field j, whose text the save
                // branch reads when customizeSelected is set.
                if (!remindActivity.customizeSelected) {
                    remindActivity.resetTypeIcons();
                    ((ActivityAddTextRemindBinding) remindActivity.getMBind()).b.setImageResource(DrawableIds.type_customize_select);
                    remindActivity.customizeSelected = true;
                    remindActivity.getPresenter().remindType = 7;
                    ((ActivityAddTextRemindBinding) remindActivity.getMBind()).j.setVisibility(View.VISIBLE);
                }
        }
    }
}
