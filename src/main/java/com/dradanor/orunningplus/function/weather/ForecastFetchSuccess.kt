/*
 * Success callback for a location request. It clears locationRequestRunning first, so the flag
 * already reads false inside onSuccess, and then passes the bean on unchanged.
 */
package com.dradanor.orunningplus.function.weather

import com.dradanor.orunningplus.bean.NewWeatherDataBean

class ForecastFetchSuccess(
    private val weatherFetcher: WeatherFetcher,
    private val onSuccess: (NewWeatherDataBean) -> Unit
) : (NewWeatherDataBean) -> Unit {

    override fun invoke(bean: NewWeatherDataBean) {

        weatherFetcher.locationRequestRunning = false
        onSuccess.invoke(bean)
    }
}
