package com.dradanor.orunningplus.function.ecg

import com.google.firebase.sessions.v0_2

/**
 * Receives the value that the report screen derives from the ECG record in the background.
 */
class EcgReportDataHandler(private val activity: EcgReportActivity) : (Any?) -> Unit {
    override fun invoke(report: Any?) {
        v0_2.g("ECG report ${activity.javaClass.simpleName}: $report")
    }
}
