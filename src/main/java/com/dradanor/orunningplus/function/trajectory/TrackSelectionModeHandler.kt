/*
 * Stores a Boolean flag in adapter.swipeOpen and, when it is true, makes this row's view the
 * adapter's deleteView; a false flag leaves deleteView as it was.
 */
package com.dradanor.orunningplus.function.trajectory

import com.chad.library.adapter.base.BaseViewHolder
import com.dradanor.orunningplus.function.weather.LeftDeleteView

class TrackSelectionModeHandler(
    private val adapter: MyTrackHistoryAdapter,
    private val helper: BaseViewHolder
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        // Null or a non-Boolean argument throws here.
        val isLongClick = p1 as Boolean
        adapter.swipeOpen = isLongClick
        if (isLongClick) {
            adapter.deleteView = helper.itemView as LeftDeleteView
            // the position is read but not stored
            helper.adapterPosition
        }
    }
}
