/*
 * Provides stateless helpers for the app: localized web page URLs built from remote-config values,
 * language and locale codes, package and phone state, distance and coordinate conversions, fixed
 * code-mapping tables, and file and bitmap I/O. The page URL getters share one path. A config
 * value is read through y0_2.k0, and its "-xx" placeholder is replaced by the tag from
 * getLocaleTag. When isHostInSyncServers accepts the host, buildUrlWithParams merges the server
 * parameters into the query. Weather keys come from fetchWeatherApiKey, which falls back to a
 * cached key and then to the asynchronous requestWeatherApiKey. The object holds no fields: its
 * state lives in SpUtils preferences, OSportApplication.serverParameter, the remote config and the
 * AppServices app context.
 */
package com.dradanor.orunningplus.utils

import android.Manifest
import android.app.ActivityManager
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.Matrix
import android.location.Location
import android.location.LocationManager
import android.net.Uri
import android.os.Build
import android.provider.ContactsContract
import android.telecom.TelecomManager
import android.telephony.TelephonyManager
import android.text.TextUtils
import android.util.Log
import android.util.Xml
import android.view.animation.AlphaAnimation
import android.view.animation.AnimationSet
import android.view.animation.LinearInterpolator
import android.widget.ImageView

import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat

import com.google.android.gms.maps.model.LatLng
import com.google.firebase.sessions.v0_2
import com.google.firebase.sessions.y0_2
import com.just.agentweb.R
import com.dradanor.orunningplus.AppServices
import com.dradanor.orunningplus.ColorRes
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.service.NotificationReceiverService
import com.zhapp.ble.callback.LanguageCallBack

import bytes.ByteUtils
import coordinate.CoordinateConverter
import app.sleep.Util
import io.realm.RealmList
import locale.AppGlobals
import http.UrlRequestFactory

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.net.URL
import java.util.ArrayList
import java.util.HashMap
import java.util.Locale

import kotlin.math.roundToInt

import okhttp3.OkHttpClient

import org.json.JSONArray
import org.xmlpull.v1.XmlPullParserException

object SportUtils {
    /**
     * Builds the privacy policy link from the "privacypolicy_url" value. Parameters are merged
     * before the placeholder is swapped. This works because the placeholder sits in the path, and
     * buildUrlWithParams keeps the path. Example: default locale pt_BR and a value ending
     * "privacy-xx.php" gives a path ending "privacy-pt-BR.html", so a .php placeholder also
     * becomes .html. An empty value stays empty, because isHostInSyncServers rejects it.
     */
    @JvmStatic
    fun getPrivacyPolicyUrl(): String {
        val stringValue = "-${getLocaleTag()}"
        val temp = "$stringValue.html"
        var urlString: String = y0_2.k0("privacypolicy_url")
        if (urlString == null || urlString.length == 0) {
            urlString = ""
        }
        if (isHostInSyncServers(urlString)) {
            urlString = buildUrlWithParams(urlString, false)
        }
        if (urlString.contains("-xx.html")) {
            urlString = urlString.replace("-xx.html",temp)
        }else if (urlString.contains("-xx.php")) {
            urlString = urlString.replace("-xx.php", temp)
        }
        return urlString
    }

    /**
     * Maps the "language_COUNTRY" string from getLanguageRegion to a watch language id, with
     * ENGLISH as the default.
     */
    @JvmStatic
    fun getLanguageId(): Int {
        val languageRegion = getLanguageRegion()
        var languageId: LanguageCallBack.LanguageId = LanguageCallBack.LanguageId.ENGLISH
        // TW and HK are tested before zh, so zh_TW and zh_HK give traditional Chinese while zh_CN
        // gives simplified.
        if (languageRegion.contains("TW") || languageRegion.contains("HK")) {
            languageId = LanguageCallBack.LanguageId.TRADITIONAL_CHINESE
        } else if (languageRegion.contains("zh")) {
            languageId = LanguageCallBack.LanguageId.SIMPLIFIED_CHINESE
        } else if (!languageRegion.contains("en")) {
            // Every test is a case-sensitive substring check on the whole region string, taken in
            // this order, and the first hit wins; e.g. "ko_KR" stops at ko and "fr_CA" at fr.
            if (languageRegion.contains("ja")) {
                languageId = LanguageCallBack.LanguageId.JAPANESE
            } else if (languageRegion.contains("ko")) {
                languageId = LanguageCallBack.LanguageId.KOREAN
            } else if (languageRegion.contains("de")) {
                languageId = LanguageCallBack.LanguageId.GERMAN
            } else if (languageRegion.contains("fr")) {
                languageId = LanguageCallBack.LanguageId.FRENCH
            } else if (languageRegion.contains("es")) {
                languageId = LanguageCallBack.LanguageId.SPANISH
            } else if (languageRegion.contains("ar")) {
                languageId = LanguageCallBack.LanguageId.ARABIC
            } else if (languageRegion.contains("ru")) {
                languageId = LanguageCallBack.LanguageId.RUSSIAN
            } else if (languageRegion.contains("pl")) {
                languageId = LanguageCallBack.LanguageId.POLISH
            } else if (languageRegion.contains("uk")) {
                languageId = LanguageCallBack.LanguageId.UKRAINIAN
            } else if (languageRegion.contains("it")) {
                languageId = LanguageCallBack.LanguageId.ITALIAN
            } else if (languageRegion.contains("iw")) {
                languageId = LanguageCallBack.LanguageId.HEBREW
            } else if (languageRegion.contains("nl")) {
                languageId = LanguageCallBack.LanguageId.DUTCH
            } else if (languageRegion.contains("hu")) {
                languageId = LanguageCallBack.LanguageId.HUNGARIAN
            } else if (languageRegion.contains("sv")) {
                languageId = LanguageCallBack.LanguageId.SWEDISH
            } else if (languageRegion.contains("th")) {
                languageId = LanguageCallBack.LanguageId.THAI
            } else if (languageRegion.contains("fi")) {
                languageId = LanguageCallBack.LanguageId.FINNISH
            } else if (languageRegion.contains("da")) {
                languageId = LanguageCallBack.LanguageId.DANISH
            } else if (languageRegion.contains("no")) {
                languageId = LanguageCallBack.LanguageId.NORWEGIAN
            } else if (languageRegion.contains("cs") || languageRegion.contains("cz")) {
                languageId = LanguageCallBack.LanguageId.CZECH
            } else if (languageRegion.contains("bg")) {
                languageId = LanguageCallBack.LanguageId.BULGARIAN
            } else if (languageRegion.contains("ro")) {
                languageId = LanguageCallBack.LanguageId.ROMANIAN
            } else if (languageRegion.contains("sk")) {
                languageId = LanguageCallBack.LanguageId.SLOVAK
            } else if (!languageRegion.contains("lv") && languageRegion.contains("pt")) {
                languageId = LanguageCallBack.LanguageId.PORTUGUESE
            }
        }
        // Returns the number carried by the enum entry, not the entry itself.
        return languageId.languageId
    }

