package com.dradanor.orunningplus.view.drag

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** The area of the dial designer in which the time text is placed. */
class DialDragView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    /** Told the direction the time text is turned to (the DialDirection ordinal). */
    interface OnTimeTextDirectionListener {
        fun onChange(direction: Int)
    }
}
