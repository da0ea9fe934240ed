/*
 * Success handler used by ShowWeatherDialogCallback. It attaches the forecast JSON to the bean,
 * sends it to the device and posts an update_weather MessageEvent on the default EventBus; it does
 * not close the dialog.
 */
package com.dradanor.orunningplus.function.weather

import com.dradanor.orunningplus.bean.NewWeatherDataBean
import bluetooth.event.MessageEvent
import org.greenrobot.eventbus.EventBus

internal class FutureWeatherSavedCallback(
    private val bean: NewWeatherDataBean,
    private val activity: WeatherSelectActivity
) : (String) -> Unit {

    override fun invoke(item: String) {
        bean.setFutureWeatherJson(item)
        // 发送天气到手表
        WeatherFetcher.sendWeatherToDevice(bean, item)
        EventBus.getDefault().post(MessageEvent("update_weather", bean))
    }
}
