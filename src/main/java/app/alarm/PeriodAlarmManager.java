/*
 * Keeps one process-wide instance around an application Context and uses it for unrelated jobs:
 * preparing a PendingIntent that starts MyService, loading GlideModule classes by name,
 * package-manager lookups, an instant-app check for the Binder caller, and lazily computing a
 * cached Optional as a Supplier. initAlarm fills the static alarmManager and pendingIntent fields,
 * so code reading them must run after a successful initAlarm call; before that they stay null. The
 * Supplier result is cached in the static a5_2.a field and reused while that field is non-null.
 */
package app.alarm;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Binder;
import android.os.Build;
import android.util.Log;

import androidx.collection.ArrayMap;

import com.bumptech.glide.integration.okhttp3.OkHttpGlideModule;
import com.google.android.gms.internal.measurement.a5_2;
import com.google.android.gms.internal.measurement.d5_2;
import com.google.android.gms.internal.measurement.n0_2;
import com.google.common.base.Supplier;
import com.google.common.base.Optional;
import com.dradanor.orunningplus.service.sev.MyService;

import java.lang.reflect.InvocationTargetException;

import com.google.android.gms.common.wrappers.InstantApps;

import logging.AppLog;

public final class PeriodAlarmManager implements Supplier {
    /**
     * Static, so shared by every instance rather than owned by one; written only by initAlarm.
     */
    public static AlarmManager alarmManager;
    public static PendingIntent pendingIntent;
    public static PeriodAlarmManager sInstance;
    public final Context context;

    public PeriodAlarmManager(Context context) {
        this.context = context;
    }

    /**
     * Double-checked lazy creation: the Context passed on the first call is kept, and the contexts
     * passed on any later call are ignored.
     */
    public static PeriodAlarmManager getInstance(Context context) {
        if (sInstance == null) {
            synchronized (PeriodAlarmManager.class) {
                if (sInstance == null) {
                    sInstance = new PeriodAlarmManager(context);
                }
            }
        }
        return sInstance;
    }

    /**
     * Loads the named class, calls its declared no-argument constructor and checks that the object
     * is an OkHttpGlideModule. A missing class becomes IllegalArgumentException, and a constructor
     * failure or a wrong type becomes RuntimeException.
     */
    public static OkHttpGlideModule instantiateGlideModule(String str) {
        Class<?> cls;
        try {
            cls = Class.forName(str);
        } catch (ClassNotFoundException e) {
            throw new IllegalArgumentException("Unable to find GlideModule implementation", e);
        }
        Object module;
        try {
            module = cls.getDeclaredConstructor().newInstance();
        } catch (InstantiationException | IllegalAccessException | NoSuchMethodException | InvocationTargetException e) {
            // throwInstantiationError always throws
            throwInstantiationError(cls, e);
            return null;
        }
        if (!(module instanceof OkHttpGlideModule)) {
            throw new RuntimeException(androidx.constraintlayout.core.parser.a_2.k("Expected instanceof GlideModule, but found: ",
                    module));
        }
        return (OkHttpGlideModule) module;
    }

    public static void throwInstantiationError(Class<?> cls, ReflectiveOperationException reflectiveOperationException) {
        throw new RuntimeException(androidx.constraintlayout.core.parser.a_2.j("Unable to instantiate GlideModule implementation for ",
                cls), reflectiveOperationException);
    }

    public void initAlarm() {
        // On API 33 and above, a checkPermission result other than 0 for SCHEDULE_EXACT_ALARM
        // returns before any static field is written, so pendingIntent keeps whatever value it had
        // before.
        int i = Build.VERSION.SDK_INT;
        Context context = this.context;
        if (i >= 33 && context.getPackageManager().checkPermission("android.permission.SCHEDULE_EXACT_ALARM", context.getPackageName()) != 0) {
            AppLog.log("缺少蓝牙权限BLUETOOTH_CONNECT！！！！！");
            return;
        }
        alarmManager = (AlarmManager) context.getSystemService("alarm");
        Intent intent = new Intent(context, MyService.class);
        intent.putExtra("msg", "play_hskay");
        // Only the flag value depends on the SDK level (31 and above versus older). Both branches
        // use request code 0 and the same MyService intent carrying msg=play_hskay.
        if (i >= 31) {
            pendingIntent = PendingIntent.getService(context, 0, intent, 67108864);
        } else {
            pendingIntent = PendingIntent.getService(context, 0, intent, 1140850688);
        }
        Log.d("", "run:输出生理周期pendingIntent" + pendingIntent);
    }

    /**
     * These wrappers take the flags first and the package name second, the reverse of the
     * PackageManager argument order; NameNotFoundException passes through to the caller.
     */
    public ApplicationInfo getApplicationInfo2(int i, String str) throws PackageManager.NameNotFoundException {
        return this.context.getPackageManager().getApplicationInfo(str, i);
    }

    public PackageInfo getPackageInfo2(int i, String str) throws PackageManager.NameNotFoundException {
        return this.context.getPackageManager().getPackageInfo(str, i);
    }

    /**
     * A call from this process's own UID checks this app's own context. Any other caller's UID is
     * mapped to a package name, and an unknown UID (null name) yields false.
     */
    public boolean isCallerInstantApp() {
        int callingUid = Binder.getCallingUid();
        int myUid = android.os.Process.myUid();
        Context context = this.context;
        if (callingUid == myUid) {
            return InstantApps.isInstantApp(context);
        }
        String nameForUid = context.getPackageManager().getNameForUid(Binder.getCallingUid());
        if (nameForUid != null) {
            return context.getPackageManager().isInstantApp(nameForUid);
        }
        return false;
    }

    @Override // com.google.common.base.Supplier
    public Object get() {
        Context context = this.context;
        // Double-checked initialization: the unlocked read returns at once when a value is set,
        // and the re-read under the class lock keeps two threads from both computing it.
        Optional value = a5_2.a;
        if (value == null) {
            synchronized (a5_2.class) {
                value = a5_2.a;
                if (value == null) {
                    String type = Build.TYPE;
                    String tags = Build.TAGS;
                    ArrayMap map = d5_2.a;
                    // Only debuggable builds signed with dev or test keys read the device-protected storage
                    if ((type.equals("eng") || type.equals("userdebug"))
                            && (tags.contains("dev-keys") || tags.contains("test-keys"))) {
                        // A device-protected storage context is created only when the current
                        // context is not already device-protected.
                        value = n0_2.b(!context.isDeviceProtectedStorage() ? context.createDeviceProtectedStorageContext() : context);
                    } else {
                        value = Optional.absent();
                    }
                    // Absent is cached too, so the build check runs once while the field stays
                    // set.
                    a5_2.a = value;
                }
            }
        }
        return value;
    }
}
