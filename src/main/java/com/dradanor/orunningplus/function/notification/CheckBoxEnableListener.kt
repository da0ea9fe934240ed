/*
 * Copies each checkbox change into a shared BooleanRef, so the caller can read the final state
 * after the dialog.
 */
package com.dradanor.orunningplus.function.notification

import com.dradanor.orunningplus.view.CommonDialog
import kotlin.jvm.internal.Ref

/**
 * 复选框侦听器，用于获取复选框的状态
 */
class CheckBoxEnableListener(val elementRef: Ref.BooleanRef) : CommonDialog.OnCheckBoxListener {
    override fun onCheckBoxEnable(element: Boolean) {
        androidx.recyclerview.widget.a_2.t("onCheckBoxEnable ", element)
        elementRef.element = element
    }
}
