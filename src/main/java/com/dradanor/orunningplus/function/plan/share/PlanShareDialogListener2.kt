/*
 * Handles the permission dialog's buttons: cancel only dismisses the dialog, while OK first opens
 * the activity's album picker and then dismisses it.
 */
package com.dradanor.orunningplus.function.plan.share

import com.dradanor.orunningplus.view.CommonDialog
import kotlin.jvm.internal.Ref

class PlanShareDialogListener2(
    val dialogRef: Ref.ObjectRef<CommonDialog?>,
    val activity: PlanShareActivity
) : CommonDialog.OnClickBottomListener {

    override fun onCancelClick() {
        dialogRef.element!!.dismiss()
    }
    override fun onOkClick() {
        activity.openAlbumPicker()
        dialogRef.element!!.dismiss()
    }
}
