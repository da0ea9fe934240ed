/*
 * Clears weatherFetcher's cachedRequestRunning flag and then runs onFailure, so the flag already
 * reads false inside that handler. It then calls v0_2.g with a fixed message.
 */
package com.dradanor.orunningplus.function.weather

import com.google.firebase.sessions.v0_2

class CurrentWeatherFailure(
    private val weatherFetcher: WeatherFetcher,
    private val onFailure: () -> Unit
) : () -> Unit {
    override fun invoke() {
        weatherFetcher.cachedRequestRunning = false
        onFailure.invoke()
        v0_2.g("请求天气失败！！")
    }
}
