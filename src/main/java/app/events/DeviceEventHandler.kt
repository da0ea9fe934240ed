/*
 * Turns events from several watch SDKs into EventBus MessageEvent posts and HealthDataStore saves,
 * and also loads photo-picker images through Glide, requests the last known location and unwraps
 * Bundle task results. Its companion holds static helpers that run on their own: a search for a
 * native library entry inside the app's base and split APKs, a loader that always returns a Drive
 * sync settings bean, and the Realm schema migration. migrateRealm walks a working version counter
 * upward from oldVersion and applies each schema step in order, so later steps see the tables made
 * by earlier ones. The class declares no fields. Its callbacks depend only on their arguments and
 * on the static stores and event bus they call.
 */
package app.events

import android.content.Context
import android.location.Location
import android.os.Bundle
import android.util.Log
import android.widget.ImageView
import bluetooth.event.MessageEvent
import com.crrepa.ble.conn.bean.CRPStepInfo
import com.crrepa.ble.conn.bean.CRPWatchFaceStoreInfo
import com.crrepa.ble.conn.callback.CRPWatchFaceStoreCallback
import com.crrepa.ble.conn.listener.CRPStepChangeListener
import com.crrepa.ble.conn.type.CRPHistoryDay
import com.google.android.gms.internal.location.j_2
import com.google.android.gms.internal.location.l_2
import com.google.android.gms.internal.location.w_2
import com.google.android.gms.internal.location.zzee
import com.google.android.gms.internal.measurement.p8_2
import com.google.android.gms.internal.measurement.r8_2
import com.google.android.gms.location.LastLocationRequest
import com.bumptech.glide.Glide
import com.google.common.base.Charsets
import com.google.firebase.sessions.v0_2
import com.kct.bluetooth.callback.ClockDialPushCallback
import com.kct.bluetooth.conn.ClockDialPushController
import com.luck.picture.lib.listener.OnImageCompleteCallback
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView
import com.dradanor.orunningplus.bean.GoogleDirveSynBean
import com.dradanor.orunningplus.bean.StepBean
import com.dradanor.orunningplus.fitCloud.FitCloudHelper
import com.dradanor.orunningplus.function.googleDrive.DriveSyncPresenter
import com.dradanor.orunningplus.manager.DailyHistoryQuery
import com.dradanor.orunningplus.manager.DeleteHourlyHistoryQuery
import com.dradanor.orunningplus.manager.HealthDataStore
import com.vicpin.krealmextensions.b
import com.vicpin.krealmextensions.j
import com.vicpin.krealmextensions.l
import com.zhapp.ble.bean.RealTimeBean
import com.zhapp.ble.callback.RealTimeDataCallBack
import dateutil.DateUtils
import org.greenrobot.eventbus.EventBus
import io.realm.DynamicRealm
import io.realm.FieldAttribute
import io.realm.RealmObjectSchema
import java.io.Closeable
import java.io.File
import java.io.IOException
import java.io.Serializable
import java.util.Arrays
import java.util.Date
import java.util.zip.ZipFile

/**
 * 设备事件处理类
 *
 * 负责：
 * 1. 处理蓝牙手表/手环的各种事件回调
 * 2. 数据库迁移逻辑 (Realm Migration)
 */
class DeviceEventHandler() : z8.a_2, com.google.android.gms.common.api.internal.RemoteCall<l_2, com.google.android.gms.tasks.TaskCompletionSource<Location?>>, com.crrepa.ble.conn.callback.CRPWatchFaceStoreCallback, com.crrepa.ble.conn.listener.CRPStepChangeListener, com.kct.bluetooth.callback.ClockDialPushCallback, com.zhapp.ble.callback.RealTimeDataCallBack, com.veepoo.protocol.listener.data.IAllHealthDataListener, f6.w3_2, pn.b, kotlin.coroutines.i_2, pk.r0_2, com.google.android.gms.tasks.Continuation<Bundle, Bundle?>, com.dradanor.orunningplus.view.wheelView.listener.OnItemSelectedListener, com.luck.picture.lib.engine.ImageEngine {

    /**
     * Accepts an Int but ignores it and delegates to the no-argument constructor, so a handler
     * built this way behaves the same as DeviceEventHandler().
     */
    constructor(value: Int) : this()

    /**
     * The presenter argument is not stored, and the handler built here keeps no reference to it.
     */
    constructor(mPresenter: DriveSyncPresenter) : this()

