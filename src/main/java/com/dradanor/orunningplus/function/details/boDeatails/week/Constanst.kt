package com.dradanor.orunningplus.function.details.boDeatails.week

/**
 * Preference keys of the blood oxygen week page.
 */
object Constanst {
    /** Set while a watch is connected. */
    const val DEVICE_CONNECT_SUCCCESS = "DEVICE_CONNECT_SUCCCESS"
}
