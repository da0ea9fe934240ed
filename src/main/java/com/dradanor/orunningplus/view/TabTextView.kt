package com.dradanor.orunningplus.view

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView

/**
 * A strip of three tabs (such as week, month and year); tapping one selects it and tells the
 * listener its position.
 */
class TabTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private val tabs = ArrayList<TextView>()
    private var listener: ((Int) -> Unit)? = null

    init {
        orientation = HORIZONTAL
    }

    /** The three titles, as string resources. */
    fun setText(first: Int, second: Int, third: Int) {
        removeAllViews()
        tabs.clear()
        listOf(first, second, third).forEachIndexed { index, resId ->
            val tab = TextView(context)
            tab.setText(resId)
            tab.gravity = Gravity.CENTER
            tab.setOnClickListener { select(index) }
            addView(tab, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
            tabs.add(tab)
        }
        select(0, false)
    }

    fun setOnTabClickListener(listener: (Int) -> Unit) {
        this.listener = listener
    }

    private fun select(position: Int, notify: Boolean = true) {
        tabs.forEachIndexed { index, tab ->
            tab.isSelected = index == position
            tab.setTypeface(null, if (index == position) Typeface.BOLD else Typeface.NORMAL)
        }
        if (notify) listener?.invoke(position)
    }
}
