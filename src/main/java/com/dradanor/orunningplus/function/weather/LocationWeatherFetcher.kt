/*
 * Requests current weather for a latitude and longitude when invoked with an API key, asking for
 * metric units and zh_cn language. As in CityWeatherFetcher, an empty key or an unparsable URL
 * from the current-weather name goes to onFailure. The URL picks the base address and one of three
 * service methods. Here the result is an RxJava stream consumed by WeatherObserver with the same
 * handlers.
 */
package com.dradanor.orunningplus.function.weather

import android.annotation.SuppressLint
import api.WeatherApiService
import com.google.firebase.sessions.y0_2
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.bean.NewWeatherDataBean
import com.dradanor.orunningplus.utils.ApiClientFactory
import com.dradanor.orunningplus.utils.SportUtils
import net.UrlTypeResolver
import java.net.URL

class LocationWeatherFetcher(
    private val onFailure: () -> Unit,
    private val lat: Double,
    private val lon: Double,
    private val fetcher: WeatherFetcher,
    private val onSuccess: (NewWeatherDataBean) -> Unit
) : (String) -> Unit {

    /**
     * Silences the lint check for the discarded subscribe result; no Disposable is kept, so the
     * request cannot be cancelled from here.
     */
    @SuppressLint("CheckResult")
    override fun invoke(apiKey: String) {
        if (apiKey.isNotEmpty()) {
            val nullableUrl = runCatching {
                val nullableUrlStr = y0_2.k0("openweather_current_weather_url").run {
                    if (isEmpty()) "" else this
                }
                // An empty string makes the URL constructor throw; runCatching keeps that from
                // escaping, and the check below then calls onFailure.
                URL(nullableUrlStr)
            }

            nullableUrl.onSuccess { safeUrl ->
                val retrofit = ApiClientFactory.instance
                    .createRetrofit("${safeUrl.protocol}://${safeUrl.host}")
                val apiService = retrofit.create(WeatherApiService::class.java)
                // Sync-server hosts get the variant with the common server parameter maps, URL
                // type 0 the plain call and any other type the alternate; each passes the key
                // before units and language.
                val call = when {
                    SportUtils.isHostInSyncServers(safeUrl.toString()) -> {
                        val parameter = OSportApplication.commonServerParameter
                        apiService.getCurrentWeatherWithParams(safeUrl.toString(), parameter.valueMap, parameter.crcValueMap, lat.toString(), lon.toString(),
                            apiKey, "metric", "zh_cn"
                        )
                    }
                    UrlTypeResolver.getUrlType(safeUrl.toString()) == 0 -> apiService.getCurrentWeather(safeUrl.toString(), lat.toString(),  lon.toString(), apiKey, "metric", "zh_cn")
                    else -> { apiService.getCurrentWeatherAlternate(
                        safeUrl.toString(), lat.toString(),  lon.toString(),
                        apiKey, "metric", "zh_cn"
                    )
                    }
                }
                // The network call runs on the io scheduler and results arrive on the Android main
                // thread, so WeatherObserver's handlers may touch UI.
                call.subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(
                        WeatherObserver(fetcher, onFailure, onSuccess)
                    )
            }
            if (nullableUrl.exceptionOrNull() != null) {
                this.onFailure()
            }
        } else {
            onFailure()
        }
    }
}
