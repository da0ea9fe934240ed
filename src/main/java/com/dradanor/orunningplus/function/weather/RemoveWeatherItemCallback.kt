/*
 * Drops the first element equal to the item from the activity's in-memory weatherList, then logs
 * what remains; an absent item changes nothing.
 */
package com.dradanor.orunningplus.function.weather

import com.dradanor.orunningplus.bean.NewWeatherDataBean
import com.dradanor.orunningplus.fitCloud.FitCloudHelper

/**
 * 删除指定的天气item
 */
internal class RemoveWeatherItemCallback(private val activity: WeatherSelectActivity) :
    (NewWeatherDataBean) -> Unit {
    override fun invoke(item: NewWeatherDataBean) {
        activity.weatherList.remove(item)
        FitCloudHelper.logWithValue("删除指定天气item后，天气列表数据：",  activity.weatherList)
    }
}
