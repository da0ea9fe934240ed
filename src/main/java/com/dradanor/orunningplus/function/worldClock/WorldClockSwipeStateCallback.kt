/*
 * Swipe-state listener for one row. It records on the adapter whether a row is open, and when the
 * row opens it keeps that row's LeftDeleteView as the adapter's leftDeleteView.
 */
package com.dradanor.orunningplus.function.worldClock

import com.chad.library.adapter.base.BaseViewHolder
import com.dradanor.orunningplus.function.weather.LeftDeleteView

class WorldClockSwipeStateCallback(

    private val adapter: WorldClockAdapter,

    private val holder: BaseViewHolder

) : (Boolean) -> Unit {

    override
    fun invoke(open: Boolean) {
        adapter.slideOpen = open
        if (open) {
            // This is set only on open, so closing a row leaves the last opened view stored on the
            // adapter.
            adapter.leftDeleteView = holder.itemView as LeftDeleteView
            val pos = holder.adapterPosition
        }
    }
}
