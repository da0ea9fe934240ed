/*
 * Requests weather for one city name when invoked with an API key. An empty key, or a URL that
 * cannot be built from the string y0_2.k0 returns for the find-weather name, goes straight to the
 * failure handler. Otherwise the URL sets both the Retrofit base address and which service method
 * is called. The queued call reports through CityWeatherCallback, which gets the same failure
 * handler and the CityWeatherListCallback success handler.
 */
package com.dradanor.orunningplus.function.weather

import android.annotation.SuppressLint
import api.WeatherApiService
import com.google.firebase.sessions.v0_2
import com.google.firebase.sessions.y0_2
import com.dradanor.orunningplus.AppFragmentFactory
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.utils.ApiClientFactory
import com.dradanor.orunningplus.utils.SportUtils
import net.UrlTypeResolver
import java.net.URL

class CityWeatherFetcher(
    private val cityName: String,
    private val onSuccess: CityWeatherListCallback,
    private val fetcher: WeatherFetcher
) : (String) -> Unit {

    private val onFailure: () -> Any? = AppFragmentFactory.weatherCityProvider

    @SuppressLint("CheckResult")
    override fun invoke(apiKey: String) {
        v0_2.g(StringBuilder()
            .append("天气Api Key：").append(apiKey).toString())
        if (apiKey.isNotEmpty()) {
            //            获取城市天气
            val nullableUrl = runCatching {
                val nullableUrlStr = y0_2.k0("openweather_find_weather_url").run {
                    if (isEmpty()) "" else this
                }
                URL(nullableUrlStr)
            }

            nullableUrl.onSuccess { safeUrl ->
                val retrofit = ApiClientFactory.instance
                    .createRetrofit("${safeUrl.protocol}://${safeUrl.host}")
                val apiService = retrofit.create(WeatherApiService::class.java)
                // Sync-server hosts get the variant carrying the common server parameter maps;
                // otherwise URL type 0 picks findWeather and any other type the alternate method.
                val call = when {
                    SportUtils.isHostInSyncServers(safeUrl.toString()) -> {
                        val parameter = OSportApplication.commonServerParameter
                        apiService.findWeatherWithParams(
                            safeUrl.toString(), parameter.valueMap, parameter.crcValueMap,
                            cityName, "metric", apiKey
                        )
                    }
                    UrlTypeResolver.getUrlType(safeUrl.toString()) == 0 -> apiService.findWeather(
                        safeUrl.toString(),
                        cityName, "metric", apiKey
                    )
                    else -> apiService.findWeatherAlternate(
                        safeUrl.toString(), cityName,
                        "metric", apiKey
                    )
                }
                call.enqueue(CityWeatherCallback(this.fetcher, this.onFailure, this.onSuccess))
            }
            nullableUrl.exceptionOrNull()?.let { e ->
                v0_2.g(StringBuilder()
                    .append("异常：").append(e).toString())
                this.onFailure()
            }
        } else {
            onFailure()
        }
    }
}
