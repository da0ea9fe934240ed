/*
 * Applies a picked colour to the element the activity has selected, choosing the setter by the
 * view's runtime type; null or any other view type is left unchanged.
 */
package com.dradanor.orunningplus.function.dialNewDesign

import com.google.firebase.sessions.v0_2

/**
 * 自定义表盘控件操作 - 颜色设置回调
 */
class ColorChangeHandler (
    private val activity: CustomDialActivity
): (Int) -> Unit {

    override fun invoke(p1: Int) {
        v0_2.g("View设置颜色")
        // These are three separate checks rather than one when, so a view that matches several
        // types gets every matching setter.
        when (val view = activity.currentElementView) {
            is DialElementView -> {
                view.setFontColor(p1)
            }
        }
        when (val view = activity.currentElementView) {
            is DialTimeView -> {
                view.setTintColor(p1)
            }
        }

        when (val view = activity.currentElementView) {
            is DialTextView -> {
                view.setFontColor(p1)
            }
        }
    }
}
