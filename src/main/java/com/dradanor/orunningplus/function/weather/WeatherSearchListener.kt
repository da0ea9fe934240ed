package com.dradanor.orunningplus.function.weather

import android.widget.SearchView
import com.dradanor.orunningplus.utils.SportUtils

/**
 * The city search field of the weather screen: a submitted name looks up that city's weather,
 * which is then saved and shown in the list.
 */
class WeatherSearchListener(private val activity: WeatherSelectActivity) : SearchView.OnQueryTextListener {

    override fun onQueryTextSubmit(query: String?): Boolean {
        val cityName = query?.trim().orEmpty()
        if (cityName.isEmpty()) return false
        activity.mBind.searchView.clearFocus()
        SportUtils.fetchWeatherApiKey(
            CityWeatherFetcher(cityName, CityWeatherListCallback(activity.mPresenter), activity.eventHelper)
        )
        return true
    }

    override fun onQueryTextChange(newText: String?): Boolean = false
}
