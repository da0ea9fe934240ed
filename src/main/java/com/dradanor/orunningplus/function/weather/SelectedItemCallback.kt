/*
 * Tracks a row's slide state: the adapter's isSliding follows each change, and opening a row
 * records its itemView as the adapter's leftDeleteView.
 */
package com.dradanor.orunningplus.function.weather

import com.chad.library.adapter.base.BaseViewHolder

class SelectedItemCallback(
    private val adapter: NewWeatherAdapter,
    private val helper: BaseViewHolder
) : (Boolean) -> Unit {

    override fun invoke(isOpen: Boolean) {
        adapter.isSliding = isOpen
        if (isOpen) {
            // itemView must be a LeftDeleteView, otherwise this cast throws ClassCastException.
            adapter.leftDeleteView = helper.itemView as LeftDeleteView
            helper.adapterPosition
        }
    }

}
