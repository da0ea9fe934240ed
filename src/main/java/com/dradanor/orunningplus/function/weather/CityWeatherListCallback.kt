/*
 * Handles a city search result. It takes the first returned city, reuses the row id of a stored
 * non-GPS record with the same city id or allocates a new one, and calls a() on it. It then
 * reloads every record and shows them sorted.
 */
package com.dradanor.orunningplus.function.weather

import com.google.firebase.sessions.v0_2
import com.dradanor.orunningplus.bean.NewWeatherDataBean
import com.vicpin.krealmextensions.a
import com.vicpin.krealmextensions.queryAll
import com.vicpin.krealmextensions.queryFirst

/**
 * 请求天气后保存天气
 * 刷新天气列表
 */
class CityWeatherListCallback(private val presenter: WeatherPresenter) : (List<NewWeatherDataBean>) -> Unit {

    override fun invoke(list: List<NewWeatherDataBean>) {
        v0_2.g(StringBuilder()
            .append("按城市名请求天气成功：").append(list).toString())
        // Only the first entry is used; an empty list makes first() throw NoSuchElementException.
        val weatherBean = list.first() as NewWeatherDataBean
        val weather = NewWeatherDataBean().queryFirst(CityWeatherQuery(weatherBean))
        // 如果已存在，则更新bean的id，如果不存在，则初始化后再保存
        if (weather != null) {
            weatherBean.id = weather.id
        } else {
            weatherBean.id = weatherBean.IncrementaID()
        }

        // 保存天气数据
        weatherBean.a()
        // 刷新recyclerView
        val weatherList: List<NewWeatherDataBean> = NewWeatherDataBean().queryAll()
        presenter.view?.refreshList(WeatherPresenter.sortWeatherList(weatherList))
    }
}
