/*
 * Success callback for a cached weather request that tidies the stored rows before handing the new
 * bean on. If the returned city differs from currWeather, currWeather loses its GPS and
 * current-send flags and goes through a(), and a delete is built from the returned cityId.
 * Otherwise the delete uses sameCityDeleteQuery. Both paths then clear cachedRequestRunning and
 * call onSuccess with the bean unchanged.
 */
package com.dradanor.orunningplus.function.weather

import com.dradanor.orunningplus.bean.NewWeatherDataBean
import com.dradanor.orunningplus.function.main.clockface.RealmQueryAction
import com.vicpin.krealmextensions.a
import com.vicpin.krealmextensions.delete

class CurrentWeatherSuccess(
    private val currWeather: NewWeatherDataBean,
    private val weatherFetcher: WeatherFetcher,
    private val onSuccess: (NewWeatherDataBean) -> Unit
) : (NewWeatherDataBean) -> Unit {

    override fun invoke(bean: NewWeatherDataBean) {

        // Only cityId is compared; for example, a stored 101 and a returned 102 take this branch.
        if (currWeather.cityId != bean.cityId) {

            currWeather.isGps = false
            currWeather.isCurrentSendWeather = false
            currWeather.a()

            NewWeatherDataBean().delete {
                e("cityId", bean.cityId)
            }
        } else {
            // Same city: the stored GPS row makes way for the new one.
            NewWeatherDataBean().delete(RealmQueryAction.sameCityDeleteQuery)
        }

        weatherFetcher.cachedRequestRunning = false
        onSuccess.invoke(bean)
    }
}
