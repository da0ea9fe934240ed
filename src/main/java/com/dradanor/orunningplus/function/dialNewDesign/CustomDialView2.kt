/*
 * Hosts a watch-face editor: a ViewGroup that paints a dial background, a tinted scale layer, a
 * tinted pointer layer and an overlay, and places DialElementView, DialTimeView and DialTextView
 * children by their stored centre coordinates inParentX and inParentY. Each constructor sizes the
 * dial from the phone's real screen height and from the width-to-height ratio and screenType of a
 * ZdDialInfo. onSizeChanged fills five slot points, and addChildView needs them before it can put
 * a new child in the first free slot. Touch moves drag whichever view is held in lastView, clamped
 * inside a rounded rectangle or a circle chosen by screenType. relayoutLastView applies the same
 * clamp on demand.
 */
package com.dradanor.orunningplus.function.dialNewDesign

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Point
import android.graphics.PointF
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.util.Size
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.content.ContextCompat
import com.google.firebase.sessions.v0_2
import com.dradanor.orunningplus.ColorRes
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.bean.ZdDialInfo
import com.vicpin.krealmextensions.l
import dialelement.DialElementType
import kotlin.math.atan
import kotlin.math.cos
import kotlin.math.min
import kotlin.math.pow
import kotlin.math.sin
import kotlin.math.sqrt

/**
 * @role 自定义表盘View2 可以添加到界面上
 */
class CustomDialView2 : ViewGroup {
    /**
     * Half of lastView's diagonal, treated as the radius of a circle around the dragged child;
     * constrainToCircle keeps that whole circle inside the dial. It is refreshed in onMeasure and
     * relayoutLastView and stays 0 until lastView is set.
     */
    var childRadius = 0f//子view的半径
    /**
     * The child that touch moves and relayoutLastView act on. Nothing in this class assigns it,
     * and every use first checks isInitialized.
     */
    lateinit var lastView: View
    /**
     * Tint applied with SRC_IN to pointerImage in onDraw; every constructor starts it at
     * white_bg_color.
     */
    private var pointerColor: Int;//指针颜色
    /**
     * Tint applied with SRC_IN to scaleImage in onDraw; every constructor starts it at
     * white_bg_color.
     */
    private var scaleColor: Int;//刻度尺颜色
    /**
     * Every constructor replaces this from dialInfo.dialWidth, scaled by the same factor as the
     * height.
     */
    private var dialHalfWidth: Int = 360//表盘宽的一半
    /**
     * Each constructor sets this from the screen height to 260, 300 or 360. onMeasure doubles it
     * for an AT_MOST height, and the circle clamp uses the smaller of the two half sizes.
     */
    private var dialHalfHeight: Int = 360//表盘高的一半
    /**
     * 0 selects the rounded-rectangle branch in onDraw, onTouchEvent and relayoutLastView; any
     * other value selects the circle branch.
     */
    private val screenType:Int//表盘屏幕类型

    /**
     * When non-null it is drawn first, stretched over the whole view and masked to the dial shape.
     * When null, a light-gray shape is drawn instead unless backgroundHidden is true.
     */
    @JvmField var background: Bitmap? = null
    /**
     * Drawn stretched over the view, with every opaque pixel recoloured to scaleColor;
     * overlayHidden does not affect it.
     */
    var scaleImage:Bitmap? = null//表盘刻度尺影像
    /**
     * Drawn last and untinted; it is also reachable as secondPointerBitmap.
     */
    var overlayImage:Bitmap? = null//表盘顶层影像
    /**
     * Drawn between the scale and the overlay, recoloured to pointerColor; it is also reachable as
     * hourPointerBitmap.
     */
    var pointerImage:Bitmap? = null//表盘指针影像
    /**
     * Only setDialHidden writes it, always together with backgroundHidden.
     */
    private var overlayHidden:Boolean = false//若为true 则顶层影像 与 指针 隐藏
    /**
     * Only suppresses the gray fallback shape. A non-null background bitmap is still drawn while
     * this is true.
     */
    @JvmField var backgroundHidden:Boolean = false//若为true 则背景 隐藏