    companion object {
        // INSTANCE, SHARED, DEFAULT, COMMON, MAIN, GLOBAL and PRIMARY are seven distinct objects,
        // each built by the no-argument constructor. The class has no fields, so they behave the
        // same, but identity comparisons between them are false.
        @JvmField
        val INSTANCE = DeviceEventHandler()

        @JvmField
        val SHARED = DeviceEventHandler()

        @JvmField
        val DEFAULT = DeviceEventHandler()

        @JvmField
        val COMMON = DeviceEventHandler()

        @JvmField
        val MAIN = DeviceEventHandler()

        @JvmField
        val GLOBAL = DeviceEventHandler()

        // Uppercase hex digits, indexed by a nibble value from 0 to 15. b() uses this table to
        // write the two characters after each '%', so byte 0x0A becomes "%0A", never "%0a".
        @JvmField
        val HEX_DIGITS =
            byteArrayOf('0'.code.toByte(),
                '1'.code.toByte(), '2'.code.toByte(), '3'.code.toByte(), '4'.code.toByte(), '5'.code.toByte(), '6'.code.toByte(), '7'.code.toByte(),
                '8'.code.toByte(),
                '9'.code.toByte(), 'A'.code.toByte(), 'B'.code.toByte(), 'C'.code.toByte(), 'D'.code.toByte(), 'E'.code.toByte(), 'F'.code.toByte())

        @JvmField
        val PRIMARY = DeviceEventHandler()

        /**
         * 在 APK（含拆分 APK）中查找指定 ABI 下的 so 库条目，打开和查找各最多尝试 5 次
         */
        @JvmStatic
        fun findApkWithLibrary(
            context: Context,
            abis: Array<String>,
            mappedLibraryName: String,
            instance: nativelib.LibraryLogger
        ): nativelib.NativeLibraryEntry? {
            val applicationInfo = context.applicationInfo
            // splitSourceDirs is null or empty when the app is installed as a single APK. In that
            // case the base APK path is the only place searched.
            val splitSourceDirs = applicationInfo.splitSourceDirs
            val sourceDirs: Array<String?>
            if (splitSourceDirs != null && splitSourceDirs.size != 0) {
                // The base APK goes at index 0 and the splits follow in their own order. A library
                // present in both is therefore taken from the base APK.
                sourceDirs = arrayOfNulls(splitSourceDirs.size + 1)
                sourceDirs[0] = applicationInfo.sourceDir
                System.arraycopy(splitSourceDirs, 0, sourceDirs, 1, splitSourceDirs.size)
            } else {
                sourceDirs = arrayOf<String?>(applicationInfo.sourceDir)
            }
            // Each ZipFile opened here is either returned inside a NativeLibraryEntry or closed
            // before the next candidate path is tried.
            var zipFile: ZipFile? = null
            for (sourceDir in sourceDirs) {
                var tries = 0
                // tries++ < 5 compares before it increments, so tries runs 0..4 and the open is
                // tried at most five times. An IOException is swallowed and the open is retried,
                // and a successful open leaves the loop at once.
                while (tries++ < 5) {
                    try {
                        zipFile = ZipFile(File(sourceDir), ZipFile.OPEN_READ)
                        break
                    } catch (e: IOException) {
                    }
                }
                if (zipFile != null) {
                    // The full ABI scan is repeated up to five times over the same open file. abis
                    // is walked in array order, so the first listed ABI that has an entry wins
                    // over later ones.
                    var searches = 0
                    while (searches++ < 5) {
                        for (abi in abis) {
                            // Builds the entry path with the platform separator. With abi
                            // "arm64-v8a" and mappedLibraryName "libfoo.so" on Android, where the
                            // separator is '/', this gives "lib/arm64-v8a/libfoo.so".
                            // mappedLibraryName must therefore be the exact file name stored in
                            // the APK.
                            val jniNameInApk = "lib" + File.separatorChar + abi + File.separatorChar + mappedLibraryName
                            nativelib.LibraryLogger.log("Looking for %s in APK %s...", arrayOf(jniNameInApk, sourceDir))
                            val entry = zipFile.getEntry(jniNameInApk)
                            if (entry != null) {
                                // The ZipFile is left open and handed to the caller inside
                                // NativeLibraryEntry, so the caller is responsible for closing it.
                                return nativelib.NativeLibraryEntry(zipFile, entry)
                            }
                        }
                    }
                    try {
                        // Reached only when no ABI matched in this APK. Errors on close are
                        // ignored, and the search moves to the next source path.
                        zipFile.close()
                    } catch (e: IOException) {
                    }
                }
            }
            // null means that no APK held the library under any of the given ABIs. It is also the
            // result when every attempt to open a file failed.
            return null
        }

        @JvmStatic
        fun getSyncBean(): GoogleDirveSynBean {
            // If l() on a new GoogleDirveSynBean yields null, a fresh bean is made here and given
            // its id by incrementaID(). This method makes no save call of its own.
            var syncBean = GoogleDirveSynBean().l()
            if (syncBean == null) {
                syncBean = GoogleDirveSynBean()
                syncBean.id = syncBean.incrementaID()
            }
            // Until the user picks them, auto-sync is off and runs every 3 days (option 0).
            if (syncBean.sync_enable == null) syncBean.sync_enable = false
            if (syncBean.sync_day_type == null) syncBean.sync_day_type = 0
            // Callers always get a non-null bean whose sync_enable and sync_day_type are both set.
            return syncBean
        }

        /**
         * 处理 Realm 数据库迁移
         * 包含了大量的表结构变更逻辑
         */
        @JvmStatic
        fun migrateRealm(realm: DynamicRealm, oldVersion: Long, newVersion: Long) {

            v0_2.g("数据库：oldVersion=$oldVersion  newVersion=$newVersion")
            val schema = realm.h()
            // oldVer is a working counter. Each step below that matches it applies one set of
            // schema changes and adds 1, so one call can apply many steps in a row. Up to version
            // 14 the steps test oldVer == N; from version 18 on, most test oldVer <= N and so also
            // run for any lower counter.
            var oldVer = oldVersion

            // This first step tests the original pair of arguments, so it runs only for an upgrade
            // from exactly 1 to exactly 2. For an upgrade from 1 to any other target, oldVer stays
            // 1 and none of the == steps that follow match it.
            if (oldVersion == 1L && newVersion == 2L) {
                // ECG text fields are passed as String, and the vitals and health indexes as boxed
                // Int (Int::class.java). Other steps use javaPrimitiveType for Int, so keep each
                // field's choice as written when touching this list.
                val ecgBeanSchema = schema.c("ECGBean")

                ecgBeanSchema.a("macAddress", String::class.java)
                    .a("date", Date::class.java)
                    .a("dateStr", String::class.java)
                    .a("ecgDataArr", String::class.java)
                    .a("ppgDataArr", String::class.java)
                    .a("ecgHR", Int::class.java)
                    .a("ecgSBP", Int::class.java)
                    .a("ecgDBP", Int::class.java)
                    .a("healthHrvIndex", Int::class.java)

                    .a("healthFatigueIndex", Int::class.java)
                    .a("healthLoadIndex", Int::class.java)

                    .a("healthBodyIndex", Int::class.java)

                    .a("healtHeartIndex", Int::class.java)

                oldVer++
            }

            // The UserInfo steps at versions 2 and 3 act only when schema.d("UserInfo") is
            // non-null. A failure is printed and sent to FitCloudHelper.appendLogLong, and oldVer
            // still advances, so the later steps run anyway.
            if (oldVer == 2L) {
                try {
                    val schemaUserInfo: RealmObjectSchema? = schema.d("UserInfo")
                    if (schemaUserInfo != null) {
                        schemaUserInfo.a("stride", Float::class.javaPrimitiveType)
                    }
                }catch (e: Exception){
                    e.printStackTrace()
                    FitCloudHelper.appendLogLong(StringBuilder("UserInfo 添加属性失败  $oldVersion "),newVersion)
                }
                oldVer++
            }

            if (oldVer == 3L) {
                try {
                    val schemaUserInfo: RealmObjectSchema? = schema.d("UserInfo")
                    if (schemaUserInfo != null) {
                        // Adds runningStride, passes CallbackHandler(17) to .j, then calls .i with
                        // "stride" and "walkingStride". The stride name is the field that the
                        // version-2 step passed to .a.
                        schemaUserInfo.a("runningStride", Float::class.javaPrimitiveType)
                            .j(com.dradanor.orunningplus.manager.CallbackHandler(17))
                            .i("stride", "walkingStride")
                    }
                }catch (e: Exception){
                    e.printStackTrace()
                    FitCloudHelper.appendLogLong(StringBuilder("UserInfo 添加属性失败  $oldVersion "),newVersion)
                }
                oldVer++
            }

            if (oldVer == 4L) {
                // Each step that makes a table first tests schema.b with the class name and calls
                // schema.c only when that test is false. A second run over the same schema
                // therefore skips the creation.
                if (!schema.b("ContactBean")) {
                    val bodyTemperatureBean = schema.c("ContactBean")
                    bodyTemperatureBean
                        .a("contactName", String::class.java)
                        .a(
                            "contactPhone",
                            String::class.java
                        )
                }
                oldVer++
            }

            if (oldVer == 5L) {
                // Unlike the version-4 step, this one requires schema.b("ContactBean") to be true.
                // It then adds four String fields through safe calls, so a null returned by any .a
                // ends the chain without error.
                if (schema.b("ContactBean")) {
                    try {
                        val schemaUserInfo: RealmObjectSchema? = schema.d("ContactBean")
                        if (schemaUserInfo != null) {
                            schemaUserInfo.a("contactPhoto", String::class.java)?.a("lastName", String::class.java)?.a("firstName", String::class.java)?.a("reserve", String::class.java)
                        }
                    }catch (e: Exception){
                        e.printStackTrace()
                        FitCloudHelper.appendLogLong(StringBuilder("ContactBean 添加属性失败  $oldVersion "),newVersion)
                    }
                }
                oldVer++
            }

            if (oldVer == 6L) {
                // This is the table that getSyncBean reads. id is a primitive Long primary key,
                // while sync_day_type and sync_enable are boxed types; getSyncBean replaces null
                // values of these two with 0 and false.
                if (!schema.b("GoogleDirveSynBean")) {
                    val bodyTemperatureBean = schema.c("GoogleDirveSynBean")

                    bodyTemperatureBean
                        .a("id", Long::class.javaPrimitiveType, FieldAttribute.PRIMARY_KEY)
                        .a("date",Date::class.java)
                        .a("google_id", String::class.java)
                        .a("step_num",Int::class.javaPrimitiveType)
                        .a("sleep_num", Int::class.javaPrimitiveType)
                        .a("heartRate_num", Int::class.javaPrimitiveType)
                        .a("bodyTemp_num", Int::class.javaPrimitiveType)

                        .a("bloodPressure_num", Int::class.javaPrimitiveType)
                        .a("bloodOxygen_num", Int::class.java)
                        .a("activity_num", Int::class.java)

                        .a("db_version", String::class.java)
                        .a("json_version", String::class.java)
                        .a("backup_state", Int::class.java)
                        .a("backup_result", Int::class.java)
                        .a("errorMessage", String::class.java)
                        .a("sync_day_type", Int::class.java)
                        .a("sync_enable",Boolean::class.java)
                }
                oldVer++
            }
            v0_2.g("migrate:oldVer = $oldVer")


            if (oldVer == 7L) {
                // DataColorBean gets one String column for each theme colour. backGroundColorLists
                // is passed to .m with String and then to .q.
                if (!schema.b("DataColorBean")) {
                    try {
                        val bodyTemperatureBean = schema.c("DataColorBean")

                        bodyTemperatureBean
                            .a("imagePath", String::class.java)
                            .a("themeName", String::class.java)
                            .a("imageName", String::class.java)
                            .a("navBackColor", String::class.java)
                            .a("navTextColor", String::class.java)
                            .a("navImageColor", String::class.java)
                            .a("changeImageColor", String::class.java)
                            .a("lightWhiteBackColor", String::class.java)
                            .a("grayTextColor", String::class.java)
                            .a("globalTextColor", String::class.java)
                            .a("homeCellBackColor", String::class.java)
                            .a("mainColor", String::class.java)
                            .a("tabbarBackgroundColor", String::class.java)
                            .a("tabbarSelectColor", String::class.java)
                            .a("tabbarUnselectColor", String::class.java)
                            .m(String::class.java,"backGroundColorLists")
                            .q("backGroundColorLists")

                    }catch (e: Exception){
                        e.printStackTrace()
                        FitCloudHelper.appendLogLong(StringBuilder("ColorBean 添加属性失败  $oldVersion "),newVersion)
                    }
                }
                oldVer++
            }

            if (oldVer == 8L) {
                // Version 8 makes three dial tables, each behind its own schema.b check.
                // ZdDialEntity and ZdDialCustomEntity hold dialId as a primitive Int here, and
                // ZdDialInfo holds its two id lists as Int. The version-10 step changes all of
                // these to Long.
                if (!schema.b("ZdDialEntity")) {
                    val bodyTemperatureBean = schema.c("ZdDialEntity")

                    bodyTemperatureBean
                        .a("id", Long::class.javaPrimitiveType, FieldAttribute.PRIMARY_KEY)
                        .a("macAddress",String::class.java)
                        .a("userId", String::class.java)
                        .a("dialId", Int::class.javaPrimitiveType)
                        .a("dialPreViewImg",String::class.java)
                        .a("dialType", Int::class.javaPrimitiveType)
                }

                if (!schema.b("ZdDialCustomEntity")) {
                    val bodyTemperatureBean = schema.c("ZdDialCustomEntity")

                    bodyTemperatureBean
                        .a("id", Long::class.javaPrimitiveType, FieldAttribute.PRIMARY_KEY)
                        .a("macAddress", String::class.java)
                        .a("userId", String::class.java)
                        .a("dialId", Int::class.javaPrimitiveType)
                        .a("screenType",Int::class.javaPrimitiveType)
                        .a("dialPreViewImg",String::class.java)
                        .m(Int::class.java,"dialElements")
                        .a("dialElementsCount", Int::class.javaPrimitiveType)
                        .a("dialElementsTextColor", Int::class.javaPrimitiveType)
                        .a("dialBgImg", String::class.java)
                        .a("dialScaleSerialImg", Int::class.javaPrimitiveType)
                        .a("dialPointerSerialImg", Int::class.javaPrimitiveType)
                        .a("dialPointerSecondColor", Int::class.javaPrimitiveType)
                        .a("dialNumberColor", Int::class.javaPrimitiveType)
                        .a("dialDesignFilePath", String::class.java)
                        .a("isPointer",Boolean::class.java)
                }

                if (!schema.b("ZdDialInfo")) {
                    val bodyTemperatureBean = schema.c("ZdDialInfo")

                    bodyTemperatureBean
                        .a("id", Long::class.javaPrimitiveType, FieldAttribute.PRIMARY_KEY)
                        .a("macAddress",String::class.java)
                        .a("dialCount", Int::class.java)
                        .a("dialCustomizeCount", Int::class.javaPrimitiveType)
                        .a("dialPrefabCount", Int::class.javaPrimitiveType)
                        .m(Int::class.java,"dialCustomizeList")
                        .q("dialCustomizeList")
                        .m(Int::class.java,"dialPrefabList")
                        .q("dialPrefabList")
                        .a("dialId", Int::class.javaPrimitiveType)
                        .a("screenType",Int::class.javaPrimitiveType)
                        .a("dialWidth", Int::class.javaPrimitiveType)
                        .a("dialHeight", Int::class.javaPrimitiveType)
                }
                oldVer++
            }

            if (oldVer == 9L) {
                // Adds a primitive Int index to ZdDialCustomEntity, but only when schema.b reports
                // that table as true.
                if (schema.b("ZdDialCustomEntity")) {
                    try {
                        val schemaUserInfo: RealmObjectSchema? = schema.d("ZdDialCustomEntity")
                        if (schemaUserInfo != null) {
                            schemaUserInfo.a("index", Int::class.javaPrimitiveType)
                        }
                    }catch (e: Exception){
                        e.printStackTrace()
                        FitCloudHelper.appendLogLong(StringBuilder("ContactBean 添加属性失败  $oldVersion "),newVersion)
                    }
                }
                oldVer++
            }

            if (oldVer == 10L) {
                // 新增预置表盘实体
                if (!schema.b("PrefabDialBean")) {
                    val bodyTemperatureBean = schema.c("PrefabDialBean")

                    bodyTemperatureBean
                        .a("id", String::class.java, FieldAttribute.PRIMARY_KEY)
                        .a("adapterID", String::class.java)
                        .a("dialName", String::class.java)
                        .a("dialSize", String::class.java)
                        .a("dialPreviewPath", String::class.java)
                        .a("filePath", String::class.java)
                        .a("appDescribe", String::class.java)
                }

                // dialId changes from the Int set at version 8 to Long. A dialId_temp Long field
                // is added, CallbackHandler(18) is passed to .j, then .h() is called, and last
                // .i("dialId_temp","dialId"). ZdDialEntity below goes through the same sequence
                // with CallbackHandler(19). These calls have no try/catch, so an exception here
                // propagates out of migrateRealm.
                if (schema.b("ZdDialCustomEntity")) {
                    val schemaUserInfo: RealmObjectSchema? = schema.d("ZdDialCustomEntity")
                    if (schemaUserInfo != null) {
                        schemaUserInfo
                            .a("dialId_temp", Long::class.java)
                            .j(com.dradanor.orunningplus.manager.CallbackHandler(18))
                            .h()
                            .i("dialId_temp","dialId")
                    }
                }
                if (schema.b("ZdDialEntity")) {
                    val schemaUserInfo: RealmObjectSchema? = schema.d("ZdDialEntity")
                    if (schemaUserInfo != null) {
                        schemaUserInfo
                            .a("dialId_temp", Long::class.java)
                            .j(com.dradanor.orunningplus.manager.CallbackHandler(19))
                            .h()
                            .i("dialId_temp","dialId")
                    }
                }
                if (schema.b("ZdDialInfo")) {
                    // schema.j() is called before schema.c("ZdDialInfo") builds the table again.
                    // The field list matches version 8, except that dialCustomizeList and
                    // dialPrefabList now hold primitive Long, to go with the Long dialId above.
                    schema.j()
                    val bodyTemperatureBean = schema.c("ZdDialInfo")

                    bodyTemperatureBean
                        .a("id", Long::class.javaPrimitiveType, FieldAttribute.PRIMARY_KEY)
                        .a("macAddress",String::class.java)
                        .a("dialCount", Int::class.java)
                        .a("dialCustomizeCount", Int::class.javaPrimitiveType)
                        .a("dialPrefabCount", Int::class.javaPrimitiveType)
                        .m(Long::class.javaPrimitiveType,"dialCustomizeList")
                        .q("dialCustomizeList")
                        .m(Long::class.javaPrimitiveType,"dialPrefabList")
                        .q("dialPrefabList")
                        .a("dialId", Int::class.javaPrimitiveType)
                        .a("screenType",Int::class.javaPrimitiveType)
                        .a("dialWidth", Int::class.javaPrimitiveType)
                        .a("dialHeight", Int::class.javaPrimitiveType)
                }

                oldVer++
            }

            // Version 11 makes no schema change and only moves the counter on to 12.
            if (oldVer == 11L) {
                oldVer++
            }

            if (oldVer == 12L) {
                // Version 12 adds the sport tables and the menstruation tables. Each has its own
                // try, so a failure in one table does not stop the ones after it.
                if (!schema.b("SportHrBean")) {
                    try {
                        val bodyTemperatureBean = schema.c("SportHrBean")
                        bodyTemperatureBean.a("index", Int::class.javaPrimitiveType)
                            .a("startTime",Long::class.javaPrimitiveType)
                            .a("consumeTime",Int::class.javaPrimitiveType)
                            .a("value",Int::class.java)
                    }catch (e: Exception){
                        e.printStackTrace()
                        FitCloudHelper.appendLogLong(StringBuilder("MenstruationHistoryBean 添加属性失败  $oldVersion "),newVersion)
                    }
                }

                if (!schema.b("SportKilometerBean")) {
                    try {
                        val bodyTemperatureBean = schema.c("SportKilometerBean")
                        bodyTemperatureBean.a("index", Int::class.javaPrimitiveType)
                            .a("time",Long::class.javaPrimitiveType)
                            .a("lon",Long::class.javaPrimitiveType)
                            .a("lat",Long::class.java)
                            .a("kmOfSteps",Int::class.java)

                    }catch (e: Exception){
                        e.printStackTrace()
                        FitCloudHelper.appendLogLong(StringBuilder("MenstruationHistoryBean 添加属性失败  $oldVersion "),newVersion)
                    }
                }

                if (!schema.b("SportStepBean")) {
                    try {
                        val bodyTemperatureBean = schema.c("SportStepBean")
                        bodyTemperatureBean.a("index", Int::class.javaPrimitiveType)
                            .a("startTime",Long::class.javaPrimitiveType)
                            .a("consumeTime",Int::class.javaPrimitiveType)
                            .a("step",Int::class.java)
                            .a("distance",Int::class.java)

                    }catch (e: Exception){
                        e.printStackTrace()
                        FitCloudHelper.appendLogLong(StringBuilder("MenstruationHistoryBean 添加属性失败  $oldVersion "),newVersion)
                    }
                }

                if (!schema.b("SportSwimBean")) {
                    try {
                        val bodyTemperatureBean = schema.c("SportSwimBean")
                        bodyTemperatureBean.a("index", Int::class.javaPrimitiveType)
                            .a("time",Long::class.javaPrimitiveType)
                            .a("backstrokeCount",Int::class.java)
                            .a("breaststrokeCount",Int::class.java)
                            .a("butterflyCount",Int::class.java)
                            .a("freestyleCount",Int::class.java)
                            .a("medleyCount",Int::class.java)

                    }catch (e: Exception){
                        e.printStackTrace()
                        FitCloudHelper.appendLogLong(StringBuilder("MenstruationHistoryBean 添加属性失败  $oldVersion "),newVersion)
                    }
                }

                if (!schema.b("MenstruationBean")) {
                    try {
                        val bodyTemperatureBean = schema.c("MenstruationBean")
                        bodyTemperatureBean.a("name", String::class.java)
                            .a("watchRemind",Boolean::class.javaPrimitiveType)
                            .a("isOpen",Boolean::class.javaPrimitiveType)
                            .a("period",Int::class.javaPrimitiveType)
                            .a("lastTimeMenstruation",Date::class.java)
                            .a("periodMenstruation",Int::class.java)
                            .a("startreminder",Int::class.java)

                            .a("endTime",String::class.java)
                            .a("endHour",Int::class.javaPrimitiveType)
                            .a("endMinute",Int::class.javaPrimitiveType)

                            .a("pregnancyLastTimeMenstruation",Date::class.java)
                            .a("pregnancyWatchRemind",Boolean::class.javaPrimitiveType)
                            .a("pregnancyIsOpen",Boolean::class.javaPrimitiveType)
                            .a("pregnancyDueDate",Date::class.java)
                            .a("pregnancyDueDateReminder",Int::class.javaPrimitiveType)
                            .a("pregnancyReminder",Date::class.java)

                            .a("pregnancyEndTime",String::class.java)
                            .a("pregnancyEndHour",Int::class.javaPrimitiveType)
                            .a("pregnancyEndMinute",Int::class.javaPrimitiveType)
                    }catch (e: Exception){
                        e.printStackTrace()
                        FitCloudHelper.appendLogLong(StringBuilder("MenstruationBean 添加属性失败  $oldVersion "),newVersion)
                    }

                    // This block sits inside the MenstruationBean check. MenstruationHistoryBean
                    // is therefore made only when schema.b("MenstruationBean") was false at that
                    // point.
                    if (!schema.b("MenstruationHistoryBean")) {
                        try {
                            val bodyTemperatureBean = schema.c("MenstruationHistoryBean")
                            bodyTemperatureBean.a("id", String::class.java)
                                .a("blueId",String::class.java)
                                .a("macString",String::class.java)
                                .a("userId",String::class.java)
                                .a("date",Date::class.java)
                                .a("menstrualType",String::class.java)


                        }catch (e: Exception){
                            e.printStackTrace()
                            FitCloudHelper.appendLogLong(StringBuilder("MenstruationHistoryBean 添加属性失败  $oldVersion "),newVersion)
                        }
                    }
                }

                oldVer++
            }

            if (oldVer == 13L) {
                // PressureBean has a primitive Int primary key id, and date is passed to .q after
                // the columns are added.
                if (!schema.b("PressureBean")) {
                    try {
                        val pressureBean = schema.c("PressureBean")
                        pressureBean.a("id", Int::class.javaPrimitiveType,FieldAttribute.PRIMARY_KEY)
                            .a("macAddress",String::class.java)
                            .a("pressureValue",Int::class.java)
                            .a("date",Date::class.java)
                            .q("date")
                    }catch (e: Exception){
                        e.printStackTrace()
                        FitCloudHelper.appendLogLong(StringBuilder("PressureBean 添加属性失败  $oldVersion "),newVersion)
                    }
                }
                oldVer++
            }

            if (oldVer == 14L) {
                // Version 14 gives FreshPressureBean and WeightBean the PressureBean layout plus
                // year, month, day, hour, minute and week columns. WeightBean stores its value as
                // a boxed Float instead of an Int.
                if (!schema.b("FreshPressureBean")) {
                    try {
                        val pressureBean = schema.c("FreshPressureBean")
                        pressureBean
                            .a("id", Int::class.javaPrimitiveType,FieldAttribute.PRIMARY_KEY)
                            .a("macAddress",String::class.java)
                            .a("pressureValue",Int::class.java)
                            .a("date",Date::class.java)
                            .a("year",Int::class.java)
                            .a("month",Int::class.java)
                            .a("day",Int::class.java)
                            .a("hour",Int::class.java)
                            .a("minute",Int::class.java)
                            .a("week",Int::class.java)
                            .q("date")
                    }catch (e: Exception){
                        e.printStackTrace()
                        FitCloudHelper.appendLogLong(StringBuilder("FreshPressureBean 添加属性失败  $oldVersion "),newVersion)
                    }
                }
                if (!schema.b("WeightBean")) {
                    try {
                        val pressureBean = schema.c("WeightBean")
                        pressureBean
                            .a("id", Int::class.javaPrimitiveType,FieldAttribute.PRIMARY_KEY)
                            .a("macAddress",String::class.java)
                            .a("weightValue",Float::class.java)
                            .a("date",Date::class.java)
                            .a("year",Int::class.java)
                            .a("month",Int::class.java)
                            .a("day",Int::class.java)
                            .a("hour",Int::class.java)
                            .a("minute",Int::class.java)
                            .a("week",Int::class.java)
                            .q("date")

                    }catch (e: Exception){
                        e.printStackTrace()
                        FitCloudHelper.appendLogLong(StringBuilder("WeightBean 添加属性失败  $oldVersion "),newVersion)
                    }
                }

                oldVer++
            }

            // Traced from oldVersion 15: none of the == steps from 2 to 14 match. Each <= step
            // from 18 to 21 runs once and takes oldVer from 15 to 19, and the == 22 and == 23
            // steps do not match. The steps at 24, 25 and 27 to 31 then carry it to 26. The step
            // at 26 does not change the counter, and the final <= 32 step also runs.
            if (oldVer <= 18L) {
                if (!schema.b("ZdDialElementModel")) {
                    try {
                        val pressureBean = schema.c("ZdDialElementModel")
                        pressureBean
                            .a("dialId",Long::class.javaPrimitiveType)
                            .a("macAddress",String::class.java)
                            .a("type",Int::class.java)
                            .a("direction",Int::class.java)
                            .a("inParentX",Int::class.java )
                            .a("inParentY",Int::class.java )
                            .a("textColor",Int::class.java )
                            .a("textSize",Int::class.java )
                    }catch (e: Exception){
                        e.printStackTrace()
                        FitCloudHelper.appendLogLong(StringBuilder("ZdDialElementModel 添加属性失败  $oldVersion "),newVersion)
                    }
                }

                if (!schema.b("ZdDialModel")) {
                    try {
                        // BreastDetectionRecordEntity is built inside the same try and only when
                        // ZdDialModel was absent. An exception while building ZdDialModel
                        // therefore skips it too, and no schema.b check of its own guards it.
                        val pressureBean = schema.c("ZdDialModel")
                        pressureBean
                            .a("dialId",Long::class.javaPrimitiveType,
                                FieldAttribute.PRIMARY_KEY)
                            .a("macAddress",String::class.java)
                            .a("previewImgPath",String::class.java)
                            .a("backgroundImgPath",String::class.java)
                            .a("dialScaleImgPath",String::class.java)
                            .a("dialPointerSecondColor",Int::class.java )

                            .a("dialHourPointerImgPath",String::class.java)
                            .a("dialSecondPointerImgPath",String::class.java)
                            .a("dialPointerSerial",Int::class.java )

                        val breastDetectionRecordEntity = schema.c("BreastDetectionRecordEntity")
                        breastDetectionRecordEntity
                            .a("id",Long::class.javaPrimitiveType,
                                FieldAttribute.PRIMARY_KEY)
                            .a("isOpen",Boolean::class.javaPrimitiveType)
                            .a("monthlyReminder",Int::class.javaPrimitiveType)

                            .a("year",Int::class.javaPrimitiveType)
                            .a("month",Int::class.javaPrimitiveType)
                            .a("day",Int::class.javaPrimitiveType)
                            .a("hour",Int::class.javaPrimitiveType)
                            .a("minute",Int::class.javaPrimitiveType)

                    }catch (e: Exception){
                        e.printStackTrace()
                        FitCloudHelper.appendLogLong(StringBuilder("ZdDialModel 添加属性失败  $oldVersion "),newVersion)
                    }

                }
                oldVer++
            }

            if (oldVer <= 19L) {
                // BreastHistoryTimeBean has a primitive Long primary key id and boxed Int date
                // parts.
                if (!schema.b("BreastHistoryTimeBean")) {
                    try {
                        val pressureBean = schema.c("BreastHistoryTimeBean")
                        pressureBean
                            .a("id",Long::class.javaPrimitiveType,
                                FieldAttribute.PRIMARY_KEY)
                            .a("year",Int::class.java)
                            .a("month",Int::class.java)
                            .a("day",Int::class.java )
                    }catch (e: Exception){
                        e.printStackTrace()
                        FitCloudHelper.appendLogLong(StringBuilder("ZdDialModel 添加属性失败  $oldVersion "),newVersion)
                    }

                }
                oldVer++
            }

            if (oldVer <= 20L) {
                // SportPushBean has no primary key. openSwitch is a boxed Boolean.
                if (!schema.b("SportPushBean")) {
                    try {
                        val pressureBean = schema.c("SportPushBean")
                        pressureBean
                            .a("sportUiType",Int::class.javaPrimitiveType)
                            .a("iconUrl",String::class.java)
                            .a("binUrl",String::class.java )
                            .a("openSwitch",Boolean::class.java)

                    }catch (e: Exception){
                        e.printStackTrace()
                        FitCloudHelper.appendLogLong(StringBuilder("SportPushBean 添加属性失败  $oldVersion "),newVersion)
                    }
                }
                oldVer++
            }


            if (oldVer <= 21L) {
                // Version 21 mixes new tables with added fields. Each field that is added to an
                // existing table is skipped when pressure.g with that field name is true.
                if (!schema.b("SyncDateRecordModel")) {
                    try {
                        val pressureBean = schema.c("SyncDateRecordModel")
                        pressureBean.a("id", Int::class.javaPrimitiveType,
                                FieldAttribute.PRIMARY_KEY)
                            .a("mac",String::class.java)
                            .a("lastSyncTime",Long::class.javaPrimitiveType )

                    }catch (e: Exception){
                        e.printStackTrace()
                        FitCloudHelper.appendLogLong(StringBuilder("SyncDateRecordModel 添加属性失败  $oldVersion "),newVersion)
                    }
                }

                try {
                    if (schema.b("ZdDialElementModel")) {
                        // The cast to RealmObjectSchema throws if schema.d returns null. The
                        // surrounding try turns that into a printed and logged failure instead of
                        // ending the migration.
                        var pressure = schema.d("ZdDialElementModel") as RealmObjectSchema
                        if(!pressure.g("textContent")){
                            pressure.a("textContent",String::class.java)
                        }
                    }
                }catch (e: Exception){
                    e.printStackTrace()
                    FitCloudHelper.appendLogLong(StringBuilder("ZdDialElementModel 添加属性失败  $oldVersion "),newVersion)
                }

                // NewWeatherDataBean has a boxed Int primary key, unlike the primitive keys of the
                // tables around it. The forecast list is stored as a single JSON string in
                // futureWeatherJson.
                if (!schema.b("NewWeatherDataBean")) {
                    try {
                        val pressureBean = schema.c("NewWeatherDataBean")
                        pressureBean.a("id", Int::class.java,
                                FieldAttribute.PRIMARY_KEY)
                            .a("cityId",Int::class.javaPrimitiveType)
                            .a("cityName",String::class.java )
                            .a("isCurrentSendWeather",Boolean::class.java)
                            .a("isGps",Boolean::class.java)
                            .a("isFuture",Boolean::class.java)
                            .a("showGpsWeather",Boolean::class.java)

                            .a("date",Date::class.java)
                            .a("latitude",Double::class.javaPrimitiveType )
                            .a("longitude",Double::class.javaPrimitiveType )
                            .a("weatherCode",Int::class.java )


                            .a("currTemp",Double::class.javaPrimitiveType  )
                            .a("maxTemp",Double::class.javaPrimitiveType  )
                            .a("minTemp",Double::class.javaPrimitiveType  )

                            .a("futureWeatherJson",String::class.java)

                    }catch (e: Exception){
                        e.printStackTrace()
                        FitCloudHelper.appendLogLong(StringBuilder("NewWeatherDataBean 添加属性失败  $oldVersion "),newVersion)
                    }
                }

                if (!schema.b("WorldClockBean")) {
                    try {
                        val pressureBean = schema.c("WorldClockBean")
                        pressureBean.a("id", Int::class.javaPrimitiveType,
                                FieldAttribute.PRIMARY_KEY)
                            .a("isOpen",Boolean::class.javaPrimitiveType)
                            .a("isPitchOn",Boolean::class.javaPrimitiveType )

                            .a("name",String::class.java)
                            .a("gmt",String::class.java )
                            .a("localizedName",String::class.java)

                    }catch (e: Exception){
                        e.printStackTrace()
                        FitCloudHelper.appendLogLong(StringBuilder("WorldClockBean 添加属性失败  $oldVersion "),newVersion)
                    }
                }

                // This LocalDialBean part has no try/catch, so an exception from schema.d or from
                // the cast propagates out of migrateRealm.
                if (schema.b("LocalDialBean")) {
                    var pressure = schema.d("LocalDialBean") as RealmObjectSchema
                    if(!pressure.g("category")){
                        pressure.a("category",String::class.java)
                    }
                }
                oldVer++
            }

            // This step repeats the WorldClockBean layout from version 21, but it requires both
            // schema.d("WorldClockBean") to be null and schema.b to be false. The counter is
            // exactly 22 here only for starting versions 18 to 22; for example, 18 goes 19, 20, 21
            // and then 22 through the <= steps.
            if (oldVer == 22L) {
                if (schema.d("WorldClockBean") == null && !schema.b("WorldClockBean")) {
                    try {
                        val pressureBean = schema.c("WorldClockBean")
                        pressureBean
                                .a("id", Int::class.javaPrimitiveType,
                            FieldAttribute.PRIMARY_KEY)
                            .a("isOpen",Boolean::class.javaPrimitiveType)
                            .a("isPitchOn",Boolean::class.javaPrimitiveType)
                            .a("name",String::class.java)
                            .a("gmt",String::class.java)
                            .a("localizedName",String::class.java)
                    }catch (e: Exception){
                        e.printStackTrace()
                        FitCloudHelper.appendLogLong(StringBuilder("WorldClockBean 添加属性失败  $oldVersion "),newVersion)
                    }
                }
                oldVer++
            }

            if (oldVer == 23L) {
                v0_2.g("SyncDateRecordModel 添加属性23  $oldVersion $newVersion")
                // Only a null from schema.d is tested here, not schema.b. This step and the
                // weather and LocalDialBean parts below repeat version 21 for counters that arrive
                // at exactly 23, which covers starting versions 18 to 23.
                if (schema.d("SyncDateRecordModel") == null) {
                    try {
                        val pressureBean = schema.c("SyncDateRecordModel")
                        pressureBean.a("id", Int::class.javaPrimitiveType,
                                FieldAttribute.PRIMARY_KEY)
                            .a("mac",String::class.java)
                            .a("lastSyncTime",Long::class.javaPrimitiveType )

                    }catch (e: Exception){
                        e.printStackTrace()
                        FitCloudHelper.appendLogLong(StringBuilder("SyncDateRecordModel 添加属性失败  $oldVersion "),newVersion)
                    }
                }

                if (schema.d("NewWeatherDataBean") == null) {
                    try {
                        val pressureBean = schema.c("NewWeatherDataBean")
                        pressureBean.a("id", Int::class.java,
                                FieldAttribute.PRIMARY_KEY)
                            .a("cityId",Int::class.javaPrimitiveType)
                            .a("cityName",String::class.java )
                            .a("isCurrentSendWeather",Boolean::class.java)
                            .a("isGps",Boolean::class.java)
                            .a("isFuture",Boolean::class.java)
                            .a("showGpsWeather",Boolean::class.java)

                            .a("date",Date::class.java)
                            .a("latitude",Double::class.javaPrimitiveType )
                            .a("longitude",Double::class.javaPrimitiveType )
                            .a("weatherCode",Int::class.java )


                            .a("currTemp",Double::class.javaPrimitiveType  )
                            .a("maxTemp",Double::class.javaPrimitiveType  )
                            .a("minTemp",Double::class.javaPrimitiveType  )

                            .a("futureWeatherJson",String::class.java)

                    }catch (e: Exception){
                        e.printStackTrace()
                        FitCloudHelper.appendLogLong(StringBuilder("NewWeatherDataBean 添加属性失败  $oldVersion "),newVersion)
                    }
                }

                // Unlike the version-21 LocalDialBean part, this one is wrapped in a try, so a
                // failure here is logged and the migration continues.
                if (schema.d("LocalDialBean") != null) {
                    try {
                        val pressure = schema.d("LocalDialBean") as RealmObjectSchema
                        if(!pressure.g("category")){
                            pressure.a("category",String::class.java)
                        }
                    }catch (e: Exception){
                        e.printStackTrace()
                        FitCloudHelper.appendLogLong(StringBuilder("LocalDialBean 添加属性失败  $oldVersion "),newVersion)
                    }
                }

                oldVer++
            }
            if (oldVer <= 24L) {
                // RemindTextBean stores time windows as separate primitive hour and minute
                // columns, and repeat as a String. The column name Interval starts with an
                // uppercase letter.
                if (!schema.b("RemindTextBean")) {
                    try {
                        val pressureBean = schema.c("RemindTextBean")
                        pressureBean
                                .a("bleMac",String::class.java)
                            .a("remind",Boolean::class.javaPrimitiveType)
                            .a("type",Int::class.javaPrimitiveType )

                            .a("open",Boolean::class.javaPrimitiveType)
                            .a("startHour",Int::class.javaPrimitiveType)
                            .a("startMinute",Int::class.javaPrimitiveType)

                            .a("endHour",Int::class.javaPrimitiveType)
                            .a("endMinute",Int::class.javaPrimitiveType)

                            .a("repeat",String::class.java)
                            .a("Interval",Int::class.javaPrimitiveType)
                            .a("threshold",Int::class.javaPrimitiveType)
                            .a("customText",String::class.java)

                    }catch (e: Exception){
                        e.printStackTrace()
                        FitCloudHelper.appendLogLong(StringBuilder("RemindTextBean 添加属性失败  $oldVersion "),newVersion)
                    }
                }

                // BloodGlucoseBean keeps the reading as a primitive Float next to the date and its
                // split-out parts. isHistory is a primitive Boolean.
                if (!schema.b("BloodGlucoseBean")) {
                    try {
                        val pressureBean = schema.c("BloodGlucoseBean")
                        pressureBean
                            .a("macAddress",String::class.java)
                            .a("bloodGlucose",Float::class.javaPrimitiveType)
                            .a("date",Date::class.java)
                            .a("isHistory",Boolean::class.javaPrimitiveType)
                            .a("year",Int::class.javaPrimitiveType)
                            .a("month",Int::class.javaPrimitiveType)
                            .a("day",Int::class.javaPrimitiveType)
                            .a("hour",Int::class.javaPrimitiveType)
                            .a("minute",Int::class.javaPrimitiveType)
                            .a("week",Int::class.javaPrimitiveType)

                    }catch (e: Exception){
                        e.printStackTrace()
                        FitCloudHelper.appendLogLong(StringBuilder("BloodGlucoseBean 添加属性失败  $oldVersion "),newVersion)
                    }
                }

                if (schema.d("WorldClockBean") != null) {
                    try {
                        val pressure = schema.d("WorldClockBean") as RealmObjectSchema
                        // abbreviation and isCompile are both added only when
                        // pressure.g("abbreviation") is false. If abbreviation already exists,
                        // isCompile is not added either.
                        if(!pressure.g("abbreviation")){
                            pressure.a("abbreviation",String::class.java)
                            pressure.a("isCompile",Boolean::class.javaPrimitiveType)
                        }
                    }catch (e: Exception){
                        e.printStackTrace()
                        FitCloudHelper.appendLogLong(StringBuilder("WorldClockBean 添加属性失败  $oldVersion "),newVersion)
                    }
                }

                oldVer++
            }
            if (oldVer <= 25L) {
                // Version 25 adds three sport-push tables, each keyed by a primitive Long id, with
                // their URLs and JSON kept as Strings.
                if (!schema.b("SportPushImageUrlBean")) {
                    try {
                        val sportPushImageUrlBean = schema.c("SportPushImageUrlBean")
                        sportPushImageUrlBean
                            .a("id",Long::class.javaPrimitiveType, FieldAttribute.PRIMARY_KEY)
                            .a("imageUrlJson",String::class.java)
                    }catch (e: Exception){
                        e.printStackTrace()
                        FitCloudHelper.appendLogLong(StringBuilder("SportPushImageUrlBean 添加属性失败  $oldVersion "),newVersion)
                    }
                }

                if (!schema.b("SportPushOSDBean")) {
                    try {
                        val sportPushOSDBean = schema.c("SportPushOSDBean")
                        sportPushOSDBean
                            .a("id",Long::class.javaPrimitiveType,
                                FieldAttribute.PRIMARY_KEY)
                            .a("lang",String::class.java )
                            .a("osdJson",String::class.java)

                    }catch (e: Exception){
                        e.printStackTrace()
                        FitCloudHelper.appendLogLong(StringBuilder("SportPushOSDBean 添加属性失败  $oldVersion "),newVersion)
                    }
                }

                if (!schema.b("SportPushUrlBean")) {
                    try {
                        val sportPushOSDBean = schema.c("SportPushUrlBean")
                        sportPushOSDBean
                                .a("id",Long::class.javaPrimitiveType, FieldAttribute.PRIMARY_KEY)

                            .a("baseUrl",String::class.java )

                            .a("iconUrl",String::class.java )
                            .a("osdUrl",String::class.java )
                            .a("binUrl",String::class.java )


                    }catch (e: Exception){
                        e.printStackTrace()
                        FitCloudHelper.appendLogLong(StringBuilder("SportPushUrlBean 添加属性失败  $oldVersion "),newVersion)
                    }
                }

                oldVer++
            }

            if (oldVer <= 26L) {
                // This step has no oldVer++, so the counter stays the same and the <= 27 step
                // below still runs for it.
                if (schema.b("DialDesignEntity")) {
                    try {
                        val pressure = schema.d("DialDesignEntity") as RealmObjectSchema
                        if(!pressure.g("DialDesignEntity")){
                            pressure.a("dialScaleColor", Int::class.javaPrimitiveType)
                        }
                    }catch (e: Exception){
                        e.printStackTrace()
                        FitCloudHelper.appendLogLong(StringBuilder("ZdDialModel 添加属性失败  $oldVersion "),newVersion)
                    }
                }
                if (schema.b("ZdDialModel")) {
                    try {
                        var pressure = schema.d("ZdDialModel") as RealmObjectSchema
                        if(!pressure.g("ZdDialModel")){
                            pressure.a("dialScaleColor", Int::class.javaPrimitiveType)
                        }
                    }catch (e: Exception){
                        e.printStackTrace()
                        FitCloudHelper.appendLogLong(StringBuilder("ZdDialModel 添加属性失败  $oldVersion "),newVersion)
                    }
                }
            }

            if (oldVer <=  27L) {
                // BodyCompositionBean keeps each measure as a primitive Float and its date parts
                // as boxed Int. date is passed to .q.
                if (!schema.b("BodyCompositionBean")) {
                    try {
                        val bodyCompositionBean = schema.c("BodyCompositionBean")

                        bodyCompositionBean
                            .a("macAddress",String::class.java)
                            .a("isHistory",Boolean::class.javaPrimitiveType)
                            .a("date",Date::class.java)
                            .a("year",Int::class.java)
                            .a("month",Int::class.java)
                            .a("day",Int::class.java)
                            .a("hour",Int::class.java)
                            .a("minute",Int::class.java)
                            .a("second",Int::class.java)
                            .a("week",Int::class.java)
                            .a("bmi", Float::class.javaPrimitiveType)
                            .a("bodyFatRate", Float::class.javaPrimitiveType)
                            .a("fatRate", Float::class.javaPrimitiveType)
                            .a("FFM", Float::class.javaPrimitiveType)
                            .a("muscleRate", Float::class.javaPrimitiveType)
                            .a("subcutaneousFat", Float::class.javaPrimitiveType)
                            .a("bodyWater", Float::class.javaPrimitiveType)
                            .a("waterContent", Float::class.javaPrimitiveType)
                            .a("skeletalMuscleRate", Float::class.javaPrimitiveType)
                            .a("boneMass", Float::class.javaPrimitiveType)
                            .a("proteinProportion", Float::class.javaPrimitiveType)
                            .a("proteinMass", Float::class.javaPrimitiveType)
                            .a("basalMetabolicRate", Float::class.javaPrimitiveType)
                            .q("date")

                    }catch (e: Exception){
                        e.printStackTrace()
                        FitCloudHelper.appendLogLong(StringBuilder("BodyCompositionBean 添加属性失败  $oldVersion "),newVersion)
                    }
                }

                oldVer++
            }


            if (oldVer <=  28L) {
                // FirmwareUpdateInfo holds the device mac with two primitive Int values,
                // forcedUpdate and popUps, under a primitive Long key.
                if (!schema.b("FirmwareUpdateInfo")) {
                    try {
                        val gpsAutomaticPlanningHistorySearchCompanyBean = schema.c("FirmwareUpdateInfo")
                        gpsAutomaticPlanningHistorySearchCompanyBean
                                .a("id",Long::class.javaPrimitiveType, FieldAttribute.PRIMARY_KEY)
                            .a("mac",String::class.java)
                            .a("forcedUpdate",Int::class.javaPrimitiveType)
                            .a("popUps",Int::class.javaPrimitiveType)
                    }catch (e: Exception){
                        e.printStackTrace()
                        FitCloudHelper.appendLogLong(StringBuilder("FirmwareUpdateInfo 添加失败  $oldVersion "),newVersion)
                    }
                }

                oldVer++
            }

            if (oldVer <=  29L) {
                // LogBean has no primary key. date is a primitive Long, and the rest of its
                // columns are Strings.
                if (!schema.b("LogBean")) {
                    try {
                        val logBean = schema.c("LogBean")
                        logBean
                                .a("userName",String::class.java)
                            .a("date", Long::class.javaPrimitiveType)
                            .a("eventType",String::class.java)
                            .a("oldValue",String::class.java)
                            .a("newValue",String::class.java)
                            .a("desc",String::class.java)

                    }catch (e: Exception){
                        e.printStackTrace()
                        FitCloudHelper.appendLogLong(StringBuilder("LogBean 添加失败  $oldVersion "),newVersion)
                    }
                }

                oldVer++
            }
            // Version 30 adds IceBean and four GPS planning tables. Coordinates are lists of
            // primitive Double passed through .m, and each table has its own try.
            if (oldVer <=  30L) {
                if (!schema.b("IceBean")) {
                    try {
                        val iceBean = schema.c("IceBean")
                        iceBean
                            .a("id",Long::class.javaPrimitiveType, FieldAttribute.PRIMARY_KEY)
                            .a("name",String::class.java)
                            .a("phone",String::class.java)
                            .a("isOpen",Boolean::class.javaPrimitiveType)
                    }catch (e: Exception){
                        e.printStackTrace()
                        FitCloudHelper.appendLogLong(StringBuilder("IceBean 添加属性失败  $oldVersion "),newVersion)
                    }
                }

                if (!schema.b("GpsAutomaticPlanningBean")) {
                    try {
                        val gpsAutomaticPlanningBean = schema.c("GpsAutomaticPlanningBean")
                        gpsAutomaticPlanningBean
                            .a("gpsIndex",Int::class.javaPrimitiveType)
                            .a("date", Date::class.java)
                            .a("name",String::class.java)
                            .a("type",Int::class.javaPrimitiveType)
                            .a("bleMac",String::class.java)
                            .a("isSwatch",Boolean::class.javaPrimitiveType)
                            .a("isOpen",Boolean::class.javaPrimitiveType)
                            .a("siteName",String::class.java)
                            .a("distance",Int::class.javaPrimitiveType)
                            .m(Double::class.javaPrimitiveType,"startLatLng")
                            .m(Double::class.javaPrimitiveType,"endLatLng")
                            .m(Double::class.javaPrimitiveType,"latLngDataBean")
                            .m(Double::class.javaPrimitiveType,"labelPoint")
                            .m(String::class.java,"labelPointName")
                            .m(Int::class.javaPrimitiveType,"labelPointDistance")
                            .m(String::class.java,"labelPointPath")
                            .m(String::class.java,"labelPointClosingTime")
                            .m(Int::class.javaPrimitiveType,"labelPointIsClosingTime")
                    }catch (e: Exception){
                        e.printStackTrace()
                        FitCloudHelper.appendLogLong(StringBuilder("GpsAutomaticPlanningBean 添加属性失败  $oldVersion "),newVersion)
                    }
                }

                // The history search, record, family and company tables share one shape: gpsIndex,
                // date, bleMac and a Double coordinate list under a name specific to each table.
                if (!schema.b("GpsAutomaticPlanningHistorySearchBean")) {
                    try {
                        val gpsAutomaticPlanningHistorySearchBean = schema.c("GpsAutomaticPlanningHistorySearchBean")
                        gpsAutomaticPlanningHistorySearchBean
                            .a("gpsIndex",Int::class.javaPrimitiveType)
                            .a("date",Date::class.java)
                            .a("bleMac",String::class.java)
                            .m(Double::class.javaPrimitiveType,"historySearchLatLng")
                            .a("historySearchName",String::class.java)
                            .a("historySearchNameDetailName",String::class.java)
                    }catch (e: Exception){
                        e.printStackTrace()
                        FitCloudHelper.appendLogLong(StringBuilder("GpsAutomaticPlanningHistorySearchBean 添加属性失败  $oldVersion "),newVersion)
                    }
                }
                if (!schema.b("GpsAutomaticPlanningRecordBean")) {
                    try {
                        val gpsAutomaticPlanningRecordBean = schema.c("GpsAutomaticPlanningRecordBean")
                        gpsAutomaticPlanningRecordBean
                            .a("gpsIndex",Int::class.javaPrimitiveType)
                            .a("date",Date::class.java)
                            .a("bleMac",String::class.java)
                            .a("collectionRecordName",String::class.java)
                            .a("collectionRecordDetailName",String::class.java)
                            .m(Double::class.javaPrimitiveType,"collectionRecordLatLng")
                    }catch (e: Exception){
                        e.printStackTrace()
                        FitCloudHelper.appendLogLong(StringBuilder("GpsAutomaticPlanningRecordBean 添加属性失败  $oldVersion "),newVersion)
                    }
                }
                if (!schema.b("GpsAutomaticPlanningHistorySearchFamilyBean")) {
                    try {
                        val gpsAutomaticPlanningHistorySearchFamilyBean = schema.c("GpsAutomaticPlanningHistorySearchFamilyBean")
                        gpsAutomaticPlanningHistorySearchFamilyBean
                            .a("gpsIndex",Int::class.javaPrimitiveType)
                            .a("date",Date::class.java)
                            .a("bleMac",String::class.java)
                            .m(Double::class.javaPrimitiveType,"historySearchFamilyLatLng")
                            .a("historySearchFamilyName",String::class.java)
                            .a("historySearchFamilyDetailName",String::class.java)
                    }catch (e: Exception){
                        e.printStackTrace()
                        FitCloudHelper.appendLogLong(StringBuilder("GpsAutomaticPlanningHistorySearchFamilyBean 添加属性失败  $oldVersion "),newVersion)
                    }
                }
                if (!schema.b("GpsAutomaticPlanningHistorySearchCompanyBean")) {
                    try {
                        val gpsAutomaticPlanningHistorySearchCompanyBean = schema.c("GpsAutomaticPlanningHistorySearchCompanyBean")
                        gpsAutomaticPlanningHistorySearchCompanyBean
                            .a("gpsIndex",Int::class.javaPrimitiveType)
                            .a("date",Date::class.java)
                            .a("bleMac",String::class.java)
                            .m(Double::class.javaPrimitiveType,"historySearchCompanyLatLng")
                            .a("historySearchCompanyName",String::class.java)
                            .a("historySearchCompanyDetailName",String::class.java)
                    }catch (e: Exception){
                        e.printStackTrace()
                        FitCloudHelper.appendLogLong(StringBuilder("GpsAutomaticPlanningHistorySearchCompanyBean 添加属性失败  $oldVersion "),newVersion)
                    }
                }
                oldVer++
            }

            if (oldVer <=  31L) {
                if (schema.b("ZdDialElementModel")) {
                    try {
                        var pressure = schema.d("ZdDialElementModel") as RealmObjectSchema
                        // iconDirection and hideText each have their own .g check, so either one
                        // can be added without the other.
                        if(!pressure.g("iconDirection")){
                            pressure.a("iconDirection", Int::class.javaPrimitiveType)
                        }
                        if(!pressure.g("hideText")){
                            pressure.a("hideText", Boolean::class.javaPrimitiveType)
                        }
                    }catch (e: Exception){
                        e.printStackTrace()
                        FitCloudHelper.appendLogLong(StringBuilder("ZdDialModel 添加属性失败  $oldVersion "),newVersion)
                    }
                }
                oldVer++
            }

            // This is the last step. Nothing advances oldVer after it, so no code that follows
            // depends on the counter's final value.
            if (oldVer <=  32) {
                if (!schema.b("FixWatchfaceRequestRecord")) {
                    try {
                        val fixWatchfaceRequestRecord = schema.c("FixWatchfaceRequestRecord")
                        fixWatchfaceRequestRecord
                            .a("mac",String::class.java)
                            .a("jsonStr",String::class.java)
                            .a("time",Long::class.javaPrimitiveType)
                            .a("digest",String::class.java)
                    }catch (e: Exception){
                        e.printStackTrace()
                        FitCloudHelper.appendLogLong(StringBuilder("FixWatchfaceRequestRecord 添加失败  $oldVersion "),newVersion)
                    }
                }
            }
        }
    }

