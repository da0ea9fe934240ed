/*
 * Renders an editable watch-face preview inside a LinearLayout in one of two modes: a pointer face
 * with hands and up to four element slots (bottom, top, left, right), or a number face with hour
 * and minute images, a fixed date and battery top row, and up to three configurable slots (left,
 * center, right). Callers pick the mode and set the element count, which decides which slots show
 * and fills an ordered location list. They then pass an element list that is paired with those
 * locations by index, and each paired slot shows a sample icon and value. getDialElementStateList
 * reads the same pairing back and converts each slot's on-screen position into device coordinates
 * for storage, while getDialPreview and getDialBackground briefly swap backgrounds and hide
 * decorations to capture scaled bitmaps. The count must be set before the element list, because an
 * empty location list pairs nothing; the inflated layout and the background drawables depend on
 * whether the stored dial size is 172 by 320.
 */
package com.dradanor.orunningplus.view

import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import com.google.firebase.sessions.v0_2
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.R
import com.dradanor.orunningplus.bean.ZdDialInfo
import com.dradanor.orunningplus.view.drag.utils.ScreenUtil
import com.vicpin.krealmextensions.l
import image.ViewBitmapUtils
import kotlin.math.min
import util.DateUtils

/**
 * 编辑表盘 自定义View
 */
