/*
 * Bottom-button listener for a CommonDialog held in a shared Ref: cancel dismisses the dialog, and
 * OK opens the picture selector first and then dismisses it.
 */
package com.dradanor.orunningplus.function.dialNewDesign

import com.dradanor.orunningplus.view.CommonDialog
import kotlin.jvm.internal.Ref

/**
 * 壁纸弹起监听
 */
class WallpaperDialogListener(
    private val dialogRef: Ref.ObjectRef<Any?>,
    private val fragment: WallpaperFragment
)  : CommonDialog.OnClickBottomListener {

    /**
     * The cast needs the Ref to hold a CommonDialog by the time a button is pressed.
     */
    override fun onCancelClick() {
        (dialogRef.element as CommonDialog).dismiss()
    }

    override fun onOkClick() {
        fragment.openPictureSelector()
        (dialogRef.element as CommonDialog).dismiss()
    }

}
