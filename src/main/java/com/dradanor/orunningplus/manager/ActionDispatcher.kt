/*
 * Packs many small one-argument callbacks into a single class, where the integer actionID fixed at
 * construction picks the behaviour and the companion holds one ready-made instance per id.
 * invoke(Any?) is the entry point: it casts its argument to the type that id expects and hands it
 * to a typed overload. Those overloads handle four kinds of argument: they report a Throwable and
 * sometimes post an event, add field conditions to a RealmQuery the caller owns, store positive
 * HealthyDataResult readings in HealthDataStore, or record an app update check. Ids 26 to 29 are
 * handled inline: one configures a Ktor HttpClient, two do nothing, and the last formats a string
 * pair. Every result is Unit except the pair text.
 */
package com.dradanor.orunningplus.manager

import io.ktor.client.plugins.defaultTransformers
import com.google.firebase.sessions.settings.d
import com.google.firebase.sessions.v0_2
import com.htsmart.wristband2.bean.HealthyDataResult
import com.dradanor.orunningplus.fitCloud.FitCloudHelper
import com.dradanor.orunningplus.utils.SpUtils
import events.EventPoster
import io.realm.RealmQuery
import java.util.Date
import kotlin.jvm.internal.Lambda
import org.greenrobot.eventbus.EventBus

/**
 * actionID is the only state, and it is read in two places: the cast in invoke(Any?) and the
 * branch in the typed overload. A new id needs a matching case in both, or it falls into an else
 * branch.
 */
class ActionDispatcher(val actionID: Int) : Lambda<Any?>(1), Function1<Any?, Any?> {
    companion object {
        /**
         * Each shared instance carries nothing but its id, so invoking it repeatedly leaves
         * nothing behind from one call to the next.
         */
        @JvmField val unknownErrorLog = ActionDispatcher(7)
        @JvmField val alarmAddError = ActionDispatcher(4)
        @JvmField val sportTargetSendFailure = ActionDispatcher(0)
        @JvmField val remindOffQuery = ActionDispatcher(5)
        @JvmField val contactSendFailure = ActionDispatcher(1)
        @JvmField val heartRateAutoCheckFailure = ActionDispatcher(2)
        @JvmField val notificationSendError = ActionDispatcher(3)
        @JvmField val healthyDataSync = ActionDispatcher(6)
        @JvmField val ktorClientInstall: ActionDispatcher = ActionDispatcher(26)
        @JvmField val syncDataFailure: ActionDispatcher = ActionDispatcher(8)
        @JvmField val syncLanguageError: ActionDispatcher = ActionDispatcher(9)
        @JvmField val notificationInitError = ActionDispatcher(10)
        @JvmField val remindOffDeviceQuery = ActionDispatcher(11)
        @JvmField val remindOnTypeQuery = ActionDispatcher(12)
        @JvmField val appUpdateCheck = ActionDispatcher(23)
        @JvmField val versionCheckError = ActionDispatcher(24)
        @JvmField val openAndCompiledQuery = ActionDispatcher(13)
        @JvmField val remindOffSelectQuery = ActionDispatcher(14)
        @JvmField val remindOffBleQuery = ActionDispatcher(15)
        @JvmField val deleteRemindTypeOne = ActionDispatcher(16)
        @JvmField val deleteRemindTypeZero = ActionDispatcher(17)
        @JvmField val remindOffTypeQuery = ActionDispatcher(18)
        @JvmField val remindOffAlternateQuery = ActionDispatcher(19)
        @JvmField val remindOffSecondQuery = ActionDispatcher(20)
        @JvmField val remindOffThirdQuery = ActionDispatcher(21)
        @JvmField val remindOffFinalQuery = ActionDispatcher(25)
        @JvmField val openAndCompiledSecondQuery = ActionDispatcher(22)
        /**
         * Ids 27 and 28 have empty branches in invoke(Any?), so these two instances only return
         * Unit.
         */
        @JvmField val engineNullCheck: ActionDispatcher = ActionDispatcher(27)
        @JvmField val nullCheck: ActionDispatcher = ActionDispatcher(28)
        @JvmField val destructuredPairToString: ActionDispatcher = ActionDispatcher(29)

        /** The stored alarms of the current watch, which VeepooManager sends as text alarms. */
        @JvmField val remindQuery = remindOffQuery

        // The same filters under the names the FitCloud and pointer managers use.
        @JvmField val reminderQuery = remindOffDeviceQuery
        /**
         * These aliases are the same objects as ids 14, 16 and 17, not copies, so invoking either
         * name runs the same branch.
         */
        @JvmField val alarmRemindOffQuery = remindOffSelectQuery
        @JvmField val heartRateQuery = deleteRemindTypeOne
        @JvmField val sedentaryQuery = deleteRemindTypeZero
    }

