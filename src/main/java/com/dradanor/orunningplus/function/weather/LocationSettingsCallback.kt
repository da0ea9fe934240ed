package com.dradanor.orunningplus.function.weather

/**
 * The city weather screen: the list that the presenter refreshes.
 */
interface LocationSettingsCallback : WeatherDataListener
