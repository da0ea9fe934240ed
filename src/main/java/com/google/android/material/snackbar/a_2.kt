/*
 * Routes view clicks to one of many actions, picked by caseId, with target and argument carrying
 * the objects that action needs. Whoever builds the listener must pair each caseId with a target
 * and argument of exactly the types that branch casts to, or onClick throws ClassCastException.
 * The branches cover several jobs: dismissing a Snackbar or picture-loading dialogs; opening web,
 * image, firmware, HRV, reminder and health screens; starting an AGPS sync; showing a time picker;
 * requesting permissions; saving a blood-pressure calibration; deleting reminders, text reminders
 * and weight records; and guarding share dialogs against repeated taps. State that lives outside
 * the listener comes in through Kotlin Ref holders, so each click reads or writes the current
 * value rather than the one present at construction.
 */
package com.google.android.material.snackbar

import android.Manifest
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import com.google.android.gms.internal.measurement.m0_2
import com.google.firebase.sessions.v0_2
import com.google.firebase.sessions.y0_2
import com.google.gson.Gson
import com.luck.picture.lib.PictureBaseActivity
import com.luck.picture.lib.PictureSelectorActivity
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.bean.AgpsData
import com.dradanor.orunningplus.bean.DeviceInfo
import com.dradanor.orunningplus.bean.ECGBean
import com.dradanor.orunningplus.bean.FirmVersionBean
import com.dradanor.orunningplus.bean.LogBean
import com.dradanor.orunningplus.bean.RemindBean
import com.dradanor.orunningplus.bean.RemindTextBean
import com.dradanor.orunningplus.bean.UserInfo
import com.dradanor.orunningplus.bean.WeightBean
import com.dradanor.orunningplus.databinding.ActivityAgpsBinding
import com.dradanor.orunningplus.databinding.ActivityPlanShareBinding
import com.dradanor.orunningplus.databinding.ActivityWeightShowAllBinding
import com.dradanor.orunningplus.databinding.FragmentRemindBinding
import com.dradanor.orunningplus.function.about.AboutActivity
import com.dradanor.orunningplus.function.advanced.ReminderSetActivity
import com.dradanor.orunningplus.function.agps.AGPSActivity
import com.dradanor.orunningplus.function.agps.AgpsSendCoroutine
import com.dradanor.orunningplus.function.agps.AgpsSyncCoroutine
import com.dradanor.orunningplus.function.ai.AIImageShowActivity
import com.dradanor.orunningplus.function.ai.OpenAIDialActivity
import com.dradanor.orunningplus.function.breast.BreastDetectionActivity
import com.dradanor.orunningplus.function.diagnostics.DiagnosticsActivity
import com.dradanor.orunningplus.function.diagnosticsSetting.DiagnosticsSettingAdapter
import com.dradanor.orunningplus.function.dialNewDesign.CustomDialActivity
import com.dradanor.orunningplus.function.ecg.CalibrationActivity
import com.dradanor.orunningplus.function.ecg.EcgDetailsActivity
import com.dradanor.orunningplus.function.ecg.HrvActivity
import com.dradanor.orunningplus.function.firmware.FirmwareUpdateActivity
import com.dradanor.orunningplus.function.main.clockface.RealmQueryAction
import com.dradanor.orunningplus.function.main.icTodaySpecific.icCustomSetting.HealthSettingsActivity
import com.dradanor.orunningplus.function.main.remind.RemindAdapter
import com.dradanor.orunningplus.function.main.textRemind.DeleteTextRemindQuery
import com.dradanor.orunningplus.function.main.textRemind.TextRemindAdapter
import com.dradanor.orunningplus.function.main.today.TodayFragment
import com.dradanor.orunningplus.function.plan.share.PlanShareActivity
import com.dradanor.orunningplus.function.plan.share.PlanShareDialogListener
import com.dradanor.orunningplus.function.settings.HealthActivity
import com.dradanor.orunningplus.function.shield.ShieldActivity
import com.dradanor.orunningplus.function.web.WebViewActivity
import com.dradanor.orunningplus.function.weeklyNewspaper.WeeklyNewspaperActivity
import com.dradanor.orunningplus.function.weight.DeleteWeightQueryLambda
import com.dradanor.orunningplus.function.weight.WeightAllAdapter
import com.dradanor.orunningplus.manager.AgpsManager
import com.dradanor.orunningplus.manager.DeleteReminderQuery
import com.dradanor.orunningplus.utils.DisplayUtils
import com.dradanor.orunningplus.utils.SpUtils
import com.dradanor.orunningplus.view.pickerView.builder.OptionsPickerBuilder
import com.vicpin.krealmextensions.b
import com.vicpin.krealmextensions.p
import com.vicpin.krealmextensions.q
import com.luck.picture.lib.permissions.PermissionChecker
import org.greenrobot.eventbus.EventBus
import java.io.File
import java.util.ArrayList
import java.util.Calendar
import kotlin.jvm.internal.Ref
import app.config.AppConstants
import bluetooth.event.MessageEvent
import org.json.JSONArray
import org.json.JSONObject
import rj.StringRes
import today.ShareFlagResetRunnable
import today.TodayDialogListener
import com.luck.picture.lib.dialog.PictureLoadingDialog

