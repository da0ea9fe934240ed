/*
 * Steps the text size of the selected time or text view by 10 pixels per call: an argument of 0
 * shrinks it, and any other value grows it.
 */
package com.dradanor.orunningplus.function.dialNewDesign

import com.google.firebase.sessions.v0_2

/**
 * 自定义表盘控件操作 - 大小设置会回调
 */
class TextSizeAdjuster (
    private val activity: CustomDialActivity
): (Int) -> Unit {

    override fun invoke(p1:Int) {
        v0_2.g("View设置大小")
        when (val view = activity.currentElementView) {
            is DialTimeView -> {
                // Example: a paint at 40px becomes 30 for an argument of 0 and 50 for an argument
                // of 1.
                if (p1 == 0) {
                    view.paint.textSize -= 10
                } else {
                    view.paint.textSize += 10
                }
                // requestLayout makes the view measure again with the changed paint size.
                view.requestLayout()
            }
        }

        when (val view = activity.currentElementView) {
            is DialTextView -> {
                if (p1 == 0) {
                    view.paint.textSize -= 10
                } else {
                    view.paint.textSize += 10
                }
                view.requestLayout()
            }
        }
    }

}
