/*
 * Either button closes the dialog first; only OK goes on to start ContactActivity from
 * MainActivity.
 */
package com.dradanor.orunningplus.function.main

import android.content.Intent
import com.dradanor.orunningplus.function.contact.ContactActivity
import com.dradanor.orunningplus.view.CommonDialog

/**
 * 通讯录同步提示监听器
 * "开始"打开通讯录页面，用户在那里选择要同步到手表的联系人
 */
class StabilityDialogListener(
    private val dialog: CommonDialog,
    private val activity: MainActivity
) : CommonDialog.OnClickBottomListener {

    override fun onOkClick() {
        dialog.dismiss()
        activity.startActivity(Intent(activity, ContactActivity::class.java))
    }

    override fun onCancelClick() {
        dialog.dismiss()
    }
}
