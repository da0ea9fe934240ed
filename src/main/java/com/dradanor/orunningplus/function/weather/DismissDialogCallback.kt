/*
 * Closes the activity's dialog through runOnUiThread, so it may be invoked from any thread.
 */
package com.dradanor.orunningplus.function.weather

/**
 * 关闭对话框的回调
 */
internal class DismissDialogCallback(private val activity: WeatherSelectActivity) :
    () -> Unit {

    override fun invoke() {
        activity.runOnUiThread DispatchRunnable@ {
            activity.dialog.dismiss()
            return@DispatchRunnable
        }
    }
}
