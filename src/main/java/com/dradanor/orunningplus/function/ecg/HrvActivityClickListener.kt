package com.dradanor.orunningplus.function.ecg

import android.content.Intent
import android.view.View

/**
 * The action button of the HRV screen opens the full ECG report of the same record, which the
 * report screen reads from the sticky ECG_DETAIL_DATA event.
 */
class HrvActivityClickListener(private val activity: HrvActivity, private val action: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.startActivity(Intent(activity, EcgReportActivity::class.java))
    }
}
