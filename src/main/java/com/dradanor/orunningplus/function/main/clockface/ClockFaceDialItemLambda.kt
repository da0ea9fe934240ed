/*
 * Shows the confirm dialog for a cached dial picked by title and position, and on OK starts
 * pushing it to the watch. The list comes from the fragment's dialCache, and an unknown title does
 * nothing. On confirmation the code checks the battery and then raises isSendingDial, so other
 * taps get the busy toast. It copies the host activity's page index and passes the dial's file
 * path to the fragment's download.
 */
package com.dradanor.orunningplus.function.main.clockface

import com.google.firebase.sessions.v0_2
import com.dradanor.orunningplus.manager.UserDataManager
import com.dradanor.orunningplus.view.CommonDialog
import res.StringRes

class ClockFaceDialItemLambda(private val fragment: ClockFaceFragment):  Function2<String, Int, Unit>{
    override fun invoke(title: String, itemPos: Int) {
        val localdialList = fragment.dialCache.get(title)
        if (localdialList != null) {
            // itemPos is not range-checked here, so it must be a valid index into the cached list.
            val dialBean = localdialList[itemPos]
            fragment.dialog.setOnClickBottomListener(object : CommonDialog.OnClickBottomListener {
                override fun onOkClick() {
                    fragment.dialog.dismiss()
                    // A missing battery level counts as 50, so an unknown level passes. A level of
                    // 30 or below stops the push: 30 is refused and 31 goes on.
                    val battery = UserDataManager.sharedInstance().GetData().battery ?: 50
                    //判断电量
                    if (battery <= 30) {
                        //电量过低，不发送表盘
                        fragment.showToast(fragment.getString(StringRes.watchface_low_power))
                    } else {
                        fragment.isSendingDial = true
                        fragment.customProgressDialog.show()
                        val filePath = dialBean.filePath
                        // The page index is copied only when the fragment sits in a
                        // ClockFaceActivity; otherwise fragment.pageIndex keeps its old value.
                        if (fragment.activity is ClockFaceActivity) {
                            val activity = fragment.activity as ClockFaceActivity
                            val pageIndex: Int = activity.pageIndex
                            fragment.pageIndex = pageIndex
                            v0_2.g("推送表盘下标位：" + pageIndex)
                        }
                        fragment.downloadDial(filePath)
                    }
                }

                override fun onCancelClick() {
                    fragment.dialog.dismiss()
                }

            })
            fragment.setDiologColor(fragment.dialog)
            fragment.dialog.show()
        }
    }

}
