/*
 * Draws a horizontal banded progress bar whose layout is chosen by an integer model type, read
 * from XML attributes or set later with setModelType. The constructor reads the styled attributes.
 * onMeasure fixes mTotalWidth, the drawable width inside the padding, and onDraw uses it to pick
 * one branch by modelType and draw a background track, colored segments at fixed points of the
 * 0..max scale, optional text labels and a small triangular marker. Callers supply state through
 * chained setters that return this. setCurrX and setModelType redraw by themselves; after the
 * other setters the caller needs refresh() before the change appears.
 */
package com.dradanor.orunningplus.view.homeProgress

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.ProgressBar
import androidx.core.content.ContextCompat
import com.dradanor.orunningplus.ColorRes
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.StyleableRes
import com.dradanor.orunningplus.bean.SleepChart
import com.dradanor.orunningplus.utils.DisplayUtils
import res.StringRes

/**
 * A ProgressBar subclass that ignores the normal progress value and paints its own track, segments
 * and marker in onDraw. All x positions come from getCurrProX, which maps a value on the 0..max
 * scale into the measured width.
 */
class LevelProgressBar : ProgressBar {
    /**
     * Step value used only by model 1. The marker is placed between the positions of level - 25
     * and level, and levelProportion picks the point between them.
     */
    private var level = 0
    private var levelProportion = 0f
    /**
     * Marker position for models 3, 5, 6, 8, 9, 10 and 11, on the same 0..max scale as
     * getCurrProX. setCurrX animates this field rather than setting it directly.
     */
    private var CurrX = 0
    /**
     * Low and high marker values for model 4. onDraw subtracts 50 from each before mapping, so a
     * value of 50 lands at the left end of the bar.
     */
    private var CurrXLow = 0
    private var CurrXHight = 0
    var mdoellist: MutableList<Int> = ArrayList()
    private var lastWidth = 0
    /**
     * Entries drawn by model 2. setSleepList replaces the contents, so this list is never shared
     * with the caller.
     */
    private val sleepList: MutableList<SleepChart> = ArrayList()
    /**
     * Width available for drawing, set in onMeasure as the measured width minus the left and right
     * padding. Until the first measure it is 0, and every getCurrProX result is then just the 18
     * px offset.
     */
    private var mTotalWidth = 0
    /**
     * Track stroke width and bar height in raw pixels, taken with getInteger and never converted
     * from dp. The attribute default of 20 replaces this initializer once obtainStyledAttributes
     * runs.
     */
    private var progressHeight = 30

    /**
     * 2 睡眠
     */
    private var modelType = 1
    /**
     * Created at the end of the three-argument constructor, which the two-argument constructor
     * delegates to. Every branch of onDraw changes its color, cap and width before drawing, so no
     * branch depends on settings left by an earlier one.
     */
    private lateinit var mPaint: Paint
    /**
     * Color resource ids for the segments. Models 1, 3, 8, 10 and 11 clear and refill this list on
     * every draw. setColorArr stores the caller's list itself, so in those models that clear also
     * empties the caller's list. Models 5 and 6 read indices 0 to 2 as supplied.
     */
    private var colorArr: MutableList<Int> = ArrayList()
    /**
     * Rebuilt as a new Path for each marker that onDraw draws.
     */
    private lateinit var path: Path
    private lateinit var markerPaint: Paint
    /**
     * Shared vertical center of the track for models 2, 3, 4, 8, 9, 10 and 11. Models 1, 5 and 6
     * use a local value with the same name instead.
     */
    private var lineY = 0
    private var weightX = 0f
    /**
     * Labels drawn under the segments of models 5 and 6 at indices 0 to 2. Model 1 returns without
     * drawing unless the array has more than three entries, which the four-entry default
     * satisfies.
     */
    private var StrArr: Array<String>? = arrayOf("", "", "", "")
    /**
     * setSleepList sets this to null.
     */
    private var StrsleepArr: Array<String>? = arrayOf(
        "0" + resources.getString(StringRes.str_main_hour), "0" + resources.getString(StringRes.str_main_hour), "0" + resources.getString(
            StringRes.str_main_hour))
    private var currSleepTime = 0f
    private var lastSleepTime = 0f
    /**
     * Extra vertical space reserved for text. It is added to the wrap-content height in onMeasure
     * and pushes lineY down in several models. It stays 0 unless a caller assigns it.
     */
    var textHeight = 0
    /**
     * Text size in pixels passed to getTextPaint for the labels of models 4, 5 and 6. Model 11
     * uses a fixed 40 instead.
     */
    private var TextSize = 10
    /**
     * Read with getResourceId and passed unchanged as the paint color for labels in models 4, 5
     * and 6.
     */
    private var TextColor = 0
    private var Myattrs: AttributeSet? = null
    /**
     * Per-model switch. It gives the track round caps in models 4 and 9, moves the track and
     * marker in model 9, and changes the marker size in models 8, 10 and 11.
     */
    private var isRectangle = false
    private var rect: Rect? = null


    private constructor(context: Context) : super(context) {
        init()
    }

