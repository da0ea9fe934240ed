/*
 * Dialog button handler: OK stores the shared flag under NOTIFICATION_CHANGE_X through SpUtils and
 * closes the dialog, while Cancel only closes it.
 */
package com.dradanor.orunningplus.function.notification

import com.dradanor.orunningplus.utils.SpUtils
import com.dradanor.orunningplus.view.CommonDialog
import kotlin.jvm.internal.Ref

class ConfirmDialogListener(
    private val dialog: CommonDialog,
    private val booleanRef: Ref.BooleanRef
) : CommonDialog.OnClickBottomListener {
    
    override fun onOkClick() {
        // The ref is read at click time, so the stored value is whatever it holds when OK is
        // pressed.
        val value = booleanRef.element
        SpUtils.putBoolean(value, "NOTIFICATION_CHANGE_X")
        dialog.dismiss()
    }
    
    override fun onCancelClick() {
        dialog.dismiss()
    }
}
