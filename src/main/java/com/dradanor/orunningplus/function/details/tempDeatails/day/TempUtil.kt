package com.dradanor.orunningplus.function.details.tempDeatails.day

import com.dradanor.orunningplus.manager.VeepooManagerCompanion

/**
 * Starts a body temperature measurement on the connected watch.
 */
class TempUtil private constructor() {

    fun startMeasure() {
        VeepooManagerCompanion.getVeepooManager().sendDetectTemp(true)
    }

    companion object {
        val instance: TempUtil by lazy { TempUtil() }
    }
}