    /**
     * Delegates to the three-argument constructor with defStyle 0, so init runs twice through this
     * path.
     */
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0) {
        init()
    }

    /**
     * setWillNotDraw(false) makes the view's onDraw run. mPaint is created only after the
     * attributes are read.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        Myattrs = attrs
        init()
        setWillNotDraw(false)
        obtainStyledAttributes(attrs)
        mPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    }

    private fun init() {}
    /**
     * Converts dp to pixels with the display density and truncates toward zero. For example, 10 dp
     * at density 3.0 gives 30 px.
     */
    private fun dpTopx(dp: Int): Int {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(),
                resources.displayMetrics).toInt()
    }

    /**
     * Maps a value on the 0..max scale to an x position: value / max * mTotalWidth, truncated,
     * plus a fixed 18 px offset. For example, with max 100 and mTotalWidth 1000, a value of 25
     * gives 250 + 18 = 268 and 100 gives 1018.
     */
    private fun getCurrProX(value: Int): Int {
        return (1.0f * value / max * mTotalWidth).toInt() + 18
    }

    /**
     * Same scaling as getCurrProX but without the 18 px offset and without truncation. Onmake
     * marker sizes, these values grow with the bar width: 3 on a 1000 px bar with max 100 is 30
     * px.
     */
    private fun getProX(value: Double): Float {
        return (1.0f * value / max * mTotalWidth).toFloat()
    }

    /**
     * Float form of getCurrProX, keeping the 18 px offset. Only model 2 uses it.
     */
    private fun getSleepCurrProX(value: Float): Float {
        return 1.0f * value / max * mTotalWidth + 18
    }

    /**
     * Reads the LevelProgressBar attributes. Defaults are text size 30, height 20, model 1 and
     * rectangle false. recycle returns the TypedArray, so it must come after the last read.
     */
    private fun obtainStyledAttributes(attrs: AttributeSet?) {
        val typedArray = context.obtainStyledAttributes(attrs, StyleableRes.LevelProgressBar)
        TextSize = typedArray.getInteger(StyleableRes.LevelProgressBar_levelTextSize, 30)
        TextColor = typedArray.getResourceId(StyleableRes.LevelProgressBar_levelTextColor, -0x777778)
        progressHeight = typedArray.getInteger(StyleableRes.LevelProgressBar_levelProgressHeight, 20)
        modelType = typedArray.getInteger(StyleableRes.LevelProgressBar_levelProgressModel, 1)
        isRectangle = typedArray.getBoolean(StyleableRes.LevelProgressBar_rectangle, false)
        typedArray.recycle()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
    }

    /**
     * Width always takes the spec size. Height does the same only when the spec is EXACTLY;
     * otherwise it is padding + textHeight + progressHeight + 10 dp. For example, no padding,
     * textHeight 0, progressHeight 20 and density 3 give 20 + 30 = 50 px. mTotalWidth is derived
     * from measuredWidth, so it must follow setMeasuredDimension.
     */
    @Synchronized
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val widthSize = MeasureSpec.getSize(widthMeasureSpec)
        var heightSize = MeasureSpec.getSize(heightMeasureSpec)
        val heightMode = MeasureSpec.getMode(heightMeasureSpec)
        if (heightMode != MeasureSpec.EXACTLY) {
            var desired = paddingTop + paddingBottom
            desired += textHeight
            desired += progressHeight
            heightSize = desired + dpTopx(10)
        }
        setMeasuredDimension(widthSize, heightSize)
        mTotalWidth = measuredWidth - paddingLeft - paddingRight
    }


    /**
     * The save here is matched by the restore in finally, which undoes each branch's padding
     * translate even when model 1 returns early. A modelType with no branch draws nothing beyond
     * super.onDraw.
     */
    @Synchronized
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        try {
            canvas.save()
            when (modelType) {
                // Quarter-step bar whose marker is interpolated from level and levelProportion
                // rather than taken from CurrX.
                1 -> {
                    if (StrArr!!.size <= 3) {
                        return
                    }
                    colorArr.clear()
                    colorArr.add(ColorRes.colorQblue)
                    canvas.translate(paddingLeft.toFloat(), paddingTop.toFloat())
                    // Local value that shadows the field. With progressHeight 20, textHeight 0 and
                    // density 3, it gives 10 + 0 + 30 - 80 = -40, which is above the padding
                    // origin.
                    val lineY = progressHeight / 2 + textHeight + dpTopx(10) - 80
                    mPaint.color = -0x777778
                    mPaint.strokeCap = Paint.Cap.SQUARE
                    mPaint.strokeWidth = progressHeight.toFloat()
                    // Background track from half the stroke plus 5 dp on the left to mTotalWidth
                    // minus half the stroke minus 20 px on the right. Segments are drawn over it.
                    canvas.drawLine(
                        (0 + progressHeight / 2).toFloat() + dpTopx(5),
                        lineY.toFloat(),
                        mTotalWidth - progressHeight / 2 - 20f,
                        lineY.toFloat(),
                        mPaint
                    )

                    // Segments cover 0-25, 25-50, 50-75 and 75-100 of the scale and take colorArr
                    // indices 0 to 3 in that order.
                    mPaint.color = ContextCompat.getColor(OSportApplication.instances, colorArr[0])
                    canvas.drawLine((0 + progressHeight / 2).toFloat() + dpTopx(5),
                        lineY.toFloat(), getCurrProX(25).toFloat(), lineY.toFloat(), mPaint)

                    mPaint.color = ContextCompat.getColor(OSportApplication.instances, colorArr[1])
                    canvas.drawLine(getCurrProX(25)
                            .toFloat(), (lineY.toFloat()), getCurrProX(50).toFloat(),
                        lineY.toFloat(), mPaint)

                    mPaint.color = ContextCompat.getColor(OSportApplication.instances, colorArr[2])
                    canvas.drawLine(getCurrProX(50)
                            .toFloat(), (lineY.toFloat()), getCurrProX(75).toFloat(),
                        lineY.toFloat(), mPaint)

                    mPaint.color = ContextCompat.getColor(OSportApplication.instances, colorArr[3])
                    canvas.drawLine(getCurrProX(75)
                            .toFloat(), (lineY.toFloat()), getCurrProX(100).toFloat(),
                        lineY.toFloat(), mPaint)

                    markerPaint = Paint()
                    markerPaint.isAntiAlias = true
                    markerPaint.color = -0x777778
                    markerPaint.style = Paint.Style.FILL
                    markerPaint.strokeWidth = 3f
                    // The marker moves within the segment that ends at level. With max 100,
                    // mTotalWidth 1000, level 50 and proportion 0.5: getCurrProX(25) = 268 and
                    // getCurrProX(50) = 518, so weightX = 268 + 250 * 0.5 = 393.
                    weightX = if (level == 0) {
                        getCurrProX(0).toFloat()
                    } else {
                        getCurrProX(level - 25).toFloat() + (getCurrProX(level) - getCurrProX(
                            level - 25)) * levelProportion
                    }

                    // Keeps the marker from going left of the bar start, which is 18 px.
                    if (weightX < getCurrProX(0)) {
                        weightX = getCurrProX(0).toFloat()
                    }

                    // Keeps the marker inside the right end. On a 1000 px bar with max 100 the
                    // limit is 1018 - 30 = 988.
                    if (weightX > getCurrProX(100) - getProX(3.toDouble())) {
                        weightX = getCurrProX(100) - getProX(3.toDouble())
                    }
                    // Triangle with its tip at lineY - getProX(3) and its base higher, at lineY -
                    // getProX(5). It therefore points down at the track.
                    path = Path()
                    path.moveTo(weightX.toFloat(), (lineY - getProX(3.toDouble())))
                    path.lineTo(weightX.toFloat() - getProX(3.toDouble()), (lineY - getProX(5.toDouble())))
                    path.lineTo(weightX.toFloat() + getProX(3.toDouble()), (lineY - getProX(5.toDouble())))
                    path.close()
                    canvas.drawPath(path, markerPaint)
                    canvas.save()
                }
                // Sleep bar: one segment per entry, each with a length proportional to its
                // sleepTimes and colored with its sleepStateColor.
                2 -> {
                    canvas.translate(paddingLeft.toFloat(), paddingTop.toFloat())
                    lineY = progressHeight / 2
                    mPaint.color = -0x777778
                    mPaint.strokeCap = Paint.Cap.SQUARE
                    mPaint.strokeWidth = progressHeight.toFloat()
                    canvas.drawLine(0 + progressHeight / 2f,
                        (lineY.toFloat()), mTotalWidth - progressHeight / 2.toFloat(), (lineY.toFloat()), mPaint)

                    // Negative sleepTimes count as 0, both in this total and in each segment's
                    // length below.
                    if (sleepList.size > 0) {
                        var total = 0f
                        for (item in sleepList) {
                            if (item.sleepTimes > 0) {
                                total += item.sleepTimes
                            }
                        }
                        var currX = 0f
                        // Pixels per unit of sleep time, scaled so all entries together span
                        // getCurrProX(100). For example, with max 100, width 1000 and times 2 and
                        // 3, temp = 1018 / 5 = 203.6.
                        val temp = getCurrProX(100) / total
                        for (i in sleepList.indices) {
                            var sleepTime = 0f
                            if (sleepList[i].sleepTimes > 0) {
                                sleepTime = sleepList[i].sleepTimes
                            }
                            mPaint.color = sleepList[i].sleepStateColor
                            currSleepTime = sleepTime * getSleepCurrProX(temp)
                            // The first entry draws from the left edge of the track. Its end point
                            // uses getSleepCurrProX(temp), which scales temp a second time.
                            if (i == 0) {
                                canvas.drawLine(0 + progressHeight / 2f,
                                    (lineY.toFloat()),
                                    getSleepCurrProX(temp) * sleepTime,
                                    lineY.toFloat(), mPaint)
                                // currX starts at 0, so after the first entry this is temp *
                                // sleepTime. That is 407.2 in the example above.
                                currX = temp * sleepTime - currX
                            } else {
                                // Later entries run from the previous running end. In the example,
                                // the second entry spans 407.2 to 407.2 + 610.8 = 1018.
                                canvas.drawLine(currX, (lineY.toFloat()),
                                    temp * sleepTime + currX,
                                    lineY.toFloat(), mPaint)
                                currX = temp * sleepTime + currX
                            }
                        }
                    }
                    canvas.save()
                }
                // Six-band bar with fixed colors: 0-50, then 10-unit bands up to 100, the last one
                // ending 20 px short of getCurrProX(100).
                3 -> {
                    colorArr.clear()
                    colorArr.add(ColorRes.colorLgray)
                    colorArr.add(ColorRes.colorBgray)
                    colorArr.add(ColorRes.colorQblue)
                    colorArr.add(ColorRes.colorQgreen)
                    colorArr.add(ColorRes.colorLyellow)
                    colorArr.add(ColorRes.colorBred)
                    canvas.translate(paddingLeft.toFloat(), paddingTop.toFloat())
                    lineY = progressHeight / 2
                    mPaint.color = -0x1000000
                    mPaint.strokeCap = Paint.Cap.SQUARE
                    mPaint.strokeWidth = progressHeight.toFloat()
                    canvas.drawLine(0 + progressHeight / 2f,
                        (lineY.toFloat()), mTotalWidth - progressHeight / 2 - 20f, (lineY).toFloat(), mPaint)
                    mPaint.color = DisplayUtils.getColor(colorArr[0])
                    canvas.drawLine(0 + progressHeight / 2f,
                        lineY.toFloat(), (getCurrProX(50)).toFloat(),
                        lineY.toFloat(), mPaint)

                    mPaint.color = DisplayUtils.getColor(colorArr[1])
                    canvas.drawLine((getCurrProX(50)).toFloat(),
                        (lineY).toFloat(), (getCurrProX(60)).toFloat(),
                        lineY.toFloat(), mPaint)

                    mPaint.color = DisplayUtils.getColor(colorArr[2])
                    canvas.drawLine((getCurrProX(60)).toFloat(),
                        (lineY).toFloat(), (getCurrProX(70)).toFloat(),
                        lineY.toFloat(), mPaint)

                    mPaint.color = DisplayUtils.getColor(colorArr[3])
                    canvas.drawLine(getCurrProX(70)
                            .toFloat(), (lineY.toFloat()), getCurrProX(80).toFloat(),
                        (lineY).toFloat(), mPaint)

                    mPaint.color = DisplayUtils.getColor(colorArr[4])
                    canvas.drawLine((getCurrProX(80)).toFloat(),
                        (lineY).toFloat(), (getCurrProX(90)).toFloat(),
                        (lineY).toFloat(), mPaint)

                    mPaint.color = DisplayUtils.getColor(colorArr[5])
                    canvas.drawLine((getCurrProX(90)).toFloat(),
                        (lineY).toFloat(), getCurrProX(100) - 20f, (lineY).toFloat(), mPaint)

                    markerPaint = Paint()
                    markerPaint.isAntiAlias = true
                    markerPaint.color = -0x777778
                    markerPaint.style = Paint.Style.FILL
                    markerPaint.strokeWidth = 3f
                    path = Path()
                    // Marker below the track pointing up: tip at lineY + 7 dp, base at lineY +
                    // getProX(4), half-width getProX(2).
                    val weightX = getCurrProX(CurrX).toFloat()
                    path.moveTo(weightX, (lineY.toFloat() + dpTopx(7)))
                    path.lineTo(weightX + getProX(2.toDouble()), (lineY + getProX(4.toDouble())))
                    path.lineTo(weightX - getProX(2.toDouble()), (lineY + getProX(4.toDouble())))
                    path.close()
                    canvas.drawPath(path, markerPaint)
                    canvas.save()
                }
                // Range bar with five numeric labels and two markers, one for CurrXLow and one for
                // CurrXHight.
                4 -> {
                    canvas.translate(paddingLeft.toFloat(), paddingTop.toFloat())
                    lineY = textHeight + progressHeight / 2 + dpTopx(10)
                    mPaint.color = -0x777778
                    mPaint.strokeCap = Paint.Cap.SQUARE
                    mPaint.strokeWidth = progressHeight.toFloat()
                    // A round cap set here stays on mPaint, so every segment drawn after it in
                    // this branch also gets round ends.
                    if (isRectangle) {
                        mPaint.strokeCap = Paint.Cap.ROUND
                    }
                    canvas.drawLine(((0 + progressHeight / 2).toFloat() + dpTopx(5).toFloat()),
                        (lineY.toFloat()), mTotalWidth - progressHeight / 2 - 20f, (lineY.toFloat()), mPaint)

                    mPaint.color = DisplayUtils.getColor(ColorRes.colorLgray)
                    canvas.drawLine((0 + progressHeight / 2).toFloat() + dpTopx(5),
                        lineY.toFloat(), (getCurrProX(10)).toFloat(),
                        (lineY.toFloat()), mPaint)

                    mPaint.color = DisplayUtils.getColor(ColorRes.colorViolet)
                    canvas.drawLine((getCurrProX(10)).toFloat(),
                        (lineY.toFloat()), (getCurrProX(30)).toFloat(),
                        (lineY.toFloat()), mPaint)
                    // Each label is centered, through getTextPaint, one unit left of a segment
                    // boundary, 40 px below the track center.
                    canvas.drawText("60",
                        getCurrProX(9).toFloat(), (lineY + 40).toFloat(), getTextPaint(TextSize, TextColor))

                    mPaint.color = DisplayUtils.getColor(ColorRes.colorQblue)
                    canvas.drawLine((getCurrProX(30)).toFloat(),
                        (lineY.toFloat()), (getCurrProX(40)).toFloat(),
                        (lineY.toFloat()), mPaint)
                    canvas.drawText("80",
                        getCurrProX(29).toFloat(), (lineY + 40).toFloat(), getTextPaint(TextSize, TextColor))
                    mPaint.color = DisplayUtils.getColor(ColorRes.colorQgreen)
                    canvas.drawLine((getCurrProX(40)).toFloat(),
                        (lineY.toFloat()), (getCurrProX(70)).toFloat(),
                        (lineY.toFloat()), mPaint)
                    canvas.drawText("90",
                        getCurrProX(39).toFloat(), (lineY + 40).toFloat(), getTextPaint(TextSize, TextColor))

                    mPaint.color = DisplayUtils.getColor(ColorRes.colorLyellow)
                    canvas.drawLine((getCurrProX(70)).toFloat(),
                        (lineY.toFloat()), (getCurrProX(90)).toFloat(),
                        (lineY.toFloat()), mPaint)
                    canvas.drawText("120",
                        getCurrProX(69).toFloat(), (lineY + 40).toFloat(), getTextPaint(TextSize, TextColor))

                    mPaint.color = DisplayUtils.getColor(ColorRes.colorBred)
                    canvas.drawLine((getCurrProX(90)).toFloat(),
                        (lineY.toFloat()), getCurrProX(100) - 20f, (lineY.toFloat()), mPaint)

                    canvas.drawText("140",
                        getCurrProX(89).toFloat(), (lineY + 40).toFloat(), getTextPaint(TextSize, TextColor))
                    markerPaint = Paint()
                    markerPaint.isAntiAlias = true
                    markerPaint.color = -0x777778
                    markerPaint.style = Paint.Style.FILL
                    markerPaint.strokeWidth = 3f
                    path = Path()
                    // Both values are shifted by -50, which lines them up with the labels. For
                    // example, CurrXLow 80 maps to getCurrProX(30), the boundary just right of the
                    // "80" label at 29.
                    val weightX = (getCurrProX(CurrXLow - 50).toFloat())
                    val weightXHight = (getCurrProX(CurrXHight - 50).toFloat())
                    // Both markers are triangles above the track pointing down, sharing
                    // markerPaint: tip at lineY - getProX(2), base at lineY - getProX(5).
                    path.moveTo(weightX, (lineY - getProX(2.toDouble())))
                    path.lineTo(weightX - getProX(2.toDouble()), (lineY - getProX(5.toDouble())))
                    path.lineTo(weightX + getProX(2.toDouble()), (lineY - getProX(5.toDouble())))
                    path.close()
                    canvas.drawPath(path, markerPaint)
                    canvas.save()

                    path = Path()
                    path.moveTo(weightXHight, (lineY - getProX(2.toDouble())))
                    path.lineTo(weightXHight - getProX(2.toDouble()), (lineY - getProX(5.toDouble())))
                    path.lineTo(weightXHight + getProX(2.toDouble()), (lineY - getProX(5.toDouble())))
                    path.close()
                    canvas.drawPath(path, markerPaint)
                    canvas.save()
                }
                // Thirds bar: 0-33, 33-66 and 66-99. It uses colorArr exactly as the caller set it
                // and the first three StrArr entries as labels.
                5, 6 -> {
                    canvas.translate(paddingLeft.toFloat(), paddingTop.toFloat())
                    val lineY = textHeight + progressHeight / 2 + dpTopx(10) - 80
                    mPaint.color = -0x777778
                    mPaint.strokeCap = Paint.Cap.SQUARE
                    mPaint.strokeWidth = progressHeight.toFloat()
                    canvas.drawLine((0 + progressHeight / 2).toFloat() + dpTopx(5),
                        (lineY.toFloat()), mTotalWidth - progressHeight / 2 - 20f, (lineY.toFloat()), mPaint)

                    mPaint.color = ContextCompat.getColor(OSportApplication.instances, colorArr[0])
                    canvas.drawLine((0 + progressHeight / 2).toFloat() + dpTopx(5),
                        (lineY.toFloat()), (getCurrProX(33)).toFloat(),
                        (lineY.toFloat()), mPaint)

                    // Labels sit 50 px below the local lineY. The fixed "70" and "90" are centered
                    // just left of the 33 and 66 boundaries.
                    canvas.drawText(StrArr!![0], getCurrProX(10).toFloat(), lineY + 50.toFloat(),
                        getTextPaint(TextSize, TextColor))

                    mPaint.color = ContextCompat.getColor(OSportApplication.instances, colorArr[1])
                    canvas.drawLine((getCurrProX(33)).toFloat(),
                        (lineY.toFloat()), (getCurrProX(66)).toFloat(),
                        (lineY.toFloat()), mPaint)
                    canvas.drawText("70", getCurrProX(32).toFloat(), (lineY + 50).toFloat(),
                        getTextPaint(TextSize, TextColor))
                    canvas.drawText(StrArr!![1], getCurrProX(49).toFloat(), (lineY + 50).toFloat(),
                        getTextPaint(TextSize, TextColor))

                    mPaint.color = ContextCompat.getColor(OSportApplication.instances, colorArr[2])
                    canvas.drawLine((getCurrProX(66)).toFloat(),
                        (lineY.toFloat()), (getCurrProX(99)).toFloat(),
                        (lineY.toFloat()), mPaint)
                    canvas.drawText("90", getCurrProX(65).toFloat(), (lineY + 50).toFloat(),
                        getTextPaint(TextSize, TextColor))
                    canvas.drawText(StrArr!![2], getCurrProX(90).toFloat(), (lineY + 50).toFloat(),
                        getTextPaint(TextSize, TextColor))
                    markerPaint = Paint()
                    markerPaint.isAntiAlias = true
                    markerPaint.color = -0x777778
                    markerPaint.style = Paint.Style.FILL
                    markerPaint.strokeWidth = 3f
                    path = Path()

                    // Marker above the track pointing down: tip at lineY - getProX(3), base at
                    // lineY - getProX(5).
                    val weightX = (getCurrProX(CurrX).toFloat())
                    path.moveTo(weightX, (lineY - getProX(3.toDouble()).toFloat()))
                    path.lineTo(weightX - getProX(3.toDouble()), (lineY - getProX(5.toDouble()).toFloat()))
                    path.lineTo(weightX + getProX(3.toDouble()), (lineY - getProX(5.toDouble()).toFloat()))
                    path.close()
                    canvas.drawPath(path, markerPaint)
                    canvas.save()
                }
                // Three bands at 0-34, 34-71 and 71-99 with fixed colors. lineY leaves room for
                // textHeight above the track.
                8 -> {
                    colorArr.clear()
                    colorArr.add(ColorRes.colorLblue)
                    colorArr.add(ColorRes.distance_deep_green)
                    colorArr.add(ColorRes.colorBred)
                    canvas.translate(paddingLeft.toFloat(), paddingTop.toFloat())
                    lineY = textHeight + progressHeight / 2
                    mPaint.color = -0x777778
                    mPaint.strokeCap = Paint.Cap.SQUARE
                    mPaint.strokeWidth = progressHeight.toFloat()
                    canvas.drawLine(0 + progressHeight / 2f,
                        (lineY.toFloat()), mTotalWidth - progressHeight / 2.toFloat(), (lineY.toFloat()), mPaint)

                    mPaint.color = ContextCompat.getColor(OSportApplication.instances, colorArr[0])
                    canvas.drawLine(0 + progressHeight / 2f,
                        (lineY.toFloat()), (getCurrProX(34)).toFloat(),
                        (lineY.toFloat()), mPaint)

                    mPaint.color = ContextCompat.getColor(OSportApplication.instances, colorArr[1])
                    canvas.drawLine((getCurrProX(34)).toFloat(),
                        (lineY.toFloat()), (getCurrProX(71)).toFloat(),
                        (lineY.toFloat()), mPaint)

                    mPaint.color = ContextCompat.getColor(OSportApplication.instances, colorArr[2])
                    canvas.drawLine(getCurrProX(71)
                            .toFloat(), (lineY.toFloat()), getCurrProX(99).toFloat(),
                        (lineY.toFloat()), mPaint)

                    markerPaint = Paint()
                    markerPaint.isAntiAlias = true
                    markerPaint.color = -0x777778
                    markerPaint.style = Paint.Style.FILL
                    markerPaint.strokeWidth = 3f
                    path = Path()
                    val weightX = getCurrProX(CurrX).toFloat()
                    var s = getProX(2.toDouble())
                    var h = getProX(4.toDouble())
                    // The rectangle form doubles the marker to half-width getProX(4) and height
                    // getProX(8). The marker points up from below the track.
                    if (isRectangle) {
                        s = getProX(4.toDouble())
                        h = getProX(8.toDouble())
                    }
                    path.moveTo(weightX, (lineY.toFloat() + dpTopx(7)))
                    path.lineTo(weightX + s, (lineY + h))
                    path.lineTo(weightX - s, (lineY + h))
                    path.close()
                    canvas.drawPath(path, markerPaint)
                    canvas.save()
                }
                // Three-band bar whose track and marker position depend on isRectangle.
                9 -> {
                    canvas.translate(paddingLeft.toFloat(), paddingTop.toFloat())
                    if (isRectangle) {
                        mPaint.strokeCap = Paint.Cap.ROUND
                        // With isRectangle, textHeight moves the track up instead of down, and the
                        // marker below is drawn above the track pointing down.
                        lineY = progressHeight / 2 - textHeight
                    } else {
                        mPaint.strokeCap = Paint.Cap.SQUARE
                        lineY = textHeight + progressHeight / 2
                    }
                    mPaint.color = -0x777778
                    mPaint.strokeWidth = progressHeight.toFloat()
                    canvas.drawLine((0 + progressHeight / 2).toFloat() + dpTopx(5),
                        (lineY.toFloat()), mTotalWidth - progressHeight / 2 - 20f, (lineY.toFloat()), mPaint)

                    mPaint.color = resources.getColor(ColorRes.colorBred)
                    canvas.drawLine((0 + progressHeight / 2).toFloat() + dpTopx(5),
                        (lineY.toFloat()), (getCurrProX(34)).toFloat(),
                        (lineY.toFloat()), mPaint)

                    // This band starts at 10, not 34, so it paints over the first band from 10 to
                    // 34.
                    mPaint.color = resources.getColor(ColorRes.colorLyellow)
                    canvas.drawLine((getCurrProX(10)).toFloat(),
                        (lineY.toFloat()), (getCurrProX(71)).toFloat(),
                        (lineY.toFloat()), mPaint)

                    mPaint.color = resources.getColor(ColorRes.distance_deep_green)
                    canvas.drawLine((getCurrProX(71)).toFloat(),
                        (lineY.toFloat()), (getCurrProX(99)).toFloat(),
                        (lineY.toFloat()), mPaint)
                    markerPaint = Paint()
                    markerPaint.isAntiAlias = true
                    markerPaint.color = -0x777778
                    markerPaint.style = Paint.Style.FILL
                    markerPaint.strokeWidth = 3f
                    path = Path()
                    val weightX = getCurrProX(CurrX).toFloat()
                    val s = getProX(2.toDouble())
                    val h = getProX(4.toDouble())
                    if (isRectangle) {
                        path.moveTo(weightX, (lineY.toFloat() - dpTopx(7)))
                        path.lineTo(weightX - s, (lineY - h))
                        path.lineTo(weightX + s, (lineY - h))
                        path.close()
                        canvas.drawPath(path, markerPaint)
                    } else {
                        path.moveTo(weightX, (lineY.toFloat() + dpTopx(7)))
                        path.lineTo(weightX + s, (lineY + h))
                        path.lineTo(weightX - s, (lineY + h))
                        path.close()
                        canvas.drawPath(path, markerPaint)
                    }
                    canvas.save()
                }
                // Same layout as model 8 with different colors, the track 10 dp lower, and the
                // marker size rule reversed.
                10 -> {
                    colorArr.clear()
                    colorArr.add(ColorRes.colorBred)
                    colorArr.add(ColorRes.colorLorenge)
                    colorArr.add(ColorRes.colorLgreen)
                    canvas.translate(paddingLeft.toFloat(), paddingTop.toFloat())
                    lineY = textHeight + progressHeight / 2 + dpTopx(10)
                    mPaint.color = -0x777778
                    mPaint.strokeCap = Paint.Cap.SQUARE
                    mPaint.strokeWidth = progressHeight.toFloat()
                    canvas.drawLine(0 + progressHeight / 2f,
                        (lineY.toFloat()), mTotalWidth - progressHeight / 2.toFloat(), (lineY.toFloat()), mPaint)

                    mPaint.color = ContextCompat.getColor(OSportApplication.instances, colorArr[0])
                    canvas.drawLine(0 + progressHeight / 2f,
                        (lineY.toFloat()), (getCurrProX(34)).toFloat(),
                        (lineY.toFloat()), mPaint)

                    mPaint.color = ContextCompat.getColor(OSportApplication.instances, colorArr[1])
                    canvas.drawLine((getCurrProX(34)).toFloat(),
                        (lineY.toFloat()), (getCurrProX(71)).toFloat(),
                        (lineY.toFloat()), mPaint)

                    mPaint.color = ContextCompat.getColor(OSportApplication.instances, colorArr[2])
                    canvas.drawLine(getCurrProX(71)
                            .toFloat(), (lineY.toFloat()), getCurrProX(99).toFloat(),
                        (lineY.toFloat()), mPaint)

                    markerPaint = Paint()
                    markerPaint.isAntiAlias = true
                    markerPaint.color = -0x777778
                    markerPaint.style = Paint.Style.FILL
                    markerPaint.strokeWidth = 3f
                    path = Path()
                    val weightX = getCurrProX(CurrX).toFloat()
                    var s = getProX(2.toDouble())
                    var h = getProX(4.toDouble())
                    // Here the larger marker is used when isRectangle is false.
                    if (!isRectangle) {
                        s = getProX(4.toDouble())
                        h = getProX(8.toDouble())
                    }
                    path.moveTo(weightX, (lineY.toFloat() + dpTopx(7)))
                    path.lineTo(weightX + s, (lineY + h))
                    path.lineTo(weightX - s, (lineY + h))
                    path.close()
                    canvas.drawPath(path, markerPaint)
                    canvas.save()
                }
                // Three-band bar with its track 50 px below the padding top, threshold numbers at
                // the band boundaries and three string labels.
                11 -> {
                    colorArr.clear()
                    colorArr.add(ColorRes.colorBred)
                    colorArr.add(ColorRes.colorLorenge)
                    colorArr.add(ColorRes.colorLgreen)
                    canvas.translate(paddingLeft.toFloat(), paddingTop.toFloat())
                    lineY = progressHeight / 2 + 50
                    mPaint.color = -0x777778
                    mPaint.strokeCap = Paint.Cap.SQUARE
                    mPaint.strokeWidth = progressHeight.toFloat()
                    canvas.drawLine(0 + progressHeight / 2f,
                        (lineY.toFloat()), mTotalWidth - progressHeight / 2.toFloat(), (lineY.toFloat()), mPaint)

                    mPaint.color = DisplayUtils.getColor(colorArr[0])
                    canvas.drawLine(0 + progressHeight / 2f,
                        (lineY.toFloat()), (getCurrProX(34)).toFloat(),
                        (lineY.toFloat()), mPaint)

                    mPaint.color = DisplayUtils.getColor(colorArr[1])
                    canvas.drawLine((getCurrProX(34)).toFloat(),
                        (lineY.toFloat()), (getCurrProX(71)).toFloat(),
                        (lineY.toFloat()), mPaint)

                    mPaint.color = DisplayUtils.getColor(colorArr[2])
                    canvas.drawLine(getCurrProX(71)
                            .toFloat(), (lineY.toFloat()), getCurrProX(99).toFloat(),
                        (lineY.toFloat()), mPaint)

                    // Every label uses a fixed 40 px text size and the white_date_text_color
                    // color, placed 60 px below the track center. The numbers sit on the 34 and 71
                    // boundaries.
                    canvas.drawText("70",
                        getCurrProX(34).toFloat(), (lineY + 60).toFloat(),
                        getTextPaint(40, DisplayUtils.getColor(ColorRes.white_date_text_color)))


                    canvas.drawText("90",
                        getCurrProX(71).toFloat(), (lineY + 60).toFloat(),
                        getTextPaint(40, DisplayUtils.getColor(ColorRes.white_date_text_color)))


                    canvas.drawText(
                        DisplayUtils.getString2(StringRes.settings_general),
                        getCurrProX(10).toFloat(), (lineY + 60).toFloat(),
                        getTextPaint(40, DisplayUtils.getColor(ColorRes.white_date_text_color)))
                    canvas.drawText(
                        DisplayUtils.getString2(StringRes.good),
                        getCurrProX(50).toFloat(), (lineY + 60).toFloat(),
                        getTextPaint(40, DisplayUtils.getColor(ColorRes.white_date_text_color)))
                    canvas.drawText(
                        DisplayUtils.getString2(StringRes.optimal),
                        getCurrProX(90).toFloat(), (lineY + 60).toFloat(),
                        getTextPaint(40, DisplayUtils.getColor(ColorRes.white_date_text_color))
                    )
                    markerPaint = Paint()
                    markerPaint.isAntiAlias = true
                    markerPaint.color = -0x777778
                    markerPaint.style = Paint.Style.FILL
                    markerPaint.strokeWidth = 3f
                    path = Path()
                    val weightX = getCurrProX(CurrX).toFloat()
                    var s = getProX(2.toDouble())
                    var h = getProX(4.toDouble())
                    // As in model 8, isRectangle doubles the marker. The marker sits above the
                    // track pointing down.
                    if (isRectangle) {
                        s = getProX(4.toDouble())
                        h = getProX(8.toDouble())
                    }
                    path.moveTo(weightX, (lineY.toFloat() - dpTopx(7)))
                    path.lineTo(weightX - s, (lineY - h))
                    path.lineTo(weightX + s, (lineY - h))
                    path.close()
                    canvas.drawPath(path, markerPaint)
                    canvas.save()
                }
            }
        } finally {
            // Restores the state saved at the top of onDraw, undoing the translate before
            // returning.
            canvas.restore()
        }
    }

    /**
     * A new paint on each call. Center alignment makes the x passed to drawText the middle of the
     * text, not its start.
     */
    private fun getTextPaint(textSize: Int, color: Int): Paint {
        return Paint(Paint.ANTI_ALIAS_FLAG).apply {
            textAlign = Paint.Align.CENTER
            this.textSize = textSize.toFloat()
            this.color = color
        }
    }

    /**
     * Redraw request for the setters that do not invalidate, such as setLevel, setCurrXBP,
     * setColorArr, setTextArr and setSleepList.
     */
    fun refresh() {
        invalidate()
    }

    /**
     * Read only by model 1. It does not trigger a redraw.
     */
    fun setLevel(level: Int, proportion: Float): LevelProgressBar {
        this.level = level
        levelProportion = proportion
        return this
    }

    /** The marker's position on the 0..max scale; setting it animates like setCurrX. */
    var currX: Int
        get() = CurrX
        /**
         * Java callers see this setter as setCurrXValue(int), while setCurrX(int) stays the
         * chaining method that returns the bar.
         */
        @JvmName("setCurrXValue")
        set(value) {
            setCurrX(value)
        }

    /**
     * Animates CurrX from its current value to the target over 1000 ms, redrawing only when the
     * integer value changes. Each call starts a new animator from wherever CurrX is at that
     * moment, and earlier animators are not cancelled.
     */
    fun setCurrX(currX: Int): LevelProgressBar {
        val d = ValueAnimator.ofInt(CurrX, currX).setDuration(1000)
        d.addUpdateListener { valueAnimator ->
            val currValue = valueAnimator.animatedValue as Int
            if (CurrX != currValue) {
                CurrX = currValue
                invalidate()
            }
        }
        d.start()
        return this
    }

    /**
     * Sets the model 4 marker values at once, with no animation and no redraw.
     */
    fun setCurrXBP(currXLow: Int, currXHight: Int): LevelProgressBar {
        CurrXLow = currXLow
        CurrXHight = currXHight
        return this
    }

    /**
     * Redraws with the new layout. The measured height does not depend on the model, so no new
     * layout pass is requested.
     */
    fun setModelType(type: Int) {
        modelType = type
        invalidate()
    }

    /**
     * Keeps the given list itself, not a copy. Models 1, 3, 8, 10 and 11 clear and refill it on
     * draw.
     */
    fun setColorArr(colorArr: MutableList<Int>): LevelProgressBar {
        this.colorArr = colorArr
        return this
    }

    /**
     * Models 5 and 6 read indices 0 to 2. Model 1 draws nothing unless the array has more than
     * three entries.
     */
    fun setTextArr(StrArr: Array<String>?): LevelProgressBar {
        this.StrArr = StrArr
        return this
    }

    /**
     * Copies the entries into the bar's own list, so later changes to the caller's list do not
     * affect drawing. It does not redraw.
     */
    fun setSleepList(list: List<SleepChart>): LevelProgressBar {
        StrsleepArr = null
        sleepList.clear()
        sleepList.addAll(list)
        return this
    }
}
