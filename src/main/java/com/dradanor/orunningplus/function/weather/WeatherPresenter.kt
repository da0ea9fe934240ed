/*
 * Reads every stored NewWeatherDataBean, orders the beans, and refreshes expired entries before
 * pushing the list to a WeatherDataListener view. loadWeather sorts with sortWeatherList, so the
 * currently sent bean and then the GPS bean lead the list. It checks the first entry, and the
 * second entry when that one is a GPS bean, against isWeatherExpired. An expired first entry goes
 * through loadTodayWeather. An expired GPS entry goes through requestWeatherByLocation, whose
 * onSuccess writes the new bean into the list and refreshes the view. weatherCount is incremented
 * before each request and decremented in the GPS request's callbacks. detachView drops the view,
 * so later callbacks skip refreshing.
 */
package com.dradanor.orunningplus.function.weather

import android.location.Location
import com.google.firebase.sessions.settings.d
import com.google.firebase.sessions.v0_2
import com.google.firebase.sessions.y0_2
import com.dradanor.orunningplus.bean.NewWeatherDataBean
import com.dradanor.orunningplus.fitCloud.FitCloudHelper
import com.dradanor.orunningplus.function.main.clockface.RealmQueryAction
import com.dradanor.orunningplus.utils.ColorUtils
import com.vicpin.krealmextensions.a
import com.vicpin.krealmextensions.m
import com.vicpin.krealmextensions.q
import com.vicpin.krealmextensions.queryAll
import mvp.BasePresenter
import app.sorting.RankingComparator
import java.util.Collections
import kotlin.jvm.internal.Ref

class WeatherPresenter : BasePresenter {

    val weatherRepository = WeatherFetcher()

    var view: WeatherDataListener? = null

    /**
     * This value is y0_2.m0() times 3600; for example, a result of 2 gives 7200. isWeatherExpired
     * compares bean age against it.
     */
    val timeZoneOffsetSeconds = y0_2.m0() * 60 * 60

    /**
     * Read once at construction. When it is null, distances are measured to 0.0, 0.0.
     */
    val location: Location? = ColorUtils.getBestLastLocation()

    /**
     * isWeatherExpired multiplies this by 1000 before comparing it with d.x's result; for example,
     * 5 gives a threshold of 5000.
     */
    val maxGpsDistanceKm = y0_2.l0()

    fun isWeatherExpired(bean: NewWeatherDataBean): Boolean {
        // Age is d.p0() minus bean.date's time divided by 1000. A null date counts as 0, so the
        // age is the whole d.p0() value. For example, a difference of 8000 against a threshold of
        // 7200 is expired.
        val isTimeExpired = (d.p0() - (bean.date?.time?.div(1000)
            ?: 0L)) > timeZoneOffsetSeconds
        // Only GPS beans can expire by distance; a non-GPS bean depends on the time check alone.
        val isLocationExpired =
            (d.x(
                bean.longitude,
                bean.latitude,
                location?.longitude ?: 0.0,
                location?.latitude ?: 0.0
            ) > maxGpsDistanceKm * 1000) &&
                    bean.isGps

        return isTimeExpired || isLocationExpired
    }



    fun loadWeather() {

        val realmWeatherList = NewWeatherDataBean().queryAll()
        val weatherList = sortWeatherList(realmWeatherList).toMutableList()
        // With no stored beans the view is never refreshed, and the log call at the end is
        // skipped.
        if (weatherList.isEmpty()) return
        val currWeather = weatherList.first()
        // IntRef lets the lambdas below change a counter shared with this method.
        val weatherCount = Ref.IntRef()

        // This path refreshes nothing by itself. The callbacks receive this presenter and the same
        // weatherList that is shown.
        if (isWeatherExpired(currWeather)) {
            v0_2.g("天气过期：手表天气！！")
            weatherCount.element++
            weatherRepository.loadTodayWeather(
                WatchWeatherFailureCallback(weatherCount),
                WatchWeatherUpdateCallback(weatherCount, this, weatherList)
            )
        }

        // The second entry counts as the GPS bean only when its flag is set. After sorting, that
        // holds when a separate current-send bean leads the list.
        if (weatherList.count() > 1 && weatherList[1].isGps) {
            val bean = weatherList[1]
            if (isWeatherExpired(bean)) {
                v0_2.g("天气过期：Gps天气！！")
                weatherCount.element++
                weatherRepository.requestWeatherByLocation(
                    bean.latitude,
                    bean.longitude,
                    onSuccess = { weatherBean ->
                        weatherCount.element--
                        val gpsWeatherBean =
                            NewWeatherDataBean().m(RealmQueryAction.gpsWeatherQuery)
                        if (gpsWeatherBean != null && gpsWeatherBean.cityId != weatherBean.cityId) {
                            // The returned city differs from the stored GPS row. The new bean gets
                            // a fresh id and goes through q(), and the old row loses its GPS flag
                            // before a().
                            weatherBean.id = weatherBean.IncrementaID()
                            weatherBean.q()
                            gpsWeatherBean.isGps = false
                            gpsWeatherBean.a()

                        } else {

                            // Same city, or no GPS row was found: the new bean takes the list
                            // entry's id.
                            weatherBean.id = bean.id
                            weatherBean.a()

                        }
                        weatherList[1] = weatherBean

                        v0_2.g("手表Gps天气更新成功！！！")
                        view?.refreshList(weatherList)
                    },
                    onFailure = {
                        weatherCount.element--
                        v0_2.i("手表Gps天气更新失败！！！")
                    }
                )
            } else {
                // A fresh GPS entry is shown at once. For an expired one, the refresh waits for
                // onSuccess and never happens on failure.
                view?.refreshList(weatherList)
            }
        } else {
            view?.refreshList(weatherList)
        }

        // Passes a copy of the unsorted query result, not the sorted list.
        FitCloudHelper.logArrayList("历史查询过的当天天气：", ArrayList(realmWeatherList))
    }

    companion object {

        // Sorts the list, then moves the GPS weather and after it the currently sent weather to the front
        fun sortWeatherList(list: List<NewWeatherDataBean>): List<NewWeatherDataBean> {
            // Empty input is returned as the same instance, not a copy.
            if (list.isEmpty()) return list

            val sortedList = list.toMutableList()

            // RankingComparator orders the list first; the two flagged beans are pulled forward
            // afterwards.
            if (sortedList.size > 1) {
                val comparator = RankingComparator(13)
                Collections.sort(sortedList, comparator)
            }


            // Only the first GPS bean moves. For example, a sorted [A, B(gps), C(sent)] becomes
            // [B, A, C] here, then [C, B, A] after the next step.
            val index = sortedList.indexOfFirst { it.isGps }
            if (index != -1) {

                val weatherBean = sortedList[index]
                sortedList.remove(weatherBean)
                sortedList.add(0, weatherBean)
            }

            // This runs after the GPS move, so the currently sent bean ends up ahead of the GPS
            // bean. A bean that is both stays first.
            val index2 = sortedList.indexOfFirst { it.isCurrentSendWeather }
            if (index2 != -1) {

                val weatherBean = sortedList[index2]
                sortedList.remove(weatherBean)
                sortedList.add(0, weatherBean)
            }

            return sortedList
        }
    }


    /**
     * With view null, the pending callbacks' view?.refreshList calls do nothing.
     */
    override fun detachView() {
        view = null
    }

}
