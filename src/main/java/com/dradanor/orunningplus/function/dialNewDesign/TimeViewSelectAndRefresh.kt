/*
 * Sets the captured child view as the dial's lastView, then calls relayoutLastView.
 */
package com.dradanor.orunningplus.function.dialNewDesign

import android.view.View
import com.google.firebase.sessions.v0_2

/**
 * 自定义表盘控件选择刷新执行 - 时间回调
 */
class TimeViewSelectAndRefresh(private val dialView: CustomDialView2, private val childView: View) :
    () -> Unit {

    override fun invoke() {
        v0_2.g("时间视图大小改变")
        dialView.lastView = childView
        // This call comes after the assignment, so lastView already holds this child when it runs.
        dialView.relayoutLastView()
    }

}
