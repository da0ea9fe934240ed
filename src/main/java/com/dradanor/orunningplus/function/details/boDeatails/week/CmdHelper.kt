package com.dradanor.orunningplus.function.details.boDeatails.week

import com.dradanor.orunningplus.manager.VeepooManagerCompanion

/**
 * Commands of the blood oxygen week page to the connected watch.
 */
class CmdHelper private constructor() {

    /**
     * Asks the watch for a blood oxygen measurement; BOOD_OXY_COMMAND_OPEN_ONCE starts one, any
     * other mode stops it. The duration is given in seconds.
     */
    fun reqBloodOxygenMode(mode: Int, seconds: Int) {
        com.google.firebase.sessions.v0_2.g("reqBloodOxygenMode $mode for ${seconds}s")
        VeepooManagerCompanion.getVeepooManager().sendDetectSpo2(mode == BOOD_OXY_COMMAND_OPEN_ONCE)
    }

    companion object {
        const val BOOD_OXY_COMMAND_OPEN_ONCE = 1

        private val helper by lazy { CmdHelper() }

        @JvmStatic
        fun getInstance(): CmdHelper = helper
    }
}
