/*
 * Applies a direction code to the activity's current element view: 0 gives
 * DialDirection.Horizontal and any other value gives Vertical.
 */
package com.dradanor.orunningplus.function.dialNewDesign

import com.google.firebase.sessions.v0_2
import dialdesign.DialDirection

class ElementDirectionChangeHandler(val activity: CustomDialActivity):(Int) -> Unit {
    override fun invoke(direction: Int) {
        v0_2.g("View改变方向")
        activity.run {
            val horizontal = DialDirection.Horizontal
            val vertical = DialDirection.Vertical
            if (currentElementView is DialElementView){
                (currentElementView as DialElementView).setDirection(
                        if (direction == 0) horizontal else vertical)
            }
            // DialTimeView uses the same mapping written the other way round; a view of neither
            // type is left unchanged.
            if (currentElementView is DialTimeView){
                (currentElementView as DialTimeView).setDirection(if (direction != 0) vertical
                else horizontal)
            }
        }
    }
}