    /**
     * A dial push failed. It posts DIAL_SEND_END with false, the same key that onSuccess posts
     * with true, so subscribers read the outcome from the second argument.
     */
    override fun onError(controller: ClockDialPushController?, e: Throwable?) {
        v0_2.g("--- fundomanager  DIAL_SEND_END  false")
        EventBus.getDefault().post(MessageEvent("DIAL_SEND_END" as Any, false))
        v0_2.i("推送失败  " + e)
    }

    /**
     * The request for the watch-face list failed. Only the DIAL_GET_LIST_ERROR key is posted; the
     * error text s is not passed to subscribers.
     */
    override fun onError(s: String?) {
        v0_2.i("watchFaceInfosonError $s")
        EventBus.getDefault().post(MessageEvent("DIAL_GET_LIST_ERROR"))
    }

    /**
     * The result of p8_2.b.get() is cast to r8_2 and then discarded, so a value of another type
     * throws ClassCastException before r8_2.b.a() is read. That value is cast to Boolean and
     * returned as Any.
     */
    override fun a(): Any {
        p8_2.b.get() as r8_2
        return r8_2.b.a() as Boolean
    }

    // 将不可打印的 ASCII 字符及 '%' 进行百分号编码
    override fun b(serializable: Serializable?): ByteArray {
        // Any argument that is not a String makes this cast throw. The text becomes UTF-8 bytes
        // first, so non-ASCII characters turn into multi-byte sequences, and every byte of them is
        // encoded.
        var bytes = (serializable as String).toByteArray(Charsets.UTF_8)

        var i = 0
        while (i < bytes.size) {
            val b = bytes[i]

            // These bytes are kept as they are: from space (0x20) up to but not including '~'
            // (0x7E), except '%'. '~' itself and every byte above 0x7E fail this test; the bytes
            // above 0x7E are negative as a Kotlin Byte.
            if (b >= ' '.code.toByte()
                && b < '~'.code.toByte() && b != '%'.code.toByte()
            ) {
                i++
                continue
            }

            // Slow path: character at i requires encoding.
            val encoded = ByteArray(i + (bytes.size - i) * 3)
            // encoded is sized i + (size - i) * 3, the worst case in which every remaining byte
            // takes three. For "ab\n", where size is 3 and i is 2, that is 5 bytes, and the output
            // is "ab%0A".
            if (i != 0) {
                System.arraycopy(bytes, 0, encoded, 0, i)
            }

            // j is the write position in encoded. It starts at i because the first i bytes were
            // copied over unchanged.
            var j: Int = i
            while (i < bytes.size) {
                val bb = bytes[i]

                if (bb >= ' '.code.toByte() && bb < '~'.code.toByte() && bb != '%'.code.toByte()) {
                    encoded[j++] = bb
                } else {
                    encoded[j++] = '%'.code.toByte()
                    // bb.toInt() sign-extends negative bytes, but the mask with 0xf keeps only the
                    // wanted nibble. For example, UTF-8 é (0xC3 0xA9) becomes "%C3%A9".
                    encoded[j++] = HEX_DIGITS[(bb.toInt() shr 4) and 0xf]
                    encoded[j++] = HEX_DIGITS[bb.toInt() and 0xf]
                }
                i++
            }
            // Trims the array to the bytes actually written and leaves the outer loop. When no
            // byte needs encoding, the loop runs to the end and the original array is returned, so
            // "abc" comes back unchanged.
            bytes = Arrays.copyOf(encoded, j)
            break
        }
        return bytes
    }

