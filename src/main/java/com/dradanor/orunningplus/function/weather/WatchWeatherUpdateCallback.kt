/*
 * Success handler for a watch weather request. It decrements the shared currentWeatherCount, then
 * asks the presenter's repository for forecast data. It hands the same counter and list to
 * FutureWeatherListCallback and passes AppFragmentFactory.weatherDefaultProvider as the remaining
 * handler.
 */
package com.dradanor.orunningplus.function.weather

import com.google.firebase.sessions.v0_2
import com.dradanor.orunningplus.AppFragmentFactory
import com.dradanor.orunningplus.bean.NewWeatherDataBean
import kotlin.jvm.internal.Ref

/**
 * 手表天气，更新成功后刷新未来天气
 */
internal class WatchWeatherUpdateCallback(
    private val currentWeatherCount: Ref.IntRef,
    private val presenter: WeatherPresenter,
    private val forecastWeatherBeans: MutableList<NewWeatherDataBean>
) : (NewWeatherDataBean) -> Unit {

    override fun invoke(weatherBean: NewWeatherDataBean) {
        // The count drops before the forecast is requested, so two successful requests lower it by
        // two even while their forecasts are still loading.
        currentWeatherCount.element--
        v0_2.g("手表当天天气更新成功！！！")
        presenter.weatherRepository.refreshFutureWeather(
            weatherBean,
            FutureWeatherListCallback(
                weatherBean,
                presenter,
                forecastWeatherBeans,
                currentWeatherCount
            ),
            AppFragmentFactory.weatherDefaultProvider
        )
    }
}