    /**
     * Joins the language and country of AppGlobals.getLocale() with an underscore, and rewrites a
     * "us" language to "en". E.g. de/AT gives "de_AT", and a locale without a country gives "de_".
     * getLocaleTag reads Locale.getDefault() instead, so the two can disagree.
     */
    @JvmStatic
    fun getLanguageRegion(): String {
        val language = AppGlobals.getLocale().language
        return "${if (language == "us") "en" else language}_${AppGlobals.getLocale().country}"
    }

    /**
     * Asks the package manager which activity handles ACTION_DIAL and returns that activity's
     * package. When nothing resolves, it returns the ACTION_DIAL action string itself.
     */
    @JvmStatic
    fun getDialerPackage(): String {
        val intent = Intent(Intent.ACTION_DIAL)
        val app = AppServices.getAppContext()
        val resolveInfo = app.packageManager.resolveActivity(intent, 0)
        return if (resolveInfo != null) {
            val activityInfo = resolveInfo.activityInfo
            activityInfo.packageName
        } else Intent.ACTION_DIAL
    }

    /**
     * Accepts fbrcUrl when its host equals an entry of the JSON array under "synservers", or the
     * host of the URL from y0_2.n(). Any exception gives false after going to v0_2.i. This covers
     * an empty or malformed fbrcUrl, and a "synservers" value that is empty or not a JSON array.
     * In those cases the y0_2.n() comparison is never reached.
     */
    @JvmStatic
    fun isHostInSyncServers(fbrcUrl: String): Boolean {
        return try {
            val url = URL(fbrcUrl)
            var string: String = y0_2.k0("synservers")
            if (string == null || string.length == 0) {
                string = ""
            }
            val jSONArray = JSONArray(string)
            val length: Int = jSONArray.length()
            for (i: Int in 0 until length) {
                // Host comparison is exact string equality, with no case folding.
                if (url.host == jSONArray.getString(i)) {
                    return true
                }
            }
            // Reached only when no listed server matched. y0_2.n() must also parse as a URL, or
            // the catch returns false.
            val url2 = URL(y0_2.n())
            url.host == url2.host
        } catch (exception: Exception) {
            v0_2.i(exception)
            false
        }
    }

