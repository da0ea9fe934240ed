package com.dradanor.orunningplus.utils

import com.google.gson.Gson
import com.dradanor.orunningplus.bean.WeatherKeyModel
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import java.io.IOException

/**
 * Handles the weather key server's answer: on "success" the key goes to the callback and is kept
 * as "open_weather_key" with its expiry (seconds) as "expiration"; otherwise the callback gets "".
 */
class WeatherApiKeyCallback(private val callback: (String) -> Unit) : Callback {
    override fun onFailure(call: Call, e: IOException) {
        LogUtils.e("weather key request failed", e)
        callback("")
    }

    override fun onResponse(call: Call, response: Response) {
        val body = response.body?.string()
        if (body.isNullOrEmpty()) {
            callback("")
            return
        }
        val model = try {
            Gson().fromJson(body, WeatherKeyModel::class.java)
        } catch (e: Exception) {
            null
        }
        val data = model?.data
        if (model?.status == "success" && data != null && !data.owmKey.isNullOrEmpty()) {
            callback(data.owmKey)
            SpUtils.put(data.owmKey, "open_weather_key")
            SpUtils.put(data.expiry, "expiration")
        } else {
            callback("")
        }
    }
}
