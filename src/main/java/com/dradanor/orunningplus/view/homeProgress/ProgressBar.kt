/*
 * A horizontal progress bar view that paints a background track and a fill whose width is percent
 * times the content width, with rounded or square ends and an optional text label. init reads the
 * styled attributes and builds the three paints. The setters change fields and paint colours and
 * call invalidate, so onDraw repaints. Percent changes run through ValueAnimator listeners in the
 * companion, which write each frame's value into percent and invalidate. Paints are created only
 * when both context and attrs are non-null, so drawing and the colour setters rely on the view
 * being built with XML attributes.
 */
package com.dradanor.orunningplus.view.homeProgress

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.R

class ProgressBar : View {
    /**
     * Fraction of the content width to fill; onDraw multiplies it directly, so 0.5 on a 200px-wide
     * bar fills 100px.
     */
    private var percent: Float = 0f
    /**
     * A value of zero makes onDraw skip the fill entirely.
     */
    private var fillColor: Int = 0
    /**
     * A value of zero makes onDraw skip the background track.
     */
    private var backgroundColor: Int = 0
    /**
     * When true, onDraw builds the fill from three pieces: a clipped left cap, a middle rectangle
     * and a right half-circle.
     */
    private var isFlat: Boolean = false
    private var isDrawText = true
    private var drawText = "hello,word"
    private var isRectangle: Boolean = false

    /**
     * Reused on every draw and mutated step by step inside onDraw, so each step sets the edges it
     * needs before drawing.
     */
    private val rectF = RectF()
    private var fillPaint: Paint? = null
    private var backgroundPaint: Paint? = null
    private var textPaint: Paint? = null

    constructor(context: Context?) : super(context) {
        init(context, null)
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        init(context, attrs)
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init(context, attrs)
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(
        context, attrs, defStyleAttr, defStyleRes
    ) {
        init(context, attrs)
    }

    /**
     * Animates from the current value to the target over one second, clamping each frame to the
     * range 0..1.
     */
    fun setPercent(percent: Float) {
        ValueAnimator.ofFloat(this.percent, percent)
            .apply {
                duration = 1000
                addUpdateListener { animation -> updatePercentClamped(this@ProgressBar, animation) }
                start()
            }
    }


    /**
     * Always starts from 0 and runs over two seconds without clamping; the label text is replaced
     * at once, before the first frame.
     */
    fun setPercent(percent: Float, text: String) {
        ValueAnimator.ofFloat(0f, percent)
            .apply {
                duration = 2000
                drawText = text
                addUpdateListener { animation -> updatePercent(this@ProgressBar, animation) }
                start()
            }
    }

    /**
     * Does not invalidate, so the change shows on the next redraw.
     */
    fun isShowText(isDrawText: Boolean) {
        this.isDrawText = isDrawText
    }

    private fun init(context: Context?, attrs: AttributeSet?) {
        if (context != null && attrs != null) {
            // The typed array is recycled in finally, so it is released even if a read throws.
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.ProgressBar)
            try {
                percent = typedArray.getFloat(R.styleable.ProgressBar_pb_percent, 0f)
                fillColor = typedArray.getColor(
                    R.styleable.ProgressBar_pb_fill_color,
                    ContextCompat.getColor(OSportApplication.getAppContext(), R.color.icon_green_color)
                )
                backgroundColor = typedArray.getColor(
                    R.styleable.ProgressBar_pb_background_color,
                    ContextCompat.getColor(OSportApplication.getAppContext(), R.color.gray_date_text_color)
                )
                isFlat = typedArray.getBoolean(R.styleable.ProgressBar_pb_flat, false)
                isDrawText = typedArray.getBoolean(R.styleable.ProgressBar_pb_show_text, false)
                isRectangle = typedArray.getBoolean(R.styleable.ProgressBar_pb_rectangle, false)
            } finally {
                typedArray.recycle()
            }

            fillPaint = Paint().apply {
                color = this@ProgressBar.fillColor
                isAntiAlias = true
            }
            backgroundPaint = Paint().apply {
                color = this@ProgressBar.backgroundColor
                isAntiAlias = true
            }

            textPaint = Paint().apply {
                // The text colour is taken from the attribute background colour once;
                // setBackgroundColor later updates only the track paint.
                color = backgroundColor
                textSize = 30f
            }

        }

    }

