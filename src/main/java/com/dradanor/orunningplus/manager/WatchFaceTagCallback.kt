/*
 * Handles the CRP watch-face store tag callback. For each tag received it logs the tag's id, name
 * and list, then queries the owner's connection for that tag's watch faces using the request info
 * in infoRef and a new DeviceEventHandler. A null list does nothing, and errors are only logged.
 */
package com.dradanor.orunningplus.manager

import app.events.DeviceEventHandler
import com.crrepa.ble.conn.bean.CRPWatchFaceStoreRequestInfo
import com.crrepa.ble.conn.bean.CRPWatchFaceStoreTagInfo
import com.crrepa.ble.conn.callback.CRPWatchFaceStoreTagCallback
import com.google.firebase.sessions.AppLogger
import kotlin.jvm.internal.Ref

internal class WatchFaceTagCallback(
    val owner: CrpBleWatchManager,
    val infoRef: Ref.ObjectRef<*>
) : CRPWatchFaceStoreTagCallback {
    // 表盘标签列表
    override fun onWatchFaceStoreTagChange(list: List<CRPWatchFaceStoreTagInfo>?) {
        list?.forEach { watchFaceInfo ->
            AppLogger.info("getDialList: watchFaceInfosp0 " + watchFaceInfo.tagId)
            AppLogger.info("getDialList: watchFaceInfos " + watchFaceInfo.tagName)
            AppLogger.info("getDialList: watchFaceInfos " + watchFaceInfo.list)
            val watchFaceInfoList = ArrayList<Any>()
            // infoRef.element must hold a CRPWatchFaceStoreRequestInfo or the cast throws; a null
            // bleConnection skips the query.
            owner.bleConnection?.queryWatchFaceStoreList(infoRef.element as CRPWatchFaceStoreRequestInfo, watchFaceInfo.tagId, DeviceEventHandler())

        }
    }

    override fun onError(p0: String) {
        AppLogger.info("getDialList: watchFaceInfosp0 " + p0)
    }
}
