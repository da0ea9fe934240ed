package com.dradanor.orunningplus.function.sportPush

import com.dradanor.orunningplus.bean.SportSeatBean
import com.dradanor.orunningplus.view.CommonDialog

/**
 * The delete dialog of a sport slot: OK empties the slot (the 9999 placeholder), cancel only
 * closes.
 */
class DeleteSportListener(
    private val adapter: SportPushSeatAdapter,
    private val position: Int,
    private val activity: SportPushSeatActivity
) : CommonDialog.OnClickBottomListener {

    override fun onOkClick() {
        if (position in 0 until adapter.data.size) {
            adapter.setData(position, SportSeatBean(9999))
        }
        activity.commonDialog.dismiss()
    }

    override fun onCancelClick() {
        activity.commonDialog.dismiss()
    }
}
