/*
 * Handles clicks on the reminder settings screen: mode 0 copies the screen's edited fields into
 * its RemindBean and saves it, and any other mode just closes the screen. Saving reads and writes
 * the activity's fields directly, so they must hold the user's choices before the click; a missing
 * bean is created and a missing interval triggers defaults. The reminder type then picks the
 * route: most types go through RealmExtensionsKt and then to a device manager, while types 1, 8
 * and 14 only call saveHeartRateRemind on the BLE manager. Every path ends by finishing the
 * activity.
 */
package com.dradanor.orunningplus.function.advanced;

import android.view.View;

import com.crrepa.ble.conn.CRPBleConnection;
import com.crrepa.ble.conn.bean.CRPPeriodTimeInfo;
import com.google.firebase.sessions.v0_2;
import com.dradanor.orunningplus.base.AgpsSyncController;
import com.dradanor.orunningplus.bean.RemindBean;
import com.dradanor.orunningplus.manager.BleConnectManager;
import com.dradanor.orunningplus.manager.CrpBleWatchManager;
import com.dradanor.orunningplus.manager.DeleteBleType0Query;
import com.dradanor.orunningplus.manager.DeleteBleType2Query;
import com.dradanor.orunningplus.manager.DeleteBleType6Query;
import com.dradanor.orunningplus.manager.DeleteByBleMacTypeThree;
import com.dradanor.orunningplus.manager.VeepooManager;
import com.dradanor.orunningplus.manager.VeepooManagerCompanion;
import com.vicpin.krealmextensions.RealmExtensionsKt;

public final class ReminderSetClickListener implements View.OnClickListener {
    public final ReminderSetActivity activity;
    /**
     * Selects the action: 0 saves the reminder and then closes the screen, and every other value
     * only closes it.
     */
    public final int mode;

