package com.dradanor.orunningplus.function.veepooManualDetection

/**
 * One entry of the manual measurement menu: its icon, its label and the measurement type that the
 * measurement screen opens with (ManualType).
 */
data class ManualDetectionModelItem(
    val iconRes: Int,
    val name: String,
    val manualType: Int
)
