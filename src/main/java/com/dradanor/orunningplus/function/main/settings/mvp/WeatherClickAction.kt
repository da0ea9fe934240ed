/*
 * A no-argument callback that opens WeatherSelectActivity through
 * SettingsPresenter.startClassIfConnected, passing true as the last flag, as the goal and
 * notification actions do.
 */
package com.dradanor.orunningplus.function.main.settings.mvp

import com.dradanor.orunningplus.function.weather.WeatherSelectActivity

/**
 * Weather click action
 */
class WeatherClickAction(
    private val activity: androidx.fragment.app.FragmentActivity,
    private val presenter: SettingsPresenter
) : () -> Unit {
    override fun invoke() {
        SettingsPresenter.startClassIfConnected(
            activity,
            WeatherSelectActivity::class.java,
            true
        )
    }
}
