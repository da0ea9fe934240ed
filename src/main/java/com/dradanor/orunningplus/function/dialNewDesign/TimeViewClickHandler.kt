/*
 * Click callback for time views: stores the clicked view as the dial's lastView, then derives
 * childRadius with halfDiagonal from its size.
 */
package com.dradanor.orunningplus.function.dialNewDesign

import com.google.firebase.sessions.v0_2

/**
 * 自定义表盘控件选择点击执行 - 时间回调
 */
class TimeViewClickHandler (
    private val dialView: CustomDialView2
): (DialTimeView) -> Unit {

    override fun invoke(p1: DialTimeView) {
        v0_2.g("点击：$p1")
        dialView.lastView = p1
        // The order matters, because the radius is read through the lastView that was just
        // assigned.
        dialView.childRadius = CustomDialView2.halfDiagonal(dialView.lastView.width.toFloat(), dialView.lastView.height.toFloat())
    }

}
