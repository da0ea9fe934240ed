/*
 * When current weather arrives, asks the activity's weatherFetcher for the future forecast. When
 * that returns, the forecast JSON is attached to the same weather object, which is marked as the
 * current sent weather. A GPS entry still holding id -1 gets a new id, then a() is called and the
 * data is sent to the device. If weatherFetcher is null at the start, nothing happens after the
 * log.
 */
package com.dradanor.orunningplus.function.main

import com.google.firebase.sessions.v0_2
import com.dradanor.orunningplus.AppFragmentFactory
import com.dradanor.orunningplus.bean.NewWeatherDataBean
import com.dradanor.orunningplus.function.weather.WeatherFetcher
import com.dradanor.orunningplus.utils.LogConfig
import com.vicpin.krealmextensions.a

/**
 * 当前天气回调
 * 处理当前天气数据返回后的逻辑
 */
class TodayWeatherCallback(private val activity: MainActivity) : (NewWeatherDataBean) -> Unit {

    override fun invoke(weather: NewWeatherDataBean) {
        LogConfig.LINE_SEPARATOR.apply {
            v0_2.g("今天天气请求成功 -》 $weather")
        }

        // 请求未来天气
        activity.weatherFetcher?.refreshFutureWeather(weather, { futureJson: String ->
            LogConfig.LINE_SEPARATOR.apply {
                v0_2.g("未来天气请求成功 -》$futureJson")
            }

            // 保存天气数据
            weather.isCurrentSendWeather = true
            weather.futureWeatherJson = futureJson
            // Only GPS entries with id -1 get a new id from IncrementaID(); other entries keep
            // their id.
            if (weather.isGps && weather.id == -1) {
                weather.id = weather.IncrementaID()
            }
            weather.a()

            // 发送天气到设备
            if (activity.weatherFetcher != null) {
                WeatherFetcher.sendWeatherToDevice(weather, futureJson)
            }
        }, AppFragmentFactory.weatherFutureProvider)
    }
}
