/*
 * Handles clicks on element views by making the clicked view the dial's lastView, then setting
 * childRadius with halfDiagonal from its size.
 */
package com.dradanor.orunningplus.function.dialNewDesign

import com.google.firebase.sessions.v0_2

/**
 * 自定义表盘控件选择2点击执行 - 元素回调
 */
class ElementViewClickHandler2(
    private val dialView: CustomDialView2
) : (DialElementView) -> Unit {

    override fun invoke(p1: DialElementView) {
        v0_2.g("点击：$p1")
        dialView.lastView = p1
        // The width and height are read back through lastView, which already holds p1 at this
        // point.
        dialView.childRadius = CustomDialView2.halfDiagonal(dialView.lastView.width.toFloat(), dialView.lastView.height.toFloat())
    }

}
