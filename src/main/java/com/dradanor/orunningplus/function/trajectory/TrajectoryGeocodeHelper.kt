/*
 * Sends reverse-geocoding and route-planning requests to endpoints and API keys taken from string
 * settings read through y0_2.k0. Each public call first picks a key. It tries a JSON array of keys
 * in settings, chosen by the device's android id, then a key cached through SpUtils with an expiry
 * in seconds, then a key fetched over HTTP. Once a key arrives, a nested callback parses the
 * target URL, builds a Retrofit ApiService on its scheme and authority, and picks one of three
 * request shapes by server type. It enqueues the request with a GeocodeCallback that reports to
 * the caller's onSuccess or onFailure.
 */
package com.dradanor.orunningplus.function.trajectory

import net.ellazo.ApiService
import com.google.android.gms.maps.model.LatLng
import com.google.firebase.sessions.v0_2
import com.google.firebase.sessions.y0_2
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.utils.ApiClientFactory
import com.dradanor.orunningplus.utils.SpUtils
import com.dradanor.orunningplus.utils.SportUtils
import geo.CoordinateConverter
import http.UrlRequestFactory
import java.net.URL
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONArray
import org.json.JSONObject

/**
 * 轨迹地理编码
 */
class TrajectoryGeocodeHelper {

    /**
     * 根据经纬度获取地理编码
     */
    fun reverseGeocode(lat: String, lon: String, onSuccess: (Any?) -> Unit, onFailure: (Any?) -> Unit) {
        //获取地理编码网址
        val geocodeUrl: String = getGeocodeUrl(1)

        //获取Key
        getGeocodeKey(object : (Any?) -> Unit {
            // Runs once a geocode key is available. The key must be a String, otherwise the cast
            // throws. An empty key fails the lookup with the text "Error" instead of sending a
            // request.
            override fun invoke(key: Any?) {
                val keyApi = key as String
                v0_2.g("地理编码Api Key：$keyApi=$geocodeUrl")
                if (keyApi.isNotEmpty()) {
                    runCatching {
                        // Parsing the configured URL inside runCatching means a malformed or empty
                        // address reaches onFailure as the exception instead of being thrown.
                        URL(geocodeUrl)
                    }.onSuccess {
                        v0_2.g("地理编码Api Key=：${it}" + " $" + "${it.protocol}" + "=$" + "${it.host}")
                        val loginApi = ApiClientFactory.instance.run {
                            // Protocol, host and port form the base URL; the configured path is not
                            // used here, and "reverse" is passed with each call instead.
                            createRetrofit("${it.protocol}://${it.authority}")
                        }.create(ApiService::class.java)
                        // The three request shapes share the same lat, lon and key. Hosts accepted
                        // by SportUtils.isHostInSyncServers get the form post carrying the common
                        // server valueMap and crcValueMap. Request type 0 from UrlRequestFactory
                        // gets getNearby, and any other type gets postNearby.
                        val response = when {
                            //如果是服务器请求
                            SportUtils.isHostInSyncServers(it.toString()) -> {
                                loginApi.postLocationForm(
                                    "reverse",
                                    OSportApplication.commonServerParameter.valueMap,
                                    OSportApplication.commonServerParameter.crcValueMap,
                                    lat,
                                    lon,
                                    keyApi)
                            }
                            (UrlRequestFactory.getRequestType("" + it) == 0) -> loginApi.getNearby("reverse", lat, lon, keyApi)
                            else -> loginApi.postNearby("reverse", lat, lon, keyApi)
                        }
                        // Reverse-geocode responses are enqueued with mode 1, while route
                        // responses in planRoute use mode 2.
                        response.enqueue(GeocodeCallback(
                            onSuccess, onFailure,
                            1
                        ))
                    }.onFailure {
                        v0_2.g("异常：$it")
                        onFailure.invoke(it)
                    }
                } else {
                    onFailure.invoke("Error")
                }
            }
        })
    }

