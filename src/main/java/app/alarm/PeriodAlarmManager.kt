package app.alarm

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Binder
import android.os.Build
import android.util.Log
import androidx.collection.ArrayMap
import com.bumptech.glide.integration.okhttp3.OkHttpGlideModule
import com.google.android.gms.common.wrappers.InstantApps
import com.google.android.gms.internal.measurement.a5_2
import com.google.android.gms.internal.measurement.d5_2
import com.google.android.gms.internal.measurement.n0_2
import com.google.common.base.Optional
import com.google.common.base.Supplier
import com.dradanor.orunningplus.service.sev.MyService
import logging.AppLog

/**
 * Holds one context for all its lookups. Alarm state lives in static fields shared by every
 * instance.
 */
class PeriodAlarmManager(@JvmField val context: Context) : Supplier<Any?> {

    companion object {
        lateinit var alarmManager: AlarmManager

        @JvmField
        var pendingIntent: PendingIntent? = null

        @JvmField
        var sInstance: PeriodAlarmManager? = null

        /**
         * Only the first call's context is kept. Later calls return the same instance whatever
         * context they pass.
         */
        @JvmStatic
        fun getInstance(context: Context): PeriodAlarmManager {
            if (sInstance == null) {
                synchronized(PeriodAlarmManager::class.java) {
                    if (sInstance == null) {
                        sInstance = PeriodAlarmManager(context)
                    }
                }
            }
            return sInstance!!
        }

        /**
         * Loads the class by name and builds it with its no-argument constructor. A missing class
         * becomes IllegalArgumentException, and any other failure or a wrong type becomes a
         * RuntimeException.
         */
        @JvmStatic
        fun instantiateGlideModule(str: String): OkHttpGlideModule? {
            val cls: Class<*>
            try {
                cls = Class.forName(str)
            } catch (e: ClassNotFoundException) {
                throw IllegalArgumentException("Unable to find GlideModule implementation", e)
            }
            val module: Any
            try {
                module = cls.getDeclaredConstructor().newInstance()
            } catch (e: ReflectiveOperationException) {
                // throwInstantiationError always throws
                throwInstantiationError(cls, e)
                // Never reached, since the call above always throws.
                return null
            }
            if (module !is OkHttpGlideModule) {
                throw RuntimeException(androidx.constraintlayout.core.parser.a_2.k("Expected instanceof GlideModule, but found: ",
                        module))
            }
            return module
        }

        @JvmStatic
        fun throwInstantiationError(cls: Class<*>, reflectiveOperationException: ReflectiveOperationException) {
            throw RuntimeException(androidx.constraintlayout.core.parser.a_2.j("Unable to instantiate GlideModule implementation for ",
                    cls), reflectiveOperationException)
        }
    }

    fun initAlarm() {
        val i = Build.VERSION.SDK_INT
        val context = this.context
        // On API 33 and up, without the exact-alarm permission granted, nothing is set up.
        // alarmManager and pendingIntent then keep whatever values they held before.
        if (i >= 33 && context.packageManager.checkPermission("android.permission.SCHEDULE_EXACT_ALARM", context.packageName) != 0) {
            AppLog.log("缺少蓝牙权限BLUETOOTH_CONNECT！！！！！")
            return
        }
        alarmManager = context.getSystemService("alarm") as AlarmManager
        val intent = Intent(context, MyService::class.java)
        intent.putExtra("msg", "play_hskay")
        if (i >= 31) {
            pendingIntent = PendingIntent.getActivity(context, 0, intent, 67108864)
        } else {
            pendingIntent = PendingIntent.getActivity(context, 0, intent, 1140850688)
        }
        Log.d("", "run:输出生理周期pendingIntent" + pendingIntent)
    }

    @Throws(PackageManager.NameNotFoundException::class)
    fun getApplicationInfo2(i: Int, str: String): ApplicationInfo {
        return this.context.packageManager.getApplicationInfo(str, i)
    }

    @Throws(PackageManager.NameNotFoundException::class)
    fun getPackageInfo2(i: Int, str: String): PackageInfo {
        return this.context.packageManager.getPackageInfo(str, i)
    }

    fun isCallerInstantApp(): Boolean {
        val callingUid = Binder.getCallingUid()
        val myUid = android.os.Process.myUid()
        val context = this.context
        // A call from this app's own process is judged by the local context. Otherwise the
        // caller's package name is looked up, and an unknown uid counts as not instant.
        if (callingUid == myUid) {
            return InstantApps.isInstantApp(context)
        }
        val nameForUid = context.packageManager.getNameForUid(Binder.getCallingUid())
        if (nameForUid != null) {
            return context.packageManager.isInstantApp(nameForUid)
        }
        return false
    }

    override fun get(): Any? { // com.google.common.base.Supplier
        val context = this.context
        var value: Optional<*>? = a5_2.a
        // The value is computed once per process and cached in a5_2.a. The class lock makes
        // concurrent first calls agree on a single value.
        if (value == null) {
            synchronized(a5_2::class.java) {
                value = a5_2.a
                if (value == null) {
                    val type = Build.TYPE
                    val tags = Build.TAGS
                    val map: ArrayMap<*, *>? = d5_2.a
                    // Only debuggable builds signed with dev or test keys read the device-protected storage
                    if ((type == "eng" || type == "userdebug")
                            && (tags.contains("dev-keys") || tags.contains("test-keys"))) {
                        // Passes a device-protected context, creating one unless the current
                        // context already is one.
                        value = n0_2.b(if (!context.isDeviceProtectedStorage) context.createDeviceProtectedStorageContext() else context)
                    } else {
                        value = Optional.absent<Any>()
                    }
                    a5_2.a = value
                }
            }
        }
        return value
    }
}
