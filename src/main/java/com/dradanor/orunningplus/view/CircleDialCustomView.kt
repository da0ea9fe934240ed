/*
 * Builds a preview of a round dial inside a ViewGroup: a centred background image, up to four
 * element containers, and either hand images (pointer mode) or hour and minute images with a colon
 * (number mode). onMeasure inflates the data-binding layout into this group, and initView caches
 * its children by position. Every setter that reads mBind or the cached views therefore needs the
 * view to have been measured first. setLayout stores isPointer and itemCount; showItem uses them
 * for visibility, and onLayout uses them to pick pointerLayout or numLayout. setDialElementList
 * fills the containers, getDialElementStateList turns their laid-out screen positions into a
 * target coordinate space, and getDialPreview and getDialBackground render the view into scaled
 * bitmaps, toggling parts on and off around each capture.
 */
package com.dradanor.orunningplus.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.databinding.DataBindingUtil
import arith.ArithUtils
import com.dradanor.orunningplus.AppServices
import com.dradanor.orunningplus.DrawableIds2
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.ViewIds
import com.dradanor.orunningplus.databinding.ItemScrollPickerRoundDialDesignBinding
import com.dradanor.orunningplus.utils.ColorUtils
import com.dradanor.orunningplus.utils.logI
import com.dradanor.orunningplus.view.drag.utils.ScreenUtil
import errors.ElementErrors
import viewbitmap.ViewBitmapUtils

class CircleDialCustomView :ViewGroup {

    constructor(context: Context) : super(context)
    constructor(context: Context,attrs: AttributeSet) : super(context,attrs)
    constructor(context: Context,attrs: AttributeSet,defStyleAttr:Int) : super(context,attrs,defStyleAttr) {

    }

    /**
     * Last colour passed to setNumDialNumColor. It is stored even when it is 0 and therefore not
     * applied to any view.
     */
    var numberTintColor = 0
    /**
     * Inset in pixels between this view's edge and the element containers in pointer mode. For
     * example, with height 400 and a 60-px child, level 1 spans top 290 to bottom 350.
     */
    private val pointerLayoutPadding = 50
    /**
     * Inset in pixels that numLayout uses to keep the element containers away from the top, bottom
     * and right edges in number mode.
     */
    private val numLayoutPadding = 30
        /**
         * Assigned only in onMeasure, so any method that reads it before the first measure pass
         * fails because it is lateinit.
         */
        lateinit var mBind: ItemScrollPickerRoundDialDesignBinding
        /**
         * Number of element containers in use, expected 0 to 4. Other values leave container
         * visibility unchanged in showItem and place nothing at all in numLayout.
         */
        var itemCount = 0
        /**
         * Selects hands (true) or time images (false) for showItem, onLayout and the capture
         * helpers. It also decides whether getDialElementStateList appends the four time entries.
         */
        var isPointer = true
        /**
         * Holds the same DialElementState instances that getDialElementStateList later mutates in
         * place and returns, so positions written there are visible here too.
         */
        private val dialElementList = mutableListOf<DialCustomView.DialElementState>()

        /**
         * Child 0 of this group, centred by onLayout in both modes.
         */
        private lateinit var bgView: ImageView
        /**
         * Children 1 to 4 in inflation order. pointerLayout and numLayout position them, and
         * setDialElementColor searches them for the numbered content containers.
         */
        private lateinit var childView1: View
        private lateinit var childView2: View
        private lateinit var childView3: View
        private lateinit var childView4: View
        private lateinit var pointerScaleView: ImageView
        private lateinit var hourView: ImageView
        private lateinit var minuteView: ImageView
        private lateinit var pointerHourView: ImageView
        private lateinit var pointerSecondView: ImageView
        private lateinit var colonView: TextView
        /**
         * Custom background from setDialBg. While it is null, both capture helpers swap built-in
         * drawables on mBind.f before each snapshot and restore the gray one afterwards.
         */
        private var bgBitmap: Bitmap? = null

        /**
         * Value and icon views found inside mBind.n to mBind.q by initView. setDialElementColor
         * later replaces the text views with lookups through children 1 to 4.
         */
        private lateinit var tv_element_1: TextView
        private lateinit var img_element_1: ImageView
        private lateinit var tv_element_2: TextView
        private lateinit var img_element_2: ImageView
        private lateinit var tv_element_3: TextView
        private lateinit var img_element_3: ImageView
        private lateinit var tv_element_4: TextView
        private lateinit var img_element_4: ImageView
        /**
         * Found inside mBind.a to mBind.d by their numbered ids. They are shown or hidden around
         * captures only in number mode.
         */
        private lateinit var element_bg_1: ImageView
        private lateinit var element_bg_2: ImageView
        private lateinit var element_bg_3: ImageView
        private lateinit var element_bg_4: ImageView

        /**
         * Ignores null so an existing background stays. Otherwise it keeps the bitmap, which stops
         * the capture helpers from swapping drawables on mBind.f.
         */
        fun setDialBg(bgBitmap: Bitmap?) {
            if (null == bgBitmap) return

            this.bgBitmap = bgBitmap
            mBind.f.setImageBitmap(bgBitmap)
        }