    // 根据设备支持的能力选择获取最后位置的调用方式
    override fun accept(client: l_2, completionSource: com.google.android.gms.tasks.TaskCompletionSource<Location?>) {
        val taskSource = completionSource
        val locationClient = client
        // setMaxUpdateAgeMillis(Long.MAX_VALUE) accepts a cached location of any age. Granularity
        // 0 is Granularity.GRANULARITY_PERMISSION_LEVEL, so precision follows whichever location
        // permission was granted.
        val request = LastLocationRequest.Builder().setMaxUpdateAgeMillis(Long.MAX_VALUE).setGranularity(0).build()
        // The paths are tried in order: locationClient.y with zzo.zzj first, then with zzo.zzf,
        // and the last branch runs only when both are false. The first two hand taskSource to a
        // j_2 callback and complete later. The first also wraps that callback with zzee.zzd before
        // writing it.
        if (locationClient.y(com.google.android.gms.location.zzo.zzj)) {
            val service: u5.a_2 = locationClient.n() as w_2
            val callback = j_2(taskSource)
            val requestWrapper = zzee.zzd(callback)
            val parcel = service.G()
            com.google.android.gms.internal.location.c.b(parcel, request)
            // The request is written into the parcel before the wrapped callback, and service.K is
            // called only after both are in place.
            com.google.android.gms.internal.location.c.b(parcel, requestWrapper)
            service.K(parcel, 90)
        } else if (locationClient.y(com.google.android.gms.location.zzo.zzf)) {
            val service: u5.a_2 = locationClient.n() as w_2
            val callback = j_2(taskSource)
            val parcel = service.G()
            com.google.android.gms.internal.location.c.b(parcel, request)
            parcel.writeStrongBinder(callback)
            service.K(parcel, 82)
        } else {
            val service: u5.a_2 = locationClient.n() as w_2
            // This branch completes taskSource at once with whatever Location the reply parcel
            // holds, which may be null. The parcel is recycled after it is read and before
            // setResult is called.
            val parcel = service.I(service.G(), 7)
            val location = com.google.android.gms.internal.location.c.a(parcel, Location.CREATOR) as Location?
            parcel.recycle()
            taskSource.setResult(location)
        }
    }

