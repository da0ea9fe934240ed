/*
 * Handles every click on the pointer adjustment screen, choosing what to do from the action number
 * given at construction, so one class serves several buttons. Stepping buttons send the activity's
 * current mode to the connected device, through one of two managers depending on whether its type
 * is DEVICE_OPLAYER or DEVICE_POINTER. Direction buttons update the selection views, the mode and
 * a saved preference, and so set what later steps send. The remaining action sends time commands,
 * then leaves the screen, first rebuilding the task around MainActivity when pointerType is 1.
 */
package app.pointer;

import android.view.View;

import com.google.firebase.sessions.AppConfigUtils;
import com.google.firebase.sessions.AppLogger;
import com.google.firebase.sessions.settings.ManagerHolder;
import com.dradanor.orunningplus.databinding.ActivityPointerBinding;
import com.dradanor.orunningplus.function.main.MainActivity;
import com.dradanor.orunningplus.function.pointer.PointerActivity;
import com.dradanor.orunningplus.manager.BleProtocolManager;
import com.dradanor.orunningplus.manager.BluetoothDataSyncManager;
import com.dradanor.orunningplus.utils.SpUtils;

import app.sleep.Util;

import kotlin.jvm.internal.Intrinsics;

import java.util.Date;

import tools.AppLog;
import tools.ByteUtils;

import datetime.DateUtils;

import ota.BleCommandBuilder;

public final class PointerClickListener implements View.OnClickListener {

    /**
     * 0 exits, 1 and 2 step the pointer, 3 picks anticlockwise, 4 picks clockwise, and any other
     * value runs the time-sync-and-close path.
     */
    public final int action;

    public final PointerActivity activity;

    public PointerClickListener(PointerActivity pointerActivity, int action) {
        this.action = action;
        this.activity = pointerActivity;
    }