    /**
     * Returns Unit for every id except the pair formatter. An argument whose runtime type does not
     * match the id's cast throws ClassCastException before any handler runs.
     */
    override fun invoke(p1: Any?): Any? {
        when (actionID) {
            0, 1, 2, 3, 4, 7, 8, 9, 10, 24 -> invoke(p1 as Throwable)

            // Fourteen ids share the query overload and differ only in the conditions they add
            // there.
            5, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20, 21, 22, 25 -> invoke(p1 as RealmQuery<*>)

            6 -> invoke(p1 as HealthyDataResult)

            23 -> invoke(p1 as com.google.android.play.core.appupdate.AppUpdateInfo)

            // The value returned by defaultTransformers is discarded, and the call falls through
            // to return Unit.
            26 -> {
                // registers the request and response pipeline interceptors
                val client = p1 as io.ktor.client.HttpClient
                client.defaultTransformers()
            }

            27, 28 -> {
                // empty configuration blocks
            }

            else -> {
                // Any id not listed above reaches here, which in practice means 29. For example,
                // Pair("name", "Tom") returns "name: Tom\n", a line ready to append to a larger
                // string.
                val (key, value) = @Suppress("UNCHECKED_CAST") (p1 as Pair<String, String>)
                return "$key: $value\n"
            }
        }
        return Unit
    }

    /**
     * Ids 0 to 4, 7 and 9 pass a label together with the throwable to a_2.s. Ids 8 and 10 go to
     * v0_2 instead, and id 10 passes only its fixed text, without the throwable.
     */
    fun invoke(throwable: Throwable) {
        when (actionID) {
            0 -> {
                androidx.recyclerview.widget.a_2.s("运动目标发送失败  ", throwable)
            }

            1 -> {
                androidx.recyclerview.widget.a_2.s("联系人发送失败  ", throwable)
            }

            2 -> {
                androidx.recyclerview.widget.a_2.s(" 心率自动检测发送失败  \n  ", throwable)
            }

            3 -> {
                androidx.recyclerview.widget.a_2.s(" notification send error  ", throwable)
            }

            4 -> {
                androidx.recyclerview.widget.a_2.s("闹钟添加出错   ", throwable)
            }

            7 -> {
                androidx.recyclerview.widget.a_2.s("出错 ", throwable)
            }

            8 -> {
                v0_2.i("Sync Data Failed  $throwable")
            }

            9 -> {
                androidx.recyclerview.widget.a_2.s("同步语言代码出错  ", throwable)
            }

            10 -> {
                v0_2.g("初始化通知设置失败")
            }

            else -> {
                v0_2.i("版本检查错误 $throwable")
                EventPoster.post("FIRMWARE_NO_NEW_VERSION", EventBus.getDefault())
            }
        }
    }

    /**
     * A zero or negative reading counts as absent and is not saved. For example, heart rate 72,
     * oxygen 0, temperature 36.5, systolic 120 and diastolic 0 saves only heart rate and
     * temperature.
     */
    private fun invoke(healthyData: HealthyDataResult) {
        val heart = healthyData.heartRate
        val hyperoxia = healthyData.oxygen
        val curTemper = healthyData.temperatureBody
        val lowPress = healthyData.diastolicPressure
        val highPress = healthyData.systolicPressure
        v0_2.g("同步最后一次数据  $healthyData  temp $curTemper   ")
        if (heart > 0) {
            HealthDataStore.saveCurrentHeartRate(heart)
        }
        if (hyperoxia > 0) {
            HealthDataStore.saveCurrentBloodOxygen(hyperoxia)
        }
        if (curTemper > 0.0f) {
            HealthDataStore.saveCurrentTemp(curTemper)
        }
        // Blood pressure is saved only as a pair: if either value is missing, both are skipped.
        if (highPress > 0 && lowPress > 0) {
            HealthDataStore.saveCurrentBloodPressure(highPress, lowPress)
        }
    }