    fun canLog(level: Int): Boolean {
        // Level 4 is Log.INFO, so INFO, WARN and ERROR always pass. VERBOSE (2) and DEBUG (3) pass
        // only when Log.isLoggable allows them for the FirebaseCrashlytics tag.
        return 4 <= level || Log.isLoggable("FirebaseCrashlytics", level)
    }

    fun closeQuietly(closeable: Closeable?) {
        // Does nothing for null and ignores IOException from close. Other exception types still
        // propagate.
        if (closeable != null) {
            try {
                closeable.close()
            } catch (e: IOException) {
            }
        }
    }

    fun debug(message: String?) {
        // Uses DEBUG (3), so the message is written only when the FirebaseCrashlytics tag is
        // enabled at that level.
        if (canLog(3)) {
            Log.d("FirebaseCrashlytics", message, null)
        }
    }

    @Throws(IOException::class)
    override fun then(task: com.google.android.gms.tasks.Task<Bundle>): Bundle? {
        // On failure, the Rpc line is logged only when that tag allows DEBUG. The thrown
        // IOException always has the message SERVICE_NOT_AVAILABLE and task.exception as its cause.
        if (task.isSuccessful) {
            // As a Continuation, the Bundle returned here becomes the result of the task that
            // continueWith makes with this handler.
            return task.result as Bundle?
        } else {
            if (Log.isLoggable("Rpc", 3)) {
                Log.d("Rpc", "Error making request: " + task.exception)
            }

            throw IOException("SERVICE_NOT_AVAILABLE",
                task.exception
            )
        }
    }

