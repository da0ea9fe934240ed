/*
 * Drives the horizontal scroll of a LeftDeleteView from a ValueAnimator, moving it to each
 * animated x offset with y fixed at 0.
 */
package com.dradanor.orunningplus.function.weather

import android.animation.ValueAnimator

class LeftDeleteScrollListener : ValueAnimator.AnimatorUpdateListener {

    val view: LeftDeleteView

    val type: Int

    constructor(view: LeftDeleteView, type: Int) {
        this.view = view
        this.type = type
    }

    override fun onAnimationUpdate(animation: ValueAnimator) {
        // Every type value leads to the same call; the animator must produce Int values, or the
        // cast throws ClassCastException.
        when (type) {
            0 -> {
                view.scrollTo(animation.animatedValue as Int, 0)
            }
            1 -> {
                view.scrollTo(animation.animatedValue as Int, 0)
            }
            else -> {
                view.scrollTo(animation.animatedValue as Int, 0)
            }
        }
    }

}