    /**
     * Conditions are added to the caller's query object in place and nothing is returned, so they
     * matter only through that same object. Ids 5, 11, 14, 15, 18, 19, 20 and 21 share an
     * identical body.
     */
    fun invoke(realmQuery: RealmQuery<*>) {
        when (actionID) {
            5 -> {
                realmQuery.let { query ->
                    FitCloudHelper.whereBleAddress(query, "bleMac")
                    query.c("remind", false)
                }
            }

            11 -> {
                realmQuery.let { query ->
                    FitCloudHelper.whereBleAddress(query, "bleMac")
                    query.c("remind", false)
                }
            }

            12 -> {
                realmQuery.let { query ->
                    FitCloudHelper.whereBleAddress(query, "bleMac")
                    query.c("remind", true)
                    query.e("type", 1)
                }
            }

            13 -> {
                realmQuery.let { query ->
                    query.c("isOpen", true)
                    query.c("isCompile", true)
                }
            }

            14 -> {
                realmQuery.let { query ->
                    FitCloudHelper.whereBleAddress(query, "bleMac")
                    query.c("remind", false)
                }
            }

            15 -> {
                realmQuery.let { query ->
                    FitCloudHelper.whereBleAddress(query, "bleMac")
                    query.c("remind", false)
                }
            }

            // Unlike the FitCloudHelper branches, ids 16 and 17 take the address from
            // v0_2.p().getDeviceInfo() on every call, so a change of device shows up in the next
            // call.
            16 -> {
                realmQuery.let { query ->
                    query.g("bleMac", v0_2.p().getDeviceInfo().bleAddress)
                    query.e("type", 1)
                }
            }

            17 -> {
                realmQuery.let { query ->
                    query.g("bleMac", v0_2.p().getDeviceInfo().bleAddress)
                    query.e("type", 0)
                }
            }

            18 -> {
                realmQuery.let { query ->
                    FitCloudHelper.whereBleAddress(query, "bleMac")
                    query.c("remind", false)
                }
            }

            19 -> {
                realmQuery.let { query ->
                    FitCloudHelper.whereBleAddress(query, "bleMac")
                    query.c("remind", false)
                }
            }

            20 -> {
                realmQuery.let { query ->
                    FitCloudHelper.whereBleAddress(query, "bleMac")
                    query.c("remind", false)
                }
            }

            21 -> {
                realmQuery.let { query ->
                    FitCloudHelper.whereBleAddress(query, "bleMac")
                    query.c("remind", false)
                }
            }

            22 -> {
                realmQuery.let { query ->
                    query.c("isOpen", true)
                    query.c("isCompile", true)
                }
            }

            else -> {
                // Id 25 ends up here: it applies only the "pkg" field and sets no address or
                // remind condition.
                realmQuery.g("pkg", "APP_PACKAGE_OTHEER")
            }
        }
    }

    /**
     * The check date is saved before the availability test, so it is recorded whether or not an
     * update is found.
     */
    private fun invoke(appUpdateInfo: com.google.android.play.core.appupdate.AppUpdateInfo) {
        SpUtils.save(d.f("yyyy-MM-dd", Date()), "check_app_version_date")
        // 2 marks an available update
        if (appUpdateInfo.updateAvailability() == 2 &&
            appUpdateInfo.isUpdateTypeAllowed(com.google.android.play.core.install.model.AppUpdateType.IMMEDIATE)
        ) {
            v0_2.g("可以更新")
            EventPoster.post("found_app_update", EventBus.getDefault())
        } else {
            v0_2.g("无版本更新")
        }
    }
}