    /**
     * A wheel selection has no effect; picking an item changes nothing here.
     */
    override fun onItemSelected(index: Int) {
    }

    fun verbose(message: String?) {
        // Uses VERBOSE (2), the lowest level, so it needs Log.isLoggable to allow VERBOSE for the
        // FirebaseCrashlytics tag.
        if (canLog(2)) {
            Log.v("FirebaseCrashlytics", message, null)
        }
    }

    fun warn(message: String?, e: Exception?) {
        // WARN (5) always passes canLog. The exception goes to Log.w so that its stack trace is
        // written with the message.
        if (canLog(5)) {
            Log.w("FirebaseCrashlytics", message, e)
        }
    }

    /**
     * A cancelled push posts no MessageEvent, so subscribers waiting for DIAL_SEND_END get none
     * for it.
     */
    override fun onCancelled(controller: ClockDialPushController?) {
    }

    /**
     * onFail does nothing, and no event is posted.
     */
    override fun onFail() {
    }

    override fun onHistoryStepChange(day: CRPHistoryDay?, info: CRPStepInfo?) {
        // A null info gives the text null in place of the time, because info?.getTime() is used.
        v0_2.g("onPastStepChange " + day + " " + info?.getTime())
    }

    /**
     * Starts the dial push sequence: DIAL_SEND_START, then DIAL_SEND_PROGRESS for each update,
     * then DIAL_SEND_END with true or false.
     */
    override fun onPreparing(controller: ClockDialPushController?) {
        v0_2.g("fundo onPreparing")
        EventBus.getDefault().post(MessageEvent("DIAL_SEND_START"))
    }

