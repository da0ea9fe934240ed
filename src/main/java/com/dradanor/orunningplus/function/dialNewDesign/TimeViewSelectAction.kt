/*
 * Takes no arguments and sets the dial's lastView to the child view captured at construction,
 * without recomputing childRadius.
 */
package com.dradanor.orunningplus.function.dialNewDesign

import android.view.View
import com.google.firebase.sessions.v0_2

/**
 * 自定义表盘控件选择点击执行 - 时间回调
 */
class TimeViewSelectAction(private val dialView: CustomDialView2, private val childView: View) : () -> Unit {

    override fun invoke() {
        v0_2.g("时间视图大小改变")
        dialView.lastView = childView
    }
}
