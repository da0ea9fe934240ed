/*
 * Draws a horizontal bar whose filled share of the width follows a percent value, with an optional
 * text label over it. init reads colors, shape flags and the starting percent from XML attributes,
 * and builds the three paints that onDraw and the color setters share. The setPercent overloads
 * move percent toward a target with a ValueAnimator and call invalidate on every changed frame, so
 * onDraw renders the latest animated value. onDraw paints the background track first, then picks
 * one of four fill shapes from the filled width, isFlat and isRectangle.
 */
package com.dradanor.orunningplus.view.progress

import android.animation.ValueAnimator
import android.content.Context
import android.content.res.TypedArray
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.os.Build
import android.util.AttributeSet
import android.view.View
import androidx.annotation.RequiresApi
import androidx.core.content.ContextCompat
import com.dradanor.orunningplus.AppServices
import com.dradanor.orunningplus.ColorRes
import com.dradanor.orunningplus.StyleableRes
import kotlin.math.min

class ProgressBar : View {
    private var percent = 0f
    private var fillColor = 0
    private var backgroundColor = 0

    private var fillPaint: Paint? = null
    private var backgroundPaint: Paint? = null
    private var isFlat = false
    private var textPaint: Paint? = null
    private var isDrawText = true
    /**
     * Label drawn when isDrawText is on; the three-argument setPercent replaces it.
     */
    private var drawText = "hello,word"
    private val rectF = RectF()
    private var isRectangle = false

