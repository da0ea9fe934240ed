/*
 * Base for the app's services. It hands out no binder, takes the application context and
 * notification manager in onCreate, unregisters from the default EventBus in onDestroy, and seals
 * onStartCommand. Subclasses must call super.onCreate before using mContext or
 * mNotificationManager, because both are lateinit and throw UninitializedPropertyAccessException
 * if read earlier. notificationId and foregroundId hold the same StringRes.app_name value.
 */
package com.dradanor.orunningplus.base

import android.app.NotificationManager
import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.IBinder
import com.dradanor.orunningplus.AppServices
import com.dradanor.orunningplus.StringRes
import org.greenrobot.eventbus.EventBus

abstract class BaseService : Service() {
    lateinit var mContext: Context
    lateinit var mNotificationManager: NotificationManager

    @JvmField
    val notificationId = StringRes.app_name

    @JvmField
    val foregroundId = notificationId

    override fun onBind(intent: Intent?): IBinder? {
        // Returning null hands no binder to clients, so the service can only be started, not
        // bound.
        return null
    }

    override fun onCreate() {
        super.onCreate()
        this.mContext = AppServices.appContext
        val systemService = getSystemService(Context.NOTIFICATION_SERVICE)
        this.mNotificationManager = systemService as NotificationManager
    }

    /**
     * unregister is called only when isRegistered returns true for this service. super.onDestroy runs after both.
     */
    override fun onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        super.onDestroy()
    }

    /**
     * Marked final so subclasses cannot change the start result, which stays the one from
     * Service's default implementation.
     */
    final override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        return super.onStartCommand(intent, flags, startId)
    }
}
