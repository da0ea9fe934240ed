package com.dradanor.orunningplus.view.navigationtabstrip

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView

/**
 * A row of text tabs, one of them active (in the active colour); tapping a tab makes it active
 * and tells the listener first that the change starts, then that it ended.
 */
class NavigationTabStrip @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    interface OnTabStripSelectedIndexListener {
        fun onStartTabSelected(title: String, index: Int)
        fun onEndTabSelected(title: String, index: Int)
    }

    private var titles: List<String> = emptyList()
    private var activeColor = Color.BLACK
    private var inactiveColor = Color.GRAY
    private var tabIndex = 0
    private var listener: OnTabStripSelectedIndexListener? = null

    init {
        orientation = HORIZONTAL
    }

    /** The tab titles, as string resources. */
    fun setTitles(vararg titleRes: Int) {
        titles = titleRes.map { context.getString(it) }
        removeAllViews()
        titles.forEachIndexed { index, title ->
            addView(TextView(context).apply {
                text = title
                gravity = Gravity.CENTER
                setOnClickListener { setTabIndex(index, false) }
            }, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        }
        tabIndex = tabIndex.coerceIn(0, (titles.size - 1).coerceAtLeast(0))
        updateColors()
    }

    fun setActiveColor(color: Int) {
        activeColor = color
        updateColors()
    }

    fun setInactiveColor(color: Int) {
        inactiveColor = color
        updateColors()
    }

    fun setOnTabStripSelectedIndexListener(listener: OnTabStripSelectedIndexListener?) {
        this.listener = listener
    }

    /** Makes the tab active; a tap on the active tab changes nothing unless force is set. */
    fun setTabIndex(index: Int, force: Boolean) {
        if (index !in titles.indices || (index == tabIndex && !force)) return
        val title = titles[index]
        listener?.onStartTabSelected(title, index)
        tabIndex = index
        updateColors()
        listener?.onEndTabSelected(title, index)
    }

    private fun updateColors() {
        for (i in 0 until childCount) {
            (getChildAt(i) as? TextView)?.setTextColor(if (i == tabIndex) activeColor else inactiveColor)
        }
    }
}
