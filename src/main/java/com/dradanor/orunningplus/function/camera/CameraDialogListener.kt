/*
 * Handles the two buttons of a CommonDialog held in a shared reference: cancel only dismisses it,
 * while OK opens the activity's picture selector and then dismisses it.
 */
package com.dradanor.orunningplus.function.camera

import com.dradanor.orunningplus.view.CommonDialog
import kotlin.jvm.internal.Ref

class CameraDialogListener(
    private val dialogRef: Ref.ObjectRef<Any?>,
    private val activity: CameraActivity
) : CommonDialog.OnClickBottomListener {
    override fun onCancelClick() {
        (dialogRef.element as CommonDialog).dismiss()
    }

    override fun onOkClick() {
        val id = CameraActivity.defaultCameraId
        activity.openPictureSelector()
        (dialogRef.element as CommonDialog).dismiss()
    }
}