// 按 caseId 分发点击事件的 View.OnClickListener
class a_2(
    @JvmField val caseId: Int,
    @JvmField val target: Any?,
    @JvmField val argument: Any?
) : View.OnClickListener {

    /**
     * Cases 0 to 18 are matched by number, and every other caseId, including negative ones, runs
     * the weight-record deletion in the else branch. The clicked view v is forwarded in case 0 and
     * force-unwrapped in case 18; the other branches ignore it.
     */
    override fun onClick(v: View?) {
        when (caseId) {
            0 -> {
                val snackbar = target as Snackbar
                val listener = argument as View.OnClickListener
                // The action runs the stored listener with the clicked view, then closes the bar.
                listener.onClick(v)
                snackbar.dismiss()
            }
            1 -> {
                val activity = target as PictureBaseActivity
                val dialog = argument as PictureLoadingDialog
                // The dismiss is skipped once the activity is finishing, so a dialog whose window
                // is closing is left alone.
                if (!activity.isFinishing) {
                    dialog.dismiss()
                }
            }
            2 -> {
                val activity = target as PictureSelectorActivity
                val dialog = argument as PictureLoadingDialog
                if (!activity.isFinishing) {
                    dialog.dismiss()
                }
                // After the loading dialog goes away, the system app-details settings screen for
                // this app is opened so the user can grant permissions by hand.
                PermissionChecker.launchAppDetailsSettings(activity)
                // isEnterSetting is protected in the library; it makes onResume check the permissions again.
                PictureSelectorActivity::class.java.getDeclaredField("isEnterSetting").apply { isAccessible = true }.setBoolean(activity, true)
            }
            3 -> {
                val intentUri = target as Ref.ObjectRef<*>
                val activity = argument as AboutActivity
                v0_2.g("输出beianUrls￥" + intentUri.element)
                val intent = Intent(activity, WebViewActivity::class.java)
                // intentUri is a Ref.ObjectRef shared with the code that built this listener, so
                // element is read when the click happens, not when the listener was made. It is
                // cast to String? for the extra, so a non-String element throws here.
                intent.putExtra(AppConstants.intentUriKey, intentUri.element as String?)
                activity.startActivity(intent)
            }
            4 -> {
                // 同步 AGPS 数据，正在同步时忽略点击
                val activity = target as AGPSActivity
                val deviceType = argument as String
                // isSyncing is a re-entry guard: it is set true before any work starts, so a
                // second tap during a sync does nothing. This branch only ever sets it to true.
                if (!activity.isSyncing) {
                    SpUtils.saveLong(0L, "device_sync_apgs_time")
                    activity.isSyncing = true
                    (activity.mBind as ActivityAgpsBinding).btnSync.startAnimating()
                    val json = y0_2.i()
                    val jsonObject = JSONObject(json)
                    // For deviceType "DEVICE_ZH" the array under key "6" is used, and for every
                    // other type the array under "0". getJSONArray throws JSONException if the
                    // chosen key is missing or does not hold an array.
                    val jsonArray: JSONArray = if (deviceType == "DEVICE_ZH") {
                        jsonObject.getJSONArray("6")
                    } else {
                        jsonObject.getJSONArray("0")
                    }
                    v0_2.g("解析后的json -》 " + jsonArray)
                    val datas = Gson().fromJson(jsonArray.toString(), Array<AgpsData>::class.java)
                    // agps_type defaults to 0 when it was never saved. Entries are kept only when
                    // gpsVersion equals this number written in decimal; for example, agpsType 3
                    // keeps entries whose gpsVersion is "3".
                    val agpsType = SpUtils.getInt("agps_type", 0)
                    val list = ArrayList<AgpsData>()
                    for (data in datas) {
                        if (data.gpsVersion == agpsType.toString()) {
                            list.add(data)
                        }
                    }
                    // Only the first matching entry is used, and when nothing matches no data is
                    // sent.
                    if (list.isNotEmpty()) {
                        val data = list.first() as AgpsData
                        // Type 2 hands AgpsSyncCoroutine to m0_2.n and type 3 hands it
                        // AgpsSendCoroutine, both with the activity and the value 3. Any other
                        // type, including the default 0, goes straight to
                        // AgpsManager.sendAgpsData.
                        if (agpsType != 2) {
                            if (agpsType != 3) {
                                AgpsManager.sendAgpsData(data)
                            } else {
                                m0_2.n(activity, null, AgpsSendCoroutine(data, null), 3)
                            }
                        } else {
                            m0_2.n(activity, null, AgpsSyncCoroutine(data, null), 3)
                        }
                    }
                }
            }
            5 -> {
                val activity = target as OpenAIDialActivity
                val file = argument as File
                val intent = Intent(activity, AIImageShowActivity::class.java)
                // The image is passed as a local absolute file path under the extra IMAGE_URL.
                intent.putExtra("IMAGE_URL", file.absolutePath)
                activity.startActivity(intent)
            }
            6 -> {
                val activity = target as BreastDetectionActivity
                val ca = argument as Calendar
                val title = StringRes.plan_reminder_time
                var StringRes_plan_reminder_time = androidx.recyclerview.widget.a_2.j(
                    OSportApplication.Companion,
                    title,
                    "getContext().resources.getString(id)"
                )
                val hours = activity.hours
                val minutes = activity.minutes
                var unit = StringRes.time_unit_h
                // HOUR_OF_DAY gives 0 to 23 and MINUTE gives 0 to 59, taken from the Calendar
                // argument. The picker opens with these two values selected; for example, 14:30
                // passes 14 and 30.
                val hour = ca[Calendar.HOUR_OF_DAY]
                val minute = ca[Calendar.MINUTE]
                var unitHour = activity.getString(unit)
                var unitMinute = activity.getString(StringRes.minuteshort)
                val pv =
                    OptionsPickerBuilder(activity, androidx.transition.a_2(hours, minutes, 10, activity))
                        .setTitleColor(activity.textColor)
                        .setSubmitColor(activity.iconColor)
                        .setCancelColor(activity.iconColor)
                        .setTitleText(StringRes_plan_reminder_time)
                        .setSubmitText(activity.getString(StringRes.ok))
                        .setCancelText(activity.getString(StringRes.button_cancel))
                        .setSelectOptions(hour, minute)
                        .setLabels(
                            activity.getString(StringRes.time_unit_h),
                            activity.getString(StringRes.minuteshort),
                            null
                        )
                        .isCenterLabel(true)
                        .setTextColorCenter(activity.iconColor)
                        .setDecorView(activity.getWindow().getDecorView().findViewById(android.R.id.content) as ViewGroup?)
                        .setTitleBgColor(activity.backgroundColor)
                        .setBgColor(activity.backgroundColor)
                        .build<Any>()
                // The hours and minutes lists read from the activity are the same ones given to
                // the listener object above. The third column list is null, matching the null
                // third label.
                pv.setNPicker(hours as List<Any>?, minutes as List<Any>?, null)
                pv.show()
            }
            7 -> {
                val activity = target as DiagnosticsActivity
                val messageEvent = argument as MessageEvent
                // The firmware screen is started before the event is posted (sticky, so the screen
                // takes it when it comes up), and this activity finishes afterwards. The event's
                // message must be a FirmVersionBean.
                activity.startTo(FirmwareUpdateActivity::class.java)
                EventBus.getDefault().postSticky(
                    MessageEvent(
                        "FIRMWARE_NEW_VERSION_AVAILABLE_DATA",
                        messageEvent.message as FirmVersionBean
                    )
                )
                activity.finish()
            }
            8 -> {
                // 根据权限类型跳转到对应的授权方式
                val adapter = target as DiagnosticsSettingAdapter
                val permission = argument as String
                // Nothing happens when the adapter has no helper.
                val helper = adapter.helper
                if (helper != null) {
                    // BLUETOOTH is matched by equality and every other permission by startsWith,
                    // so a key that begins with a known permission name still takes that route.
                    // The branches are tested in order and the first match wins.
                    if (Manifest.permission.BLUETOOTH == permission) {
                        helper.activity.openBT()
                    } else if (permission.startsWith(Manifest.permission.ACCESS_NOTIFICATION_POLICY)) {
                        helper.activity.showNotificationDialog()
                    } else if (permission.startsWith(Manifest.permission_group.LOCATION)) {
                        helper.activity.showLocationDialog()
                    } else if (permission.startsWith(Manifest.permission.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS)) {
                        helper.activity.gotoSettingIgnoringBatteryOptimizations()
                    } else if (permission.startsWith(Manifest.permission.READ_CALENDAR)) {
                        v0_2.g("输出读日历")
                        helper.activity.checkPermission(
                            arrayOf(Manifest.permission.READ_CALENDAR)
                        )
                    } else if (permission.startsWith(Manifest.permission.WRITE_CALENDAR)) {
                        helper.activity.checkPermission(
                            arrayOf(Manifest.permission.WRITE_CALENDAR)
                        )
                    } else if (permission.startsWith(Manifest.permission.READ_MEDIA_IMAGES)) {
                        // Below API 33 this branch and the POST_NOTIFICATIONS branch do nothing,
                        // because both runtime permissions only exist from API 33.
                        if (android.os.Build.VERSION.SDK_INT >= 33) {
                            helper.activity.checkPermission(
                                arrayOf(Manifest.permission.READ_MEDIA_IMAGES)
                            )
                        }
                    } else if (permission.startsWith(Manifest.permission.POST_NOTIFICATIONS)) {
                        if (android.os.Build.VERSION.SDK_INT >= 33) {
                            helper.activity.checkPermission(
                                arrayOf(Manifest.permission.POST_NOTIFICATIONS)
                            )
                        }
                    } else if (permission.startsWith(Manifest.permission.READ_SMS) || permission.startsWith(
                            Manifest.permission.RECEIVE_SMS
                        ) || permission.startsWith(Manifest.permission.SEND_SMS)
                    ) {
                        helper.activity.checkPermission(
                            arrayOf(
                                Manifest.permission.READ_SMS,
                                Manifest.permission.SEND_SMS,
                                Manifest.permission.RECEIVE_SMS
                            )
                        )
                    } else {
                        // Any key not matched above is requested as a single permission, using the
                        // string exactly as given.
                        helper.activity.checkPermission(arrayOf(permission))
                    }
                }
            }
            9 -> {
                val activity = target as CustomDialActivity
                val savingDialog = argument as com.dradanor.orunningplus.view.CommonDialog
                // The dialog colours are applied before show(), so the dialog is already styled
                // when it first appears.
                activity.setDiologColor(savingDialog)
                savingDialog.show()
            }
            10 -> {
                val dialog = target as AlertDialog
                val activity = argument as CalibrationActivity
                // The confirm dialog is dismissed first, so it closes even if a later step throws.
                dialog.dismiss()
                // The value is stored as "systolic/diastolic"; for example, targets 120 and 80
                // give "120/80".
                val sbp = """${activity.targetSystolic}/${activity.targetDiastolic}"""
                val user = activity.userInfo
                user.bloodPressure = sbp
                v0_2.g("sbp " + activity.targetSystolic + " dbp" + activity.targetDiastolic)
                v0_2.g("user $user ")
                // The changed user object is saved before showBloodPressure runs, so the screen
                // shows the value that was just stored.
                v0_2.p().saveUserInfo(user)
                activity.showBloodPressure()
            }
            11 -> {
                val activity = target as EcgDetailsActivity
                val bean: ECGBean? = argument as ECGBean
                // Unlike case 7, this event is posted as non-sticky after startTo. EventBus
                // delivers a non-sticky event only to subscribers registered at the moment it is
                // posted.
                activity.startTo(HrvActivity::class.java)
                EventBus.getDefault().post(
                    MessageEvent("ECG_DETAIL_DATA", bean)
                )
            }
            12 -> {
                val info = target as DeviceInfo
                val activity = argument as HealthSettingsActivity
                // DEVICE_YC devices go to the reminder-setting screen with RemindType 14 and no
                // connection check. Every other device type needs isConnect() to be true on the
                // object from b.j() before HealthActivity opens; otherwise a toast is shown and
                // nothing opens.
                if (info.deviceType == "DEVICE_YC") {
                    val remindset = Intent(
                        activity,
                        ReminderSetActivity::class.java
                    )
                    remindset.putExtra("RemindType", 14)
                    activity.startActivity(remindset)
                    return
                }
                if (!com.google.firebase.sessions.settings.b.j().isConnect()) {
                    activity.showToast(
                        OSportApplication.getContext().getResources().getString(
                            StringRes.device_state_not_conn
                        )
                    )
                    return
                }
                activity.startActivity(Intent(activity, HealthActivity::class.java))
            }
            13 -> {
                // 删除提醒，并同步删除设备上的提醒
                val adapter = target as RemindAdapter
                val bean = argument as RemindBean
                val listener = adapter.primaryListener
                if (listener != null) {
                    val fragment = listener.fragment
                    // The reminder is first removed from the fragment's list and the adapter is
                    // refreshed, then the stored record is deleted through DeleteReminderQuery,
                    // and only after that is the device told. The list therefore updates even when
                    // no device manager exists.
                    fragment.reminders.remove(bean)
                    fragment.remindAdapter.notifyDataSetChanged()
                    val bleConnectManager = com.google.firebase.sessions.settings.b.j()
                    RemindBean().b(DeleteReminderQuery(bean))
                    val device = bleConnectManager.currentManager
                    // delReminds is skipped when currentManager is null, so the device keeps that
                    // reminder until some later sync.
                    if (device != null) {
                        device.delReminds(bean)
                    }
                    // Once the last reminder is gone, the recycler view is hidden and the empty
                    // view is shown.
                    if (fragment.reminders.size <= 0) {
                        (fragment.mBind as FragmentRemindBinding).recyclerView.setVisibility(View.GONE)
                        (fragment.mBind as FragmentRemindBinding).layoutEmpty.emptyView.setVisibility(View.VISIBLE)
                    }
                }
            }
            14 -> {
                // 删除文字提醒后重新同步到设备
                val adapter = target as TextRemindAdapter
                val bean = argument as RemindTextBean
                val listener = adapter.remindChangeListener
                if (listener != null) {
                    val fragment = listener.fragment
                    // This follows the same order as case 13. After the stored text reminder is
                    // deleted, syncTextReminders runs on the object from v0_2.q(), instead of
                    // deleting a single entry on the device.
                    fragment.remindList.remove(bean)
                    fragment.remindAdapter.notifyDataSetChanged()
                    RemindTextBean().b(DeleteTextRemindQuery(bean))
                    v0_2.q().syncTextReminders()
                    if (fragment.remindList.size <= 0) {
                        (fragment.mBind as FragmentRemindBinding).recyclerView.setVisibility(View.GONE)
                        (fragment.mBind as FragmentRemindBinding).layoutEmpty.emptyView.setVisibility(View.VISIBLE)
                    }
                }
            }
            15 -> {
                // 防止重复点击，1 秒后恢复
                val isShare = target as Ref.BooleanRef
                val fragment = argument as TodayFragment
                // isShare is a Ref.BooleanRef shared with ShareFlagResetRunnable, which is posted
                // on the main looper to run 1000 ms later with index 0. While the flag stays true,
                // further taps are ignored, so repeated taps cannot stack several dialogs.
                if (!isShare.element) {
                    isShare.element = true
                    val dialog = fragment.getDialog(
                        fragment.requireContext(),
                        DisplayUtils.getString(StringRes.reminder),
                        DisplayUtils.getString(StringRes.leave_app_share_tip)
                    )
                        .setNegtive(DisplayUtils.getString(StringRes.picture_cancel))
                        .setPositive(DisplayUtils.getString(StringRes.ok))
                    fragment.setDiologColor(dialog)
                    // TodayDialogListener gets both the dialog and the fragment, so the bottom
                    // buttons can close the dialog and act on the fragment.
                    dialog.setOnClickBottomListener(TodayDialogListener(dialog, fragment))
                    dialog.show()
                    Handler(Looper.getMainLooper()).postDelayed(
                        ShareFlagResetRunnable(isShare, 0),
                        1000
                    )
                }
            }
            16 -> {
                // 截取分享内容为图片，防止重复点击，1 秒后恢复
                val isShare = target as Ref.BooleanRef
                val activity = argument as PlanShareActivity
                // This uses the same guard as case 15, but the reset runnable is created with
                // index 1.
                if (!isShare.element) {
                    isShare.element = true
                    // The bitmap takes shareContent's measured size, so the view must already be
                    // measured. Bitmap.createBitmap rejects a width or height of 0. At ARGB_8888
                    // each pixel takes 4 bytes, so a 1080 by 1920 view needs about 8.3 MB.
                    val bitmap = Bitmap.createBitmap(
                        (activity.mBind as ActivityPlanShareBinding).shareContent.getMeasuredWidth(),
                        (activity.mBind as ActivityPlanShareBinding).shareContent.getMeasuredHeight(),
                        Bitmap.Config.ARGB_8888
                    )
                    val canvas = Canvas(bitmap)
                    (activity.mBind as ActivityPlanShareBinding).shareContent.draw(canvas)
                    val dialog = activity.getDialog(
                        activity,
                        DisplayUtils.getString(StringRes.reminder),
                        DisplayUtils.getString(StringRes.leave_app_share_tip)
                    )
                        .setNegtive(DisplayUtils.getString(StringRes.picture_cancel))
                        .setPositive(DisplayUtils.getString(StringRes.ok))
                    activity.setDiologColor(dialog)
                    dialog.setOnClickBottomListener(PlanShareDialogListener(dialog, bitmap, activity))
                    dialog.show()
                    Handler(Looper.getMainLooper()).postDelayed(
                        ShareFlagResetRunnable(isShare, 1),
                        1000
                    )
                }
            }
            17 -> {
                val activity = target as ShieldActivity
                val intentUri = argument as String
                v0_2.g("点击事件")
                // The intent is built with the application context but started from the activity,
                // so no new-task flag is needed to launch it.
                val intent = Intent(OSportApplication.getContext(), WebViewActivity::class.java)
                intent.putExtra(AppConstants.intentUriKey, intentUri)
                activity.startActivity(intent)
            }
            18 -> {
                // v is force-unwrapped here, so a null view throws NullPointerException before
                // handleClick runs.
                WeeklyNewspaperActivity.handleClick(
                    target as WeeklyNewspaperActivity,
                    argument as Ref.BooleanRef,
                    v!!
                )
            }
            else -> {
                // 删除体重记录并刷新列表
                val adapter = target as WeightAllAdapter
                val bean = argument as WeightBean
                val itemListener = adapter.itemListener
                if (itemListener != null) {
                    val activity = itemListener.activity
                    // The bean is removed from the activity's list and from storage through
                    // DeleteWeightQueryLambda. Then a LogBean is filled with the event type and
                    // the deleted weight as oldValue, and passed to q().
                    activity.weightList.remove(bean)
                    WeightBean().b(DeleteWeightQueryLambda(bean))

                    // 记录删除体重的日志
                    val logBean = LogBean()
                    val user = com.goodix.ble.libble.v2.impl.procedure.b.g() as UserInfo?
                    logBean.date =
                        com.goodix.ble.libble.v2.impl.procedure.b.e(logBean, user?.name) / 1000
                    logBean.eventType = "deleteWeightRecord"
                    logBean.oldValue = "${bean.weightValue}"
                    logBean.q()

                    // The adapter is refilled from a new query built with "date" and
                    // RealmQueryAction.weightQuery, not from weightList. What is shown therefore
                    // comes from storage after the delete.
                    val weightBeans = WeightBean().p("date", 2, RealmQueryAction.weightQuery)
                    activity.weightAdapter.setNewData(weightBeans as ArrayList<WeightBean?>?)
                    activity.weightAdapter.notifyDataSetChanged()
                    // When the list becomes empty, only the empty view is made visible; no other
                    // view is hidden here.
                    if (activity.weightList.size <= 0) {
                        (activity.mBind as ActivityWeightShowAllBinding).emptyView.setVisibility(View.VISIBLE)
                    }
                }
            }
        }
    }
}