        /**
         * Rebuilds the stored element list and fills the containers. Each item goes through
         * ElementErrors.unsupported, and the whole mapping finishes before the stored list is
         * touched.
         */
        fun setDialElementList(list: List<Any>) {
            val temp = list.map<Any, DialCustomView.DialElementState> {
                // 列表中的项无法转换为表盘元素，直接抛出异常
                ElementErrors.unsupported(it)
            }.toMutableList()

            // Clearing only after the mapping means a throw during conversion leaves the previous
            // list in place.
            dialElementList.clear()
            dialElementList.addAll(temp)

            // WEATHER and ELECTRICITY become icon-only variable icons, and every other type shows
            // text plus icon. This flag decides how showElement sizes the icon and which view
            // getDialElementStateList measures.
            dialElementList.forEach {
                when (it.elementType) {
                    DialCustomView.Element.WEATHER, DialCustomView.Element.ELECTRICITY -> {
                        it.isText = false
                        it.isVariableIcon = true
                    }
                    else -> {
                        it.isText =true
                        it.isVariableIcon = false
                    }
                }
            }

            // Only the first min(list size, itemCount) entries get a container. For example, six
            // entries with itemCount 3 fill indices 0 to 2; an index past 3 would fall into the
            // empty else branch.
            repeat(Math.min(dialElementList.size, itemCount)) {
                val dialElementState =  dialElementList[it]
                val isVariableIcon = dialElementState.isVariableIcon

                // 内容
                var content = ""
                // 图标
                var icon = DrawableIds2.dial_design_element_step
                // Each type maps to a fixed drawable and fixed text. WEATHER and ELECTRICITY keep
                // empty text because their text view is hidden, and any unmatched type keeps the
                // step icon with empty text.
                when(dialElementState.elementType) {
                    DialCustomView.Element.STEP -> {
                        icon = DrawableIds2.dial_design_element_step
                        content = "10000"
                    }
                    DialCustomView.Element.HEART_RATE -> {
                        icon = DrawableIds2.dial_design_element_hr
                        content = "086"
                    }
                    DialCustomView.Element.DISTANCE -> {
                        icon = DrawableIds2.dial_design_element_dis
                        content = "4.02"
                    }
                    DialCustomView.Element.CALORIES -> {
                        icon = DrawableIds2.dial_design_element_cal
                        content = "0102"
                    }
                    DialCustomView.Element.WEATHER -> {
                        icon = DrawableIds2.dial_design_element_weather
                    }
                    DialCustomView.Element.ELECTRICITY -> {
                        icon = DrawableIds2.dial_design_square_element_battery_pointer
                    }
                    DialCustomView.Element.DATE -> {
                        icon = DrawableIds2.dial_design_element_date
                        content = "6"
                    }
                    else -> {

                    }
                }
                // The index chooses the container: 0 goes to mBind.n, 1 to mBind.o, 2 to mBind.p
                // and 3 to mBind.q. These are the same views initView searched for the icon and
                // value ids.
                when(it) {
                    0 -> {
                        showElement(mBind.n, isVariableIcon, content , icon)
                    }
                    1 -> {
                        showElement(mBind.o, isVariableIcon, content , icon)
                    }
                    2 -> {
                        showElement(mBind.p, isVariableIcon, content , icon)
                    }
                    3 -> {
                        showElement(mBind.q, isVariableIcon, content , icon)
                    }
                    else -> {}
                }
            }
        }

        /**
         * Makes the container visible and fills its value and icon views by their shared ids.
         * Icon-only elements hide the text and let the icon take its natural size, while text
         * elements get a 15 dp square icon beside visible text.
         */
        private fun showElement(
            view: View,
            isVariableIcon: Boolean,
            content: String,
            icon: Int
        ) {
            view.visibility = View.VISIBLE
            val tv_element_value = view.findViewById<TextView>(ViewIds.tv_dial_design_layout_element_value)
            val img_element_icon = view.findViewById<ImageView>(ViewIds.img_dial_design_layout_element_icon)
            if (isVariableIcon) {
                // 变量，图标显示图片
                tv_element_value.visibility = View.GONE
                // Assigning layoutParams back makes the icon request a new layout, so the changed
                // size takes effect.
                img_element_icon.layoutParams.let {
                    it.width = ViewGroup.LayoutParams.WRAP_CONTENT
                    it.height = ViewGroup.LayoutParams.WRAP_CONTENT
                    img_element_icon.layoutParams = it
                }
            } else {
                img_element_icon.layoutParams.let {
                    // dip2px turns 15 dp into pixels for the current screen density, using the
                    // application context from AppServices.
                    it.width = ScreenUtil.dip2px(AppServices.getAppContext(),15f)
                    it.height = ScreenUtil.dip2px(AppServices.getAppContext(),15f)
                    img_element_icon.layoutParams = it
                }
                tv_element_value.visibility = View.VISIBLE
                "表盘文本：$content".logI()
            }
            // Text is set even when hidden, so an icon-only container carries the empty string
            // from setDialElementList.
            tv_element_value.text = content
            img_element_icon.setImageResource(icon)

        }

