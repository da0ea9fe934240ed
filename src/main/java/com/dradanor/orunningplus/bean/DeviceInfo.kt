package com.dradanor.orunningplus.bean

import io.realm.RealmObject
import java.util.Date

/**
 * The paired watch: name, address and kind ("DEVICE_..."), firmware version, battery, and whether it is bound, in firmware update (DFU) or was disconnected by hand.
 */
open class DeviceInfo(
    var bleName: String? = null,
    var bleAddress: String? = null,
    var deviceType: String? = null,
    var version: String? = null,
    var dfuFilePath: String? = null,
    var dfuBleAddress: String? = null,
    var braceletType: String? = null,
    var isBind: Boolean = false,
    var isDFU: Boolean = false,
    var battery: Int? = null,
    var platformCode: String? = null,
    var isHandDisConnect: Boolean = false,
    var syncDate: Date? = null
) : RealmObject() {

    /** Kotlin callers that write the flag as DFU; Java sees isDFU()/setDFU(). */
    var DFU: Boolean
        @JvmName("readDFU") get() = isDFU
        @JvmName("writeDFU") set(value) {
            isDFU = value
        }

    override fun toString(): String {
        return "DeviceInfo(bleName=$bleName, bleAddress=$bleAddress, deviceType=$deviceType, version=$version, dfuFilePath=$dfuFilePath, dfuBleAddress=$dfuBleAddress, braceletType=$braceletType, isBind=$isBind, isDFU=$isDFU, battery=$battery, platformCode=$platformCode, isHandDisConnect=$isHandDisConnect, syncDate=$syncDate)"
    }
}