    /**
     * 路径规划
     */
    fun planRoute(
        mode: Int,
        start: LatLng,
        end: LatLng,
        onSuccess: (Any?) -> Unit,
        onFailure: () -> Unit  ) {
        // Both stay empty unless the directions setting parses as JSON with walk and drive
        // strings. A parse failure or a missing entry leaves both empty and only prints the stack
        // trace.
        var walkUrl = ""
        var driveUrl = ""
        val routeUrl = y0_2.k0("rp_ors_directions_url")

        if (routeUrl.isNotEmpty()) {
            try {
                val pointJson = y0_2.k0("rp_ors_directions_url").run {
                    if (isEmpty()) "" else toString()
                }
                val routeConfigJson = JSONObject(pointJson)
                val walk = routeConfigJson.getString("walk")
                val drive = routeConfigJson.getString("drive")
                walkUrl = walk
                driveUrl = drive
                v0_2.g("输出walkUrlwalkUrl" + walkUrl + "  == " + driveUrl + "  == " + routeConfigJson)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // Modes 0 and 1 use the configured walk and drive URLs. With no configuration these are
        // empty, so URL("") later throws and the route fails through onFailure. Any other mode
        // uses the fixed foot-walking directions URL.
        val geocodeUrl = when (mode) {
            0 -> walkUrl
            1 -> driveUrl
            else -> "https://api.openrouteservice.org/v2/directions/foot-walking/geojson"
        }
        var startM: LatLng = start
        var endM: LatLng = end
        // 只按起点判断是否在国内，在国内时起点和终点都做坐标转换
        if (!CoordinateConverter.isOutOfChina(startM.latitude, startM.longitude)) {
            val startGcj02 = CoordinateConverter.convert(startM.latitude, startM.longitude)
            // A route that starts inside China but ends outside it still has its end converted,
            // because only the start is tested.
            val endGcj02 = CoordinateConverter.convert(endM.latitude, endM.longitude)
            startM = LatLng(startGcj02.latitude, startGcj02.longitude)
            endM = LatLng(endGcj02.latitude, endGcj02.longitude)
        }

        // Receives the chosen route key. As in reverseGeocode, an empty key or an unparseable URL
        // calls onFailure, but here onFailure takes no argument, so the cause is not passed on.
        val callback = object : (Any?) -> Unit {
            override fun invoke(key: Any?) {
                val keyApi = key as String
                v0_2.g("轨迹Api Key：$keyApi=$geocodeUrl")
                if (keyApi.isNotEmpty()) {
                    runCatching {
                        URL(geocodeUrl)
                    }.onSuccess {
                        v0_2.g("轨迹Api Key=：$" + "${it.protocol}" + "=$" + "${it.host}")
                        val retApi = ApiClientFactory.instance.run {
                            // The base URL is protocol, host and port; it.path is passed separately
                            // so the configured path still reaches each request.
                            createRetrofit("${it.protocol}://${it.authority}")
                        }.create(ApiService::class.java)
                        val response = when {
                            //如果是服务器请求
                            SportUtils.isHostInSyncServers(it.toString()) -> {
                                // Sync servers receive the configured path, both points as their
                                // LatLng string forms and the common server parameters.
                                retApi.postDateRangeForm(
                                    it.path,
                                    OSportApplication.commonServerParameter.valueMap,
                                    OSportApplication.commonServerParameter.crcValueMap,
                                    ("" + startM),
                                    ("" + endM),
                                    keyApi
                                )
                            }
                            (UrlRequestFactory.getRequestType("" + it) == 0) -> {
                                // The body lists each point longitude first, as GeoJSON does. A
                                // start at latitude 31.2, longitude 121.5 becomes [121.5, 31.2],
                                // so the body reads
                                // {"coordinates":[[121.5,31.2],[endLon,endLat]]}.
                                val starteEndLists = listOf(
                                    listOf(
                                        startM.longitude,
                                        startM.latitude
                                    ),
                                    listOf(
                                        endM.longitude,
                                        endM.latitude
                                    )
                                )
                                val json = JSONObject()
                                json.put("coordinates", JSONArray(starteEndLists))
                                val mediaType =
                                    "application/json; charset=UTF-8".toMediaType()
                                v0_2.g("输出json.toString()=" + json)
                                val requestBody = json.toString()
                                    .toRequestBody(mediaType)
                                retApi.postAuthorized(it.path, keyApi, requestBody)
                            }
                            else -> {
                                // This branch builds the same JSON body and makes the same
                                // postAuthorized call as request type 0.
                                val starteEndLists = listOf(
                                    listOf(
                                        startM.longitude,
                                        startM.latitude
                                    ),
                                    listOf(
                                        endM.longitude,
                                        endM.latitude
                                    )
                                )
                                val json = JSONObject()
                                json.put("coordinates", JSONArray(starteEndLists))
                                val mediaType =
                                    "application/json; charset=UTF-8".toMediaType()
                                v0_2.g("输出json.toString()=" + json)
                                val requestBody = json.toString()
                                    .toRequestBody(mediaType)
                                retApi.postAuthorized(it.path, keyApi, requestBody)
                            }
                        }
                        // Route responses use mode 2 here, while reverse-geocode responses use
                        // mode 1.
                        response.enqueue(
                            GeocodeCallback(
                                onSuccess, onFailure,
                                2
                            )
                        )
                    }.onFailure {
                        v0_2.g("异常：$it")
                        onFailure.invoke()
                    }
                } else {
                    onFailure.invoke()
                }
            }
        }

        //获取可用的key道路规划
        val keyArray = y0_2.k0("rp_ors_keys_array")

        // Keys come from a JSON array string. If it fails to parse, the list stays empty and the
        // cached or fetched key path below is used. An empty array gives the range 0..-1, which
        // adds nothing.
        val keyArrayList = ArrayList<String>()
        try {
            val array = JSONArray(keyArray)
            val len = array.length() - 1
            for (index in 0..len) {
                keyArrayList.add(array.getString(index))
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        if (keyArrayList.isNotEmpty()) {
            val androidId: String = OSportApplication.commonServerParameter.androidId()
            if (androidId.length >= 4) {
                // The key index comes from the last four characters of the android id read as hex.
                // An id ending in 00ff gives 255, and with three keys 255 % 3 = 0 picks the first
                // key. Those characters must be hex digits, or toInt(16) throws.
                val id = androidId.substring((androidId.length - 4), androidId.length).toInt(16)
                callback.invoke(keyArrayList[id % keyArrayList.size])
            } else {
                // Ids shorter than four characters always use the first key.
                callback.invoke(keyArrayList[0])
            }
        } else {
            // With no configured keys, a key stored under track_key is reused until
            // track_expiration, both measured in seconds since the epoch. If no expiration is
            // stored, the default -99999999 always lies in the past, so a fresh key is requested.
            val key = SpUtils.getString("track_key", "")
            if (key.isNotEmpty()) {
                val expiration = SpUtils.getLong("track_expiration", -99999999L)
                val timestamp = System.currentTimeMillis() / 1000
                if (timestamp > expiration) {
                    requestRouteApiKey(callback)
                } else {
                    callback.invoke(key)
                }
            } else {
                // Having no cached key also leads to a fetch. If the key URL setting is empty,
                // requestRouteApiKey returns without calling back, so neither onSuccess nor
                // onFailure runs.
                requestRouteApiKey(callback)
            }
        }
    }

    /**
     * Companion functions can be called without a helper instance. reverseGeocode relies on them
     * for both its URL and its key.
     */
    companion object {

        /**
         * 获取可用的地理编码key
         */
        fun getGeocodeKey(callback: (Any?) -> Unit) {
            // Follows the same order as planRoute's key choice. It uses the configured array
            // indexed by the last four hex digits of the android id, then a cached geocode_key
            // valid until geocode_expiration in seconds, then a network fetch through
            // requestGeocodeKey.
            val keyArray = y0_2.k0("rp_geocodemaps_keys_array")

            val keyArrayList = ArrayList<String>()
            try {
                val array = JSONArray(keyArray)
                val len = array.length() - 1
                for (index in 0..len) {
                    keyArrayList.add(array.getString(index))
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            if (keyArrayList.isNotEmpty()) {
                val androidId: String = OSportApplication.commonServerParameter.androidId()
                if (androidId.length >= 4) {
                    val id = androidId.substring((androidId.length - 4), androidId.length).toInt(16)
                    callback.invoke(keyArrayList[id % keyArrayList.size])
                } else {
                    callback.invoke(keyArrayList[0])
                }
            } else {
                val key = SpUtils.getString("geocode_key", "")
                if (key.isNotEmpty()) {
                    val expiration = SpUtils.getLong("geocode_expiration", -99999999L)
                    val timestamp = System.currentTimeMillis() / 1000
                    if (timestamp > expiration) {
                        requestGeocodeKey(callback)
                    } else {
                        callback.invoke(key)
                    }
                } else {
                    requestGeocodeKey(callback)
                }
            }
        }

        /**
         * Returns the forward URL for type 0 and the reverse URL for type 1 from the geocode URL
         * setting. Both entries must exist even when only one is asked for, because getString
         * throws on a missing key. Any other type, an empty setting or invalid JSON falls through
         * to the fixed search URL, so a reverse lookup can be sent to the search endpoint.
         */
        fun getGeocodeUrl(type: Int): String {
            val forwardReverseUrl = y0_2.k0("rp_geocodemaps_url")
            if (forwardReverseUrl.isNotEmpty()) {
                try {
                    val dayUrlJson = y0_2.k0("rp_geocodemaps_url").run {
                        if (isEmpty()) "" else toString()
                    }
                    val dayUrlConfigList = JSONObject(dayUrlJson)

                    val forward = dayUrlConfigList.getString("forward")
                    val reverse = dayUrlConfigList.getString("reverse")

                    if (type == 0) {
                        return forward
                    } else if (type == 1) {
                        return reverse
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            return "https://geocode.maps.co/search"
        }

        /**
         * 请求网络获取地理编码key
         */
        fun requestGeocodeKey(onSuccess: (String) -> Unit) {
            // The seconds timestamp is only passed to v0_2.g and is not used in the request.
            val timestampSeconds = System.currentTimeMillis() / 1000
            v0_2.g("requestNetWeatherApiKey time -> $timestampSeconds")
            val weatherForecastJson = y0_2.k0("rp_geocodemaps_keys_url").run {
                if (isEmpty()) "" else toString()
            }
            // An empty key URL ends here without calling onSuccess, so a caller waiting on a key
            // gets no answer.
            if (weatherForecastJson == "") {
                return
            }
            // A new OkHttpClient is built for each request. The call is asynchronous, and
            // GeocodeKeyCallback receives the response and is handed onSuccess.
            val okHttpClient: OkHttpClient = OkHttpClient()
            val requestBuilder = UrlRequestFactory.newRequestBuilder(weatherForecastJson, true)
            okHttpClient.newCall(requestBuilder.build()).enqueue(
                GeocodeKeyCallback(
                    onSuccess
                )
            )
        }

        /**
         * 请求网络获取轨迹key
         */
        fun requestRouteApiKey(callback: (Any?) -> Unit) {
            // Works like requestGeocodeKey but uses the rp_ors_keys_url setting and hands the
            // response to TrackKeyCallback.
            val timestampSeconds = System.currentTimeMillis() / 1000
            v0_2.g("requestNetWeatherApiKey time -> $timestampSeconds")
            val weatherForecastJson = y0_2.k0("rp_ors_keys_url").run {
                if (isEmpty()) "" else toString()
            }
            // With an empty route key URL nothing is sent and the callback is never invoked, so
            // planRoute's caller hears nothing.
            if (weatherForecastJson == "") {
                return
            }
            val okHttpClient: OkHttpClient = OkHttpClient()
            val requestBuilder = UrlRequestFactory.newRequestBuilder(weatherForecastJson, true)
            okHttpClient.newCall(requestBuilder.build()).enqueue(
                TrackKeyCallback(callback)
            )
        }
    }

}
