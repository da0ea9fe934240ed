/*
 * Handles the confirmation dialog for a TUiTheme dial. Cancel closes the dialog. OK closes it,
 * flags the fragment as sending, shows and animates the tapped row's button and overlay, and
 * downloads the theme's file URL through downloadDial.
 */
package com.dradanor.orunningplus.function.main.clockface

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dradanor.orunningplus.R
import com.dradanor.orunningplus.view.CommonDialog
import com.veepoo.protocol.model.TUiTheme

class ClockFaceThemeClickListener(private val position: Int, private val view: View, private val adapter: BaseQuickAdapter<*, *>, private val fragment: ClockFaceFragment) :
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
        val item = adapter.getItem(position)
        // The cast smart-casts item so fileUrl can be read. If the item at this position is not a
        // TUiTheme, it throws ClassCastException.
        item as TUiTheme
        val downloadUrl = item.fileUrl
        fragment.downloadDial(downloadUrl)
    }
}
