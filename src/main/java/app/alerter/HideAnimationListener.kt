package app.alerter

import android.view.animation.Animation
import com.tapadoo.alerter.Alert

/**
 * Watches an alert's exit animation. When it ends, the alert is taken off its parent on the next
 * frame, the same way AlertRemover's action 0 does.
 */
class HideAnimationListener(private val alert: Alert) : Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation?) {
        alert.setOnClickListener(null)
        alert.isClickable = false
    }

    override fun onAnimationEnd(animation: Animation?) {
        // Removing the view inside the animation callback can crash the draw pass, so it is
        // posted instead.
        alert.post(AlertRemover(alert, 0))
    }

    override fun onAnimationRepeat(animation: Animation?) {
    }
}