        /**
         * Converts the on-screen bounds of each filled container, plus the time images in number
         * mode, into a target space of width by height. The view's own size maps onto that target
         * size. It must run after layout, because it reads getLocationOnScreen and laid-out sizes.
         */
        fun getDialElementStateList(
            width: Int,
            height: Int
        ): List<DialCustomView.DialElementState> {
            // intArray is reused for every location lookup, so this view's origin is copied into
            // startX and startY before any later lookup overwrites it.
            val intArray = intArrayOf(0,0)
            // getLocationOnScreen writes this view's absolute x and y into the array; every
            // relative coordinate below subtracts them.
            getLocationOnScreen(intArray)
            var startX = intArray[0]
            var startY = intArray[1]

            val cx = width
            val cy = height

            val cw = getWidth()
            val ch = getHeight()

            // Scale is view size over target size. For example, a 600-px view exported at 300
            // gives scaleX 2, so an icon at screen x 500 with the view at x 100 gets rowX (500 -
            // 100) / 2 = 200.
            val scaleX = ArithUtils.div(cw.toDouble(), cx.toDouble(), 5)
            val scaleY = ArithUtils.div(ch.toDouble(), cy.toDouble(), 5)
            // This local list shadows the field of the same name. It receives the field's own
            // state objects, mutated in place, plus any new time entries.
            val dialElementList = mutableListOf<DialCustomView.DialElementState>()
            val itemSize = Math.min(this.dialElementList.size,itemCount)
            repeat(itemSize) {
                val dialElementState = this.dialElementList[it]
                val isVariableIcon = dialElementState.isVariableIcon
                var left = 0
                var width = 0
                var height = 0
                var scaleWidth = 0
                var scaleHeight = 0
                // All four branches share one recipe: the icon's left edge for icon-only elements,
                // the text's centre otherwise, the top edge in both cases, and sizes divided by
                // the scale and truncated.
                when (it) {
                    0 -> {
                        if (isVariableIcon) {
                            img_element_1.getLocationOnScreen(intArray)
                            width = img_element_1.width
                            height = img_element_1.height
                            left = intArray[0]
                        } else {
                            tv_element_1.getLocationOnScreen(intArray)
                            width = tv_element_1.width
                            height = tv_element_1.height
                            // 文本元素以水平中心为横坐标
                            left = intArray[0] + width / 2
                        }
                        // Example: a 120 x 40 text view at scale 2 gives width 60 and height 20.
                        // If it starts at screen x 300 with startX 100, rowX is (300 + 60 - 100) /
                        // 2 = 130.
                        scaleWidth = (width / scaleX).toInt()
                        scaleHeight = (height / scaleY).toInt()
                        dialElementState.rowX = ((left - startX) / scaleX).toInt()
                        // rowY is the element's top edge, measured from this view's top and
                        // divided by scaleY, for both kinds of element.
                        dialElementState.rowY = ((intArray[1] - startY) / scaleY).toInt()
                        dialElementState.width = scaleWidth
                        dialElementState.height = scaleHeight
                    }
                    1 -> {
                        if (isVariableIcon) {
                            img_element_2.getLocationOnScreen(intArray)
                            width = img_element_2.width
                            height = img_element_2.height
                            left = intArray[0]
                        } else {
                            tv_element_2.getLocationOnScreen(intArray)
                            width = tv_element_2.width
                            height = tv_element_2.height
                            left = intArray[0] + width / 2
                        }
                        scaleWidth = (width / scaleX).toInt()
                        scaleHeight = (height / scaleY).toInt()
                        dialElementState.rowX = ((left - startX) / scaleX).toInt()
                        dialElementState.rowY = ((intArray[1] - startY) / scaleY).toInt()
                        dialElementState.width = scaleWidth
                        dialElementState.height = scaleHeight
                    }
                    2 -> {
                        if (isVariableIcon) {
                            img_element_3.getLocationOnScreen(intArray)
                            width = img_element_3.width
                            height = img_element_3.height
                            left = intArray[0]
                        } else {
                            tv_element_3.getLocationOnScreen(intArray)
                            width = tv_element_3.width
                            height = tv_element_3.height
                            left = intArray[0] + width / 2
                        }
                        scaleWidth = (width / scaleX).toInt()
                        scaleHeight = (height / scaleY).toInt()
                        dialElementState.rowX = ((left - startX) / scaleX).toInt()
                        dialElementState.rowY = ((intArray[1] - startY) / scaleY).toInt()
                        dialElementState.width = scaleWidth
                        dialElementState.height = scaleHeight
                    }
                    3 -> {
                        if (isVariableIcon) {
                            img_element_4.getLocationOnScreen(intArray)
                            width = img_element_4.width
                            height = img_element_4.height
                            left = intArray[0]
                        } else {
                            tv_element_4.getLocationOnScreen(intArray)
                            width = tv_element_4.width
                            height = tv_element_4.height
                            left = intArray[0] + width / 2
                        }
                        scaleWidth = (width / scaleX).toInt()
                        scaleHeight = (height / scaleY).toInt()
                        dialElementState.rowX = ((left - startX) / scaleX).toInt()
                        dialElementState.rowY = ((intArray[1] - startY) / scaleY).toInt()
                        dialElementState.width = scaleWidth
                        dialElementState.height = scaleHeight
                    }
                }
                // Adds the instance stored in the field, so the field's entries also carry these
                // coordinates afterwards.
                dialElementList.add(dialElementState)
            }

            // Each time image yields two entries that split its width in half: the H entry at its
            // left edge and the L entry half a width to the right. Widths and heights both divide
            // by scaleY. For example, mBind.h 100 px wide at scale 2 gives width 25 per entry.
            val hourStateY = DialCustomView.DialElementState(DialCustomView.Element.HOUR_H,false,true, width = ((mBind.h.width / scaleY/2).toInt()), height = ((mBind.h.height / scaleY).toInt()))
            val hourStateX = DialCustomView.DialElementState(DialCustomView.Element.HOUR_L,false,true, width = ((mBind.h.width / scaleY/2).toInt()), height = ((mBind.h.height / scaleY).toInt()))
            val minuteStateY = DialCustomView.DialElementState(DialCustomView.Element.MINUTE_H,false,true, width = ((mBind.i.width / scaleY/2).toInt()), height = ((mBind.i.height / scaleY).toInt()))
            val minuteStateX = DialCustomView.DialElementState(DialCustomView.Element.MINUTE_L,false,true, width = ((mBind.i.width / scaleY/2).toInt()), height = ((mBind.i.height / scaleY).toInt()))

            // The four time entries are built in both modes but only positioned and added in
            // number mode.
            if (!isPointer) {

                mBind.h.getLocationOnScreen(intArray)
                hourStateY.rowX = ((intArray[0] - startX) / scaleX).toInt()
                hourStateY.rowY = ((intArray[1] - startY) / scaleY).toInt()
                dialElementList.add(hourStateY)
                // Example: mBind.h at screen x 200, 100 px wide, with startX 100 and scaleX 2,
                // gives rowX 50 for HOUR_H and (200 + 50 - 100) / 2 = 75 for HOUR_L.
                hourStateX.rowX = ((intArray[0] + mBind.h.width/2 - startX) / scaleX).toInt()
                hourStateX.rowY = ((intArray[1] - startY) / scaleY).toInt()
                dialElementList.add(hourStateX)

                mBind.i.getLocationOnScreen(intArray)
                minuteStateY.rowX = ((intArray[0] - startX) / scaleX).toInt()
                minuteStateY.rowY = ((intArray[1] - startY) / scaleY).toInt()
                dialElementList.add(minuteStateY)
                minuteStateX.rowX = ((intArray[0] + mBind.i.width/2 - startX) / scaleX).toInt()
                minuteStateX.rowY = ((intArray[1] - startY) / scaleY).toInt()
                dialElementList.add(minuteStateX)
            }

            // Result order is the filled containers by index, then in number mode HOUR_H, HOUR_L,
            // MINUTE_H and MINUTE_L.
            return dialElementList
        }

