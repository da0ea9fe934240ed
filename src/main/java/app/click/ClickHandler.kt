/*
 * Routes a view click to one of three handlers, chosen by kind. They switch the album folder a
 * media picker shows, move a preview pager to a tapped thumbnail, or save a plan's chosen weekdays
 * and schedule its reminders. Each branch casts first and second to the types it expects, and
 * index is a folder index, an item index or a starting weekday value, depending on the branch. The
 * folder branch keeps per-folder paging state on LocalMediaFolder objects and on view tags of the
 * title, so switching back to a folder can restore it without reloading. The weekday branch writes
 * the day mask to preferences, reads it back, and builds every reminder from that stored value and
 * the stored training start time before closing the screen.
 */
package app.click

import android.view.View
import app.sleep.Util
import app.threadpool.ThreadPool
import bluetooth.event.MessageEvent
import com.google.firebase.sessions.settings.b
import com.google.firebase.sessions.settings.d
import com.google.firebase.sessions.v0_2
import com.luck.picture.lib.PictureSelectorActivity
import com.luck.picture.lib.PictureSelectorPreviewWeChatStyleActivity
import com.luck.picture.lib.adapter.PictureAlbumDirectoryAdapter
import com.luck.picture.lib.adapter.PictureWeChatPreviewGalleryAdapter
import com.luck.picture.lib.entity.LocalMediaFolder
import com.luck.picture.lib.config
import com.luck.picture.lib.currentDirectory
import com.luck.picture.lib.folderWindow
import com.luck.picture.lib.isBottomPreview
import com.luck.picture.lib.isEqualsDirectory
import com.luck.picture.lib.isHasMore
import com.luck.picture.lib.isShowCamera
import com.luck.picture.lib.listener
import com.luck.picture.lib.mAdapter
import com.luck.picture.lib.mPage
import com.luck.picture.lib.mRecyclerView
import com.luck.picture.lib.mTvPictureTitle
import com.luck.picture.lib.onAlbumItemClickListener
import com.luck.picture.lib.showPleaseDialog
import com.luck.picture.lib.target
import com.luck.picture.lib.viewPager
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.function.plan.PlanSettingChangeDaysActivity
import com.dradanor.orunningplus.utils.AlarmScheduler
import com.dradanor.orunningplus.utils.DateUtils
import com.dradanor.orunningplus.utils.DisplayUtils
import com.dradanor.orunningplus.utils.SpUtils
import convert.HexUtil
import java.util.Calendar
import java.util.Date
import kotlin.jvm.internal.Ref
import loader.LoadTask
import loader.MediaLoader
import org.greenrobot.eventbus.EventBus
import picker.ResourceHolder
import picker.TrainingRangeQuery
import res.StringRes

/**
 * One listener type serves several click sources: kind 0 and 1 pick the picker branches, and every
 * other kind value falls into the weekday branch. The casts of first and second are not checked at
 * construction, so an instance built with the wrong pair for its kind throws ClassCastException on
 * its first click.
 */
