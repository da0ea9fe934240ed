/*
 * Handles the confirmation dialog for a cloud dial. Cancel only closes the dialog. OK closes it,
 * sets the fragment's sending flag, points the fragment's downloadButton and emptyView at the
 * tapped row's views, shows and animates them, and passes the item's binary URL to downloadDial.
 */
package com.dradanor.orunningplus.function.main.clockface

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dradanor.orunningplus.R
import com.dradanor.orunningplus.bean.DialFitCloudBean
import com.dradanor.orunningplus.view.CommonDialog

class ClockFaceCloudDialClickListener(private val position: Int, private val view: View, private val adapter: BaseQuickAdapter<*, *>, private val fragment: ClockFaceFragment) :
    CommonDialog.OnClickBottomListener {
    override fun onCancelClick() {
        fragment.dialog.dismiss()
    }

    override fun onOkClick() {
        fragment.dialog.dismiss()
        fragment.isSendingDial = true
        fragment.downloadButton =
            view.findViewById(R.id.adb_start)
        fragment.emptyView =
            view.findViewById(R.id.alpha_view)
        fragment.downloadButton?.visibility = View.VISIBLE
        fragment.emptyView?.visibility = View.VISIBLE
        fragment.downloadButton?.startAnimating()
        // The item at the captured position must be a DialFitCloudBean.DataBean with a non-null
        // binUrl, or the cast or the !! throws.
        val item = adapter.getItem(position) as DialFitCloudBean.DataBean
        val binUrl = item.binUrl!!
        // Any URL not already on https gets its first four characters replaced by "https"
        val tempUrl = if (binUrl.startsWith("https")) {
            binUrl
        } else {
            val https = "https"
            val temp = binUrl.subSequence(4, binUrl.length)
            https.plus(temp)
        }
        fragment.downloadDial(tempUrl)
    }
}
