/*
 * Failure callback for a location request. It clears weatherFetcher.locationRequestRunning, runs
 * onFailure, and then calls v0_2.g with a fixed message.
 */
package com.dradanor.orunningplus.function.weather

import com.google.firebase.sessions.v0_2

class ForecastFetchFailure(
    private val weatherFetcher: WeatherFetcher,
    private val onFailure: () -> Unit
) : () -> Unit {
    override fun invoke() {
        weatherFetcher.locationRequestRunning = false
        onFailure.invoke()
        v0_2.g("请求天气失败！！")
    }
}
