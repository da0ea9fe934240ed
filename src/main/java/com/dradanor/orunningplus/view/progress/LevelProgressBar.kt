/*
 * Draws its own horizontal multi-colored scale on top of a ProgressBar: a track, colored bands at
 * fixed fractions of max, and gray triangle markers, in a layout chosen by modelType. The
 * constructor reads sizes, colors and layout from XML attributes. onMeasure sets mTotalWidth, and
 * onDraw turns progress values into pixel x positions through getCurrProX, getProX and
 * getSleepCurrProX, which all scale by max and mTotalWidth. Callers pass state through chainable
 * setters. Only setModelType, setCurrX and refresh redraw by themselves; values given to the other
 * setters appear at the next invalidate.
 */
package com.dradanor.orunningplus.view.progress

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.ProgressBar
import androidx.core.content.ContextCompat
import com.goodix.ble.libble.v2.impl.procedure.b
import com.dradanor.orunningplus.AppServices
import com.dradanor.orunningplus.ColorRes
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.StyleableRes
import com.dradanor.orunningplus.bean.SleepChart
import com.dradanor.orunningplus.utils.MapUtils
import rj.StringRes

/**
 * Every layout depends on the view having been measured: until onMeasure runs, mTotalWidth is 0,
 * so every band edge and marker collapses to the fixed 18 px offset that getCurrProX adds.
 */
class LevelProgressBar : ProgressBar {
    private var mPaint: Paint? = null
    private var p: Paint? = null
    private var path: Path? = null
    /**
     * Marker position in progress units, on the same scale as max. setCurrX animates it, and modes
     * 3, 5, 6 and 8 to 14 read it.
     */
    private var CurrX = 0
    /**
     * Value for the second mode-4 marker. onDraw places it at progress CurrXHight - 50, so 120
     * lands at progress 70.
     */
    private var CurrXHight //bp当前高范围
            = 0
    /**
     * Value for the first mode-4 marker, shifted by the same 50 before drawing.
     */
    private var CurrXLow //bp当前低范围
            = 0
    /**
     * Mode 1 only. onDraw reads it as the upper edge of a 25-wide band whose lower edge is level -
     * 25; 0 is handled as a special case.
     */
    private var level //等级
            = 0
    /**
     * Mode 1 only. It is the fraction of the way from level - 25 to level; only the clamps to the
     * bar ends in onDraw limit it.
     */
    private var levelProportion //该等级的比例
            = 0f
    /**
     * Marker x last computed by mode 1, in pixels after the padding translation.
     */
    private var weightX: Float? = null
    var mdoellist: MutableList<Int> = ArrayList()
    /**
     * The view's own copy of the entries passed to setSleepList. Mode 2 draws one segment per
     * entry, in list order.
     */
    private val sleepList: MutableList<SleepChart> = ArrayList()
    private var currSleepTime: Float = 0f
    private var lastSleepTime: Float = 0f
    /**
     * Set only in onMeasure, to the measured width minus left and right padding.
     */
    private var mTotalWidth //进度条总宽度
            = 0
    private var lastWidth = 0
    /**
     * The initial 30 is replaced by the attribute value (default 20) in the three-argument
     * constructor. The value serves both as the stroke width and as a term in the measured height.
     */
    private var progressHeight = 30 //进度条高度
    /**
     * Bar y position, written by modes 2 to 4 and 8 to 14 before they draw. Modes 1, 5 and 6
     * declare a local of the same name instead, so they leave this field unchanged.
     */
    private var lineY = 0 //进度条Y
    /**
     * Never assigned inside this class, so it stays 0 unless a caller sets it. It adds to the
     * measured height and moves lineY down, or up in the rectangle style of modes 9, 12 and 13.
     */
    var textHeight = 0 //文本高
    /**
     * Selects the onDraw branch. Values with no branch, such as 7, draw only what super.onDraw
     * draws.
     */
    private var modelType = 1 //显示样式

    /**
     * Color resource ids read by modes 1, 5, 6, 8, 10, 11 and 14. Modes 1, 3, 8, 10, 11 and 14
     * clear and refill it on every draw, while modes 5 and 6 use whatever setColorArr supplied.
     */
    private var colorArr //颜色数组
            : MutableList<Int> = ArrayList()
    /**
     * Color used only by the mode 11 labels. setTextColor replaces it.
     */
    private var textColor //字体颜色
            = b.c(OSportApplication.appServices, ColorRes.white_date_text_color)
    /**
     * Labels for modes 5 and 6. Mode 1 draws only while this array has more than three entries,
     * which the four-entry default satisfies.
     */
    private var StrArr: Array<String>? = arrayOf("", "", "", "") //textArr
    /**
     * Built from the hour string resource while the view is constructed; setSleepList sets it to
     * null.
     */
    private var StrsleepArr: Array<String>? = arrayOf(
        "0" + resources.getString(StringRes.str_main_hour),
        "0" + resources.getString(StringRes.str_main_hour),
        "0" + resources.getString(StringRes.str_main_hour))
    /**
     * Holds what getResourceId returns for levelTextColor, or Color.GRAY when the attribute is
     * absent. It is handed to getTextPaint as the label color in modes 4, 5 and 6.
     */
    private var TextColor = 0
    /**
     * Label size in pixels for modes 4, 5 and 6. The attribute default of 30 replaces this 10.
     */
    private var TextSize = 10 //文本大小
    private var rect: Rect? = null
    private var Myattrs: AttributeSet? = null
    /**
     * Comes from the rectangle attribute. Depending on the mode, it switches the bar to round
     * caps, moves the marker above the bar, or changes the marker's size.
     */
    private var isRectangle = false //小图标样式
    /**
     * Calls super directly, so it neither reads attributes nor creates mPaint; only the
     * three-argument constructor does both.
     */
    private constructor(context: Context?) : super(context) {
        init()
    }

    /**
     * Delegates to the three-argument constructor with defStyleAttr 0, so attribute reading and
     * paint creation happen there before init runs a second time here.
     */
    constructor(context: Context?, attrs: AttributeSet?) : this(
        context, attrs, 0
    ) {
        init()
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    ) {
        Myattrs = attrs
        init()
        // Clears the will-not-draw flag so the framework calls onDraw for this view.
        setWillNotDraw(false)
        obtainStyledAttributes(attrs)
        // This one anti-aliased paint strokes every track and band line. Each branch sets its cap
        // and width before its first line, and its color before each segment.
        mPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    }

    private fun init() {}

    /**
     * Copies five attributes into fields. When an attribute is missing, it falls back to text size
     * 30, text color Color.GRAY, bar height 20, layout 1 and the non-rectangle style.
     */
    private fun obtainStyledAttributes(attrs: AttributeSet?) {
        val typedArray = context.obtainStyledAttributes(attrs, StyleableRes.LevelProgressBar)
        TextSize = typedArray.getInteger(StyleableRes.LevelProgressBar_levelTextSize, 30)
        TextColor = typedArray.getResourceId(StyleableRes.LevelProgressBar_levelTextColor, Color.GRAY)
        progressHeight = typedArray.getInteger(StyleableRes.LevelProgressBar_levelProgressHeight, 20)
        modelType = typedArray.getInteger(StyleableRes.LevelProgressBar_levelProgressModel, 1)
        isRectangle = typedArray.getBoolean(StyleableRes.LevelProgressBar_rectangle, false)

        // Returns the TypedArray once all values are copied; no field keeps a reference to it.
        typedArray.recycle()
    }