class ClickHandler(
    val first: Any,
    val second: Any,
    val index: Int,
    val kind: Int,
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                // Kind 0: first is the folder list adapter, second is the folder whose row was
                // clicked, and index is that folder's position in the folder window.
                val adapter = first as PictureAlbumDirectoryAdapter
                val folder = second as LocalMediaFolder
                // Without a click listener the click changes nothing, not even the check marks.
                if (adapter.onAlbumItemClickListener != null) {
                    // Clears the check mark on every folder so that only the clicked folder stays
                    // checked; an empty folder list just skips the loop.
                    val count = adapter.folderData.size
                    for (i in 0 until count) {
                        (adapter.folderData[i] as LocalMediaFolder).isChecked = false
                    }
                    folder.isChecked = true
                    // A full refresh is used because the row that was checked before can be
                    // anywhere in the list.
                    adapter.notifyDataSetChanged()
                    val listener = adapter.onAlbumItemClickListener
                    val cameraFolder = folder.isCameraFolder
                    val bucketId = folder.bucketId
                    val folderName = folder.name
                    val folderImages = folder.data
                    // The listener is cast to the picker activity, and the rest of the branch
                    // edits that activity's adapter, title and folder window directly; a listener
                    // of any other type throws ClassCastException here.
                    val activity = listener as PictureSelectorActivity
                    // The camera entry is shown only when the config's isCamera is on and the chosen
                    // folder is the camera folder.
                    activity.mAdapter.isShowCamera = activity.config.isCamera && cameraFolder
                    activity.mTvPictureTitle.text = folderName
                    // The title's view_tag holds the bucket id of the folder shown so far. It is
                    // read here, before the end of this branch overwrites it with the new id, and
                    // that order is what lets a repeat click on the same folder be detected.
                    val lastBucketId = HexUtil.toLong(activity.mTvPictureTitle.getTag(ResourceHolder.view_tag))
                    // view_count_tag receives the clicked folder's image count, or 0 when the
                    // folder window returns no folder for this index.
                    activity.mTvPictureTitle.setTag(
                        ResourceHolder.view_count_tag,
                        if (activity.folderWindow.getFolder(index) != null) activity.folderWindow.getFolder(index).imageNum else 0
                    )
                    // With the paging strategy, each folder's loaded items are cached on its
                    // LocalMediaFolder. Without it, the folder's whole data list is bound at once.
                    if (activity.config.isPageStrategy) {
                        // Clicking the folder already shown skips the save, restore and load
                        // steps; only the view_tag update and the window dismissal after this
                        // block run. Example: while bucket 42 is shown, tapping bucket 42 again
                        // leaves the grid and the page counter untouched.
                        if (lastBucketId != bucketId) {
                            // Keep the page state of the folder being left
                            val lastIndex = HexUtil.toInt(activity.mTvPictureTitle.getTag(ResourceHolder.view_index_tag))
                            val lastFolder = activity.folderWindow.getFolder(lastIndex)
                            // Stores the adapter's current list on the old folder, so returning to
                            // it later takes the cached path instead of a reload.
                            lastFolder.data = activity.mAdapter.data
                            // The page and has-more flag are stored on the folder; the restore
                            // below reads them back, so both sides must change together.
                            lastFolder.currentDataPage = activity.mPage
                            lastFolder.isHasMore = activity.isHasMore
                            // From here on view_index_tag names the clicked folder, so the next
                            // switch saves state into this one.
                            activity.mTvPictureTitle.setTag(ResourceHolder.view_index_tag, index)
                            val currentFolder = activity.folderWindow.getFolder(index)
                            var restored = false
                            // The folder window may return null for this index, and a null or
                            // empty cached list also counts as nothing cached, so both cases fall
                            // through to a fresh load.
                            if (currentFolder != null) {
                                val cached = currentFolder.data
                                if (cached != null && cached.size > 0) {
                                    // The items, the page counter and the has-more flag are
                                    // restored together, so further paging continues where that
                                    // folder stopped; the grid then scrolls back to the top.
                                    activity.mAdapter.bindData(currentFolder.data)
                                    activity.mPage = currentFolder.currentDataPage
                                    activity.isHasMore = currentFolder.isHasMore
                                    activity.mRecyclerView.smoothScrollToPosition(0)
                                    restored = true
                                }
                            }
                            // Nothing cached yet: load the folder from its first page
                            if (!restored) {
                                // The page counter is reset to 1 before the loading dialog shows and
                                // the load is queued, so the load starts at the first page.
                                activity.mPage = 1
                                activity.showPleaseDialog()
                                // The load is queued on ThreadPool, off the click path. Its
                                // results come back through the TrainingRangeQuery callback built
                                // from the activity rather than here, so the grid keeps its old
                                // items until then.
                                val mediaLoader = MediaLoader.getInstance(activity)
                                val page = activity.mPage
                                val callback = TrainingRangeQuery(activity, 2)
                                // The page size comes from the loader's own config, and the same
                                // value is passed as two of the LoadTask arguments, along with the
                                // bucket id and the page, which is now 1.
                                val pageSize = mediaLoader.config.pageSize
                                ThreadPool.execute(LoadTask(mediaLoader, bucketId, pageSize, page, pageSize, callback))
                            }
                        }
                    } else {
                        // Non-paged mode: the folder's whole list replaces the grid, which scrolls
                        // to the top.
                        activity.mAdapter.bindData(folderImages)
                        activity.mRecyclerView.smoothScrollToPosition(0)
                    }
                    // Written after every path above, so the next click compares against this
                    // folder's bucket id.
                    activity.mTvPictureTitle.setTag(ResourceHolder.view_tag, bucketId)
                    // Each path through this branch closes the folder window.
                    activity.folderWindow.dismiss()
                }
            }

            1 -> {
                // Kind 1: first is the preview strip adapter, second is the view holder of the
                // tapped thumbnail, and index selects the media item to look up.
                val adapter = first as PictureWeChatPreviewGalleryAdapter
                val holder = second as MediaViewHolder
                val listener = adapter.listener
                if (listener != null) {
                    val adapterPosition = holder.adapterPosition
                    // RecyclerView reports -1 when the holder has no current adapter position, and
                    // then the click is dropped.
                    if (adapterPosition >= 0) {
                        // The media is looked up by the index fixed at construction, not by the
                        // holder's current position.
                        val media = adapter.getItem(index)
                        // listener.target is cast to the preview activity; a target of any other
                        // type throws ClassCastException.
                        val activity = listener.target as PictureSelectorPreviewWeChatStyleActivity
                        val viewPager = activity.viewPager
                        // With no pager there is nothing to move, and the click is ignored.
                        if (viewPager != null) {
                            val file =
                                if (media == null || !activity.isEqualsDirectory(media.parentFolderName, activity.currentDirectory)) {
                                    null
                                } else {
                                    media
                                }
                            // The pager only moves when media exists and isEqualsDirectory accepts it.
                            if (file != null) {
                                // In a bottom preview the pager follows the clicked row. Otherwise it
                                // follows the media's position, shifted down by one when the camera
                                // entry is shown.
                                val selectedIndex =
                                    if (activity.isBottomPreview) adapterPosition else if (activity.isShowCamera) file.position - 1 else file.position
                                viewPager.currentItem = selectedIndex
                            }
                        }
                    }
                }
            }

            else -> {
                // Any other kind: first is an IntRef that receives the weekday mask, second is the
                // day-change activity, and index is the value the mask build starts from. The
                // result is written through the IntRef, so whoever shares that reference sees the
                // final mask.
                val days = first as Ref.IntRef
                val activity = second as PlanSettingChangeDaysActivity
                // Build the weekday bitmask, starting from the value passed in
                days.element = activity.setDayBit(0, index, activity.sundaySelected)
                days.element = activity.setDayBit(1, days.element, activity.mondaySelected)
                days.element = activity.setDayBit(2, days.element, activity.tuesdaySelected)
                days.element = activity.setDayBit(3, days.element, activity.wednesdaySelected)
                days.element = activity.setDayBit(4, days.element, activity.thursdaySelected)
                days.element = activity.setDayBit(5, days.element, activity.fridaySelected)
                days.element = activity.setDayBit(6, days.element, activity.saturdaySelected)
                // daysText is a var because the empty-selection path below reuses it for the toast
                // text.
                var daysText =
                    "输出isRepeatSun" + days.element + activity.sundaySelected + activity.mondaySelected +
                            activity.tuesdaySelected + activity.wednesdaySelected + activity.thursdaySelected +
                            activity.fridaySelected + activity.saturdaySelected
                // The mask and the seven flags are handed to v0_2.g before any check is made.
                v0_2.g(daysText)
                // A mask of 0 or less takes the else path: nothing is saved, no reminder is
                // scheduled, and the screen stays open.
                if (days.element > 0) {
                    // The mask is saved first. Every later weekday flag is read back from this key
                    // rather than from the in-memory value, so the reminders follow what was
                    // actually stored.
                    SpUtils.putInt(days.element, "select_weeks_date")
                    // The event is posted only after the new mask is in preferences.
                    EventBus.getDefault().post(MessageEvent("event_initialize"))
                    val saved = SpUtils.getInt("select_weeks_date", 0)
                    // repeat0 to repeat6 stand for Sunday to Saturday in the saved mask; here they
                    // only feed the string passed to v0_2.g.
                    val repeat0 = activity.isDayBitSet(0, saved)
                    val repeat1 = activity.isDayBitSet(1, saved)
                    val repeat2 = activity.isDayBitSet(2, saved)
                    val repeat3 = activity.isDayBitSet(3, saved)
                    val repeat4 = activity.isDayBitSet(4, saved)
                    val repeat5 = activity.isDayBitSet(5, saved)
                    val repeat6 = activity.isDayBitSet(6, saved)
                    val startCalendar = Calendar.getInstance()
                    val alarmCalendar = Calendar.getInstance()
                    // training_start_time defaults to 0 when it is absent. Its value is turned
                    // into a decimal string and passed to DateUtils.formatter.u to set the start
                    // date.
                    startCalendar.time =
                        DateUtils.formatter.u(SpUtils.getLong("training_start_time", 0L).toString())
                    val trainingStart = SpUtils.getLong("training_start_time", 0L)
                    val now = Date().time
                    v0_2.g("输出getSecondTimestampTwo=$trainingStart+$now")
                    alarmCalendar.time = startCalendar.time
                    // alarmCalendar ends up 28 days after the start date.
                    alarmCalendar.add(Calendar.DAY_OF_MONTH, 28)
                    val scheduledCalendar = Calendar.getInstance()
                    // The first series' base time is the start date passed through d.r, then moved
                    // by the stored reminder hour (default 8) and minute (default 0).
                    scheduledCalendar.time = d.r(startCalendar.time)
                    scheduledCalendar.add(Calendar.HOUR, SpUtils.getInt("reminder_time_plan_hour", 8))
                    scheduledCalendar.add(Calendar.MINUTE, SpUtils.getInt("reminder_time_plan_minute", 0))
                    v0_2.g(
                        "输出day22==$+" + repeat2 + "++" + repeat3 +
                                "+" + repeat5 + "+" + repeat4 + "+" + repeat6 + "+" + repeat1 + "+" + repeat0
                    )
                    // This first series ignores the chosen weekdays. On each of 28 passes the base
                    // steps one day forward before scheduling, so the first reminders fall on the
                    // day after the base date and the last on the 28th day. Example: a base of
                    // 08:00 on day D gives reminders at 08:00 on D+1 through D+28.
                    for (offset in 0 until 28) {
                        scheduledCalendar.add(Calendar.DAY_OF_MONTH, 1)
                        // Four reminders share each timestamp. They differ only in message text
                        // and in the number 5, 6, 7 or 8 given to Util.newBreathingItem.
                        AlarmScheduler.scheduleReminder(
                            activity,
                            DisplayUtils.getString(StringRes.plan_running_day),
                            activity.planTitle,
                            scheduledCalendar.timeInMillis,
                            Util.newBreathingItem(5, b.l())
                        )
                        AlarmScheduler.scheduleReminder(
                            activity,
                            DisplayUtils.getString(StringRes.plan_running_day),
                            DisplayUtils.getString(StringRes.plan_competitive_content1),
                            scheduledCalendar.timeInMillis,
                            Util.newBreathingItem(6, b.l())
                        )
                        AlarmScheduler.scheduleReminder(
                            activity,
                            DisplayUtils.getString(StringRes.plan_running_day),
                            DisplayUtils.getString(StringRes.plan_beginner_content2),
                            scheduledCalendar.timeInMillis,
                            Util.newBreathingItem(7, b.l())
                        )
                        AlarmScheduler.scheduleReminder(
                            activity,
                            DisplayUtils.getString(StringRes.plan_running_day),
                            DisplayUtils.getString(StringRes.plan_beginner_content1),
                            scheduledCalendar.timeInMillis,
                            Util.newBreathingItem(8, b.l())
                        )
                    }
                    // The weekday series starts again from the stored mask and start time and
                    // builds its own calendars, instead of reusing those of the first series.
                    val selectedWeeks = SpUtils.getInt("select_weeks_date", 0)
                    // selected0 to selected6 stand for Sunday to Saturday, read from the stored
                    // mask.
                    val selected0 = activity.isDayBitSet(0, selectedWeeks)
                    val selected1 = activity.isDayBitSet(1, selectedWeeks)
                    val selected2 = activity.isDayBitSet(2, selectedWeeks)
                    val selected3 = activity.isDayBitSet(3, selectedWeeks)
                    val selected4 = activity.isDayBitSet(4, selectedWeeks)
                    val selected5 = activity.isDayBitSet(5, selectedWeeks)
                    val selected6 = activity.isDayBitSet(6, selectedWeeks)
                    val sentStartCalendar = Calendar.getInstance()
                    val sentAlarmCalendar = Calendar.getInstance()
                    sentStartCalendar.time =
                        DateUtils.formatter.u(SpUtils.getLong("training_start_time", 0L).toString())
                    v0_2.g(
                        "输出getSecondTimestampTwo=" + SpUtils.getLong(
                            "training_start_time", 0L
                        ) + "+" + Date().time
                    )
                    sentAlarmCalendar.time = sentStartCalendar.time
                    sentAlarmCalendar.add(
                        Calendar.DAY_OF_MONTH,
                        28
                    )
                    val remindCalendar = Calendar.getInstance()
                    // remindCalendar starts from the same base as the first series: the start date
                    // through d.r, plus the stored hour and minute.
                    remindCalendar.time = d.r(sentStartCalendar.time)
                    remindCalendar.add(Calendar.HOUR, SpUtils.getInt("reminder_time_plan_hour", 8))
                    remindCalendar.add(Calendar.MINUTE, SpUtils.getInt("reminder_time_plan_minute", 0))
                    v0_2.g(
                        "输出day22==$+" + selected2 + "++" + selected3 +
                                "+" + selected5 + "+" + selected4 + "+" + selected6 + "+" + selected1 + "+" + selected0
                    )
                    // sendCalendar is a third reading of the start time, used only to size the
                    // loop below.
                    val sendCalendar = Calendar.getInstance()
                    sendCalendar.time = DateUtils.formatter.u(
                        SpUtils.getLong("training_start_time", 0L).toString()
                    )
                    // Setting firstDayOfWeek does not renumber DAY_OF_WEEK, which stays 1 for
                    // Sunday through 7 for Saturday.
                    sendCalendar.firstDayOfWeek = Calendar.MONDAY
                    // delta is 27 minus the start date's DAY_OF_WEEK, so the loop runs 28 minus
                    // that number of days. Example: a Sunday start (1) gives delta 26 and 27 days;
                    // a Saturday start (7) gives delta 20 and 21 days.
                    val delta =
                        27 - sendCalendar[Calendar.DAY_OF_WEEK]
                    if (delta >= 0) {
                        for (offset in 0..delta) {
                            // The calendar steps forward a day before each check, so the start day
                            // itself is never scheduled here; the first candidate is the day
                            // after.
                            remindCalendar.add(Calendar.DAY_OF_MONTH, 1)
                            remindCalendar.get(Calendar.DAY_OF_WEEK)
                            // Weekday number depends on the configured week start
                            var week =
                                if (SpUtils.getInt("time_format_week", 2) == 0) {
                                    remindCalendar.firstDayOfWeek = Calendar.SUNDAY
                                    // Format 0 shifts the numbers up by one, Sunday 2 through
                                    // Saturday 8; changing firstDayOfWeek on the line above does
                                    // not alter them.
                                    remindCalendar[Calendar.DAY_OF_WEEK] + 1
                                } else if (SpUtils.getInt("time_format_week", 2) == 1) {
                                    // Format 1 keeps Calendar's numbers: Sunday 1 through Saturday
                                    // 7.
                                    remindCalendar[Calendar.DAY_OF_WEEK]
                                } else {
                                    // Any other stored value, including the default 2, gives
                                    // Sunday 0 through Saturday 6.
                                    remindCalendar[Calendar.DAY_OF_WEEK] - 1
                                }
                            v0_2.g("输出day22====$week+" + remindCalendar.time)
                            // Within each format block, every selected flag is compared with that
                            // format's number for its own weekday, so one loop day can meet at
                            // most one condition. Example: in format 0 a Wednesday has DAY_OF_WEEK
                            // 4 and week 5, which only the selected3 check accepts.
                            if (SpUtils.getInt("time_format_week", 2) == 0) {
                                if (selected0 && week == 2) {
                                    // Each weekday reminder spans 300000 ms, five minutes from
                                    // that day's reminder time, and takes its title text from the
                                    // application context rather than from the activity.
                                    AlarmScheduler.scheduleReminderRange(
                                        activity,
                                        OSportApplication.getContext().resources.getString(StringRes.plan_running_day),
                                        activity.planTitle,
                                        remindCalendar.timeInMillis,
                                        remindCalendar.timeInMillis + 300000,
                                        Util.newPlanItem(1, remindCalendar, b.l())
                                    )
                                }
                                // Saturday in format 0 is week 8, one above Calendar's largest
                                // DAY_OF_WEEK.
                                if (selected6 && week == 8) {
                                    AlarmScheduler.scheduleReminderRange(
                                        activity,
                                        OSportApplication.getContext().resources.getString(StringRes.plan_running_day),
                                        activity.planTitle,
                                        remindCalendar.timeInMillis,
                                        remindCalendar.timeInMillis + 300000,
                                        Util.newPlanItem(4, remindCalendar, b.l())
                                    )
                                }
                                if (selected1 && week == 3) {
                                    AlarmScheduler.scheduleReminderRange(
                                        activity,
                                        OSportApplication.getContext().resources.getString(StringRes.plan_running_day),
                                        activity.planTitle,
                                        remindCalendar.timeInMillis,
                                        remindCalendar.timeInMillis + 300000,
                                        Util.newPlanItem(5, remindCalendar, b.l())
                                    )
                                }
                                if (selected2 && week == 4) {
                                    AlarmScheduler.scheduleReminderRange(
                                        activity,
                                        OSportApplication.getContext().resources.getString(StringRes.plan_running_day),
                                        activity.planTitle,
                                        remindCalendar.timeInMillis,
                                        remindCalendar.timeInMillis + 300000,
                                        Util.newPlanItem(6, remindCalendar, b.l())
                                    )
                                }
                                if (selected3 && week == 5) {
                                    AlarmScheduler.scheduleReminderRange(
                                        activity,
                                        OSportApplication.getContext().resources.getString(StringRes.plan_running_day),
                                        activity.planTitle,
                                        remindCalendar.timeInMillis,
                                        remindCalendar.timeInMillis + 300000,
                                        Util.newPlanItem(7, remindCalendar, b.l())
                                    )
                                }
                                if (selected4 && week == 6) {
                                    AlarmScheduler.scheduleReminderRange(
                                        activity,
                                        OSportApplication.getContext().resources.getString(StringRes.plan_running_day),
                                        activity.planTitle,
                                        remindCalendar.timeInMillis,
                                        remindCalendar.timeInMillis + 300000,
                                        Util.newPlanItem(8, remindCalendar, b.l())
                                    )
                                }
                                // Friday in format 0 uses Util.newBreathingItem(4, ...) instead of
                                // a plan item, and that call takes no calendar.
                                if (selected5 && week == 7) {
                                    AlarmScheduler.scheduleReminderRange(
                                        activity,
                                        OSportApplication.getContext().resources.getString(StringRes.plan_running_day),
                                        activity.planTitle,
                                        remindCalendar.timeInMillis,
                                        remindCalendar.timeInMillis + 300000,
                                        Util.newBreathingItem(4, b.l())
                                    )
                                }
                            }
                            // Format 1 block: Sunday is week 1 and Saturday week 7, while Monday
                            // to Friday use Util.newStartSportItem with 21 to 25.
                            if (SpUtils.getInt("time_format_week", 2) == 1) {
                                if (selected0 && week == 1) {
                                    AlarmScheduler.scheduleReminderRange(
                                        activity,
                                        OSportApplication.getContext().resources.getString(StringRes.plan_running_day),
                                        activity.planTitle,
                                        remindCalendar.timeInMillis,
                                        remindCalendar.timeInMillis + 300000,
                                        Util.newPlanItem(9, remindCalendar, b.l())
                                    )
                                }
                                if (selected6 && week == 7) {
                                    AlarmScheduler.scheduleReminderRange(
                                        activity,
                                        OSportApplication.getContext().resources.getString(StringRes.plan_running_day),
                                        activity.planTitle,
                                        remindCalendar.timeInMillis,
                                        remindCalendar.timeInMillis + 300000,
                                        Util.newPlanItem(10, remindCalendar, b.l())
                                    )
                                }
                                if (selected1 && week == 2) {
                                    AlarmScheduler.scheduleReminderRange(
                                        activity,
                                        OSportApplication.getContext().resources.getString(StringRes.plan_running_day),
                                        activity.planTitle,
                                        remindCalendar.timeInMillis,
                                        remindCalendar.timeInMillis + 300000,
                                        Util.newStartSportItem(21, remindCalendar, b.l())
                                    )
                                }
                                if (selected2 && week == 3) {
                                    AlarmScheduler.scheduleReminderRange(
                                        activity,
                                        OSportApplication.getContext().resources.getString(StringRes.plan_running_day),
                                        activity.planTitle,
                                        remindCalendar.timeInMillis,
                                        remindCalendar.timeInMillis + 300000,
                                        Util.newStartSportItem(22, remindCalendar, b.l())
                                    )
                                }
                                if (selected3 && week == 4) {
                                    AlarmScheduler.scheduleReminderRange(
                                        activity,
                                        OSportApplication.getContext().resources.getString(StringRes.plan_running_day),
                                        activity.planTitle,
                                        remindCalendar.timeInMillis,
                                        remindCalendar.timeInMillis + 300000,
                                        Util.newStartSportItem(23, remindCalendar, b.l())
                                    )
                                }
                                if (selected4 && week == 5) {
                                    AlarmScheduler.scheduleReminderRange(
                                        activity,
                                        OSportApplication.getContext().resources.getString(StringRes.plan_running_day),
                                        activity.planTitle,
                                        remindCalendar.timeInMillis,
                                        remindCalendar.timeInMillis + 300000,
                                        Util.newStartSportItem(24, remindCalendar, b.l())
                                    )
                                }
                                if (selected5 && week == 6) {
                                    AlarmScheduler.scheduleReminderRange(
                                        activity,
                                        OSportApplication.getContext().resources.getString(StringRes.plan_running_day),
                                        activity.planTitle,
                                        remindCalendar.timeInMillis,
                                        remindCalendar.timeInMillis + 300000,
                                        Util.newStartSportItem(25, remindCalendar, b.l())
                                    )
                                }
                            }
                            // Only the stored values 0, 1 and 2 reach a block. Any other value
                            // still computes week but schedules no weekday reminders, though the
                            // first series has already been scheduled by then.
                            if (SpUtils.getInt("time_format_week", 2) == 2) {
                                // Format 2 block: Sunday is week 0 and Saturday week 6, matching
                                // the last branch of the week calculation above.
                                if (selected0 && week == 0) {
                                    AlarmScheduler.scheduleReminderRange(
                                        activity,
                                        OSportApplication.getContext().resources.getString(StringRes.plan_running_day),
                                        activity.planTitle,
                                        remindCalendar.timeInMillis,
                                        remindCalendar.timeInMillis + 300000,
                                        Util.newStartSportItem(26, remindCalendar, b.l())
                                    )
                                }
                                if (selected6 && week == 6) {
                                    AlarmScheduler.scheduleReminderRange(
                                        activity,
                                        OSportApplication.getContext().resources.getString(StringRes.plan_running_day),
                                        activity.planTitle,
                                        remindCalendar.timeInMillis,
                                        remindCalendar.timeInMillis + 300000,
                                        Util.newStartSportItem(27, remindCalendar, b.l())
                                    )
                                }
                                if (selected1 && week == 1) {
                                    AlarmScheduler.scheduleReminderRange(
                                        activity,
                                        OSportApplication.getContext().resources.getString(StringRes.plan_running_day),
                                        activity.planTitle,
                                        remindCalendar.timeInMillis,
                                        remindCalendar.timeInMillis + 300000,
                                        Util.newStartSportItem(28, remindCalendar, b.l())
                                    )
                                }
                                if (selected2 && week == 2) {
                                    AlarmScheduler.scheduleReminderRange(
                                        activity,
                                        OSportApplication.getContext().resources.getString(StringRes.plan_running_day),
                                        activity.planTitle,
                                        remindCalendar.timeInMillis,
                                        remindCalendar.timeInMillis + 300000,
                                        Util.newStartSportItem(29, remindCalendar, b.l())
                                    )
                                }
                                if (selected3 && week == 3) {
                                    // From Wednesday on, format 2 uses Util.newPlanItem with 0, 2
                                    // and 3 instead of newStartSportItem.
                                    AlarmScheduler.scheduleReminderRange(
                                        activity,
                                        OSportApplication.getContext().resources.getString(StringRes.plan_running_day),
                                        activity.planTitle,
                                        remindCalendar.timeInMillis,
                                        remindCalendar.timeInMillis + 300000,
                                        Util.newPlanItem(0, remindCalendar, b.l())
                                    )
                                }
                                if (selected4 && week == 4) {
                                    AlarmScheduler.scheduleReminderRange(
                                        activity,
                                        OSportApplication.getContext().resources.getString(StringRes.plan_running_day),
                                        activity.planTitle,
                                        remindCalendar.timeInMillis,
                                        remindCalendar.timeInMillis + 300000,
                                        Util.newPlanItem(2, remindCalendar, b.l())
                                    )
                                }
                                if (selected5 && week == 5) {
                                    AlarmScheduler.scheduleReminderRange(
                                        activity,
                                        OSportApplication.getContext().resources.getString(StringRes.plan_running_day),
                                        activity.planTitle,
                                        remindCalendar.timeInMillis,
                                        remindCalendar.timeInMillis + 300000,
                                        Util.newPlanItem(3, remindCalendar, b.l())
                                    )
                                }
                            }
                        }
                    }
                    // The screen closes only after both reminder series have been handed to
                    // AlarmScheduler.
                    activity.finish()
                } else {
                    // An empty selection reuses daysText for the cant_null string and shows it as
                    // a toast; the activity stays open so that days can be chosen again.
                    daysText = activity.getString(StringRes.cant_null)
                    activity.showToast(daysText)
                }
            }
        }
    }
}
