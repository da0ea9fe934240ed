/*
 * Fits any CommonDialog whose buttons need no follow-up action; the dialog given here is the one
 * closed.
 */
package com.dradanor.orunningplus.function.main

import com.dradanor.orunningplus.view.CommonDialog

/**
 * 单按钮提示对话框监听器：两个按钮都只关闭对话框
 */
class PopupMenuItemListener(private val dialog: CommonDialog) : CommonDialog.OnClickBottomListener {

    override fun onOkClick() {
        dialog.dismiss()
    }

    override fun onCancelClick() {
        dialog.dismiss()
    }
}
