package com.google.firebase.sessions.settings;

import android.content.Context;

import com.dradanor.orunningplus.function.googleDrive.DriveDataSync;
import com.dradanor.orunningplus.manager.BleScanController;
import com.dradanor.orunningplus.manager.WatchController;
import com.dradanor.orunningplus.utils.AlarmScheduler;
import com.google.firebase.sessions.v0_2;
import com.kct.bluetooth.KCTBluetoothManager;
import com.veepoo.protocol.listener.base.IBleWriteResponse;
import com.veepoo.protocol.listener.data.ITextAlarmDataListener;
import com.veepoo.protocol.model.settings.TextAlarm2Setting;

import app.config.ActivityStack;
import app.events.DeviceEventHandler;
import finder.PhoneFinder;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import java.util.List;

/**
 * The app's shared managers (watch connection, alarms, picker images, phone finder, Drive sync).
 * An instance is a keyed helper: the kind tells its use, for example a message type or the
 * callback of a watch write.
 */
public final class b implements IBleWriteResponse, ITextAlarmDataListener {
   private static final Lazy<AlarmScheduler> alarmScheduler = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, AlarmScheduler::new);
   private static final Lazy<ActivityStack> activityStack = ActivityStack.scope;
   private static final Lazy<DeviceEventHandler> imageEngine = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, DeviceEventHandler::new);
   private static final Lazy<DriveDataSync> driveDataSync = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, DriveDataSync::new);
   private static volatile PhoneFinder phoneFinder;

   public final int a;

   public b(int kind) {
      this.a = kind;
   }

   public b(int kind, int ignored) {
      this(kind);
   }

   // The result of a write to a Veepoo watch; it is only logged.
   @Override
   public void onResponse(int status) {
      v0_2.g("write cmd status: " + status);
   }

   // The watch's text alarm list after an add (kind 23); only logged.
   @Override
   public void onAlarmDataChangeListListener(List<TextAlarm2Setting> alarms) {
      v0_2.g("text alarms: " + alarms);
   }

   public static BleScanController j() {
      return BleScanController.Companion.getInstance();
   }

   public static AlarmScheduler l() {
      return alarmScheduler.getValue();
   }

   public static KCTBluetoothManager h() {
      return KCTBluetoothManager.getInstance();
   }

   public static ActivityStack o() {
      return activityStack.getValue();
   }

   public static WatchController k() {
      return WatchController.Companion.getInstance();
   }

   // The picker's image loader.
   public static DeviceEventHandler g() {
      return imageEngine.getValue();
   }

   // null without a context.
   public static PhoneFinder p(Context context) {
      if (context == null) {
         return null;
      }
      if (phoneFinder == null) {
         synchronized (b.class) {
            if (phoneFinder == null) {
               phoneFinder = new PhoneFinder(context.getApplicationContext());
            }
         }
      }
      return phoneFinder;
   }

   public static DriveDataSync i() {
      return driveDataSync.getValue();
   }
}
