package com.dradanor.orunningplus.function.sportPush

import io.reactivex.functions.Action

/**
 * End of a sport list request of the push screen (0 with server parameters, 1 by version).
 */
class SeekBarListener(private val activity: SportPushActivity, private val type: Int) : Action {
    override fun run() {
        com.google.firebase.sessions.v0_2.g("sport bin list request $type done, ${activity.sportPushAdapter?.data?.size ?: 0} sports")
    }
}
