package com.dradanor.orunningplus.view.drag

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.MotionEvent
import android.widget.FrameLayout
import android.widget.TextView

/**
 * The area of the dial designer in which the time text is placed. The text can be dragged up or
 * down; on release it snaps to the top (0), centre (1) or bottom (2) third, and the listener is
 * told that position.
 */
class DialDragView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    /** Told the position the time text was moved to. */
    fun interface OnTimeTextDirectionListener {
        fun onChange(direction: Int)
    }

    private val timeText = TextView(context).apply {
        setTextColor(Color.WHITE)
        textSize = 28f
    }
    private var listener: OnTimeTextDirectionListener? = null
    private var direction = 0
    private var dragOffset = 0f

    init {
        addView(timeText, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
    }

    fun setText(text: String?) {
        timeText.text = text
    }

    /** Puts the time text, centred across, at its current position. */
    fun setLayout() {
        val params = timeText.layoutParams as LayoutParams
        params.gravity = Gravity.CENTER_HORIZONTAL or when (direction) {
            1 -> Gravity.CENTER_VERTICAL
            2 -> Gravity.BOTTOM
            else -> Gravity.TOP
        }
        timeText.translationY = 0f
        timeText.layoutParams = params
    }

    fun setTimeTextDirectionListener(listener: OnTimeTextDirectionListener?) {
        this.listener = listener
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                if (event.y < timeText.top + timeText.translationY || event.y > timeText.bottom + timeText.translationY) {
                    return false
                }
                dragOffset = event.y - timeText.translationY
            }
            MotionEvent.ACTION_MOVE -> {
                val maxShift = (height - timeText.height).toFloat()
                timeText.translationY = (event.y - dragOffset).coerceIn(-timeText.top.toFloat(), maxShift - timeText.top)
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                val centre = timeText.top + timeText.translationY + timeText.height / 2f
                direction = if (height == 0) 0 else (centre * 3 / height).toInt().coerceIn(0, 2)
                setLayout()
                listener?.onChange(direction)
            }
        }
        return true
    }
}