        /**
         * -1 acts as a marker that hides mBind.l while keeping its layout space. Any other value
         * is used as a drawable resource id.
         */
        fun setScaleDial(dialScale: Int) {
            if (dialScale == -1) {
                mBind.l.visibility = View.INVISIBLE
            } else {
                mBind.l.visibility = View.VISIBLE
                mBind.l.setImageResource(dialScale)
            }
        }

        fun setHourAndMinuteSize() {
            // Decodes two built-in drawables through the application context and passes each to
            // ColorUtils.scaleBitmap with 100 and 76. The results are then set on mBind.h and
            // mBind.i.
            val num_hour = BitmapFactory.decodeResource(AppServices.getAppContext().resources, DrawableIds2.dial_round_design_num_hour)
            val hour = ColorUtils.scaleBitmap(num_hour,100,76)
            mBind.h.setImageBitmap(hour)
            val num_min = BitmapFactory.decodeResource(AppServices.getAppContext().resources, DrawableIds2.dial_round_design_num_minute)
            val min = ColorUtils.scaleBitmap(num_min,100,76)
            mBind.i.setImageBitmap(min)
        }

        /**
         * Both values must be stored before showItem, which reads isPointer and triggers the
         * relayout that onLayout resolves with them.
         */
        fun setLayout(isPointer: Boolean, itemCount: Int) {
            this.isPointer = isPointer
            this.itemCount = itemCount
            showItem(itemCount)
        }

        fun testColor() {
        }

        /**
         * Shows mBind.a to mBind.d for the first itemCount of them, in order. For example, 2 shows
         * a and b and hides c and d, while values outside 0 to 4 leave all four as they were.
         */
        fun showItem(itemCount: Int) {

            when(itemCount) {
                0 -> {
                    mBind.a.visibility = View.INVISIBLE
                    mBind.b.visibility = View.INVISIBLE
                    mBind.c.visibility = View.INVISIBLE
                    mBind.d.visibility = View.INVISIBLE
                }
                1 -> {
                    mBind.a.visibility = View.VISIBLE
                    mBind.b.visibility = View.INVISIBLE
                    mBind.c.visibility = View.INVISIBLE
                    mBind.d.visibility = View.INVISIBLE
                }
                2 -> {
                    mBind.a.visibility = View.VISIBLE
                    mBind.b.visibility = View.VISIBLE
                    mBind.c.visibility = View.INVISIBLE
                    mBind.d.visibility = View.INVISIBLE
                }
                3 -> {
                    mBind.a.visibility = View.VISIBLE
                    mBind.b.visibility = View.VISIBLE
                    mBind.c.visibility = View.VISIBLE
                    mBind.d.visibility = View.INVISIBLE
                }
                4 -> {
                    mBind.a.visibility = View.VISIBLE
                    mBind.b.visibility = View.VISIBLE
                    mBind.c.visibility = View.VISIBLE
                    mBind.d.visibility = View.VISIBLE
                }
                else -> {
                }
            }
            // Pointer mode hides mBind.h, mBind.i and mBind.e and shows mBind.j and mBind.k;
            // number mode does the reverse.
            if (isPointer) {
                // 指针
                mBind.h.visibility = View.INVISIBLE
                mBind.i.visibility = View.INVISIBLE
                mBind.e.visibility = View.INVISIBLE

                mBind.j.visibility = View.VISIBLE
                mBind.k.visibility = View.VISIBLE
            } else {
                // 数字
                mBind.h.visibility = View.VISIBLE
                mBind.i.visibility = View.VISIBLE
                mBind.e.visibility = View.VISIBLE

                mBind.j.visibility = View.INVISIBLE
                mBind.k.visibility = View.INVISIBLE
            }
            // 更新布局！
            requestLayout()
        }

        /**
         * Measures the current children with this group's specs, then inflates the binding layout
         * into this group and caches its views. mBind and every lateinit view field exist only
         * after this has run once.
         */
        override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
            val childCount = childCount
            for (i in 0 until childCount) {
                val childAt = getChildAt(i)
                // measureChild passes the group's own specs minus its padding, so each child is
                // measured as if it alone had the whole area.
                measureChild(childAt, widthMeasureSpec, heightMeasureSpec)
            }

            // 界面初始化！
            // 初始化view
            val from = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            // Passing this as root with attach set to true adds the inflated views to this group,
            // where initView then reads them by child index.
            val requireInflate = DataBindingUtil.inflate<ItemScrollPickerRoundDialDesignBinding>(
                from,
                LayoutIds.item_scroll_picker_round_dial_design, this, true
            )
            mBind = requireInflate

