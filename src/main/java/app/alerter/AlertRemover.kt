/*
 * Removes an Alert view from its parent in one of three ways, chosen by the action code given at
 * construction. Code 0 does a guarded removal that logs any failure, code 1 hands the exit
 * animation to HideAnimationListener, and any other code does a silent safe-cast removal. Nothing
 * happens until run() is called.
 */
package app.alerter

import android.util.Log
import android.view.ViewGroup
import com.tapadoo.alerter.Alert

class AlertRemover(
    val alert: Alert,
    val action: Int
) : Runnable {
    override fun run() {
        // 0: remove and read the hide listener, 1: play the exit animation, otherwise: plain removal
        when (action) {
            0 -> {
                hideNoHide()
            }
            1 -> {
                hide()
            }
            else -> {
                removeFromParent()
            }
        }
    }

    private fun hide() {
        hideAlert()
    }

    @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
    private fun hideNoHide() {
        try {
            if (alert.parent != null) {
                // If the parent is not a ViewGroup, the cast throws and the inner catch logs a
                // fixed message. The outer catch logs the stack trace of anything raised outside
                // that block.
                try {
                    (alert.parent as ViewGroup).removeView(alert)
                    alert.onHideListener
                } catch (exception: Exception) {
                    Log.e(
                        AlertRemover::class.java.simpleName,
                        "Cannot remove from parent layout"
                    )
                }
            }
        } catch (e: Exception) {
            Log.e(AlertRemover::class.java.simpleName, Log.getStackTraceString(e))
        }
    }

    /**
     * The safe cast makes this a no-op, with no logging, when the alert has no parent or its
     * parent is not a ViewGroup.
     */
    private fun removeFromParent() {
        (alert.parent as? ViewGroup)?.removeView(alert)
    }

    private fun hideAlert() {
        try {
            // The listener is attached before the animation starts, so it sees the animation's
            // events. What happens to the alert afterward is up to HideAnimationListener, and any
            // exception here is logged under the tag Alert.
            alert.exitAnimation.setAnimationListener(HideAnimationListener(alert))
            alert.startAnimation(alert.exitAnimation)
        } catch (e: Exception) {
            Log.e("Alert", Log.getStackTraceString(e))
        }
    }
}
