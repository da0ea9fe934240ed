/*
 * A callback that opens WeatherSelectActivity through the fragment's startTo, using its mActivity
 * and false.
 */
package com.dradanor.orunningplus.function.main.settings

import com.dradanor.orunningplus.function.weather.WeatherSelectActivity

class OpenWeatherSelectAction(private val fragment: SettingsFragment) : () -> Unit {
    override fun invoke() {
        with(fragment) {
            startTo(mActivity, WeatherSelectActivity::class.java, false)
        }
    }
}