            initView()

        }

        /**
         * Reads children by position, so the layout must supply a background ImageView, four
         * containers, five ImageViews at indices 5 to 9 and a TextView at index 10. A different
         * order fails the casts or binds the wrong views.
         */
        private fun initView() {
            bgView = getChildAt(0) as ImageView
            childView1 = getChildAt(1)
            childView2 = getChildAt(2)
            childView3 = getChildAt(3)
            childView4 = getChildAt(4)
            pointerScaleView = getChildAt(5) as ImageView
            hourView = getChildAt(6) as ImageView
            minuteView = getChildAt(7) as ImageView
            pointerHourView = getChildAt(8) as ImageView
            pointerSecondView = getChildAt(9) as ImageView
            colonView = getChildAt(10) as TextView

            // All four containers use the same ids for their value and icon views, so each lookup
            // is scoped to one of mBind.n to mBind.q to tell them apart.
            img_element_1 = mBind.n.findViewById(ViewIds.img_dial_design_layout_element_icon)
            tv_element_1 = mBind.n.findViewById(ViewIds.tv_dial_design_layout_element_value)

            img_element_2 = mBind.o.findViewById(ViewIds.img_dial_design_layout_element_icon)
            tv_element_2 = mBind.o.findViewById(ViewIds.tv_dial_design_layout_element_value)

            img_element_3 = mBind.p.findViewById(ViewIds.img_dial_design_layout_element_icon)
            tv_element_3 = mBind.p.findViewById(ViewIds.tv_dial_design_layout_element_value)

            img_element_4 = mBind.q.findViewById(ViewIds.img_dial_design_layout_element_icon)
            tv_element_4 = mBind.q.findViewById(ViewIds.tv_dial_design_layout_element_value)

            // Each of mBind.a to mBind.d is searched for its own numbered background id.
            element_bg_1 = mBind.a.findViewById(ViewIds.round_dial_element_bg_1)
            element_bg_2 = mBind.b.findViewById(ViewIds.round_dial_element_bg_2)
            element_bg_3 = mBind.c.findViewById(ViewIds.round_dial_element_bg_3)
            element_bg_4 = mBind.d.findViewById(ViewIds.round_dial_element_bg_4)
        }

        /**
         * Centres the background on this view, then hands the rest to the mode-specific layout.
         * For example, width 400 with a 360-px background gives left 20 and right 380.
         */
        override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {

            // 布局表盘
            val bgLeft = width / 2 - bgView.measuredWidth / 2
            val bgTop = height / 2 - bgView.measuredHeight / 2
            val bgRight = width / 2 + bgView.measuredWidth / 2
            val bgBottom = height / 2 + bgView.measuredHeight / 2
            bgView.layout(bgLeft, bgTop, bgRight, bgBottom)

            if (isPointer) {
                // 布局指针
                pointerLayout()
            } else {
                // 数字
                numLayout()
            }
        }

        /**
         * Places children 1 to 5 by level: 1 at bottom centre, 2 at top centre, 3 at left centre
         * and 4 at right centre, each inset by pointerLayoutPadding. It then centres both hands
         * and pointerScaleView.
         */
        private fun pointerLayout() {
            for (i in 1 until 6) {
                val childAt: View = getChildAt(i)
                val measuredWidth = childAt.measuredWidth
                val measuredHeight = childAt.measuredHeight

                // With three items, child 2 is remapped to level 4 on the right, giving bottom,
                // right and left for children 1 to 3. Child 4 also keeps level 4 and shares that
                // spot.
                val level = if (itemCount == 3) {
                    // 三个元素时，第2个放在右侧
                    if (i == 2) {
                        4
                    } else {
                        i
                    }
                }else {
                    i
                }
                var left = 0
                var top = 0
                var right = measuredWidth
                var bottom = 0
                when (level) {
                    1 -> {
                        // 下
                        left = width / 2 - measuredWidth / 2
                        top = height - measuredHeight - pointerLayoutPadding
                        right = width / 2 + measuredWidth / 2
                        bottom = height - pointerLayoutPadding
                    }
                    2 -> {
                        // 上
                        left = width / 2 - measuredWidth / 2
                        top = 0 + pointerLayoutPadding
                        right = width / 2 + measuredWidth / 2
                        bottom = measuredHeight + pointerLayoutPadding
                    }
                    3 -> {
                        // 左
                        left = 0 + pointerLayoutPadding
                        top = height / 2 - measuredHeight / 2
                        right = left + measuredWidth
                        bottom = height / 2 + measuredHeight / 2
                    }
                    4 -> {
                        // 右
                        left = width - measuredWidth - pointerLayoutPadding
                        top = height / 2 - measuredHeight / 2
                        right = width - pointerLayoutPadding
                        bottom = height / 2 + measuredHeight / 2
                    }
                    // Child 5 is pointerScaleView. This full-height strip is replaced by the
                    // centred placement after the loop.
                    5 -> {
                        left = 0
                        top = 0
                        right = measuredWidth
                        bottom = height
                    }
                    else -> {}
                }

                // Every child from 1 to 5 is laid out regardless of its current visibility.
                childAt.layout(left, top, right, bottom)
            }

            // 布局指针
            val left = width / 2 - pointerHourView.measuredWidth / 2
            val top = height / 2 - pointerHourView.measuredHeight / 2
            val right = width / 2 + pointerHourView.measuredWidth / 2
            val bottom = height / 2 + pointerHourView.measuredHeight / 2
            pointerHourView.layout(left, top, right, bottom)
            pointerSecondView.layout(left, top, right, bottom)

            // 布局指针刻度
            val left2 = width / 2 - pointerScaleView.measuredWidth / 2
            val top2 = height / 2 - pointerScaleView.measuredHeight / 2
            val right2 = width / 2 + pointerScaleView.measuredWidth / 2
            val bottom2 = height / 2 + pointerScaleView.measuredHeight / 2
            pointerScaleView.layout(left2, top2, right2, bottom2)
        }

        /**
         * 布局时间表盘
         */
        private fun numLayout() {
            // Children 6, 7 and 10 are read again by index; they are the same views cached as
            // hourView, minuteView and colonView.
            val hourChild = getChildAt(6) as ImageView
            val minuteChild = getChildAt(7) as ImageView
            val hourMeasureWidth = hourChild.measuredWidth
            val hourMeasureHeight = hourChild.measuredHeight
            val minuteMeasureWidth = minuteChild.measuredWidth
            val minuteMeasureHeight = minuteChild.measuredHeight
            val colonMeasureWidth = getChildAt(10).measuredWidth
            val colonMeasureHeight = getChildAt(10).measuredHeight

            // 根据元素个数计算各个组件的位置
            when (itemCount) {
                // No elements: the time sits near the bottom. The hour ends 20 px left of centre
                // and the minute starts 20 px right of it, both with bottoms 75 px above the edge;
                // the colon is centred with its bottom 60 px above the edge.
                0 -> {
                    // 布局时分冒号位置
                    setHourPosition(
                        width / 2 - hourMeasureWidth - 20,
                        height - 75 - hourMeasureHeight,
                        width / 2 - 20,
                        height - 75
                    )
                    setMinutePosition(
                        width / 2 + 20,
                        height - 75 - minuteMeasureHeight,
                        width / 2 + 20 + minuteMeasureWidth,
                        height - 75
                    )
                    setColonPosition(
                        width / 2 - colonMeasureWidth / 2,
                        height - 60 - colonMeasureHeight,
                        width / 2 + colonMeasureWidth / 2,
                        height - 60
                    )
                }
                // One element: the time is centred vertically with the same 40-px gap around the
                // middle, and container 1 sits at bottom centre, inset by numLayoutPadding.
                1 -> {
                    // 布局时分冒号位置
                    setHourPosition(
                        width / 2 - hourMeasureWidth - 20,
                        height / 2 - hourMeasureHeight / 2,
                        width / 2 - 20,
                        height / 2 + hourMeasureHeight / 2
                    )
                    setMinutePosition(
                        width / 2 + 20,
                        height / 2 - minuteMeasureHeight / 2,
                        width / 2 + 20 + minuteMeasureWidth,
                        height / 2 + minuteMeasureHeight / 2
                    )
                    setColonPosition(
                        width / 2 - colonMeasureWidth / 2,
                        height / 2 - colonMeasureHeight / 2,
                        width / 2 + colonMeasureWidth / 2,
                        height / 2 + colonMeasureHeight / 2
                    )

                    // 子组件的布局
                    // 1个子组件
                    // 1
                    var left = width / 2 - childView1.measuredWidth / 2
                    // Example: height 400 with a 60-px child gives top 310 and bottom 370.
                    var top = height - childView1.measuredHeight - numLayoutPadding
                    childView1.layout(
                        left, top,
                        width / 2 + childView1.measuredWidth / 2,
                        height - numLayoutPadding
                    )
                }
                // Two elements: the time is centred as in the one-element case, with container 1
                // at bottom centre and container 2 at top centre.
                2 -> {
                    // 布局时分冒号位置
                    setHourPosition(
                        width / 2 - hourMeasureWidth - 20,
                        height / 2 - hourMeasureHeight / 2,
                        width / 2 - 20,
                        height / 2 + hourMeasureHeight / 2
                    )
                    setMinutePosition(
                        width / 2 + 20,
                        height / 2 - minuteMeasureHeight / 2,
                        width / 2 + 20 + minuteMeasureWidth,
                        height / 2 + minuteMeasureHeight / 2
                    )
                    setColonPosition(
                        width / 2 - colonMeasureWidth / 2,
                        height / 2 - colonMeasureHeight / 2,
                        width / 2 + colonMeasureWidth / 2,
                        height / 2 + colonMeasureHeight / 2
                    )
                                        // 子组件的布局
                    // 2个子组件
                    // 1
                    val childLeft1=width / 2 - childView1.measuredWidth / 2
                    val childTop1=height - childView1.measuredHeight - numLayoutPadding
                    val childRight1=width / 2 + childView1.measuredWidth / 2
                    val childBottom1=height - numLayoutPadding
                    childView1.layout(
                        childLeft1,
                        childTop1,
                        childRight1,
                        childBottom1
                    )
                    // 2
                    val childLeft2=width / 2 - childView2.measuredWidth / 2
                    val childTop2=0 + numLayoutPadding
                    val childRight2=width / 2 + childView2.measuredWidth / 2
                    val childBottom2=0 + childView2.measuredHeight + numLayoutPadding
                    childView2.layout(
                        childLeft2,
                        childTop2,
                        childRight2,
                        childBottom2
                    )
                }
                // Three elements: the hour is stacked above the minute, both ending 30 px left of
                // centre with a 20-px gap between them. The colon is not placed in this case.
                3 -> {
                    // 布局时分位置
                    setHourPosition(
                        width / 2 - hourMeasureWidth - 30,
                        height / 2 - hourMeasureHeight - 10,
                        width / 2 - 30,
                        height / 2 - 10
                    )
                    setMinutePosition(
                        width / 2 - minuteMeasureWidth - 30,
                        height / 2 + 10,
                        width / 2 - 30,
                        height / 2 + minuteMeasureHeight + 10
                    )

                    // ---------------------------------------- 子组件的布局 ---------------------------------------------------
                    // 3个子组件
                    // 1
                    val childLeft1 = width / 2 + childView1.measuredWidth / 2 - 70
                    val childTop1 = 0 + numLayoutPadding + 10
                    childView1.layout(
                        childLeft1,
                        childTop1,
                        width / 2 + childView1.measuredWidth * 3 / 2 - 70,
                        0 + childView1.measuredHeight + numLayoutPadding + 10
                    )

                    // 2
                    val childRight2 = width - numLayoutPadding
                    val childLeft2 = childRight2 - childView2.measuredWidth
                    val childTop2 = height / 2 - childView2.measuredHeight / 2
                    childView2.layout(
                        childLeft2,
                        childTop2,
                        width - numLayoutPadding,
                        height / 2 + childView2.measuredHeight / 2
                    )
                    // 3
                    val childLeft3 = width / 2 + childView3.measuredWidth / 2 - 70
                    val childTop3 = height - (numLayoutPadding + 10) - childView3.measuredHeight
                    childView3.layout(
                        childLeft3,
                        childTop3,
                        width / 2 + childView3.measuredWidth * 3 / 2 - 70,
                        height - (numLayoutPadding + 10)
                    )
                }
                // Four elements: the hour starts 55 px from the left, the minute starts 40 px
                // after the hour ends, and the colon is centred 20 px after the hour ends. The
                // minute takes its vertical bounds from the hour's height.
                4 -> {
                    // 布局时分冒号位置
                    setHourPosition(
                        10 + 45,
                        height / 2 - hourMeasureHeight / 2,
                        10 + 45 + hourMeasureWidth,
                        height / 2 + hourMeasureHeight / 2
                    )
                    setMinutePosition(
                        10 + 45 + hourMeasureWidth + 40,
                        height / 2 - hourMeasureHeight / 2,
                        10 + 45 + hourMeasureWidth + 40 + minuteMeasureWidth,
                        height / 2 + hourMeasureHeight / 2
                    )
                    setColonPosition(
                        10 + 45 + hourMeasureWidth + 20 - colonMeasureWidth / 2,
                        height / 2 - colonMeasureHeight / 2,
                        10 + 45 + hourMeasureWidth + 20 + colonMeasureWidth / 2,
                        height / 2 + colonMeasureHeight / 2
                    )

                    // 1
                    var left = width / 2 - childView1.measuredWidth / 2
                    var top = height - childView1.measuredHeight - numLayoutPadding
                    childView1.layout(
                        left, top,
                        width / 2 + childView1.measuredWidth / 2,
                        height - numLayoutPadding
                    )

                    val childLeft2 = width / 2 - childView2.measuredWidth / 2
                    val childTop2 = 0 + numLayoutPadding
                    val childRight2 = width / 2 + childView2.measuredWidth / 2
                    val childBottom2 = 0 + childView2.measuredHeight + numLayoutPadding
                    childView2.layout(
                        childLeft2,
                        childTop2,
                        childRight2,
                        childBottom2
                    )

                    // Container 3 is right-aligned 20 px inside the inset, placed one child height
                    // below the top inset less 45. For example, child height 50 gives top 35 and
                    // bottom 85.
                    val childRight3 = width - numLayoutPadding - 20
                    val childLeft3 = childRight3 - childView3.measuredWidth
                    val childBottom3 = 0 + childView3.measuredHeight * 2 + numLayoutPadding - 45
                    val childTop3 = 0 + childView3.measuredHeight + numLayoutPadding - 45
                    childView3.layout(
                        childLeft3,
                        childTop3,
                        childRight3,
                        childBottom3
                    )

                    // Container 4 mirrors container 3 from the bottom. For example, height 400 and
                    // child height 50 give top 315 and bottom 365.
                    val childLeft4 = width - childView4.measuredWidth - numLayoutPadding - 20
                    val childTop4 = height - numLayoutPadding - childView4.measuredHeight * 2 + 45
                    val childRight4 = width - numLayoutPadding - 20
                    val childBottom4 = height - numLayoutPadding - childView4.measuredHeight + 45
                    childView4.layout(
                        childLeft4,
                        childTop4,
                        childRight4,
                        childBottom4
                    )
                }
            }
        }

        /**
         * 冒号
         */
        private fun setColonPosition(left: Int, top: Int, right: Int, bottom: Int) {
            colonView.layout(
                left,
                top,
                right,
                bottom
            )
        }

        /**
         * 设置小时
         */
        private fun setHourPosition(left: Int, top: Int, right: Int, bottom: Int) {
            hourView.layout(
                left,
                top,
                right,
                bottom
            )
        }

        /**
         * 设置分钟
         */
        private fun setMinutePosition(left: Int, top: Int, right: Int, bottom: Int) {
            minuteView.layout(
                left,
                top,
                right,
                bottom
            )
        }

        /**
         * 表盘 小时，分钟 进行赋值。（文字/指针 ）
         */
        fun setPointerDialHour(@DrawableRes pointerDialHour: Int) {
            // Sets the drawable on mBind.j, which showItem makes visible only in pointer mode.
            mBind.j.setImageResource(pointerDialHour)
        }

        fun setPointerDialSecond(@DrawableRes pointerDialSecond: Int) {
            mBind.k.setImageResource(pointerDialSecond)
        }

        /**
         * A value of 0 is stored but not applied, so any earlier tint remains. A non-zero value
         * tints mBind.h and mBind.i and colours mBind.e's text.
         */
        fun setNumDialNumColor(numColor: Int) {
            this.numberTintColor = numColor
            if (numColor != 0) {
                mBind.h.setColorFilter(numColor)
                mBind.i.setColorFilter(numColor)
                mBind.e.setTextColor(numColor)
            }
        }

        /**
         * A value of 0 leaves the current filter on mBind.k unchanged.
         */
        fun setPointerDialSecondColor(pointerDialSecond: Int) {
            if (pointerDialSecond != 0) {
                mBind.k.setColorFilter(pointerDialSecond)
            }
        }


        fun setDialElementColor(secondColor: Int) {

            // Finds each text view through the numbered content container inside children 1 to 4
            // and overwrites the cached field. Later captures and position reads then use these
            // instances.
            tv_element_1 = getChildAt(1).findViewById<LinearLayout>(ViewIds.view_dial_layout_element_content_1).findViewById<TextView>(
                ViewIds.tv_dial_design_layout_element_value
            )
            tv_element_1.setTextColor(secondColor)

            tv_element_2 = getChildAt(2).findViewById<LinearLayout>(ViewIds.view_dial_layout_element_content_2).findViewById<TextView>(
                ViewIds.tv_dial_design_layout_element_value
            )
            tv_element_2.setTextColor(secondColor)

            tv_element_3 = getChildAt(3).findViewById<LinearLayout>(ViewIds.view_dial_layout_element_content_3).findViewById<TextView>(
                ViewIds.tv_dial_design_layout_element_value
            )
            tv_element_3.setTextColor(secondColor)

            tv_element_4 = getChildAt(4).findViewById<LinearLayout>(ViewIds.view_dial_layout_element_content_4).findViewById<TextView>(
                ViewIds.tv_dial_design_layout_element_value
            )
            tv_element_4.setTextColor(secondColor)
        }

        /**
         * Renders this view with the plain background and the element backgrounds hidden, then
         * restores them and scales the capture to width by height. For example, a 466 x 466
         * capture exported at 233 x 233 uses factor 0.5.
         */
        fun getDialPreview(width: Int, height: Int): Bitmap {
            changeDialElementBackgroundColor(true)
            // Order matters: toggle before the capture and restore after it, or the snapshot shows
            // the other state or the view is left altered.
            val dialBackground = ViewBitmapUtils.createBitmap(this)
            changeDialElementBackgroundColor(false)

            // The crop size falls back to 1 when the capture has a zero dimension, because
            // Bitmap.createBitmap rejects a width or height of 0.
            val w = if (dialBackground.width  > 0) dialBackground.width else 1
            val h = if (dialBackground.height  > 0) dialBackground.height else 1

            val matrix = Matrix()
            // Scale factors use float division so fractional ratios survive, and the final
            // createBitmap call filters while scaling.
            matrix.postScale(width / dialBackground.width.toFloat(), height / dialBackground.height.toFloat())
            return Bitmap.createBitmap(
                dialBackground, 0, 0, w, h, matrix, true
            )
        }

        /**
         * Follows the same capture flow as getDialPreview, but hides the foreground content so
         * only the background parts are rendered, then shows it again.
         */
        fun getDialBackground(width: Int, height: Int): Bitmap {
            showDialElementForegroundVisible(false)
            val dialBackground = ViewBitmapUtils.createBitmap(this)
            showDialElementForegroundVisible(true)

            val w = if (dialBackground.width  > 0) dialBackground.width else 1
            val h = if (dialBackground.height  > 0) dialBackground.height else 1

            val matrix = Matrix()
            matrix.postScale(width / dialBackground.width.toFloat(), height / dialBackground.height.toFloat())
            return Bitmap.createBitmap(
                dialBackground, 0, 0, w, h, matrix, true
            )
        }

        /**
         * 显示元素底图
         *
         */
        private fun showDialElementForegroundVisible(visible: Boolean) {
            // When no custom bitmap was set, hiding switches mBind.f to dial_design_round_dial_bg
            // and showing switches it back to the gray drawable.
            val dialElementBgVisible = if (visible) View.VISIBLE else View.INVISIBLE
            if (bgBitmap == null) {
                val resId = if (!visible) DrawableIds2.dial_design_round_dial_bg else DrawableIds2.dial_design_round_dial_gray_bg
                mBind.f.setImageResource(resId)
            }
            // mBind.g is toggled only in pointer mode with four elements.
            if (itemCount == 4 && isPointer) {
                if (!visible) mBind.g.visibility = View.INVISIBLE
                else mBind.g.visibility =View.VISIBLE
            }

            // Text views follow the flag here, and the loop below then forces text off for
            // icon-only types.
            tv_element_1.visibility = dialElementBgVisible
            tv_element_2.visibility = dialElementBgVisible
            tv_element_3.visibility = dialElementBgVisible
            tv_element_4.visibility = dialElementBgVisible

            if (!isPointer) {
                element_bg_1.visibility = dialElementBgVisible
                element_bg_2.visibility = dialElementBgVisible
                element_bg_3.visibility = dialElementBgVisible
                element_bg_4.visibility = dialElementBgVisible
            }

            // Pairs each list index with the image and text views at the same position. For
            // WEATHER and ELECTRICITY the icon follows the flag and the text stays GONE in both
            // directions.
            arrayOf(img_element_1, img_element_2, img_element_3, img_element_4).let { img ->
                arrayOf(tv_element_1,tv_element_2,tv_element_3,tv_element_4).let {tv->
                    dialElementList.withIndex().forEach {
                        when(it.value.elementType) {
                            DialCustomView.Element.WEATHER, DialCustomView.Element.ELECTRICITY -> {
                                (img[it.index] as View).visibility = dialElementBgVisible
                                (tv[it.index] as View).visibility = View.GONE
                            }
                            else -> {

                            }
                        }
                    }
                }

            }

            // Pointer mode toggles mBind.j and mBind.k; number mode toggles mBind.h and mBind.i.
            if (isPointer) {
                // 指针
                mBind.j.visibility = dialElementBgVisible
                mBind.k.visibility = dialElementBgVisible
            } else {
                // 数字
                mBind.h.visibility = dialElementBgVisible
                mBind.i.visibility = dialElementBgVisible
            }
        }

        /**
         * Inverse flag mapping: true hides mBind.g and the element backgrounds and sets the plain
         * background, while false shows them and restores the gray background. Each step runs
         * under the same conditions as in showDialElementForegroundVisible.
         */
        private fun changeDialElementBackgroundColor(visible: Boolean) {
            val dialElementBgVisible = if (visible) View.INVISIBLE else View.VISIBLE
            if (itemCount == 4 && isPointer) {
                mBind.g.visibility = dialElementBgVisible
            }
            if (bgBitmap == null) {
                val resId = if (visible) DrawableIds2.dial_design_round_dial_bg else DrawableIds2.dial_design_round_dial_gray_bg
                mBind.f.setImageResource(resId)
            }
            if (!isPointer) {
                element_bg_1.visibility = dialElementBgVisible
                element_bg_2.visibility = dialElementBgVisible
                element_bg_3.visibility = dialElementBgVisible
                element_bg_4.visibility = dialElementBgVisible
            }
        }

        /**
         * Hides the four containers that showElement fills; the next setDialElementList makes the
         * filled ones visible again.
         */
        fun clearElementContent() {
            mBind.n.visibility = View.INVISIBLE
            mBind.o.visibility = View.INVISIBLE
            mBind.p.visibility = View.INVISIBLE
            mBind.q.visibility = View.INVISIBLE
        }

        /**
         * Passing true hides mBind.l and false shows it. INVISIBLE keeps its layout space, so
         * nothing shifts.
         */
        fun showDialScale(visible: Boolean) {
            if (visible) {
                mBind.l.visibility = View.INVISIBLE
            }else {
                mBind.l.visibility = View.VISIBLE
            }
        }
    }
