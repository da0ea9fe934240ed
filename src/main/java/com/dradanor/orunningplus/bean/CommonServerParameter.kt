/*
 * Collects the identity, phone, watch, locale and app details that are sent as string maps.
 * valueMap calls the helper methods to fill its map, and the Bluetooth helpers also write their
 * results back into the btAddress and btdevice fields, so reading them changes the object.
 * crcValueMap is built separately and pairs the current time in seconds with a CRC32 key derived
 * from that time and a seed.
 */
package com.dradanor.orunningplus.bean

import android.provider.Settings

import app.compat.TypeUtils

import com.goodix.ble.libble.v2.impl.procedure.b
import com.google.android.gms.internal.measurement.m0_2
import com.google.firebase.sessions.v0_2
import com.google.firebase.sessions.y0_2
import com.dradanor.orunningplus.AppServices
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.utils.SpUtils

import locale.AppGlobals

import java.util.HashMap
import java.util.UUID
import java.util.zip.CRC32

/**
 * 公用服务参数模型
 */
data class CommonServerParameter(
    var androidId: String = "",//唯一标识号
    var phoneModel: String = "",//手机类型
    var phoneOsVersion: String = "",//手机操作系统的版本号
    var btAddress: String = "",//蓝牙地址
    var btdevice: String = "",//蓝牙名字
    var fiId: String = "",//FCM提供的唯一标识号
    var clientType: String = "1",//客户端类型
) {

    private fun getAdapterId(): String {
        val sOpVersionInfo = v0_2.p().getDeviceInfo()
        // When the stored "kct_device_dfu_state" flag is true, the platform comes from the stored
        // "kct_device_dfu_platform" value instead of the live device info; a null platform code
        // becomes "".
        return if (SpUtils.getBoolean("kct_device_dfu_state", false)) {
            SpUtils.getString("kct_device_dfu_platform", "")
        } else {
            sOpVersionInfo.platformCode ?: ""
        }
    }

    private fun getProtoId(): String {
        return TypeUtils.getDeviceCode(
            v0_2.p().getDeviceInfo()
        )
    }

    fun androidId(): String {
        var androidId: String = SpUtils.getString("android_id", "")
        // An empty stored value falls back to the system ANDROID_ID; any exception there is
        // printed and leaves the value unchanged.
        if (androidId.isNullOrEmpty()) {
            try {
                androidId = Settings.Secure.getString(
                    AppServices.getAppContext().contentResolver,
                    Settings.Secure.ANDROID_ID
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // If both sources give nothing, a random UUID with its dashes removed (32 hex characters)
        // is used, so the result is never empty.
        if (androidId.isNullOrEmpty()) {
            androidId = UUID.randomUUID().toString()
            androidId = androidId.replace("-", "")
            SpUtils.putString(androidId, "android_id")
            v0_2.g("随机UUID：${androidId}")
        }

        return androidId
    }

    //蓝牙地址
    fun getBtAddress2(): String {
        // Colons are stripped and letters are upper-cased, so "a1:b2:c3:d4:e5:f6" becomes
        // "A1B2C3D4E5F6"; each call also overwrites the btAddress field.
        val address = (v0_2.p().getDeviceInfo().bleAddress ?: "").replace(":", "")
        btAddress = address.uppercase();
        return btAddress
    }

    //蓝牙名字
    val btDevice: String get() {
        val name = v0_2.p().getDeviceInfo().bleName ?: ""
        btdevice = name.uppercase();
        // The getter upper-cases the name and drops all whitespace, so "My Watch 2" becomes
        // "MYWATCH2", and stores it in btdevice.
        btdevice = btdevice.replace("\\s".toRegex(), "");
        return btdevice
    }

    val crcValueMap: HashMap<String, String> get() {
        var time = System.currentTimeMillis();
        // Milliseconds are cut to whole seconds, and that same value goes into both the map and
        // the checksum input, so the two stay in step.
        time = time / 1000;
        var crcValueMap = HashMap<String, String>()
        crcValueMap.put("time", time.toString());

        var crcSeed = y0_2.k0("crcSeed")
        // A null or empty seed falls back to the fixed default string.
        if (crcSeed.isNullOrEmpty()) {
            crcSeed = "CRC_SEED_PLACEHOLDER"
        }
        // The checksum input joins the call's result, then the seconds, then the seed, in that
        // order.
        var crcValue = b.j(OSportApplication.companion, m0_2.b) + time + crcSeed

        //取CRC32校验码和的小写16进制
        val checkSum = CRC32()
        checkSum.update(crcValue.toByteArray())
        val sum: Long = checkSum.value

        // The key is the CRC32 as eight lowercase, zero-padded hex digits, so a sum of 255 gives
        // "000000ff".
        crcValueMap.put("crcKey", String.format("%08x", sum));
        return crcValueMap
    }

    //语言
    fun getLang(): String {
        val language = AppGlobals.getLocale().language
        // Builds language_country, mapping a "us" language to "en".
        var lang: String = (if (language.equals("us")) {
            "en";
        } else {
            language
        }) + "_" + AppGlobals.getLocale().country;
        var langTemp = lang.split("_")
        v0_2.g("当前手机语言代码：${lang}")
        // Only Portuguese and Chinese keep the country part, so "zh_CN" stays whole while "en_US"
        // returns "en".
        return if (langTemp.isNotEmpty()) {
            if (langTemp[0].equals("pt") || langTemp[0].equals("zh")) {
                lang
            } else {
                langTemp[0]
            }
        } else {
            "en"
        }
    }

    val valueMap: HashMap<String, String> get() {
        var pathValue = HashMap<String, String>()
        pathValue.put("UUID", androidId());
        pathValue.put("phoneModel", android.os.Build.MODEL);
        pathValue.put("phoneOSVersion", android.os.Build.VERSION.RELEASE);
        //手表信息
        if (getBtAddress2().length > 0) {
            pathValue.put("btaddress", getBtAddress2());
            pathValue.put("btdevice", btDevice);
            pathValue.put("adapterID", getAdapterId());
            pathValue.put("protoID", getProtoId());
        }
        //FCM提供的唯一标识号
        pathValue.put("FIID", SpUtils.getString("firebase_fiid", ""));
        //翻译语言
        pathValue.put("lang", getLang());
        // clientType is "1" unless the constructor or a caller set another value.
        pathValue.put("clientType", clientType);
        //apk包名
        pathValue.put("apppkg", m0_2.b.getAppPackageName(AppServices.getAppContext()));
        //apk版本
        pathValue.put(
            "appver", m0_2.b.getAppVersion(AppServices.getAppContext()).toString()
        );
        // The stored "health_connect" integer, or 0 when it is absent, is sent as text.
        pathValue.put("healthconnect", SpUtils.getInt("health_connect", 0).toString());
        return pathValue
    }
}
