/*
 * Click callback for text views: makes the clicked view the dial's lastView, then sets childRadius
 * with halfDiagonal from its width and height.
 */
package com.dradanor.orunningplus.function.dialNewDesign

import com.google.firebase.sessions.v0_2

/**
 * 自定义表盘控件选择点击执行 - 文本回调
 */
class TextViewClickHandler (
    private val dialView: CustomDialView2
): (DialTextView) -> Unit {

    override fun invoke(p1: DialTextView) {
        v0_2.g("点击：$p1")
        dialView.lastView = p1
        // lastView is assigned first, so its size here is the clicked view's size.
        dialView.childRadius = CustomDialView2.halfDiagonal(dialView.lastView.width.toFloat(), dialView.lastView.height.toFloat())
    }

}
