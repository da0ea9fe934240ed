/*
 * Turns an API key into a current-weather request for one city and reports the outcome through the
 * two callbacks. The request URL is read from remote config. Its scheme and host become the
 * Retrofit base, and the full URL goes to one of three WeatherApi calls, chosen by host and by URL
 * type. The call subscribes on the IO scheduler and delivers on the main thread to a
 * CityWeatherObserver that holds both callbacks. An empty key or a configured URL that cannot be
 * parsed calls onFailure directly, and no request is made.
 */
package com.dradanor.orunningplus.function.weather

import api.WeatherApi
import com.google.firebase.sessions.AppConfigUtils
import com.google.firebase.sessions.AppLogger
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.utils.ApiClientFactory
import com.dradanor.orunningplus.utils.SportUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import urls.UrlTypeChecker
import java.net.URL

    class ApiKeyWeatherLoader(
        private val cityId: Int,
        private val onFailure: () -> Unit,
        private val onSuccess: (com.dradanor.orunningplus.bean.NewWeatherDataBean) -> Unit
    ) : (String) -> Unit {

        override fun invoke(apiKey: String) {
            // the key itself is a secret and is not written to the log
            AppLogger.logD("天气Api Key：" + if (apiKey.isNotEmpty()) "***" else "")
            if (apiKey.isNotEmpty()) {
                // runCatching wraps both the config read and the URL constructor, so a malformed
                // or missing URL becomes a failed Result instead of an exception thrown out of
                // invoke.
                val url = runCatching {
                    AppConfigUtils.getConfigValue("openweather_current_weather_url").let { URL(it) }
                }
                if (url.isSuccess) {
                    val apiService = ApiClientFactory.instance
                        .createRetrofit(url.getOrThrow().run { "$protocol://$host" })
                        .create(WeatherApi::class.java)
                    val weatherUrl = url.getOrThrow()
                    with(apiService) {
                        // Hosts in the sync server list use the signed call, which also carries
                        // the common server parameter and CRC maps; every branch asks for "metric"
                        // units.
                        if (SportUtils.isHostInSyncServers(weatherUrl.toString())) {
                            fetchSignedWeather(
                                weatherUrl.toString(),
                                OSportApplication.commonServerParameter.valueMap,
                                OSportApplication.commonServerParameter.crcValueMap,
                                cityId.toString(),
                                "metric",
                                apiKey
                            )
                        } else {
                            // A URL type of 0 selects fetchWeatherDirect and any other type
                            // selects fetchWeather; both take the same arguments.
                            if (UrlTypeChecker.getType(weatherUrl.toString()) == 0) {
                                fetchWeatherDirect(weatherUrl.toString(), cityId.toString(), "metric", apiKey)
                            } else {
                                fetchWeather(weatherUrl.toString(), cityId.toString(), "metric", apiKey)
                            }
                        }
                    }.subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                            CityWeatherObserver(
                                onFailure,
                                onSuccess
                            )
                        )
                }
                // isSuccess and isFailure exclude each other, so each key yields either a
                // subscription or a single onFailure call, never both.
                if (url.isFailure) onFailure()
            } else {
                onFailure()
            }
        }
    }
