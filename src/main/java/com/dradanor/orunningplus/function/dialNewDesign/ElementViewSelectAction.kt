/*
 * When invoked, marks the captured child view as the dial's lastView; childRadius is left
 * unchanged.
 */
package com.dradanor.orunningplus.function.dialNewDesign

import android.view.View

/**
 * 自定义表盘控件选择点击执行 - 元素回调
 */
class ElementViewSelectAction(
    private val dialView: CustomDialView2,
    private val childView: View
) : () -> Unit {

    override fun invoke() {
        dialView.lastView = childView
    }

}
