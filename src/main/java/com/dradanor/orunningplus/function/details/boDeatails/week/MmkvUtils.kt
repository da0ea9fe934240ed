package com.dradanor.orunningplus.function.details.boDeatails.week

import com.dradanor.orunningplus.manager.BleConnectManager
import com.dradanor.orunningplus.utils.SpUtils

/**
 * Reads flags of the blood oxygen week page. The connection flag is answered from the live
 * connection; other keys come from the stored preferences.
 */
object MmkvUtils {
    @JvmStatic
    fun getBoolean(key: String): Boolean =
        if (key == Constanst.DEVICE_CONNECT_SUCCCESS) BleConnectManager.instance.isConnected()
        else SpUtils.getBoolean(key, false)
}
