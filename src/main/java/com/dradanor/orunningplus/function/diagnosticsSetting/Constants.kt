package com.dradanor.orunningplus.function.diagnosticsSetting

/**
 * Request codes of the permission screens opened from the diagnostics settings list.
 */
object Constants {
    const val PERMISSION_REQUESTCODE_BluetoothScan = 1001
    const val PERMISSION_REQUESTCODE_IgnoreBatteryOptimizations = 1002
}
