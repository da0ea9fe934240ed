/*
 * A swipe-to-reveal row. Drags scroll the whole view group through scrollX, from 0 (closed) up to
 * the delete child's measured width (open). On release, the velocity and how far the row has moved
 * choose a 250 ms OverScroller animation, which computeScroll steps frame by frame. The open flag
 * changes as that animation starts, not when it ends, and the listener hears only real changes.
 */
package com.dradanor.orunningplus.function.weather

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.VelocityTracker
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.OverScroller
import kotlin.math.abs

/**
 * A list row whose first child fills the width and whose second child (the delete action) lies to
 * its right. Dragging left slides the delete action in; the row snaps open or closed on release,
 * and the status listener hears each change (true open, false closed).
 */
class LeftDeleteView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ViewGroup(context, attrs, defStyleAttr) {

    private val scroller = OverScroller(context)
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    /**
     * Created on the first touch event of a gesture and recycled and cleared on release or cancel.
     */
    private var velocityTracker: VelocityTracker? = null
    private var slideEnabled = true
    private var downX = 0f
    private var lastX = 0f
    private var dragging = false
    private var open = false
    private var statusListener: ((Boolean) -> Unit)? = null

    /**
     * Turning sliding off also snaps an open row shut at once, so it cannot stay open while it can
     * no longer be dragged.
     */
    fun setSlide(slide: Boolean) {
        slideEnabled = slide
        if (!slide) closeLayout()
    }

    fun setMStatusChangeLister(listener: ((Boolean) -> Unit)?) {
        statusListener = listener
    }

    /** Told whether the row is open each time it changes. */
    interface OnStatusChangeListener {
        fun onStatus(boolean: Boolean)
    }

    fun setMStatusChangeLister(listener: OnStatusChangeListener) {
        statusListener = { listener.onStatus(it) }
    }

    fun isOpen(): Boolean = open

    /** Slides the delete action out of view. */
    fun smoothClose() {
        scroller.startScroll(scrollX, 0, -scrollX, 0, 250)
        invalidate()
        setOpen(false)
    }

    /** Closes at once, without the slide. */
    fun closeLayout() {
        scroller.abortAnimation()
        scrollTo(0, 0)
        setOpen(false)
    }

    private fun smoothOpen() {
        scroller.startScroll(scrollX, 0, menuWidth() - scrollX, 0, 250)
        invalidate()
        setOpen(true)
    }

    /**
     * Calls the listener only on a real change, so closing a row that is already closed stays
     * silent.
     */
    private fun setOpen(value: Boolean) {
        if (open != value) {
            open = value
            statusListener?.invoke(value)
        }
    }

    /**
     * With no second child the reveal width is 0, so the clamp in onTouchEvent keeps the row from
     * sliding.
     */
    private fun menuWidth(): Int = if (childCount > 1) getChildAt(1).measuredWidth else 0

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var height = 0
        val content = if (childCount > 0) getChildAt(0) else null
        if (content != null) {
            measureChild(content, widthMeasureSpec, heightMeasureSpec)
            height = content.measuredHeight
        }
        val width = resolveSize(content?.measuredWidth ?: 0, widthMeasureSpec)
        for (i in 1 until childCount) {
            val child = getChildAt(i)
            val lp = child.layoutParams
            // The action child gets its declared width when it has one, else at most the row
            // width; its height is forced to the content's, so both fill the same row.
            val childWidth = if (lp.width > 0) MeasureSpec.makeMeasureSpec(lp.width, MeasureSpec.EXACTLY)
            else MeasureSpec.makeMeasureSpec(width, MeasureSpec.AT_MOST)
            child.measure(childWidth, MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY))
        }
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec))
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        var left = 0
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            // The content spans the whole row and each further child starts where the previous one
            // ended, just past the right edge, so a positive scrollX brings it into view.
            val childWidth = if (i == 0) r - l else child.measuredWidth
            child.layout(left, 0, left + childWidth, child.measuredHeight)
            left += childWidth
        }
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        if (!slideEnabled) return false
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = ev.x
                lastX = ev.x
                dragging = false
            }
            // Once the finger has moved more than the touch slop along x, the gesture is taken
            // from the children and the parent is asked not to take it, so an enclosing list does
            // not scroll instead.
            MotionEvent.ACTION_MOVE -> if (abs(ev.x - downX) > touchSlop) {
                dragging = true
                parent?.requestDisallowInterceptTouchEvent(true)
                return true
            }
        }
        return false
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!slideEnabled) return super.onTouchEvent(event)
        val tracker = velocityTracker ?: VelocityTracker.obtain().also { velocityTracker = it }
        tracker.addMovement(event)
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = event.x
                lastX = event.x
                return true
            }
            MotionEvent.ACTION_MOVE -> {
                // Moving the finger left gives a positive dx; for example 30 px to the left raises
                // scrollX by 30, clamped to 0 up to the menu width.
                val dx = (lastX - event.x).toInt()
                lastX = event.x
                scrollTo((scrollX + dx).coerceIn(0, menuWidth()), 0)
                return true
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                // Velocity in pixels per second; a negative value means leftward.
                tracker.computeCurrentVelocity(1000)
                val velocity = tracker.xVelocity
                tracker.recycle()
                velocityTracker = null
                dragging = false
                // A fast left fling opens and a fast right fling closes; otherwise the half point
                // decides, so with a 200 px action scrollX 120 opens and 80 closes.
                if (velocity < -1000 || (velocity <= 1000 && scrollX > menuWidth() / 2)) smoothOpen() else smoothClose()
                return true
            }
        }
        return super.onTouchEvent(event)
    }

    override fun computeScroll() {
        // Runs on each redraw while the animation lasts; postInvalidateOnAnimation asks for the
        // next frame until the scroller reports it is done.
        if (scroller.computeScrollOffset()) {
            scrollTo(scroller.currX, scroller.currY)
            postInvalidateOnAnimation()
        }
    }
}
