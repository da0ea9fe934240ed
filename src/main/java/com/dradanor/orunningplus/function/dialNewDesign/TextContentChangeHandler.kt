package com.dradanor.orunningplus.function.dialNewDesign

import android.text.Editable
import com.google.firebase.sessions.v0_2

/**
 * 自定义表盘控件操作 - 文本内容会回调
 */
class TextContentChangeHandler (
    private val activity: CustomDialActivity
): (Editable?) -> Unit {

    override fun invoke(p1: Editable?) {
        v0_2.g("文本变化：$p1")
        when (val view = activity.currentElementView) {
            is DialTextView -> {
                // A null Editable is set as the text "null" through Kotlin's nullable toString.
                view.setText(p1.toString())
            }
        }
    }

}
