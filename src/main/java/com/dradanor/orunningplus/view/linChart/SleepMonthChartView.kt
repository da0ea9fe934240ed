package com.dradanor.orunningplus.view.linChart

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

/**
 * The month's sleep chart: one bar a night, as tall as the night's minutes asleep against the
 * longest night. setData takes the nights (SleepLineChartData), the width to draw over and the
 * chart kind; setView draws them.
 */
class SleepMonthChartView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    private val nights = ArrayList<SleepLineChartData>()
    private var chartWidth = 0
    private var kind = 0
    private val barPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#7B68EE") }

    fun setData(data: List<*>, width: Int, kind: Int) {
        nights.clear()
        nights.addAll(data.filterIsInstance<SleepLineChartData>())
        chartWidth = width
        this.kind = kind
    }

    fun setView() {
        requestLayout()
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        if (chartWidth > 0) setMeasuredDimension(chartWidth, measuredHeight)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (nights.isEmpty()) return
        val longest = nights.maxOf { it.sleepTime }.coerceAtLeast(1)
        val slot = width.toFloat() / nights.size
        nights.forEachIndexed { i, night ->
            val top = height - height * night.sleepTime.toFloat() / longest
            canvas.drawRect(i * slot + slot / 4, top, (i + 1) * slot - slot / 4, height.toFloat(), barPaint)
        }
    }
}
