/*
 * Forwards a posted notification to the current watch manager when it comes from another app whose
 * stored setting is on and it has a title or text. Once the listener is bound, it reads the active
 * media sessions and keeps one callback on each, adding and dropping callbacks through
 * updateControllers. When started, it runs in the foreground with a minimal notification of its
 * own.
 */
package com.dradanor.orunningplus.service

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.media.session.MediaController
import android.media.session.MediaSessionManager
import android.os.Build
import android.service.notification.NotificationListenerService
import android.service.notification.StatusBarNotification
import com.dradanor.orunningplus.bean.NotificationBean
import com.dradanor.orunningplus.bean.NotificationDate
import com.dradanor.orunningplus.manager.BleConnectManager
import com.dradanor.orunningplus.utils.LogUtils
import com.vicpin.krealmextensions.queryFirst

/**
 * Reads the phone's notifications and passes those of the apps switched on in the notification
 * settings to the connected watch; it also follows the active media sessions so the watch can
 * show and control the music.
 */
class NotificationReceiverService : NotificationListenerService() {
    @JvmField
    val logTag = "NotificationReceiver"

    @JvmField
    val tag = logTag

    /**
     * updateControllers treats null as an empty list.
     */
    @JvmField
    var controllers: List<MediaController>? = null

    /** Title and artist of the last track sent to the watch. */
    @JvmField
    var lastTitle: String = ""

    @JvmField
    var lastText: String = ""

    /**
     * Keeps the exact callback registered on each controller, so that the same object can later be
     * unregistered. Only updateControllers changes it.
     */
    private val callbacks = HashMap<MediaController, MediaSessionCallback>()

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // Started with startForegroundService, so it must show its notification at once.
        val manager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Notification channels exist only from Android O on, and older builders take no channel
        // id.
        val builder = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(
                NotificationChannel(CHANNEL_ID, "Notifications", NotificationManager.IMPORTANCE_MIN)
            )
            Notification.Builder(this, CHANNEL_ID)
        } else {
            @Suppress("DEPRECATION")
            Notification.Builder(this)
        }
        val notification = builder.setSmallIcon(applicationInfo.icon).setContentTitle(applicationInfo.loadLabel(packageManager)).build()
        startForeground(FOREGROUND_ID, notification)
        // START_STICKY asks the system to restart the service if it is killed.
        return START_STICKY
    }

    override fun onListenerConnected() {
        super.onListenerConnected()
        val sessionManager = getSystemService(Context.MEDIA_SESSION_SERVICE) as MediaSessionManager
        val component = ComponentName(this, NotificationReceiverService::class.java)
        // getActiveSessions with this component is allowed only while this listener has
        // notification access. Otherwise it throws SecurityException, which is logged, and
        // controllers keeps its old value.
        try {
            sessionManager.addOnActiveSessionsChangedListener(ActiveSessionsListener(this), component)
            controllers = sessionManager.getActiveSessions(component)
            updateControllers()
        } catch (e: SecurityException) {
            LogUtils.e("media sessions not readable", e)
        }
    }

    /** Follows the media controllers now in controllers, and stops following the others. */
    fun updateControllers() {
        val current = controllers.orEmpty()
        // filter copies the keys first, so that removing entries inside forEach does not change
        // the collection being iterated.
        callbacks.keys.filter { it !in current }.forEach { controller ->
            callbacks.remove(controller)?.let { controller.unregisterCallback(it) }
        }
        // Only controllers not yet in the map get a callback, so repeated calls with the same list
        // register nothing twice.
        current.filter { it !in callbacks }.forEach { controller ->
            val callback = MediaSessionCallback(this)
            controller.registerCallback(callback)
            callbacks[controller] = callback
        }
    }

    override fun onNotificationPosted(sbn: StatusBarNotification) {
        val pkg = sbn.packageName ?: return
        // Skips the app's own notifications, such as the foreground one posted in onStartCommand.
        if (pkg == packageName) return
        // The per-app switch is read from Realm for each notification. An app with no stored row
        // counts as off.
        val setting = NotificationBean().queryFirst { equalTo("pkg", pkg) }
        if (setting?.isOpen != true) return
        val extras = sbn.notification.extras
        val title = extras.getCharSequence(Notification.EXTRA_TITLE)?.toString() ?: ""
        val text = extras.getCharSequence(Notification.EXTRA_TEXT)?.toString() ?: ""
        val ticker = sbn.notification.tickerText?.toString() ?: ""
        // Either a title or a text is enough. The ticker may be empty.
        if (title.isEmpty() && text.isEmpty()) return
        LogUtils.d("$logTag: $pkg $title")
        // With no current manager, the notification is dropped without error.
        BleConnectManager.getInstance().currentManager?.sendNotification(NotificationDate(pkg, ticker, title, text))
    }

    companion object {
        private const val CHANNEL_ID = "notification_receiver"
        private const val FOREGROUND_ID = 1102
    }
}
