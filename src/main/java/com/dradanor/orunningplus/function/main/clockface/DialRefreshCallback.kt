package com.dradanor.orunningplus.function.main.clockface

/**
 * The dials that a pull-to-refresh reloaded, handed to the dial list.
 */
class DialRefreshCallback(private val fragment: ClockFaceFragmentIC) : (ArrayList<*>?) -> Unit {
    override fun invoke(dials: ArrayList<*>?) {
        fragment.showSelectedDial(dials)
    }
}
