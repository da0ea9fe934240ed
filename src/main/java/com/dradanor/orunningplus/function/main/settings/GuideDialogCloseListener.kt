package com.dradanor.orunningplus.function.main.settings

import android.content.DialogInterface
import kotlin.jvm.internal.Ref
import toast.StrongGuidanceToast

/**
 * Cancel of the sport push guide: closes the guide held in the ref (the ref is filled once the
 * guide is built).
 */
class GuideDialogCloseListener(
    private val toastRef: Ref.ObjectRef<StrongGuidanceToast>,
    private val kind: Int
) : DialogInterface.OnCancelListener {

    override fun onCancel(dialog: DialogInterface?) {
        toastRef.element?.dismiss()
    }
}
