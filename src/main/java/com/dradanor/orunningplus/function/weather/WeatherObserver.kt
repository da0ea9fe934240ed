package com.dradanor.orunningplus.function.weather

import com.dradanor.orunningplus.bean.NewWeatherDataBean
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

/**
 * The current weather at a position: the answer becomes a NewWeatherDataBean for onSuccess, the
 * same way as for a city, marked as GPS weather; a failed request calls onFailure.
 */
class WeatherObserver(
    private val fetcher: WeatherFetcher,
    private val onFailure: () -> Unit,
    private val onSuccess: (NewWeatherDataBean) -> Unit
) : Observer<Any> {

    // Weather at a position is location weather: marked as GPS, it is renewed when the phone moves.
    private val converter = CityWeatherObserver(onFailure) { bean: NewWeatherDataBean ->
        bean.isGps = true
        onSuccess(bean)
    }

    override fun onSubscribe(d: Disposable) {}

    override fun onNext(t: Any) {
        converter.onNext(t)
    }

    override fun onError(e: Throwable) {
        com.google.firebase.sessions.v0_2.g("location weather failed: ${e.message}, running=${fetcher.locationRequestRunning}")
        onFailure()
    }

    override fun onComplete() {}
}