    override fun onProgress(controller: ClockDialPushController?, progress: Int) {
        // progress is forwarded unchanged as the value of the event.
        EventBus.getDefault().post(MessageEvent("DIAL_SEND_PROGRESS", progress))
    }

    // A full health read of the watch: each step is only logged.
    override fun onProgress(progress: Float) {
        v0_2.g("读取健康数据进度：" + progress)
    }

    /**
     * Sleep data delivered here is ignored, and nothing is stored.
     */
    override fun onSleepDataChange(day: String?, sleepData: com.veepoo.protocol.model.datas.SleepData?) {
    }

    override fun onReadSleepComplete() {
        v0_2.g("读取睡眠结束的回调")
    }

    override fun onOringinFiveMinuteDataChange(originData: com.veepoo.protocol.model.datas.OriginData?) {
        v0_2.g("读取5分钟原始数据的回调：" + originData)
    }

    override fun onOringinHalfHourDataChange(originHalfHourData: com.veepoo.protocol.model.datas.OriginHalfHourData?) {
        v0_2.g("30分钟原始数据的回调：" + originHalfHourData)
    }

    override fun onReadOriginComplete() {
        v0_2.g("读取所有数据结束")
    }

    override fun onResult(bean: RealTimeBean) {
        v0_2.g("ZHManager 实时数据：" + bean)

        // Steps, distance and calories go to saveCurrentStep stamped with the current time.
        // Distance is truncated to Int before it is divided by 1000F, so 2350 becomes 2.35, while
        // any fractional part is dropped first.
        HealthDataStore.saveCurrentStep(
            Date(),
            bean.steps.toInt(),
            bean.distance.toInt() / 1000F,
            bean.calories.toFloat()
        )
        // Heart rate, blood oxygen and pressure are each saved by their own call, after the step
        // save.
        HealthDataStore.saveHeartRate(bean.heartRate.toInt())
        HealthDataStore.saveBloodOxygen(bean.bloodOxygen.toInt())
        HealthDataStore.savePressure(bean.pressure.toInt())
    }