    /**
     * Picks the dial's half height from the real display height, then derives its half width from
     * the ZdDialInfo so the dial keeps that record's proportions. For example, a 2400-pixel-tall
     * screen gives 360, and a record of 360 by 400 gives a scale of 0.9 and a half width of 324.
     */
    constructor(context: Context?):super(context){
        // getRealMetrics reports the full display including system bars, so the thresholds below
        // compare against the physical pixel height.
        val windowService = this.context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val displayMetrics = DisplayMetrics()
        windowService.defaultDisplay.getRealMetrics(displayMetrics)
        val widthPixels = displayMetrics.widthPixels;
        val heightPixels = displayMetrics.heightPixels;
        v0_2.g("手机实际分辨率 widthPixels: $widthPixels  heightPixels: $heightPixels")

        // The bands are checked from the top down: 1700 or less gives 260, 1701 to 2000 gives 300,
        // and anything taller gives 360. A 1920-pixel screen lands on 300.
        when{
            heightPixels <= 1700 -> dialHalfHeight = (260)//代表手机比较小的分辨率
            heightPixels <= 2000 -> dialHalfHeight = (300)//代表手机中等的分辨率
            else -> dialHalfHeight = (360)//代表手机比较大的分辨率
        }

        //先拿到手表类型
        var dialInfo = ZdDialInfo().l()//从数据库拿出其中一条
        // A null result is replaced by a default ZdDialInfo with a fresh id, so the scale below
        // always has a record to read dialWidth, dialHeight and screenType from.
        if (dialInfo == null){
            dialInfo = ZdDialInfo()
            dialInfo.id = dialInfo.incrementaID()
        }
        //再拿到表盘缩放比例
        val dialScale = dialHalfHeight.toFloat() / dialInfo.dialHeight
        // dialScale maps the record's dialHeight onto dialHalfHeight. Applying the same factor to
        // dialWidth keeps the width-to-height ratio of the record.
        dialHalfWidth = ((dialInfo.dialWidth * dialScale).toInt())
        screenType = dialInfo.screenType
        v0_2.g("表盘屏幕类型：${screenType}")
        v0_2.g("表盘屏幕 宽：${dialHalfWidth}  高：${dialHalfHeight}")

        // Both tints start at the same colour until setPointerColor or setScaleColor change them.
        pointerColor = ContextCompat.getColor(OSportApplication.getContext(), ColorRes.white_bg_color)
        scaleColor = ContextCompat.getColor(OSportApplication.getContext(), ColorRes.white_bg_color)
        // A ViewGroup skips onDraw by default; clearing the flag lets the dial layers be painted.
        setWillNotDraw(false)

    }

    /**
     * Repeats the sizing and colour setup of the single-argument constructor; the attributes are
     * only passed to the superclass.
     */
    constructor(context: Context?, attrs: AttributeSet?):super(context, attrs){
        //随屏
        val windowService = this.context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val displayMetrics = DisplayMetrics()
        windowService.defaultDisplay.getRealMetrics(displayMetrics)
        val widthPixels = displayMetrics.widthPixels;
        val heightPixels = displayMetrics.heightPixels;
        v0_2.g("手机实际分辨率 widthPixels: $widthPixels  heightPixels: $heightPixels")

        when{
            heightPixels <= 1700 -> dialHalfHeight = (260)//代表手机比较小的分辨率
            heightPixels <= 2000 -> dialHalfHeight = (300)//代表手机中等的分辨率
            else -> dialHalfHeight = (360)//代表手机比较大的分辨率
        }

        //先拿到手表类型
        var dialInfo = ZdDialInfo().l()//从数据库拿出其中一条
        if (dialInfo == null){
            dialInfo = ZdDialInfo()
            dialInfo.id = dialInfo.incrementaID()
        }
        //再拿到表盘缩放比例
        val dialScale = dialHalfHeight.toFloat() / dialInfo.dialHeight
        dialHalfWidth = ((dialInfo.dialWidth * dialScale).toInt())
        screenType = dialInfo.screenType
        v0_2.g("表盘屏幕类型：${screenType}")
        v0_2.g("表盘屏幕 宽：${dialHalfWidth}  高：${dialHalfHeight}")

        pointerColor = ContextCompat.getColor(OSportApplication.getContext(), ColorRes.white_bg_color)
        scaleColor = ContextCompat.getColor(OSportApplication.getContext(), ColorRes.white_bg_color)
        setWillNotDraw(false)

    }

