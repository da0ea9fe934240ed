package com.dradanor.orunningplus.function.veepooManualDetection

/**
 * One entry of the manual measurement menu: its icon, its label and the measurement type that the
 * measurement screen opens with (ManualType). The same item the today screens build.
 */
typealias ManualDetectionModelItem = app.dialog.ManualDetectionModelItem
