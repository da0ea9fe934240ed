/*
 * Button callbacks for a CommonDialog reached through a Ref, whose element is read at click time:
 * cancel only dismisses it, and OK also finishes the firmware activity.
 */
package com.dradanor.orunningplus.function.firmware

import com.dradanor.orunningplus.view.CommonDialog
import kotlin.jvm.internal.Ref

class FirmwareDialogClickListener(private val commonDialog: Ref.ObjectRef<CommonDialog>, private val activity: FirmwareUpdateActivity) : CommonDialog.OnClickBottomListener {
    override fun onCancelClick() {
        commonDialog.element.dismiss()
    }

    override fun onOkClick() {
        commonDialog.element.dismiss()
        activity.finish()
    }

}