    /**
     * Repeats the same setup again; attrs and defStyleAttr are only forwarded to the superclass.
     */
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr:Int):super(context, attrs, defStyleAttr){
        val windowService = this.context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val displayMetrics = DisplayMetrics()
        windowService.defaultDisplay.getRealMetrics(displayMetrics)
        val widthPixels = displayMetrics.widthPixels;
        val heightPixels = displayMetrics.heightPixels;
        v0_2.g("手机实际分辨率 widthPixels: $widthPixels  heightPixels: $heightPixels")

        when{
            heightPixels <= 1700 -> dialHalfHeight = (260)//代表手机比较小的分辨率
            heightPixels <= 2000 -> dialHalfHeight = (300)//代表手机中等的分辨率
            else -> dialHalfHeight = (360)//代表手机比较大的分辨率
        }

        //先拿到手表类型
        var dialInfo = ZdDialInfo().l()//从数据库拿出其中一条
        if (dialInfo == null){
            dialInfo = ZdDialInfo()
            dialInfo.id = dialInfo.incrementaID()
        }
        //再拿到表盘缩放比例
        val dialScale = dialHalfHeight.toFloat() / dialInfo.dialHeight
        dialHalfWidth = ((dialInfo.dialWidth * dialScale).toInt())
        screenType = dialInfo.screenType
        v0_2.g("表盘屏幕类型：${screenType}")
        v0_2.g("表盘屏幕 宽：${dialHalfWidth}  高：${dialHalfHeight}")

        pointerColor = ContextCompat.getColor(OSportApplication.getContext(), ColorRes.white_bg_color)
        scaleColor = ContextCompat.getColor(OSportApplication.getContext(), ColorRes.white_bg_color)
        setWillNotDraw(false)
    }

    /**
     * Returns the same list object that addChildView and removeChildView change, not a copy.
     */
    val viewList: ArrayList<View>
        get() = childViews

    /**
     * Unlike setBackground(Bitmap), assigning through this property does not call invalidate, so
     * the new image appears only on the next redraw.
     */
    var backgroundImage: Bitmap?
        get() = background
        set(value) { background = value }

    /** The hour hand is the pointer layer, the second hand the overlay drawn above it. */
    var hourPointerBitmap: Bitmap?
        get() = pointerImage
        set(value) { pointerImage = value }

    /**
     * Setting it also skips invalidate. onDraw hides this layer together with the pointer while
     * overlayHidden is true.
     */
    var secondPointerBitmap: Bitmap?
        get() = overlayImage
        set(value) { overlayImage = value }

    /**
     * Runs the companion's clamp-and-relayout step on this instance.
     */
    fun relayoutLastView() = relayoutLastView(this)

    /**
     * @role 设置背景
     */
    fun setBackground(bitmap: Bitmap) {
        v0_2.g("设置背景")
        this.background = bitmap
        // Schedules onDraw, so the new image is masked and drawn on the next frame.
        invalidate()
    }

    /**
     * @role 指针颜色
     */
    fun setPointerColor(color:Int){
        this.pointerColor = color
        invalidate()
    }

    /**
     * @role 刻度尺颜色
     */
    fun setScaleColor(color:Int){
        this.scaleColor = color
        invalidate()
    }

    /**
     * @role 设置刻度尺影像
     */
    fun setScale(bitmap: Bitmap) {
        this.scaleImage = bitmap
        invalidate()
    }

    /**
     * Read-only views of the current tints, as last set by the constructor or the setters.
     */
    val dialPointerColor: Int
        get() = pointerColor

    val dialScaleColor: Int
        get() = scaleColor

    /**
     * Hides or shows the whole dial. overlayHidden drops the pointer and overlay layers,
     * backgroundHidden drops the gray fallback, and each tracked child is told to hide its
     * content. Only views in childViews are visited, so children attached with plain addView are
     * untouched.
     */
    fun setDialHidden(hidden:Boolean){
        this.overlayHidden = hidden
        this.backgroundHidden = hidden

        for (view in childViews){
            if (view is DialElementView){
                // Elements whose currentElement holds two children are split by type.
                // ELECTRICITY_PERCENT and WEATHER_VALUE set percentHidden or weatherHidden along
                // with contentHidden, while every other type goes through updateHidden instead of
                // contentHidden.
                if (view.currentElement.childCount == 2){
                    when{
                        view.currentElement.type == DialElementType.ELECTRICITY_PERCENT -> {
                            view.percentHidden = hidden
                            view.invalidate()
                            view.contentHidden = hidden
                            view.invalidate()
                        }
                        view.currentElement.type == DialElementType.WEATHER_VALUE -> {
                            view.weatherHidden = hidden
                            view.invalidate()
                            view.contentHidden = hidden
                            view.invalidate()
                        }
                        else -> {
                            view.updateHidden(hidden)
                        }
                    }
                }else {
                    // Single-content elements always take contentHidden; WEEK elements also go
                    // through updateHidden.
                    view.contentHidden = hidden
                    view.invalidate()

                    when{
                        view.currentElement.type == DialElementType.WEEK -> {
                            view.updateHidden(hidden)
                        }
                    }
                }

            }
            // This is a separate check rather than an else branch, so a view is tested as a
            // DialTimeView after the DialElementView block as well.
            if (view is DialTimeView){
                view.timeHidden = hidden
                view.invalidate()
            }
        }
        // Redraws this parent so the background, pointer and overlay layers follow the new flags.
        invalidate()
    }

    /**
     * The paints, path and rect are reused across frames. Each layer resets its paint before use
     * so that no colour filter or xfermode carries into the next layer.
     */
    private val fillPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val maskPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val clipPath = Path()
    private val clipRect = RectF()
    /**
     * SRC_IN keeps source pixels only where the layer already has alpha, which turns the drawn
     * clip shape into a mask for the background bitmap.
     */
    private val xferMode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
    /**
     * Paints four layers, back to front: the background masked to the dial shape (or a gray
     * shape), the scale tinted with scaleColor, the pointer tinted with pointerColor, and the
     * untinted overlay. The last two are skipped while overlayHidden is true. Every bitmap is
     * stretched over the whole view with a null source rect, so an image with another aspect ratio
     * is distorted.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        v0_2.g("CustomDialView -》onDraw")
        v0_2.g("CustomDialView 宽：${this.width }, 高：${this.height }")

        // 计算需要裁剪成的路径
        when(screenType){
            // Rectangular dial: the mask is the full view with 80-pixel rounded corners. The layer
            // bounds clip it further to the centred box of dialHalfWidth by dialHalfHeight.
            0 -> {//矩形
                if (background != null) {
                    clipPath.reset()
                    clipPath.addRoundRect(RectF(0f, 0f, width.toFloat(), height.toFloat()),80f,80f, Path.Direction.CCW)
                    // For a 720 by 720 view with half sizes 324 and 360, the layer box runs from
                    // (36, 0) to (684, 720).
                    clipRect.set(
                        width / 2f - dialHalfWidth,
                        height / 2f - dialHalfHeight,
                        width / 2f + dialHalfWidth,
                        height / 2f + dialHalfHeight
                    )
                    // 裁剪 Canvas 并绘制 Bitmap
                    var sc = canvas.saveLayer(clipRect, null)
                    // saveLayer has just opened an offscreen layer. Drawing the path with a
                    // freshly reset opaque paint writes the mask alpha into that layer.
                    maskPaint.reset()
                    canvas.drawPath(clipPath, maskPaint)

                    // With SRC_IN the bitmap lands only on mask pixels. The mode is cleared right
                    // after, so the shared paint is plain again.
                    maskPaint.xfermode = xferMode
                    // 注意下面这个 draw 的位置（top,left）要传, 图片的比例和裁剪区域的比例最好要一样， 然后才可以 用 0，0 去铺满整个 裁剪区域
                    canvas.drawBitmap(background!!, null,
                        RectF(0f, 0f,
                            width.toFloat(),
                            height.toFloat()
                        ), maskPaint)
                    maskPaint.xfermode = null
                    // Restoring to the saved count composites the masked layer onto the view's
                    // canvas.
                    canvas.restoreToCount(sc)
                }else if (!backgroundHidden){//背景未隐藏 且 背景图不存在 绘制方形背景
                    //绘制矩形
                    fillPaint.reset()
                    fillPaint.style = Paint.Style.FILL
                    fillPaint.setColor(
                        ContextCompat.getColor(
                            OSportApplication.getContext(),
                            ColorRes.colorLgray
                        )
                    )
                    // The fallback covers the whole view with rounded corners, not just the
                    // centred layer box used for the bitmap.
                    canvas.drawRoundRect(RectF(0f, 0f, width.toFloat(), height.toFloat()),80f,80f, fillPaint)
                }
            }
            else -> {//圆形
                // Circular dial: the mask is a circle of radius dialHalfWidth around the view
                // centre, bounded again by the same centred layer box.
                if (background != null) {
                    clipPath.reset()
                    clipPath.addCircle(
                        width / 2f,
                        height / 2f,
                        dialHalfWidth.toFloat(),
                        Path.Direction.CW
                    )
                    clipRect.set(
                        width / 2f - dialHalfWidth,
                        height / 2f - dialHalfHeight,
                        width / 2f + dialHalfWidth,
                        height / 2f + dialHalfHeight
                    )
                    // 裁剪 Canvas 并绘制 Bitmap
                    var sc = canvas.saveLayer(clipRect, null)
                    maskPaint.reset()
                    canvas.drawPath(clipPath, maskPaint)

                    maskPaint.xfermode = xferMode
                    // 注意下面这个 draw 的位置（top,left）要传, 图片的比例和裁剪区域的比例最好要一样， 然后才可以 用 0，0 去铺满整个 裁剪区域
                    canvas.drawBitmap(background!!, null,
                        RectF(0f, 0f,
                            width.toFloat(),
                            height.toFloat()
                        ), maskPaint)
                    maskPaint.xfermode = null
                    canvas.restoreToCount(sc)
                }else if (!backgroundHidden){//背景未隐藏 且 背景图不存在

                    //绘制圆形
                    fillPaint.reset()
                    fillPaint.style = Paint.Style.FILL
                    fillPaint.setColor(
                        ContextCompat.getColor(
                            OSportApplication.getContext(),
                            ColorRes.colorLgray
                        )
                    )
                    // The fallback circle uses the same centre and radius as the bitmap mask.
                    canvas.drawCircle(
                        width / 2f,
                        height / 2f,
                        dialHalfWidth.toFloat(),
                        fillPaint
                    )
                }
            }
        }

        //此刻画的是刻度尺
        if (scaleImage != null){
            fillPaint.reset()
            // An SRC_IN colour filter replaces each pixel's colour with scaleColor while keeping
            // the image's alpha, so any scale artwork becomes one solid colour.
            val colorFilter = PorterDuffColorFilter(scaleColor, PorterDuff.Mode.SRC_IN);
            fillPaint.colorFilter = colorFilter
            canvas.drawBitmap(scaleImage!!, null,
                RectF(0f, 0f,
                    width.toFloat(),
                    height.toFloat()
                ), fillPaint)
        }

        //此刻画的是表盘指针
        if (pointerImage != null && !overlayHidden){
            fillPaint.reset()
            // The pointer gets the same recolouring, with pointerColor.
            val colorFilter = PorterDuffColorFilter(pointerColor, PorterDuff.Mode.SRC_IN);
            fillPaint.colorFilter = colorFilter
            canvas.drawBitmap(pointerImage!!, null,
                RectF(0f, 0f,
                    width.toFloat(),
                    height.toFloat()
                ), fillPaint)
        }

        //此刻画的是表盘顶层影像
        if (overlayImage != null && !overlayHidden){
            fillPaint.reset()
            // The overlay keeps its own colours because fillPaint was reset with no filter.
            canvas.drawBitmap(overlayImage!!, null,
                RectF(0f, 0f,
                    width.toFloat(),
                    height.toFloat()
                ), fillPaint)
        }

    }

    /**
     * Centres each dial child on (inParentX, inParentY) using half its measured size on each side.
     * Because the halves are integers, a child 101 pixels wide is laid out 100 wide. Children of
     * any other type get no layout call.
     */
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        v0_2.g("CustomDialView -》onLayout")
        val childCount = this.childCount
        for (i in 0 until  childCount){
            val childView = getChildAt(i)
            //如果遍历的child是 DialElementView 则 需要根据当前坐标去布局
            if (childView is DialElementView){
                v0_2.g("childView is DialElementView")
                val inParentX = childView.inParentX//如果是元素 childView的在父View中的x坐标
                val inParentY = childView.inParentY//如果是元素 childView的在父View中的Y坐标
                val measuredWidth = childView.measuredWidth
                val measuredHeight = childView.measuredHeight
                v0_2.g("childView measuredWidth:$measuredWidth  measuredHeight:$measuredHeight")
                val halfWidth = measuredWidth / 2//这里除以2 是因为inParentX 是child的中心坐标
                val halfHeight = measuredHeight / 2//这里除以2 是因为inParentY 是child的中心坐标
                childView.layout(
                    inParentX - halfWidth,
                    inParentY - halfHeight ,
                    inParentX + halfWidth,
                    inParentY + halfHeight
                )
                v0_2.g("childView 半径：${childRadius}")
            }

            if (childView is DialTimeView){

                val inParentX = childView.inParentX//如果是元素 childView的在父View中的x坐标
                val inParentY = childView.inParentY//如果是元素 childView的在父View中的Y坐标
                val measuredWidth = childView.measuredWidth / 2//这里除以2 是因为inParentX 是child的中心坐标
                val measuredHeight = childView.measuredHeight / 2//这里除以2 是因为inParentY 是child的中心坐标
                childView.layout(
                    inParentX - measuredWidth ,
                    inParentY - measuredHeight,
                    inParentX + measuredWidth,
                    inParentY + measuredHeight
                )
            }

            if (childView is DialTextView){
                val inParentX = childView.inParentX//如果是元素 childView的在父View中的x坐标
                val inParentY = childView.inParentY//如果是元素 childView的在父View中的Y坐标
                val measuredWidth = childView.measuredWidth / 2//这里除以2 是因为inParentX 是child的中心坐标
                val measuredHeight = childView.measuredHeight / 2//这里除以2 是因为inParentY 是child的中心坐标
                childView.layout(
                    inParentX - measuredWidth  ,
                    inParentY - measuredHeight ,
                    inParentX + measuredWidth,
                    inParentY + measuredHeight
                )

            }
        }

    }

    /**
     * Measures every child with this view's own specs, then sizes itself. Under AT_MOST it asks
     * for the full dial, twice each half size; under EXACTLY or UNSPECIFIED it takes the size from
     * the spec. With half sizes 324 and 360, a wrap_content dial measures 648 by 720.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        v0_2.g("CustomDialView -》onMeasure")
        val childCount = this.childCount
        for (i in 0 until  childCount){//测量child 大小
            measureChild(getChildAt(i),  widthMeasureSpec, heightMeasureSpec)
        }

        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        val widthSize = MeasureSpec.getSize(widthMeasureSpec)
        val measuredWidth = when(widthMode){//计算整个自定义View的宽样式
            MeasureSpec.AT_MOST -> 0 + dialHalfWidth * 2
            MeasureSpec.EXACTLY,
            MeasureSpec.UNSPECIFIED -> widthSize
            else -> 0
        }

        val heightMode = MeasureSpec.getMode(heightMeasureSpec)
        val heightSize = MeasureSpec.getSize(heightMeasureSpec)
        val measuredHeight =  when(heightMode){//计算整个自定义View的高样式
            MeasureSpec.AT_MOST -> 0 + dialHalfHeight * 2
            MeasureSpec.EXACTLY,
            MeasureSpec.UNSPECIFIED -> heightSize
            else -> 0
        }

        setMeasuredDimension(measuredWidth, measuredHeight)

        // Uses lastView's last laid-out width and height, not the measurement just taken. A child
        // 60 by 80 gives a radius of 50.
        if (::lastView.isInitialized){//计算出来 默认半径是多少
            childRadius = halfDiagonal(lastView.width.toFloat(),lastView.height.toFloat())
        }
    }

    /**
     * Maps slot index to point and is filled by onSizeChanged. Keys 0 to 4 set the order in which
     * addChildView tries the slots.
     */
    private val pointMap = hashMapOf<Int, Point>()
    /**
     * Holds the children registered through addChildView. setDialHidden and addChildView walk this
     * list while onLayout walks the ViewGroup's own children, so removeChildView drops a view from
     * both.
     */
    private val  childViews = arrayListOf<View>()
    private val defaultSize = Size(0, 0)

    /**
     * Recomputes the five default slots from the new size. A 600 by 600 view gives offsets of 100
     * and the slots bottom (300, 500), left (100, 300), right (500, 300), top (300, 100) and
     * centre (300, 300). Existing children keep their coordinates.
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        v0_2.g("CustomDialView -》onSizeChanged")
        val offsetX = width / 6
        val offsetY = height / 6
        val leftPoint  = Point(offsetX,height / 2)
        val rightPoint = Point(width - offsetX,height / 2)
        val topPoint    = Point(width / 2,offsetY)
        val bottomPoint = Point(width / 2,height - offsetY)
        val centerPoint = Point(width / 2,height / 2)
        pointMap[0] = bottomPoint
        pointMap[1] = leftPoint
        pointMap[2] = rightPoint
        pointMap[3] = topPoint
        pointMap[4] = centerPoint
    }


    /**
     * Puts a new child at the first slot, in key order, whose exact point no tracked child sits
     * on; a child dragged even one pixel off a slot frees it. When all five slots are taken,
     * toPoint stays at slot 0 and the child stacks on the bottom slot. pointMap is filled only by
     * onSizeChanged, so before the first size change toPoint is null and the !! below throws.
     */
    fun addChildView(childView: View){

        var toPoint:Point? = pointMap[0]

        //遍历坐标 看看哪个 坐标没有 child i 则 可以用来放 childView
        for (i in 0 until pointMap.size){
            val tmppoint = pointMap[i]
            var hasChild = false
            for (child in childViews){
                if (child is DialElementView){
                    val inParentX = child.inParentX
                    val inParentY = child.inParentY
                    if (inParentX == tmppoint!!.x && inParentY ==  tmppoint!!.y){
                        hasChild = true//有子view
                    }
                }

                if (child is DialTimeView){
                    val inParentX = child.inParentX
                    val inParentY = child.inParentY
                    if (inParentX == tmppoint!!.x && inParentY ==  tmppoint!!.y){
                        hasChild = true//有子view
                    }
                }

                if (child is DialTextView){
                    val inParentX = child.inParentX
                    val inParentY = child.inParentY
                    if (inParentX == tmppoint!!.x && inParentY ==  tmppoint!!.y){
                        hasChild = true//有子view
                    }
                }
            }
            if (!hasChild){//这个位置没有childView
                toPoint = tmppoint
                break
            }
        }

        // Each accepted type is recorded, attached, and wired with its own press handler and
        // size-change listener, both built around this dial. A view of any other type is ignored
        // entirely.
        if (childView is DialElementView){
            childView.inParentX = toPoint!!.x
            childView.inParentY = toPoint!!.y
            childViews.add(childView)
            this.addView(childView)
            //添加一个手指按下 处理器
            childView.actionDownListener = ElementViewClickHandler(this@CustomDialView2)
            childView.setSizeChangeListener( ElementViewSelectAction(this@CustomDialView2,childView))
        }

        if (childView is DialTimeView){
            childView.inParentX = toPoint!!.x
            childView.inParentY = toPoint!!.y
            childViews.add(childView)
            this.addView(childView)
            //添加一个手指按下 处理器
            childView.actionDownListener = TimeViewClickHandler2(this@CustomDialView2)
            childView.setSizeChangeListener( TimeViewSelectAndRefresh(this@CustomDialView2, childView ))
        }

        if (childView is DialTextView){
            childView.inParentX = toPoint!!.x
            childView.inParentY = toPoint!!.y
            childViews.add(childView)
            this.addView(childView)
            //添加一个手指按下 处理器
            childView.actionDownListener = TextViewClickHandler2(this@CustomDialView2)
            childView.setSizeChangeListener( TimeViewSelectAndRefresh2(this@CustomDialView2, childView ))
        }
    }

    /**
     * Keeps childViews and the ViewGroup children in step.
     */
    fun removeChildView(view: View){
        childViews.remove(view)
        this.removeView(view)
    }

    /**
     * Consumes every event, including ACTION_DOWN, so the dial keeps receiving the MOVE events
     * that drag lastView. DOWN and UP change nothing.
     */
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        if (event == null) return true
        when(event.action){
            MotionEvent.ACTION_DOWN -> {
                v0_2.g("CustomDialView 滑动事件：按下 -》")
            }
            MotionEvent.ACTION_MOVE -> {
                v0_2.g("CustomDialView 滑动事件：移动 -》${event.x}  ${event.y}")
                // The finger position is clamped before use. Rectangles keep lastView fully inside
                // a 20-pixel margin; circles keep its enclosing circle inside a radius equal to
                // the smaller half size.
                val clampPoint = if (screenType == 0){
                    clampPoint(PointF(event.x,event.y))
                }else {
                    constrainToCircle(PointF(event.x,
                        event.y),PointF(width / 2f,height / 2f),
                        min(dialHalfWidth,dialHalfHeight).toFloat()
                    )
                }

                // Writing inParentX and inParentY first means a later onLayout keeps the dragged
                // position. The direct layout call then moves the view at once, without waiting
                // for a layout pass.
                if (::lastView.isInitialized){
                    if (lastView is DialElementView){
                        (lastView as DialElementView).inParentX = clampPoint.x.toInt()
                        (lastView as DialElementView).inParentY = clampPoint.y.toInt()
                    }
                    if (lastView  is DialTimeView){//时间的类型
                        (lastView as DialTimeView).inParentX = clampPoint.x.toInt()
                        (lastView as DialTimeView).inParentY = clampPoint.y.toInt()
                    }
                    if (lastView  is DialTextView){//文本框的类型
                        (lastView as DialTextView).inParentX = clampPoint.x.toInt()
                        (lastView as DialTextView).inParentY = clampPoint.y.toInt()
                    }
                    // Uses the current laid-out size rather than the measured size that onLayout
                    // uses.
                    val measuredWidth = lastView.width / 2
                    val measuredHeight = lastView.height / 2
                    lastView.layout(
                        clampPoint.x.toInt() - measuredWidth ,
                        clampPoint.y.toInt() - measuredHeight ,
                        clampPoint.x.toInt() + measuredWidth  ,
                        clampPoint.y.toInt() + measuredHeight
                    )
                }

            }
            MotionEvent.ACTION_UP -> {
            }
        }
        return true
    }

    //限制 newPoint 为中点 并且不超出限制范围(上下左右)
    private fun clampPoint(newPoint:PointF):PointF{
        if (!::lastView.isInitialized) return PointF(0.0f,0.0f)
        val item = lastView
        val denture = 20.0f
        // 限制新点的 X 坐标在矩阵宽度之内
        val minX = denture + item.width / 2
        val minY = denture + item.height / 2
        val clampedX = when {
            newPoint.x > minX && newPoint.x < width - minX -> newPoint.x // 坐标值在范围内，不需要限制
            newPoint.x < minX -> minX // 坐标值小于最小值，限制为最小值
            else -> (width - minX) // 坐标值大于最大值，限制为最大值
        }
        val clampedY = when {
            newPoint.y > minY && newPoint.y < height - minY -> newPoint.y // 坐标值在范围内，不需要限制
            newPoint.y < minY -> minY // 坐标值小于最小值，限制为最小值
            else -> (height - minY) // 坐标值大于最大值，限制为最大值
        }
        return  PointF(clampedX,clampedY)
    }

    // 主要方法：计算子圆心的坐标
    private fun constrainToCircle(childCenter: PointF, parentCenter:PointF, parentRadius: Float): PointF {
        v0_2.g("父半径：${parentRadius}")
        v0_2.g("子半径：${childRadius}")
        //计算出子view中心点到父view中心点 这两点之间的距离
        val e1 = (childCenter.x - parentCenter.x)
        val e2 = (childCenter.y - parentCenter.y)
        val e = e1.pow(2) + e2.pow(2)
        val distance =  sqrt(e)
        if (distance <= parentRadius - childRadius) {
            return childCenter
        } else {//表示 子圆的圆心 在 父 圆的外切圆上面 开始调整子圆 使其不与父圆 外切
            // atan only returns angles between minus and plus a right angle, so for points left of
            // the centre flag is -1 to flip the result to that side. For (0, 0) the angle is 45
            // degrees and flag -1 gives about (158.6, 158.6). When e1 is 0, the float division
            // gives an infinity and atan gives a right angle, so points straight above or below
            // land on the vertical line.
            val angle = atan((e2)/e1)
            val flag = if (e1 < 0){
                -1f
            }else{
                1
            }.toFloat()


            val newCenterX  = parentCenter.x +  (parentRadius - childRadius) * flag * cos(angle)
            val newCenterY = parentCenter.y +  (parentRadius - childRadius) * flag * sin(angle)
            return PointF(newCenterX, newCenterY)
        }
    }

    /**
     * halfDiagonal returns half of the box's diagonal; 60 by 80 gives 100 / 2 = 50.
     */
    companion object{
        //计算子view的半径
        fun halfDiagonal(width:Float,height:Float):Float{
            //子view半径
            return sqrt(width.toDouble().pow(2.0)  + height.toDouble().pow(2.0)).toFloat() / 2
        }

        /**
         * Recomputes childRadius from lastView's current size, clamps its stored centre with the
         * rule for screenType, writes the clamped centre back and lays the view out around it. Any
         * lastView that is neither DialTimeView nor DialTextView is cast to DialElementView, so
         * lastView must be one of these three types. Does nothing while lastView is unset.
         */
        fun relayoutLastView(target:CustomDialView2){
            if (target::lastView.isInitialized){
                target.childRadius = halfDiagonal(target.lastView.width.toFloat(),target.lastView.height.toFloat())


                // The clamped centre, a PointF, is chosen by lastView's type; the branches differ
                // only in where inParentX and inParentY are read from.
                val canvas = if (target.lastView is DialTimeView) {//如果是时间的类型
                    val timeCanvas = target.lastView as DialTimeView
                    val screenType = target.screenType
                    val dialHalfHeight = target.dialHalfHeight
                    val dialHalfWidth = target.dialHalfWidth
                    when(screenType){
                        0 -> target.clampPoint(PointF(timeCanvas.inParentX.toFloat(),timeCanvas.inParentY.toFloat()))//矩形
                        else -> target.constrainToCircle(PointF(timeCanvas.inParentX.toFloat(),timeCanvas.inParentY.toFloat()),
                            PointF(target.width / 2f,target.height / 2f),
                            min(dialHalfWidth,dialHalfHeight).toFloat()
                        )
                    }
                }else{
                    if (target.lastView is DialTextView) {//如果是文本框的类型
                        val textCanvas = target.lastView as DialTextView
                        val screenType = target.screenType
                        val dialHalfHeight = target.dialHalfHeight
                        val dialHalfWidth = target.dialHalfWidth
                        when(screenType){
                            0 -> target.clampPoint(PointF(textCanvas.inParentX.toFloat(),textCanvas.inParentY.toFloat()))//矩形
                            else -> target.constrainToCircle(PointF(textCanvas.inParentX.toFloat(),textCanvas.inParentY.toFloat()),
                                PointF(target.width / 2f,target.height / 2f),
                                min(dialHalfWidth,dialHalfHeight).toFloat()
                            )
                        }
                    }else{//说明是元素类型
                        val elementCanvas = target.lastView as DialElementView
                        val screenType = target.screenType
                        val dialHalfHeight = target.dialHalfHeight
                        val dialHalfWidth = target.dialHalfWidth
                        when(screenType){
                            0 -> target.clampPoint(PointF(elementCanvas.inParentX.toFloat(),elementCanvas.inParentY.toFloat()))//矩形
                            else -> target.constrainToCircle(PointF(elementCanvas.inParentX.toFloat(),elementCanvas.inParentY.toFloat()),
                                PointF(target.width / 2f,target.height / 2f),
                                min(dialHalfWidth,dialHalfHeight).toFloat()
                            )
                        }
                    }
                }

                // Performs the same write-back and centring as onTouchEvent, using halves of the
                // current width and height.
                if (target.lastView  is DialTimeView){
                    (target.lastView as DialTimeView).inParentX = canvas.x.toInt()
                    (target.lastView as DialTimeView).inParentY = canvas.y.toInt()
                    val inParentX = canvas.x.toInt()//如果是元素 childView的在父View中的x坐标
                    val inParentY = canvas.y.toInt()//如果是元素 childView的在父View中的Y坐标
                    val measuredWidth = (target.lastView as DialTimeView).width / 2//这里除以2 是因为inParentX 是child的中心坐标
                    val measuredHeight = (target.lastView as DialTimeView).height / 2//这里除以2 是因为inParentY 是child的中心坐标

                    (target.lastView as DialTimeView).layout(
                        inParentX - measuredWidth ,
                        inParentY - measuredHeight ,
                        inParentX + measuredWidth ,
                        inParentY + measuredHeight
                    )
                }else{
                    if (target.lastView is DialTextView){//如果是 文本框类型
                        (target.lastView as DialTextView).inParentX = canvas.x.toInt()
                        (target.lastView as DialTextView).inParentY = canvas.y.toInt()
                        val inParentX = canvas.x.toInt()//如果是元素 childView的在父View中的x坐标
                        val inParentY = canvas.y.toInt()//如果是元素 childView的在父View中的Y坐标
                        val measuredWidth = (target.lastView as DialTextView).width / 2//这里除以2 是因为inParentX 是child的中心坐标
                        val measuredHeight = (target.lastView as DialTextView).height / 2//这里除以2 是因为inParentY 是child的中心坐标

                        (target.lastView as DialTextView).layout(
                            inParentX - measuredWidth ,
                            inParentY - measuredHeight ,
                            inParentX + measuredWidth ,
                            inParentY + measuredHeight
                        )
                    }else {//如果是元素的类型
                        (target.lastView as DialElementView).inParentX = canvas.x.toInt() //元素的类型
                        (target.lastView as DialElementView).inParentY = canvas.y.toInt()
                        val inParentX = canvas.x.toInt()//如果是元素 childView的在父View中的x坐标
                        val inParentY = canvas.y.toInt()//如果是元素 childView的在父View中的Y坐标
                        val measuredWidth = (target.lastView as DialElementView).width / 2//这里除以2 是因为inParentX 是child的中心坐标
                        val measuredHeight = (target.lastView as DialElementView).height / 2//这里除以2 是因为inParentY 是child的中心坐标

                        (target.lastView as DialElementView).layout(
                            inParentX - measuredWidth ,
                            inParentY - measuredHeight ,
                            inParentX + measuredWidth ,
                            inParentY + measuredHeight
                        )
                    }
                }
            }
        }
    }

}
