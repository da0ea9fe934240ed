package com.dradanor.orunningplus.function.sportPush

/**
 * The answer of the sport list by firmware version and server parameters: shown on the push screen.
 */
class PopupMenuItemListener(private val activity: SportPushActivity) : (Any?) -> Unit {
    override fun invoke(response: Any?) {
        activity.showSportBinList(response, 0)
    }
}