    constructor(context: Context) : super(context) {
        init(context, null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init(context, attrs)
    }

   @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(
        context, attrs, defStyleAttr, defStyleRes
    ) {
        init(context, attrs)
    }

    /**
     * Returns before touching any field when attrs is null, so colors, flags and paints keep their
     * declared defaults. When attributes are given, fill and track colors fall back to app color
     * resources, and text display defaults to off even though the field starts as true.
     */
    private fun init(context: Context?, attrs: AttributeSet?) {
        if (context == null || attrs == null) {
            return
        }

        var typedArray: TypedArray? = null
        try {
            typedArray = context.obtainStyledAttributes(attrs, StyleableRes.ProgressBar)
            percent = typedArray.getFloat(StyleableRes.ProgressBar_pb_percent, 0.0f)
            fillColor = typedArray.getColor(
                StyleableRes.ProgressBar_pb_fill_color,
                ContextCompat.getColor(AppServices.getAppContext(), ColorRes.icon_green_color)
            )
            backgroundColor = typedArray.getColor(
                StyleableRes.ProgressBar_pb_background_color,
                ContextCompat.getColor(AppServices.getAppContext(), ColorRes.gray_date_text_color)
            )
            isFlat = typedArray.getBoolean(StyleableRes.ProgressBar_pb_flat, false)
            isDrawText = typedArray.getBoolean(StyleableRes.ProgressBar_pb_show_text, false)
            isRectangle = typedArray.getBoolean(StyleableRes.ProgressBar_pb_rectangle, false)
        } finally {
            // Recycled in finally so the TypedArray is returned even if reading an attribute
            // throws.
            typedArray?.recycle()
        }

        fillPaint = Paint().apply { color = fillColor }
        fillPaint!!.isAntiAlias = true

        backgroundPaint = Paint().apply { color = backgroundColor }
        backgroundPaint!!.isAntiAlias = true

        // The label color starts equal to the track color until the three-argument setPercent sets
        // its own.
        textPaint = Paint().apply { color = backgroundColor }
        textPaint!!.textSize = 30f
    }

    fun setPercent(percent: Float) {
        // Animates from the value currently shown, so a call made mid-animation continues from
        // there; the target is not clamped here.
        val valueAnimator = ValueAnimator.ofFloat(this.percent, percent)
        valueAnimator.duration = 1000
        valueAnimator.addUpdateListener { animation ->
            val value = animation.animatedValue as Float
            if (this.percent != value) {
                this.percent = value
                invalidate()
            }
        }
        valueAnimator.start()
    }

    fun setPercent(percent: Float, drawText: String, color: Int) {
        // Always starts from 0 and runs twice as long as the other overload. Each frame is clamped
        // to 0..1, so a target of 1.5 fills the bar partway through and then stays full for the
        // rest of the run.
        val valueAnimator = ValueAnimator.ofFloat(0f, percent)
        valueAnimator.duration = 2000
        // Text and label color change at once, before the first animation frame.
        this.drawText = drawText
        textPaint?.color = color
        valueAnimator.addUpdateListener { animation ->
            val value = min(1f, animation.animatedValue as Float).coerceAtLeast(0f)
            if (this.percent != value) {
                this.percent = value
                invalidate()
            }
        }
        valueAnimator.start()
    }

    fun getBackgroundColor(): Int {
        return backgroundColor
    }

    fun getFillColor(): Int {
        return fillColor
    }

    fun getPercent(): Float {
        return percent
    }

    /**
     * Does not call invalidate, so the change appears on the next redraw.
     */
    fun isShowText(isDrawText: Boolean) {
        this.isDrawText = isDrawText
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val percent = percent
        // Paired with the restore in finally, which also undoes the clips set by the partial-fill
        // branches, so the label drawn afterwards is not clipped.
        canvas.save()

        val surplusHeight =
            measuredHeight - paddingTop - paddingBottom
        val width = measuredWidth - paddingLeft - paddingRight
        val filledWidth = width * percent
        val height = surplusHeight.toFloat()
        // Half the height, so rounded corners form full semicircular ends: a 40 px tall bar gets
        // radius 20.
        val radius = height / 2

        rectF.left = 0f
        rectF.top = 0f
        rectF.right = width.toFloat()
        rectF.bottom = height
        // A color of 0, which is fully transparent, skips drawing the track.
        if (backgroundColor != 0) {
            if (isRectangle) {
                canvas.drawRect(rectF, backgroundPaint!!)
            } else {
                canvas.drawRoundRect(rectF, radius, radius, backgroundPaint!!)
            }
        }

        try {
            if (fillColor != 0 && filledWidth > 0) {
                // Full bar: draws the whole shape and the label, then returns; the finally block
                // still restores the canvas.
                if (filledWidth == width.toFloat()) {
                    rectF.right = filledWidth
                    if (isRectangle) {
                        canvas.drawRect(rectF, fillPaint!!)
                    } else {
                        canvas.drawRoundRect(rectF, radius, radius, fillPaint!!)
                    }
                    if (isDrawText) {
                        canvas.drawText(drawText, radius, (radius) + 10, textPaint!!)
                    }
                    return
                } else if (!isFlat && filledWidth <= radius * 2) {
                    rectF.right = filledWidth
                    canvas.clipRect(rectF)

                    rectF.right = 2 * radius
                    if (isRectangle) {
                        canvas.drawRect(rectF, fillPaint!!)
                    } else {
                        canvas.drawRoundRect(rectF, radius, radius, fillPaint!!)
                    }
                } else if (!isFlat) {
                    rectF.right = filledWidth
                    if (isRectangle) {
                        canvas.drawRect(rectF, fillPaint!!)
                    } else {
                        canvas.drawRoundRect(rectF, radius, radius, fillPaint!!)
                    }
                } else {
                    // flat mode: rounded left cap, straight middle part, half-circle right cap
                    canvas.save()
                    // Left cap: a 2*radius shape clipped to at most radius wide leaves only its
                    // left half, cut further if the fill is narrower.
                    rectF.right = if (filledWidth > radius) radius else filledWidth
                    canvas.clipRect(rectF)
                    rectF.right = 2 * radius
                    if (isRectangle) {
                        canvas.drawRect(rectF, fillPaint!!)
                    } else {
                        canvas.drawRoundRect(rectF, radius, radius, fillPaint!!)
                    }
                    canvas.restore()

                    if (filledWidth <= radius) {
                        return
                    }
                    // The middle band runs from radius to the start of the right cap. With width
                    // 200, radius 20 and filledWidth 190, it covers 20 to 180.
                    val rightRectStartX = width - radius
                    val rectRight = if (filledWidth > rightRectStartX) rightRectStartX else filledWidth
                    rectF.left = radius
                    rectF.right = rectRight
                    canvas.drawRect(rectF, fillPaint!!)

                    if (filledWidth <= rightRectStartX) {
                        return
                    }

                    // The arc from -90 to 90 degrees is the right half of a circle bounded by
                    // width-2*radius..width. It is clipped at filledWidth, so in the example the
                    // half-disc from 180 to 200 shows only up to 190.
                    rectF.left = rightRectStartX - radius
                    rectF.right = filledWidth
                    canvas.clipRect(rectF)

                    rectF.right = width.toFloat()
                    canvas.drawArc(rectF, -90f, 180f, true, fillPaint!!)
                }
            }
        } finally { canvas.restore() }

        // The label sits at x = radius, with its baseline 10 px below the vertical center.
        if (isDrawText) {
            canvas.drawText(drawText, radius, (radius) + 10, textPaint!!)
        }
    }

    /**
     * Overrides View.setBackgroundColor without calling super, so it recolors only the drawn
     * track, not the view's own background; an equal value skips the repaint.
     */
    override fun setBackgroundColor(backgroundColor: Int) {
        if (this.backgroundColor != backgroundColor) {
            this.backgroundColor = backgroundColor
            backgroundPaint!!.color = this.backgroundColor
            invalidate()
        }
    }

    fun setFillColor(fillColor: Int) {
        if (this.fillColor != fillColor) {
            this.fillColor = fillColor
            fillPaint!!.color = this.fillColor
            invalidate()
        }
    }

    /**
     * Only partial fills depend on this flag; a full bar takes the same path either way.
     */
    fun setFlat(flat: Boolean) {
        if (isFlat != flat) {
            isFlat = flat
            invalidate()
        }
    }
}