    public ReminderSetClickListener(ReminderSetActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int mode = this.mode;
        ReminderSetActivity reminderSetActivity = this.activity;
        switch (mode) {
            case 0: {
                int currentType = reminderSetActivity.remindType;
                // types 9 and 10 are not saved from this screen
                if (currentType == 10 || currentType == 9) {
                    reminderSetActivity.finish();
                    return;
                }
                // The MAC is read once here and reused both on the bean and in the blood glucose,
                // oxygen, pressure, stress and quick-view query objects below.
                String bleMac = androidx.recyclerview.widget.a_2.f();
                // A new bean is made only when the screen has none. Otherwise the existing bean is
                // updated in place, so any of its fields not set below keep their earlier values.
                if (reminderSetActivity.remindBean == null) {
                    reminderSetActivity.remindBean = new RemindBean();
                }
                // A null interval means none was chosen, so endMinute becomes 23, interval 59 and
                // defaultValue 6 before they are copied. A non-null interval leaves all three
                // exactly as the screen set them.
                if (reminderSetActivity.interval == null) {
                    reminderSetActivity.endMinute = 23;
                    reminderSetActivity.interval = 59;
                    reminderSetActivity.defaultValue = 6;
                }
                // The screen's values are copied onto the bean field by field. Because of the
                // defaults above, interval is never null at this point.
                RemindBean remindBean = reminderSetActivity.remindBean;
                remindBean.setBleMac(bleMac);
                RemindBean remindBean2 = reminderSetActivity.remindBean;
                remindBean2.setRemind(true);
                RemindBean remindBean3 = reminderSetActivity.remindBean;
                // Type 1 is only a starting value: each handled branch below sets its own type.
                // Types with no branch, such as 4, 5, 7 or any value above 16, keep type 1 and are
                // neither stored nor sent before finish.
                remindBean3.setType(1);
                RemindBean remindBean4 = reminderSetActivity.remindBean;
                remindBean4.setOpen(reminderSetActivity.isOpen);
                RemindBean remindBean5 = reminderSetActivity.remindBean;
                remindBean5.setRepeat(reminderSetActivity.repeatDays);
                RemindBean remindBean6 = reminderSetActivity.remindBean;
                remindBean6.setStartHour(reminderSetActivity.startHour);
                RemindBean remindBean7 = reminderSetActivity.remindBean;
                remindBean7.setStartMinute(reminderSetActivity.startMinute);
                RemindBean remindBean8 = reminderSetActivity.remindBean;
                remindBean8.setEndHour(reminderSetActivity.endHour);
                RemindBean remindBean9 = reminderSetActivity.remindBean;
                remindBean9.setEndMinute(reminderSetActivity.endMinute);
                RemindBean remindBean10 = reminderSetActivity.remindBean;
                remindBean10.setInterval(reminderSetActivity.interval);
                RemindBean remindBean11 = reminderSetActivity.remindBean;
                remindBean11.setThreshold(reminderSetActivity.defaultValue);
                v0_2.g("saveRemind  " + reminderSetActivity.remindBean + " ");
                int remindType = reminderSetActivity.remindType;
                // Types 0, 2, 3 and 6 share one sequence, each with its own query class and
                // sync-controller method. When currentManager is null, the bean still goes through
                // RealmExtensionsKt but is not sent to a device.
                if (remindType == 0) {
                    RemindBean remindBean12 = reminderSetActivity.remindBean;
                    remindBean12.setType(0);
                    BleConnectManager bleManager = com.google.firebase.sessions.settings.b.j();
                    RemindBean remindBean13 = reminderSetActivity.remindBean;
                    // remove the stored reminder of this type before storing the new one
                    RealmExtensionsKt.b(new RemindBean(), new DeleteBleType0Query(bleManager));
                    RealmExtensionsKt.q(remindBean13);
                    v0_2.g("\u4fdd\u5b58 " + remindBean13);
                    // The sync controller is read from the manager at click time, so a controller
                    // that is not set just skips the send for this one save.
                    AgpsSyncController syncController = bleManager.currentManager;
                    if (syncController != null) {
                        syncController.saveSedentaryRemidns(remindBean13);
                    }
                } else if (remindType == 1) {
                    RemindBean remindBean14 = reminderSetActivity.remindBean;
                    remindBean14.setType(1);
                    BleConnectManager bleManager2 = com.google.firebase.sessions.settings.b.j();
                    RemindBean remindBean15 = reminderSetActivity.remindBean;
                    bleManager2.saveHeartRateRemind(remindBean15);
                } else if (remindType == 2) {
                    RemindBean remindBean16 = reminderSetActivity.remindBean;
                    remindBean16.setType(2);
                    BleConnectManager bleManager3 = com.google.firebase.sessions.settings.b.j();
                    RemindBean remindBean17 = reminderSetActivity.remindBean;
                    // Same sequence as type 0, but with the drink reminder query, and the bean
                    // goes to saveDrinkRemidns.
                    RealmExtensionsKt.b(new RemindBean(), new DeleteBleType2Query(bleManager3));
                    RealmExtensionsKt.q(remindBean17);
                    AgpsSyncController syncController = bleManager3.currentManager;
                    if (syncController != null) {
                        syncController.saveDrinkRemidns(remindBean17);
                    }
                } else if (remindType == 3) {
                    RemindBean remindBean18 = reminderSetActivity.remindBean;
                    remindBean18.setType(3);
                    BleConnectManager bleManager4 = com.google.firebase.sessions.settings.b.j();
                    RemindBean remindBean19 = reminderSetActivity.remindBean;
                    // Same sequence as type 0, with the query class for type 3, and the bean goes
                    // to saveDisturbRemidns.
                    RealmExtensionsKt.b(new RemindBean(), new DeleteByBleMacTypeThree(bleManager4));
                    RealmExtensionsKt.q(remindBean19);
                    v0_2.g("\u4fdd\u5b58 " + remindBean19);
                    AgpsSyncController syncController = bleManager4.currentManager;
                    if (syncController != null) {
                        syncController.saveDisturbRemidns(remindBean19);
                    }
                } else if (remindType == 6) {
                    RemindBean remindBean20 = reminderSetActivity.remindBean;
                    remindBean20.setType(6);
                    BleConnectManager bleManager5 = com.google.firebase.sessions.settings.b.j();
                    RemindBean remindBean21 = reminderSetActivity.remindBean;
                    // Same sequence as type 0, with the type 6 query class, and the bean goes to
                    // saveTempRemidns.
                    RealmExtensionsKt.b(new RemindBean(), new DeleteBleType6Query(bleManager5));
                    RealmExtensionsKt.q(remindBean21);
                    v0_2.g("\u4fdd\u5b58 " + remindBean21);
                    AgpsSyncController syncController = bleManager5.currentManager;
                    if (syncController != null) {
                        syncController.saveTempRemidns(remindBean21);
                    }
                } else if (remindType != 7) {
                    if (remindType == 8) {
                        RemindBean remindBean22 = reminderSetActivity.remindBean;
                        remindBean22.setType(8);
                        BleConnectManager bleManager6 = com.google.firebase.sessions.settings.b.j();
                        RemindBean remindBean23 = reminderSetActivity.remindBean;
                        bleManager6.saveHeartRateRemind(remindBean23);
                    } else if (remindType == 11) {
                        RemindBean remindBean24 = reminderSetActivity.remindBean;
                        remindBean24.setType(11);
                        RealmExtensionsKt.b(new RemindBean(), new BloodGlucoseTransaction(bleMac));
                        RemindBean remindBean25 = reminderSetActivity.remindBean;
                        RealmExtensionsKt.q(remindBean25);
                        VeepooManager instance = VeepooManagerCompanion.getInstance();
                        RemindBean remindBean26 = reminderSetActivity.remindBean;
                        instance.saveBloodGlucoseRemidns(remindBean26);
                    } else {
                        // Types 12 to 16 route by this device name. A null name fails both string
                        // checks, so it behaves like any unrecognized name.
                        String deviceName = reminderSetActivity.deviceName;
                        if (remindType == 12) {
                            RemindBean remindBean27 = reminderSetActivity.remindBean;
                            remindBean27.setType(12);
                            RealmExtensionsKt.b(new RemindBean(), new BloodOxygenTransaction(bleMac));
                            RemindBean remindBean28 = reminderSetActivity.remindBean;
                            RealmExtensionsKt.q(remindBean28);
                            // Any device name other than "DEVICE_VEEPOO", including null, takes
                            // the CRP branch.
                            if ("DEVICE_VEEPOO".equals(deviceName)) {
                                VeepooManager instance2 = VeepooManagerCompanion.getInstance();
                                RemindBean remindBean29 = reminderSetActivity.remindBean;
                                instance2.saveBoRemidns(remindBean29);
                            } else {
                                CrpBleWatchManager crpWatchManager = com.google.firebase.sessions.settings.d.B();
                                RemindBean remindBean30 = reminderSetActivity.remindBean;
                                // The CRP watch only gets an on or off command here: when open,
                                // timed blood oxygen measuring is enabled with the literal
                                // argument 6; when closed, it is disabled.
                                if (remindBean30.getOpen()) {
                                    remindBean30.getInterval();
                                    CRPBleConnection bleConnection = crpWatchManager.bleConnection;
                                    // A null bleConnection skips the command without error, while
                                    // the bean has already passed through RealmExtensionsKt above.
                                    if (bleConnection != null) {
                                        bleConnection.enableTimingMeasureBloodOxygen(6);
                                    }
                                } else {
                                    CRPBleConnection bleConnection = crpWatchManager.bleConnection;
                                    if (bleConnection != null) {
                                        bleConnection.disableTimingMeasureBloodOxygen();
                                    }
                                }
                            }
                        } else if (remindType == 13) {
                            RemindBean remindBean31 = reminderSetActivity.remindBean;
                            remindBean31.setType(13);
                            RealmExtensionsKt.b(new RemindBean(), new BloodPressureTransaction(bleMac));
                            RemindBean remindBean32 = reminderSetActivity.remindBean;
                            RealmExtensionsKt.q(remindBean32);
                            // As with blood oxygen, only the exact name "DEVICE_VEEPOO" reaches
                            // saveBpRemidns; every other name goes to the CRP branch.
                            if ("DEVICE_VEEPOO".equals(deviceName)) {
                                VeepooManager instance3 = VeepooManagerCompanion.getInstance();
                                RemindBean remindBean33 = reminderSetActivity.remindBean;
                                instance3.saveBpRemidns(remindBean33);
                            } else {
                                // only the CRP manager is obtained; nothing is sent to the watch here
                                com.google.firebase.sessions.settings.d.B();
                            }
                        } else if (remindType == 14) {
                            RemindBean remindBean35 = reminderSetActivity.remindBean;
                            remindBean35.setType(14);
                            BleConnectManager bleManager7 = com.google.firebase.sessions.settings.b.j();
                            RemindBean remindBean36 = reminderSetActivity.remindBean;
                            bleManager7.saveHeartRateRemind(remindBean36);
                        } else if (remindType == 15) {
                            RemindBean remindBean37 = reminderSetActivity.remindBean;
                            remindBean37.setType(15);
                            RealmExtensionsKt.b(new RemindBean(), new StressTransaction(bleMac));
                            RemindBean remindBean38 = reminderSetActivity.remindBean;
                            RealmExtensionsKt.q(remindBean38);
                            // Stress settings are sent only to devices named "DEVICE_CRP". For any
                            // other name, including "DEVICE_VEEPOO" and null, the bean passes
                            // through RealmExtensionsKt and nothing goes to a watch.
                            if ("DEVICE_CRP".equals(deviceName)) {
                                CrpBleWatchManager crpWatchManager3 = com.google.firebase.sessions.settings.d.B();
                                RemindBean remindBean39 = reminderSetActivity.remindBean;
                                // Timed stress measuring is toggled by the open flag alone. No
                                // start, end or interval values are sent for this type.
                                if (remindBean39.getOpen()) {
                                    CRPBleConnection bleConnection = crpWatchManager3.bleConnection;
                                    if (bleConnection != null) {
                                        bleConnection.enableTimingStress();
                                    }
                                } else {
                                    CRPBleConnection bleConnection = crpWatchManager3.bleConnection;
                                    if (bleConnection != null) {
                                        bleConnection.disableTimingStress();
                                    }
                                }
                            }
                        } else if (remindType == 16) {
                            RemindBean remindBean40 = reminderSetActivity.remindBean;
                            remindBean40.setType(16);
                            RealmExtensionsKt.b(new RemindBean(), new QuickViewTransaction(bleMac));
                            RemindBean remindBean41 = reminderSetActivity.remindBean;
                            RealmExtensionsKt.q(remindBean41);
                            // Like stress, quick view is sent only for "DEVICE_CRP". Other names
                            // stop after the RealmExtensionsKt steps.
                            if ("DEVICE_CRP".equals(deviceName)) {
                                CrpBleWatchManager crpWatchManager4 = com.google.firebase.sessions.settings.d.B();
                                RemindBean remindBean43 = reminderSetActivity.remindBean;
                                // One period object carries the quick-view window. It is filled
                                // from the bean when the reminder is open and zeroed when it is
                                // closed, and it is sent in both cases.
                                CRPPeriodTimeInfo cRPPeriodTimeInfo = new CRPPeriodTimeInfo();
                                if (remindBean43.getOpen()) {
                                    // Each time part is copied only when it is non-null, so a
                                    // missing part keeps whatever a new CRPPeriodTimeInfo holds.
                                    // For example, start 8:00 and end 22:30 give start hour 8,
                                    // minute 0 and end hour 22, minute 30.
                                    Number startHour2 = remindBean43.getStartHour();
                                    if (startHour2 != null) {
                                        cRPPeriodTimeInfo.setStartHour(startHour2.intValue());
                                    }
                                    Number startMinute2 = remindBean43.getStartMinute();
                                    if (startMinute2 != null) {
                                        cRPPeriodTimeInfo.setStartMinute(startMinute2.intValue());
                                    }
                                    Number endHour2 = remindBean43.getEndHour();
                                    if (endHour2 != null) {
                                        cRPPeriodTimeInfo.setEndHour(endHour2.intValue());
                                    }
                                    Number endMinute2 = remindBean43.getEndMinute();
                                    if (endMinute2 != null) {
                                        cRPPeriodTimeInfo.setEndMinute(endMinute2.intValue());
                                    }
                                    // The enable flag is sent before the window, and each send has
                                    // its own null check of bleConnection, so with no connection
                                    // neither command goes out.
                                    CRPBleConnection bleConnection = crpWatchManager4.bleConnection;
                                    if (bleConnection != null) {
                                        bleConnection.sendQuickView(true);
                                    }
                                    CRPBleConnection bleConnection2 = crpWatchManager4.bleConnection;
                                    if (bleConnection2 != null) {
                                        bleConnection2.sendQuickViewTime(cRPPeriodTimeInfo);
                                    }
                                    v0_2.g("\u8f93\u51facrpPeriodTimeInfo\uffe5" + cRPPeriodTimeInfo);
                                } else {
                                    v0_2.g("\u8f93\u51facrpPeriodTimeInfo\uffe5" + cRPPeriodTimeInfo);
                                    // When closed, the window is zeroed to 00:00 to 00:00; quick
                                    // view is then turned off first and the zeroed window is sent
                                    // after it.
                                    cRPPeriodTimeInfo.setStartHour(0);
                                    cRPPeriodTimeInfo.setStartMinute(0);
                                    cRPPeriodTimeInfo.setEndHour(0);
                                    cRPPeriodTimeInfo.setEndMinute(0);
                                    CRPBleConnection bleConnection = crpWatchManager4.bleConnection;
                                    if (bleConnection != null) {
                                        bleConnection.sendQuickView(false);
                                    }
                                    CRPBleConnection bleConnection2 = crpWatchManager4.bleConnection;
                                    if (bleConnection2 != null) {
                                        bleConnection2.sendQuickViewTime(cRPPeriodTimeInfo);
                                    }
                                }
                            }
                        }
                    }
                }
                // Every save path, handled or not, reaches this point once its branch has made all
                // of its calls, and closes the screen.
                reminderSetActivity.finish();
                return;
            }
            default: {
                // Any mode other than 0 closes the screen without touching the bean or the
                // activity's fields, so changes on the screen are not saved by this listener.
                reminderSetActivity.finish();
                return;
            }
        }
    }
}
