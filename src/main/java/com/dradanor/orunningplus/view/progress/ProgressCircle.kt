package com.dradanor.orunningplus.view.progress

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import app.dialog2.RouteAnimatorListener

/**
 * A ring that fills clockwise from the top with the progress (0 to 100); setProgress runs the
 * fill up to the new value.
 */
class ProgressCircle @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    private var shown = 0
    private val track = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = 12f
        color = Color.LTGRAY
    }
    private val ring = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = 12f
        strokeCap = Paint.Cap.ROUND
        color = Color.GREEN
    }
    private val bounds = RectF()

    fun setRingColor(color: Int) {
        ring.color = color
        invalidate()
    }

    fun setProgress(target: Int) {
        val animator = ValueAnimator.ofInt(shown, target.coerceIn(0, 100))
        animator.duration = 600
        animator.addUpdateListener(RouteAnimatorListener(this, target, 5))
        animator.start()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val half = ring.strokeWidth / 2
        bounds.set(half, half, width - half, height - half)
        canvas.drawArc(bounds, 0f, 360f, false, track)
        canvas.drawArc(bounds, -90f, 360f * shown / 100f, false, ring)
    }

    companion object {
        /** Shows the animator's current value. */
        @JvmStatic
        fun onProgressValueUpdate(target: Int, circle: ProgressCircle, animation: ValueAnimator) {
            circle.shown = (animation.animatedValue as Number).toInt()
            circle.invalidate()
        }
    }
}
