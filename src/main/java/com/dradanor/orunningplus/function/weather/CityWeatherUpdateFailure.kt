/*
 * Failure counterpart of CityWeatherUpdateCallback: it closes the adapter's dialog and, like the
 * success path, cancels the pending dispatchRunnable.
 */
package com.dradanor.orunningplus.function.weather

import com.google.firebase.sessions.v0_2

/**
 * 城市天气更新失败
 */
internal class CityWeatherUpdateFailure(val adapter: NewWeatherAdapter) : () -> Unit {

    override fun invoke() {
        v0_2.i("CityId天气更新失败！！！")


        adapter.dialog.dismiss()

        adapter.mainHandler.removeCallbacks(adapter.dispatchRunnable)
    }
}
