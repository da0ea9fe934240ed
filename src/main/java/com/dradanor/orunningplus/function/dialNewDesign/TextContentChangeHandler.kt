/*
 * Pushes edited text into the activity's selected element, but only when that element is a
 * DialTextView; null or other views are ignored.
 */
package com.dradanor.orunningplus.function.dialNewDesign

import com.google.firebase.sessions.v0_2

/**
 * 自定义表盘控件操作 - 文本内容会回调
 */
class TextContentChangeHandler (
    private val activity: CustomDialActivity
): (String) -> Unit {

    override fun invoke(p1: String) {
        v0_2.g("文本变化：$p1")
        when (val view = activity.currentElementView) {
            is DialTextView -> {
                view.setText(p1.toString())
            }
        }
    }

}
