/*
 * Success callback that makes the fetched bean take currWeather's id and marks it as non-GPS. It
 * then clears cachedRequestRunning and calls onSuccess.
 */
package com.dradanor.orunningplus.function.weather

import com.dradanor.orunningplus.bean.NewWeatherDataBean

class WeatherFetchSuccess(
    private val currWeather: NewWeatherDataBean,
    private val weatherFetcher: WeatherFetcher,
    private val onSuccess: (NewWeatherDataBean) -> Unit
) : (NewWeatherDataBean) -> Unit {
    override fun invoke(bean: NewWeatherDataBean) {

        // Copying the id ties the new bean to currWeather's entry; for example, currWeather.id 3
        // gives bean.id 3.
        bean.id = currWeather.id
        bean.isGps = false
        weatherFetcher.cachedRequestRunning = false
        onSuccess.invoke(bean)

    }
}
