/*
 * Draws a horizontal bar split into coloured bands, usually with a filled grey triangular pointer,
 * in one of several layouts chosen by modelType (1 to 6 and 8 to 11); the bands, labels and
 * pointer differ by mode. Callers set it up through chained setters for colour ids, label strings,
 * level, pointer values and sleep segments. Afterwards they call refresh, or rely on setModelType
 * and the pointer animation, which invalidate by themselves. onMeasure stores the content width in
 * mTotalWidth, and onDraw derives band ends and pointer sizes from it through getCurrProX, getProX
 * or getSleepCurrProX as a share of the ProgressBar max. setCurrX animates CurrX, the value most
 * layouts place the pointer at, so the view redraws on each animation frame where that value
 * changes.
 */
package com.dradanor.orunningplus.view.pressureProgress

import a6.EventPoster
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
import com.dradanor.orunningplus.ColorRes
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.StyleableRes
import com.dradanor.orunningplus.bean.SleepChart
import com.dradanor.orunningplus.utils.DisplayUtils
import rj.StringRes

/**
 * A ProgressBar that paints its bands and pointer on top of whatever ProgressBar.onDraw has
 * already drawn, because onDraw calls super first.
 */
class pressureLevelProgressBar : ProgressBar {
    /**
     * Holds colour resource ids, not colour values; they are resolved at draw time through
     * DisplayUtils.getColor or ContextCompat.getColor. Modes 1, 3, 8, 10 and 11 clear and refill
     * it themselves. Modes 5 and 6 read indices 0 to 2 from whatever setColorArr supplied, so in
     * those modes it needs at least three entries.
     */
    private var colorArr: MutableList<Int> = arrayListOf()
    /**
     * Label strings for modes 5 and 6, which read indices 0 to 2. Mode 1 only draws when the array
     * has more than three entries, and the four empty defaults meet that rule. If setTextArr is
     * passed null, the StrArr!! reads in modes 1, 5 and 6 throw.
     */
    private var StrArr: Array<String>? = arrayOf<String>("", "", "", "")
    /**
     * Built while the view is being constructed; resources can be read here because Kotlin
     * property initializers run after the ProgressBar super constructor has returned. setSleepList
     * sets it to null.
     */
    private var StrsleepArr: Array<String>? = arrayOf<String>(
        EventPoster.concat("0", getResources().getString(StringRes.str_main_hour)),
        EventPoster.concat("0", resources.getString(StringRes.str_main_hour)),
        EventPoster.concat("0", resources.getString(StringRes.str_main_hour))
    )
    /**
     * Fraction of the current 25-unit band that the mode 1 pointer has moved through, set by
     * setLevel. It is not clamped here; instead the pointer x is clamped after interpolation.
     */
    private var levelProportion = 0f
    /**
     * Pointer paint; onDraw replaces it with a new Paint on every pass of a mode that draws a
     * pointer.
     */
    private var p: Paint? = null
    private var lastWidth = 0
    private var mPaint: Paint? = null
    /**
     * Pointer triangle; onDraw builds a new Path for each pointer it draws.
     */
    private var path: Path? = null
    /**
     * Upper boundary of the mode 1 band that holds the pointer. A value of 0 pins the pointer to
     * the start; any other value interpolates between level - 25 and level.
     */
    private var level = 0
    /**
     * Field default only; the three-argument constructor overwrites it with the levelTextSize
     * attribute, which defaults to 30.
     */
    private var TextSize = 10 //文字大小
    private var TextColor = 0 //文字颜色
    /**
     * Used as the stroke width of every band, in the y position of the bar and in the measured
     * height. The attribute read overwrites this default with 20 when the attribute is absent.
     */
    private var progressHeight = 30 //进度条高度
    private var Myattrs: AttributeSet? = null
    private var mdoellist: List<Int> = ArrayList()
    /**
     * Pointer x in mode 1, recomputed on each draw from level and levelProportion, then clamped.
     */
    private var weightX: Float? = null

    //控制模式，2-代表睡眠质量
    private var modelType = 1
    private var rect: Rect? = null
    /**
     * Content width in pixels (measured width minus horizontal padding). It stays 0 until the
     * first onMeasure, so until then every getCurrProX result is just the 18 px offset.
     */
    private var mTotalWidth = 0
    /**
     * Mode 4 pointer values. A value v is drawn at band position v - 50, which lines each pointer
     * up with the numeric labels of that mode.
     */
    private var CurrXLow = 0
    private var CurrXHight = 0

    /**
     * Pointer value in units of the ProgressBar max, read by modes 3, 5, 6 and 8 to 11. setCurrX
     * changes it step by step through an animator rather than at once.
     */
    private var CurrX = 0
    /**
     * The view's own list; setSleepList copies entries into it, so later changes to the caller's
     * list do not reach the bar.
     */
    private val sleepList = ArrayList<SleepChart>()
    private var currSleepTime = 0.0f
    private var lastSleepTime = 0.0f
    /**
     * Vertical space the caller reserves for text. onMeasure adds it to the wrapped height, and
     * several modes add it to (mode 9 with isRectangle subtracts it from) the bar's y position.
     */
    private var textHeight: Int = 0
    /**
     * Read from the rectangle attribute. It changes pointer size in modes 8, 10 and 11, pointer
     * side and y in mode 9, and switches strokes to round caps in modes 4 and 9.
     */
    private var isRectangle: Boolean = false

    /**
     * Reads no XML attributes, so modelType, TextSize, progressHeight and isRectangle keep their
     * field defaults.
     */
    private constructor(context: Context) : super(context) {
        init()
    }

