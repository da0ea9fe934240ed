package com.dradanor.orunningplus.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout

/** A title bar whose left (back) part reports its taps to the listener. */
open class BaseTitleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    interface BaseTitleListener {
        fun onLeftClick(v: View?)
    }

    private var listener: BaseTitleListener? = null

    open fun setListener(listener: BaseTitleListener?) {
        this.listener = listener
        (getChildAt(0) ?: this).setOnClickListener { v -> this.listener?.onLeftClick(v) }
    }
}
