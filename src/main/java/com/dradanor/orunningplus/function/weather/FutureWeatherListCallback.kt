/*
 * Runs once forecast data for a watch weather arrives. It moves the current-weather flag from the
 * previously flagged record to this bean and attaches the forecast JSON. It then stores the bean,
 * sends it to the device and shows forecastWeatherBeans with the bean in slot 0. The list and
 * currentWeatherCount are shared with WatchWeatherUpdateCallback.
 */
package com.dradanor.orunningplus.function.weather

import com.google.firebase.sessions.v0_2
import com.dradanor.orunningplus.bean.NewWeatherDataBean
import com.dradanor.orunningplus.function.main.clockface.RealmQueryAction
import com.vicpin.krealmextensions.a
import com.vicpin.krealmextensions.queryFirst
import kotlin.jvm.internal.Ref

/**
 * 接口数据全部返回后保存天气数据
 */
internal class FutureWeatherListCallback(
    private val weatherBean: NewWeatherDataBean,
    private val presenter: WeatherPresenter,
    private val forecastWeatherBeans: MutableList<NewWeatherDataBean>,
    private val currentWeatherCount: Ref.IntRef
) : (String) -> Unit {

    override fun invoke(item: String) {
        v0_2.g("请求未来天气成功！！")
        v0_2.g(StringBuilder()
            .append("未来天气请求成功 -》").append(item).toString())
        // get removed old current weather
        val oldWeather = NewWeatherDataBean().queryFirst(RealmQueryAction.currentWeatherQuery)
        // The old record is cleared first and weatherBean is flagged afterwards, so when both
        // carry the same id the bean's true value is the one handled last.
        oldWeather?.isCurrentSendWeather = false
        // save removed old current weather
        oldWeather?.a()

        // 重新赋值系统当前天气，并保存
        weatherBean.isCurrentSendWeather = true
        // 设置保存未来天气的json
        weatherBean.futureWeatherJson = item
        // A GPS bean still holding id -1 receives a fresh id before it is stored; any other id is
        // kept.
        if (weatherBean.isGps && weatherBean.id == -1){
            weatherBean.id = weatherBean.IncrementaID()
        }
        // forecastWeatherBeans must hold at least one element, or this assignment throws
        // IndexOutOfBoundsException.
        forecastWeatherBeans[0] = weatherBean
        // save current gps weather
        weatherBean.a()
        // 发送天气数据
        presenter.weatherRepository
        WeatherFetcher.sendWeatherToDevice(weatherBean, item)
        val weatherCount = currentWeatherCount.element
        // 刷新主界面
        val weatherSelectActivity = presenter.view ?: return
        weatherSelectActivity.refreshList(forecastWeatherBeans)
    }
}