    /**
     * Rebuilds fbrcUrl with its query merged into the common server parameters. When z is true,
     * the crc parameters are appended after them. Any failure gives an empty string.
     */
    @JvmStatic
    fun buildUrlWithParams(fbrcUrl: String, z: Boolean): String {
        return try {
            val url = URL(fbrcUrl)
            val builder = StringBuilder()
            val map = HashMap<String, String>()
            val query = url.query
            if (query != null) {
                // Each non-empty piece between "&" must contain "=": a piece without one makes
                // pair[1] throw, and the whole call returns "". A piece like "a=b=c" keeps only
                // "b", and "a=" stores an empty value.
                val list = query.split("&")
                for (i in list.indices) {
                    if (list[i].length > 0) {
                        val pair = list[i].split("=")
                        map[pair[0]] = pair[1]
                    }
                }
            }
            val parameter = OSportApplication.serverParameter
            // parameters of the url override the common ones
            val valueMap = parameter.valueMap
            // Entries are written into the valueMap of OSportApplication.serverParameter. A key
            // present in both keeps the url's value; e.g. common lang=en plus query lang=de yields
            // lang=de.
            for ((key, value) in map) {
                valueMap[key] = value
            }
            // Keys and values are appended as they are, without URL encoding, in valueMap's
            // iteration order.
            for ((key, value) in valueMap) {
                if (builder.length > 0) {
                    builder.append("&")
                }
                builder.append(key)
                builder.append("=")
                builder.append(value)
            }
            // With z true, the crcValueMap pairs follow the others. Every call in this object
            // passes false.
            if (z) {
                for ((key, value) in parameter.crcValueMap) {
                    if (builder.length > 0) {
                        builder.append("&")
                    }
                    builder.append(key)
                    builder.append("=")
                    builder.append(value)
                }
            }
            val result: String
            if (url.port != -1) {
                val base = url.protocol + "://" + url.host + ":" + url.port + url.path
                result = base + (if (!base.contains("?")) "?" else "&") + builder
            } else {
                val base = url.protocol + "://" + url.host + url.path
                result = base + (if (!base.contains("?")) "?" else "&") + builder
            }
            result
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }

    /**
     * Among enabled providers, returns the cached fix with the smallest accuracy radius. It
     * returns null when either location permission is missing or no provider has a fix. No new fix
     * is requested, so the result can be old.
     */
    @JvmStatic
    fun getBestLastLocation(): Location? {
        val app = AppServices.getAppContext()
        val locationManager = app.getSystemService(
            Context.LOCATION_SERVICE
        ) as LocationManager
        val providers = locationManager.getProviders(true)
        var bestLocation: Location? = null
        // Both fine and coarse permission must be granted; coarse alone yields null.
        if (ContextCompat.checkSelfPermission(
                app,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(
                app,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            for (provider in providers) {
                // Providers with no cached fix are skipped.
                val l = locationManager.getLastKnownLocation(provider) ?: continue
                // A smaller accuracy value means a tighter fix; e.g. a fix with accuracy 8 beats
                // one with 40.
                if (bestLocation == null || l.accuracy < bestLocation.accuracy) {
                    bestLocation = l
                }
            }
        }
        return bestLocation
    }

    @JvmStatic
    fun getConfigValue(s: String):String {
        val remoteConfig = AppServices.getRemoteConfig()
        return remoteConfig.getString(s)
    }

    @Synchronized
    @JvmStatic
    fun getVersionCode(context: Context): Int {
        return try {
            val packageName = context.packageName
            val packageManager = context.packageManager
            val packageInfo: PackageInfo = packageManager.getPackageInfo(packageName, 0)
            packageInfo.versionCode
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            0
        }
    }

    /**
     * Returns the version name of the own package, or null when the lookup throws.
     */
    @Synchronized
    @JvmStatic
    fun getVersionName(context: Context): String? {
        return try {
            val packageName = context.packageName
            val packageManager = context.packageManager
            val packageInfo: PackageInfo = packageManager.getPackageInfo(packageName, 0)
            packageInfo.versionName
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * Resolves labelRes through the caller's resources. A label given as plain text has labelRes
     * 0, getString then throws, and null is returned.
     */
    @Synchronized
    @JvmStatic
    fun getAppLabel(context: Context): String? {
        return try {
            val packageName = context.packageName
            val packageManager = context.packageManager
            val packageInfo: PackageInfo = packageManager.getPackageInfo(packageName, 0)
            val labelRes = packageInfo.applicationInfo.labelRes
            context.resources
                .getString(labelRes)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * A null context fails the !!. Like any other failure, that returns "". On success, the value
     * is read back from PackageInfo and equals context.packageName.
     */
    @Synchronized
    @JvmStatic
    fun getAppPackageName(context: Context?): String {
        return try {
            val packageName = context!!.packageName
            val packageManager = context.packageManager
            val packageInfo: PackageInfo = packageManager.getPackageInfo(packageName, 0)
            val packageName1 = packageInfo.packageName
            packageName1
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            ""
        }
    }

    /**
     * Scans running services for one whose class name is NotificationReceiverService and returns
     * true on the first match. Int.MAX_VALUE asks for the whole list.
     */
    @JvmStatic
    fun isNotificationServiceRunning(context: Context): Boolean {
        val manager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        for (runningService in manager.getRunningServices(Int.MAX_VALUE)) {
            if (NotificationReceiverService::class.java.name == runningService.service.className) {
                return true
            }
        }
        return false
    }

    /**
     * Tries the market: URI restricted to the Play Store package first, then the web details page
     * in any app that can show it. If neither resolves, nothing happens. The id comes from the
     * AppServices app context, not from context. FLAG_ACTIVITY_NEW_TASK lets a non-activity
     * context start the page.
     */
    @JvmStatic
    fun openAppStore(context: Context) {
        try {
            var intent = Intent("android.intent.action.VIEW")
            intent.data = Uri.parse(
                "market://details?id=" + AppServices.getAppContext().packageName
            )
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            intent.setPackage("com.android.vending")
            if (intent.resolveActivity(context.packageManager) != null) {
                context.startActivity(intent)
            } else {
                intent = Intent("android.intent.action.VIEW")
                intent.data = Uri.parse(
                    "https://play.google.com/store/apps/details?id=" + AppServices.getAppContext().packageName
                )
                // On the web path, the new-task flag is set only after resolving succeeds, and it
                // must stay before startActivity.
                if (intent.resolveActivity(context.packageManager) != null) {
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    context.startActivity(intent)
                }
            }
        } catch (e: ActivityNotFoundException) {
            // An activity that disappears between resolve and start throws
            // ActivityNotFoundException. It is printed and handed to v0_2.j, and the method
            // returns normally.
            e.printStackTrace()
            v0_2.j(e, "跳转失败 ")
        }
    }

    /**
     * Only Chinese and Portuguese keep the country: zh_TW gives "zh-TW", pt_BR gives "pt-BR",
     * fr_FR gives "fr". The page getters put this tag in place of the "-xx" placeholder.
     */
    @JvmStatic
    fun getLocaleTag(): String {
        val locale = Locale.getDefault()
        val language = locale.language
        return if (language == "zh" || language == "pt") {
            language + "-" + locale.country
        } else {
            language
        }
    }

    /**
     * Unlike getPrivacyPolicyUrl, this swaps the placeholder before merging parameters, and it
     * always appends a support_status parameter last.
     */
    @JvmStatic
    fun getSupportStatusUrl(): String {
        val stringValue = "-" + getLocaleTag()
        val temp = "$stringValue.html"
        var temp2: String = getConfigValue("support_status")
        // Without a stored successful diagnostics flag, support_status is forced to "0" whatever
        // the config holds.
        if (!SpUtils.getBoolean("IS_DIAGNOSTICS_SUCCESS", false)) {
            temp2 = "0"
        }
        val bleName = v0_2.p().getDeviceInfo().bleName
        val DeviceName = (bleName ?: "").uppercase(Locale.ROOT)
        val uppercase = Regex("\\s").replace(DeviceName, "")
        var urlString: String = y0_2.k0("faq_url")
        if (urlString == null || urlString.length == 0) {
            urlString = ""
        }
        if (urlString.contains("-xx.html")) {
            urlString = urlString.replace("-xx.html",temp)
        }else if (urlString.contains("-xx.php")) {
            urlString = urlString.replace("-xx.php", temp)
        }
        if (isHostInSyncServers(urlString)) {
            urlString = buildUrlWithParams(urlString, false)
        }
        // Uses "&" when a query already exists, e.g. after buildUrlWithParams, and "?" otherwise.
        // E.g. a bare "faq-de.html" becomes "faq-de.html?support_status=0". An empty faq value
        // still yields "?support_status=…".
        urlString = urlString + (if (urlString.contains("?")) "&" else "?") + "support_status=" + temp2
        return urlString
    }

    /**
     * Same steps and order as getPrivacyPolicyUrl, but read from "vulnerability_url".
     */
    @JvmStatic
    fun getVulnerabilityUrl(): String {
        val stringValue = "-" + getLocaleTag()
        val temp = "$stringValue.html"

        var urlString: String = y0_2.k0("vulnerability_url")

        if (urlString == null || urlString.length == 0) {
            urlString = ""
        }
        if (isHostInSyncServers(urlString)) {
            urlString = buildUrlWithParams(urlString, false)
        }
        if (urlString.contains("-xx.html")) {
            urlString = urlString.replace("-xx.html",temp)
        }else if (urlString.contains("-xx.php")) {
            urlString = urlString.replace("-xx.php", temp)
        }
        return urlString
    }

    /**
     * Produces the same string as getVulnerabilityUrl, from the same key by the same steps.
     */
    @JvmStatic
    fun getVulnerabilityPageUrl(): String {
        val stringValue = "-" + getLocaleTag()
        val temp = "$stringValue.html"

        var urlString: String = y0_2.k0("vulnerability_url")

        if (urlString == null || urlString.length == 0) {
            urlString = ""
        }
        if (isHostInSyncServers(urlString)) {
            urlString = buildUrlWithParams(urlString, false)
        }
        if (urlString.contains("-xx.html")) {
            urlString = urlString.replace("-xx.html",temp)
        }else if (urlString.contains("-xx.php")) {
            urlString = urlString.replace("-xx.php", temp)
        }
        return urlString
    }

    /**
     * Hands an OpenWeather key to callback. The call is synchronous when a key list or an
     * unexpired cached key exists; otherwise the key arrives later through requestWeatherApiKey.
     */
    @JvmStatic
    fun fetchWeatherApiKey(callback: (String) -> Unit) {
        val icontype_list = ArrayList<String>()
        val openWeatherKeysArray = y0_2.k0("openweather_keys_array")
        // A missing or malformed "openweather_keys_array" is printed and leaves the list empty,
        // which sends control to the cached-key branch.
        try {
            val jsonArray = JSONArray(openWeatherKeysArray)
            jsonArray.length()
            for (i in 0 until jsonArray.length()) {
                icontype_list.add(jsonArray.getString(i))
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        if (icontype_list.isNotEmpty()) {
            val s = OSportApplication.serverParameter.androidId()
            // Example: an android id ending "1a2f" is 6703 as hex. With 3 keys, 6703 % 3 = 1, so
            // the second key is used, and the same device keeps getting the same key.
            if (s.length >= 4) {
                // the last hex digits of the android id pick one of the keys
                val substring = s.substring(s.length - 4, s.length)
                val str1 = icontype_list[Integer.valueOf(substring, 16)!!.toInt() % icontype_list.size]
                callback(str1)
                // After the callback runs, the four id digits and the last four characters of the
                // chosen key are stored through SpUtils.
                SpUtils.putString(substring, "android_id_last_digits")
                val str3 = str1.substring(str1.length - 4, str1.length)
                SpUtils.putString(str3, "weather_api_key")
            } else {
                // An id shorter than four characters always gets the first key.
                callback(icontype_list[0])
            }
        } else {
            // With no key list, a cached "open_weather_key" is used until the stored "expiration",
            // in seconds, has passed. E.g. expiration 1000 with now at 999 returns the cache; now
            // at 1001 requests a new key.
            val string: String = SpUtils.getString("open_weather_key", "")
            if (string.length > 0) {
                val currentTimeSeconds = System.currentTimeMillis() / 1000
                // The default -99999999 lies below any current time, so a cached key with no
                // stored expiration counts as expired.
                val k = SpUtils.getLong("expiration", -99999999L)
                if (currentTimeSeconds > k) {
                    requestWeatherApiKey(callback)
                    return
                } else {
                    callback(string)
                    return
                }
            }
            // An empty cache also goes to the network request.
            requestWeatherApiKey(callback)
        }
    }

    /**
     * Sends an asynchronous request built from "openweather_keys_url" through a new OkHttpClient.
     * The response goes to WeatherApiKeyCallback, which is given callback. OkHttp runs enqueue
     * callbacks on its own worker threads, not the main thread.
     */
    @JvmStatic
    fun requestWeatherApiKey(callback: (String) -> Unit) {
        val currentTimeSeconds = System.currentTimeMillis() / 1000
        // The stored time deviation and the current time are only passed to v0_2.g here. They do
        // not change the request.
        val k = SpUtils.getLong("time_deviation_value", -99999999L)
        v0_2.g("timeDeviationValue -> $k")
        v0_2.g("requestNetWeatherApiKey time -> $currentTimeSeconds")
        val openWeatherKeysUrl = y0_2.k0("openweather_keys_url")
        var str = ""
        if (openWeatherKeysUrl.isNotEmpty()) {
            str = openWeatherKeysUrl
        }
        val f2 = WeatherApiKeyCallback(callback)
        OkHttpClient().newCall(UrlRequestFactory.newRequestBuilder(str, true).build()).enqueue(f2)
    }

    // sets or clears the bit at the given index
    @JvmStatic
    fun setBit(index: Int, enabled: Boolean, value: Long): Long {
        val mask = 1 shl index
        // Example: setBit(3, true, 0) = 8 and setBit(3, false, 15) = 7. When clearing, mask.inv()
        // is a negative Int that toLong sign-extends, so bits 32 to 63 of value are kept.
        return if (enabled) mask.toLong() or value else mask.inv().toLong() and value
    }

    /**
     * Shifts the bit down and tests the lowest bit: isBitSet(3, 8) is true and isBitSet(2, 8) is
     * false.
     */
    @JvmStatic
    fun isBitSet(index: Int, value: Long): Boolean {
        return (value shr index and 1L) == 1L
    }

    /**
     * Walks the XML with a pull parser and concatenates the text of every appstatus element; 1 and
     * 2 are XmlPullParser's END_DOCUMENT and START_TAG. E.g. <r><appstatus>0</appstatus></r>
     * yields "0", which checkApp treats as the close signal. A document without such an element
     * yields "", and parse errors reach the caller.
     */
    @Throws(IOException::class, XmlPullParserException::class)
    @JvmStatic
    fun parseAppStatus(stream: InputStream?): String {
        val parse = Xml.newPullParser()
        parse.setInput(stream, "utf-8")
        val eventType = parse.eventType
        val sb = StringBuilder()
        var type = eventType
        while (type != 1) {
            when (type) {
                2 -> {
                    if ("appstatus" == parse.name) {
                        // nextText moves the parser to the element's end tag, so the following
                        // next() continues after it. An appstatus element with child elements
                        // makes nextText throw.
                        sb.append(parse.nextText())
                    }
                }
            }
            type = parse.next()
        }

        return sb.toString()
    }

    /**
     * Haversine great-circle distance with arguments (lat1, lon1, lat2, lon2) in degrees: d and d3
     * are latitudes, d2 and d4 longitudes. The central angle is multiplied by 6378137.0 to give
     * meters.
     */
    @JvmStatic
    fun distanceMeters(d: Double, d2: Double, d3: Double, d4: Double): Float {
        // Example: (0, 0) to (0, 1) gives a central angle of π/180 ≈ 0.0174533, and about
        // 111319.4908 after scaling.
        val d5 = d * 3.141592653589793 / 180.0
        val d6 = 3.141592653589793 * d3 / 180.0
        val sin = Math.sin((d5 - d6) / 2.0)
        val pow = Math.pow(sin, 2.0)
        val cos = Math.cos(d5) * Math.cos(d6)
        val d7 = 3.141592653589793 * (d2 - d4) / 180.0
        val sin2 = Math.sin(d7 / 2.0)
        val asin = Math.asin(Math.sqrt(cos * Math.pow(sin2, 2.0) + pow)) * 2.0
        // rounded to four decimal places
        val rounded = (asin * 6378137.0 * 10000).roundToInt()
        return (rounded / 10000.0).toFloat()
    }

    /**
     * Linear calorie estimate from body weight and i. Weight enters as (kg − 15).
     */
    @JvmStatic
    fun calculateRunCalories(i: Int): Float {
        val floatValue = v0_2.p().getUserInfo().weight
        // CURR_UNIT 1 converts the stored weight with 0.45359236, the pound-to-kilogram factor;
        // any other value uses the weight as stored.
        val h = SpUtils.getInt("CURR_UNIT", 0)
        // Example: weight 70, unit 0, i 1000 gives (70 − 15) × 1000 × 0.000693 + 0.005895 ≈ 38.12.
        return (
                (((if (h == 1) floatValue * 0.45359236f else floatValue) - 15) * i * 6.93E-4f) + 0.005895f)
    }

    // parses the address as a number, adds one and formats it back with colons
    @JvmStatic
    fun incrementMacAddress(address: String): String {
        var replace = address
        val i = 0
        // An empty address skips colon removal and decodes to no bytes, so the result is
        // 00:00:00:00:00:01.
        if (address.length != 0) {
            replace = Regex(":").replace(address,"")
        }
        val l: Long
        // Only uppercase hex digits decode to their value here. An odd trailing character is
        // dropped by the size / 2 byte count.
        val c2: CharSequence = "0123456789ABCDEF"
        val b = ByteArray(replace.length / 2)
        val charArray = replace.toCharArray()
        for (k in 1..b.size) {
            b[k - 1] = ((c2.indexOf(charArray[(k - 1) * 2]) shl 4) or c2.indexOf(charArray[(k - 1) * 2 + 1])).toByte()
        }
        val tempArray = b
        val tempLen = tempArray.size
        // Bytes are combined big-endian into l. More than eight bytes gives 0, which also produces
        // 00:00:00:00:00:01.
        if (tempLen == 0) {
            l = 0L
        } else if (tempLen == 1) {
            l = (tempArray[i].toLong() and 0xFFL)
        } else if (tempLen == 2) {
            l = ((tempArray[i].toLong() and 0xFFL) shl 8) + (tempArray[1].toLong() and 0xFFL)
        } else if (tempLen == 3) {
            l = ((tempArray[i].toLong() and 0xFFL) shl 16) + ((tempArray[1].toLong() and 0xFFL) shl 8) +
                    (tempArray[2].toLong() and 0xFFL)
        } else if (tempLen == 4) {
            l = ((tempArray[i].toLong() and 0xFFL) shl 24) + ((tempArray[1].toLong() and 0xFFL) shl 16) +
                    ((tempArray[2].toLong() and 0xFFL) shl 8) + (tempArray[3].toLong() and 0xFFL)
        } else if (tempLen == 5) {
            l = ((tempArray[i].toLong() and 0xFFL) shl 32) + ((tempArray[1].toLong() and 0xFFL) shl 24) +
                    ((tempArray[2].toLong() and 0xFFL) shl 16) + ((tempArray[3].toLong() and 0xFFL) shl 8) +
                    (tempArray[4].toLong() and 0xFFL)
        } else if (tempLen == 6) {
            l = ((tempArray[i].toLong() and 0xFFL) shl 40) + ((tempArray[1].toLong() and 0xFFL) shl 32) +
                    ((tempArray[2].toLong() and 0xFFL) shl 24) + ((tempArray[3].toLong() and 0xFFL) shl 16) +
                    ((tempArray[4].toLong() and 0xFFL) shl 8) + (tempArray[5].toLong() and 0xFFL)
        } else if (tempLen == 7) {
            l = ((tempArray[i].toLong() and 0xFFL) shl 48) + ((tempArray[1].toLong() and 0xFFL) shl 40) +
                    ((tempArray[2].toLong() and 0xFFL) shl 32) + ((tempArray[3].toLong() and 0xFFL) shl 24) +
                    ((tempArray[4].toLong() and 0xFFL) shl 16) + ((tempArray[5].toLong() and 0xFFL) shl 8) +
                    (tempArray[6].toLong() and 0xFFL)
        } else if (tempLen == 8) {
            l = ((tempArray[i].toLong() and 0xFFL) shl 56) + ((tempArray[1].toLong() and 0xFFL) shl 48) +
                    ((tempArray[2].toLong() and 0xFFL) shl 40) + ((tempArray[3].toLong() and 0xFFL) shl 32) +
                    ((tempArray[4].toLong() and 0xFFL) shl 24) + ((tempArray[5].toLong() and 0xFFL) shl 16) +
                    ((tempArray[6].toLong() and 0xFFL) shl 8) + (tempArray[7].toLong() and 0xFFL)
        } else {
            l = 0L
        }
        // Only the low six bytes of l + 1 are written, so carries ripple across bytes.
        // AA:BB:CC:DD:EE:FF becomes AA:BB:CC:DD:EF:00, and FF:FF:FF:FF:FF:FF wraps to
        // 00:00:00:00:00:00; letter case follows ByteUtils.
        val G = ByteUtils.bin2HexStrNoSpace(
            byteArrayOf(
                (((l + 1L) shr 40) and 0xFFL).toByte(),
                (((l + 1L) shr 32) and 0xFFL).toByte(),
                (((l + 1L) shr 24) and 0xFFL).toByte(),
                (((l + 1L) shr 16) and 0xFFL).toByte(),
                (((l + 1L) shr 8) and 0xFFL).toByte(),
                (((l + 1L) shr 0) and 0xFFL).toByte()
            )
        )
        val sb = StringBuilder()
        var index = 0
        // Takes the hex string two characters at a time and puts a colon before each pair but the
        // first.
        while (index < G.length) {
            if (index != 0) {
                sb.append(":")
            }
            sb.append(G[index])
            sb.append(G[index + 1])
            index += 2
        }
        return "" + sb.toString()
    }

    /**
     * On API 28 and later, a missing ANSWER_PHONE_CALLS grant returns at once without trying the
     * fallback. Otherwise TelecomManager.endCall is tried first.
     */
    @JvmStatic
    fun endCall() {
        val app = AppServices.getAppContext()
        if (Build.VERSION.SDK_INT >= 28) {
            val manager = app.getSystemService("telecom") as TelecomManager
            if (ContextCompat.checkSelfPermission(
                    app,
                    "android.permission.ANSWER_PHONE_CALLS"
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                return
            }
            if (manager.endCall()) {
                return
            }
        }
        // Reached below API 28, or when TelecomManager.endCall returns false. It calls the hidden
        // getITelephony and its endCall by reflection; any failure, such as a missing method, is
        // only logged under "EndCall".
        try {
            val manager2 = app.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            val method = Class.forName(manager2.javaClass.name)
                .getDeclaredMethod("getITelephony")
            method.isAccessible = true
            val invoke = method.invoke(manager2)
            Class.forName(invoke.javaClass.name).getDeclaredMethod("endCall")
                .invoke(invoke)
        } catch (e: Exception) {
            Log.e("EndCall", "EndCall Error", e)
        }
    }

    /**
     * Translates codes through a fixed table: e.g. 18 gives 7, 51 gives 9 and 10 gives 10. A code
     * outside the table, such as 0, comes back unchanged.
     */
    @JvmStatic
    fun mapSleepCode(code: Int): Int {
        return when (code) {
            18 -> {
                7
            }

            17 -> {
                11
            }

            16 -> {
                13
            }

            15 -> {
                16
            }

            14 -> {
                15
            }

            51 -> {
                9
            }

            50 -> {
                14
            }

            11 -> {
                6
            }

            10 -> {
                10
            }

            9 -> {
                8
            }

            8 -> {
                12
            }

            else -> code
        }
    }

    /**
     * With z true, starts a linear fade from opaque to transparent over 800 ms that repeats
     * without end (-1) and restarts at full opacity each cycle. With z false, cancels the view's
     * current animation and sets alpha to 1. A null view is ignored in both cases.
     */
    @JvmStatic
    fun setBlinkAnimation(view: ImageView?, z: Boolean) {
        if (z) {
            val alphaAnimation = AlphaAnimation(1.0f, 0.0f)
            alphaAnimation.duration = 800
            alphaAnimation.interpolator = LinearInterpolator()
            alphaAnimation.repeatCount = -1
            view?.startAnimation(alphaAnimation)
            return
        }
        val animationSet = AnimationSet(true)
        animationSet.cancel()
        animationSet.reset()
        if (view?.animation != null) {
            view.animation.cancel()
        }
        if (view != null) {
            view.alpha = 1.0f
        }
    }

    /**
     * Looks up the display name for the number in the contacts provider. Null or empty input
     * returns null, and an unmatched number returns the number itself. With the "SMS_REPLY"
     * setting on, the result is "name:number", e.g. "Office:5551234", or "5551234:5551234" when
     * unmatched.
     */
    @JvmStatic
    fun getContactName(context: Context, phoneNumber: String?): String? {
        if (phoneNumber == null || phoneNumber == "") {
            return null
        }
        var str: String = phoneNumber
        try {
            // Reading contacts needs READ_CONTACTS. Without it, the query throws
            // SecurityException, and the catch returns the number unchanged.
            val cursor = context.contentResolver.query(
                Uri.withAppendedPath(
                    ContactsContract.PhoneLookup.CONTENT_FILTER_URI,
                    Uri.encode(phoneNumber)
                ),
                arrayOf("display_name"), null, null, null
            )
            if (cursor != null && cursor.moveToFirst()) {
                str = cursor.getString(0)
                v0_2.g("contactName $str $cursor ")
            }
            cursor?.close()
            return if (SpUtils.getBoolean("SMS_REPLY", false))
                "$str:$phoneNumber"
            else
                str
        }catch (e:Exception){
            // On any exception, the SMS_REPLY form is skipped and str is returned as it stood.
            v0_2.j(e,"getContactName 出錯 ")
        }
        return str
    }

    /**
     * Scales (weight − 10) by f, times an extra 1.3 unless gender is 1. E.g. weight 70 and f 2
     * give 120 for gender 1 and 156 otherwise, including a null gender.
     */
    @JvmStatic
    fun calculateWeightFactor(f: Float): Float {
        val p = v0_2.p().getUserInfo()
        val gender = p.gender
        return if (gender != null && gender == 1) {
            (p.weight - 10) * f
        } else {
            ((p.weight - 10) * 1.3 * f).toFloat()
        }
    }

    /**
     * A height below 120, including an unset 0, falls back to 175. The result is height × 0.4 for
     * gender 0, or × 0.35 otherwise, times i, divided by 100000. E.g. height 170, gender 0 and i
     * 1000 give 0.68, which is kilometres when height is in centimetres.
     */
    @JvmStatic
    fun calculateStrideLength(i: Int): Float {
        val p = v0_2.p().getUserInfo()
        var height = p.height
        if (height < 120.0f) {
            height = 175.0f
        }
        val gender = p.gender
        var gender2 = (gender != null && gender == 0)
        val f2 = if (gender2) 0.4 else 0.35
        return ((height * f2 * i.toDouble()) / 100000).toFloat()
    }

    // reads the file and pads it with zeros to a multiple of 128 bytes
    @JvmStatic
    fun readFileAligned(mCurrentFilePath: String): ByteArray {
        var outputStream: ByteArrayOutputStream? = null
        try {
            val file = File(mCurrentFilePath)
            val inputStream: InputStream = FileInputStream(file)
            outputStream = ByteArrayOutputStream()
            val bArr = ByteArray(1024)
            while (true) {
                // Reads in 1024-byte chunks until read returns a negative count. An IOException
                // during reading is printed, and the bytes read so far are still padded and
                // returned.
                val read = inputStream.read(bArr, 0, 1024)
                if (read < 0) {
                    break
                }
                outputStream.write(bArr, 0, read)
            }
            inputStream.close()
        } catch (e2: IOException) {
            e2.printStackTrace()
        }
        val aligned2 = outputStream!!.toByteArray()
        // Example: 300 bytes gives 128 − 44 + 300 = 384; 256 stays 256; an empty file stays empty.
        // The padding is the zeros a new ByteArray starts with.
        val length = if (aligned2.size % 128 != 0) (128 - (aligned2.size % 128) + aligned2.size) else aligned2.size
        val aligned4 = ByteArray(length)
        for (index in aligned2.indices) {
            aligned4[index] = aligned2[index]
        }
        return aligned4
    }

    /**
     * True when this package is among the apps granted notification listener access.
     */
    @JvmStatic
    fun isNotificationListenerEnabled(context: Context): Boolean {
        return NotificationManagerCompat.getEnabledListenerPackages(context)
            .contains(context.packageName)
    }

    /**
     * Scales by newWidth/width and newHeight/height with filtering, so the result is about
     * newWidth × newHeight; e.g. 200×100 to 100×50 scales both axes by 0.5. origin must not be
     * null because of the !!.
     */
    @JvmStatic
    fun scaleBitmap(origin: Bitmap?, newWidth: Int, newHeight: Int): Bitmap? {

        val width = origin!!.width
        val height = origin.height
        val width1 = if (width <= 0) 1 else width
        val height1 = if (height <= 0) 1 else height
        val m = Matrix()
        m.postScale((newWidth.toFloat() / width), (newHeight.toFloat() / height))

        return Bitmap.createBitmap(origin, 0, 0, width1, height1, m, true)
    }

    /**
     * Copies the stream into file in 2048-byte chunks and closes only the output; the input stays
     * open for the caller. An Exception is printed, logged under "writeBytesToFile" and not
     * rethrown. That includes a path that cannot be opened or a null stream failing the !!. Other
     * throwables close the output and are rethrown.
     */
    @Throws(IOException::class)
    @JvmStatic
    fun writeStreamToFile(inputStream: InputStream?, file: File?) {
        var fileOutputStream: FileOutputStream? = null
        try {
            val bArr = ByteArray(2048)
            val fileOutputStream2: FileOutputStream = FileOutputStream(file)
            fileOutputStream = fileOutputStream2
            while (true) {
                val read = inputStream?.read(bArr)
                if (read!! <= -1) {
                    break
                }
                fileOutputStream2.write(bArr, 0, read)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            Log.e("writeBytesToFile", "writeBytesToFile: $e")
            fileOutputStream?.close()
            return
        } catch (th: Throwable) {
            fileOutputStream?.close()
            throw th
        }
        fileOutputStream?.close()
    }
    /**
     * Codes 0 to 3 select the yellow, blue, deep blue and gray sleep colors. Any other code also
     * gets gray, after a v0_2.g call. Each branch returns what b.c gives for
     * OSportApplication.Companion and the color resource.
     */
    @JvmStatic
    fun getSleepColor(code:Int):Int{
        when (code) {
            0 -> {
                val color = ColorRes.yellow_sleep_color
                val fg = OSportApplication.Companion
                return com.goodix.ble.libble.v2.impl.procedure.b.c(fg, color)
            }

            1 -> {
                val color = ColorRes.blue_sleep_color
                val fg = OSportApplication.Companion
                return com.goodix.ble.libble.v2.impl.procedure.b.c(fg, color)
            }

            2 -> {
                val color = ColorRes.deepblue_sleep_color
                val fg = OSportApplication.Companion
                return com.goodix.ble.libble.v2.impl.procedure.b.c(fg, color)
            }

            3 -> {
                val color = ColorRes.gray_date_text_color
                val fg = OSportApplication.Companion
                return com.goodix.ble.libble.v2.impl.procedure.b.c(fg, color)
            }

            else -> {
                v0_2.g("默认")
                val color = ColorRes.gray_date_text_color
                val fg = OSportApplication.Companion
                return com.goodix.ble.libble.v2.impl.procedure.b.c(fg, color)
            }
            }
        }
    /**
     * Uses one of two fixed tables, chosen by Util.isDeviceType("DEVICE_CRP"). A code outside the
     * chosen table comes back unchanged. Examples: CRP maps 4 to 8 and 1 to 0; other devices map 9
     * to 51, 23 to 33, −23 to 23, and return 24 as 24.
     */
    @JvmStatic
    fun mapDeviceCode(code: Int): Int {
        return if (Util.isDeviceType("DEVICE_CRP")) {
            if (arrayListOf(
                    *arrayOf(
                        1,
                        2,
                        4,
                        6,
                        7,
                        8,
                        9,
                        10,
                        11,
                        12,
                        15
                    )
                ).contains(code)
            ) {
                return when (code) {
                    4 -> {
                        8
                    }

                    9 -> {
                        15
                    }

                    6 -> {
                        2
                    }

                    2 -> {
                        1
                    }

                    11 -> {
                        6
                    }

                    15 -> {
                        12
                    }

                    8 -> {
                        4
                    }

                    1 -> {
                        0
                    }

                    7 -> {
                        7
                    }

                    12 -> {
                        13
                    }

                    10 -> {
                        5
                    }

                    else -> code
                }
            } else code
        } else {
            // −23 is an entry distinct from 23. Codes 1, 2, 3, 4, 5 and 10 map to themselves in
            // this table.
            if (arrayListOf(
                    *arrayOf(
                        1,
                        2,
                        3,
                        4,
                        5,
                        6,
                        7,
                        8,
                        9,
                        10,
                        11,
                        12,
                        13,
                        14,
                        15,
                        16,
                        17,
                        18,
                        19,
                        20,
                        21,
                        22,
                        23,
                        -23,
                        27,
                        28,
                        29,
                        30,
                        31
                    )
                ).contains(code)
            ) {
                return when (code) {
                    1 -> {
                        1
                    }

                    4 -> {
                        4
                    }

                    17 -> {
                        24
                    }

                    15 -> {
                        14
                    }

                    30 -> {
                        32
                    }

                    12 -> {
                        8
                    }

                    18 -> {
                        25
                    }

                    19 -> {
                        26
                    }

                    2 -> {
                        2
                    }

                    22 -> {
                        13
                    }

                    31 -> {
                        12
                    }

                    9 -> {
                        51
                    }

                    5 -> {
                        5
                    }

                    10 -> {
                        10
                    }

                    23 -> {
                        33
                    }

                    -23 -> {
                        23
                    }

                    8 -> {
                        9
                    }

                    13 -> {
                        16
                    }

                    21 -> {
                        28
                    }

                    28 -> {
                        30
                    }

                    27 -> {
                        29
                    }

                    7 -> {
                        18
                    }

                    16 -> {
                        15
                    }

                    11 -> {
                        17
                    }

                    3 -> {
                        3
                    }

                    14 -> {
                        50
                    }

                    20 -> {
                        27
                    }

                    6 -> {
                        11
                    }

                    29 -> {
                        31
                    }

                    else -> code
                }
            } else code
        }
    }

    /**
     * Exact comparison with no tolerance, so points that differ in the last bit are unequal.
     */
    @JvmStatic
    fun latLngEquals(a: LatLng, b: LatLng): Boolean {
        return a.latitude == b.latitude && a.longitude == b.longitude
    }

    /**
     * Flattens to [lat1, lon1, lat2, lon2, …], the layout realmListToLatLngList reads back; an
     * empty list gives an empty RealmList.
     */
    @JvmStatic
    fun latLngListToRealmList(latLngList: ArrayList<LatLng>): RealmList<Double?> {
        val coordArray = RealmList<Double?>()
        for (stuLLs in latLngList) {
            coordArray.add(stuLLs.latitude)
            coordArray.add(stuLLs.longitude)
        }
        return coordArray
    }

    /**
     * A null point still adds two null entries, which realmListToLatLng turns back into null.
     */
    @JvmStatic
    fun latLngToRealmList(latLngList: LatLng?): RealmList<Double?> {
        val coordArray = RealmList<Double?>()
        coordArray.add(latLngList?.latitude)
        coordArray.add(latLngList?.longitude)
        return coordArray
    }

    /**
     * Reads consecutive pairs as (latitude, longitude). The list must have an even size and no
     * nulls: an odd size reads past the end, and a null fails the !!.
     */
    @JvmStatic
    fun realmListToLatLngList(realmList: RealmList<out Double?>): ArrayList<LatLng> {
        val latLngList: ArrayList<LatLng> = ArrayList()
        for (i in 0 until realmList.size step 2){
            val first = realmList.get(i)
            val second = realmList.get(i+1)
            latLngList.add(LatLng(first!!, second!!))
        }
        return latLngList
    }

    /**
     * Uses only the first two entries and ignores the rest. A null list, fewer than two entries,
     * or a null entry gives null.
     */
    @JvmStatic
    fun realmListToLatLng(coordArray: RealmList<out Double?>?): LatLng? {
        val first: Double?
        val second: Double?
        if(coordArray==null || coordArray.size<2){
            return null
        }
        first = coordArray.get(0)
        second = coordArray.get(1)
        if(first == null || second == null){
            return null
        }
        return LatLng(first,second)
    }

    /**
     * Input order is [longitude, latitude, …], the reverse of LatLng, so [116.4, 39.9] is read as
     * latitude 39.9 and longitude 116.4. A list shorter than two gives null.
     */
    @JvmStatic
    fun toCorrectedLatLng(coordList: List<Number>?): LatLng? {
        if (coordList == null || coordList.size < 2)
            return null
        val wgs84Lat =  coordList[1].toDouble()
        val wgs84Lon =  coordList[0].toDouble()

        // coordinates that need no conversion are used as they are
        if (CoordinateConverter.needsNoConversion(wgs84Lat, wgs84Lon)) {
            return LatLng(wgs84Lat, wgs84Lon)
        }

        // otherwise the converted coordinate is used
        val wgs84 = CoordinateConverter.convert(wgs84Lat, wgs84Lon)
        // lat is force-unwrapped, so a converter result without a latitude throws here.
        return LatLng(wgs84.lat!!, wgs84.lng)
    }
    /**
     * Only the empty string returns R.color.white. Every other string goes to Color.parseColor,
     * which accepts forms such as "#RRGGBB" or "#AARRGGBB" and throws IllegalArgumentException for
     * unknown ones.
     */
    @JvmStatic
    fun parseColorOrWhite(color: String?): Int {
        if ((""==(color) && TextUtils.isEmpty((color)))) {
            return R.color.white
        } else {
            return Color.parseColor(color)
        }
    }

    /**
     * Converts input to Float first, so Double or Long values keep only about seven significant
     * digits. The value then passes through v0_2.l and a_2.g.
     */
    @JvmStatic
    fun formatWithUnit(input: Number, format: String?): String {
        return androidx.recyclerview.widget.a_2.g(v0_2.l(input.toFloat(), format).toString())
    }
    @JvmStatic
    fun createSampledOptions(
        thumbnailWidth: Int,
        thumbnailHeight: Int,
        path: String?
    ): BitmapFactory.Options? {
        // First decodes only the bounds, then picks an integer sample size from the longer side.
        // With a 200×200 thumbnail: 4000×3000 and 3000×4000 both give 20, while 1000×1000 and
        // 150×100 give 1. A missing file returns null. The options are returned with
        // inJustDecodeBounds off, ready for a real decode.
        val options = BitmapFactory.Options()
        val file = File(path)
        if (file.exists()) {
            options.inJustDecodeBounds = true
            options.inPreferredConfig = Bitmap.Config.RGB_565
            BitmapFactory.decodeFile(path, options)
            val rawWidth = options.outWidth
            val rawHeight = options.outHeight
            options.inJustDecodeBounds = false
            val inSampleSize = if (rawWidth > rawHeight && rawWidth > thumbnailWidth) {
                rawWidth / thumbnailWidth
            } else if (rawHeight <= rawWidth || rawHeight <= thumbnailHeight) {
                1
            } else {
                rawHeight / thumbnailHeight
            }
            // A non-positive result falls back to 1.
            options.inSampleSize = if (inSampleSize > 0) inSampleSize else 1
            return options
        }
        return null
    }
    /**
     * Resolves which activity handles an smsto: intent and returns its package. When none does, it
     * returns the ACTION_SENDTO string. The number in the URI is only used to build an intent that
     * can be resolved.
     */
    @JvmStatic
    fun getSmsAppPackage(): String {
        val smsToUri = Uri.parse("smsto:10086")
        val resolveFilter = Intent(Intent.ACTION_SENDTO, smsToUri)
        val resolveInfo = AppServices.getAppContext()
            .packageManager
            .resolveActivity(resolveFilter, 0)
        return if (resolveInfo != null) resolveInfo.activityInfo.packageName else Intent.ACTION_SENDTO
    }

    // Other names under which callers reach the helpers above.
    @JvmStatic
    fun parseColor(color: String?): Int = parseColorOrWhite(color)

    @JvmStatic
    fun getColor(color: String?): Int = parseColorOrWhite(color)

    /**
     * Float overload that forwards to formatWithUnit.
     */
    @JvmStatic
    fun formatNumber(input: Float, format: String?): String = formatWithUnit(input, format)

    /**
     * This and the seven names after it forward to getAppPackageName, so they share its lock and
     * return "" on failure.
     */
    @JvmStatic
    fun appPackageName(context: Context?): String = getAppPackageName(context)

    @JvmStatic
    fun getPackageName(context: Context?): String = getAppPackageName(context)

    @JvmStatic
    fun A(context: Context?): String = getAppPackageName(context)

    @JvmStatic
    fun refresh(context: Context?): String = getAppPackageName(context)

    @JvmStatic
    fun update(context: Context?): String = getAppPackageName(context)

    @JvmStatic
    fun getAppPackage(context: Context?): String = getAppPackageName(context)

    @JvmStatic
    fun init(context: Context?): String = getAppPackageName(context)

    @JvmStatic
    fun attach(context: Context?): String = getAppPackageName(context)

    @JvmStatic
    fun getAppName(context: Context): String? = getAppLabel(context)

    /**
     * Returns the integer versionCode, not the version name.
     */
    @JvmStatic
    fun getAppVersion(context: Context): Int = getVersionCode(context)

    @JvmStatic
    fun toLatLngList(realmList: RealmList<out Double?>): ArrayList<LatLng> = realmListToLatLngList(realmList)

    /**
     * Accepts only RealmList<Double?>, a narrower type than realmListToLatLng takes.
     */
    @JvmStatic
    fun getLatLng(coordArray: RealmList<Double?>?): LatLng? = realmListToLatLng(coordArray)

    /**
     * Same argument order as distanceMeters: lat1, lon1, lat2, lon2, in degrees.
     */
    @JvmStatic
    fun getDistance(d: Double, d2: Double, d3: Double, d4: Double): Float = distanceMeters(d, d2, d3, d4)

    @JvmStatic
    fun readFileInfo(mCurrentFilePath: String): ByteArray = readFileAligned(mCurrentFilePath)

    /**
     * Forwards to mapDeviceCode, so the DEVICE_CRP table choice applies.
     */
    @JvmStatic
    fun convertSportType(code: Int): Int = mapDeviceCode(code)

    @JvmStatic
    fun format(input: Number, format: String?): String = formatWithUnit(input, format)

    @JvmStatic
    fun toColor(color: String?): Int = parseColorOrWhite(color)

    /**
     * Forwards to writeStreamToFile, where exceptions are handled in the same way.
     */
    @JvmStatic
    fun writeToFile(inputStream: InputStream?, file: File?) = writeStreamToFile(inputStream, file)

    // day of the month, 1 to 31
    @JvmStatic
    fun getCurrentDay(): Int = java.util.Calendar.getInstance().get(java.util.Calendar.DAY_OF_MONTH)

    // Whether Health Connect can be used on this phone.
    @JvmStatic
    fun isHoldsHealth(context: Context): Boolean =
        androidx.health.connect.client.HealthConnectClient.getSdkStatus(context) ==
            androidx.health.connect.client.HealthConnectClient.SDK_AVAILABLE

    // Fallback of the start-up status check when the remote config gave none: the status file
    // of this package is read from url, and "0" closes the app as fbrc_status "0" does.
    @JvmStatic
    fun checkApp(url: String) {
        // Blocking network I/O with 10 s connect and read timeouts. It must run off the main
        // thread, where Android throws NetworkOnMainThreadException.
        try {
            val connection = URL(url).openConnection()
            connection.connectTimeout = 10000
            connection.readTimeout = 10000
            // use closes the stream even when parsing throws. Network and parse errors are
            // printed, and the app keeps running.
            val status = connection.getInputStream().use { parseAppStatus(it) }
            v0_2.g("appstatus=$status")
            // The status must equal "0" exactly; text with surrounding whitespace, such as " 0 ",
            // does not match.
            if (status == "0") {
                android.os.Process.killProcess(android.os.Process.myPid())
                System.exit(0)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
