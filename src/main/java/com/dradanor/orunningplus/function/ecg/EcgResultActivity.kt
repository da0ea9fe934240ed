package com.dradanor.orunningplus.function.ecg

import android.app.Activity
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.os.Bundle
import android.view.View

/**
 * Shows one ECG record in full: the "data" extra holds the samples separated by "|", drawn as one
 * trace across the screen.
 */
class EcgResultActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val samples = intent.getStringExtra("data").orEmpty()
            .split("|")
            .mapNotNull { it.trim().toFloatOrNull() }
        setContentView(TraceView(this, samples))
    }

    private class TraceView(context: Context, private val samples: List<Float>) : View(context) {
        private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = Color.RED
            style = Paint.Style.STROKE
            strokeWidth = 2f
        }

        override fun onDraw(canvas: Canvas) {
            super.onDraw(canvas)
            canvas.drawColor(Color.WHITE)
            if (samples.size < 2) return
            val min = samples.minOrNull() ?: 0f
            val max = samples.maxOrNull() ?: 0f
            val range = if (max > min) max - min else 1f
            val stepX = width.toFloat() / (samples.size - 1)
            val path = Path()
            samples.forEachIndexed { i, value ->
                val x = i * stepX
                val y = height - (value - min) / range * height
                if (i == 0) path.moveTo(x, y) else path.lineTo(x, y)
            }
            canvas.drawPath(path, paint)
        }
    }
}
