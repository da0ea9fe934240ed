/*
 * Draws a border in icon_green_color around a dial preview: a rounded rectangle for screenType 0,
 * otherwise a circle. Each constructor reads the real display height to pick scaledHeight and sets
 * scaledWidth from the dialWidth to dialHeight ratio of the ZdDialInfo from l, or of a new
 * ZdDialInfo. It also stores that model's screenType. onMeasure uses these half-sizes when the
 * view wraps its content, and onDraw uses scaledHeight as the circle radius.
 */
package com.dradanor.orunningplus.function.dialNewDesign

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.view.View
import android.view.WindowManager
import com.google.firebase.sessions.v0_2
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.R
import com.dradanor.orunningplus.bean.ZdDialInfo
import com.dradanor.orunningplus.fitCloud.FitCloudHelper
import com.vicpin.krealmextensions.l

class CustomDialBorderView : View {
    private val borderPaint: Paint
    private val borderWidth: Int
    /**
     * scaledWidth is always overwritten from the dial's aspect ratio, and scaledHeight keeps 360
     * only on displays taller than 2000 px.
     */
    private var scaledWidth = 360
    private var scaledHeight = 360
    private val screenType: Int

    /**
     * Both constructors repeat the same setup, so any change here must be copied into the other
     * one.
     */
    constructor(mContext: Context) : super(mContext) {
        val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val dm = DisplayMetrics()
        windowManager.defaultDisplay.getRealMetrics(dm)
        val widthPixels = dm.widthPixels
        val hightPixels = dm.heightPixels
        //手机实际分辨率
        v0_2.g(
            "手机实际分辨率 widthPixels: ${widthPixels}" +
                    "  heightPixels: ${hightPixels}"
        )

        // When l yields null, a fresh ZdDialInfo with a new id is used, so its default dialWidth,
        // dialHeight and screenType drive the sizing.
        var zdDialModel = l(ZdDialInfo()) as ZdDialInfo?

        if (zdDialModel == null) {
            zdDialModel = ZdDialInfo()
            zdDialModel.id = zdDialModel.incrementaID()
        }
        // Example: a 1600 px tall display gives 260, a 1900 px display gives 300, and a 2400 px
        // display keeps 360.
        if (hightPixels <= 1700) {
            scaledHeight = 260
        } else if (hightPixels <= 2000) {
            scaledHeight = 300
        }

        // Example: scaledHeight 260 and a 240 x 280 dial give a ratio of about 0.9286, so
        // scaledWidth is 222 after truncation.
        val scaleRatio = scaledHeight.toFloat() / zdDialModel.dialHeight.toFloat()
        scaledWidth = (zdDialModel.dialWidth.toFloat() * scaleRatio).toInt()
        screenType = zdDialModel.screenType
        borderPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        borderWidth = 12

    }

    constructor(mContext: Context, mAttributeSet: AttributeSet) : super(mContext, mAttributeSet) {
        val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val dm = DisplayMetrics()
        windowManager.defaultDisplay.getRealMetrics(dm)
        val widthPixels = dm.widthPixels
        val hightPixels = dm.heightPixels
        //手机实际分辨率
        v0_2.g(
            "手机实际分辨率 widthPixels: ${widthPixels}" +
                    "  heightPixels: ${hightPixels}"
        )

        var zdDialModel = l(ZdDialInfo()) as ZdDialInfo?

        if (zdDialModel == null) {
            zdDialModel = ZdDialInfo()
            zdDialModel.id = zdDialModel.incrementaID()
        }
        if (hightPixels <= 1700) {
            scaledHeight = 260
        } else if (hightPixels <= 2000) {
            scaledHeight = 300
        }

        val scaleRatio = scaledHeight.toFloat() / zdDialModel.dialHeight.toFloat()
        scaledWidth = (zdDialModel.dialWidth.toFloat() * scaleRatio).toInt()
        screenType = zdDialModel.screenType
        borderPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        borderWidth = 12

    }

    public override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The paint is reset and fully reconfigured on every draw, so no earlier paint state
        // carries into this frame.
        borderPaint.reset()
        borderPaint.style = Paint.Style.STROKE
        borderPaint.strokeWidth = borderWidth.toFloat()
        FitCloudHelper.setPaintColorRes(OSportApplication.instance, R.color.icon_green_color, borderPaint)
        if (screenType == 0) {
            // A stroke is centred on the shape's edge, so insetting by half the 12 px stroke keeps
            // the whole stroke inside the view bounds.
            val padding = borderWidth / 2f
            val rect = RectF(padding, padding, width - padding, height - padding)
            canvas.drawRoundRect(rect, 80f, 80f, borderPaint)
        } else {
            // The radius is scaledHeight, not half the view height. With a wrap height of 260 x 2
            // + 24 = 544 px, the centre sits at 272 and the outer stroke edge reaches 266 px from
            // it.
            canvas.drawCircle(
                width / 2f,
                height / 2f, scaledHeight.toFloat(), borderPaint
            )
        }
    }


    public override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val modeWidth: Int = MeasureSpec.getMode(widthMeasureSpec)
        val sizeWidth: Int = MeasureSpec.getSize(widthMeasureSpec)

        // Only AT_MOST uses the computed size, adding the stroke on both sides. For example,
        // scaledWidth 222 gives 222 x 2 + 24 = 468 px. EXACTLY and UNSPECIFIED take the spec's
        // size as given.
        val width = if (modeWidth == MeasureSpec.AT_MOST) {
            scaledWidth * 2 + borderWidth * 2
        } else {
            sizeWidth
        }

        val modeHeight: Int = MeasureSpec.getMode(heightMeasureSpec)
        val sizeHeight: Int = MeasureSpec.getSize(heightMeasureSpec)
        val height = if (modeHeight == MeasureSpec.AT_MOST) {
            scaledHeight * 2 + borderWidth * 2
        } else {
            sizeHeight
        }

        setMeasuredDimension(width, height)
    }
}
