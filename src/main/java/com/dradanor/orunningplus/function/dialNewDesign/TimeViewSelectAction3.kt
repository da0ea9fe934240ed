/*
 * A no-argument action that makes the captured child view the dial's lastView and leaves
 * childRadius unchanged.
 */
package com.dradanor.orunningplus.function.dialNewDesign

import android.view.View
import com.google.firebase.sessions.v0_2

/**
 * 自定义表盘控件选择执行3 - 时间回调
 */
class TimeViewSelectAction3(
    private val dialView: CustomDialView2,
    private val childView: View
) : () -> Unit {

    override fun invoke() {
        v0_2.g("时间视图大小改变")
        dialView.lastView = childView
    }
}
