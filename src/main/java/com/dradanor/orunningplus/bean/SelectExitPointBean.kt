package com.dradanor.orunningplus.bean

import com.google.android.gms.maps.model.LatLng

/**
 * Every field has a default, so an empty point can be built; starts unselected.
 */
data class SelectExitPointBean(
    var name: String? = null,
    var distance: Int? = null,
    var latLng: LatLng? =null,
    var isSelect: Boolean = false
) {
    /** The point's number in the plan; the "not set" entry is 1. */
    var id: Int = 0

    /** The point's name, under the name the planning screen uses. */
    var exitPointName: String?
        get() = name
        set(value) {
            name = value
        }

    val isSelected: Boolean
        get() = isSelect

    fun setSelected(selected: Boolean) {
        isSelect = selected
    }
}
