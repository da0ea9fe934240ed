package com.dradanor.orunningplus.function.sportPush

/**
 * The answer of the sport list by firmware version: shown on the push screen.
 */
class ChatMessageHandler(private val activity: SportPushActivity) : (Any?) -> Unit {
    override fun invoke(response: Any?) {
        activity.showSportBinList(response, 1)
    }
}
