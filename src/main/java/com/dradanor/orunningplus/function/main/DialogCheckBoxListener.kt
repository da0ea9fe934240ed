/*
 * Tracks the state of a dialog's checkbox. Each change is logged and written into a shared
 * BooleanRef, which the caller owns and reads later. The positive button text is then recolored:
 * green when checked and gray when unchecked, so the button looks enabled only when the box is
 * ticked.
 */
package com.dradanor.orunningplus.function.main

import androidx.core.content.ContextCompat
import com.dradanor.orunningplus.ColorRes
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.utils.LogConfig
import com.dradanor.orunningplus.view.CommonDialog
import kotlin.jvm.internal.Ref

/**
 * 复选框监听器
 * 用于处理对话框中的复选框状态变化
 */
class DialogCheckBoxListener(
    private val dialog: CommonDialog,
    private val enabledRef: Ref.BooleanRef
) : CommonDialog.OnCheckBoxListener {
    
    override fun onCheckBoxEnable(b: Boolean) {
        LogConfig.LINE_SEPARATOR.apply {
            androidx.recyclerview.widget.a_2.t("onCheckBoxEnable ", b)
        }
        // The ref is the only state this listener updates; any listener that checks it before
        // acting sees the latest value.
        enabledRef.element = b
        if (b) {
            dialog.setPositiveTextColor(
                ContextCompat.getColor(
                    OSportApplication.getAppContext(),
                    ColorRes.icon_green_color
                )
            )
        } else {
            dialog.setPositiveTextColor(
                ContextCompat.getColor(
                    OSportApplication.getAppContext(),
                    ColorRes.gray_date_text_color
                )
            )
        }
    }
}