    /**
     * Delegates to the three-argument constructor with defStyleAttr 0, so attribute reading and
     * paint creation happen there. The init call that follows runs after that constructor body has
     * finished.
     */
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0) {
        init()
    }

    /**
     * Converts dp to pixels with the display density and truncates toward zero; for example, 10 dp
     * at density 3 gives 30 px and 7 dp at density 2.5 gives 17 px.
     */
    private fun dpTopx(dp: Int): Int {
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            dp.toFloat(),
            resources.getDisplayMetrics()
        ).toInt()
    }

    /**
     * Order matters here: the attributes must be read before the first measure or draw, and mPaint
     * must exist before onDraw, which dereferences it with !!.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        Myattrs = attrs
        init()
        // A view that does not draw for itself may have its onDraw skipped; clearing the flag
        // makes sure the bands are painted.
        setWillNotDraw(false)
        obtainStyledAttributes(attrs)
        // A single stroke paint shared by every band; each mode sets its colour, cap and width
        // again before drawing, so nothing carries over between modes.
        mPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    }

    private fun init() {}

    /**
     * Reads the LevelProgressBar styleable set. Missing attributes fall back to text size 30,
     * grey, bar height 20, modelType 1 and isRectangle false.
     */
    private fun obtainStyledAttributes(attrs: AttributeSet?) {
        val typedArray = getContext().obtainStyledAttributes(attrs, StyleableRes.LevelProgressBar)
        TextSize =
            typedArray.getInteger(StyleableRes.LevelProgressBar_levelTextSize, 30) //设置默认或者的值
        TextColor = typedArray.getResourceId(
            StyleableRes.LevelProgressBar_levelTextColor,
            Color.GRAY
        ) //设置默认或者的值
        progressHeight =
            typedArray.getInteger(StyleableRes.LevelProgressBar_levelProgressHeight, 20) ////设置默认或者的值
        // Picks the layout that onDraw's when block draws. Values with no branch there (for
        // example 0 or 7) draw only what ProgressBar itself paints.
        modelType =
            typedArray.getInteger(StyleableRes.LevelProgressBar_levelProgressModel, 1) ////设置默认或者的值
        isRectangle =
            typedArray.getBoolean(StyleableRes.LevelProgressBar_rectangle, false) ////设置默认或者的值
        // The TypedArray must be recycled after the last read and not used again.
        typedArray.recycle()
    }

    /**
     * Both onMeasure and onDraw lock this view instance. The setters are not synchronized, so they
     * do not take part in that lock.
     */
    @Synchronized
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = MeasureSpec.getSize(widthMeasureSpec)
        val height = MeasureSpec.getSize(heightMeasureSpec)
        // Height used when the parent does not fix it: for example, textHeight 40, no padding,
        // progressHeight 20 and density 3 give 40 + 20 + 30 = 90 px.
        val custoHight = (textHeight + paddingTop + paddingBottom + progressHeight) + dpTopx(10)
        // Only an EXACTLY height spec is honoured as given; both AT_MOST and UNSPECIFIED take the
        // computed height, even when AT_MOST would allow less. The width is always the spec size.
        val layoutHeight = if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            custoHight
        } else {
            height
        }
        setMeasuredDimension(width, layoutHeight)

        // Computed from measuredWidth only after setMeasuredDimension has set it; this is the
        // width that getCurrProX, getProX and getSleepCurrProX scale by.
        mTotalWidth = measuredWidth - paddingLeft - paddingRight
    }

    @Synchronized
    override fun onDraw(canvas: Canvas) {
        // The ProgressBar drawing comes first, so the bands and pointer are painted over it.
        super.onDraw(canvas)
        try {
            // Saves the canvas before the translate, so the restore in finally can undo the
            // translation even if a mode throws.
            canvas.save()
            when (modelType) {

                // Mode 11: three bands split at 34, 71 and 99, the labels "70" and "90" at the
                // inner boundaries, three string labels at 10, 50 and 90, and a pointer above the
                // bar.
                11 -> {
                    // setColorArr keeps the caller's list rather than a copy, so this clear and
                    // refill also changes that caller's list.
                    colorArr.clear()
                    colorArr.add(ColorRes.colorBred)
                    colorArr.add(ColorRes.colorLorenge)
                    colorArr.add(ColorRes.colorLgreen)

                    canvas.translate(paddingLeft.toFloat(), paddingTop.toFloat()) //从一个新的原点开始画起
                    // A fixed 50 px drop below the padding. With progressHeight 20 the bar centre
                    // is at y 60, and the labels drawn at lineY + 60 have their baseline at 120.
                    lineY = 0 + progressHeight / 2 + 50
                    mPaint!!.color = Color.GRAY
                    mPaint!!.strokeCap = Paint.Cap.SQUARE
                    // With square caps a line reaches half the stroke width past each end point.
                    // Starting at progressHeight / 2 and ending at mTotalWidth - progressHeight /
                    // 2 therefore makes the grey base cover exactly 0 to mTotalWidth.
                    mPaint!!.strokeWidth = progressHeight.toFloat()
                    //画最底层的大灰线11
                    canvas.drawLine(
                        progressHeight / 2f + 0,
                        lineY.toFloat(),
                        mTotalWidth - progressHeight / 2f,
                        lineY.toFloat(),
                        mPaint!!
                    )
                    //已完成进度
                    mPaint!!.color = DisplayUtils.getColor(colorArr[0])
                    // Example with mTotalWidth 1000 and max 100: the bands run from 10 to 358, 358
                    // to 728 and 728 to 1008 px, because getCurrProX adds 18 after scaling.
                    canvas.drawLine(
                        progressHeight / 2f,
                        lineY.toFloat(),
                        getCurrProX(34).toFloat(),
                        lineY.toFloat(),
                        mPaint!!
                    )
                    //已完成进度
                    mPaint!!.color = DisplayUtils.getColor(colorArr[1])
                    canvas.drawLine(
                        getCurrProX(34).toFloat(),
                        lineY.toFloat(),
                        getCurrProX(71).toFloat(),
                        lineY.toFloat(),
                        mPaint!!
                    )

                    //已完成进度
                    mPaint!!.color = DisplayUtils.getColor(colorArr[2])
                    canvas.drawLine(
                        getCurrProX(71).toFloat(),
                        lineY.toFloat(),
                        getCurrProX(99).toFloat(),
                        lineY.toFloat(),
                        mPaint!!
                    )


                    // Text is drawn with CENTER alignment, so each label is centred on the x
                    // given, and the y is its baseline, not its top.
                    canvas.drawText(
                        "70",
                        getCurrProX(34).toFloat(),
                        lineY + 60f,
                        getTextPaint(40, DisplayUtils.getColor(ColorRes.white_date_text_color))
                    )
                    canvas.drawText(
                        "90",
                        getCurrProX(71).toFloat(),
                        lineY + 60f,
                        getTextPaint(40, DisplayUtils.getColor(ColorRes.white_date_text_color))
                    )
                    canvas.drawText(
                        DisplayUtils.getString(StringRes.settings_general),
                        getCurrProX(10).toFloat(),
                        lineY + 60f,
                        getTextPaint(40, DisplayUtils.getColor(ColorRes.white_date_text_color))
                    )
                    canvas.drawText(
                        DisplayUtils.getString(StringRes.good),
                        getCurrProX(50).toFloat(),
                        lineY + 60f,
                        getTextPaint(40, DisplayUtils.getColor(ColorRes.white_date_text_color))
                    )

                    canvas.drawText(
                        DisplayUtils.getString(StringRes.optimal),
                        getCurrProX(90).toFloat(),
                        lineY + 60f,
                        getTextPaint(40, DisplayUtils.getColor(ColorRes.white_date_text_color))
                    )


                    //正在变化的进度
                    p = Paint()
                    // A new fill paint is made for every draw; with FILL style the stroke width
                    // does not affect the filled triangle.
                    p!!.isAntiAlias = true // 设置画笔的锯齿效果
                    p!!.color = Color.GRAY // 设置画笔颜色

                    p!!.style = Paint.Style.FILL // 设置画笔模式为填充

                    p!!.strokeWidth = 3f // 设置画笔宽度

                    path = Path()


                    // Pointer x for the current animated value CurrX.
                    var xbottom = getCurrProX(CurrX)
                    // sides is half the triangle's base and downHight is its base's distance from
                    // the bar centre. Both are shares of the width, not dp: at width 1000 they are
                    // 20 and 40 px, or 40 and 80 px when isRectangle is set.
                    var sides = getProX(2.0)
                    var downHight = getProX(4.0)
                    if (isRectangle) {
                        sides = getProX(4.0)
                        downHight = getProX(8.0)
                    }
                    // The tip sits 7 dp above the bar centre and the base sits downHight above it.
                    // With density 3 and width 1000 that is y - 21 for the tip and y - 40 for the
                    // base, so the triangle points down at the bar.
                    path!!.moveTo(xbottom.toFloat(), (lineY - dpTopx(7)).toFloat()) // 此点为多边形的起点
                    path!!.lineTo(xbottom - sides, lineY - downHight) // 增加第一点

                    path!!.lineTo(xbottom + sides, lineY - downHight) // 增加第二点

                    path!!.close() // 使这些点构成封闭的多边形
                    canvas.drawPath(path!!, p!!)

                    canvas.save()
                }

                // Modes 8, 9 and 10 share this block. Modes 8 and 10 load their own three colour
                // ids and draw from colorArr, while mode 9 uses three fixed colours and inset band
                // ends.
                8, 9, 10 -> {

                    if (modelType == 8) {
                        val AssignmentColor = arrayOf(
                            ColorRes.colorLblue,
                            ColorRes.distance_deep_green,
                            ColorRes.colorBred
                        )
                        colorArr.clear()
                        AssignmentColor.forEach {
                            colorArr.add(it)
                        }
                    }
                    if (modelType == 10) {
                        val AssignmentColor = arrayOf(
                            ColorRes.colorBred,
                            ColorRes.colorLorenge,
                            ColorRes.colorLgreen
                        )
                        colorArr.clear()
                        AssignmentColor.forEach {
                            colorArr.add(it)
                        }
                    }


                    // All later coordinates in this block are measured from the top-left of the
                    // padded content area.
                    canvas.translate(paddingLeft.toFloat(), paddingTop.toFloat()) //从一个新的原点开始画起

                    if (modelType == 8) {
                        mPaint!!.strokeCap = Paint.Cap.SQUARE
                        // Puts the bar centre below the text area: with textHeight 40 and
                        // progressHeight 20, lineY is 50.
                        lineY = 0 + progressHeight / 2 + textHeight
                    }
                    if (modelType == 9) {
                        if (isRectangle) {
                            mPaint!!.strokeCap = Paint.Cap.ROUND
                            // With isRectangle, mode 9 subtracts textHeight instead of adding it,
                            // so its round-capped bar sits 2 × textHeight higher than the
                            // square-capped form.
                            lineY = progressHeight / 2 - textHeight
                        } else {
                            mPaint!!.strokeCap = Paint.Cap.SQUARE
                            lineY = 0 + progressHeight / 2 + textHeight
                        }
                    }

                    if (modelType == 10) {
                        mPaint!!.strokeCap = Paint.Cap.SQUARE
                        // Mode 10 adds another 10 dp gap between the text area and the bar.
                        lineY = 0 + progressHeight / 2 + textHeight + dpTopx(10)
                    }
                    //底部灰线
                    mPaint!!.color = Color.GRAY
                    mPaint!!.strokeWidth = progressHeight.toFloat()

                    // Mode 9 starts its bands 5 dp further in than the cap needs and ends the grey
                    // base 20 px short of the square-cap end.
                    if (modelType == 9) {
                        //画最底层的大灰线
                        canvas.drawLine(
                            (progressHeight / 2 + dpTopx(5)).toFloat(),
                            lineY.toFloat(),
                            (mTotalWidth - progressHeight / 2 - 20).toFloat(),
                            lineY.toFloat(),
                            mPaint!!
                        )
                        //已完成进度
                        mPaint!!.color = resources.getColor(ColorRes.colorBred)
                        canvas.drawLine(
                            (progressHeight / 2 + dpTopx(5)).toFloat(),
                            lineY.toFloat(),
                            getCurrProX(34).toFloat(),
                            lineY.toFloat(),
                            mPaint!!
                        )

                        //已完成进度
                        mPaint!!.color = resources.getColor(ColorRes.colorLyellow)
                        // This band starts at position 10, not 34, so it paints over the previous
                        // band between 10 and 34. Drawing order decides which colour shows.
                        canvas.drawLine(
                            getCurrProX(10).toFloat(),
                            lineY.toFloat(),
                            getCurrProX(71).toFloat(),
                            lineY.toFloat(),
                            mPaint!!
                        )

                        //已完成进度
                        mPaint!!.color = resources.getColor(ColorRes.distance_deep_green)
                        canvas.drawLine(
                            getCurrProX(71).toFloat(),
                            lineY.toFloat(),
                            getCurrProX(99).toFloat(),
                            lineY.toFloat(),
                            mPaint!!
                        )
                    } else {
                        //画最底层的大灰线
                        canvas.drawLine(
                            progressHeight / 2f + 0,
                            lineY.toFloat(),
                            mTotalWidth - progressHeight / 2f,
                            lineY.toFloat(),
                            mPaint!!
                        )
                        //已完成进度

                        mPaint!!.color = ContextCompat.getColor(OSportApplication.getContext(), colorArr[0])
                        // ContextCompat resolves the colour id with the application context, so
                        // view-level theme attributes play no part in these colours.
                        canvas.drawLine(
                            progressHeight / 2f,
                            lineY.toFloat(),
                            getCurrProX(34).toFloat(),
                            lineY.toFloat(),
                            mPaint!!
                        )

                        //已完成进度
                        mPaint!!.color = ContextCompat.getColor(OSportApplication.getContext(), colorArr[1])
                        canvas.drawLine(
                            getCurrProX(34).toFloat(),
                            lineY.toFloat(),
                            getCurrProX(71).toFloat(),
                            lineY.toFloat(),
                            mPaint!!
                        )

                        //已完成进度
                        mPaint!!.color = ContextCompat.getColor(OSportApplication.getContext(), colorArr[2])
                        canvas.drawLine(
                            getCurrProX(71).toFloat(),
                            lineY.toFloat(),
                            getCurrProX(99).toFloat(),
                            lineY.toFloat(),
                            mPaint!!
                        )
                    }


                    //正在变化的进度
                    p = Paint()
                    p!!.isAntiAlias = true // 设置画笔的锯齿效果
                    p!!.color = Color.GRAY // 设置画笔颜色

                    p!!.style = Paint.Style.FILL // 设置画笔模式为填充

                    p!!.strokeWidth = 3f // 设置画笔宽度

                    path = Path()


                    // Modes 8 and 9 without isRectangle put the pointer under the bar: the tip is
                    // 7 dp below the centre and the base downHight below it, so it points up.
                    if (modelType == 8) {
                        val xs = getCurrProX(CurrX)
                        var sides = getProX(2.0)
                        var downHight = getProX(4.0)
                        if (isRectangle) {
                            sides = getProX(4.0)
                            downHight = getProX(8.0)
                        }

                        path!!.moveTo(xs.toFloat(), (lineY + dpTopx(7)).toFloat()) // 此点为多边形的起点
                        path!!.lineTo(xs + sides, lineY + downHight) // 增加第一点

                        path!!.lineTo(xs - sides, lineY + downHight) // 增加第二点
                        path!!.close() // 使这些点构成封闭的多边形
                        canvas.drawPath(path!!, p!!)

                    } else if (modelType == 9) {

                        // Mode 9 keeps the small pointer size whatever isRectangle says;
                        // isRectangle only picks above the bar (pointing down) or below it
                        // (pointing up).
                        val xs = getCurrProX(CurrX)
                        val sides = getProX(2.0)
                        val downHight = getProX(4.0)

                        if (isRectangle) {
                            path!!.moveTo(xs.toFloat(), (lineY - dpTopx(7)).toFloat()) // 此点为多边形的起点
                            path!!.lineTo(xs - sides, lineY - downHight) // 增加第一点
                            path!!.lineTo(xs + sides, lineY - downHight) // 增加第二点
                            path!!.close() // 使这些点构成封闭的多边形

                            canvas.drawPath(path!!, p!!)
                        } else {
                            path!!.moveTo(xs.toFloat(), (lineY + dpTopx(7)).toFloat()) // 此点为多边形的起点
                            path!!.lineTo(xs + sides, lineY + downHight) // 增加第一点

                            path!!.lineTo(xs - sides, lineY + downHight) // 增加第二点
                            path!!.close() // 使这些点构成封闭的多边形

                            canvas.drawPath(path!!, p!!)
                        }

                    } else {

                        // Mode 10 reverses the size rule of modes 8 and 11: the large pointer (4
                        // and 8 units) is used when isRectangle is false.
                        val xs = getCurrProX(CurrX)
                        var sides = getProX(2.0)
                        var downHight = getProX(4.0)
                        if (!isRectangle) {
                            sides = getProX(4.0)
                            downHight = getProX(8.0)
                        }


                        path!!.moveTo(xs.toFloat(), (lineY + dpTopx(7)).toFloat()) // 此点为多边形的起点
                        path!!.lineTo(xs + sides, lineY + downHight) // 增加第一点

                        path!!.lineTo(xs - sides, lineY + downHight) // 增加第二点


                        path!!.close() // 使这些点构成封闭的多边形

                        canvas.drawPath(path!!, p!!)

                    }


                    canvas.save()
                }


                // Mode 1 draws only when StrArr has more than three entries; otherwise it draws
                // nothing beyond ProgressBar's own drawing. Its bands are split at quarters of
                // max.
                1 -> {
                    if (StrArr!!.size > 3) {

                        val AssignmentColor = arrayOf(
                            ColorRes.colorQblue
                        )
                        colorArr.clear()
                        AssignmentColor.forEach {
                            colorArr.add(it)
                        }


                        canvas.translate(paddingLeft.toFloat(), paddingTop.toFloat()) //从一个新的原点开始画起
                        // A local lineY that hides the field, with a fixed 80 px lift. For
                        // example, progressHeight 20, density 3 and textHeight 100 give 10 + 30 +
                        // 100 - 80 = 60.
                        val lineY = 0 + progressHeight / 2 + dpTopx(10) + textHeight - 80
                        //底色
                        mPaint!!.color = Color.GRAY
                        mPaint!!.strokeCap = Paint.Cap.SQUARE
                        mPaint!!.strokeWidth = progressHeight.toFloat()
                        //画最底层的大灰线
                        canvas.drawLine(
                            (0 + progressHeight / 2 + dpTopx(5)).toFloat(),
                            lineY.toFloat(),
                            (mTotalWidth - progressHeight / 2 - 20).toFloat(),
                            lineY.toFloat(),
                            mPaint!!
                        )
                        //已完成进度25
                        mPaint!!.color = ContextCompat.getColor(OSportApplication.getContext(), colorArr[0])
                        // The first band starts 5 dp past the cap edge, in line with the grey
                        // base, and ends at position 25.
                        canvas.drawLine(
                            (0 + progressHeight / 2 + dpTopx(5)).toFloat(),
                            lineY.toFloat(),
                            getCurrProX(25).toFloat(),
                            lineY.toFloat(),
                            mPaint!!
                        )
                        //已完成进度50
                        mPaint!!.color = ContextCompat.getColor(OSportApplication.getContext(), colorArr[1])
                        canvas.drawLine(
                            getCurrProX(25).toFloat(),
                            lineY.toFloat(),
                            getCurrProX(50).toFloat(),
                            lineY.toFloat(),
                            mPaint!!
                        )

                        //已完成进度75
                        mPaint!!.color = ContextCompat.getColor(OSportApplication.getContext(), colorArr[2])
                        canvas.drawLine(
                            getCurrProX(50).toFloat(),
                            lineY.toFloat(),
                            getCurrProX(75).toFloat(),
                            lineY.toFloat(),
                            mPaint!!
                        )

                        //已完成进度100
                        mPaint!!.color = ContextCompat.getColor(OSportApplication.getContext(), colorArr[3])
                        canvas.drawLine(
                            getCurrProX(75).toFloat(),
                            lineY.toFloat(),
                            getCurrProX(100).toFloat(),
                            lineY.toFloat(),
                            mPaint!!
                        )


                        //正在变化的进度
                        p = Paint()
                        p!!.isAntiAlias = true // 设置画笔的锯齿效果
                        p!!.color = Color.GRAY // 设置画笔颜色

                        p!!.style = Paint.Style.FILL // 设置画笔模式为填充

                        p!!.strokeWidth = 3f // 设置画笔宽度


                        // Example with width 1000, level 50 and levelProportion 0.4: 268 + 0.4 ×
                        // (518 - 268) = 368 px, so the pointer sits 40 % of the way through the 25
                        // to 50 band.
                        if (level == 0) {
                            weightX = getCurrProX(0).toFloat()
                        } else {
                            weightX = (getCurrProX(level - 25).toFloat() + levelProportion * (getCurrProX(
                                level
                            )
                                    - getCurrProX(level - 25)))
                        }



                        // Keeps the pointer from going left of position 0, for example when
                        // levelProportion is negative.
                        if (weightX!! < getCurrProX(0)) {
                            weightX = getCurrProX(0).toFloat()
                        }


                        // Keeps the pointer tip at least 3 % of the width inside the end: at width
                        // 1000 the largest x is 1018 - 30 = 988, which leaves room for the
                        // half-base of 30 px.
                        if (weightX!! > getCurrProX(100) - getProX(3.0)) {
                            weightX = getCurrProX(100) - getProX(3.0)
                        }


                        path = Path()
                        // The tip is at lineY - sides and the base at lineY - downHight, 30 and 50
                        // px above the centre at width 1000, so the pointer sits above the bar and
                        // points down.
                        val sides = getProX(3.0)
                        val downHight = getProX(5.0)
                        path!!.moveTo(weightX!!, lineY - sides) // 此点为多边形的起点
                        path!!.lineTo(weightX!! - sides, lineY - downHight) // 增加第一点
                        path!!.lineTo(weightX!! + sides, lineY - downHight) // 增加第二点
                        path!!.close() // 使这些点构成封闭的多边形

                        canvas.drawPath(path!!, p!!)


                        canvas.save()
                    }
                }

                // Mode 2 draws sleep segments one after another in list order, each as long as its
                // share of the total time, over a grey base. This mode has no pointer.
                2 -> {
                    canvas.translate(paddingLeft.toFloat(), paddingTop.toFloat()) //从一个新的原点开始画起


                    // No text offset here: the bar's top edge lies at the top of the padded area.
                    lineY = 0 + progressHeight / 2

                    //底色
                    mPaint!!.color = Color.GRAY
                    mPaint!!.strokeCap = Paint.Cap.SQUARE
                    mPaint!!.strokeWidth = progressHeight.toFloat()

                    //画最底层的大灰线
                    canvas.drawLine(
                        progressHeight / 2f + 0,
                        lineY.toFloat(),
                        mTotalWidth - progressHeight / 2f,
                        lineY.toFloat(),
                        mPaint!!
                    )




                    var sumTime = 0f
                    var startSleep = 0f
                    // With an empty list only the grey base is drawn.
                    if (sleepList.size > 0) {
                        // Only positive sleepTimes count toward the total; entries at zero or
                        // below are later drawn with length zero.
                        for (t: SleepChart in sleepList) { //获得总时间
                            if (t.sleepTimes > 0) sumTime += t.sleepTimes
                        }
                        // Pixels per time unit across the full scale. For example, at width 1000
                        // with entries 2 and 3, sumTime is 5 and timeblock is 1018 / 5 = 203.6.
                        val timeblock = getCurrProX(100) / sumTime // 获取dp-小时的比例
                        for (num in sleepList.indices) {
                            var Sleespendtime = 0f

                            if (sleepList[num].sleepTimes > 0) {
                                Sleespendtime = sleepList[num].sleepTimes
                            }
                            // sleepStateColor is used as a colour value directly, unlike colorArr,
                            // which holds resource ids.
                            mPaint!!.color = sleepList[num].sleepStateColor
                            currSleepTime = getSleepCurrProX(timeblock) * Sleespendtime

                            // The first segment's end is Sleespendtime ×
                            // getSleepCurrProX(timeblock), while startSleep moves on by
                            // Sleespendtime × timeblock. From the second segment on, placement
                            // uses startSleep and timeblock alone.
                            if (num == 0) {
                                canvas.drawLine(
                                    progressHeight / 2f + 0,
                                    lineY.toFloat(),
                                    (Sleespendtime * getSleepCurrProX(timeblock)),
                                    lineY.toFloat(),
                                    mPaint!!
                                )
                                // Continuing the example: after the 2-unit entry startSleep is
                                // 407.2, so the 3-unit entry is drawn from 407.2 to 1018.
                                startSleep += (Sleespendtime * timeblock) - 0
                            } else {
                                canvas.drawLine(
                                    startSleep,
                                    lineY.toFloat(),
                                    (startSleep + Sleespendtime * timeblock),
                                    lineY.toFloat(),
                                    mPaint!!
                                )
                                startSleep += Sleespendtime * timeblock
                            }
                        }
                    }
                    canvas.save()
                }

                // Mode 4: five coloured bands split at 10, 30, 40, 70 and 90, labelled 60, 80, 90,
                // 120 and 140, with two pointers, one for CurrXLow and one for CurrXHight.
                4 -> {
                    canvas.translate(paddingLeft.toFloat(), paddingTop.toFloat()) //从一个新的原点开始画起
                    // The bar centre lies below the text area plus a 10 dp gap.
                    lineY = textHeight + progressHeight / 2 + dpTopx(10)
                    //底色
                    mPaint!!.color = Color.GRAY
                    mPaint!!.strokeCap = Paint.Cap.SQUARE
                    mPaint!!.strokeWidth = progressHeight.toFloat()
                    // Round caps replace square ones when isRectangle is set, which rounds the
                    // ends of the base and of every band.
                    if (isRectangle) {
                        mPaint!!.strokeCap = Paint.Cap.ROUND
                    }
                    //画最底层的大灰线
                    canvas.drawLine(
                        (0 + progressHeight / 2 + dpTopx(5)).toFloat(),
                        lineY.toFloat(),
                        (mTotalWidth - progressHeight / 2 - 20).toFloat(),
                        lineY.toFloat(),
                        mPaint!!
                    )
                    //已完成进度
                    mPaint!!.color = DisplayUtils.getColor(ColorRes.colorLgray)
                    canvas.drawLine(
                        (0 + progressHeight / 2 + dpTopx(5)).toFloat(),
                        lineY.toFloat(),
                        getCurrProX(10).toFloat(),
                        lineY.toFloat(),
                        mPaint!!
                    )

                    //已完成进度
                    mPaint!!.color = DisplayUtils.getColor(ColorRes.colorViolet)
                    canvas.drawLine(
                        getCurrProX(10).toFloat(),
                        lineY.toFloat(),
                        getCurrProX(30).toFloat(),
                        lineY.toFloat(),
                        mPaint!!
                    )
                    // Each label is drawn one position left of its band boundary (9 for the
                    // boundary at 10), centred on that x and 40 px below the bar centre.
                    canvas.drawText(
                        "60",
                        getCurrProX(9).toFloat(),
                        lineY + 40f,
                        this.getTextPaint(TextSize, TextColor)
                    )

                    //已完成进度
                    mPaint!!.color = DisplayUtils.getColor(ColorRes.colorQblue)
                    canvas.drawLine(
                        getCurrProX(30).toFloat(),
                        lineY.toFloat(),
                        getCurrProX(40).toFloat(),
                        lineY.toFloat(),
                        mPaint!!
                    )
                    canvas.drawText(
                        "80",
                        getCurrProX(29).toFloat(),
                        lineY + 40f,
                        this.getTextPaint(TextSize, TextColor)
                    )

                    //已完成进度
                    mPaint!!.color = DisplayUtils.getColor(ColorRes.colorQgreen)
                    canvas.drawLine(
                        getCurrProX(40).toFloat(),
                        lineY.toFloat(),
                        getCurrProX(70).toFloat(),
                        lineY.toFloat(),
                        mPaint!!
                    )
                    canvas.drawText(
                        "90",
                        getCurrProX(39).toFloat(),
                        lineY + 40f,
                        this.getTextPaint(TextSize, TextColor)
                    )

                    //已完成进度
                    mPaint!!.color = DisplayUtils.getColor(ColorRes.colorLyellow)
                    canvas.drawLine(
                        getCurrProX(70).toFloat(),
                        lineY.toFloat(),
                        getCurrProX(90).toFloat(),
                        lineY.toFloat(),
                        mPaint!!
                    )
                    canvas.drawText(
                        "120",
                        getCurrProX(69).toFloat(),
                        lineY + 40f,
                        this.getTextPaint(TextSize, TextColor)
                    )

                    //已完成进度
                    mPaint!!.color = DisplayUtils.getColor(ColorRes.colorBred)
                    canvas.drawLine(
                        getCurrProX(90).toFloat(),
                        lineY.toFloat(),
                        getCurrProX(100) - 20f,
                        lineY.toFloat(),
                        mPaint!!
                    )
                    canvas.drawText(
                        "140",
                        getCurrProX(89).toFloat(),
                        lineY + 40f,
                        this.getTextPaint(TextSize, TextColor)
                    )

                    //正在变化的进度
                    p = Paint()
                    p!!.isAntiAlias = true // 设置画笔的锯齿效果
                    p!!.color = Color.GRAY // 设置画笔颜色

                    p!!.style = Paint.Style.FILL // 设置画笔模式为填充

                    p!!.strokeWidth = 3f // 设置画笔宽度


                    path = Path()
                    val sides = getProX(2.0)
                    val downHight = getProX(5.0)
                    // 低值与高值各画一个指针
                    val xLow = getCurrProX(CurrXLow - 50).toFloat()
                    val xHigh = getCurrProX(CurrXHight - 50).toFloat()
                    // The same triangle shape is used for both pointers: tip 2 % of the width
                    // above the centre, base 5 % above it, half-base 2 %.
                    path!!.moveTo(xLow, lineY - sides) // 此点为多边形的起点
                    path!!.lineTo(xLow - sides, lineY - downHight) // 增加第一点
                    path!!.lineTo(xLow + sides, lineY - downHight) // 增加第二点
                    path!!.close() // 使这些点构成封闭的多边形
                    canvas.drawPath(path!!, p!!)
                    canvas.save()

                    path = Path()
                    path!!.moveTo(xHigh, lineY - sides) // 此点为多边形的起点
                    path!!.lineTo(xHigh - sides, lineY - downHight) // 增加第一点
                    path!!.lineTo(xHigh + sides, lineY - downHight) // 增加第二点
                    path!!.close() // 使这些点构成封闭的多边形
                    canvas.drawPath(path!!, p!!)
                    canvas.save()
                }

                // Mode 5: three bands split at 33, 66 and 99, coloured from colorArr[0..2].
                // StrArr[0..2] is drawn at 10, 49 and 90, and "70" and "90" one position before
                // the inner boundaries.
                5 -> {
                    canvas.translate(paddingLeft.toFloat(), paddingTop.toFloat()) //从一个新的原点开始画起
                    // A local lineY that hides the field, with the same fixed 80 px lift as modes
                    // 1 and 6.
                    val lineY = 0 + progressHeight / 2 + dpTopx(10) + textHeight - 80
                    //底色

                    mPaint!!.color = Color.GRAY
                    mPaint!!.strokeCap = Paint.Cap.SQUARE
                    mPaint!!.strokeWidth = progressHeight.toFloat()
                    //画最底层的大灰线
                    canvas.drawLine(
                        (0 + progressHeight / 2 + dpTopx(5)).toFloat(),
                        lineY.toFloat(),
                        (mTotalWidth - progressHeight / 2 - 20).toFloat(),
                        lineY.toFloat(),
                        mPaint!!
                    )
                    //已完成进度
                    mPaint!!.color = ContextCompat.getColor(OSportApplication.getContext(), colorArr[0])
                    canvas.drawLine(
                        (0 + progressHeight / 2 + dpTopx(5)).toFloat(),
                        lineY.toFloat(),
                        getCurrProX(33).toFloat(),
                        lineY.toFloat(),
                        mPaint!!
                    )
                    // Labels have their baseline 50 px below the bar centre and are centred on the
                    // x given.
                    canvas.drawText(
                        StrArr!![0],
                        getCurrProX(10).toFloat(),
                        lineY + 50f,
                        this.getTextPaint(TextSize, TextColor)
                    )

                    //已完成进度
                    mPaint!!.color = ContextCompat.getColor(OSportApplication.getContext(), colorArr[1])
                    canvas.drawLine(
                        getCurrProX(33).toFloat(),
                        lineY.toFloat(),
                        getCurrProX(66).toFloat(),
                        lineY.toFloat(),
                        mPaint!!
                    )
                    canvas.drawText(
                        "70",
                        getCurrProX(32).toFloat(),
                        lineY + 50f,
                        this.getTextPaint(TextSize, TextColor)
                    )
                    canvas.drawText(
                        StrArr!![1],
                        getCurrProX(49).toFloat(),
                        lineY + 50f,
                        this.getTextPaint(TextSize, TextColor)
                    )

                    //已完成进度
                    mPaint!!.color = ContextCompat.getColor(OSportApplication.getContext(), colorArr[2])
                    canvas.drawLine(
                        getCurrProX(66).toFloat(),
                        lineY.toFloat(),
                        getCurrProX(99).toFloat(),
                        lineY.toFloat(),
                        mPaint!!
                    )
                    canvas.drawText(
                        "90",
                        getCurrProX(65).toFloat(),
                        lineY + 50f,
                        this.getTextPaint(TextSize, TextColor)
                    )
                    canvas.drawText(
                        StrArr!![2],
                        getCurrProX(90).toFloat(),
                        lineY + 50f,
                        this.getTextPaint(TextSize, TextColor)
                    )

                    //正在变化的进度
                    p = Paint()
                    p!!.isAntiAlias = true // 设置画笔的锯齿效果
                    p!!.color = Color.GRAY // 设置画笔颜色

                    p!!.style = Paint.Style.FILL // 设置画笔模式为填充

                    p!!.strokeWidth = 3f // 设置画笔宽度


                    path = Path()

                    // At width 1000 the pointer has a half-base of 30 px, its tip 30 px above the
                    // centre and its base 50 px above it, so it points down at the bar.
                    val xs = getCurrProX(CurrX).toFloat()
                    val sides = getProX(3.0)
                    val downHight = getProX(5.0)
                    path!!.moveTo(xs, lineY - sides) // 此点为多边形的起点
                    path!!.lineTo(xs - sides, lineY - downHight) // 增加第一点

                    path!!.lineTo(xs + sides, lineY - downHight) // 增加第二点
                    path!!.close() // 使这些点构成封闭的多边形
                    canvas.drawPath(path!!, p!!)

                    canvas.save()
                }

                // Mode 6 draws the same bands, labels and pointer as mode 5; only the pointer
                // coordinates are computed inline.
                6 -> {
                    canvas.translate(paddingLeft.toFloat(), paddingTop.toFloat()) //从一个新的原点开始画起
                    val lineY = 0 + progressHeight / 2 + dpTopx(10) + textHeight - 80
                    //底色
                    mPaint!!.color = Color.GRAY
                    mPaint!!.strokeCap = Paint.Cap.SQUARE
                    mPaint!!.strokeWidth = progressHeight.toFloat()
                    //画最底层的大灰线
                    canvas.drawLine(
                        (0 + progressHeight / 2 + dpTopx(5)).toFloat(),
                        lineY.toFloat(),
                        (mTotalWidth - progressHeight / 2 - 20).toFloat(),
                        lineY.toFloat(),
                        mPaint!!
                    )
                    //已完成进度
                    mPaint!!.color = ContextCompat.getColor(OSportApplication.getContext(), colorArr[0])
                    canvas.drawLine(
                        (0 + progressHeight / 2 + dpTopx(5)).toFloat(),
                        lineY.toFloat(),
                        getCurrProX(33).toFloat(),
                        lineY.toFloat(),
                        mPaint!!
                    )
                    canvas.drawText(
                        StrArr!![0],
                        getCurrProX(10).toFloat(),
                        lineY + 50f,
                        this.getTextPaint(TextSize, TextColor)
                    )

                    //已完成进度
                    mPaint!!.color = ContextCompat.getColor(OSportApplication.getContext(), colorArr[1])
                    canvas.drawLine(
                        getCurrProX(33).toFloat(),
                        lineY.toFloat(),
                        getCurrProX(66).toFloat(),
                        lineY.toFloat(),
                        mPaint!!
                    )
                    canvas.drawText(
                        "70",
                        getCurrProX(32).toFloat(),
                        lineY + 50f,
                        this.getTextPaint(TextSize, TextColor)
                    )
                    canvas.drawText(
                        StrArr!![1],
                        getCurrProX(49).toFloat(),
                        lineY + 50f,
                        this.getTextPaint(TextSize, TextColor)
                    )

                    //已完成进度
                    mPaint!!.color = ContextCompat.getColor(OSportApplication.getContext(), colorArr[2])
                    canvas.drawLine(
                        getCurrProX(66).toFloat(),
                        lineY.toFloat(),
                        getCurrProX(99).toFloat(),
                        lineY.toFloat(),
                        mPaint!!
                    )
                    canvas.drawText(
                        "90",
                        getCurrProX(65).toFloat(),
                        lineY + 50f,
                        this.getTextPaint(TextSize, TextColor)
                    )
                    canvas.drawText(
                        StrArr!![2],
                        getCurrProX(90).toFloat(),
                        lineY + 50f,
                        this.getTextPaint(TextSize, TextColor)
                    )

                    //正在变化的进度
                    p = Paint()
                    p!!.isAntiAlias = true // 设置画笔的锯齿效果
                    p!!.color = Color.GRAY // 设置画笔颜色

                    p!!.style = Paint.Style.FILL // 设置画笔模式为填充

                    p!!.strokeWidth = 3f // 设置画笔宽度


                    path = Path()
                    path!!.moveTo(getCurrProX(CurrX).toFloat(), lineY - getProX(3.0)) // 此点为多边形的起点
                    path!!.lineTo(getCurrProX(CurrX) - getProX(3.0), lineY - getProX(5.0)) // 增加第一点

                    path!!.lineTo(getCurrProX(CurrX) + getProX(3.0), lineY - getProX(5.0)) // 增加第二点
                    path!!.close() // 使这些点构成封闭的多边形
                    canvas.drawPath(path!!, p!!)
                    canvas.save()
                }


                // Mode 3: a black base with six bands split at 50, 60, 70, 80 and 90 from its own
                // six colour ids, and a pointer below the bar pointing up.
                3 -> {
                    val AssignmentColor = arrayOf(
                        ColorRes.colorLgray,
                        ColorRes.colorBgray,
                        ColorRes.colorQblue,
                        ColorRes.colorQgreen,
                        ColorRes.colorLyellow,
                        ColorRes.colorBred
                    )

                    colorArr.clear()
                    AssignmentColor.forEach {
                        colorArr.add(it)
                    }


                    canvas.translate(paddingLeft.toFloat(), paddingTop.toFloat()) //从一个新的原点开始画起
                    // The bar's top edge lies at the top of the padded area; no text offset is
                    // added.
                    lineY = progressHeight / 2
                    //底色
                    mPaint!!.color = Color.BLACK
                    mPaint!!.strokeCap = Paint.Cap.SQUARE
                    mPaint!!.strokeWidth = progressHeight.toFloat()
                    //画最底层的底线
                    canvas.drawLine(
                        progressHeight / 2f + 0,
                        lineY.toFloat(),
                        (mTotalWidth - progressHeight / 2 - 20).toFloat(),
                        lineY.toFloat(),
                        mPaint!!
                    )

                    //已完成进度
                    mPaint!!.color = DisplayUtils.getColor(colorArr[0])
                    canvas.drawLine(
                        progressHeight / 2f + 0,
                        lineY.toFloat(),
                        getCurrProX(50).toFloat(),
                        lineY.toFloat(),
                        mPaint!!
                    )

                    //已完成进度
                    mPaint!!.color = DisplayUtils.getColor(colorArr[1])
                    canvas.drawLine(
                        getCurrProX(50).toFloat(),
                        lineY.toFloat(),
                        getCurrProX(60).toFloat(),
                        lineY.toFloat(),
                        mPaint!!
                    )

                    //已完成进度
                    mPaint!!.color = DisplayUtils.getColor(colorArr[2])
                    canvas.drawLine(
                        getCurrProX(60).toFloat(),
                        lineY.toFloat(),
                        getCurrProX(70).toFloat(),
                        lineY.toFloat(),
                        mPaint!!
                    )

                    //已完成进度
                    mPaint!!.color = DisplayUtils.getColor(colorArr[3])
                    canvas.drawLine(
                        getCurrProX(70).toFloat(),
                        lineY.toFloat(),
                        getCurrProX(80).toFloat(),
                        lineY.toFloat(),
                        mPaint!!
                    )

                    //已完成进度
                    mPaint!!.color = DisplayUtils.getColor(colorArr[4])
                    canvas.drawLine(
                        getCurrProX(80).toFloat(),
                        lineY.toFloat(),
                        getCurrProX(90).toFloat(),
                        lineY.toFloat(),
                        mPaint!!
                    )

                    //已完成进度
                    mPaint!!.color = DisplayUtils.getColor(colorArr[5])
                    canvas.drawLine(
                        getCurrProX(90).toFloat(),
                        lineY.toFloat(),
                        getCurrProX(100) - 20f,
                        lineY.toFloat(),
                        mPaint!!
                    )

                    //正在变化的进度
                    p = Paint()
                    p!!.isAntiAlias = true // 设置画笔的锯齿效果
                    p!!.color = Color.GRAY // 设置画笔颜色

                    p!!.style = Paint.Style.FILL // 设置画笔模式为填充

                    p!!.strokeWidth = 3f // 设置画笔宽度
                    path = Path()
                    // The tip is 7 dp below the bar centre, and the base is 4 % of the width below
                    // it with a 2 % half-base.
                    path!!.moveTo(getCurrProX(CurrX).toFloat(), (lineY + dpTopx(7)).toFloat()) // 此点为多边形的起点
                    path!!.lineTo(getCurrProX(CurrX) + getProX(2.0), lineY + getProX(4.0)) // 增加第一点

                    path!!.lineTo(getCurrProX(CurrX) - getProX(2.0), lineY + getProX(4.0)) // 增加第二点
                    path!!.close() // 使这些点构成封闭的多边形
                    canvas.drawPath(path!!, p!!)

                    canvas.save()

                }

                else -> {}
            }
        } finally {
            // Undoes the save made before the when block. It runs even when a mode throws, and the
            // exception still propagates afterwards.
            canvas.restore()
        }
    }

    /**
     * Needed after setters that only store values: setLevel, setCurrXBP, setSleepList,
     * setColorArr, setTextArr and setTextHeight.
     */
    fun refresh() {
        invalidate()
    }

    /**
     * Setting the mode redraws at once; the measured height is not recalculated here.
     */
    fun setModelType(type: Int) {
        modelType = type
        invalidate()
    }


    /**
     * Stores the value only. onMeasure and the next onDraw read it, so the height changes only at
     * the next layout pass.
     */
    fun setTextHeight(height: Int) {
        textHeight = height
    }

    fun getTextHeight(): Int {
        return textHeight
    }

    /**
     * Shared bar centre y for modes 2, 3, 4 and 8 to 11; modes 1, 5 and 6 compute their own local
     * value instead.
     */
    private var lineY = 0


    /**
     * Stores the given list itself rather than a copy. Later changes by the caller show up on the
     * next draw, and modes that refill colorArr clear the caller's list.
     */
    fun setColorArr(list: MutableList<Int>): pressureLevelProgressBar {
        colorArr = list
        return this
    }

    /**
     * The array is stored as given, null included; see StrArr for how modes 1, 5 and 6 depend on
     * it.
     */
    fun setTextArr(strArr: Array<String>?): pressureLevelProgressBar {

        StrArr = strArr
        return this
    }

    /**
     * Stores the list as given; onDraw does not read it.
     */
    fun setMdoellist(mdoellist: List<Int>) {
        this.mdoellist = mdoellist
    }

    fun getMdoellist(): List<Int> {
        return mdoellist
    }

    /**
     * Maps a value on the 0 to max scale to a pixel x, truncates it, then adds a fixed 18 px. With
     * max at the ProgressBar default of 100 and width 1000, 34 maps to 358 and 100 maps to 1018.
     */
    private fun getCurrProX(currPro: Int): Int {
        return (currPro * 1f / max * mTotalWidth).toInt() + 18
    }

    /**
     * Both values are stored without redrawing; call refresh so mode 1 picks them up.
     */
    fun setLevel(level: Int, levelProportion: Float): pressureLevelProgressBar {
        this.level = level
        this.levelProportion = levelProportion
        return this
    }

    /**
     * A new anti-aliased paint is created for every label, centred on the x passed to drawText.
     * textColor is used as the colour value as given.
     */
    private fun getTextPaint(textSize: Int, textColor: Int): Paint {
        val textPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)
        textPaint.textAlign = Paint.Align.CENTER
        textPaint.textSize = textSize.toFloat()
        textPaint.color = textColor
        return textPaint
    }

    //设置进度进度
    fun setCurrX(currX: Int): pressureLevelProgressBar {

        // Animates from the current CurrX to the target over 1000 ms and returns at once, so CurrX
        // reaches the target only when the animation ends. If the target equals the current value,
        // no redraw takes place.
        val animator = ValueAnimator.ofInt(
            CurrX, currX
        )
        animator.setDuration(1000)
        animator.addUpdateListener(::onCurrXAnimationUpdate)
        animator.start()

        return this
    }

    fun setCurrXBP(CurrXLow: Int, CurrXHight: Int): pressureLevelProgressBar {
        this.CurrXLow = CurrXLow
        this.CurrXHight = CurrXHight
        return this
    }


    /**
     * ofInt yields the same integer on several frames when the range is small, so a redraw is
     * requested only when the value actually changes.
     */
    private fun onCurrXAnimationUpdate(animation: ValueAnimator) {
        val currX = animation.getAnimatedValue() as Int
        if (CurrX != currX) {
            CurrX = currX
            invalidate()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
    }

    /**
     * Replaces the previous segments with a copy of the given ones. It does not redraw, so refresh
     * must follow for mode 2 to show them.
     */
    fun setSleepList(sleepList: List<SleepChart>): pressureLevelProgressBar {
        StrsleepArr = null
        this.sleepList.clear()
        this.sleepList.addAll(sleepList)
        return this
    }

    /**
     * Same scaling as getCurrProX, but with no 18 px offset and no truncation, so it suits sizes
     * rather than positions. At width 1000, 2.0 gives 20 px.
     */
    private fun getProX(i: Double): Float {

        return (1f * i / max * mTotalWidth).toFloat()
    }

    /**
     * Float form of getCurrProX that keeps the fraction and still adds 18. With timeblock 203.6
     * and width 1000 it returns 2054.
     */
    private fun getSleepCurrProX(currPro: Float): Float {
        return 1f * currPro / max * mTotalWidth + 18
    }

}
