package com.dradanor.orunningplus.utils

import android.content.Context

/**
 * The listener handed to the watch SDKs for one-off requests (ECG reading, watch face
 * background, pairing and step updates); an ECG screen keeps one bound to itself.
 */
class BleEventHandler @JvmOverloads constructor(val context: Context? = null) {
    companion object {
        /** The handler kept for the ECG screen. */
        @JvmField
        var instance: BleEventHandler? = null

        /** The handler used where a request needs no screen of its own. */
        @JvmField
        val defaultHandler = BleEventHandler()
    }
}
