package com.dradanor.orunningplus.view.ecg

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View

/**
 * Draws an ECG trace from the samples stored as text (numbers separated by "|" as an ECG record
 * keeps them, or by commas or spaces), scaled to fit the view, from the sample at the given start.
 */
class EcgShowView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    private var samples: List<Float> = emptyList()
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = 2f
        color = Color.RED
    }
    private val path = Path()

    fun setData(data: String?, start: Int) {
        val values = data.orEmpty().split('|', ',', ' ', ';', '[', ']')
            .mapNotNull { it.trim().toFloatOrNull() }
        samples = values.drop(start.coerceAtLeast(0))
        invalidate()
    }

    /**
     * Adds one live sample at the right end; once the trace fills the width (one sample every
     * two pixels) the oldest sample drops off the left.
     */
    fun showLine(value: Int) {
        val window = (width / 2).coerceAtLeast(2)
        samples = (samples + value.toFloat()).takeLast(window)
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (samples.size < 2 || width == 0 || height == 0) return
        val min = samples.minOrNull() ?: 0f
        val max = samples.maxOrNull() ?: 0f
        val range = if (max - min == 0f) 1f else max - min
        val stepX = width.toFloat() / (samples.size - 1)
        path.reset()
        samples.forEachIndexed { i, value ->
            val x = i * stepX
            val y = height - (value - min) / range * height
            if (i == 0) path.moveTo(x, y) else path.lineTo(x, y)
        }
        canvas.drawPath(path, paint)
    }
}
