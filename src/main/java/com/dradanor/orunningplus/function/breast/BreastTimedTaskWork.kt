/*
 * Sends a breast self-check reminder notification and then reschedules itself, so the reminders
 * form a self-renewing chain of one-shot WorkManager jobs. doWork reads the first stored
 * BreastDetectionRecordEntity. When one exists, doWork posts the notification with that record's
 * monthlyReminder day count, saves a BreastHistoryTimeBean for the reminder date, and enqueues a
 * new BreastTimedTaskWork. The new job is delayed to one month ahead minus those days. Without a
 * record, nothing is posted and no follow-up job is queued, so the chain stops.
 */
package com.dradanor.orunningplus.function.breast

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.google.firebase.sessions.AppLogger
import com.dradanor.orunningplus.DrawableIds2
import com.dradanor.orunningplus.StringRes
import com.dradanor.orunningplus.bean.BreastDetectionRecordEntity
import com.dradanor.orunningplus.bean.BreastHistoryTimeBean
import com.dradanor.orunningplus.function.welcome.WelcomeActivity
import com.dradanor.orunningplus.utils.DisplayUtils
import com.vicpin.krealmextensions.queryFirst
import com.vicpin.krealmextensions.save
import strings.CommonStrings
import java.util.Calendar
import java.util.concurrent.TimeUnit

class BreastTimedTaskWork(val context: Context, workerParams: WorkerParameters) : Worker(context, workerParams) {

    /**
     * Builds and posts the reminder. The day count is substituted into the body string through
     * format, so the body resource is expected to hold an integer placeholder.
     */
    private fun sendNotification(day: Int) {
        val title = DisplayUtils.getString2(CommonStrings.breast_notification_title)
        val text =  DisplayUtils.getString2(CommonStrings.breast_notification_body).format(day)
        AppLogger.w("BreastTimedTaskWork -> sendNotification!!! ")
        val mNotificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val name = DisplayUtils.getString2(StringRes.app_name)
        // The builder below repeats this literal as its channel id. Both must stay equal for the
        // notification to use this high-importance channel with lights and vibration.
        val channelId = "com.dradanor.orunningplusbreast_detection"
        val importance = NotificationManager.IMPORTANCE_HIGH // Push the active period of information, will make the prompt sound.
        val mChannel = NotificationChannel(channelId, name, importance)
        mChannel.enableLights(true)
        mChannel.enableVibration(true)
        mNotificationManager.createNotificationChannel(mChannel)
        val intent = Intent(DisplayUtils.getAppContext(), WelcomeActivity::class.java)
        //适配android 12  ，PendingIntent 的FLAG_IMMUTABLE参数
        val pendingIntent = if (Build.VERSION.SDK_INT >= 31) {
            // On API 31 and above, only FLAG_IMMUTABLE is passed. Below 31, FLAG_ONE_SHOT is added
            // so the intent can be sent only once.
            PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_IMMUTABLE)
        } else {
            PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE)
        }
        //If the build version is higher than 26, you need to use channel_id
        val builder: Notification = NotificationCompat.Builder(context, "com.dradanor.orunningplusbreast_detection")
            .setContentTitle(title) //set notification title
            .setContentText(text) //set notification content
            .setWhen(System.currentTimeMillis())
            .setSmallIcon(DrawableIds2.ic_launcher).setAutoCancel(true).setContentIntent(pendingIntent)
            .build()
        // A fixed id means each new reminder replaces any earlier one still in the shade rather
        // than stacking beside it.
        val notificationId = 10101
        mNotificationManager.notify(notificationId, builder)
    }

    /**
     * Always returns success, even after a caught exception, so WorkManager never retries a failed
     * run. Rescheduling happens only through the enqueue inside the let block.
     */
    override fun doWork(): Result {
        try {
            // Task execution content
            val reminderTime = BreastDetectionRecordEntity().queryFirst()
            reminderTime?.let {
                sendNotification(it.monthlyReminder)
                // Get the current date
                val currentDate = Calendar.getInstance()
                // One month ahead, minus the reminder days
                currentDate.add(Calendar.MONTH, 1)
                // Example: a run on 10 March with monthlyReminder 3 moves to 10 April, then back 3
                // days to 7 April at the current time of day. That gives a delay of about 28 days.
                currentDate.add(Calendar.DATE, it.monthlyReminder * -1)
                AppLogger.w("预算的时间：${currentDate.time}")
                val delay = currentDate.time.time - System.currentTimeMillis()

                val entityBreastHistoryTimeBean = BreastHistoryTimeBean()
                val calendar = Calendar.getInstance()
                entityBreastHistoryTimeBean.id = entityBreastHistoryTimeBean.incrementaID()
                entityBreastHistoryTimeBean.year = calendar.get(Calendar.YEAR)
                // Calendar.MONTH is zero-based, so 1 is added to store months as 1 to 12.
                entityBreastHistoryTimeBean.month = calendar.get(Calendar.MONTH) + 1
                // Stores today's day of month plus the reminder days as a plain sum, for example
                // 10 + 3 = 13.
                entityBreastHistoryTimeBean.day = calendar[Calendar.DAY_OF_MONTH] + it.monthlyReminder
                AppLogger.w("保存提醒的时间：${it}")

                entityBreastHistoryTimeBean.save()

                // Start the timed task
                val workerRequest = OneTimeWorkRequestBuilder<BreastTimedTaskWork>()
                    .setInitialDelay(delay, TimeUnit.MILLISECONDS)
                    .addTag("Breast")
                    .build()
                // Queues the next run, tagged "Breast". Each successful pass adds exactly one
                // successor, which keeps the monthly chain going.
                WorkManager.getInstance().enqueue(workerRequest)
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Indicate whether the task finished successfully.
        return Result.success()
    }
}
