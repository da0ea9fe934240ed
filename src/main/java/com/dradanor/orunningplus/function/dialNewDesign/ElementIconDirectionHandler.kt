/*
 * Sets the icon direction of the activity's current element when it is a DialElementView. Code 0
 * gives Horizontal and any other code gives Vertical; other view types are left unchanged.
 */
package com.dradanor.orunningplus.function.dialNewDesign

import dialdesign.DialDirection

class ElementIconDirectionHandler(private val activity: CustomDialActivity):(Int) -> Unit {
    override fun invoke(direction: Int) {
        activity.run {
            if (currentElementView is DialElementView){
                (currentElementView as DialElementView).setIconDirection(
                        if (direction==0) DialDirection.Horizontal else DialDirection.Vertical)
            }
        }
    }
}
