/*
 * Swipe-state callback for a track history row: it stores the flag in adapter.swipeOpen and, when
 * the row opens, makes its view the adapter's deleteView.
 */
package com.dradanor.orunningplus.function.trajectory

import com.chad.library.adapter.base.BaseViewHolder
import com.dradanor.orunningplus.function.weather.LeftDeleteView

class TrackEditModeHandler(
    val adapter: MyTrackHistoryAdapter,
    private val helper: BaseViewHolder
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        // Null or a non-Boolean argument throws here; when the flag is false, deleteView keeps its
        // old value.
        val swipeOpen = p1 as Boolean
        adapter.swipeOpen = swipeOpen
        if (swipeOpen) {
            adapter.deleteView = helper.itemView as LeftDeleteView
            // the position is read but not stored
            helper.adapterPosition
        }
    }
}
