package com.dradanor.orunningplus.function.details.boDeatails.week

import android.content.Context
import com.dradanor.orunningplus.bean.BOBean
import com.dradanor.orunningplus.manager.UserDataManager
import com.dradanor.orunningplus.view.CommonDialog
import com.vicpin.krealmextensions.delete
import rj.StringRes

/**
 * Asks before the blood oxygen records of the current watch are cleared. On OK [redZeroCleanBack]
 * runs, the watch's records are deleted, then [onBack]; cancel only closes the dialog.
 */
fun redZeroCleanDialog(context: Context?, redZeroCleanBack: () -> Unit, onBack: () -> Unit) {
    val dialog = CommonDialog(context)
    dialog.setTitle(context?.getString(StringRes.settings_reset))
        .setOnClickBottomListener(object : CommonDialog.OnClickBottomListener {
            override fun onOkClick() {
                dialog.dismiss()
                redZeroCleanBack()
                val mac = UserDataManager.instance.getDeviceMac()
                BOBean().delete { equalTo("macAddress", mac) }
                onBack()
            }

            override fun onCancelClick() {
                dialog.dismiss()
            }
        })
    dialog.show()
}
