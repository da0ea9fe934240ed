/*
 * Handles the confirmation dialog for a TUiTheme entry on MassiveDialFragment. Cancel only closes
 * the dialog. OK closes it, sets isSending, points the fragment's updateButton and emptyView at
 * the tapped row's views, shows and animates them, and passes the theme's fileUrl to downloadFile.
 */
package com.dradanor.orunningplus.function.main.clockface

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dradanor.orunningplus.R
import com.dradanor.orunningplus.view.CommonDialog
import com.veepoo.protocol.model.TUiTheme

class MassiveDialThemeClickListener(private val position: Int, private val view: View, private val adapter: BaseQuickAdapter<*, *>, private val fragment: MassiveDialFragment) :
    CommonDialog.OnClickBottomListener {
    override fun onCancelClick() {
        fragment.dialog.dismiss()
    }

    override fun onOkClick() {
        fragment.dialog.dismiss()
        fragment.isSending = true
        fragment.updateButton =
            view.findViewById(R.id.adb_start)
        fragment.emptyView =
            view.findViewById(R.id.alpha_view)
        fragment.updateButton?.visibility = View.VISIBLE
        fragment.emptyView?.visibility = View.VISIBLE
        fragment.updateButton?.startAnimating()
        val item = adapter.getItem(position)
        // If the item at this position is not a TUiTheme, it throws ClassCastException.
        item as TUiTheme
        val downloadUrl = item.fileUrl
        fragment.downloadFile(downloadUrl)
    }
}
