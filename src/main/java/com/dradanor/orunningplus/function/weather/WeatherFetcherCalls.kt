package com.dradanor.orunningplus.function.weather

import com.dradanor.orunningplus.bean.NewWeatherDataBean

/**
 * The Kotlin form of WeatherFetcher.requestWeatherByLocation, with named, typed callbacks.
 */
fun WeatherFetcher.requestWeatherByLocation(
    latitude: Double,
    longitude: Double,
    onSuccess: (NewWeatherDataBean) -> Unit,
    onFailure: () -> Unit
) {
    requestWeatherByLocation(latitude, longitude, { bean: Any? -> onSuccess(bean as NewWeatherDataBean) }, onFailure)
}
