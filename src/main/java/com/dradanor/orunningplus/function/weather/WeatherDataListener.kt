package com.dradanor.orunningplus.function.weather

import com.dradanor.orunningplus.bean.NewWeatherDataBean

/**
 * The weather list screen as the weather presenter and its callbacks see it.
 */
interface WeatherDataListener {
    /** Shows these cities' weather. */
    fun refreshList(list: List<NewWeatherDataBean>)
}
