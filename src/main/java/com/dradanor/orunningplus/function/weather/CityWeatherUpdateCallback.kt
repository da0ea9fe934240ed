/*
 * Success handler for refreshing one stored city: the fresh data takes the stored row's id, goes
 * to the adapter's send listener if one is set, and cancels the pending dispatchRunnable.
 */
package com.dradanor.orunningplus.function.weather

import com.google.firebase.sessions.v0_2
import com.dradanor.orunningplus.bean.NewWeatherDataBean
import com.vicpin.krealmextensions.a

/**
 * 天气更新成功后发送天气到手表
 */
internal class CityWeatherUpdateCallback(
    val item: NewWeatherDataBean,
    private val adapter: NewWeatherAdapter
) : (NewWeatherDataBean) -> Unit {

    override fun invoke(weatherData: NewWeatherDataBean) {
        v0_2.g(StringBuilder()
            .append("CityId天气更新成功").append(" -》").append(weatherData)
            .toString())
        // Copying item's id gives the fresh object the same row id as the record it refreshes.
        weatherData.id = item.id
        // 保存天气数据
        weatherData.a()

        adapter.sendWeatherListener?.invoke(weatherData)

        adapter.mainHandler.removeCallbacks(adapter.dispatchRunnable)
    }
}
