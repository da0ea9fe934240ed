package com.dradanor.orunningplus.manager

import com.google.firebase.sessions.v0_2
import io.reactivex.functions.Action
import kotlin.jvm.internal.Ref

/**
 * Ends the search for the paired watch: when the scan ran out without finding it ([found] still
 * false), the connection is reported as failed so the user can try again.
 */
class PairScanFinallyAction(private val found: Ref.BooleanRef, private val kind: Int) : Action {
    override fun run() {
        v0_2.g("connectPairedDevice: doFinally  found ${found.element}  $kind")
        if (!found.element) {
            BleScanController.instance.handleConnectStatus("CONNECTION_FAILED")
        }
    }
}
