/*
 * Draws a horizontal progress bar as a custom View: a background track, a fill whose width is the
 * stored fraction times the content width, and an optional text label. init reads the XML
 * attributes and creates the three Paints. The setters change state and call invalidate, and both
 * setPercent overloads animate the fraction with a ValueAnimator so each frame is redrawn by
 * onDraw. onDraw reuses one RectF and reassigns its bounds between draws, so the order of those
 * assignments matters.
 */
package com.dradanor.orunningplus.view.pressureProgress

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

import androidx.core.content.ContextCompat

import com.dradanor.orunningplus.ColorRes
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.StyleableRes

class pressureProgressBar : View{
    private var percent = 0f
    private var backgroundColor = 0
    private var fillColor = 0
    private var isFlat = false
    private var isDrawText=true
    private var isRectangle = false
    private var backgroundPaint: Paint? = null
    private var fillPaint: Paint? = null
    private var textPaint: Paint? = null
    private var drawText="hello,word"
    /**
     * Animates from the current fraction to the target over 1000 ms, so a call during a running
     * animation starts from the value already shown.
     */
    fun setPercent(percent: Float) {
        val animator = ValueAnimator.ofFloat(this.percent, percent)
        animator.duration = 1000
        animator.addUpdateListener { animation ->
            var anim = animation.animatedValue as Float
            // The negated comparisons also catch NaN: a value of 1 or more (or NaN) becomes 1, and
            // a value of 0 or less becomes 0, so a target of 1.3 is drawn as 1.
            if(!(1.0f>anim)){
                anim=1.0f
            }
            if(!(0.0f<anim)){
                anim=0.0F
            }
            // Skips the redraw when a frame produces the value already stored, for example once
            // clamping holds it at 1.
            if (this@pressureProgressBar.percent != anim) {
                this@pressureProgressBar.percent = anim
                invalidate()
            }
        }
        animator.start()
    }
    /**
     * Always restarts from 0 over 2000 ms, replaces the label text and colors it. Unlike the other
     * overload, frame values are stored without clamping.
     */
    fun setPercent(percent: Float,text:String,fillColor1: Int) {
        val animator = ValueAnimator.ofFloat(0f, percent)
        animator.duration = 2000
        drawText=text
        textPaint?.color=fillColor1
        animator.addUpdateListener { animation ->
            val anim = animation.animatedValue as Float
            if (this@pressureProgressBar.percent != anim) {
                this@pressureProgressBar.percent = anim
                invalidate()
            }
        }
        animator.start()
    }

    /**
     * Without an AttributeSet, init returns early and the paints stay null. setBackgroundColor,
     * setFillColor and onDraw dereference them with !!, so they expect attributes to have been
     * given.
     */
    constructor(context: Context?) : super(context) {
        init(context, null)
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        init(context, attrs)
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init(context, attrs)
    }

    constructor(
        context: Context?,
        attrs: AttributeSet?,
        defStyleAttr: Int,
        defStyleRes: Int
    ) : super(context, attrs, defStyleAttr, defStyleRes) {
        init(context, attrs)
    }

    private fun init(context: Context?, attrs: AttributeSet?) {
        if (context == null || attrs == null) {
            return
        }
        // The TypedArray is recycled in finally, so it is released even if a read throws.
        val ta = context.obtainStyledAttributes(attrs, StyleableRes.ProgressBar)
        try {
            percent = ta.getFloat(StyleableRes.ProgressBar_pb_percent, 0f)
            fillColor = ta.getColor(
                StyleableRes.ProgressBar_pb_fill_color,
                ContextCompat.getColor(OSportApplication.appContext, ColorRes.icon_green_color)
            )
            backgroundColor = ta.getColor(
                StyleableRes.ProgressBar_pb_background_color,
                ContextCompat.getColor(OSportApplication.appContext, ColorRes.gray_date_text_color)
            )
            isFlat = ta.getBoolean(StyleableRes.ProgressBar_pb_flat, false)
            isDrawText= ta.getBoolean(StyleableRes.ProgressBar_pb_show_text, false)
            isRectangle = ta.getBoolean(StyleableRes.ProgressBar_pb_rectangle, false)
        } finally {
            ta.recycle()
        }
        // The paints take the colors just read, so they must be built after the try block.
        fillPaint = Paint()
        fillPaint!!.color = fillColor
        fillPaint!!.isAntiAlias = true
        backgroundPaint = Paint()
        backgroundPaint!!.color = backgroundColor
        backgroundPaint!!.isAntiAlias = true
        textPaint = Paint()
        // The label starts in the background color. Only the three-argument setPercent gives it a
        // different color.
        textPaint!!.color = backgroundColor
        textPaint!!.textSize=30f
    }

