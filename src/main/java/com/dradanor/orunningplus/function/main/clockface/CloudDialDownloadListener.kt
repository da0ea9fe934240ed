/*
 * Confirm-dialog listener that starts a cloud dial download for one row of a MassiveDialFragment
 * list. On OK it marks the fragment as sending, shows and animates the row's button and overlay,
 * then downloads the item's bin file.
 */
package com.dradanor.orunningplus.function.main.clockface

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dradanor.orunningplus.ViewIds
import com.dradanor.orunningplus.bean.DialFitCloudBean
import com.dradanor.orunningplus.view.CommonDialog

class CloudDialDownloadListener(
    private val position: Int,
    private val view: View,
    private val adapter: BaseQuickAdapter<*, *>,
    private val fragment: MassiveDialFragment
) : CommonDialog.OnClickBottomListener {
    override fun onOkClick() {
        fragment.dialog.dismiss()
        fragment.isSending = true
        fragment.updateButton = view.findViewById(ViewIds.adb_start)
        fragment.emptyView = view.findViewById(ViewIds.alpha_view)
        fragment.updateButton?.visibility = View.VISIBLE
        fragment.emptyView?.visibility = View.VISIBLE
        fragment.updateButton?.startAnimating()
        val fitCloudDialData = adapter.getItem(position) as DialFitCloudBean.DataBean
        var downloadUrl = fitCloudDialData.binUrl!!
        downloadUrl = if(!downloadUrl.startsWith("https")){
            "https" + downloadUrl.subSequence(4, downloadUrl.length)
        }else{
            downloadUrl
        }
        fragment.downloadFile(downloadUrl)
    }

    override fun onCancelClick() {
        fragment.dialog.dismiss()
    }
}