    public override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        val percent: Float = this.percent

        canvas.save()

        val contentHeight = measuredHeight - paddingTop - paddingBottom
        // The width becomes a Float because the right padding is converted, while the height stays
        // an Int.
        val contentWidth = measuredWidth - paddingLeft - paddingRight.toFloat()

        // 填充的大小
        val fillSize = percent * contentWidth
        // Corner radius is half the height; a 20px-tall bar gets a radius of 10.
        val contentStrokeHalf = contentHeight.toFloat() / 2

        // The rectangle starts at 0,0 rather than at the padding offsets.
        rectF.apply {
            left = 0f
            top = 0f
            right = contentWidth
            bottom = contentHeight.toFloat()
        }

        // 绘制背景
        if (backgroundColor != 0) {
            if (isRectangle) {
                canvas.drawRect(rectF, backgroundPaint!!)
            } else {
                canvas.drawRoundRect(rectF, contentStrokeHalf, contentStrokeHalf, backgroundPaint!!)
            }

        }

        try {
            if (fillColor != 0 && fillSize > 0) {
                val leftOffset = 0

                // An exactly full bar is drawn in one shape with its label. The return still runs
                // finally, so the save from the start of the draw is restored.
                if (fillSize == contentWidth) { // 特殊情况

                    rectF.right = fillSize

                    if (isRectangle) {
                        canvas.drawRect(rectF, fillPaint!!)
                    } else {
                        canvas.drawRoundRect(rectF, contentStrokeHalf, contentStrokeHalf, fillPaint!!)
                    }
                    if (isDrawText) {
                        canvas.drawText(
                            drawText,
                            contentStrokeHalf,
                            contentStrokeHalf + 10,
                            textPaint!!,
                        )
                    }
                    return
                }

                if (!isFlat) {
                    // Example: height 20 and fill 6 clips the canvas to 0..6 and then draws a
                    // shape 20 wide, so only the curved left part shows. This clip stays active
                    // until finally.
                    if (fillSize <= 2 * contentStrokeHalf) { // 比圆角的直径还小的情况进行裁剪
                        rectF.right = fillSize
                        canvas.clipRect(rectF) // 先剪切画布

                        rectF.right = 2 * contentStrokeHalf

                        if (isRectangle) {
                            canvas.drawRect(rectF, fillPaint!!) // 变成矩形
                        } else {
                            canvas.drawRoundRect(rectF, contentStrokeHalf, contentStrokeHalf, fillPaint!!) // 绘制圆角矩形
                        }
                    } else {
                        rectF.right = fillSize
                        if (isRectangle) {
                            canvas.drawRect(rectF, fillPaint!!)
                        } else {
                            canvas.drawRoundRect(rectF, contentStrokeHalf, contentStrokeHalf, fillPaint!!) // 直接绘制圆角矩形
                        }
                    }
                } else {
                    // This save lets the left-cap clip be undone before the middle rectangle is
                    // drawn.
                    canvas.save()
                    rectF.right = if (fillSize > contentStrokeHalf) { // 如果当前值比半径小,填充值就只取填充值,否则只取半径
                        contentStrokeHalf
                    } else {
                        fillSize
                    }
                    canvas.clipRect(rectF) // 裁剪画布
                    // A full circle's width is drawn but clipped to at most its left half, giving
                    // the left cap.
                    rectF.right = 2 * contentStrokeHalf
                    if (isRectangle) {
                        canvas.drawRect(rectF, fillPaint!!)
                    } else {
                        canvas.drawRoundRect(rectF, contentStrokeHalf, contentStrokeHalf, fillPaint!!) // 直接绘制圆角矩形
                    }
                    canvas.restore() // 恢复画布,绘制矩形

                    if (fillSize <= contentStrokeHalf) {
                        return
                    }
                    // Example: width 200 and radius 10 give mm = 190, where the right cap begins.
                    val mm: Float = contentWidth - contentStrokeHalf // 右侧半圆的起点
                    // The middle rectangle runs from the end of the left cap to the fill or to mm,
                    // whichever is smaller.
                    rectF.left = leftOffset + contentStrokeHalf
                    rectF.right = if (fillSize > mm) { // 当前值大于mm 说明已经走到了右边的圆
                        mm
                    } else {
                        fillSize
                    }
                    canvas.drawRect(rectF, fillPaint!!) // 绘制矩形

                    if (fillSize <= mm) { // 如果当前值不大于mm,说明右边的半圆还没渲染
                        return
                    }

                    // With mm = 190 and radius 10, left becomes 180, so the arc box spans 180..200
                    // and its centre sits at mm.
                    rectF.left = leftOffset + mm - contentStrokeHalf
                    rectF.right = fillSize

                    // Clipping to the fill edge shows only part of the right cap; a fill of 195
                    // reveals the arc between 190 and 195.
                    canvas.clipRect(rectF) // 裁剪一个矩形给下面区域
                    rectF.right = contentWidth
                    // Starting at -90 degrees (top) and sweeping 180 clockwise with the centre
                    // included gives the right half-disc.
                    canvas.drawArc(rectF, -90f, 180f, true, fillPaint!!) // 绘制圆弧
                }
            }
        } finally {
            // This balances the save at the start of the draw; the inner save for the left cap has
            // already been restored.
            canvas.restore()
        }

