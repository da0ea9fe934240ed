package com.dradanor.orunningplus.function.sportPush

/**
 * A failed request for the sport list by firmware version.
 */
class LocationResultCallback(private val activity: SportPushActivity) : (Any?) -> Unit {
    override fun invoke(response: Any?) {
        activity.showSportBinError(response as? Throwable)
    }
}