class DialCustomView @JvmOverloads constructor(
    private val mContext: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(mContext, attrs, defStyleAttr) {
    /**
     * Filled in initView from the stored ZdDialInfo. The exact pair 172 and 320 selects the
     * alternate layout and the _172_320 scale background in every background swap; any other pair
     * uses the general ones.
     */
    private var dialWidth = 0
    private var dialHeight = 0

    /**
     * Holds what inflate returns in initView. The layout is inflated with this view as root and
     * attachToRoot set to true, so LayoutInflater returns the root: this is the DialCustomView
     * itself, and both coordinate conversion and bitmap capture cover the whole preview.
     */
    private lateinit var view: View

    /**
     * 表盘的背景
     */
    private var bgBitmap: Bitmap? = null

    /**
     * true: 指针表盘
     * false: 数字表盘
     */
    var isPointer = false

    /**
     * 指针表盘的元素个数. 最大元素个数为四个：上、下、左、右
     */
    private var pointerDElementCount: Int

    /**
     * 数字表盘的元素个数，最大元素个数为五个：上左、上右、左、中、右
     */
    private var numDialElementCount: Int

    /** 指针表盘元素的信息列表 */
    private var pointerDialElementList: List<DialElementState>

    /** 指针表盘的元素位置列表 */
    private val pointerDialElementLocationList = ArrayList<ElementLocation>()

    /** 数字表盘元素的信息列表 */
    private var numDialElementList: List<DialElementState>

    /** 数字表盘的元素位置列表 */
    private val numDialElementLocationList = ArrayList<ElementLocation>()

    /******************  找到控件 */
    /** 指针表盘的元素布局控件 */
    private lateinit var rl_dial_layout_element_pointer: RelativeLayout //元素布局大背景
    /**
     * Slot containers for the pointer face. setPointerDialElementList passes them to showElement,
     * which looks up the shared icon and value ids inside each one; clearElementContent and the
     * foreground toggle set their visibility.
     */
    private lateinit var view_dial_layout_element_t_pointer: View //上布局
    private lateinit var view_dial_layout_element_l_pointer: View //左布局
    private lateinit var view_dial_layout_element_r_pointer: View //右布局
    private lateinit var view_dial_layout_element_b_pointer: View //下布局
    /**
     * Wrappers around the pointer slots. Only setPointerDialElementCount changes them, and it uses
     * GONE so hidden slots take no space, while the inner containers above are toggled with
     * INVISIBLE.
     */
    private lateinit var ll_dial_layout_element_t_pointer: RelativeLayout
    private lateinit var ll_dial_layout_element_l_pointer: RelativeLayout
    private lateinit var ll_dial_layout_element_r_pointer: RelativeLayout
    private lateinit var ll_dial_layout_element_b_pointer: RelativeLayout
    /**
     * Icon and value children of each pointer slot. initView looks them up inside their own
     * container because every slot layout reuses the same two ids. The position getter reads their
     * screen location and size, and setDialElementColor tints the text views.
     */
    private lateinit var img_element_t_pointer: ImageView //上图标
    private lateinit var tv_element_t_pointer: TextView //上文本
    private lateinit var img_element_l_pointer: ImageView //左图标
    private lateinit var tv_element_l_pointer: TextView //左文本
    private lateinit var img_element_r_pointer: ImageView //右图标
    private lateinit var tv_element_r_pointer: TextView //右文本
    private lateinit var img_element_b_pointer: ImageView //下图标
    private lateinit var tv_element_b_pointer: TextView //下文本
    /**
     * setPointerDialSecond writes its image to pointer2 and setPointerDialHour to pointer1; only
     * pointer2 receives a color filter.
     */
    private lateinit var img_dial_layout_element_pointer2: ImageView //秒针
    private lateinit var img_dial_layout_element_pointer1: ImageView //时针
    /**
     * Backdrops behind the number face's left, center and right slots. They follow their slot in
     * the showNumDialElement helpers, and hideElementBg hides them around bitmap captures.
     */
    private lateinit var element_bg_l: ImageView
    private lateinit var element_bg_c: ImageView
    private lateinit var element_bg_r: ImageView
    /**
     * Toggled only in pointer mode when pointerDElementCount is 4; changeView and the foreground
     * toggle hide it during captures.
     */
    private lateinit var top_item_bg: ImageView

    /** 数字表盘的元素布局控件 */
    private lateinit var view_dial_layout_element_l_num: LinearLayout //左布局
    /**
     * Number-face slot containers. They are passed to showElement and hidden by
     * clearElementContent, and initView finds their icon and value children inside them.
     */
    private lateinit var view_dial_layout_element_c_num: RelativeLayout //中布局
    private lateinit var view_dial_layout_element_r_num: LinearLayout //右布局

    /**
     * 日期
     */
    private lateinit var ll_dial_layout_element_top_left_num: LinearLayout //上左布局
    /**
     * Date text of the fixed top-left row. setNumDialElementList writes the sample value "06" into
     * it, and the number position getter reports its top-left corner as the DATE entry.
     */
    private lateinit var tv_dial_layout_element_top_left_num: TextView //上左文本

    /**
     * 电量
     */
    private lateinit var img_dial_layout_element_top_right: ImageView //上右布局

    /**
     * 时分
     */
    private lateinit var img_dial_layout_element_hour: ImageView
    /**
     * Hour and minute images of the number face. setNumDialNumColor tints both, and the position
     * getter derives two digit positions from each image's left edge and width.
     */
    private lateinit var img_dial_layout_element_minute: ImageView

    /**
     * Mode roots: setPointerDial and setNumberDial show one of them and set the other to GONE.
     */
    private lateinit var rl_dial_layout_preview_square_pointer: RelativeLayout
    private lateinit var rl_dial_layout_preview_square_num: FrameLayout
    /**
     * Background images of the two modes. Every background change writes to both at once, so
     * switching mode keeps the same background.
     */
    private lateinit var img_dial_layout_preview_square_bg: ImageView //指针表盘
    private lateinit var img_dial_layout_preview_square_num_bg: ImageView //数字表盘
    /**
     * Scale overlay of the pointer face, controlled by setPointerDialScale.
     */
    private lateinit var img_dial_layout_preview_square_scale: ImageView //刻度

    /**
     * Number-slot children, looked up in initView inside their slot container.
     * getNumberDialElementStateList reads their position and size, and setDialElementColor tints
     * the text views.
     */
    private lateinit var img_element_l_num: ImageView //左图标
    private lateinit var tv_element_l_num: TextView //左文本
    private lateinit var img_element_c_num: ImageView //中图标
    private lateinit var tv_element_c_num: TextView //中文本
    private lateinit var img_element_r_num: ImageView //右图标
    private lateinit var tv_element_r_num: TextView //右文本

    /******************  操作区 */
    /**
     * 设置指针表盘
     */
    fun setPointerDial() {
        // Acts only when the mode actually changes. isPointer starts false, so the call in
        // initView always switches the preview to pointer mode. Assigning isPointer directly skips
        // these visibility changes, which leaves the visible root out of step with the flag.
        if (!isPointer) {
            isPointer = true
            rl_dial_layout_preview_square_pointer!!.visibility = VISIBLE
            rl_dial_layout_preview_square_num!!.visibility = GONE
        }
    }

    /**
     * 设置数字计时表盘
     */
    fun setNumberDial() {
        // Mirror of setPointerDial: it also does nothing when the mode is already number, so the
        // roots are touched only on a real change.
        if (isPointer) {
            isPointer = false
            rl_dial_layout_preview_square_pointer!!.visibility = GONE
            rl_dial_layout_preview_square_num!!.visibility = VISIBLE
        }
    }

    /**************** 数字、计时表盘  */
    /**
     * 设置数字计时表盘 元素的个数
     * 注意，需要先根据真实的数字表盘，先对应初始化 id
     *
     * @param count  0-5
     */
    @Throws(Exception::class)
    fun setNumDialElementCount(count: Int) {
        // The count is stored before the range check. An out-of-range value, negative ones
        // included, therefore throws with numDialElementCount already changed but the slots and
        // the location list untouched.
        v0_2.g("元素的个数设置：count = $count")
        numDialElementCount = count
        var isShowTop = false
        var isShowL = false
        var isShowC = false
        var isShowR = false
        // Slots per count: 5 shows the top row plus left, center and right; 4 drops the center; 3
        // keeps the top row and the center; 2 shows only the top row, so there is no configurable
        // slot; 1 shows only the center, without the top row; 0 shows nothing.
        when (count) {
            5 -> {
                isShowTop = true
                isShowL = true
                isShowC = true
                isShowR = true
            }

            4 -> {
                isShowTop = true
                isShowL = true
                isShowR = true
            }

            3 -> {
                isShowTop = true
                isShowC = true
            }

            2 -> isShowTop = true
            1 -> isShowC = true
            0 -> {}
            else -> throw Exception("dial element overstep.type Num")
        }

        //上左、上右   固定渲染日期和电量

        //左中右 需要用户配置
        //        元素超过1个时会显示 上左、上右
        showNumDialElementTopLeft(isShowTop);
        // Date and battery share one flag, so they appear and disappear together. INVISIBLE keeps
        // their space in the layout, so the other parts do not shift.
        showNumDialElementTopRight(isShowTop);

        showNumDialElementC(isShowC);
        showNumDialElementL(isShowL);
        showNumDialElementR(isShowR);

        //元素位置
        numDialElementLocationList.clear()
        // The location order is left, center, right, and list entries are assigned to slots in
        // this order. Counts 5, 4, 3, 2, 1 and 0 give 3, 2, 1, 0, 1 and 0 locations. For count 4
        // the list is [NUMBER_LEFT, NUMBER_RIGHT], so the first configurable element goes left and
        // the second goes right.
        if (isShowL) numDialElementLocationList.add(ElementLocation.NUMBER_LEFT)
        if (isShowC) numDialElementLocationList.add(ElementLocation.NUMBER_CENTER)
        if (isShowR) numDialElementLocationList.add(ElementLocation.NUMBER_RIGHT)
    }


    /**
     * The number-face helpers use INVISIBLE rather than GONE, so hidden parts keep their layout
     * space and the visible slots do not move.
     */
    private fun showNumDialElementTopRight(show: Boolean) {
        if (show) {
            img_dial_layout_element_top_right!!.visibility = VISIBLE
        } else {
            img_dial_layout_element_top_right!!.visibility = INVISIBLE
        }
    }

    private fun showNumDialElementTopLeft(show: Boolean) {
        if (show) {
            ll_dial_layout_element_top_left_num!!.visibility = VISIBLE
        } else {
            ll_dial_layout_element_top_left_num!!.visibility = INVISIBLE
        }
    }

    /**
     * Each side slot is paired with its element_bg image, so the slot and its backdrop show or
     * hide together.
     */
    private fun showNumDialElementC(show: Boolean) {
        if (show) {
            view_dial_layout_element_c_num!!.visibility = VISIBLE
            element_bg_c!!.visibility = VISIBLE
        } else {
            view_dial_layout_element_c_num!!.visibility = INVISIBLE
            element_bg_c!!.visibility = INVISIBLE
        }
    }

    private fun showNumDialElementL(show: Boolean) {
        if (show) {
            view_dial_layout_element_l_num!!.visibility = VISIBLE
            element_bg_l!!.visibility = VISIBLE
        } else {
            view_dial_layout_element_l_num!!.visibility = INVISIBLE
            element_bg_l!!.visibility = INVISIBLE
        }
    }

    private fun showNumDialElementR(show: Boolean) {
        if (show) {
            view_dial_layout_element_r_num!!.visibility = VISIBLE
            element_bg_r!!.visibility = VISIBLE
        } else {
            view_dial_layout_element_r_num!!.visibility = INVISIBLE
            element_bg_r!!.visibility = INVISIBLE
        }
    }

    /**
     * 隐藏/显示 数字表盘元素的前景（文字 和 图标）
     */
    private fun showDialElementForegroundVisible(
        show: Boolean
    ) {
        // Called only by getDialBackground. Without a custom bitmap, hiding puts the plain type0
        // drawable on both background images, and showing restores the scale drawable: the
        // _172_320 variant for a 172 by 320 dial, the general one for any other size. With a
        // custom bitmap the background is left as it is.
        if (bgBitmap == null) {
            if (!show) { //背景透明
                img_dial_layout_preview_square_bg!!.setImageResource(R.drawable.dial_design_dial_bg_type0)
                img_dial_layout_preview_square_num_bg!!.setImageResource(R.drawable.dial_design_dial_bg_type0)
            } else {
                if (dialWidth == 172 && dialHeight == 320) {
                    img_dial_layout_preview_square_bg!!.setImageResource(R.drawable.dial_design_scale_item_bg_172_320)
                    img_dial_layout_preview_square_num_bg!!.setImageResource(R.drawable.dial_design_scale_item_bg_172_320)
                } else {
                    img_dial_layout_preview_square_bg!!.setImageResource(R.drawable.dial_design_scale_item_bg)
                    img_dial_layout_preview_square_num_bg!!.setImageResource(R.drawable.dial_design_scale_item_bg)
                }
            }
        }
        // Follows the same rule as changeView: top_item_bg is touched only in pointer mode with
        // four elements.
        if (isPointer && (pointerDElementCount == 4)) {
            if (!show) {//背景透明
                top_item_bg!!.visibility = INVISIBLE
            } else {
                top_item_bg!!.visibility = VISIBLE
            }
        }
        // INVISIBLE rather than GONE keeps every element's space, so nothing shifts while the
        // bitmap is captured.
        val show_num = if (show) {
            VISIBLE
        } else {
            INVISIBLE
        }
        // Walks the pointer element list and the location list together up to the shorter length;
        // elements beyond the visible slots are skipped. Each paired state has its location
        // written back as a side effect.
        if (isPointer) {
            val indexList = min(
                pointerDialElementList!!.size, pointerDialElementLocationList.size
            )
            for (i in 0 until indexList) {
                val location = pointerDialElementLocationList[i]
                val state = pointerDialElementList!![i]
                val isVariableIcon = state.isVariableIcon
                state.elementLocation = location
                v0_2.g("表盘视图元素状态 $state")
                // A variable icon has no visible text, so the whole slot container is toggled. For
                // a text element only the value text is toggled and the fixed-size icon keeps its
                // state; the surrounding pointer container is then toggled as a whole after the
                // loop.
                if (isVariableIcon) {
                    when (location) {
                        ElementLocation.POINTER_TOP -> view_dial_layout_element_t_pointer!!.visibility =
                            show_num

                        ElementLocation.POINTER_BOTTOM -> view_dial_layout_element_b_pointer!!.visibility =
                            show_num

                        ElementLocation.POINTER_LEFT -> view_dial_layout_element_l_pointer!!.visibility =
                            show_num

                        ElementLocation.POINTER_RIGHT -> view_dial_layout_element_r_pointer!!.visibility =
                            show_num

                        else -> {}
                    }
                } else { //text
                    when (location) {
                        ElementLocation.POINTER_TOP -> tv_element_t_pointer!!.visibility =
                            show_num

                        ElementLocation.POINTER_BOTTOM -> tv_element_b_pointer!!.visibility =
                            show_num

                        ElementLocation.POINTER_LEFT -> tv_element_l_pointer!!.visibility =
                            show_num

                        ElementLocation.POINTER_RIGHT -> tv_element_r_pointer!!.visibility =
                            show_num

                        else -> {}
                    }
                }
            }
            // Hiding this container hides every pointer slot, icons included, whatever the loop
            // did. Showing it again leaves the inner visibility exactly as the loop set it.
            rl_dial_layout_element_pointer!!.visibility = show_num
        } else {
            // Number mode uses the same index pairing but does not write elementLocation and has
            // no shared container, so the slots, the fixed top row and the time images are toggled
            // one by one.
            val indexList = min(
                numDialElementList!!.size, numDialElementLocationList.size
            )
            for (i in 0 until indexList) {
                val location = numDialElementLocationList[i]
                val isVariableIcon = numDialElementList!![i].isVariableIcon
                if (isVariableIcon) {
                    when (location) {
                        ElementLocation.NUMBER_LEFT -> view_dial_layout_element_l_num!!.visibility =
                            show_num

                        ElementLocation.NUMBER_CENTER -> view_dial_layout_element_c_num!!.visibility =
                            show_num

                        ElementLocation.NUMBER_RIGHT -> view_dial_layout_element_r_num!!.visibility =
                            show_num

                        else -> {}
                    }
                } else {//text
                    when (location) {
                        ElementLocation.NUMBER_LEFT -> tv_element_l_num!!.visibility = show_num
                        ElementLocation.NUMBER_CENTER -> tv_element_c_num!!.visibility =
                            show_num

                        ElementLocation.NUMBER_RIGHT -> tv_element_r_num!!.visibility = show_num
                        else -> {}
                    }
                }
            }

            //固定元素，电量
            if (numDialElementCount > 1) {
                // The battery image is toggled only when the top row exists (count above 1); the
                // date text and both time images are toggled for every count.
                img_dial_layout_element_top_right!!.visibility = show_num
            }
            //固定元素，日期
            tv_dial_layout_element_top_left_num!!.visibility = show_num
            //固定元素，时间
            img_dial_layout_element_hour!!.visibility = show_num
            img_dial_layout_element_minute!!.visibility = show_num
        }
    }

    /**
     * Hides every slot container of both modes and the number top row. It leaves the ll wrappers
     * and the element_bg backdrops alone. initView calls it, and setDialElementList calls it first
     * so that slots filled by an earlier list do not stay visible.
     */
    private fun clearElementContent() {
        view_dial_layout_element_t_pointer!!.visibility = INVISIBLE
        view_dial_layout_element_b_pointer!!.visibility = INVISIBLE
        view_dial_layout_element_l_pointer!!.visibility = INVISIBLE
        view_dial_layout_element_r_pointer!!.visibility = INVISIBLE
        view_dial_layout_element_l_num!!.visibility = INVISIBLE
        view_dial_layout_element_c_num!!.visibility = INVISIBLE
        view_dial_layout_element_r_num!!.visibility = INVISIBLE
        ll_dial_layout_element_top_left_num!!.visibility = INVISIBLE
        img_dial_layout_element_top_right!!.visibility = INVISIBLE
    }

    /**
     * 设置数字表盘元素的列表
     *
     * @param state list
     */
    private fun setNumDialElementList(state: List<DialElementState>) {
        // The given list becomes numDialElementList unchanged. The removal and reinsertion below
        // work on a shallow copy: the stored list keeps the caller's order, while the state
        // objects inside are shared and receive their elementLocation.
        numDialElementList = state
        //建一个新的列表，不影响元素的顺序
        val stateCopy = ArrayList(numDialElementList)
        val stateLocation = ArrayList(numDialElementLocationList)

        v0_2.g("数字表盘的元素：$numDialElementList")
        var dateInfo: DialElementState? = null
        var electricity: DialElementState? = null
        var electricityIndex = -1
        var dateIndex = -1
        val size = stateCopy.size
        // Finds the date and battery entries. If a type appears more than once, the last
        // occurrence wins; -1 marks a type that is absent.
        for (i in 0 until size) {
            val type = stateCopy[i].elementType
            if (type == Element.DATE) {
                dateInfo = stateCopy[i]
                dateIndex = i
            }
            if (type == Element.ELECTRICITY) {
                electricity = stateCopy[i]
                electricityIndex = i
            }
        }
        // Above 2 elements, the date and battery are drawn in the fixed top row, so they are
        // removed from the copy and the remaining elements pair with the left, center and right
        // slots. Removing the larger index first keeps the smaller one valid. The default list
        // [DATE, ELECTRICITY, STEP, DISTANCE, CALORIES] gives dateIndex 0 and electricityIndex 1;
        // the else branch removes index 1 and then 0, leaving [STEP, DISTANCE, CALORIES], which
        // count 5 puts left, center and right.
        if (numDialElementCount > 2) {
            //先删除下标较大的元素，避免下标错位
            if (dateIndex > electricityIndex) {
                stateCopy.removeAt(dateIndex)
                if (electricityIndex != -1) {
                    stateCopy.removeAt(electricityIndex)
                }
            } else if (electricityIndex != -1) {
                stateCopy.removeAt(electricityIndex)
                if (dateIndex != -1) {
                    stateCopy.removeAt(dateIndex)
                }
            }
        }

        //固定元素，日期
        if (numDialElementCount > 1) {
            // For counts of 2 or more, the top row shows a fixed sample date and the battery image
            // whatever the list contains.
            ll_dial_layout_element_top_left_num!!.visibility = VISIBLE
            tv_dial_layout_element_top_left_num!!.text = "06"
            //固定元素，电量
            img_dial_layout_element_top_right!!.visibility = VISIBLE
        }

        // Pairs the filtered copy with a snapshot of the location list and stops at the shorter
        // one. With count 3 there is a single location, so only the first remaining element is
        // drawn, in the center.
        val indexList = min(stateCopy.size, stateLocation.size)
        for (i in 0 until indexList) {
            val location = stateLocation[i]
            val state1 = stateCopy[i]
            val isVariableIcon = state1.isVariableIcon
            val type = state1.elementType
            state1.elementLocation = location

            // Defaults for types without a branch, such as the hour and minute digits: the step
            // icon and empty text.
            var img = R.drawable.dial_design_element_step
            var text = ""
            when (type) {
                Element.STEP -> {
                    img = R.drawable.dial_design_element_step
                    text = "10000"
                }

                Element.DISTANCE -> {
                    img = R.drawable.dial_design_element_dis
                    text = "4.02"
                }

                Element.CALORIES -> {
                    img = R.drawable.dial_design_element_cal
                    text = "0102"
                }

                Element.HEART_RATE -> {
                    img = R.drawable.dial_design_element_hr
                    text = "086"
                }

                Element.EXERCISE_TIME -> {
                    img = R.drawable.dial_design_element_time
                    text = "04:02"
                }

                Element.WEATHER -> img = R.drawable.dial_design_element_weather

                // With more than one element the date belongs to the top row, so continue skips
                // its slot and the slot keeps its earlier visibility. With count 1 the date fills
                // the center slot with its icon and sample text.
                Element.DATE -> if (numDialElementCount > 1) {
                    continue
                } else {
                    img = R.drawable.dial_design_element_date
                    text = "6"
                }

                // The battery follows the same rule; with count 1 it is drawn in the center as an
                // icon without text.
                Element.ELECTRICITY -> if (numDialElementCount > 1) {
                    continue
                } else {
                    img = R.drawable.dial_design_square_element_battery_pointer
                    //no text
                }

                else -> {}
            }
            // Only left, center and right can be paired here, because setNumDialElementCount fills
            // the location list with those three alone.
            when (location) {
                ElementLocation.NUMBER_LEFT -> showElement(
                    view_dial_layout_element_l_num!!, isVariableIcon, text, img
                )

                ElementLocation.NUMBER_CENTER -> showElement(
                    view_dial_layout_element_c_num!!, isVariableIcon, text, img
                )

                ElementLocation.NUMBER_RIGHT -> showElement(
                    view_dial_layout_element_r_num!!, isVariableIcon, text, img
                )

                else -> {}
            }
        }
        //按下标从小到大插回
        if (dateIndex < electricityIndex) {
            // Puts the removed date and battery back at their original indices, smaller index
            // first so the larger index lands correctly. For indices 0 and 1, DATE goes back to 0
            // and then ELECTRICITY to 1, which rebuilds the original order. contains relies on
            // data-class equality, so an equal entry already in the copy blocks reinsertion.
            if (dateInfo != null && !stateCopy.contains(dateInfo)) {
                stateCopy.add(dateIndex, dateInfo)
            }
            if (electricity != null && !stateCopy.contains(electricity)) {
                stateCopy.add(electricityIndex, electricity)
            }
        } else {
            if (electricity != null && !stateCopy.contains(electricity)) {
                stateCopy.add(electricityIndex, electricity)
            }
            if (dateInfo != null && !stateCopy.contains(dateInfo)) {
                stateCopy.add(dateIndex, dateInfo)
            }
        }
        v0_2.g("数字表盘的元素duibi：$stateCopy")
    }

    /**
     * 设置时分图标颜色
     *
     * @param color 颜色值
     */
    fun setNumDialNumColor(color: Int) {
        // Zero is taken as no color, so the current filter stays; any other value tints both time
        // images.
        if (color != 0) {
            img_dial_layout_element_hour!!.setColorFilter(color)
            img_dial_layout_element_minute!!.setColorFilter(color)
        }
    }

    /**
     * 获取数字表盘所有元素的位置和大小
     */
    private fun getNumberDialElementStateList(
        screenWight: Int, screenHigh: Int
    ): List<DialElementState> {
        //VIEW无法实际得到表盘的实际大小，和相对于屏幕的位置
        val localLocation = IntArray(2)
        // Screen origin of the whole preview. Each element's screen position minus this origin,
        // divided by the scale factor, gives its coordinate on the device canvas. The view has to
        // be laid out first; before layout, positions and sizes read as 0.
        view!!.getLocationOnScreen(localLocation)
        val locationX = localLocation[0] //相对屏幕的x的位置
        val locationY = localLocation[1] //相对屏幕的y的位置

        val height = view!!.height //表盘实际高度
        val width = view!!.width //表盘实际宽度

        //计算比例
        val xMultiple = DateUtils.div(width, screenWight, 5)
        // xMultiple and yMultiple come from DateUtils.div with the preview size, the device size
        // and 5. They act as preview pixels per device pixel, since every offset is divided by
        // them: with xMultiple 2.0, an element 120 px right of the preview's left edge gets rowX
        // 60.
        val yMultiple = DateUtils.div(height, screenHigh, 5)
        v0_2.g("表盘视图坐标点: $locationX, $locationY")
        v0_2.g("表盘视图 width: $width, height: $height")
        v0_2.g("表盘视图 screenWight: $screenWight, screenHigh: $screenHigh")
        v0_2.g("表盘视图 widthMultiple: $xMultiple, heightMultiple: $yMultiple")
        v0_2.g("元素个数：$numDialElementCount")

        // Result order: DATE and ELECTRICITY first when the top row exists, then one entry per
        // paired slot, then HOUR_H, HOUR_L, MINUTE_H and MINUTE_L.
        val stateList: MutableList<DialElementState> = ArrayList<DialElementState>()
        // The stored list is paired as it is with the location snapshot, starting at index 0.
        val stateCopy = ArrayList(this.numDialElementList)
        val stateLocation = ArrayList(numDialElementLocationList)

        //上左、上右
        //目前固定 时分，日期，电量都需要设置
        if (numDialElementCount > 1) {
            // The top-row entries are new objects, not taken from the list. They carry only rowX
            // and rowY, taken from the top-left corner of the date text and of the battery image,
            // and their width and height stay 0.
            val state = DialElementState(Element.DATE)
            var x = 0
            var y = 0
            val halfHeight: Int

            //日期
            tv_dial_layout_element_top_left_num!!.getLocationOnScreen(localLocation)
            x = localLocation[0] //相对屏幕的x的位置
            y = localLocation[1] //相对屏幕的y的位置
            halfHeight = tv_dial_layout_element_top_left_num!!.height / 2
            state.rowX = ((x - locationX) / xMultiple).toInt()
            state.rowY = ((y - locationY) / yMultiple).toInt()
            stateList.add(state)
            //电量
            val stateElectricity = DialElementState(Element.ELECTRICITY, false, true)
            img_dial_layout_element_top_right!!.getLocationOnScreen(localLocation)
            x = localLocation[0] //相对屏幕的x的位置
            y = localLocation[1] //相对屏幕的y的位置
            stateElectricity.rowX = ((x - locationX) / xMultiple).toInt()
            stateElectricity.rowY = ((y - locationY) / yMultiple).toInt()
            stateList.add(stateElectricity)
        }

        // Pairing stops at the shorter of the two lists. Each paired state object from the stored
        // list is updated in place and added to the result, so callers receive the same instances.
        val indexList = min(stateCopy.size, stateLocation.size)
        for (i in 0 until indexList) {
            val location = stateLocation[i]
            val state = stateCopy[i]
            val isVariableIcon = state.isVariableIcon
            state.elementLocation = location

            //根据方位获取各个布局的大小和位置
            //注意，表盘保存的数据的xy，是相对于画布设计尺寸（手表的size），这里是计算相对于背景图的大小
            // getLocationOnScreen ：绝对位置，相对于屏幕的左上角。所以要把它转成相对于背景图的位置
            v0_2.g("表盘视图元素位置 $location")
            var height: Int
            var width: Int

            var x: Int
            var y: Int

            //直接判断 左中右三个地方的位置
            when (location) {
                ElementLocation.NUMBER_LEFT -> {
                    if (isVariableIcon) {
                        img_element_l_num!!.getLocationOnScreen(localLocation)
                        x = localLocation[0] //相对屏幕的x的位置
                        y = localLocation[1] //相对屏幕的y的位置
                        width = img_element_l_num!!.width
                        height = img_element_l_num!!.height
                    } else {
                        tv_element_l_num!!.getLocationOnScreen(localLocation)
                        x = localLocation[0] //相对屏幕的x的位置
                        y = localLocation[1] //相对屏幕的y的位置
                        width = tv_element_l_num!!.width
                        height = tv_element_l_num!!.height
                        // For text, the stored x is the text view's horizontal center and y stays
                        // its top edge; icons keep their top-left corner. A text view at screen x
                        // 200 and 60 px wide, with the preview at x 40 and xMultiple 2.0, gives x
                        // 230 and rowX 95.
                        x += width / 2
                    }
                    state.rowX = ((x - locationX) / xMultiple).toInt()
                    state.rowY = ((y - locationY) / yMultiple).toInt()
                    // Width and height are both divided by xMultiple, and toInt truncates toward
                    // zero.
                    state.width = (width / xMultiple).toInt()
                    state.height = (height / xMultiple).toInt()
                    v0_2.g("表盘视图元素 variableIcon $isVariableIcon 坐标点: $x, $y")
                    v0_2.g("表盘视图元素 坐标点: ${state.rowX}, ${state.rowY}")
                }

                ElementLocation.NUMBER_CENTER -> {
                    if (isVariableIcon) {
                        img_element_c_num!!.getLocationOnScreen(localLocation)
                        x = localLocation[0] //相对屏幕的x的位置
                        y = localLocation[1] //相对屏幕的y的位置
                        width = img_element_c_num!!.width
                        height = img_element_c_num!!.height
                    } else {
                        tv_element_c_num!!.getLocationOnScreen(localLocation)
                        x = localLocation[0] //相对屏幕的x的位置
                        y = localLocation[1] //相对屏幕的y的位置
                        width = tv_element_c_num!!.width
                        height = tv_element_c_num!!.height
                        x += width / 2
                    }
                    state.rowX = ((x - locationX) / xMultiple).toInt()
                    state.rowY = ((y - locationY) / yMultiple).toInt()
                    state.width = (width / xMultiple).toInt()
                    state.height = (height / xMultiple).toInt()
                    v0_2.g("表盘视图元素 variableIcon $isVariableIcon 坐标点: $x, $y")
                    v0_2.g("表盘视图元素 坐标点: ${state.rowX}, ${state.rowY}")
                }

                ElementLocation.NUMBER_RIGHT -> {
                    if (isVariableIcon) {
                        img_element_r_num!!.getLocationOnScreen(localLocation)
                        x = localLocation[0] //相对屏幕的x的位置
                        y = localLocation[1] //相对屏幕的y的位置
                        width = img_element_r_num!!.width
                        height = img_element_r_num!!.height
                    } else {
                        tv_element_r_num!!.getLocationOnScreen(localLocation)
                        x = localLocation[0] //相对屏幕的x的位置
                        y = localLocation[1] //相对屏幕的y的位置
                        width = tv_element_r_num!!.width
                        height = tv_element_r_num!!.height
                        x += width / 2
                    }

                    state.rowX = ((x - locationX) / xMultiple).toInt()
                    state.rowY = ((y - locationY) / yMultiple).toInt()
                    state.width = (width / xMultiple).toInt()
                    state.height = (height / xMultiple).toInt()
                    v0_2.g("表盘视图元素 variableIcon $isVariableIcon 坐标点: $x, $y")
                    v0_2.g("表盘视图元素 坐标点: ${state.rowX}, ${state.rowY}")
                }

                else -> {}
            }
            stateList.add(state)
        }
        //小时分钟
        val stateHourH = DialElementState(Element.HOUR_H, false, true)
        val stateHourL = DialElementState(Element.HOUR_L, false, true)
        val stateMinuteH = DialElementState(Element.MINUTE_H, false, true)
        val stateMinuteL = DialElementState(Element.MINUTE_L, false, true)
        //小时
        img_dial_layout_element_hour!!.getLocationOnScreen(localLocation)
        val xHour = localLocation[0]
        val yHour = localLocation[1]
        stateHourH.rowX = ((xHour - locationX) / xMultiple).toInt()
        stateHourH.rowY = ((yHour - locationY) / yMultiple).toInt()
        stateHourL.rowX =
            ((xHour + img_dial_layout_element_hour!!.width / 2 - locationX) / xMultiple).toInt()
        stateHourL.rowY = ((yHour - locationY) / yMultiple).toInt()
        stateList.add(stateHourH)
        stateList.add(stateHourL)
        //分钟
        img_dial_layout_element_minute!!.getLocationOnScreen(localLocation)
        val xMinute = localLocation[0]
        val yMinute = localLocation[1]
        stateMinuteH.rowX = ((xMinute - locationX) / xMultiple).toInt()
        stateMinuteH.rowY = ((yMinute - locationY) / yMultiple).toInt()
        stateMinuteL.rowX =
            ((xMinute + img_dial_layout_element_minute!!.width / 2 - locationX) / xMultiple).toInt()
        stateMinuteL.rowY = ((yMinute - locationY) / yMultiple).toInt()
        stateList.add(stateMinuteH)
        stateList.add(stateMinuteL)

        return stateList
    }

    /**
     * 根据所有参数，直接设置所有元素的布局参数
     * 注意，需要先根据真实的数字表盘，先对应初始化 id
     *
     * @param list 元素信息列表
     */
    fun setDialElementList(list: List<DialElementState>) {
        // Clears all slots, then overwrites isText and isVariableIcon on each incoming state from
        // its type, replacing whatever the caller set. WEATHER and ELECTRICITY become variable
        // icons without text; every other type, the hour and minute digits included through else,
        // becomes text. For example, DialElementState(WEATHER, true, false) ends up with isText
        // false and isVariableIcon true.
        clearElementContent()
        val len = list.size
        for (i in 0 until len) {
            val state = list[i]
            val type = state.elementType
            var isTextTemp = false
            var isVariableIconTemp = false
            when (type) {
                Element.HEART_RATE, Element.STEP, Element.CALORIES, Element.DISTANCE, Element.DATE, Element.EXERCISE_TIME -> isTextTemp =
                    true

                Element.WEATHER, Element.ELECTRICITY -> isVariableIconTemp = true
                else -> isTextTemp = true
            }
            state.isText = isTextTemp
            state.isVariableIcon = isVariableIconTemp
        }
        // The current mode decides which slot set receives the list, and the list is paired with
        // the locations from the last count setter of that mode; the other mode's stored list is
        // left unchanged.
        if (isPointer) {
            setPointerDialElementList(list)
        } else {
            for (state in list) {
                v0_2.g("setDialElementList $state")
            }
            setNumDialElementList(list)
        }
    }

    /**
     * 设置表盘元素的文字颜色
     *
     * @param color int
     */
    fun setDialElementColor(color: Int) {
        // Applies to the value text of all seven slots of both modes and to the date text; the
        // battery image and the time images are not affected.
        tv_element_b_pointer!!.setTextColor(color)
        tv_element_t_pointer!!.setTextColor(color)
        tv_element_l_pointer!!.setTextColor(color)
        tv_element_r_pointer!!.setTextColor(color)
        tv_element_l_num!!.setTextColor(color)
        tv_element_c_num!!.setTextColor(color)
        tv_element_r_num!!.setTextColor(color)
        tv_dial_layout_element_top_left_num!!.setTextColor(color)
    }

    /**
     * 设置表盘背景图，为空时使用默认的刻度背景
     *
     * @param bgBitmap 背景图
     */
    fun setDialBg(bgBitmap: Bitmap?) {
        // A non-null bitmap is stored and shown in both modes' background images. A null argument
        // only swaps those images to the size-specific scale drawable and leaves bgBitmap as it
        // was; that field decides whether the capture methods swap the background.
        if (null != bgBitmap) {
            this.bgBitmap = bgBitmap
            img_dial_layout_preview_square_bg!!.setImageBitmap(bgBitmap)
            img_dial_layout_preview_square_num_bg!!.setImageBitmap(bgBitmap)
        } else {
            if (dialWidth == 172 && dialHeight == 320) {
                img_dial_layout_preview_square_bg!!.setImageResource(R.drawable.dial_design_scale_item_bg_172_320)
                img_dial_layout_preview_square_num_bg!!.setImageResource(R.drawable.dial_design_scale_item_bg_172_320)
            } else {
                img_dial_layout_preview_square_bg!!.setImageResource(R.drawable.dial_design_scale_item_bg)
                img_dial_layout_preview_square_num_bg!!.setImageResource(R.drawable.dial_design_scale_item_bg)
            }
        }
    }


    /**
     * 获取当前表盘Bitmap
     * @param screenWidth int
     * @param screenHeight int
     *
     * @return Bitmap
     */
    fun getDialPreview(screenWidth: Int, screenHeight: Int): Bitmap {
        // Captures the preview without editing decorations. changeView(true) replaces a default
        // background with the plain drawable and hides top_item_bg, and in number mode the slot
        // backdrops are hidden. Both steps are undone right after capture, so the on-screen
        // preview returns to its editing look; the calls have to surround createBitmap in this
        // order.
        changeView(true)
        if (!isPointer) hideElementBg(true, numDialElementCount)
        val bitmap = ViewBitmapUtils.createBitmap(view)
        changeView(false)
        if (!isPointer) hideElementBg(false, numDialElementCount)
        // Scales the capture to the device size: a 344 by 640 capture for 172 by 320 gives factors
        // 0.5 and 0.5 and a 172 by 320 result.
        val width = bitmap.width
        val height = bitmap.height
        val matrix = android.graphics.Matrix()
        matrix.postScale(
            screenWidth.toFloat() / width,
            screenHeight.toFloat() / height
        )

        // The source region covers the whole capture. takeIf replaces a zero or negative size with
        // 1, because createBitmap needs a region of at least one pixel.
        return Bitmap.createBitmap(
            bitmap,
            0,
            0,
            width.takeIf { it > 0 } ?: 1,
            height.takeIf { it > 0 } ?: 1,
            matrix,
            true
        )
    }

    /**
     * 获取当前表盘的背景Bitmap（不含元素前景）
     * @param screenWidth int
     * @param screenHeight int
     *
     * @return Bitmap
     */
    fun getDialBackground(screenWidth: Int, screenHeight: Int): Bitmap {
        // Same capture and scaling as getDialPreview, except that the element foreground is hidden
        // first, so only the background layers remain. Showing the foreground again afterwards
        // sets the paired slots and the time images to VISIBLE, whatever their visibility was
        // before the call.
        showDialElementForegroundVisible(false)
        if (!isPointer) hideElementBg(true, numDialElementCount)
        val bitmap = ViewBitmapUtils.createBitmap(view)
        showDialElementForegroundVisible(true)
        if (!isPointer) hideElementBg(false, numDialElementCount)

        val width = bitmap.width
        val height = bitmap.height
        val matrix = android.graphics.Matrix()
        matrix.postScale(
            screenWidth.toFloat() / width,
            screenHeight.toFloat() / height
        )

        return Bitmap.createBitmap(
            bitmap,
            0,
            0,
            width.takeIf { it > 0 } ?: 1,
            height.takeIf { it > 0 } ?: 1,
            matrix,
            true
        )
    }

    /**
     * With no custom bitmap, true puts the plain type0 drawable on both background images for
     * every dial size, and false restores the size-specific scale drawable. In pointer mode with
     * four elements, true hides top_item_bg and false shows it.
     */
    private fun changeView(boolean: Boolean) {
        if (bgBitmap == null) {
            if (boolean) {
                if (dialWidth == 172 && dialHeight == 320) {
                    img_dial_layout_preview_square_bg!!.setImageResource(R.drawable.dial_design_dial_bg_type0)
                    img_dial_layout_preview_square_num_bg!!.setImageResource(R.drawable.dial_design_dial_bg_type0)

                } else {
                    img_dial_layout_preview_square_bg!!.setImageResource(R.drawable.dial_design_dial_bg_type0)
                    img_dial_layout_preview_square_num_bg!!.setImageResource(R.drawable.dial_design_dial_bg_type0)
                }
            } else {
                if (dialWidth == 172 && dialHeight == 320) {
                    img_dial_layout_preview_square_bg!!.setImageResource(R.drawable.dial_design_scale_item_bg_172_320)
                    img_dial_layout_preview_square_num_bg!!.setImageResource(R.drawable.dial_design_scale_item_bg_172_320)
                } else {
                    img_dial_layout_preview_square_bg!!.setImageResource(R.drawable.dial_design_scale_item_bg)
                    img_dial_layout_preview_square_num_bg!!.setImageResource(R.drawable.dial_design_scale_item_bg)
                }
            }
        }
        if (isPointer && (pointerDElementCount == 4)) {
            if (boolean) {
                top_item_bg!!.visibility = INVISIBLE
            } else {
                top_item_bg!!.visibility = VISIBLE
            }
        }
    }

    /**************** 指针表盘  */
    /**
     * 设置指针表盘 元素的个数
     *
     * @param count 0-4
     */
    @Throws(Exception::class)
    fun setPointerDialElementCount(count: Int) {
        // Same scheme as the number count: the count is stored first, and values outside 0 to 4
        // throw after that, before any view changes.
        pointerDElementCount = count
        var b_show = false
        var t_show = false
        var l_show = false
        var r_show = false
        // Slots fill from the bottom: 1 shows the bottom only, 2 adds the top, 3 shows bottom,
        // left and right, and 4 shows all four.
        when (count) {
            4 -> {
                b_show = true
                t_show = true
                l_show = true
                r_show = true
            }

            3 -> {
                b_show = true
                l_show = true
                r_show = true
            }

            2 -> {
                b_show = true
                t_show = true
            }

            1 -> b_show = true
            0 -> {}
            else -> throw Exception("dial element overstep.type Pointer")
        }

        showPointerDialElementB(b_show)
        showPointerDialElementT(t_show)
        showPointerDialElementL(l_show)
        showPointerDialElementR(r_show)

        //元素位置，从下设置
        pointerDialElementLocationList.clear()
        // The order bottom, top, left, right sets the pairing. With count 3 the list is [BOTTOM,
        // LEFT, RIGHT], so the default STEP, DISTANCE and CALORIES go bottom, left and right, and
        // ELECTRICITY gets no slot.
        if (b_show) pointerDialElementLocationList.add(ElementLocation.POINTER_BOTTOM)
        if (t_show) pointerDialElementLocationList.add(ElementLocation.POINTER_TOP)
        if (l_show) pointerDialElementLocationList.add(ElementLocation.POINTER_LEFT)
        if (r_show) pointerDialElementLocationList.add(ElementLocation.POINTER_RIGHT)
    }

    //设置秒针
    fun setPointerDialSecond(@DrawableRes resId: Int) {
        // Only the image resource changes; a color filter set by setPointerDialSecondColor stays
        // on the view.
        img_dial_layout_element_pointer2!!.setImageResource(resId)
    }

    //设置时针
    fun setPointerDialHour(@DrawableRes resId: Int) {
        img_dial_layout_element_pointer1!!.setImageResource(resId)
    }

    //设置秒针颜色
    fun setPointerDialSecondColor(color: Int) {
        // Zero leaves the current filter in place.
        if (color != 0) {
            img_dial_layout_element_pointer2!!.setColorFilter(color)
        }
    }

    //设置刻度图片
    fun setPointerDialScale(show: Boolean, @DrawableRes resId: Int) {
        // When hidden, the resource argument is ignored and the previous image stays set but
        // invisible.
        if (show) {
            img_dial_layout_preview_square_scale!!.visibility = VISIBLE
            img_dial_layout_preview_square_scale!!.setImageResource(resId)
        } else {
            img_dial_layout_preview_square_scale!!.visibility = INVISIBLE
        }
    }

    /**
     * 设置指针表盘元素的列表
     *
     * @param state list
     */
    private fun setPointerDialElementList(state: List<DialElementState>) {
        // Unlike the number face, no element is filtered out: the date and battery take a slot
        // like any other element and get sample values. Pairing stops at the shorter of the list
        // and the location list, and each paired state receives its location.
        pointerDialElementList = state
        val indexList = min(state.size, pointerDialElementLocationList.size)
        for (i in 0 until indexList) {
            val location = pointerDialElementLocationList[i]
            val state1 = pointerDialElementList[i]
            val isVariableIcon = state1.isVariableIcon
            val type = state1.elementType
            state1.elementLocation = location
            v0_2.g("表盘视图元素状态 $state1")

            var img = R.drawable.dial_design_element_step
            var text = ""
            when (type) {
                Element.STEP -> {
                    img = R.drawable.dial_design_element_step
                    text = "10000"
                }

                Element.DISTANCE -> {
                    img = R.drawable.dial_design_element_dis
                    text = "4.02"
                }

                Element.CALORIES -> {
                    img = R.drawable.dial_design_element_cal
                    text = "0102"
                }

                Element.HEART_RATE -> {
                    img = R.drawable.dial_design_element_hr
                    text = "086"
                }

                Element.EXERCISE_TIME -> {
                    img = R.drawable.dial_design_element_time
                    text = "04:02"
                }

                Element.WEATHER -> img = R.drawable.dial_design_element_weather

                // DATE gets its icon and sample value here in every case, whereas the number face
                // moves it to the top row once the count exceeds 1.
                Element.DATE -> {
                    img = R.drawable.dial_design_element_date
                    text = "6"
                }

                Element.ELECTRICITY -> img = R.drawable.dial_design_square_element_battery_pointer

                else -> {}
            }
            when (location) {
                ElementLocation.POINTER_TOP -> showElement(
                    view_dial_layout_element_t_pointer, isVariableIcon, text, img
                )

                ElementLocation.POINTER_BOTTOM -> showElement(
                    view_dial_layout_element_b_pointer, isVariableIcon, text, img
                )

                ElementLocation.POINTER_LEFT -> showElement(
                    view_dial_layout_element_l_pointer, isVariableIcon, text, img
                )

                ElementLocation.POINTER_RIGHT -> showElement(
                    view_dial_layout_element_r_pointer, isVariableIcon, text, img
                )

                else -> {}
            }
        }
    }

    /**
     * The pointer wrapper helpers use GONE, so hidden slots free their space.
     */
    private fun showPointerDialElementT(visible: Boolean) {
        if (visible) {
            ll_dial_layout_element_t_pointer?.visibility = VISIBLE
        } else {
            ll_dial_layout_element_t_pointer?.visibility = GONE
        }
    }

    private fun showPointerDialElementB(visible: Boolean) {
        if (visible) {
            ll_dial_layout_element_b_pointer?.visibility = VISIBLE
        } else {
            ll_dial_layout_element_b_pointer?.visibility = GONE
        }
    }

    private fun showPointerDialElementL(visible: Boolean) {
        if (visible) {
            ll_dial_layout_element_l_pointer?.visibility = VISIBLE
        } else {
            ll_dial_layout_element_l_pointer?.visibility = GONE
        }
    }

    private fun showPointerDialElementR(visible: Boolean) {
        if (visible) {
            ll_dial_layout_element_r_pointer?.visibility = VISIBLE
        } else {
            ll_dial_layout_element_r_pointer?.visibility = GONE
        }
    }

    // 设置 “数字表盘 、 外挂文字 ”的图标、文字、尺寸
    private fun showElement(
        view: View, isVariableIcon: Boolean, text: String, @DrawableRes img: Int
    ) {
        // Fills one slot container and makes it visible. A variable icon hides the value text and
        // lets the icon take its own size; any other element gets a 13 dp square icon with the
        // value text shown. The text and the icon resource are written in both cases. The
        // container has to contain both shared ids.
        view.visibility = VISIBLE
        //text
        val tvElementValue =
            view.findViewById<TextView>(R.id.tv_dial_design_layout_element_value)
        val imgElementIcon =
            view.findViewById<ImageView>(R.id.img_dial_design_layout_element_icon)
        if (isVariableIcon) {
            tvElementValue.visibility = GONE
            // 获得img的LayoutParams
            val lp = imgElementIcon.layoutParams
            lp.width = FrameLayout.LayoutParams.WRAP_CONTENT
            lp.height = FrameLayout.LayoutParams.WRAP_CONTENT
            imgElementIcon.layoutParams = lp
        } else {
            val lp = imgElementIcon.layoutParams
            // The dp conversion uses the application context from OSportApplication, not this
            // view's context.
            lp.width = ScreenUtil.dip2px(OSportApplication.getContext(), 13f)
            lp.height = ScreenUtil.dip2px(OSportApplication.getContext(), 13f)
            imgElementIcon.layoutParams = lp
            tvElementValue.visibility = VISIBLE
        }
        tvElementValue.text = text
        imgElementIcon.setImageResource(img)
    }

    /**
     * 隐藏元素的背景
     * @param isHide Boolean
     */
    fun hideElementBg(isHide: Boolean, count: Int) {
        // Maps a number-face element count to the backdrops that count shows, mirroring
        // setNumDialElementCount: 3 and 1 show the center, 4 left and right, 5 all three, and 2
        // and 0 none. Any other count changes nothing, since the when has no else. Both capture
        // methods pass numDialElementCount.
        val status = if (isHide) INVISIBLE else VISIBLE
        when (count) {
            3, 1 -> element_bg_c!!.visibility = status
            2 -> {}
            4 -> {
                element_bg_l!!.visibility = status
                element_bg_r!!.visibility = status
            }

            5 -> {
                element_bg_l!!.visibility = status
                element_bg_c!!.visibility = status
                element_bg_r!!.visibility = status
            }

            0 -> {}
        }
    }

    /**
     * Called from init. It loads the stored dial info, inflates the size-specific layout into this
     * view, binds every view field, and starts in pointer mode with all slots hidden. It has to
     * finish before any other method runs, because it assigns all the lateinit view fields.
     */
    private fun initView(context: Context) {
        val mInflater = context.getSystemService(
            Context.LAYOUT_INFLATER_SERVICE
        ) as LayoutInflater
        // If this yields null, a new ZdDialInfo is used with its id set from incrementaID, and
        // that object's dialWidth and dialHeight decide the layout.
        var dbZdDialInfo = ZdDialInfo().l()
        if (dbZdDialInfo == null) {
            dbZdDialInfo = ZdDialInfo()
            dbZdDialInfo.setId(dbZdDialInfo.incrementaID())
        }

        dialWidth = dbZdDialInfo.dialWidth
        dialHeight = dbZdDialInfo.dialHeight
        if (dialWidth == 172 && dialHeight == 320) {
            v0_2.g("设备尺寸：172*320")
            // The 172 by 320 dial gets its own layout, so both layouts have to define every id
            // looked up below.
            view = LayoutInflater.from(context)
                .inflate(R.layout.layout_dial_design_preview_square_172_320, this, true)
        } else {
            view = LayoutInflater.from(context)
                .inflate(R.layout.layout_dial_design_preview_square, this, true)
        }

        // Binds views from the layout just inflated, so it has to follow the inflate call.
        view_dial_layout_element_t_pointer =
            findViewById<View>(R.id.view_dial_layout_element_t_pointer)
        view_dial_layout_element_l_pointer =
            findViewById<View>(R.id.view_dial_layout_element_l_pointer)
        view_dial_layout_element_r_pointer =
            findViewById<View>(R.id.view_dial_layout_element_r_pointer)
        view_dial_layout_element_b_pointer =
            findViewById<View>(R.id.view_dial_layout_element_b_pointer)
        view_dial_layout_element_l_num =
            findViewById<LinearLayout>(R.id.view_dial_layout_element_l_num)
        view_dial_layout_element_r_num =
            findViewById<LinearLayout>(R.id.view_dial_layout_element_r_num)
        ll_dial_layout_element_top_left_num =
            findViewById<LinearLayout>(R.id.ll_dial_layout_element_top_left_num)
        ll_dial_layout_element_r_pointer =
            findViewById<RelativeLayout>(R.id.ll_dial_layout_element_r_pointer)
        view_dial_layout_element_c_num =
            findViewById<RelativeLayout>(R.id.view_dial_layout_element_c_num)
        rl_dial_layout_preview_square_pointer =
            findViewById<RelativeLayout>(R.id.rl_dial_layout_preview_square_pointer)
        ll_dial_layout_element_b_pointer =
            findViewById<RelativeLayout>(R.id.ll_dial_layout_element_b_pointer)
        ll_dial_layout_element_t_pointer =
            findViewById<RelativeLayout>(R.id.ll_dial_layout_element_t_pointer)
        ll_dial_layout_element_l_pointer =
            findViewById<RelativeLayout>(R.id.ll_dial_layout_element_l_pointer)
        rl_dial_layout_element_pointer =
            findViewById<RelativeLayout>(R.id.rl_dial_layout_element_pointer)
        img_dial_layout_element_pointer2 =
            findViewById<ImageView>(R.id.img_dial_layout_element_pointer2)
        img_dial_layout_element_top_right =
            findViewById<ImageView>(R.id.img_dial_layout_element_top_right)
        element_bg_l = findViewById<ImageView>(R.id.element_bg_l)
        element_bg_c = findViewById<ImageView>(R.id.element_bg_c)
        element_bg_r = findViewById<ImageView>(R.id.element_bg_r)
        top_item_bg = findViewById<ImageView>(R.id.top_item_bg)
        img_dial_layout_preview_square_bg =
            findViewById<ImageView>(R.id.img_dial_layout_preview_square_bg)
        img_dial_layout_preview_square_num_bg =
            findViewById<ImageView>(R.id.img_dial_layout_preview_square_num_bg)
        img_dial_layout_preview_square_scale =
            findViewById<ImageView>(R.id.img_dial_layout_preview_square_scale)
        img_dial_layout_element_pointer1 =
            findViewById<ImageView>(R.id.img_dial_layout_element_pointer1)
        img_dial_layout_element_hour =
            findViewById<ImageView>(R.id.img_dial_layout_element_hour)
        img_dial_layout_element_minute =
            findViewById<ImageView>(R.id.img_dial_layout_element_minute)
        rl_dial_layout_preview_square_num =
            findViewById<FrameLayout>(R.id.rl_dial_layout_preview_square_num)
        tv_dial_layout_element_top_left_num =
            findViewById<TextView>(R.id.tv_dial_layout_element_top_left_num)

        // Icon and value children are looked up inside each slot container. All slots share the
        // same two ids, so a lookup from this view would return only the first match.
        img_element_b_pointer =
            view_dial_layout_element_b_pointer!!.findViewById<ImageView>(R.id.img_dial_design_layout_element_icon)
        tv_element_b_pointer =
            view_dial_layout_element_b_pointer!!.findViewById<TextView>(R.id.tv_dial_design_layout_element_value)
        img_element_t_pointer =
            view_dial_layout_element_t_pointer!!.findViewById<ImageView>(R.id.img_dial_design_layout_element_icon)
        tv_element_t_pointer =
            view_dial_layout_element_t_pointer!!.findViewById<TextView>(R.id.tv_dial_design_layout_element_value)
        img_element_l_pointer =
            view_dial_layout_element_l_pointer!!.findViewById<ImageView>(R.id.img_dial_design_layout_element_icon)
        tv_element_l_pointer =
            view_dial_layout_element_l_pointer!!.findViewById<TextView>(R.id.tv_dial_design_layout_element_value)
        img_element_r_pointer =
            view_dial_layout_element_r_pointer!!.findViewById<ImageView>(R.id.img_dial_design_layout_element_icon)
        tv_element_r_pointer =
            view_dial_layout_element_r_pointer!!.findViewById<TextView>(R.id.tv_dial_design_layout_element_value)
        img_element_l_num =
            view_dial_layout_element_l_num!!.findViewById<ImageView>(R.id.img_dial_design_layout_element_icon)
        tv_element_l_num =
            view_dial_layout_element_l_num!!.findViewById<TextView>(R.id.tv_dial_design_layout_element_value)
        img_element_c_num =
            view_dial_layout_element_c_num!!.findViewById<ImageView>(R.id.img_dial_design_layout_element_icon)
        tv_element_c_num =
            view_dial_layout_element_c_num!!.findViewById<TextView>(R.id.tv_dial_design_layout_element_value)
        img_element_r_num =
            view_dial_layout_element_r_num!!.findViewById<ImageView>(R.id.img_dial_design_layout_element_icon)
        tv_element_r_num =
            view_dial_layout_element_r_num!!.findViewById<TextView>(R.id.tv_dial_design_layout_element_value)

        //默认先设置指针表盘
        setPointerDial()

        // setPointerDial has just switched to pointer mode; every slot stays hidden until
        // setDialElementList fills it.
        clearElementContent()
    }

    /**
     * 获取当前表盘元素信息信息，用于数据存储
     */
    fun getDialElementStateList(screenWidth: Int, screenHeight: Int): List<DialElementState> {
        // Dispatches on the current mode. The result reflects the last lists and counts that were
        // set and the current on-screen layout.
        return if (isPointer) getPointerDialElementStateList(
            screenWidth, screenHeight
        )
        else getNumberDialElementStateList(screenWidth, screenHeight)
    }

    /**
     * 获取指针表盘所有元素的位置和大小
     */
    private fun getPointerDialElementStateList(
        screenWight: Int, screenHigh: Int
    ): List<DialElementState> {

        //VIEW无法实际得到表盘的实际大小，和相对于屏幕的位置
        val localLocation = IntArray(2)
        // Same conversion as the number getter: the preview's screen origin is subtracted from
        // each element's screen position, and the result is divided by the scale factors.
        view!!.getLocationOnScreen(localLocation)
        val locationX = localLocation[0] //相对屏幕的x的位置
        val locationY = localLocation[1] //相对屏幕的y的位置

        val height = view!!.height //表盘实际高度
        val width = view!!.width //表盘实际宽度

        //计算比例
        val xMultiple = DateUtils.div(width, screenWight, 5)
        // Preview pixels per device pixel on each axis, from DateUtils.div with 5 as the third
        // argument, exactly as in the number getter.
        val yMultiple = DateUtils.div(height, screenHigh, 5)
        v0_2.g("表盘视图坐标点: $locationX, $locationY")
        v0_2.g("表盘视图 width: $width, height: $height")
        v0_2.g("表盘视图 screenWight: $screenWight, screenHigh: $screenHigh")
        v0_2.g("表盘视图 widthMultiple: $xMultiple, heightMultiple: $yMultiple")
        v0_2.g("元素个数：$pointerDElementCount")

        // Only paired slots appear in the result, in location order; pointer mode has no fixed top
        // row and no time digits.
        val stateList: MutableList<DialElementState> = ArrayList<DialElementState>()
        val stateCopy = ArrayList(pointerDialElementList)
        val stateLocation = ArrayList(pointerDialElementLocationList)

        val indexList = min(stateCopy.size, stateLocation.size)
        for (i in 0 until indexList) {
            val location = stateLocation[i]
            val state = stateCopy[i]
            val isVariableIcon = state.isVariableIcon
            state.elementLocation = location

            //根据方位获取各个布局的大小和位置
            //注意，表盘保存的数据的xy，是相对于画布设计尺寸（手表的size），这里是计算相对于背景图的大小
            // getLocationOnScreen ：绝对位置，相对于屏幕的左上角。所以要把它转成相对于背景图的位置
            v0_2.g("表盘视图元素位置 $location")
            var height: Int
            var width: Int

            var x: Int
            var y: Int
            when (location) {
                ElementLocation.POINTER_TOP -> {
                    if (isVariableIcon) {
                        img_element_t_pointer!!.getLocationOnScreen(localLocation)
                        x = localLocation[0] //相对屏幕的x的位置
                        y = localLocation[1] //相对屏幕的y的位置
                        width = img_element_t_pointer!!.width
                        height = img_element_t_pointer!!.height
                    } else {
                        tv_element_t_pointer!!.getLocationOnScreen(localLocation)
                        x = localLocation[0] //相对屏幕的x的位置
                        y = localLocation[1] //相对屏幕的y的位置
                        width = tv_element_t_pointer!!.width
                        height = tv_element_t_pointer!!.height
                        // Text slots report their horizontal center as x and icons their left
                        // edge; y is the top edge in both cases.
                        x += width / 2
                    }
                    state.rowX = ((x - locationX) / xMultiple).toInt()
                    state.rowY = ((y - locationY) / yMultiple).toInt()
                    state.width = (width / xMultiple).toInt()
                    state.height = (height / xMultiple).toInt()
                    v0_2.g("表盘视图元素 variableIcon $isVariableIcon 坐标点: $x, $y")
                    v0_2.g("表盘视图元素 坐标点: ${state.rowX}, ${state.rowY}")
                }

                ElementLocation.POINTER_BOTTOM -> {
                    if (isVariableIcon) {
                        img_element_b_pointer!!.getLocationOnScreen(localLocation)
                        x = localLocation[0] //相对屏幕的x的位置
                        y = localLocation[1] //相对屏幕的y的位置
                        width = img_element_b_pointer!!.width
                        height = img_element_b_pointer!!.height
                    } else {
                        tv_element_b_pointer!!.getLocationOnScreen(localLocation)
                        x = localLocation[0] //相对屏幕的x的位置
                        y = localLocation[1] //相对屏幕的y的位置
                        width = tv_element_b_pointer!!.width
                        height = tv_element_b_pointer!!.height
                        x += width / 2
                    }
                    state.rowX = ((x - locationX) / xMultiple).toInt()
                    state.rowY = ((y - locationY) / yMultiple).toInt()
                    state.width = (width / xMultiple).toInt()
                    state.height = (height / xMultiple).toInt()
                    v0_2.g("表盘视图元素 variableIcon $isVariableIcon 坐标点: $x, $y")
                    v0_2.g("表盘视图元素 坐标点: ${state.rowX}, ${state.rowY}")
                }

                ElementLocation.POINTER_LEFT -> {
                    if (isVariableIcon) {
                        img_element_l_pointer!!.getLocationOnScreen(localLocation)
                        x = localLocation[0] //相对屏幕的x的位置
                        y = localLocation[1] //相对屏幕的y的位置
                        width = img_element_l_pointer!!.width
                        height = img_element_l_pointer!!.height
                    } else {
                        tv_element_l_pointer!!.getLocationOnScreen(localLocation)
                        x = localLocation[0] //相对屏幕的x的位置
                        y = localLocation[1] //相对屏幕的y的位置
                        width = tv_element_l_pointer!!.width
                        height = tv_element_l_pointer!!.height
                        x += width / 2
                    }

                    state.rowX = ((x - locationX) / xMultiple).toInt()
                    state.rowY = ((y - locationY) / yMultiple).toInt()
                    state.width = (width / xMultiple).toInt()
                    state.height = (height / xMultiple).toInt()
                    v0_2.g("表盘视图元素 variableIcon $isVariableIcon 坐标点: $x, $y")
                    v0_2.g("表盘视图元素 坐标点: ${state.rowX}, ${state.rowY}")
                }

                ElementLocation.POINTER_RIGHT -> {
                    if (isVariableIcon) {
                        img_element_r_pointer!!.getLocationOnScreen(localLocation)
                        x = localLocation[0] //相对屏幕的x的位置
                        y = localLocation[1] //相对屏幕的y的位置
                        width = img_element_r_pointer!!.width
                        height = img_element_r_pointer!!.height
                    } else {
                        tv_element_r_pointer!!.getLocationOnScreen(localLocation)
                        x = localLocation[0] //相对屏幕的x的位置
                        y = localLocation[1] //相对屏幕的y的位置
                        width = tv_element_r_pointer!!.width
                        height = tv_element_r_pointer!!.height
                        x += width / 2
                    }
                    state.rowX = ((x - locationX) / xMultiple).toInt()
                    state.rowY = ((y - locationY) / yMultiple).toInt()
                    state.width = (width / xMultiple).toInt()
                    state.height = (height / xMultiple).toInt()
                    v0_2.g("表盘视图元素 variableIcon $isVariableIcon 坐标点: $x, $y")
                    v0_2.g("表盘视图元素 坐标点: ${state.rowX}, ${state.rowY}")
                }

                else -> {}
            }
            stateList.add(state)
        }

        // The returned entries are the stored state instances, updated in place.
        return stateList
    }


    /**
     * Position record for one time digit, with an optional tint flag and a mutable tint color; all
     * other fields are fixed at construction.
     */
    data class DialNumberTimeState(
        val elementType: NumberTime,
        val rowX: Int,
        val rowY: Int,
        val isTint: Boolean = false,
        var tintColor: Int = 0
    )

    /**
     * One element's settings and measured placement. setDialElementList rewrites isText and
     * isVariableIcon from the type. rowX and rowY are device coordinates filled by the position
     * getters, and width and height are filled only for slot elements. As a data class it compares
     * every field for equality and contains, and elementLocation defaults to POINTER_BOTTOM.
     */
    data class DialElementState(
        val elementType: Element,
        var isText: Boolean = false,// 元素的样式（Text/Icon）
        var isVariableIcon: Boolean = false,/*定长/变长图标(非图标都不是变长的)*/
        var rowX: Int = 0, var rowY: Int = 0,
        var elementLocation: ElementLocation = ElementLocation.POINTER_BOTTOM,
        var tintColor: Int = 0,
        var width: Int = 0,
        var height: Int = 0
    )

    /**
     * 表盘的元素
     */
    enum class Element {
        /**
         * Element types. The four digit values are produced only by the number position getter,
         * one pair per time image.
         */
        STEP,//步数
        HEART_RATE,//心率
        DISTANCE,//距离
        CALORIES,//卡路里
        DATE,//日期
        WEATHER,//天气
        ELECTRICITY,//电量
        EXERCISE_TIME,//运动时间
        HOUR_H,//时（十位）
        HOUR_L,//时（个位）
        MINUTE_H,//分（十位）
        MINUTE_L; //分（个位）
    }

    /**
     * 表盘中的元素位置
     */
    enum class ElementLocation {
        /**
         * The setters here assign only the pointer values and the number left, center and right
         * values; the top-row date and battery entries keep the default POINTER_BOTTOM.
         */
        POINTER_TOP,//指针表盘上
        POINTER_BOTTOM,//指针表盘下
        POINTER_LEFT,//指针表盘左
        POINTER_RIGHT,//指针表盘右
        NUMBER_TOP_LEFT,//数字表盘左上角
        NUMBER_TOP_RIGHT,//数字表盘右上角
        NUMBER_CENTER,//数字表盘中间
        NUMBER_LEFT,//数字表盘左
        NUMBER_RIGHT;//数字表盘右
    }

    /**
     * 数字表盘的时间
     */
    enum class NumberTime {
        /**
         * Digit positions used by DialNumberTimeState.
         */
        HOUR_H,//时（十位）
        HOUR_L,//时（个位）
        MINUTE_H,//分（十位）
        MINUTE_L; //分（个位）
    }

    /**
     * Runs after all the property initializers above because it comes last in the class body, so
     * the location lists exist when initView runs. Both counts start at 3, but both location lists
     * stay empty until a count setter is called, so an element list set before that is paired with
     * no slot.
     */
    init {
        /* 指针表盘的默认元素个数 */
        pointerDElementCount = 3

        /* 数字表盘的默认元素个数 */
        numDialElementCount = 3

        //设置指针的元素信息
        pointerDialElementList = mutableListOf(
            DialElementState(Element.STEP, true, false),
            DialElementState(Element.DISTANCE, true, false),
            DialElementState(Element.CALORIES, true, false),
            DialElementState(Element.ELECTRICITY, false, true)
        )

        //设置数字默认的元素信息
        numDialElementList = mutableListOf(
            DialElementState(Element.DATE, true, false),
            DialElementState(Element.ELECTRICITY, false, true),
            DialElementState(Element.STEP, true, false),
            DialElementState(Element.DISTANCE, true, false),
            DialElementState(Element.CALORIES, true, false)
        )

        // 初始化容器
        initView(mContext)

    }
}
