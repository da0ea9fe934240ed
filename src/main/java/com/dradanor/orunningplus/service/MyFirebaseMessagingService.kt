/*
 * Shows each incoming Firebase Cloud Messaging message that has a notification payload as a
 * high-importance system notification, and tapping it opens MainActivity. Data-only messages
 * produce no notification. The channel id given to NotificationChannel and to the builder must
 * stay identical, otherwise the notification would be sent to a channel that was never created.
 */
package com.dradanor.orunningplus.service

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationCompat
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.google.firebase.sessions.v0_2
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.R
import com.dradanor.orunningplus.function.main.MainActivity

class MyFirebaseMessagingService : FirebaseMessagingService() {

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        v0_2.g("收到远程消息：${ remoteMessage.data }")

        // Check if message contains a notification payload.
        val notification = remoteMessage.notification
        // Messages without a notification payload stop here, so their data map is never shown to
        // the user.
        if ( notification != null) {
            val notificationBody = notification.body
            v0_2.g("Message Notification Body: " + notificationBody)
            val notificationManager =
                getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            val appName = OSportApplication.getContext().resources.getString(R.string.app_name)
            val notificationChannel = NotificationChannel(
                "com.dradanor.orunningplus",
                appName,
                NotificationManager.IMPORTANCE_HIGH
            )
            notificationChannel.enableLights(true)
            notificationChannel.enableVibration(true)
            // The channel is created again on every message; creating a channel whose id already
            // exists does not add a duplicate.
            notificationManager.createNotificationChannel(notificationChannel)
            val intent = Intent(OSportApplication.getContext(), MainActivity::class.java)

            // From Android 12 (S) a PendingIntent must declare its mutability, so it is given
            // FLAG_IMMUTABLE; older versions use FLAG_ONE_SHOT, which lets the intent be sent only
            // once.
            val pendingIntent =
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.S)
                    PendingIntent.getActivity(
                        this, 0,
                        intent, PendingIntent.FLAG_IMMUTABLE
                    )
                else
                    PendingIntent.getActivity(
                        this, 0,
                        intent, PendingIntent.FLAG_ONE_SHOT
                    )
            val notificationBuilder =
                NotificationCompat.Builder(this, "com.dradanor.orunningplus").apply {
                    setContentTitle(notification.title)
                    setContentText(notificationBody)
                    setWhen(System.currentTimeMillis())
                    setSmallIcon(R.drawable.start_img_icon)
                    // Auto-cancel removes the notification once the user taps it.
                    setAutoCancel(true)
                    setContentIntent(pendingIntent)
                }.build()
            // Because the id is fixed, a new message replaces any earlier notification from this
            // service that is still shown, so no more than one is visible at a time.
            notificationManager.notify(10102, notificationBuilder)
        }
    }
}
