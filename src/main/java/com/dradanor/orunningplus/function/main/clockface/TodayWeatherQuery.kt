package com.dradanor.orunningplus.function.main.clockface

import io.realm.RealmQuery

/**
 * The stored weather that was last sent to the watch (the current weather).
 */
object TodayWeatherQuery : (RealmQuery<*>) -> Unit {
    override fun invoke(query: RealmQuery<*>) {
        query.equalTo("isCurrentSendWeather", true)
    }
}