    @Override
    public final void onClick(View view) {
        Date date;
        int action = this.action;
        PointerActivity pointerActivity = this.activity;
        switch (action) {
            case 0: {
                int defaultType = PointerActivity.DEFAULT_TYPE;
                // Throws if the activity reference is null, before any device call is made.
                Intrinsics.checkNotNullParameter(pointerActivity, "this$0");
                // Adjust mode is switched off before finishing, so the data sync manager is not
                // left in that mode after the screen closes.
                AppLogger.getDataSyncManager().setAdjustMode(false);
                pointerActivity.finish();
                return;
            }
            case 1: {
                int defaultType = PointerActivity.DEFAULT_TYPE;
                Intrinsics.checkNotNullParameter(pointerActivity, "this$0");
                // Only DEVICE_OPLAYER and DEVICE_POINTER are handled, and both send the current
                // direction (mode). Any other device type makes the click do nothing.
                if ("DEVICE_OPLAYER".equals(AppLogger.getUserDataManager().getCurrentDevice().getDeviceType())) {
                    // The first argument is the mode set by actions 3 and 4; the second, 2 here
                    // and 1 in action 2, is what tells the two step buttons apart.
                    AppLogger.getDataSyncManager().adjustPointer(pointerActivity.mode, 2, 1);
                    return;
                } else if ("DEVICE_POINTER".equals(AppLogger.getUserDataManager().getCurrentDevice().getDeviceType())) {
                    // The sport manager takes the same values in a different order: the
                    // distinguishing value first, then the mode.
                    AppConfigUtils.getSportManager().sendPointerControl(2, pointerActivity.mode, 1);
                    return;
                } else {
                    return;
                }
            }
            case 2: {
                int defaultType = PointerActivity.DEFAULT_TYPE;
                Intrinsics.checkNotNullParameter(pointerActivity, "this$0");
                if ("DEVICE_OPLAYER".equals(AppLogger.getUserDataManager().getCurrentDevice().getDeviceType())) {
                    AppLogger.getDataSyncManager().adjustPointer(pointerActivity.mode, 1, 1);
                    return;
                } else if ("DEVICE_POINTER".equals(AppLogger.getUserDataManager().getCurrentDevice().getDeviceType())) {
                    AppConfigUtils.getSportManager().sendPointerControl(1, pointerActivity.mode, 1);
                    return;
                } else {
                    return;
                }
            }
            case 3: {
                int defaultType = PointerActivity.DEFAULT_TYPE;
                Intrinsics.checkNotNullParameter(pointerActivity, "this$0");
                ((ActivityPointerBinding) pointerActivity.getMBind()).anticlockwiseOption.setSelected(true);
                ((ActivityPointerBinding) pointerActivity.getMBind()).clockwiseOption.setSelected(false);
                // Mode 2 stands for anticlockwise here; the flag saved under
                // whether_is_clockwise_not is false for it and true for mode 1.
                pointerActivity.mode = 2;
                SpUtils.put(Boolean.FALSE, "whether_is_clockwise_not");
                AppLogger.log("输出type==".concat(Util.timeUnitName(pointerActivity.mode)));
                return;
            }
            case 4: {
                int defaultType = PointerActivity.DEFAULT_TYPE;
                Intrinsics.checkNotNullParameter(pointerActivity, "this$0");
                ((ActivityPointerBinding) pointerActivity.getMBind()).anticlockwiseOption.setSelected(false);
                ((ActivityPointerBinding) pointerActivity.getMBind()).clockwiseOption.setSelected(true);
                pointerActivity.mode = 1;
                SpUtils.put(Boolean.TRUE, "whether_is_clockwise_not");
                AppLogger.log("输出type==".concat(Util.timeUnitName(pointerActivity.mode)));
                return;
            }
            default: {
                int defaultType = PointerActivity.DEFAULT_TYPE;
                Intrinsics.checkNotNullParameter(pointerActivity, "this$0");
                if ("DEVICE_OPLAYER".equals(AppLogger.getUserDataManager().getCurrentDevice().getDeviceType())) {
                    BluetoothDataSyncManager timeManager = AppLogger.getDataSyncManager();
                    date = new Date();
                    timeManager.getClass();
                    BleCommandBuilder timeBuilder = BleCommandBuilder.getInstance();
                    // year offset from 2000, month, day, hour, minute, second
                    byte[] currentTime = new byte[9];
                    // The year is stored as its offset from 2000 narrowed to a byte; bytes 6 to 8
                    // of the nine-byte array are never written and stay zero.
                    currentTime[0] = (byte) (DateUtils.getYear(date) - 2000);
                    currentTime[1] = (byte) DateUtils.getMonth(date);
                    currentTime[2] = (byte) DateUtils.getDay(date);
                    currentTime[3] = (byte) DateUtils.getHour(date);
                    currentTime[4] = (byte) DateUtils.getMinute(date);
                    currentTime[5] = (byte) DateUtils.getSecond(date);
                    // Command 16/2 carries the current time; the 500 ms sleep that follows blocks
                    // the calling thread before the second command is sent.
                    timeManager.sendDelayed(timeBuilder.buildCommand((byte) 16, (byte) 2, currentTime));
                    try {
                        Thread.sleep(500L);
                    } catch (InterruptedException e) {
                        // An interrupt is rethrown unchecked through sneakyThrow, so the second
                        // command is then not sent.
                        throw sneakyThrow(e);
                    }
                    BluetoothDataSyncManager accomplishManager = AppLogger.getDataSyncManager();
                    // A new Date is taken after the pause, so this timestamp is about half a
                    // second later than the first one.
                    Date accomplishDate = new Date();
                    accomplishManager.getClass();
                    BleCommandBuilder accomplishBuilder = BleCommandBuilder.getInstance();
                    byte[] timeByte = new byte[9];
                    timeByte[0] = (byte) (DateUtils.getYear(accomplishDate) - 2000);
                    timeByte[1] = (byte) DateUtils.getMonth(accomplishDate);
                    timeByte[2] = (byte) DateUtils.getDay(accomplishDate);
                    timeByte[3] = (byte) DateUtils.getHour(accomplishDate);
                    timeByte[4] = (byte) DateUtils.getMinute(accomplishDate);
                    timeByte[5] = (byte) DateUtils.getSecond(accomplishDate);
                    AppLog.log("command_a2d_Adjustment_Accomplish=￥$" + ByteUtils.toHex(timeByte));
                    accomplishManager.sendDelayed(accomplishBuilder.buildCommand((byte) 16, (byte) 7, timeByte));
                } else {
                    if ("DEVICE_POINTER".equals(AppLogger.getUserDataManager().getCurrentDevice().getDeviceType())) {
                        BleProtocolManager sportManager = AppConfigUtils.getSportManager();
                        sportManager.getClass();
                        // For pointer devices a packet with code 102 and an empty payload is sent
                        // first, then syncTime is called.
                        sportManager.sendBytes(BleProtocolManager.buildPacket((byte) 102, new byte[0]));
                        AppLogger.log("输出同步校正时间");
                        AppConfigUtils.getSportManager().syncTime();
                    }
                }
                // 1 is the value PointerFirstClickListener puts in the pointer_type extra when it
                // opens this screen; in that case the back stack is cleared and MainActivity
                // started in a new task.
                if (pointerActivity.pointerType == 1) {
                    ManagerHolder.getActivityStack().finishAll();
                    pointerActivity.startToNewTask(MainActivity.class);
                }
                pointerActivity.finish();
                return;
            }
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original checked exception is thrown
        // unchanged; the RuntimeException return type only lets callers write throw sneakyThrow(e)
        // so the compiler treats that branch as ending.
        throw (T) thrown;
    }
}
