/*
 * Visibility callback for the element the activity currently has selected.
 */
package com.dradanor.orunningplus.function.dialNewDesign

/**
 * 自定义表盘控件操作 - 显示设置会回调
 */
class ElementVisibilityHandler (
    private val activity: CustomDialActivity
): (Boolean) -> Unit {

    override fun invoke(p1: Boolean) {
        when (val view = activity.currentElementView) {
            is DialElementView -> {
                // Passes the inverse of the flag, so true from the caller reaches
                // setElementVisible as false.
                view.setElementVisible(!p1)
            }
        }
    }

}