    override fun onStepChange(crpStepInfo: CRPStepInfo) {
        // update_notifi is posted first, before any save or history query below.
        EventBus.getDefault().post(
            MessageEvent(
                "update_notifi"
            )
        )
        val date = Date()
        val steps = crpStepInfo.getSteps()
        // The device's running total for the day is saved as the current step count. The code
        // below then checks it against the stored hourly records.
        HealthDataStore.saveCurrentStep(
            date,
            steps,
            crpStepInfo.getDistance() / 1000f,
            crpStepInfo.getCalories().toFloat()
        )

        val mId = androidx.recyclerview.widget.a_2.f()
        val year = DateUtils.getYear(date)
        val month = DateUtils.getMonth(date)
        val day = DateUtils.getDay(date)
        var hour = DateUtils.getHour(date)

        var d1 = 0
        var d2 = 0


        // The records that StepBean().j returns for DailyHistoryQuery(mId, year, month, day) are
        // split below by hour.
        val stepBeans = StepBean().j(
            DailyHistoryQuery(mId, year, month, day)
        )

        // d1 takes the step count of the record whose hour equals the current hour, the last one
        // if several match, and d2 sums all other records. For example, records 9→300, 10→400 and
        // 11→350 at 11 o'clock give d1 = 350 and d2 = 700.
        for (step in stepBeans) {
            if (hour == step.hour) {
                d1 = step.step
            } else {
                d2 += step.step
            }
        }

        // A non-zero record for the current hour is removed through DeleteHourlyHistoryQuery
        // before saveDailyStep stores the new value. A zero count skips the delete.
        if (d1 != 0) {
            val stepBean = StepBean()
            stepBean.b(
                DeleteHourlyHistoryQuery(mId, year, month, day, hour)
            )

        }

        // The current hour's count is the day total minus all other hours. With a total of 1200
        // and d2 = 700, leftSteps is 500 and saveDailyStep stores it. When the total is not above
        // d2, nothing is saved.
        val leftSteps: Int = steps - d2
        if (leftSteps > 0) {
            HealthDataStore.saveDailyStep(
                date,
                leftSteps,
                crpStepInfo.getDistance() / 1000f,
                crpStepInfo.getCalories().toFloat()
            )
        }
    }

    override fun onSuccess(controller: ClockDialPushController?) {
        // Successful push: posts DIAL_SEND_END with true, the counterpart of the false posted by
        // onError.
        EventBus.getDefault().post(MessageEvent("DIAL_SEND_END" as Any, true))
    }

    override fun onValidating(controller: ClockDialPushController?) {
        // The validation stage only passes a string to v0_2.g and posts no event.
        v0_2.g("onValidating onPreparing")
    }

    override fun onWatchFaceStoreChange(info: CRPWatchFaceStoreInfo?) {
        // Posts DIAL_CRP_LIST with the whole info object, but only when info is non-null. For a
        // null info, subscribers get no list event.
        if (info != null) {
            v0_2.i("getDialList: watchFaceInfos " + info.getTotal())
            v0_2.i("getDialList: watchFaceInfos== $info")

            EventBus.getDefault().post(MessageEvent(
                "DIAL_CRP_LIST",
                (info)
            ))
        }

        // Runs for both null and non-null info.
        v0_2.i("getDialList: watchFaceInfos== $info")
    }

    // The photo picker's image loader (settings.b.g()): pictures, album covers and grid cells go
    // through Glide.
    override fun loadImage(context: Context, url: String, imageView: ImageView) {
        Glide.with(context).load(url).into(imageView)
    }

    /**
     * longImageView and callback are not used: the picture goes only into imageView, and callback
     * is never called here.
     */
    override fun loadImage(context: Context, url: String, imageView: ImageView, longImageView: SubsamplingScaleImageView?, callback: OnImageCompleteCallback?) {
        Glide.with(context).load(url).into(imageView)
    }

    /**
     * Album covers and grid cells are centre-cropped to fill their views. Full pictures loaded
     * through loadImage are not cropped.
     */
    override fun loadFolderImage(context: Context, url: String, imageView: ImageView) {
        Glide.with(context).load(url).centerCrop().into(imageView)
    }

    override fun loadGridImage(context: Context, url: String, imageView: ImageView) {
        Glide.with(context).load(url).centerCrop().into(imageView)
    }
}