    /**
     * Overrides View.setBackgroundColor: the color goes to the track paint and is not set as the
     * view background drawable.
     */
    override fun setBackgroundColor(color: Int) {
        if (backgroundColor == color) {
            return
        }
        backgroundColor = color
        backgroundPaint!!.color = color
        invalidate()
    }

    fun getBackgroundColor(): Int {
        return backgroundColor
    }

    fun getFillColor(): Int {
        return fillColor
    }

    fun setFillColor(color: Int) {
        if (fillColor == color) {
            return
        }
        fillColor = color
        fillPaint!!.color = color
        invalidate()
    }

    fun getPercent(): Float {
        return percent
    }

    /**
     * Sets only the flag with no invalidate, so the change appears on the next redraw.
     */
    fun isShowText(flat: Boolean) {
        isDrawText=flat
    }

    fun setFlat(flat: Boolean) {
        if (isFlat == flat) {
            return
        }
        isFlat = flat
        invalidate()
    }

    /**
     * Allocated once and reused on every onDraw.
     */
    private val rectF = RectF()
    public override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val percent = this.percent
        canvas.save()
        // The size excludes padding, but the rectangle starts at the canvas origin. Example:
        // content 300×40 with percent 0.5 gives progressWidth 150 and radius 20.
        val height = measuredHeight - paddingTop - paddingBottom
        val width = (measuredWidth - paddingLeft - paddingRight).toFloat()
        val progressWidth = percent * width
        val radius = height.toFloat() / 2
        rectF.left = 0f
        rectF.top = 0f
        rectF.right = width
        rectF.bottom = height.toFloat()
        //Draw background
        if (backgroundColor != 0) {
            if (isRectangle) {
                canvas.drawRect(rectF, backgroundPaint!!)
            } else {
                canvas.drawRoundRect(rectF, radius, radius, backgroundPaint!!)
            }
        }
        try {
            //Draw progress
            if (fillColor != 0 && progressWidth > 0) {
                // A full bar draws the complete shape in one call.
                if (progressWidth == width) {
                    rectF.right = progressWidth
                    if (isRectangle) {
                        canvas.drawRect(rectF, fillPaint!!)
                    } else {
                        canvas.drawRoundRect(rectF, radius, radius, fillPaint!!)
                    }
                } else if (isFlat) {//圆角矩形
                    //Draw left fillet rectangle
                    canvas.save()
                    rectF.right = if (progressWidth > radius) radius else progressWidth
                    canvas.clipRect(rectF)
                    rectF.right = radius * 2
                    if (isRectangle) {
                        canvas.drawRect(rectF, fillPaint!!)
                    } else {
                        canvas.drawRoundRect(rectF, radius, radius, fillPaint!!)
                    }
                    canvas.restore()
                    // The label is skipped while the fill ends before the right fillet
                    if (progressWidth <= radius) {
                        return
                    }
                    //Draw spare rectangle
                    val maxEndX = width - radius
                    val endX = if (progressWidth > maxEndX) maxEndX else progressWidth
                    rectF.left = radius
                    rectF.right = endX
                    canvas.drawRect(rectF, fillPaint!!)
                    if (progressWidth <= maxEndX) {
                        return
                    }
                    //Draw right fillet rectangle
                    rectF.left = maxEndX - radius
                    rectF.right = progressWidth
                    canvas.clipRect(rectF)
                    rectF.right = width
                    canvas.drawArc(rectF,-90f,180f,true,fillPaint!!)
                } else {
                    // A short fill is drawn as a 2·radius rounded shape cut at the progress, so
                    // the left end keeps its curve instead of squeezing the radius. Longer fills
                    // draw the shape straight to progressWidth.
                    if (progressWidth <= radius * 2) {
                        //Draw left fillet rectangle
                        rectF.right = progressWidth
                        canvas.clipRect(rectF)
                        rectF.right = radius * 2
                        if (isRectangle) {
                            canvas.drawRect(rectF, fillPaint!!)
                        } else {
                            canvas.drawRoundRect(rectF, radius, radius, fillPaint!!)
                        }
                    } else {
                        rectF.right = progressWidth
                        if (isRectangle) {
                            canvas.drawRect(rectF, fillPaint!!)
                        } else {
                            canvas.drawRoundRect(rectF, radius, radius, fillPaint!!)
                        }
                    }
                }
            }
        } finally {
            // Restores the save made before the background, which also undoes any clipRect from
            // the flat branch.
            canvas.restore()
        }
        if (isDrawText){
            // Drawn after the restore, so it is not clipped by the fill. The text is placed at
            // x=radius with its baseline at radius+10, using the 30 px text size set in init.
            canvas.drawText(drawText, radius, 10+radius, textPaint!!)
        }
    }


}