    public override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
    }

    /**
     * onDraw and onMeasure both lock on this view, so they never overlap. The setters take no
     * lock.
     */
    @Synchronized
    public override fun onDraw(canvas: Canvas) {
        // The stock ProgressBar drawing comes first, so every custom layout paints over it.
        super.onDraw(canvas)
        // Pairs with the restore in the finally block, which runs whether or not a branch throws.
        try {
            canvas.save()
            // Every branch follows the same order: translate by the padding, stroke a full-width
            // track, paint colored bands over it from left to right, then fill the marker
            // triangles with a new paint.
            when (modelType) {
                // Mode 1 draws four bands, 25 progress units wide each, then a marker above the
                // bar at a position interpolated from level and levelProportion.
                1 -> if (StrArr!!.size > 3) {
                    colorArr.clear()
                    colorArr.add(ColorRes.colorQblue)

                    // After this translation, x = 0 is the inner edge of the left padding, which
                    // matches mTotalWidth because mTotalWidth already excludes both paddings.
                    canvas.translate(paddingLeft.toFloat(), paddingTop.toFloat())
                    // 灰色背景色
                    val lineY = 0 + (progressHeight / 2 + textHeight + dpTopx(10)) - 80
                    mPaint!!.color = Color.GRAY
                    mPaint!!.strokeCap = Paint.Cap.SQUARE
                    mPaint!!.strokeWidth = progressHeight.toFloat()
                    // Square caps extend each stroke by half its width past both ends. Starting at
                    // progressHeight / 2 plus 5 dp keeps the left cap inside the view, and the
                    // right end stops 20 px plus half the height short of mTotalWidth.
                    canvas.drawLine(
                        0 + progressHeight / 2 + dpTopx(5).toFloat(), lineY.toFloat(), mTotalWidth - progressHeight / 2 - 20f, lineY.toFloat(), mPaint!!)

                    // 绘制不同颜色的进度条
                    mPaint!!.color = ContextCompat.getColor(
                        AppServices.getAppContext(), colorArr[0])
                    // Band edges are fixed progress values converted by getCurrProX. With max 100
                    // and mTotalWidth 600 they fall at 18, 168, 318, 468 and 618.
                    canvas.drawLine(
                        0 + progressHeight / 2 + dpTopx(5).toFloat(), lineY.toFloat(), getCurrProX(25).toFloat(), lineY.toFloat(), mPaint!!)
                    mPaint!!.color = ContextCompat.getColor(
                        AppServices.getAppContext(), colorArr[1])
                    canvas.drawLine(
                        getCurrProX(25).toFloat(), lineY.toFloat(), getCurrProX(50).toFloat(), lineY.toFloat(), mPaint!!)
                    mPaint!!.color = ContextCompat.getColor(
                        AppServices.getAppContext(), colorArr[2])
                    canvas.drawLine(
                        getCurrProX(50).toFloat(), lineY.toFloat(), getCurrProX(75).toFloat(), lineY.toFloat(), mPaint!!)
                    mPaint!!.color = ContextCompat.getColor(
                        AppServices.getAppContext(), colorArr[3])
                    canvas.drawLine(
                        getCurrProX(75).toFloat(), lineY.toFloat(), getCurrProX(100).toFloat(), lineY.toFloat(), mPaint!!)

                    //画水滴
                    p = Paint().apply { isAntiAlias = true }
                    // The marker gets its own fill paint, created anew on every draw, so mPaint's
                    // stroke width and caps do not affect it.
                    p!!.color = Color.GRAY
                    p!!.style = Paint.Style.FILL //设置填满
                    p!!.strokeWidth = 3f

                    // Level 0 pins the marker at the start. Otherwise the marker is interpolated
                    // inside the band that ends at level. Example: with max 100, width 600, level
                    // 50 and proportion 0.4, x = 168 + (318 - 168) * 0.4 = 228.
                    weightX = if (level == 0) {
                        (getCurrProX(0)).toFloat()
                    } else {
                        getCurrProX(level - 25).toFloat() + (getCurrProX(
                            level) - getCurrProX(
                            level - 25)
                                ) * levelProportion
                    }
                    // Pulls the marker back to getCurrProX(0) when level or proportion would push
                    // it left of the first band.
                    if (weightX!! < getCurrProX(0)) {
                        weightX = getCurrProX(0).toFloat()
                    }
                    // The right bound keeps one triangle half-width, getProX(3.0), inside
                    // getCurrProX(100), so the marker's right corner stays within the last band.
                    // At width 600 and max 100 the bound is 618 - 18 = 600.
                    if (weightX!! > getCurrProX(100) - getProX(3.0)) {
                        weightX = getCurrProX(100) - getProX(3.0)
                    }
                    path = Path()
                    // The tip sits getProX(3.0) above lineY and the base getProX(5.0) above it, 2
                    // * getProX(3.0) wide, so the triangle points toward the bar. At width 600 and
                    // max 100 that is a tip 18 px up, a base 30 px up, and 36 px wide.
                    path!!.moveTo(weightX!!, lineY - getProX(3.0)) // 此点为多边形的起点
                    path!!.lineTo(weightX!! - getProX(3.0), lineY - getProX(5.0))
                    path!!.lineTo(weightX!! + getProX(3.0), lineY - getProX(5.0))
                    path!!.close() // 使这些点构成封闭的多边形
                    canvas.drawPath(path!!, p!!)
                    canvas.save()
                }
                // Mode 2 divides the bar among the sleepList entries in proportion to their sleep
                // times, coloring each with the entry's state color. This mode draws no marker.
                2 -> {
                    canvas.translate(paddingLeft.toFloat(), paddingTop.toFloat())
                    // 灰色背景色
                    lineY = progressHeight / 2
                    // Here lineY is half the bar height, so the top of the stroke touches the
                    // translated top edge.
                    mPaint!!.color = Color.GRAY
                    mPaint!!.strokeCap = Paint.Cap.SQUARE
                    mPaint!!.strokeWidth = progressHeight.toFloat()
                    canvas.drawLine(
                        0 + progressHeight / 2f, lineY.toFloat(), mTotalWidth - progressHeight / 2f, lineY.toFloat(), mPaint!!)

                    // 绘制不同颜色的进度条
                    var total = 0f
                    // With an empty list only the track is drawn. Non-positive sleep times are
                    // left out of the total.
                    if (sleepList.size > 0) {
                        for (gearEntity in sleepList) {
                            if (gearEntity.getSleepTimes() > 0) {
                                total += gearEntity.getSleepTimes()
                            }
                        }
                        // Pixels per unit of sleep time, based on getCurrProX(100), which includes
                        // the 18 px offset. Example: with max 100, width 600 and times 2, 3 and 5,
                        // total is 10 and proportion is 61.8.
                        val proportion: Float = getCurrProX(100) / total
                        var lastX = 0f
                        for (i in sleepList.indices) {
                            // Zero or negative times count as 0, giving a zero-length segment that
                            // still sets the entry's color.
                            val sleepTimes =
                                    if (sleepList[i].getSleepTimes() > 0)  sleepList[i].getSleepTimes() else 0f
                            mPaint!!.color = sleepList[i].getSleepStateColor()
                            currSleepTime = getSleepCurrProX(proportion) * sleepTimes
                            if (i == 0) {
                                canvas.drawLine(0 + progressHeight / 2f, lineY.toFloat(), sleepTimes * getSleepCurrProX(proportion), lineY.toFloat(), mPaint!!)
                                lastX = sleepTimes * proportion - 0 + lastX
                            } else {
                                // Each later segment runs from lastX for sleepTimes * proportion
                                // pixels. Continuing the example, lastX is 123.6 after the first
                                // entry, the second segment covers 123.6 to 309, and the third
                                // covers 309 to 618.
                                canvas.drawLine(lastX, lineY.toFloat(), sleepTimes * proportion + lastX, lineY.toFloat(), mPaint!!)
                                lastX = sleepTimes * proportion + lastX
                            }
                        }
                    }
                    canvas.save()
                }
                // Mode 3 draws six bands at progress 0-50, 50-60, 60-70, 70-80, 80-90 and 90-100,
                // then a marker below the bar at CurrX.
                3 -> {
                    colorArr.clear()
                    colorArr.add(ColorRes.colorLgray)
                    colorArr.add(ColorRes.colorBgray)
                    colorArr.add(ColorRes.colorQblue)
                    colorArr.add(ColorRes.colorQgreen)
                    colorArr.add(ColorRes.colorLyellow)
                    colorArr.add(ColorRes.colorBred)
                    canvas.translate(paddingLeft.toFloat(), paddingTop.toFloat())
                    // 灰色背景色
                    lineY = progressHeight / 2
                    // In this mode the track is black.
                    mPaint!!.color = Color.BLACK
                    mPaint!!.strokeCap = Paint.Cap.SQUARE
                    mPaint!!.strokeWidth = progressHeight.toFloat()
                    canvas.drawLine(
                        0 + progressHeight / 2f, lineY.toFloat(), mTotalWidth - progressHeight / 2 - 20f, lineY.toFloat(), mPaint!!)

                    // 绘制不同颜色的进度条
                    mPaint!!.color = MapUtils.getColor(colorArr[0]) //根据模式 显示对应的颜色
                    canvas.drawLine(
                        0 + progressHeight / 2f, lineY.toFloat(), getCurrProX(50).toFloat(), lineY.toFloat(), mPaint!!)
                    mPaint!!.color = MapUtils.getColor(colorArr[1])
                    canvas.drawLine(
                        getCurrProX(50).toFloat(), lineY.toFloat(), getCurrProX(60).toFloat(), lineY.toFloat(), mPaint!!)
                    mPaint!!.color = MapUtils.getColor(colorArr[2])
                    canvas.drawLine(
                        getCurrProX(60).toFloat(), lineY.toFloat(), getCurrProX(70).toFloat(), lineY.toFloat(), mPaint!!)
                    mPaint!!.color = MapUtils.getColor(colorArr[3])
                    canvas.drawLine(
                        getCurrProX(70).toFloat(), lineY.toFloat(), getCurrProX(80).toFloat(), lineY.toFloat(), mPaint!!)
                    mPaint!!.color = MapUtils.getColor(colorArr[4])
                    canvas.drawLine(
                        getCurrProX(80).toFloat(), lineY.toFloat(), getCurrProX(90).toFloat(), lineY.toFloat(), mPaint!!)
                    mPaint!!.color = MapUtils.getColor(colorArr[5])
                    canvas.drawLine(
                        getCurrProX(90).toFloat(), lineY.toFloat(), getCurrProX(100) - 20f, lineY.toFloat(), mPaint!!)

                    //画水滴
                    p = Paint().apply { isAntiAlias = true }
                    p!!.color = Color.GRAY
                    p!!.style = Paint.Style.FILL //设置填满
                    p!!.strokeWidth = 3f
                    path = Path()
                    // The tip sits 7 dp below lineY and the base getProX(4.0) below it, 2 *
                    // getProX(2.0) wide, so the triangle points up at the bar whenever 7 dp is
                    // less than getProX(4.0). Example: at density 2, width 600 and max 100, the
                    // tip is 14 px down, the base 24 px down, and 24 px wide.
                    path!!.moveTo(getCurrProX(CurrX).toFloat(),
                        lineY + dpTopx(7).toFloat()) // 此点为多边形的起点
                    path!!.lineTo(
                        getCurrProX(CurrX) + getProX(2.0),
                        lineY + getProX(4.0))
                    path!!.lineTo(
                        getCurrProX(CurrX) - getProX(2.0),
                        lineY + getProX(4.0))
                    path!!.close() // 使这些点构成封闭的多边形
                    canvas.drawPath(path!!, p!!)
                    canvas.save()
                }
                // Mode 4 draws five labelled bands plus two markers, one for a low value and one
                // for a high value. The value labels sit one progress unit left of each band
                // start, centered, 40 px below the bar.
                4 -> {
                    canvas.translate(paddingLeft.toFloat(), paddingTop.toFloat())
                    lineY = progressHeight / 2 + textHeight + dpTopx(10)
                    mPaint!!.color = Color.GRAY
                    mPaint!!.strokeCap = Paint.Cap.SQUARE
                    mPaint!!.strokeWidth = progressHeight.toFloat()
                    // In this mode the rectangle style only rounds the bar ends; the markers keep
                    // their shape.
                    if (isRectangle) {
                        mPaint!!.strokeCap = Paint.Cap.ROUND
                    }
                    // 灰色背景色
                    canvas.drawLine(
                        0 + progressHeight / 2 + dpTopx(5).toFloat(), lineY.toFloat(), mTotalWidth - progressHeight / 2 - 20f, lineY.toFloat(), mPaint!!)

                    // 绘制不同颜色的进度条
                    mPaint!!.color = MapUtils.getColor(ColorRes.colorLgray)
                    canvas.drawLine(
                        0 + progressHeight / 2 + dpTopx(5).toFloat(), lineY.toFloat(), getCurrProX(10).toFloat(), lineY.toFloat(), mPaint!!)

                    mPaint!!.color = MapUtils.getColor(ColorRes.colorViolet)
                    canvas.drawLine(
                        getCurrProX(10).toFloat(), lineY.toFloat(), getCurrProX(30).toFloat(), lineY.toFloat(), mPaint!!)
                    // Labels 60, 80, 90, 120 and 140 mark the band starts at 10, 30, 40, 70 and
                    // 90, each 50 below its label value. The markers below subtract the same 50.
                    canvas.drawText("60", getCurrProX(9).toFloat(), lineY + 40f,
                        getTextPaint(TextSize, TextColor))

                    mPaint!!.color = MapUtils.getColor(ColorRes.colorQblue)
                    canvas.drawLine(
                        getCurrProX(30).toFloat(), lineY.toFloat(), getCurrProX(40).toFloat(), lineY.toFloat(), mPaint!!)
                    canvas.drawText("80", getCurrProX(29).toFloat(), lineY + 40f,
                        getTextPaint(TextSize, TextColor))

                    mPaint!!.color = MapUtils.getColor(ColorRes.colorQgreen)
                    canvas.drawLine(
                        getCurrProX(40).toFloat(), lineY.toFloat(), getCurrProX(70).toFloat(), lineY.toFloat(), mPaint!!)
                    canvas.drawText("90", getCurrProX(39).toFloat(), lineY + 40f,
                        getTextPaint(TextSize, TextColor))

                    mPaint!!.color = MapUtils.getColor(ColorRes.colorLyellow)
                    canvas.drawLine(
                        getCurrProX(70).toFloat(), lineY.toFloat(), getCurrProX(90).toFloat(), lineY.toFloat(), mPaint!!)
                    canvas.drawText("120", getCurrProX(69).toFloat(), lineY + 40f,
                        getTextPaint(TextSize, TextColor))

                    mPaint!!.color = MapUtils.getColor(ColorRes.colorBred)
                    canvas.drawLine(
                        getCurrProX(90).toFloat(), lineY.toFloat(), getCurrProX(100) - 20f, lineY.toFloat(), mPaint!!)
                    canvas.drawText("140", getCurrProX(89).toFloat(), lineY + 40f,
                        getTextPaint(TextSize, TextColor))

                    //画尖角
                    p = Paint().apply { isAntiAlias = true }
                    p!!.color = Color.GRAY
                    p!!.style = Paint.Style.FILL //设置填满
                    p!!.strokeWidth = 3f
                    path = Path()
                    // The low marker goes at progress CurrXLow - 50, so a low value of 80 maps to
                    // progress 30, the band labelled 80. The tip is getProX(2.0) above lineY and
                    // the base getProX(5.0) above it, 2 * getProX(2.0) wide.
                    path!!.moveTo(getCurrProX(CurrXLow - 50).toFloat(),
                        (lineY - getProX(2.0)).toFloat()) // 此点为多边形的起点
                    path!!.lineTo(getCurrProX(CurrXLow - 50) - getProX(2.0),
                        lineY - getProX(5.0))
                    path!!.lineTo(getCurrProX(CurrXLow - 50) + getProX(2.0),
                        lineY - getProX(5.0))
                    path!!.close() // 使这些点构成封闭的多边形
                    canvas.drawPath(path!!, p!!)
                    canvas.save()

                    //画尖角
                    path = Path()
                    // Same shape for the high value, reusing paint p. For example, 120 maps to
                    // progress 70.
                    path!!.moveTo(getCurrProX(CurrXHight - 50).toFloat(),
                        (lineY - getProX(2.0)).toFloat()) // 此点为多边形的起点
                    path!!.lineTo(getCurrProX(CurrXHight - 50) - getProX(2.0),
                        lineY - getProX(5.0))
                    path!!.lineTo(getCurrProX(CurrXHight - 50) + getProX(2.0),
                        lineY - getProX(5.0))
                    path!!.close() // 使这些点构成封闭的多边形
                    canvas.drawPath(path!!, p!!)
                    canvas.save()
                }
                // Modes 5 and 6 share this branch. It draws three bands colored from colorArr as
                // setColorArr left it, labels from StrArr inside the bands, fixed labels 70 and 90
                // at the band boundaries, and a marker above the bar at CurrX. colorArr and StrArr
                // each need at least three entries.
                5, 6 -> {
                    canvas.translate(paddingLeft.toFloat(), paddingTop.toFloat())
                    // Uses the same raised local lineY as mode 1, so the -80 shift applies here
                    // too.
                    val lineY = 0 + (progressHeight / 2 + textHeight + dpTopx(10)) - 80
                    mPaint!!.color = Color.GRAY
                    mPaint!!.strokeCap = Paint.Cap.SQUARE
                    mPaint!!.strokeWidth = progressHeight.toFloat()
                    canvas.drawLine(
                        0 + progressHeight / 2 + dpTopx(5).toFloat(), lineY.toFloat(), mTotalWidth - progressHeight / 2 - 20f, lineY.toFloat(), mPaint!!)

                    // 绘制不同颜色的进度条
                    mPaint!!.color = ContextCompat.getColor(
                        AppServices.getAppContext(), colorArr[0])
                    canvas.drawLine(
                        0 + progressHeight / 2 + dpTopx(5).toFloat(), lineY.toFloat(), getCurrProX(33).toFloat(), lineY.toFloat(), mPaint!!)
                    // Labels are centered, because getTextPaint sets Align.CENTER, at progress 10,
                    // 49 and 90, 50 px below the bar line. A new text paint is created for each
                    // label.
                    canvas.drawText(StrArr!![0], getCurrProX(10).toFloat(),
                        lineY + 50f, getTextPaint(TextSize, TextColor))

                    mPaint!!.color = ContextCompat.getColor(
                        AppServices.getAppContext(), colorArr[1])
                    canvas.drawLine(
                        getCurrProX(33).toFloat(), lineY.toFloat(), getCurrProX(66).toFloat(), lineY.toFloat(), mPaint!!)
                    canvas.drawText("70", getCurrProX(32).toFloat(),
                        lineY + 50f, getTextPaint(TextSize, TextColor))
                    canvas.drawText(StrArr!![1], getCurrProX(49).toFloat(),
                        lineY + 50f, getTextPaint(TextSize, TextColor))

                    mPaint!!.color = ContextCompat.getColor(
                        AppServices.getAppContext(), colorArr[2])
                    canvas.drawLine(
                        getCurrProX(66).toFloat(), lineY.toFloat(), getCurrProX(99).toFloat(), lineY.toFloat(), mPaint!!)
                    canvas.drawText("90", getCurrProX(65).toFloat(),
                        lineY + 50f, getTextPaint(TextSize, TextColor))
                    canvas.drawText(StrArr!![2], getCurrProX(90).toFloat(),
                        lineY + 50f, getTextPaint(TextSize, TextColor))

                    //画尖角
                    p = Paint().apply { isAntiAlias = true }
                    p!!.color = Color.GRAY
                    p!!.style = Paint.Style.FILL //设置填满
                    p!!.strokeWidth = 3f
                    path = Path()
                    path!!.moveTo(getCurrProX(CurrX).toFloat(),
                        lineY - getProX(3.0).toFloat()) // 此点为多边形的起点
                    path!!.lineTo(getCurrProX(CurrX) - getProX(3.0),
                        lineY - getProX(5.0))
                    path!!.lineTo(getCurrProX(CurrX) + getProX(3.0),
                        lineY - getProX(5.0))
                    path!!.close() // 使这些点构成封闭的多边形
                    canvas.drawPath(path!!, p!!)
                    canvas.save()
                }
                // Mode 8 draws three fixed-color bands at progress 0-34, 34-71 and 71-99, then a
                // marker below the bar at CurrX.
                8 -> {
                    colorArr.clear()
                    colorArr.add(ColorRes.colorLblue)
                    colorArr.add(ColorRes.distance_deep_green)
                    colorArr.add(ColorRes.colorBred)
                    canvas.translate(paddingLeft.toFloat(), paddingTop.toFloat())
                    // 灰色背景色
                    lineY = progressHeight / 2 + textHeight
                    mPaint!!.color = Color.GRAY
                    mPaint!!.strokeCap = Paint.Cap.SQUARE
                    mPaint!!.strokeWidth = progressHeight.toFloat()
                    canvas.drawLine(
                        0 + progressHeight / 2f, lineY.toFloat(), mTotalWidth - progressHeight / 2f, lineY.toFloat(), mPaint!!)

                    // 绘制不同颜色的进度条
                    mPaint!!.color = ContextCompat.getColor(
                        AppServices.getAppContext(), colorArr[0])
                    canvas.drawLine(
                        0 + progressHeight / 2f, lineY.toFloat(), getCurrProX(34).toFloat(), lineY.toFloat(), mPaint!!)
                    mPaint!!.color = ContextCompat.getColor(
                        AppServices.getAppContext(), colorArr[1])
                    canvas.drawLine(
                        getCurrProX(34).toFloat(), lineY.toFloat(), getCurrProX(71).toFloat(), lineY.toFloat(), mPaint!!)
                    mPaint!!.color = ContextCompat.getColor(
                        AppServices.getAppContext(), colorArr[2])
                    canvas.drawLine(
                        getCurrProX(71).toFloat(), lineY.toFloat(), getCurrProX(99).toFloat(), lineY.toFloat(), mPaint!!)

                    //画尖角
                    p = Paint().apply { isAntiAlias = true }
                    p!!.color = Color.GRAY
                    p!!.style = Paint.Style.FILL //设置填满
                    p!!.strokeWidth = 3f
                    path = Path()
                    // The tip is 7 dp below lineY. The rectangle style doubles the base offset and
                    // half-width, to getProX(8.0) down and getProX(4.0) each side, compared with
                    // getProX(4.0) and getProX(2.0) otherwise.
                    path!!.moveTo(getCurrProX(CurrX).toFloat(),
                        lineY + dpTopx(7).toFloat()) // 此点为多边形的起点
                    if (isRectangle) {
                        path!!.lineTo(getCurrProX(CurrX) + getProX(4.0),
                            lineY + getProX(8.0)) //小图标是长方形
                        path!!.lineTo(getCurrProX(CurrX) - getProX(4.0),
                            lineY + getProX(8.0)) //小图标是长方形
                    } else {
                        path!!.lineTo(getCurrProX(CurrX) + getProX(2.0),
                            lineY + getProX(4.0))
                        path!!.lineTo(getCurrProX(CurrX) - getProX(2.0),
                            lineY + getProX(4.0))
                    }
                    path!!.close() // 使这些点构成封闭的多边形
                    canvas.drawPath(path!!, p!!)
                    canvas.save()
                }
                // Mode 9: the rectangle style rounds the bar, lifts it by textHeight instead of
                // lowering it, and puts the marker above the bar. Otherwise the bar has square
                // ends and the marker sits below it.
                9 -> {
                    canvas.translate(paddingLeft.toFloat(), paddingTop.toFloat())
                    // 灰色背景色
                    if (isRectangle) {
                        mPaint!!.strokeCap = Paint.Cap.ROUND
                        lineY = progressHeight / 2 - textHeight
                    } else {
                        mPaint!!.strokeCap = Paint.Cap.SQUARE
                        lineY = progressHeight / 2 + textHeight
                    }
                    mPaint!!.color = Color.GRAY
                    mPaint!!.strokeWidth = progressHeight.toFloat()
                    canvas.drawLine(
                        progressHeight / 2 + dpTopx(5).toFloat(), lineY.toFloat(), mTotalWidth - progressHeight / 2 - 20f, lineY.toFloat(), mPaint!!)

                    // 绘制不同颜色的进度条
                    mPaint!!.color = resources.getColor(ColorRes.colorBred)
                    canvas.drawLine(
                        progressHeight / 2 + dpTopx(5).toFloat(), lineY.toFloat(), getCurrProX(34).toFloat(), lineY.toFloat(), mPaint!!)
                    mPaint!!.color = resources.getColor(ColorRes.colorLyellow)
                    canvas.drawLine(
                        getCurrProX(10).toFloat(), lineY.toFloat(), getCurrProX(71).toFloat(), lineY.toFloat(), mPaint!!)
                    mPaint!!.color = resources.getColor(ColorRes.distance_deep_green)
                    canvas.drawLine(
                        getCurrProX(71).toFloat(), lineY.toFloat(), getCurrProX(99).toFloat(), lineY.toFloat(), mPaint!!)

                    //画尖角
                    p = Paint().apply { isAntiAlias = true }
                    p!!.color = Color.GRAY
                    p!!.style = Paint.Style.FILL //设置填满
                    p!!.strokeWidth = 3f
                    path = Path()
                    // Both shapes have the tip 7 dp from lineY and the base getProX(4.0) from it,
                    // with half-width getProX(2.0); only the side of the bar differs.
                    if (isRectangle) {
                        path!!.moveTo(getCurrProX(CurrX).toFloat(),
                            (lineY - dpTopx(7)).toFloat()) // 此点为多边形的起点
                        path!!.lineTo(getCurrProX(CurrX) - getProX(2.0),
                            lineY - getProX(4.0))
                        path!!.lineTo(getCurrProX(CurrX) + getProX(2.0),
                            lineY - getProX(4.0))
                    } else {
                        path!!.moveTo(getCurrProX(CurrX).toFloat(),
                            (lineY + dpTopx(7)).toFloat()) // 此点为多边形的起点
                        path!!.lineTo(getCurrProX(CurrX) + getProX(2.0),
                            lineY + getProX(4.0))
                        path!!.lineTo(getCurrProX(CurrX) - getProX(2.0),
                            lineY + getProX(4.0))
                    }
                    path!!.close() // 使这些点构成封闭的多边形
                    canvas.drawPath(path!!, p!!)
                    canvas.save()
                }
                // Mode 10 draws bands at progress 0-34, 34-71 and 71-99 on a bar 10 dp further
                // down than mode 8, then a marker below the bar at CurrX.
                10 -> {
                    colorArr.clear()
                    colorArr.add(ColorRes.colorBred)
                    colorArr.add(ColorRes.colorLorenge)
                    colorArr.add(ColorRes.colorLgreen)
                    canvas.translate(paddingLeft.toFloat(), paddingTop.toFloat())
                    // 灰色背景色
                    lineY = progressHeight / 2 + textHeight + dpTopx(10)
                    mPaint!!.color = Color.GRAY
                    mPaint!!.strokeCap = Paint.Cap.SQUARE
                    mPaint!!.strokeWidth = progressHeight.toFloat()
                    canvas.drawLine(0 + progressHeight / 2f, lineY.toFloat(),
                        mTotalWidth - progressHeight / 2f, lineY.toFloat(),
                        mPaint!!)

                    // 绘制不同颜色的进度条
                    mPaint!!.color = ContextCompat.getColor(
                        AppServices.getAppContext(), colorArr[0])
                    canvas.drawLine(0 + progressHeight / 2f, lineY.toFloat(),
                        getCurrProX(34).toFloat(), lineY.toFloat(), mPaint!!)
                    mPaint!!.color = ContextCompat.getColor(
                        AppServices.getAppContext(), colorArr[1])
                    canvas.drawLine(
                        getCurrProX(34).toFloat(), lineY.toFloat(), getCurrProX(71).toFloat(), lineY.toFloat(), mPaint!!)
                    mPaint!!.color = ContextCompat.getColor(
                        AppServices.getAppContext(), colorArr[2])
                    canvas.drawLine(
                        getCurrProX(71).toFloat(), lineY.toFloat(), getCurrProX(99).toFloat(), lineY.toFloat(), mPaint!!)

                    //画尖角
                    p = Paint().apply { isAntiAlias = true }
                    p!!.color = Color.GRAY
                    p!!.style = Paint.Style.FILL //设置填满
                    p!!.strokeWidth = 3f
                    path = Path()
                    path!!.moveTo(getCurrProX(CurrX).toFloat(),
                        lineY + dpTopx(7).toFloat()) // 此点为多边形的起点
                    // The sizes are the reverse of mode 8: here the rectangle style gets the small
                    // triangle and the default style the large one.
                    if (isRectangle) {
                        path!!.lineTo(getCurrProX(CurrX) + getProX(2.0),
                            lineY + getProX(4.0))
                        path!!.lineTo(getCurrProX(CurrX) - getProX(2.0),
                            lineY + getProX(4.0))
                    } else {
                        path!!.lineTo(getCurrProX(CurrX) + getProX(4.0),
                            lineY + getProX(8.0))
                        path!!.lineTo(getCurrProX(CurrX) - getProX(4.0),
                            lineY + getProX(8.0))
                    }
                    path!!.close() // 使这些点构成封闭的多边形
                    canvas.drawPath(path!!, p!!)
                    canvas.save()
                }
                // Mode 11 draws the same three bands as mode 10 on a bar 50 px below the top, with
                // boundary values 70 and 90, one text label centered in each band, and a marker
                // above the bar.
                11 -> {
                    colorArr.clear()
                    colorArr.add(ColorRes.colorBred)
                    colorArr.add(ColorRes.colorLorenge)
                    colorArr.add(ColorRes.colorLgreen)
                    canvas.translate(paddingLeft.toFloat(), paddingTop.toFloat())
                    lineY = progressHeight / 2 + 50
                    mPaint!!.color = Color.GRAY
                    mPaint!!.strokeCap = Paint.Cap.SQUARE
                    mPaint!!.strokeWidth = progressHeight.toFloat()
                    canvas.drawLine(
                        0 + progressHeight / 2f, lineY.toFloat(), mTotalWidth - progressHeight / 2f, lineY.toFloat(), mPaint!!)

                    // 绘制不同颜色的进度条
                    mPaint!!.color = MapUtils.getColor(colorArr[0]) //根据模式 显示对应的颜色
                    canvas.drawLine(
                        progressHeight / 2f, lineY.toFloat(), getCurrProX(34).toFloat(), lineY.toFloat(), mPaint!!)
                    mPaint!!.color = MapUtils.getColor(colorArr[1])
                    canvas.drawLine(
                        getCurrProX(34).toFloat(), lineY.toFloat(), getCurrProX(71).toFloat(), lineY.toFloat(), mPaint!!)
                    mPaint!!.color = MapUtils.getColor(colorArr[2])
                    canvas.drawLine(
                        getCurrProX(71).toFloat(), lineY.toFloat(), getCurrProX(99).toFloat(), lineY.toFloat(), mPaint!!)
                    // Text here uses a fixed 40 px size and the textColor field, not TextSize and
                    // TextColor from the attributes.
                    canvas.drawText("70", getCurrProX(34).toFloat(),
                        lineY + 60f, getTextPaint(40, textColor))
                    canvas.drawText("90", getCurrProX(71).toFloat(),
                        lineY + 60f, getTextPaint(40, textColor))
                    // Localized labels from MapUtils.getString2, placed at progress 10, 50 and 90.
                    canvas.drawText(MapUtils.getString2(StringRes.settings_general),
                        getCurrProX(10).toFloat(), lineY + 60f,
                        getTextPaint(40, textColor))
                    canvas.drawText(MapUtils.getString2(StringRes.good),
                        getCurrProX(50).toFloat(), lineY + 60f,
                        getTextPaint(40, textColor))
                    canvas.drawText(MapUtils.getString2(StringRes.optimal),
                        getCurrProX(90).toFloat(), lineY + 60f,
                        getTextPaint(40, textColor))

                    //画尖角
                    p = Paint().apply { isAntiAlias = true }
                    p!!.color = Color.GRAY
                    p!!.style = Paint.Style.FILL //设置填满
                    p!!.strokeWidth = 3f
                    path = Path()
                    // The tip is 7 dp above lineY. The rectangle style uses the larger base,
                    // getProX(8.0) up and getProX(4.0) each side.
                    path!!.moveTo(getCurrProX(CurrX).toFloat(),
                        lineY - dpTopx(7).toFloat()) // 此点为多边形的起点
                    if (isRectangle) {
                        path!!.lineTo(getCurrProX(CurrX) - getProX(4.0),
                            lineY - getProX(8.0)) //小图标是长方形
                        path!!.lineTo(getCurrProX(CurrX) + getProX(4.0),
                            lineY - getProX(8.0)) //小图标是长方形
                    } else {
                        path!!.lineTo(getCurrProX(CurrX) - getProX(2.0),
                            lineY - getProX(4.0))
                        path!!.lineTo(getCurrProX(CurrX) + getProX(2.0),
                            lineY - getProX(4.0))
                    }
                    path!!.close() // 使这些点构成封闭的多边形
                    canvas.drawPath(path!!, p!!)
                    canvas.save()
                }
                // Mode 12 draws four bands at progress 0-29, 30-59, 60-79 and 80-99. The rectangle
                // style places the bar and marker as in mode 9.
                12 -> {
                    canvas.translate(paddingLeft.toFloat(), paddingTop.toFloat())
                    // 灰色背景色
                    if (isRectangle) {
                        mPaint!!.strokeCap = Paint.Cap.ROUND
                        lineY = progressHeight / 2 - textHeight
                    } else {
                        mPaint!!.strokeCap = Paint.Cap.SQUARE
                        lineY = progressHeight / 2 + textHeight
                    }
                    mPaint!!.color = Color.GRAY
                    mPaint!!.strokeWidth = progressHeight.toFloat()
                    canvas.drawLine(
                        progressHeight / 2 + dpTopx(5).toFloat(), lineY.toFloat(), mTotalWidth - progressHeight / 2 - 20f, lineY.toFloat(), mPaint!!)

                    // 绘制不同颜色的进度条
                    mPaint!!.color = resources.getColor(ColorRes.scale_relax)
                    canvas.drawLine(
                        progressHeight / 2 + dpTopx(5).toFloat(), lineY.toFloat(), getCurrProX(29).toFloat(), lineY.toFloat(), mPaint!!)
                    mPaint!!.color = resources.getColor(ColorRes.scale_nomal)
                    canvas.drawLine(
                        getCurrProX(30).toFloat(), lineY.toFloat(), getCurrProX(59).toFloat(), lineY.toFloat(), mPaint!!)
                    mPaint!!.color = resources.getColor(ColorRes.scale_medium)
                    canvas.drawLine(
                        getCurrProX(60).toFloat(), lineY.toFloat(), getCurrProX(79).toFloat(), lineY.toFloat(), mPaint!!)
                    mPaint!!.color = resources.getColor(ColorRes.scale_high)
                    canvas.drawLine(
                        getCurrProX(80).toFloat(), lineY.toFloat(), getCurrProX(99).toFloat(), lineY.toFloat(), mPaint!!)

                    //画尖角
                    p = Paint().apply { isAntiAlias = true }
                    p!!.color = Color.GRAY
                    p!!.style = Paint.Style.FILL //设置填满
                    p!!.strokeWidth = 3f
                    path = Path()
                    if (isRectangle) {
                        path!!.moveTo(getCurrProX(CurrX).toFloat(),
                            (lineY - dpTopx(7)).toFloat()) // 此点为多边形的起点
                        path!!.lineTo(getCurrProX(CurrX) - getProX(2.0),
                            lineY - getProX(4.0))
                        path!!.lineTo(getCurrProX(CurrX) + getProX(2.0),
                            lineY - getProX(4.0))
                    } else {
                        path!!.moveTo(getCurrProX(CurrX).toFloat(),
                            (lineY + dpTopx(7)).toFloat()) // 此点为多边形的起点
                        path!!.lineTo(getCurrProX(CurrX) + getProX(2.0),
                            lineY + getProX(4.0))
                        path!!.lineTo(getCurrProX(CurrX) - getProX(2.0),
                            lineY + getProX(4.0))
                    }
                    path!!.close() // 使这些点构成封闭的多边形
                    canvas.drawPath(path!!, p!!)
                    canvas.save()
                }
                // Mode 13 repeats mode 12 line for line, so a change to one branch does not carry
                // over to the other.
                13 -> {
                    canvas.translate(paddingLeft.toFloat(), paddingTop.toFloat())
                    // 灰色背景色
                    if (isRectangle) {
                        mPaint!!.strokeCap = Paint.Cap.ROUND
                        lineY = progressHeight / 2 - textHeight
                    } else {
                        mPaint!!.strokeCap = Paint.Cap.SQUARE
                        lineY = progressHeight / 2 + textHeight
                    }
                    mPaint!!.color = Color.GRAY
                    mPaint!!.strokeWidth = progressHeight.toFloat()
                    canvas.drawLine(
                        progressHeight / 2 + dpTopx(5).toFloat(), lineY.toFloat(), mTotalWidth - progressHeight / 2 - 20f, lineY.toFloat(), mPaint!!)

                    // 绘制不同颜色的进度条
                    mPaint!!.color = resources.getColor(ColorRes.scale_relax)
                    canvas.drawLine(
                        progressHeight / 2 + dpTopx(5).toFloat(), lineY.toFloat(), getCurrProX(29).toFloat(), lineY.toFloat(), mPaint!!)
                    mPaint!!.color = resources.getColor(ColorRes.scale_nomal)
                    canvas.drawLine(
                        getCurrProX(30).toFloat(), lineY.toFloat(), getCurrProX(59).toFloat(), lineY.toFloat(), mPaint!!)
                    mPaint!!.color = resources.getColor(ColorRes.scale_medium)
                    canvas.drawLine(
                        getCurrProX(60).toFloat(), lineY.toFloat(), getCurrProX(79).toFloat(), lineY.toFloat(), mPaint!!)
                    mPaint!!.color = resources.getColor(ColorRes.scale_high)
                    canvas.drawLine(
                        getCurrProX(80).toFloat(), lineY.toFloat(), getCurrProX(99).toFloat(), lineY.toFloat(), mPaint!!)

                    //画尖角
                    p = Paint().apply { isAntiAlias = true }
                    p!!.color = Color.GRAY
                    p!!.style = Paint.Style.FILL //设置填满
                    p!!.strokeWidth = 3f
                    path = Path()
                    if (isRectangle) {
                        path!!.moveTo(getCurrProX(CurrX).toFloat(),
                            (lineY - dpTopx(7)).toFloat()) // 此点为多边形的起点
                        path!!.lineTo(getCurrProX(CurrX) - getProX(2.0),
                            lineY - getProX(4.0))
                        path!!.lineTo(getCurrProX(CurrX) + getProX(2.0),
                            lineY - getProX(4.0))
                    } else {
                        path!!.moveTo(getCurrProX(CurrX).toFloat(),
                            (lineY + dpTopx(7)).toFloat()) // 此点为多边形的起点
                        path!!.lineTo(getCurrProX(CurrX) + getProX(2.0),
                            lineY + getProX(4.0))
                        path!!.lineTo(getCurrProX(CurrX) - getProX(2.0),
                            lineY + getProX(4.0))
                    }
                    path!!.close() // 使这些点构成封闭的多边形
                    canvas.drawPath(path!!, p!!)
                    canvas.save()
                }
                // Mode 14 uses the mode 8 colors, but its band edges are the fractional progress
                // values 1.7, 5 and 8.3 passed through getSleepCurrProX, which keeps fractions.
                // With max 10 and width 600 the edges fall at 120, 318 and 516 px.
                14 -> {
                    colorArr.clear()
                    colorArr.add(ColorRes.colorLblue)
                    colorArr.add(ColorRes.distance_deep_green)
                    colorArr.add(ColorRes.colorBred)
                    canvas.translate(paddingLeft.toFloat(), paddingTop.toFloat())
                    // 灰色背景色
                    lineY = progressHeight / 2 + textHeight
                    mPaint!!.color = Color.GRAY
                    mPaint!!.strokeCap = Paint.Cap.SQUARE
                    mPaint!!.strokeWidth = progressHeight.toFloat()
                    canvas.drawLine(
                        0 + progressHeight / 2f, lineY.toFloat(), mTotalWidth - progressHeight / 2f, lineY.toFloat(), mPaint!!)

                    // 绘制不同颜色的进度条
                    mPaint!!.color = ContextCompat.getColor(
                        AppServices.getAppContext(), colorArr[0])
                    canvas.drawLine(
                        0 + progressHeight / 2f, lineY.toFloat(), getSleepCurrProX(1.7f), lineY.toFloat(), mPaint!!)
                    mPaint!!.color = ContextCompat.getColor(
                        AppServices.getAppContext(), colorArr[1])
                    canvas.drawLine(
                        getSleepCurrProX(1.7f), lineY.toFloat(), getSleepCurrProX(5f), lineY.toFloat(), mPaint!!)
                    mPaint!!.color = ContextCompat.getColor(
                        AppServices.getAppContext(), colorArr[2])
                    canvas.drawLine(
                        getSleepCurrProX(5f), lineY.toFloat(), getSleepCurrProX(8.3f), lineY.toFloat(), mPaint!!)

                    //画尖角
                    p = Paint().apply { isAntiAlias = true }
                    p!!.color = Color.GRAY
                    p!!.style = Paint.Style.FILL //设置填满
                    p!!.strokeWidth = 3f
                    path = Path()
                    path!!.moveTo(getCurrProX(CurrX).toFloat(),
                        lineY + dpTopx(7).toFloat()) // 此点为多边形的起点
                    if (isRectangle) {
                        path!!.lineTo(getCurrProX(CurrX) + getProX(4.0),
                            lineY + getProX(8.0)) //小图标是长方形
                        path!!.lineTo(getCurrProX(CurrX) - getProX(4.0),
                            lineY + getProX(8.0)) //小图标是长方形
                    } else {
                        path!!.lineTo(getCurrProX(CurrX) + getProX(2.0),
                            lineY + getProX(4.0))
                        path!!.lineTo(getCurrProX(CurrX) - getProX(2.0),
                            lineY + getProX(4.0))
                    }
                    path!!.close() // 使这些点构成封闭的多边形
                    canvas.drawPath(path!!, p!!)
                    canvas.save()
                }
            }
        } finally {
            canvas.restore()
        }
    }

    /**
     * 自定义onMeasure方法
     * 在高度不是固定值的时候设置默认高度
     */
    @Synchronized
    public override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Width is taken from the spec size whatever its mode; height is computed only when the
        // parent does not fix it exactly.
        val sizeWidth = MeasureSpec.getSize(widthMeasureSpec)
        var sizeHeight = MeasureSpec.getSize(heightMeasureSpec)
        val modeHeight = MeasureSpec.getMode(heightMeasureSpec)
        if (modeHeight != MeasureSpec.EXACTLY) { // 如果高度模式不是固定高度的,就需要我们自己计算出需要的高度

            // 高度 = 控件pandding值+文本高度+进度条高度+自己想要的底部的一些余量
            val textHeight =
                paddingTop + paddingBottom + (textHeight + progressHeight)
            // The local textHeight shadows the field and holds padding plus text and bar height,
            // before a 10 dp margin is added. Example: padding 0, textHeight 0, progressHeight 20
            // and density 2 give 20 + 20 = 40 px.
            sizeHeight = textHeight + dpTopx(10)
        }
        setMeasuredDimension(sizeWidth, sizeHeight)
        // Recomputed on each measure, so a size change moves every band and marker on the next
        // draw.
        mTotalWidth = measuredWidth - paddingLeft - paddingRight
    }

    private fun dpTopx(dp: Int): Int {
        val displayMetrics = this.resources.displayMetrics
        // Unit 1 is TypedValue.COMPLEX_UNIT_DIP. The result is truncated to Int, so 5 dp at
        // density 1.5 gives 7 px.
        return TypedValue.applyDimension(1, dp.toFloat(), displayMetrics).toInt()
    }

    /**
     * 根据数值progress和进度条最大长度mTotalWidth来获取其在进度条上对应的位置
     *
     * @return 返回的currentX即是当前进度在进度条上的位置
     */
    private fun getCurrProX(progress: Int): Int {
        // Computes progress / max * mTotalWidth, truncates it, and adds a fixed 18 px. With max
        // 100 and width 600, progress 25 gives 150 + 18 = 168. Values outside 0..max land outside
        // the bar, and the result has meaning only when max is non-zero.
        val currentX = (progress * 1.0f / this.max * mTotalWidth).toInt() + 18
        return currentX
    }

    private fun getProX(progress: Double): Float {
        // Same scale but without the 18 px offset and without truncation, which suits lengths
        // added to or subtracted from a position, such as marker sizes. For example, 3.0 gives 18
        // px at max 100 and width 600.
        val currentX = (progress * 1.0 / this.max * mTotalWidth).toFloat()
        return currentX
    }

    private fun getSleepCurrProX(progress: Float): Float {
        // Float counterpart of getCurrProX, offset included, for fractional inputs such as mode
        // 14's 1.7. Mode 2 also passes it a pixels-per-unit value.
        val currentX = progress * 1.0f / this.max * mTotalWidth + 18
        return currentX
    }

    /**
     * Returns a new anti-aliased paint on each call, center-aligned so the x given to drawText is
     * the text's horizontal center. The size is in pixels.
     */
    private fun getTextPaint(size: Int, color: Int): Paint {
        val textPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        textPaint.textAlign = Paint.Align.CENTER
        textPaint.textSize = size.toFloat()
        textPaint.color = color
        return textPaint
    }

    fun setModelType (modelType: Int) {
        // Besides setCurrX and refresh, this is the only setter that schedules a redraw itself.
        this.modelType = modelType
        invalidate()
    }

    /**
     * 设置level等级
     *
     * @param level            level等级
     * @param levelProportion  该等级中对应的百分比
     */
    fun setLevel(level: Int, levelProportion: Float): LevelProgressBar {
        // Does not redraw. Mode 1 reads both values on the next draw, so follow this call with
        // refresh().
        this.level = level
        this.levelProportion = levelProportion
        return this
    }

    fun setCurrX (curX: Int): LevelProgressBar {
        // Animates CurrX from its value at call time to curX over 1000 ms, so a call made during a
        // running animation starts from the intermediate position.
        val animator = ValueAnimator.ofInt(CurrX, curX)
        animator.duration = 1000
        animator.addUpdateListener { animation ->
            animation.animatedValue.let {
                if (CurrX != it) {
                    // The cast holds because ofInt produces Int values. Each new value triggers a
                    // redraw, so no refresh is needed.
                    CurrX = it as Int
                    invalidate()
                }
            }
        }
        animator.start()
        return this
    }

    /**
     * Copies the entries into the view's own list, so later changes to the passed list do not
     * reach mode 2. No redraw follows.
     */
    fun setSleepList(list: MutableList<SleepChart>): LevelProgressBar {
        StrsleepArr = null
        sleepList.clear()
        sleepList.addAll(list)
        return this
    }

    fun refresh() {
        // Forces a redraw after the setters that only store values.
        invalidate()
    }

    /**
     * Raw values for the two mode-4 markers; onDraw subtracts 50 before placing them. No redraw
     * follows.
     */
    fun setCurrXBP(CurrXLow: Int, CurrXHight: Int): LevelProgressBar {
        this.CurrXLow = CurrXLow
        this.CurrXHight = CurrXHight
        return this
    }

    fun setColorArr(colorArr: MutableList<Int>): LevelProgressBar {
        // Keeps the caller's list itself, not a copy. Modes 1, 3, 8, 10, 11 and 14 clear and
        // refill it while drawing, which changes the caller's list as well; modes 5 and 6 read it
        // as given.
        this.colorArr = colorArr
        return this
    }

    fun setTextArr(stringArray: Array<String>?): LevelProgressBar {
        // Accepts null, but modes 1, 5 and 6 need a non-null array: mode 1 draws only with more
        // than three entries, and modes 5 and 6 read entries 0 to 2.
        StrArr = stringArray
        return this
    }

    fun setTextColor(color: Int) {
        // Affects only the mode 11 labels and waits for the next redraw.
        textColor = color
    }
}
