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
)
