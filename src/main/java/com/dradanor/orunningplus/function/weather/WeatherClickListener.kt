package com.dradanor.orunningplus.function.weather

import android.view.View
import com.dradanor.orunningplus.bean.NewWeatherDataBean

/**
 * Taps on a city of the weather list. The card (adapter first) closes a row that shows its delete
 * action, and otherwise fetches the city's forecast to send it to the watch; the send mark (item
 * first) sends the city's weather to the watch.
 */
class WeatherClickListener private constructor(
    private val adapter: NewWeatherAdapter,
    private val item: NewWeatherDataBean,
    private val fromCard: Boolean
) : View.OnClickListener {

    constructor(adapter: NewWeatherAdapter, item: NewWeatherDataBean) : this(adapter, item, true)

    constructor(item: NewWeatherDataBean, adapter: NewWeatherAdapter) : this(adapter, item, false)

    override fun onClick(v: View?) {
        if (fromCard && adapter.isSliding) {
            adapter.leftDeleteView?.smoothClose()
            return
        }
        adapter.onCardClickListener?.invoke(item)
    }
}
