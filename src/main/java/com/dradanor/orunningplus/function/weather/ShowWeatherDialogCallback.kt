/*
 * Starts a forecast refresh for one weather bean behind the activity's dialog, passing
 * FutureWeatherSavedCallback and DismissDialogCallback to eventHelper.
 */
package com.dradanor.orunningplus.function.weather

import com.dradanor.orunningplus.bean.NewWeatherDataBean

/**
 * 显示等待天气获取的对话框
 * 调用刷新未来天气接口
 */
class ShowWeatherDialogCallback(private val activity: WeatherSelectActivity) :
    (NewWeatherDataBean) -> Unit {

    override fun invoke(weatherBean: NewWeatherDataBean) {
        // A call made while the dialog is already showing starts no second refresh.
        if (!activity.dialog.isShowing) {
            activity.dialog.show()
            activity.eventHelper.refreshFutureWeather(
                weatherBean, FutureWeatherSavedCallback(weatherBean, activity),
                DismissDialogCallback(activity)
            )
        }
    }
}
