/*
 * Starts background work and schedules an exact alarm each time the service is started.
 * onStartCommand launches a new thread running TaskRunner. Unless an API 33+ device lacks the
 * exact-alarm permission, it then schedules an alarm through PeriodAlarmManager's shared
 * alarmManager and pendingIntent.
 */
package com.dradanor.orunningplus.service.sev;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;
import android.util.Log;

import app.alarm.PeriodAlarmManager;
import app.task.TaskRunner;
import com.google.firebase.sessions.v0_2;
import com.dradanor.orunningplus.utils.LogConfig;
import logging.AppLog;

public class MyService extends Service {

    @Override
    public final IBinder onBind(Intent intent) {
        String lineSeparator = LogConfig.LINE_SEPARATOR;
        v0_2.g("onBind 开启前台通知");
        throw new UnsupportedOperationException("Not yet implemented");
    }

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        Log.d("MyService", "run:输出生理周期====2");
        new Thread(new TaskRunner(this, 2)).start();
        PeriodAlarmManager periodAlarmManager = PeriodAlarmManager.getInstance(getApplicationContext());
        // The permission is only checked on API 33 and above. Any result other than 0
        // (PackageManager.PERMISSION_GRANTED) skips the alarm, but the thread started above is
        // already running.
        if (Build.VERSION.SDK_INT >= 33) {
            Context context = periodAlarmManager.context;
            if (context.getPackageManager().checkPermission("android.permission.SCHEDULE_EXACT_ALARM", context.getPackageName())
                    != 0) {
                AppLog.print("缺少蓝牙权限BLUETOOTH_CONNECT！！！！！");
                return super.onStartCommand(intent, flags, startId);
            }
        }
        // Without a pendingIntent no alarm is set; the trigger time passed is the current
        // wall-clock time plus 30000 ms.
        if (PeriodAlarmManager.pendingIntent != null) {
            PeriodAlarmManager.alarmManager.setExactAndAllowWhileIdle(2, System.currentTimeMillis() + 30000L, PeriodAlarmManager.pendingIntent);
        }
        return super.onStartCommand(intent, flags, startId);
    }
}