        // The label is drawn after the restore, so it is not cut by the fill clips.
        if (isDrawText) {
            canvas.drawText(
                drawText,
                contentStrokeHalf,
                contentStrokeHalf + 10,
                textPaint!!,
            )
        }

    }


    /**
     * Super is not called here, so this changes the track colour only and not the View's own
     * background.
     */
    override fun setBackgroundColor(backgroundColor: Int) {
        if (this.backgroundColor != backgroundColor) {
            this.backgroundColor = backgroundColor
            backgroundPaint!!.color = this.backgroundColor // 更新画笔颜色
            invalidate()
        }
    }

    fun setFillColor(fillColor: Int) {
        if (this.fillColor != fillColor) {
            this.fillColor = fillColor
            fillPaint!!.color = this.fillColor // 更新画笔颜色
            invalidate()
        }
    }

    fun setFlat(isFlat: Boolean) {
        if (this.isFlat != isFlat) {
            this.isFlat = isFlat
            invalidate()
        }
    }


    fun getPercent(): Float {
        return percent
    }

    fun getBackgroundColor(): Int {
        return backgroundColor
    }

    fun getFillColor(): Int {
        return fillColor
    }

    companion object {

        private fun updatePercent(bar: ProgressBar, animation: ValueAnimator) {
            val percent: Float = animation.animatedValue as Float
            // The redraw is skipped when the animated value repeats.
            if (bar.percent == percent) { // 值未变化时不重绘
                return
            }
            bar.percent = percent
            bar.invalidate()
        }


        private fun updatePercentClamped(bar: ProgressBar, animation: ValueAnimator) {
            var percent: Float = animation.animatedValue as Float
            // With these negated checks a NaN value fails the first test and becomes 1.
            if (!(1f > percent)) {
                percent = 1f
            }
            if (!(0f < percent)) {
                percent = 0f
            }
            if (bar.percent == percent) {
                return
            }
            bar.percent = percent
            bar.invalidate()
        }
    }

}
