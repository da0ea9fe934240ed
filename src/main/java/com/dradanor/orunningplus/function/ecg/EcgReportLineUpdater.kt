/*
 * Acts as a Float callback that shows a line on the report's ECG view at the given value.
 */
package com.dradanor.orunningplus.function.ecg

import com.dradanor.orunningplus.databinding.ActivityEcgReportBinding

class EcgReportLineUpdater(private val activity: EcgReportActivity) : (Float) -> Unit {

    override fun invoke(value: Float) {

        (activity.mBind as ActivityEcgReportBinding).ecgView.showLine(value.toInt())
    }

}
